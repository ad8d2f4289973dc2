/*
 * Registers one ProductSkuListItemDelegate as the only delegate for the BaseAdapterItem list. The
 * adapter keeps no state or listeners of its own.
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
 * The SKUs of a product on the add-to-cart page.
 */
public class ProductSkuListItemAdapter extends ListDelegationAdapter<List<BaseAdapterItem>> {

    /**
     * The delegate is built with no listener or arguments.
     */
    public ProductSkuListItemAdapter() {
        this.delegatesManager.addDelegate(new ProductSkuListItemDelegate());
    }
}
