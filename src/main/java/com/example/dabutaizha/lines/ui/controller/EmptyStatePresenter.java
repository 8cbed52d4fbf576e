/*
 * Drives a load-more step. showLoading creates a FirstRunStore bound to this listener. hideLoading
 * asks that store whether more data exists, reports start or finish to the callback, and then
 * triggers loadMore.
 */
package com.example.dabutaizha.lines.ui.controller;

import com.example.dabutaizha.lines.ui.contract.LoadMoreContract.LoadMoreCallback;
import com.example.dabutaizha.lines.ui.contract.LoadMoreContract.LoadMoreListener;
import com.example.dabutaizha.lines.ui.contract.LoadMoreContract.LoadMoreView;
import com.example.dabutaizha.lines.ui.presenter.FirstRunStore;

public class EmptyStatePresenter implements LoadMoreListener {
    private LoadMoreCallback callback;
    private LoadMoreView view;

    public EmptyStatePresenter(LoadMoreCallback callback) {
        this.callback = callback;
    }

    @Override
    public void showLoading() {
        view = new FirstRunStore(this);
    }

    @Override
    public void hideLoading() {
        // view is set only in showLoading, so that must run first; loadMore is called on both
        // branches.
        if(view.hasMore()) {
            callback.onLoadStarted();
        } else {
            callback.onLoadFinished();
        }
        view.loadMore();
    }
}
