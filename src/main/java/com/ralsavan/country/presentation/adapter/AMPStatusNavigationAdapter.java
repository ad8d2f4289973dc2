/*
 * Gives a pager with a single page titled "Trends", which holds an AMPStatusListFragment made with
 * a null argument.
 */
package com.ralsavan.country.presentation.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralsavan.country.presentation.fragment.*;

/**
 * Pages of the AMP centre's trends: one list of all trends.
 */
public class AMPStatusNavigationAdapter extends FragmentPagerAdapter {

    public AMPStatusNavigationAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Position is ignored. FragmentPagerAdapter calls this only when it has no fragment stored
        // for the page.
        return AMPStatusListFragment.newInstance(null);
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "Trends";
    }
}
