/*
 * Wraps a single OrderDetailsFragment as the only page of a FragmentNavigator, so the position
 * argument is ignored and the tag is fixed.
 */
package com.ralsavan.country.presentation.fragment.adapter;

import androidx.fragment.app.Fragment;

import com.ralsavan.country.presentation.fragment.OrderDetailsFragment;
import com.aspsine.fragmentnavigator.FragmentNavigatorAdapter;

public class OrderDetailsFragmentAdatper implements FragmentNavigatorAdapter {

    private Long orderId;
    /**
     * Set at construction and passed along with orderId each time onCreateFragment runs;
     * setOrderId only affects fragments created after the call.
     */
    private boolean canReceive = false;

    public OrderDetailsFragmentAdatper(Long orderId, boolean canReceive) {
        this.orderId = orderId;
        this.canReceive = canReceive;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    @Override
    public Fragment onCreateFragment(int position) {
        return OrderDetailsFragment.newInstance(orderId, canReceive);
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public String getTag(int position) {
        return "OrderDetailsFragment";
    }
}
