/*
 * Lists open-source libraries in a RecyclerView and opens the tapped library's link in
 * WebViewActivity. initData creates an OpenSourcePresenter with this activity, and both initView
 * and startPresenter use it, so initData has to run before them. The presenter delivers results
 * through onLibrariesLoaded, which needs the adapter built in initView.
 */
package com.example.dabutaizha.lines.ui;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.example.dabutaizha.lines.AppConstants;
import com.example.dabutaizha.lines.R;
import com.example.dabutaizha.lines.model.OpenSourceInfo;
import com.example.dabutaizha.lines.ui.adapter.OpenSourceAdapter;
import com.example.dabutaizha.lines.ui.contract.OpenSourceContract;
import com.example.dabutaizha.lines.ui.controller.OpenSourcePresenter;

import java.util.ArrayList;
import java.util.List;

public class OpenSourceActivity extends BaseActivity implements OpenSourceContract.OpenSourceListener {
    private OpenSourceAdapter adapter;
    private OpenSourceContract.OpenSourceView presenter;

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.open_source_rcy)
    public RecyclerView mRecyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_source;
    }

    @Override
    protected void initData() {
        presenter = new OpenSourcePresenter(this);
    }

    @Override
    protected void initView() {
        presenter.showLoading();
        // setSupportActionBar comes first so that getSupportActionBar returns this toolbar for the
        // title call.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(R.string.open_source_title);
        mToolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.colorAccent));
        mToolbar.setNavigationIcon(R.drawable.back);
        adapter = new OpenSourceAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initListeners() {
        // The back arrow set in initView closes the activity.
        mToolbar.setNavigationOnClickListener(view -> finish());
        adapter.a((adapter, view, position) -> {
            OpenSourceInfo info = adapter.getItem(position);
            Bundle bundle = new Bundle();
            // Only the library's link is passed, under the AppConstants.WEBVIEW_URL key.
            bundle.putString(AppConstants.WEBVIEW_URL, info.getOpenSourceLink());
            WebViewActivity.start(this, bundle);
        });
    }

    @Override
    protected void startPresenter() {
        presenter.hideLoading();
    }

    @Override
    public void onLibrariesLoaded(List<OpenSourceInfo> infos) {
        adapter.c(infos);
        // A full redraw follows the adapter update so the new rows appear.
        adapter.notifyDataSetChanged();
    }
}
