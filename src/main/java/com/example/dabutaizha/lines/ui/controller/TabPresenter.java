/*
 * Sets up the main screen's tabs and forwards settings actions. loadTabs reads the tab_item titles
 * and builds a fragment for each known position. hideLoading shows them through the main presenter
 * and selects the first tab, while clearCache and buildIntent go to a SettingsPresenter. Messages
 * pass straight through to the main presenter.
 */
package com.example.dabutaizha.lines.ui.controller;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.example.dabutaizha.lines.AppUtils;
import com.example.dabutaizha.lines.R;
import com.example.dabutaizha.lines.ui.HotPageFragment;
import com.example.dabutaizha.lines.ui.MenuFragment;
import com.example.dabutaizha.lines.ui.SearchFragment;
import com.example.dabutaizha.lines.ui.contract.MainContract.MainPresenter;
import com.example.dabutaizha.lines.ui.contract.MainContract.MainView;
import com.example.dabutaizha.lines.ui.contract.MainContract.Navigator;
import com.example.dabutaizha.lines.ui.presenter.SettingsPresenter;

import java.util.ArrayList;
import java.util.List;

public class TabPresenter implements MainView {
    private MainPresenter presenter;
    private String[] tabTitles;
    private List<Fragment> fragments;
    private Navigator settingsPresenter;

    public TabPresenter(MainPresenter presenter) {
        this.presenter = presenter;
        // Built in the constructor, so clearCache and buildIntent work before loadTabs.
        settingsPresenter = new SettingsPresenter(this);
    }

    @Override
    public void loadTabs(Intent intent) {
        // tabTitles and fragments are set only here, so hideLoading requires loadTabs to have
        // run.
        tabTitles = AppUtils.getStringArray(R.array.tab_item);
        // The Intent passed in is not read; titles come only from the tab_item array.
        createTabs();
    }

    @Override
    public void hideLoading() {
        presenter.showTabs(fragments, tabTitles);
        presenter.selectTab(0);
    }

    @Override
    public void showMessage(String message) {
        presenter.showMessage(message);
    }

    @Override
    public void clearCache() {
        settingsPresenter.clearCache();
    }

    @Override
    public Intent buildIntent(Context context) {
        return settingsPresenter.buildIntent(context);
    }

    private void createTabs() {
        fragments = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            // Fragments are chosen by position: 0 is the hot page, 1 the menu and 2 the search,
            // which takes no title. Titles past index 2 get no fragment, so with four titles
            // fragments holds three entries and the lists no longer line up one to one.
            switch (i) {
                case 0:
                    fragments.add(HotPageFragment.newInstance(tabTitles[i]));
                    break;
                case 1:
                    fragments.add(MenuFragment.newInstance(tabTitles[i]));
                    break;
                case 2:
                    fragments.add(new SearchFragment());
                    break;
            }
        }
    }
}
