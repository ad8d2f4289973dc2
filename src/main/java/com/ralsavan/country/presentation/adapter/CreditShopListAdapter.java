/*
 * Shows a list of BaseAdapterItem rows through the one CreditShopItemDelegate that the constructor
 * registers. The delegate receives the listener for row options.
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
 * The shops the user applied to for credit, one row a shop.
 */
public class CreditShopListAdapter extends ListDelegationAdapter<List<BaseAdapterItem>> {

    /**
     * The instanceof check means a caller without CreditShopItemDelegate.OptionListener yields a
     * null listener instead of a failed cast, for example an activity that has no option handling.
     */
    public CreditShopListAdapter(Object optionListener) {
        this.delegatesManager.addDelegate(new CreditShopItemDelegate(
                optionListener instanceof CreditShopItemDelegate.OptionListener ? (CreditShopItemDelegate.OptionListener) optionListener : null));
    }
}
