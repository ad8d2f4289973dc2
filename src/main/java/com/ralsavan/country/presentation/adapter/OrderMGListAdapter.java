/*
 * Sets up a delegation adapter with three row delegates, all registered once in the constructor.
 * Actions on goods rows and on status rows go back to the host through the two listeners. The
 * header delegate takes no listener.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import android.util.Pair;

import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.OrderMakeInfoGoodsModel;
import com.ralsavan.country.presentation.adapter.delegates.*;
import com.ralsavan.country.presentation.view.ViewHolderOrderFooter;
import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * Order management rows: the header, the goods rows of each order and the order's status row with its options.
 */
public class OrderMGListAdapter extends ListDelegationAdapter<List<BaseAdapterItem>> {

    /**
     * Both listeners reach their delegates unchanged, with no type check or null check here.
     */
    public OrderMGListAdapter(OrderMGOrderItemDelegate.OnOptionListener itemListener, OrderMGOrderStatusDelegate.OnOptionListener statusListener) {
        this.delegatesManager.addDelegate(new OrderMGOrderHeaderDelegate());
        this.delegatesManager.addDelegate(new OrderMGOrderItemDelegate(itemListener));
        this.delegatesManager.addDelegate(new OrderMGOrderStatusDelegate(statusListener));
    }
}
