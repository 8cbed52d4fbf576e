package com.example.dabutaizha.lines.ui.contract;

import com.example.dabutaizha.lines.model.SearchInfo;

import java.util.List;

public interface SearchContract {
    public interface SearchModel {
        /**
         * Shows a message, such as the load-end text; the results come through onResultsLoaded.
         */
        void showMessage(String message);
        void onResultsLoaded(List<SearchInfo.SentencesItem> result);
    }

    public interface SearchListener{
        /**
         * Asks for one page of the sentences found for the text.
         */
        void search(String text, int page);
    }

    public interface SearchView{
        void showTitle(String title);
        void showAuthor(String author);
        void showResults(List<SearchInfo.SentencesItem> items);

        void showLoading();

        void hideLoading();
    }
}
