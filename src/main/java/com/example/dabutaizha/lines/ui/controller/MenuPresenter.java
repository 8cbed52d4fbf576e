/*
 * Builds the menu tabs. showLoading reads the menu_item titles and makes one MenuItemFragment per
 * title. hideLoading hands both lists to the tab presenter and selects the first tab. showLoading
 * must run before hideLoading, because both lists are created there.
 */
package com.example.dabutaizha.lines.ui.controller;

import android.support.v4.app.Fragment;

import com.example.dabutaizha.lines.AppUtils;
import com.example.dabutaizha.lines.R;
import com.example.dabutaizha.lines.ui.MenuItemFragment;
import com.example.dabutaizha.lines.ui.contract.TabContract;

import java.util.ArrayList;

public class MenuPresenter implements TabContract.TabView {
    private TabContract.TabPresenter presenter;
    private ArrayList<Fragment> fragments;
    private String[] tabTitles;

    public MenuPresenter(TabContract.TabPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        tabTitles = AppUtils.getStringArray(R.array.menu_item);
        createFragments();
    }

    @Override
    public void hideLoading() {
        presenter.showTabs(fragments, tabTitles);
        presenter.selectTab(0);
    }

    private void createFragments() {
        fragments = new ArrayList<>();
        // Fragment i is built from title i, so the two lists keep the same length and order.
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.add(MenuItemFragment.newInstance(tabTitles[i]));
        }
    }
}
