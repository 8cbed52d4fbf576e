/*
 * Declares the main screen's presenter, view and navigator roles; the presenter shows tabs and
 * messages and selects a tab.
 */
package com.example.dabutaizha.lines.ui.contract;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import java.util.List;

public interface MainContract {

    interface MainPresenter{

        void showTabs(List<Fragment> tabs, String[] titles);

        void showMessage(String message);

        void selectTab(int tabId);
    }

    interface MainView{

        Intent buildIntent(Context context);

        void loadTabs(Intent intent);

        void showMessage(String message);

        void clearCache();

        void hideLoading();
    }

    /**
     * Its two methods match MainView's in signature, so one class implementing both needs a single
     * body for each.
     */
    interface Navigator{

        Intent buildIntent(Context context);

        void clearCache();
    }
}
