/*
 * Store list built from three delegates: one for the store row, one for the goods row and one for
 * the brands row, the last two given the Context.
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
 * The store list: one row a store, followed by its goods and brands.
 */
public class NearbyStoreListAdapter extends ListDelegationAdapter<List<BaseAdapterItem>> {

    public NearbyStoreListAdapter(Context context) {
        // The manager gives each item to the first delegate that accepts it and numbers the view
        // types in the order of adding, so reordering these lines changes which view type each row
        // gets.
        this.delegatesManager.addDelegate(new NearbyStoreItemDelegate());
        this.delegatesManager.addDelegate(new NearbyStoreItemGoodsDelegate(context));
        this.delegatesManager.addDelegate(new NearbyStoreItemBrandsDelegate(context));
    }
}
