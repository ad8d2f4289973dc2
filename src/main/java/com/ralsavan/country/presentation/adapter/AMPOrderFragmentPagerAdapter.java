/*
 * Pages four order lists by status. Positions 0 to 3 create OrderMGFragment for all, uncompleted,
 * completed and cancelled orders, and the titles come from the same statuses in the same order.
 * The page count is the length of mTitlesFalse, so each title index matches the page getItem
 * builds for it.
 */
package com.ralsavan.country.presentation.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ralsavan.country.R;
import com.ralsavan.country.common.OrderStatusType;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.fragment.OrderMGFragment;

public class AMPOrderFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private String[] mTitlesFalse = new String[]{OrderStatusType.ALL.getOrderStatusName(),
            OrderStatusType.UNCOMPLETED.getOrderStatusName(), OrderStatusType.COMPLETED.getOrderStatusName(),
            OrderStatusType.CANCELLED.getOrderStatusName()};
    private String[] mTitlesTrue = new String[]{UIUtils.getString(R.string.story_tx), "Follow"};
    private boolean flag;

    public AMPOrderFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            // getItem makes a new fragment on each call, and FragmentStatePagerAdapter may call it
            // again when it recreates a page it destroyed.
            return OrderMGFragment.newInstanceAMPOrder(OrderStatusType.ALL);
        } else if (position == 1) {
            return OrderMGFragment.newInstanceAMPOrder(OrderStatusType.UNCOMPLETED);
        } else if (position == 2) {
            return OrderMGFragment.newInstanceAMPOrder(OrderStatusType.COMPLETED);
        } else {
            // Any position above 2 falls through to here, so position 3 gives the cancelled list.
            return OrderMGFragment.newInstanceAMPOrder(OrderStatusType.CANCELLED);
        }
    }

    @Override
    public int getCount() {
        return mTitlesFalse.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // position must be below the count of 4.
        return mTitlesFalse[position];
    }
}
