/*
 * Declares a tab presenter that shows fragments with titles and selects a tab, and a view with
 * loading state.
 */
package com.example.dabutaizha.lines.ui.contract;

import android.support.v4.app.Fragment;

import java.util.List;

public interface TabContract {
    interface TabPresenter{
        void showTabs(List<Fragment> tabs, String[] titles);

        void selectTab(int tabId);
    }

    interface TabView{
        void showLoading();

        void hideLoading();
    }
}
