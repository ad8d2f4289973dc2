/*
 * Maps four address screens for an order to FragmentNavigator positions: the home-delivery address
 * list, adding an address, editing one, and the self-pickup place list. Adding and editing share
 * OrderDeliveryAddressAddFragment and are told apart by the factory method used and by their TAGS
 * entry. setAddressId must be called before position 2 is created, since the id is read only at
 * that moment.
 */
package com.ralsavan.country.presentation.fragment.adapter;

import androidx.fragment.app.Fragment;

import com.ralsavan.country.presentation.fragment.OrderDeliveryAddressAddFragment;
import com.ralsavan.country.presentation.fragment.OrderDeliveryAddressListFragment;
import com.ralsavan.country.presentation.fragment.OrderPickupPlaceAddressListFragment;
import com.aspsine.fragmentnavigator.FragmentNavigatorAdapter;

public class OrderDeliveryAddressMainAdapter implements FragmentNavigatorAdapter {
    public static final int FRAGMENT_POSITION_ADDRESS_LIST_HOME_DELIVERY = 0;
    public static final int FRAGMENT_POSITION_ADDRESS_ADD = 1;
    public static final int FRAGMENT_POSITION_ADDRESS_EDIT = 2;
    public static final int FRAGMENT_POSITION_ADDRESS_LIST_SELF_PICK = 3;

    /**
     * Stays 0 until setAddressId is called; changing it later does not affect an edit fragment
     * that was already created.
     */
    private int addressId;

    /**
     * One tag per position constant, in the same order; getCount returns its length, 4.
     */
    private String[] TAGS = {"order_delivery_address_list_home_delivery", "order_delivery_address_add", "order_delivery_address_edit", "order_delivery_address_list_self_pick"};

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    @Override
    public Fragment onCreateFragment(int position) {
        switch (position) {
            case FRAGMENT_POSITION_ADDRESS_LIST_HOME_DELIVERY:
                return OrderDeliveryAddressListFragment.newInstance();
            case FRAGMENT_POSITION_ADDRESS_ADD:
                return OrderDeliveryAddressAddFragment.newInstance();
            case FRAGMENT_POSITION_ADDRESS_EDIT:
                return OrderDeliveryAddressAddFragment.newEditInstance(addressId);
            case FRAGMENT_POSITION_ADDRESS_LIST_SELF_PICK:
                // The seller's pick-up places, as a list (no tag: neither seller tab nor map).
                return new OrderPickupPlaceAddressListFragment();
        }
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
