/*
 * Binds the wallet and credit payment-record row's views into the holder and wires the detail
 * link's click to the holder's onClick. The constructor assigns each required view in
 * layout-lookup order. For the detail link it keeps the raw view and attaches a debouncing
 * listener. unbind() runs once: it nulls the target, clears every field, then detaches and forgets
 * the detail view.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class OrderDetailPaymentRecordsAdapter$ViewHolderPayRecordWalletCredit_ViewBinding implements Unbinder {
    private OrderDetailPaymentRecordsAdapter.ViewHolderPayRecordWalletCredit target;

    /**
     * Retains the detail-link view so unbind() can remove its click listener after the holder
     * field has been nulled.
     */
    private View view7f090c8e;

    public OrderDetailPaymentRecordsAdapter$ViewHolderPayRecordWalletCredit_ViewBinding(final OrderDetailPaymentRecordsAdapter.ViewHolderPayRecordWalletCredit target, View source) {
        this.target = target;

        View view;
        target.tvPaymentTitle = Utils.findRequiredViewAsType(source, R.id.tv_payment_title, "field 'tvPaymentTitle'", TextView.class);
        target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tv_payment_type, "field 'tvPaymentType'", TextView.class);
        target.tvPaymentTotal = Utils.findRequiredViewAsType(source, R.id.tv_payment_total, "field 'tvPaymentTotal'", TextView.class);
        target.tvPaymentPaid = Utils.findRequiredViewAsType(source, R.id.tv_payment_paid, "field 'tvPaymentPaid'", TextView.class);
        target.tvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'tvPaymentTime'", TextView.class);
        target.tvInterestFreeDay = Utils.findRequiredViewAsType(source, R.id.tv_interest_free_day, "field 'tvInterestFreeDay'", TextView.class);
        target.tvInterestFee = Utils.findRequiredViewAsType(source, R.id.tv_interest_fee, "field 'tvInterestFee'", TextView.class);
        // A plain findRequiredView, followed by castView, is used here because the raw view is
        // also needed for the listener and for unbind.
        view = Utils.findRequiredView(source, R.id.tv_check_detail, "field 'tvCheckDetail' and method 'onClick'");
        target.tvCheckDetail = Utils.castView(view, R.id.tv_check_detail, "field 'tvCheckDetail'", TextView.class);
        view7f090c8e = view;
        // The debouncing listener ignores a rapid second tap, so onClick, which shows a toast and
        // notifies the adapter's listener, runs once per tap burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.llInterestFreeDay = Utils.findRequiredViewAsType(source, R.id.ll_interest_free_day, "field 'llInterestFreeDay'", LinearLayout.class);
        target.llInterestFee = Utils.findRequiredViewAsType(source, R.id.ll_interest_fee, "field 'llInterestFee'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Clearing this.target first makes a second unbind() throw "Bindings already cleared."
        // instead of acting on a holder already released.
        OrderDetailPaymentRecordsAdapter.ViewHolderPayRecordWalletCredit target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPaymentTitle = null;
        target.tvPaymentType = null;
        target.tvPaymentTotal = null;
        target.tvPaymentPaid = null;
        target.tvPaymentTime = null;
        target.tvInterestFreeDay = null;
        target.tvInterestFee = null;
        target.tvCheckDetail = null;
        target.llInterestFreeDay = null;
        target.llInterestFee = null;

        // The listener is detached before the reference is dropped; reversing these two lines
        // would lose the view first.
        view7f090c8e.setOnClickListener(null);
        view7f090c8e = null;
    }
}
