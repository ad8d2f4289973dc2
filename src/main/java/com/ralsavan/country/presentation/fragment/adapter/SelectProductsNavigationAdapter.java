/*
 * Derives the pages from the OrderStatusType enum. The page count is the number of constants, and
 * position n is the n-th declared constant, which is used for both the fragment and its title.
 * Adding or reordering constants changes the pages without any change to this class.
 */
package com.ralsavan.country.presentation.fragment.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralsavan.country.common.OrderStatusType;
import com.ralsavan.country.presentation.fragment.*;

/**
 * Pages of the product picker, one an order status (in OrderStatusType order).
 */
public class SelectProductsNavigationAdapter extends FragmentPagerAdapter {

    public SelectProductsNavigationAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // The position is used as the enum ordinal; for example, position 0 is the first declared
        // constant.
        return SelectProductsAllFragment.newInstance(OrderStatusType.values()[position]);
    }

    @Override
    public int getCount() {
        return OrderStatusType.values().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return OrderStatusType.values()[position].getOrderStatusName();
    }
}
