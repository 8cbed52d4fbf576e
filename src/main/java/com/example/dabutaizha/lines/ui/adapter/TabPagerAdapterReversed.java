/*
 * Feeds a ViewPager with fragments and tab titles given together through setData; it matches
 * TabPagerAdapter except that the constructor takes the context first.
 */
package com.example.dabutaizha.lines.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TabPagerAdapterReversed extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    private String[] titles;

    private Context mContext;

    public TabPagerAdapterReversed(Context context, FragmentManager manager){
        super(manager);
        mContext = context;
    }

    /**
     * Both references are replaced and the pager is told to reload; passing null titles makes the
     * count 0 again.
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
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position){
        // Without titles the tab shows the literal text null.
        if(titles == null)
            return "null";
        return titles[position];
    }
}
