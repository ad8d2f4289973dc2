/*
 * Maps each ViewPager position to a GoodlistFragment for the tag at the same index in tags, and
 * takes the page title from titles. The two arrays are parallel: for example, position 2 is
 * TAG_GLOBAL titled Global. getCount follows tags, so both arrays must grow together.
 */
package com.ralsavan.country.presentation.fragment.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralsavan.country.presentation.fragment.*;

/**
 * Pages of the goods list: all, local, global and fulfilled goods, one GoodlistFragment each.
 */
public class GoodsListV2Adapter extends FragmentPagerAdapter {

    /**
     * The order of this array sets the page order.
     */
    private final String[] tags = {GoodlistFragment.TAG_ALL, GoodlistFragment.TAG_LOCAL, GoodlistFragment.TAG_GLOBAL, GoodlistFragment.TAG_FULFILLED_BY_RALSAVAN};
    private final String[] titles = {"All", "Local", "Global", "Fulfilled"};

    public GoodsListV2Adapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Runs only when the pager holds no fragment for this position yet.
        return GoodlistFragment.newInstance(tags[position]);
    }

    @Override
    public int getCount() {
        return tags.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
