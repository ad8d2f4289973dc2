package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.OrderDeliveryAddressMainContract;
import com.ralsavan.country.framework.base.BasePresenter;

/**
 * Presenter for the delivery address host screen, which switches between the address list,
 * pickup list and the add/edit pages.
 */
public class OrderDeliveryAddressMainPresenter extends BasePresenter<OrderDeliveryAddressMainContract.View> implements OrderDeliveryAddressMainContract.Presenter {

    public OrderDeliveryAddressMainPresenter(Context context, OrderDeliveryAddressMainContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }
}
