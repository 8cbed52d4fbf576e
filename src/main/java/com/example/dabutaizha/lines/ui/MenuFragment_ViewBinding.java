/*
 * Finds MenuFragment's tab layout and view pager by id in the fragment's root view and assigns
 * them to its public fields, using the same ids as the @BindView annotations. unbind nulls both
 * fields.
 */
package com.example.dabutaizha.lines.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.dabutaizha.lines.R;

public class MenuFragment_ViewBinding implements Unbinder {
    private MenuFragment target;

    public MenuFragment_ViewBinding(MenuFragment target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.fg_menu_tab, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fg_menu_viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MenuFragment target = this.target;
        // The first call clears target, so unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
