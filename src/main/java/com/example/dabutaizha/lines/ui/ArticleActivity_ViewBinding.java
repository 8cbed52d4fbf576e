/*
 * Butter Knife binding for ArticleActivity. The constructor finds five views in source by id and
 * stores them in the activity's public fields, checking that each has the expected type. unbind
 * sets the same five fields back to null. The first unbind clears the target, so a second call
 * throws IllegalStateException instead of clearing again.
 */
package com.example.dabutaizha.lines.ui;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.dabutaizha.lines.R;

public class ArticleActivity_ViewBinding implements Unbinder {
  private ArticleActivity target;

  public ArticleActivity_ViewBinding(ArticleActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so the layout must
    // contain all five views.
    target.mCollLayout = Utils.findRequiredViewAsType(source, R.id.search_result_coord, "field 'mCollLayout'", CollapsingToolbarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mImgBg = Utils.findRequiredViewAsType(source, R.id.article_img, "field 'mImgBg'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.article_rcy, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.article_processbar, "field 'mProgressBar'", ContentLoadingProgressBar.class);
  }

  @Override
  public void unbind() {
    ArticleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind hit the check above.
    this.target = null;

    target.mCollLayout = null;
    target.mToolbar = null;
    target.mImgBg = null;
    target.mRecyclerView = null;
    target.mProgressBar = null;
  }
}
