/*
 * Supplies a ViewPager with fragments and tab titles that are set together through setData; until
 * then titles is null, so the count is 0 and no page is asked for.
 */
package com.example.dabutaizha.lines.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    private String[] titles;

    private Context mContext;

    public TabPagerAdapter(FragmentManager manager, Context context){
        super(manager);
        mContext = context;
    }

    /**
     * notifyDataSetChanged makes the pager read the new count and pages.
     */
    public void setData(List<Fragment> fragments,String[] titles){
        this.fragments = fragments;
        this.titles = titles;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position){
        if(fragments == null)
            return null;
        return fragments.get(position);
    }

    @Override
    public int getCount(){
        if(titles == null)
            return 0;
        // The count comes from fragments, so titles must hold at least that many entries for
        // getPageTitle to index.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position){
        if(titles == null)
            return "null";
        return titles[position];
    }
}
