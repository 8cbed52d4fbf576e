/*
 * Declares the detail screen's roles: DetailModel receives the header image URL, messages and
 * loaded sentences, DetailView shows pages, title, author and article, and PageListener reports
 * page changes and retries.
 */
package com.example.dabutaizha.lines.ui.contract;

import android.os.Bundle;

import com.example.dabutaizha.lines.model.SearchInfo;

import java.util.List;

public interface DetailContract {

    public interface DetailModel {
        void showHeader(String imgUrl);

        void showMessage(CharSequence message);

        void onDetailLoaded(List<SearchInfo.SentencesItem> result);
    }

    public interface DetailView{
        /**
         * Takes Bundles for the next and previous tabs.
         */
        void showDetail(Bundle nextTab,Bundle prevTab);

        void showTitle(String  title);
        void showArticle(SearchInfo item);
        void showAuthor(String author);
        void restoreState(Bundle savedInstanceState);

        void loadPage(boolean next);
    }

    public interface PageListener{
        void onPageSelected(int position);

        void onRetry();
    }
}
