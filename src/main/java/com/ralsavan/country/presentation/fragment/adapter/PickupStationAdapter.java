/*
 * A two-page ViewPager adapter. Position 0 lists the seller's own pickup places and position 1 the
 * platform's stations; each page is an OrderPickupPlaceAddressListFragment given the tag at that
 * index.
 */
package com.ralsavan.country.presentation.fragment.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralsavan.country.presentation.fragment.*;

/**
 * Pages of the pickup-place picker: the seller's own pickup places and the platform's pickup
 * stations.
 */
public class PickupStationAdapter extends FragmentPagerAdapter {

    /**
     * tags and titles are parallel arrays; getCount uses tags, so titles needs one entry for every
     * tag.
     */
    private final String[] tags = {OrderPickupPlaceAddressListFragment.TAG_FROM_SELLER, OrderPickupPlaceAddressListFragment.TAG_FROM_RALSAVAN};
    private final String[] titles = {"Seller", "Pickup Station"};

    public PickupStationAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return OrderPickupPlaceAddressListFragment.newInstance(tags[position]);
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
