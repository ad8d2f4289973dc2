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
 * Credit applications for approval; status picks what each row offers. The rows' options go to
 * the listener when it handles them (the presenter).
 */
public class CreditApprovalAdapter extends ListDelegationAdapter<List<BaseAdapterItem>> {

    public CreditApprovalAdapter(Object optionListener, int status) {
        this.delegatesManager.addDelegate(new CreditApprovalItemDelegate(
                optionListener instanceof CreditApprovalItemDelegate.OptionListener ? (CreditApprovalItemDelegate.OptionListener) optionListener : null, status));
    }
}
