/*
 * Main screen with a toolbar, a navigation drawer, and tabs over a ViewPager. initData creates
 * TabPresenter and asks it to load tabs from the launching intent, and the presenter reports back
 * through showTabs, selectTab and showMessage. showTabs hands the fragments and titles to
 * TabPagerAdapterReversed, which initView attached to the pager and the tab strip. Drawer menu
 * items open feedback, the about dialog or the open source screen, or clear the cache through the
 * presenter.
 */
package com.example.dabutaizha.lines.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;

import butterknife.BindView;

import com.example.dabutaizha.lines.AppUtils;
import com.example.dabutaizha.lines.R;
import com.example.dabutaizha.lines.ui.adapter.TabPagerAdapterReversed;
import com.example.dabutaizha.lines.ui.contract.MainContract;
import com.example.dabutaizha.lines.ui.controller.TabPresenter;

import java.util.List;

public class MainActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener, MainContract.MainPresenter {
    private TabPagerAdapterReversed adapter;
    private MainContract.MainView presenter;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.main_tab)
    TabLayout mTabLayout;

    @BindView(R.id.main_view_pager)
    ViewPager mViewPager;

    @BindView(R.id.main_nav)
    NavigationView mNavigationView;

    @Override
    protected void initData() {
        presenter = new TabPresenter(this);
        presenter.loadTabs(getIntent());
    }

    @Override
    protected void initView() {
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.nav_icon);
        mToolbar.setTitle(R.string.app_name);
        mToolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.colorAccent));

        adapter = new TabPagerAdapterReversed(this, getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // Links the tab strip to the pager, so the tabs follow this adapter's pages.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void initListeners() {
        mToolbar.setNavigationOnClickListener(view -> {
            // The toolbar's navigation icon opens the drawer from the start edge.
            mDrawerLayout.openDrawer(Gravity.START);
        });
        mNavigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    protected void startPresenter() {
        // startPresenter only calls presenter.hideLoading.
        presenter.hideLoading();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_menu_feedback:
                // The feedback intent comes from the presenter. If no app can handle it,
                // startActivity throws ActivityNotFoundException and a toast shows
                // R.string.feedback_error instead.
                try {
                    Intent feedback = presenter.buildIntent(this);
                    startActivity(feedback);
                } catch (ActivityNotFoundException e) {
                    showMessage(AppUtils.getString(R.string.feedback_error));
                }
                break;
            case R.id.nav_menu_about:
                // A new dialog is created on each tap, styled with R.style.AboutDialog.
                new AboutDialog(this, R.style.AboutDialog).show();
                break;
            case R.id.nav_menu_open_source:
                Intent open_source = new Intent(this, OpenSourceActivity.class);
                startActivity(open_source);
                break;
            case R.id.nav_menu_clear_cache:
               presenter.clearCache();
               break;
        }
        // The drawer closes after any item, including ids no case matches, and returning true
        // marks the item as selected.
        mDrawerLayout.closeDrawers();
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void selectTab(int pos) {
        mViewPager.setCurrentItem(pos);
    }

    @Override
    public void showTabs(List<Fragment> fragments, String[] tabTitles) {
        adapter.setData(fragments, tabTitles);
        // After new tabs are set, the pager always jumps to the first page, whatever page was
        // showing before.
        mViewPager.setCurrentItem(0);
    }

    @Override
    public void showMessage(String msg) {
        AppUtils.showToast(this, msg);
    }

}
