/*
 * Bridges a detail screen and a HomePresenter. loadPage and restoreState drive the listener with a
 * page number. Its callbacks arrive as showTitle, showAuthor and showArticle, which forward to the
 * model.
 */
package com.example.dabutaizha.lines.ui.controller;

import android.os.Bundle;

import com.example.dabutaizha.lines.model.SearchInfo;
import com.example.dabutaizha.lines.ui.contract.DetailContract.DetailModel;
import com.example.dabutaizha.lines.ui.contract.DetailContract.DetailView;
import com.example.dabutaizha.lines.ui.contract.DetailContract.PageListener;
import com.example.dabutaizha.lines.ui.presenter.HomePresenter;

public class PagedPresenter implements DetailView {
    private PageListener pageListener;
    private DetailModel model;
    private int page;

    public PagedPresenter(DetailModel model) {
        this.model = model;
    }

    @Override
    public void showDetail(Bundle arguments, Bundle savedInstanceState) {
        // pageListener exists only after showDetail, so loadPage and restoreState require
        // showDetail to run first.
        pageListener = new HomePresenter(this);
    }

    @Override
    public void showTitle(String title) {
        model.showMessage(title);
    }

    @Override
    public void showAuthor(String author) {
        model.showHeader(author);
    }

    @Override
    public void showArticle(SearchInfo sentences) {
        model.onDetailLoaded(sentences.getSentencesItems());
    }

    @Override
    public void loadPage(boolean next) {
        // true advances from the current page, e.g. 0 to 1 to 2, and false returns to page 0; the
        // listener always gets onPageSelected before onRetry.
        if (next) page += 1;
        else page = 0;
        pageListener.onPageSelected(page);
        pageListener.onRetry();
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        // The Bundle is not read; the page kept in this object is sent again, followed by onRetry.
        pageListener.onPageSelected(page);
        pageListener.onRetry();
    }
}
