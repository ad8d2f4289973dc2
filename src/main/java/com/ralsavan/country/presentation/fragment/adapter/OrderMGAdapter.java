/*
 * Builds the order-status tabs of a FragmentNavigator for one order source chosen in the
 * constructor. The constructor points TYPES at one of three status lists. onCreateFragment, getTag
 * and getCount all index that same list, so a position means the same status in each of them. Each
 * tab is an OrderMGFragment given its status and orderFrom, and its tag is the status's name from
 * getOrderStatusName.
 */
package com.ralsavan.country.presentation.fragment.adapter;

import androidx.fragment.app.Fragment;

import com.ralsavan.country.common.OrderStatusType;
import com.ralsavan.country.presentation.fragment.OrderMGFragment;
import com.aspsine.fragmentnavigator.FragmentNavigatorAdapter;

public class OrderMGAdapter implements FragmentNavigatorAdapter {

    /**
     * Passed unchanged to every fragment, and also tested in the UNCOMPLETED case.
     */
    private int orderFrom = 0;

    /**
     * Aliases one of the three lists below rather than copying it.
     */
    private OrderStatusType[] TYPES = null;

    private OrderStatusType[] TYPES_ONLINE = {OrderStatusType.ALL,
            OrderStatusType.CONFIRMING,
            OrderStatusType.UNCOMPLETED,
            OrderStatusType.COMPLETED,
            OrderStatusType.CANCELLED,
            OrderStatusType.PENDING_PAYMENT,
            OrderStatusType.PENDING_DELIVERY,
            OrderStatusType.PENDING_RECEIVING};

    /**
     * The offline and social lists hold the same five statuses, so sources 1 and 2 give the same
     * tabs and differ only in the orderFrom handed to each fragment.
     */
    private OrderStatusType[] TYPES_OFFLINE = {OrderStatusType.ALL,
            OrderStatusType.CONFIRMING,
            OrderStatusType.UNCOMPLETED,
            OrderStatusType.COMPLETED,
            OrderStatusType.CANCELLED};

    private OrderStatusType[] TYPES_SOCIAL = {OrderStatusType.ALL,
            OrderStatusType.CONFIRMING,
            OrderStatusType.UNCOMPLETED,
            OrderStatusType.COMPLETED,
            OrderStatusType.CANCELLED};

    /**
     * orderFrom picks the tab list: 0 online (8 tabs), 1 offline (5), 2 social (5). Any other
     * value leaves TYPES null.
     */
    public OrderMGAdapter(int orderFrom) {
        this.orderFrom = orderFrom;
        // 0: online, 1: offline, 2: social
        switch (orderFrom) {
            case 0:
                TYPES = TYPES_ONLINE;
                break;
            case 1:
                TYPES = TYPES_OFFLINE;
                break;
            case 2:
                TYPES = TYPES_SOCIAL;
                break;
        }
    }

    @Override
    public Fragment onCreateFragment(int position) {
        Fragment fragment = null;
        // The position indexes TYPES, which follow OrderStatusType.getPosition() in every list.
        switch (TYPES[position]) {
            case ALL:
                fragment = OrderMGFragment.newInstance(OrderStatusType.ALL, orderFrom);
                break;
            case CONFIRMING:
                fragment = OrderMGFragment.newInstance(OrderStatusType.CONFIRMING, orderFrom);
                break;
            // Example: with orderFrom 1, position 2 is TYPES_OFFLINE[2], UNCOMPLETED, giving
            // newInstance(UNCOMPLETED, 1); with orderFrom 0 the same position gives
            // newInstance(PENDING_PAYMENT, 0).
            case UNCOMPLETED:
                // Online lists show the uncompleted strip, which opens on its pending-payment tab.
                fragment = OrderMGFragment.newInstance(orderFrom == 0 ? OrderStatusType.PENDING_PAYMENT : OrderStatusType.UNCOMPLETED, orderFrom);
                break;
            case COMPLETED:
                fragment = OrderMGFragment.newInstance(OrderStatusType.COMPLETED, orderFrom);
                break;
            case CANCELLED:
                fragment = OrderMGFragment.newInstance(OrderStatusType.CANCELLED, orderFrom);
                break;
            case PENDING_PAYMENT:
                fragment = OrderMGFragment.newInstance(OrderStatusType.PENDING_PAYMENT, orderFrom);
                break;
            case PENDING_DELIVERY:
                fragment = OrderMGFragment.newInstance(OrderStatusType.PENDING_DELIVERY, orderFrom);
                break;
            case PENDING_RECEIVING:
                fragment = OrderMGFragment.newInstance(OrderStatusType.PENDING_RECEIVING, orderFrom);
                break;
            // Reached only by an OrderStatusType value that none of the lists above contains.
            default:
                throw new IllegalStateException("Fragemnt position error.");
        }
        return fragment;
    }

    @Override
    public String getTag(int position) {
        // Tags come from the status names, so two tabs with the same status would collide; none of
        // the three lists repeats a status.
        return TYPES[position].getOrderStatusName();
    }

    @Override
    public int getCount() {
        return TYPES.length;
    }
}
