/*
 * Collects the page's callbacks and RxJava subjects in the constructor and holds them until
 * initItemDelegates builds the five row delegates from them. The order of calls matters:
 * setLayoutInflater has to come before initItemDelegates, because the goods delegate receives the
 * inflater at that point. Each call to initItemDelegates adds another full set of delegates to the
 * manager.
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
 * Rows of the order-making page: header, delivery address, goods of each supplier, group-deal
 * hint and the footer with totals. initItemDelegates must run once before the items are set.
 */
public class OrderMakeItemsAdapter extends ListDelegationAdapter<List<BaseAdapterItem>> {

    /**
     * These fields are only stored here; initItemDelegates is the one place that hands them to the
     * delegates.
     */
    private final OrderMakeHeaderDelegate.OnOptionListener headerListener;
    private final OrderMakeDeliveryAddressDelegate.OnOptionListener addressListener;
    private final OrderMakeGoodsItemDelegate.OnOptionListener goodsListener;
    /**
     * Passed to the goods delegate; it carries a goods model paired with a string.
     */
    private final PublishSubject<Pair<OrderMakeInfoGoodsModel, String>> enterLogisticsFeeChangeSubject;
    /**
     * Passed to the footer delegate together with the coupon callback.
     */
    private final PublishSubject<Integer> updateTotalDataSubject;
    private final ViewHolderOrderFooter.OnCouponClick couponClick;
    /**
     * Not final because it is set after construction by setLayoutInflater; it is null until then.
     */
    private LayoutInflater layoutInflater;

    public OrderMakeItemsAdapter(Object headerListener, OrderMakeDeliveryAddressDelegate.OnOptionListener addressListener,
                                 OrderMakeGoodsItemDelegate.OnOptionListener goodsListener,
                                 PublishSubject<Pair<OrderMakeInfoGoodsModel, String>> enterLogisticsFeeChangeSubject,
                                 PublishSubject<Integer> updateTotalDataSubject, Object couponClick) {
        // headerListener is typed as Object; if it does not implement the header OnOptionListener,
        // the field becomes null and the header delegate gets no callbacks.
        this.headerListener = headerListener instanceof OrderMakeHeaderDelegate.OnOptionListener ? (OrderMakeHeaderDelegate.OnOptionListener) headerListener : null;
        this.addressListener = addressListener;
        this.goodsListener = goodsListener;
        this.enterLogisticsFeeChangeSubject = enterLogisticsFeeChangeSubject;
        this.updateTotalDataSubject = updateTotalDataSubject;
        // The coupon callback is narrowed the same way: a wrong type leaves the footer with a null
        // callback.
        this.couponClick = couponClick instanceof ViewHolderOrderFooter.OnCouponClick ? (ViewHolderOrderFooter.OnCouponClick) couponClick : null;
    }

    /**
     * Only updates the field. A delegate that initItemDelegates has already built keeps the
     * inflater it was given.
     */
    public void setLayoutInflater(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
    }

    /**
     * Every call builds new delegate instances from the current fields and appends them to the
     * manager.
     */
    public void initItemDelegates() {
        this.delegatesManager.addDelegate(new OrderMakeHeaderDelegate(headerListener));
        this.delegatesManager.addDelegate(new OrderMakeDeliveryAddressDelegate(addressListener));
        OrderMakeGoodsItemDelegate goodsItemDelegate = new OrderMakeGoodsItemDelegate(goodsListener, enterLogisticsFeeChangeSubject);
        // The inflater is handed over now, so it is null here unless setLayoutInflater ran first.
        goodsItemDelegate.setLayoutInflater(layoutInflater);
        this.delegatesManager.addDelegate(goodsItemDelegate);
        this.delegatesManager.addDelegate(new OrderMakeGroupDealHintDelegate());
        this.delegatesManager.addDelegate(new OrderMakeFooterDelegate(updateTotalDataSubject, couponClick));
    }
}
