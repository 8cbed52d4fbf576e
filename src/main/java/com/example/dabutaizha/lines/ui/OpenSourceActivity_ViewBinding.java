/*
 * Binds OpenSourceActivity's toolbar and RecyclerView by id from the given root view at
 * construction, and nulls both fields on unbind, which may be called only once.
 */
package com.example.dabutaizha.lines.ui;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.dabutaizha.lines.R;

public class OpenSourceActivity_ViewBinding implements Unbinder {
    private OpenSourceActivity target;

    public OpenSourceActivity_ViewBinding(OpenSourceActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.open_source_rcy, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OpenSourceActivity target = this.target;
        // target is copied to a local and cleared before the fields, so a repeated call fails here
        // rather than nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mRecyclerView = null;
    }
}
