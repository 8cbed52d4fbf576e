/*
 * Binds MenuItemFragment's swipe-refresh layout and RecyclerView by id from the fragment's root
 * view when the binding is constructed, and nulls both fields on unbind. The layout must contain
 * both ids, or construction fails.
 */
package com.example.dabutaizha.lines.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.dabutaizha.lines.R;

public class MenuItemFragment_ViewBinding implements Unbinder {
    private MenuItemFragment target;

    public MenuItemFragment_ViewBinding(MenuItemFragment target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fg_menu_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fg_menu_rcy, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MenuItemFragment target = this.target;
        // Guards against a second unbind. target is dropped first, so afterward the binding holds
        // no reference to the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
