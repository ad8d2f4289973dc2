/*
 * A single-page ViewPager adapter: getCount is 1, and that page is a GoodlistFragment for TAG_ALL
 * titled Group Deals.
 */
package com.ralsavan.country.presentation.fragment.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralsavan.country.presentation.fragment.*;

/**
 * The group-deal goods list: one page of all group deals.
 */
public class GroupGoodListV2Adapter extends FragmentPagerAdapter {

    public GroupGoodListV2Adapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // The position is ignored, so any position gets the TAG_ALL list.
        return GoodlistFragment.newInstance(GoodlistFragment.TAG_ALL);
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "Group Deals";
    }
}
