/*
 * Runs a paged search. showAuthor stores the query and searches the current page, and each
 * hideLoading advances one page and repeats the same query. Results come back through showResults
 * to the model. showLoading must run first, because it creates the TagPresenter that performs
 * every search.
 */
package com.example.dabutaizha.lines.ui.controller;

import com.example.dabutaizha.lines.model.SearchInfo;
import com.example.dabutaizha.lines.ui.contract.SearchContract.SearchListener;
import com.example.dabutaizha.lines.ui.contract.SearchContract.SearchModel;
import com.example.dabutaizha.lines.ui.contract.SearchContract.SearchView;
import com.example.dabutaizha.lines.ui.presenter.TagPresenter;

import java.util.List;

public class PagedListPresenter implements SearchView {
    private int page = 0;
    private SearchModel model;
    private SearchListener listener;
    private String query;

    public PagedListPresenter(SearchModel model) {
        this.model = model;
    }

    @Override
    public void showLoading() {
        listener = new TagPresenter(this);
    }

    @Override
    public void hideLoading() {
        page = page + 1;
        search(query, page);
    }

    @Override
    public void showAuthor(String author) {
        // page is not reset here, so after showAuthor at page 0 and two hideLoading calls, a new
        // showAuthor searches page 2.
        query = author;
        search(query, page);
    }

    @Override
    public void showTitle(String title) {
        model.showMessage(title);
    }

    public void search(String query, int page) {
        listener.search(query, page);
    }

    @Override
    public void showResults(List<SearchInfo.SentencesItem> results) {
        model.onResultsLoaded(results);
    }
}
