/*
 * Gives a two-page pager: pending-cashback orders, then cashed-in orders. Each page is an
 * AMPUserOrdersListFragment built with its status constant.
 */
package com.ralsavan.country.presentation.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralsavan.country.presentation.fragment.*;

/**
 * Pages of a team member's orders: pending cashback and cashed in.
 */
public class AMPUserOrdersNavigationAdapter extends FragmentPagerAdapter {

    /**
     * Order must match getItem: index 0 is pending cashback and index 1 is cash in.
     */
    private final String[] titles = {"Pending Cashback", "Cash In"};

    public AMPUserOrdersNavigationAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 gives the pending-cashback status, and any other position gives cash-in.
        return AMPUserOrdersListFragment.newInstance(position == 0
                ? AMPUserOrdersListFragment.SATUS_PENDING_CASHBACK_FRAGMENT : AMPUserOrdersListFragment.STATUS_CASH_IN_CASH_FRAGMENT);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
