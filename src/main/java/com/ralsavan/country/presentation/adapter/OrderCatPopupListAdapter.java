/*
 * Popup category list built on a single OrderCatItemDelegate, which receives the option listener
 * so that item taps reach the caller; the items are set through the inherited list setter.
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
 * The order categories of the category popup, drawn by OrderCatItemDelegate.
 */
public class OrderCatPopupListAdapter extends ListDelegationAdapter<List<BaseAdapterItem>> {

    public OrderCatPopupListAdapter(OrderCatItemDelegate.OnOptionListener onOptionListener) {
        // As the only delegate, it has to accept every item placed in the list.
        this.delegatesManager.addDelegate(new OrderCatItemDelegate(onOptionListener));
    }
}
