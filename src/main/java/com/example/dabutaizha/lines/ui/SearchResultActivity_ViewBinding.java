/*
 * Binds SearchResultActivity's result RecyclerView, collapsing toolbar layout, toolbar and
 * ContentLoadingProgressBar by id at construction. unbind nulls all four fields.
 */
package com.example.dabutaizha.lines.ui;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.dabutaizha.lines.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
    private SearchResultActivity target;

    public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
        this.target = target;

        target.mSearchResultRcy = Utils.findRequiredViewAsType(source, R.id.search_result_rcy, "field 'mSearchResultRcy'", RecyclerView.class);
        // The id search_result_coord is bound as a CollapsingToolbarLayout, so in the layout that
        // id must belong to such a view or binding fails.
        target.mCollLayout = Utils.findRequiredViewAsType(source, R.id.search_result_coord, "field 'mCollLayout'", CollapsingToolbarLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // Binding only assigns this progress bar to the field. Showing and hiding it is left to
        // the activity.
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.search_processbar, "field 'mProgressBar'", ContentLoadingProgressBar.class);
    }

    @Override
    public void unbind() {
        SearchResultActivity target = this.target;
        // The first unbind clears target, so calling unbind again throws instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchResultRcy = null;
        target.mCollLayout = null;
        target.mToolbar = null;
        target.mProgressBar = null;
    }
}
