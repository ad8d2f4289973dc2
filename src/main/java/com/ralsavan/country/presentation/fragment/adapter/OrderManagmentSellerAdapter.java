/*
 * Gives a FragmentNavigator the same four order tabs, positions, tags and status strings as
 * OrderManagmentAdapter, but each page is an OrderManagementSellerFragment.
 */
package com.ralsavan.country.presentation.fragment.adapter;

import androidx.fragment.app.Fragment;

import com.ralsavan.country.presentation.fragment.OrderManagementSellerFragment;
import com.aspsine.fragmentnavigator.FragmentNavigatorAdapter;

public class OrderManagmentSellerAdapter implements FragmentNavigatorAdapter {

    public static final int FRAGMENT_ORDER_ALL = 0;
    public static final int FRAGMENT_ORDER_UNCOMPLETED = 1;
    public static final int FRAGMENT_ORDER_COMPLETED = 2;
    public static final int FRAGMENT_ORDER_CANCELED = 3;

    /**
     * One tag per FRAGMENT_ORDER constant, in order; getCount returns its length, 4.
     */
    private String[] TAGS = {"FRAGMENT_ORDER_ALL", "FRAGMENT_ORDER_UNCOMPLETED", "FRAGMENT_ORDER_COMPLETED", "FRAGMENT_ORDER_CANCELED"};

    @Override
    public Fragment onCreateFragment(int position) {
        // Any position outside 1 to 3 leaves the empty status and so builds the same page as
        // position 0; for example, position 2 sends "complete".
        String status = "";
        switch (position) {
            case FRAGMENT_ORDER_ALL:
                status = "";
                break;
            case FRAGMENT_ORDER_UNCOMPLETED:
                status = "uncompleted";
                break;
            case FRAGMENT_ORDER_COMPLETED:
                status = "complete";
                break;
            case FRAGMENT_ORDER_CANCELED:
                status = "cancelled";
                break;
        }
        return OrderManagementSellerFragment.newInstance(status);
    }

    @Override
    public String getTag(int position) {
        return TAGS[position];
    }

    @Override
    public int getCount() {
        return TAGS.length;
    }
}
