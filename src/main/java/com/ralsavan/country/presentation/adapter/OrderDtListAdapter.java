/*
 * Fills the delegate manager with twelve row delegates in the constructor, and the items of the
 * list decide which delegate draws each row. The two listeners arrive as plain Object and are
 * narrowed with instanceof before they are handed on. An argument that does not implement the
 * matching OnOptionListener becomes null, so the constructor does not fail; that delegate just
 * gets no callbacks.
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
 * Rows of an order detail: status, supplier or buyer, goods, option tabs, payment and logistics
 * records, and the footer.
 */
public class OrderDtListAdapter extends ListDelegationAdapter<List<BaseAdapterItem>> {

    /**
     * Each addDelegate call with no explicit view type takes the next free view type, so this
     * order fixes the view type number of every row kind.
     */
    public OrderDtListAdapter(Object optionsListener, Object infoListener) {
        this.delegatesManager.addDelegate(new OrderDtOrderStatusDelegate());
        // If infoListener is not a supplier/buyer OnOptionListener, the delegate gets null instead
        // of a failed cast.
        this.delegatesManager.addDelegate(new OrderDtSupplierBuyerInfoDelegate(
                infoListener instanceof OrderDtSupplierBuyerInfoDelegate.OnOptionListener ? (OrderDtSupplierBuyerInfoDelegate.OnOptionListener) infoListener : null));
        this.delegatesManager.addDelegate(new OrderDtGoodsItemDelegate());
        // The same narrowing applies to the options delegate; a wrong listener type leaves the
        // option tabs without a callback.
        this.delegatesManager.addDelegate(new OrderDtOrderOptionsDelegate(
                optionsListener instanceof OrderDtOrderOptionsDelegate.OnOptionListener ? (OrderDtOrderOptionsDelegate.OnOptionListener) optionsListener : null));
        // Each payment way has its own record delegate, and a separate one covers no payment
        // record.
        this.delegatesManager.addDelegate(new OrderDtPaymentOnlineDelegate());
        this.delegatesManager.addDelegate(new OrderDtPaymentMpesaDelegate());
        this.delegatesManager.addDelegate(new OrderDtPaymentBankCheckCashDelegate());
        this.delegatesManager.addDelegate(new OrderDtPaymentWalletCreditDelegate());
        this.delegatesManager.addDelegate(new OrderDtPaymentNoRecordDelegate());
        this.delegatesManager.addDelegate(new OrderDtLogisticsNoRecordDelegate());
        this.delegatesManager.addDelegate(new OrderDtLogisticsRecordDelegate());
        this.delegatesManager.addDelegate(new OrderDtFooterDelegate());
    }
}
