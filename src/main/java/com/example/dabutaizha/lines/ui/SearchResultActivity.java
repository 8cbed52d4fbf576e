/*
 * Opened by start with a Bundle holding the text under "search_text", the activity titles its
 * collapsing toolbar with that text and asks a PagedListPresenter, built with this activity as its
 * SearchModel, for results through showAuthor. Results come back through onResultsLoaded, which
 * hides the spinner and hands them to the SearchAdapter; a callback set on the adapter calls the
 * presenter's hideLoading. showMessage toasts every message, and the load_end text is also passed
 * to the adapter first. Tapping a row opens ShareActivity with that sentence.
 */
package com.example.dabutaizha.lines.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.example.dabutaizha.lines.AppUtils;
import com.example.dabutaizha.lines.R;
import com.example.dabutaizha.lines.model.SearchInfo;
import com.example.dabutaizha.lines.model.ShareInfo;
import com.example.dabutaizha.lines.ui.adapter.SearchAdapter;
import com.example.dabutaizha.lines.ui.contract.SearchContract;
import com.example.dabutaizha.lines.ui.controller.PagedListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of sentences found for the text under "search_text", with the text as the title.
 */
public class SearchResultActivity extends BaseActivity implements SearchContract.SearchModel {
    private String searchText;
    private SearchAdapter adapter;
    private SearchContract.SearchView presenter;

    @BindView(R.id.search_result_rcy)
    public RecyclerView mSearchResultRcy;
    @BindView(R.id.search_result_coord)
    public CollapsingToolbarLayout mCollLayout;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.search_processbar)
    public ContentLoadingProgressBar mProgressBar;

    public static void start(Context packageContext, Bundle data) {
        Intent intent = new Intent(packageContext, SearchResultActivity.class);
        intent.putExtras(data);
        packageContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void initData() {
        // Precondition: the launch carries extras holding "search_text", as start puts them there.
        searchText = getIntent().getExtras().getString("search_text");
        mCollLayout.setTitle(searchText);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.back);
        // Created in initData because the listener lambdas and startPresenter use it, and
        // BaseActivity runs initData first.
        presenter = new PagedListPresenter(this);
        presenter.showLoading();
    }

    @Override
    protected void initView() {
        // The spinner stays up until the first batch reaches onResultsLoaded.
        mProgressBar.show();
        // Starts with no rows; rows arrive only through onResultsLoaded.
        adapter = new SearchAdapter(new ArrayList<>());
        adapter.eW(3);
        adapter.aI(true);
        mSearchResultRcy.setAdapter(adapter);
        mSearchResultRcy.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initListeners() {
        mToolbar.setNavigationOnClickListener(view -> finish());
        adapter.a(() -> presenter.hideLoading());
        adapter.a((adpt, view, position) -> {
            SearchInfo.SentencesItem details = adpt.getItem(position);
            // Each missing field gets fallback text, so the ShareInfo holds no null: an unknown
            // title, an anonymous author, and the literal text "null" for content.
            String title = details.getArticle() == null ? "未知" : details.getArticle();
            String author = details.getWriter() == null ? "佚名" : details.getWriter();
            String content = details.getContent() == null ? "null" : details.getContent();
            Bundle data = new Bundle();
            // ShareActivity reads the card back under "share_info".
            data.putParcelable("share_info", new ShareInfo(title, author, content));
            ShareActivity.start(this, data);
        });
    }

    @Override
    protected void startPresenter() {
        // Runs last in onCreate, so the adapter and its callbacks exist before any result can come
        // back.
        presenter.showAuthor(searchText);
    }

    @Override
    public void showMessage(String text) {
        // Matched by content against the string resource, so the presenter must send exactly that
        // text to mark the end.
        if (text.equals(getString(R.string.load_end))) {
            adapter.vi();
        }
        AppUtils.showToast(this, text);
    }

    @Override
    public void onResultsLoaded(List<SearchInfo.SentencesItem> result) {
        mProgressBar.hide();
        adapter.c(result);
        // The whole list is rebound after each batch.
        adapter.notifyDataSetChanged();
        adapter.vj();
    }
}
