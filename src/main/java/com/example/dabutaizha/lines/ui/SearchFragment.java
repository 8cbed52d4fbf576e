/*
 * The search tab ties a text box and two tag groups to two presenters built with this fragment as
 * their listener. TagPresenter answers as a SettingsPresenter: showEntries fills the recommended
 * tags, showValues the history, onValueChanged takes each new search and resetValue runs when the
 * clean label is tapped. EmptyStatePresenter answers as a LoadMoreListener through onLoadStarted
 * and onLoadFinished. Both presenters get showLoading in initData and hideLoading in
 * startPresenter, which BaseFragment calls after the listeners are set.
 */
package com.example.dabutaizha.lines.ui;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;

import com.example.dabutaizha.lines.AppUtils;
import com.example.dabutaizha.lines.R;
import com.example.dabutaizha.lines.ui.contract.LoadMoreContract;
import com.example.dabutaizha.lines.ui.contract.SettingsContract;
import com.example.dabutaizha.lines.ui.controller.EmptyStatePresenter;
import com.example.dabutaizha.lines.ui.controller.TagPresenter;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.ArrayList;
import java.util.List;

import me.gujun.android.taggroup.TagGroup;

/**
 * Search tab: the text box, recommended tags and the search history, newest first. A search is
 * saved to the history and opens SearchResultActivity.
 */
public class SearchFragment extends BaseFragment
        implements SettingsContract.SettingsListener, LoadMoreContract.LoadMoreCallback {
    private SettingsContract.SettingsPresenter presenter;
    private LoadMoreContract.LoadMoreListener firstRunPresenter;

    @BindView(R.id.fg_search_edt)
    public MaterialEditText mEditText;
    @BindView(R.id.search_his_tags)
    public TagGroup mHistoryTagGroup;
    @BindView(R.id.fg_search_clean)
    public TextView mTextViewClean;
    @BindView(R.id.search_recommend_tags)
    public TagGroup mRecommendTagGroup;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Built in initData because the listeners and startPresenter both use it, and BaseFragment
        // runs initData first.
        presenter = new TagPresenter(this);
        presenter.showLoading();
        // The first-run flag lives in the preferences named SEARCH_TAG.
        firstRunPresenter = new EmptyStatePresenter(this);
        firstRunPresenter.showLoading();
    }

    @Override
    protected void initListeners() {
        mEditText.setOnEditorActionListener((view, actionId, event) -> {
            // Only the keyboard's search action is taken; returning false leaves other actions to
            // their default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            // Trimmed, so a box holding only spaces becomes empty and starts no search.
            search(mEditText.getText().toString().trim());
            return true;
        });
        // Tag taps pass the tag's text through the same search path as typed text.
        mRecommendTagGroup.setOnTagClickListener(this::search);
        mHistoryTagGroup.setOnTagClickListener(this::search);
        mTextViewClean.setOnClickListener(view -> presenter.resetValue());
    }

    @Override
    protected void startPresenter(Bundle savedInstanceState) {
        presenter.hideLoading();
        firstRunPresenter.hideLoading();
    }

    private void search(String text) {
        // Empty text is dropped here, so neither the history nor the result page ever receives it.
        if (text.isEmpty()) {
            return;
        }
        // The presenter gets the text before the result page opens.
        presenter.onValueChanged(text);
        Bundle data = new Bundle();
        // This key must match the one SearchResultActivity reads in initData.
        data.putString("search_text", text);
        SearchResultActivity.start(getActivity(), data);
    }

    @Override
    public void showEntries(String[] entries) {
        mRecommendTagGroup.setTags(entries);
    }

    /**
     * The stored history starts with a separator, so its split holds an empty entry; that one
     * is not shown as a tag.
     */
    @Override
    public void showValues(String[] values) {
        List<String> tags = new ArrayList<>();
        for (String value : values) {
            // For example, values {"", "rain", "lamp"} give two tags.
            if (!value.isEmpty()) {
                tags.add(value);
            }
        }
        mHistoryTagGroup.setTags(tags);
    }

    /**
     * First run: a one-time hint on how to search.
     */
    @Override
    public void onLoadStarted() {
        AppUtils.showToast(getContext(), getString(R.string.search_first_hint));
    }

    @Override
    public void onLoadFinished() {
    }
}
