/*
 * Hosts a tab strip over a view pager whose pages come from a presenter. initView wires the pager
 * to a TabPagerAdapter. initData creates a MenuPresenter with this fragment and asks it to show
 * loading, and startPresenter asks it to hide loading. The presenter answers through showTabs and
 * selectTab. showTabs writes into pagerAdapter, so it depends on initView having run first.
 */
package com.example.dabutaizha.lines.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.example.dabutaizha.lines.R;
import com.example.dabutaizha.lines.ui.adapter.TabPagerAdapter;
import com.example.dabutaizha.lines.ui.contract.TabContract;
import com.example.dabutaizha.lines.ui.controller.MenuPresenter;

import java.util.List;

public class MenuFragment extends BaseFragment implements TabContract.TabPresenter {
    private TabPagerAdapter pagerAdapter;
    private TabContract.TabView presenter;
    @BindView(R.id.fg_menu_tab)
    public TabLayout mTabLayout;
    @BindView(R.id.fg_menu_viewpager)
    public ViewPager mViewPager;

    /**
     * The title goes under the fragment_title key in the arguments bundle, which the framework
     * keeps when it recreates the fragment.
     */
    public static MenuFragment newInstance(String title) {
        Bundle bundle = new Bundle();
        MenuFragment fragment = new MenuFragment();
        bundle.putString("fragment_title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_menu;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), getContext());
        mViewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps tab taps and
        // page swipes in step.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new MenuPresenter(this);
        presenter.showLoading();
    }


    @Override
    protected void startPresenter(Bundle savedInstanceState) {
        presenter.hideLoading();
    }

    /**
     * 选中一个Tab
     */
    @Override
    public void selectTab(int pos) {
        mViewPager.setCurrentItem(pos);
    }

    /**
     * 显示Tabs
     *
     * @param fragments 传入的Fragment
     * @param titles    对应的Tab标题
     */
    @Override
    public void showTabs(List<Fragment> fragments, String[] titles) {
        // After new fragments and titles are set, the pager always jumps back to the first page,
        // so the previously selected tab is not kept.
        pagerAdapter.setData(fragments, titles);
        mViewPager.setCurrentItem(0);
    }

}
