/*
 * Butter Knife binding for HotPageFragment. It finds the refresh layout and the list in source by
 * id and stores them in the fragment's public fields, throwing if either is missing or has another
 * type. unbind nulls both fields and clears the target, so calling it twice throws
 * IllegalStateException.
 */
package com.example.dabutaizha.lines.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.dabutaizha.lines.R;

public class HotPageFragment_ViewBinding implements Unbinder {
  private HotPageFragment target;

  public HotPageFragment_ViewBinding(HotPageFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.hotpage_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.hotpage_lines, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HotPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind fail the check above.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
