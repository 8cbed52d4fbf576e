/*
 * Loads an author's articles page by page through an ArticlePresenter. showAuthor stores the
 * author and loads the current page, and each hideLoading loads the next page for that author.
 * Loaded articles and messages are forwarded to the model.
 */
package com.example.dabutaizha.lines.ui.controller;

import android.os.Bundle;

import com.example.dabutaizha.lines.model.SearchInfo;
import com.example.dabutaizha.lines.ui.contract.ArticleListContract;
import com.example.dabutaizha.lines.ui.presenter.ArticlePresenter;

import java.util.List;

public class SearchPresenter implements ArticleListContract.ArticleView {
    private ArticleListContract.ArticleModel model;
    private ArticleListContract.ArticlePresenter articlePresenter;
    private String author;
    private int page;

    public SearchPresenter(ArticleListContract.ArticleModel model) {
        this.model = model;
    }

    @Override
    public void showLoading() {
        // showLoading must run before showAuthor or hideLoading, because both forward through
        // articlePresenter, which is only created here.
        articlePresenter = new ArticlePresenter(this);
    }

    @Override
    public void hideLoading() {
        // The page advances before loading, so the first hideLoading after showAuthor at page 0
        // fetches page 1; author stays null if showAuthor never ran.
        page = page + 1;
        loadArticles(author, page);
    }

    @Override
    public void showAuthor(String author) {
        this.author = author;
        loadArticles(this.author, page);
    }

    @Override
    public void showTitle(String title) {
        model.showMessage(title);
    }

    public void loadArticles(String author, int page) {
        articlePresenter.loadArticles(author, page);
    }

    @Override
    public void showArticles(List<SearchInfo.SentencesItem> articles) {
        model.onArticlesLoaded(articles);
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        // Restoring only passes the Bundle on to the model; author and page are not read from it.
        model.onStateSaved(savedInstanceState);
    }
}
