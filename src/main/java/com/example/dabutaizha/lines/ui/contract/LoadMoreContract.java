/*
 * Declares the load-more roles: a view answering hasMore and loadMore, callbacks for load start
 * and end, and a loading indicator.
 */
package com.example.dabutaizha.lines.ui.contract;

public interface LoadMoreContract {

    interface LoadMoreView {

        boolean hasMore();

        void loadMore();

    }

    interface LoadMoreCallback{
        void onLoadStarted();
        void onLoadFinished();
    }

    interface LoadMoreListener {
        void showLoading();

        void hideLoading();
    }

}
