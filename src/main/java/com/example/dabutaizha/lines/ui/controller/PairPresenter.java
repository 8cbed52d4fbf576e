/*
 * Connects a category screen to a CategoryPresenter chosen by the fragment's title argument.
 * loadPage and restoreState request a page, and showItem zips the returned page and content lists
 * into BlockInfoItem rows for the model. showCategory must run before any page request, because it
 * creates the listener.
 */
package com.example.dabutaizha.lines.ui.controller;

import android.os.Bundle;

import com.example.dabutaizha.lines.model.BlockInfo;
import com.example.dabutaizha.lines.model.BlockInfoItem;
import com.example.dabutaizha.lines.ui.contract.CategoryContract.CategoryListener;
import com.example.dabutaizha.lines.ui.contract.CategoryContract.CategoryModel;
import com.example.dabutaizha.lines.ui.contract.CategoryContract.CategoryView;
import com.example.dabutaizha.lines.ui.presenter.CategoryPresenter;

import java.util.ArrayList;
import java.util.List;

public class PairPresenter implements CategoryView {
    private CategoryModel model;
    private CategoryListener listener;
    private int page;

    public PairPresenter(CategoryModel model) {
        this.model = model;
    }

    @Override
    public void showCategory(Bundle arguments, Bundle savedInstanceState) {
        // arguments must be non-null; the value under fragment_title becomes the category id, and
        // it is null if that key is absent.
        String categoryId = arguments.getString("fragment_title");
        listener = new CategoryPresenter(this, categoryId);
    }

    @Override
    public void showTitle(String title) {
        model.showMessage(title);
    }

    @Override
    public void showItem(BlockInfo category) {
        List<BlockInfo.BlockItemPage> pages = category.getItemsPage();
        List<BlockInfo.BlockItemContent> contents = category.getItemsContent();
        int itemSize = pages.size();
        // pages and contents are paired by index, so both lists must match
        if(itemSize != contents.size()) return;
        List<BlockInfoItem> item = new ArrayList<>();
        for (int i = 0; i < itemSize; i++) {
            item.add(new BlockInfoItem(pages.get(i), contents.get(i)));
        }
        model.onCategoriesLoaded(item);
    }

    @Override
    public void loadPage(boolean next) {
        // true moves to the next page and false resets to 0; either way, that page is then
        // requested.
        if (next) page += 1;
        else page = 0;
        listener.onCategorySelected(page);
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        // The Bundle is unused; the current page is requested again.
        listener.onCategorySelected(page);
    }

}
