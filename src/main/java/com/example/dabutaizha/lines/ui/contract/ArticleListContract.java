/*
 * Groups the three roles of the article sentence list: a presenter asked for pages, a model side
 * told about results, messages and saved state, and a view that shows title, author, sentences and
 * loading state.
 */
package com.example.dabutaizha.lines.ui.contract;

import android.os.Bundle;

import com.example.dabutaizha.lines.model.SearchInfo;

import java.util.List;

public interface ArticleListContract {
    public interface ArticlePresenter {
        /**
         * Loads the given page of the article's sentences.
         */
        void loadArticles(String articleId, int page);
    }

    public interface ArticleModel {
        void showMessage(String message);
        void onArticlesLoaded(List<SearchInfo.SentencesItem> result);
        void onStateSaved(Bundle outState);
    }

    public static interface ArticleView{
        void showTitle(String title);
        void showAuthor(String author);
        void showArticles(List<SearchInfo.SentencesItem> items);

        void restoreState(Bundle savedInstanceState);

        void showLoading();

        void hideLoading();
    }
}
