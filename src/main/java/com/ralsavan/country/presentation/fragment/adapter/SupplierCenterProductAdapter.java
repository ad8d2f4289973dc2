/*
 * Supplies four supplier product-list pages through a FragmentPagerAdapter, each a
 * SupplierCenterProductListFragment given a status key. Page titles come from titles and pages
 * from getItem, both indexed by the same position.
 */
package com.ralsavan.country.presentation.fragment.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralsavan.country.presentation.fragment.SupplierCenterProductListFragment;

public class SupplierCenterProductAdapter extends FragmentPagerAdapter {

    /**
     * Its length sets getCount, so each entry needs a matching branch in getItem; for example,
     * position 1, titled Waiting for Approval, loads the key "apply".
     */
    private String[] titles = {"On Sale", "Waiting for Approval", "Off Shelf", "Approval not Pass"};

    public SupplierCenterProductAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        if (position == 0) {
            return SupplierCenterProductListFragment.newInstance("onSale");
        } else if (position == 1) {
            return SupplierCenterProductListFragment.newInstance("apply");
        } else if (position == 2) {
            return SupplierCenterProductListFragment.newInstance("offShelf");
        } else if (position == 3) {
            return SupplierCenterProductListFragment.newInstance("noPass");
        } else {
            // Any position below 0 or above 3 fails here.
            throw new IllegalArgumentException("posion falied : " + position);
        }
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
