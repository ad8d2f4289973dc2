/*
 * Delegation adapter whose only registered delegate is InsightsItemDelegate, so every item in the
 * list set on it is drawn by that delegate; the caller supplies the items through the inherited
 * list setter.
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
 * Business-insights article rows, drawn by InsightsItemDelegate.
 */
public class InsightsArticleListAdapter extends ListDelegationAdapter<List<BaseAdapterItem>> {

    public InsightsArticleListAdapter() {
        // As the only delegate, it has to claim every item in the list, because the delegates
        // manager fails on an item that no delegate accepts.
        this.delegatesManager.addDelegate(new InsightsItemDelegate());
    }
}
