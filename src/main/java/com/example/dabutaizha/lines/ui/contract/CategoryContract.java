/*
 * Declares the category screen's roles: results and errors flow back through CategoryModel,
 * CategoryView shows items and pages, and CategoryListener reports a chosen position.
 */
package com.example.dabutaizha.lines.ui.contract;

import android.os.Bundle;

import com.example.dabutaizha.lines.model.BlockInfo;
import com.example.dabutaizha.lines.model.BlockInfoItem;

import java.util.List;

public interface CategoryContract {

    public interface CategoryModel {
        void onCategoriesLoaded(List<BlockInfoItem> result);

        void showMessage(CharSequence error);
    }

    public interface CategoryView {
        /**
         * Takes two Bundles, one for the next tab and one for the previous.
         */
        void showCategory(Bundle nextTab, Bundle prevTab);

        void showItem(BlockInfo blockInfo);

        void loadPage(boolean next);

        void showTitle(String title);

        void restoreState(Bundle savedInstanceState);
    }

    public interface CategoryListener {
        void onCategorySelected(int position);
    }
}
