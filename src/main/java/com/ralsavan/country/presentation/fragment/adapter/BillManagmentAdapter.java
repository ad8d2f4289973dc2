/*
 * Builds the four bill-list pages. Each page is a BillManagementFragment given a status filter
 * string plus the seller and preOrder flags. The flags are read when onCreateFragment runs, so
 * setSeller and setPreOrder must be called before the navigator creates the pages. A page that
 * already exists keeps the flags it was built with. Tags are fixed per position.
 */
package com.ralsavan.country.presentation.fragment.adapter;


import androidx.fragment.app.Fragment;

import com.aspsine.fragmentnavigator.FragmentNavigatorAdapter;
import com.ralsavan.country.presentation.fragment.*;

/**
 * Bill list tabs: all, uncompleted, completed, cancelled, each a BillManagementFragment for the
 * seller or buyer side and for pre-orders or spot orders as set before the pages are created.
 */
public class BillManagmentAdapter implements FragmentNavigatorAdapter {

    private String[] TAGS = {"BillManagmentAdapter_0", "BillManagmentAdapter_1", "BillManagmentAdapter_2", "BillManagmentAdapter_3"};

    /**
     * Both flags stay false until their setters are called.
     */
    private boolean seller;
    private boolean preOrder;

    public void setSeller(boolean seller) {
        this.seller = seller;
    }

    public void setPreOrder(boolean preOrder) {
        this.preOrder = preOrder;
    }

    public boolean isSeller() {
        return seller;
    }

    public boolean isPreOrder() {
        return preOrder;
    }

    @Override
    public Fragment onCreateFragment(int position) {
        switch (position) {
            case 0:
                // The empty status string is the all tab; the other tabs pass uncompleted,
                // complete and cancelled.
                return BillManagementFragment.newInstance("", seller, preOrder);
            case 1:
                return BillManagementFragment.newInstance("uncompleted", seller, preOrder);
            case 2:
                return BillManagementFragment.newInstance("complete", seller, preOrder);
            case 3:
                return BillManagementFragment.newInstance("cancelled", seller, preOrder);
        }
        // Only positions outside 0..3 end here.
        return null;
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
