/*
 * Binds SearchFragment's MaterialEditText, its two tag groups and a text view by id from the
 * fragment's root view. unbind nulls the same four fields. Every lookup runs in the constructor,
 * so each id must be present in the layout.
 */
package com.example.dabutaizha.lines.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.dabutaizha.lines.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import me.gujun.android.taggroup.TagGroup;

public class SearchFragment_ViewBinding implements Unbinder {
    private SearchFragment target;

    public SearchFragment_ViewBinding(SearchFragment target, View source) {
        this.target = target;

        // Each lookup checks both that the id exists and that the view has the stated class,
        // including the third-party MaterialEditText and TagGroup types. A layout change that
        // swaps one of these widgets for another type therefore fails at bind time.
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.fg_search_edt, "field 'mEditText'", MaterialEditText.class);
        target.mHistoryTagGroup = Utils.findRequiredViewAsType(source, R.id.search_his_tags, "field 'mHistoryTagGroup'", TagGroup.class);
        target.mTextViewClean = Utils.findRequiredViewAsType(source, R.id.fg_search_clean, "field 'mTextViewClean'", TextView.class);
        target.mRecommendTagGroup = Utils.findRequiredViewAsType(source, R.id.search_recommend_tags, "field 'mRecommendTagGroup'", TagGroup.class);
    }

    @Override
    public void unbind() {
        SearchFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditText = null;
        target.mHistoryTagGroup = null;
        target.mTextViewClean = null;
        target.mRecommendTagGroup = null;
    }
}
