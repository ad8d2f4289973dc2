/*
 * Binds each view of the bank, check or cash payment-record row into the holder's fields, and
 * detaches them all again on unbind. The constructor looks up every id under the row's root view,
 * assigns the typed view to the holder, and gives the title view a click listener that forwards to
 * the holder's onClicked. unbind() may run only once: it clears the target reference first, so a
 * second call finds it null and throws. It then nulls every field and removes the title listener,
 * so the views no longer keep the holder alive.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

/**
 * Keeps the holder and the one clickable view it wired. That lets unbind() reverse both the field
 * assignments and the listener.
 */
public class OrderDetailPaymentRecordsAdapter$ViewHolderPayRecordBankCheckCash_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind(); it doubles as the flag that
     * detects a repeated unbind.
     */
    private OrderDetailPaymentRecordsAdapter.ViewHolderPayRecordBankCheckCash target;

    /**
     * Holds the title view separately from the holder's field, so its listener can still be
     * removed after the holder's fields are nulled.
     */
    private View view7f090e9b;

    public OrderDetailPaymentRecordsAdapter$ViewHolderPayRecordBankCheckCash_ViewBinding(final OrderDetailPaymentRecordsAdapter.ViewHolderPayRecordBankCheckCash target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is missing from the row, and
        // uses this description in the message. The description names both the field and the
        // method because this single view feeds both.
        view = Utils.findRequiredView(source, R.id.tv_payment_title, "field 'tvPaymentTitle' and method 'onClicked'");
        target.tvPaymentTitle = Utils.castView(view, R.id.tv_payment_title, "field 'tvPaymentTitle'", TextView.class);
        view7f090e9b = view;
        // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
        // one has been handled, so a double tap reaches onClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Goes through the final target captured from the constructor argument, not
                // this.target, so a click that arrives after unbind still reaches the holder.
                target.onClicked();
            }
        });
        // Each remaining lookup both finds and casts the view. A missing id, or a view of another
        // class in the layout, fails here with IllegalStateException instead of failing later in
        // bindData.
        target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tv_payment_type, "field 'tvPaymentType'", TextView.class);
        target.tvPaymentFinanceService = Utils.findRequiredViewAsType(source, R.id.tv_payment_finance_service, "field 'tvPaymentFinanceService'", TextView.class);
        target.llPaymentFinanceService = Utils.findRequiredViewAsType(source, R.id.ll_payment_finance_service, "field 'llPaymentFinanceService'", LinearLayout.class);
        target.tvPaymentFinanceBank = Utils.findRequiredViewAsType(source, R.id.tv_payment_finance_bank, "field 'tvPaymentFinanceBank'", TextView.class);
        target.llPaymentFinanceBank = Utils.findRequiredViewAsType(source, R.id.ll_payment_finance_bank, "field 'llPaymentFinanceBank'", LinearLayout.class);
        target.tvSwiftCode = Utils.findRequiredViewAsType(source, R.id.tv_swift_code, "field 'tvSwiftCode'", TextView.class);
        target.llSwiftCode = Utils.findRequiredViewAsType(source, R.id.ll_swift_code, "field 'llSwiftCode'", LinearLayout.class);
        target.tvBankAddress = Utils.findRequiredViewAsType(source, R.id.tv_bank_address, "field 'tvBankAddress'", TextView.class);
        target.llBankAddress = Utils.findRequiredViewAsType(source, R.id.ll_bank_address, "field 'llBankAddress'", LinearLayout.class);
        target.tvBeneficiary = Utils.findRequiredViewAsType(source, R.id.tv_beneficiary, "field 'tvBeneficiary'", TextView.class);
        target.llBeneficiary = Utils.findRequiredViewAsType(source, R.id.ll_beneficiary, "field 'llBeneficiary'", LinearLayout.class);
        target.tvFeeType = Utils.findRequiredViewAsType(source, R.id.tv_fee_type, "field 'tvFeeType'", TextView.class);
        target.llFeeType = Utils.findRequiredViewAsType(source, R.id.ll_fee_type, "field 'llFeeType'", LinearLayout.class);
        target.tvFeeRate = Utils.findRequiredViewAsType(source, R.id.tv_fee_rate, "field 'tvFeeRate'", TextView.class);
        target.llFeeRate = Utils.findRequiredViewAsType(source, R.id.ll_fee_rate, "field 'llFeeRate'", LinearLayout.class);
        target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
        target.llStationName = Utils.findRequiredViewAsType(source, R.id.ll_station_name, "field 'llStationName'", LinearLayout.class);
        target.tvStationAddress = Utils.findRequiredViewAsType(source, R.id.tv_station_address, "field 'tvStationAddress'", TextView.class);
        target.llStationAddress = Utils.findRequiredViewAsType(source, R.id.ll_station_address, "field 'llStationAddress'", LinearLayout.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.llMobile = Utils.findRequiredViewAsType(source, R.id.ll_mobile, "field 'llMobile'", LinearLayout.class);
        target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
        target.llTel = Utils.findRequiredViewAsType(source, R.id.ll_tel, "field 'llTel'", LinearLayout.class);
        target.tvPaymentTotal = Utils.findRequiredViewAsType(source, R.id.tv_payment_total, "field 'tvPaymentTotal'", TextView.class);
        target.tvPaymentPaid = Utils.findRequiredViewAsType(source, R.id.tv_payment_paid, "field 'tvPaymentPaid'", TextView.class);
        target.tvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'tvPaymentTime'", TextView.class);
        target.rvPaymetEvidence = Utils.findRequiredViewAsType(source, R.id.rv_paymet_evidence, "field 'rvPaymetEvidence'", RecyclerView.class);
        // These two containers are the bank/check section and the cash section. bindData toggles
        // their visibility depending on the record's payment type.
        target.llPartBankCheck = Utils.findRequiredViewAsType(source, R.id.ll_part_bank_check, "field 'llPartBankCheck'", LinearLayout.class);
        target.llPartCash = Utils.findRequiredViewAsType(source, R.id.ll_part_cash, "field 'llPartCash'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the reference into a local and clears the field before doing any work, so the
        // rest of the method uses the local copy.
        OrderDetailPaymentRecordsAdapter.ViewHolderPayRecordBankCheckCash target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field in the same set the constructor filled. Any field added to the
        // constructor must also be cleared here, or the holder keeps a view reference.
        target.tvPaymentTitle = null;
        target.tvPaymentType = null;
        target.tvPaymentFinanceService = null;
        target.llPaymentFinanceService = null;
        target.tvPaymentFinanceBank = null;
        target.llPaymentFinanceBank = null;
        target.tvSwiftCode = null;
        target.llSwiftCode = null;
        target.tvBankAddress = null;
        target.llBankAddress = null;
        target.tvBeneficiary = null;
        target.llBeneficiary = null;
        target.tvFeeType = null;
        target.llFeeType = null;
        target.tvFeeRate = null;
        target.llFeeRate = null;
        target.tvStationName = null;
        target.llStationName = null;
        target.tvStationAddress = null;
        target.llStationAddress = null;
        target.tvMobile = null;
        target.llMobile = null;
        target.tvTel = null;
        target.llTel = null;
        target.tvPaymentTotal = null;
        target.tvPaymentPaid = null;
        target.tvPaymentTime = null;
        target.rvPaymetEvidence = null;
        target.llPartBankCheck = null;
        target.llPartCash = null;

        // The listener must be removed before the reference is dropped; after the next line the
        // view is no longer reachable from here.
        view7f090e9b.setOnClickListener(null);
        view7f090e9b = null;
    }
}
