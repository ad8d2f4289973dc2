/*
 * Binds the eight fields of a ViewHolderOrderGoodsItem by id and wires two clickable views. A tap
 * on the fee text calls onLogisticsFeeSelected, and a tap on the expected-fee message calls
 * onLogisticsFeeSelectedMsg. Both views keep their own reference here so the listeners can be
 * removed later. unbind runs once: it nulls every holder field and detaches both listeners, and a
 * second call throws.
 */
package com.ralsavan.country.presentation.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class ViewHolderOrderGoodsItem_ViewBinding implements Unbinder {
    private ViewHolderOrderGoodsItem target;

    /**
     * These views are held only for unbind; without them the click listeners could not be removed
     * after the holder's fields are cleared.
     */
    private View tvLogisticsFeeView;
    private View llExpectedLogisticsFeeMsgView;

    public ViewHolderOrderGoodsItem_ViewBinding(final ViewHolderOrderGoodsItem target, View source) {
        this.target = target;

        View view;
        target.rvSkuItems = Utils.findRequiredViewAsType(source, R.id.rv_sku_items, "field 'rvSkuItems'", RecyclerView.class);
        // Finding the view and casting it are separate steps because this one view is needed both
        // as a plain View, for the click, and as a TextView, for the holder field. The description
        // string names both uses in the error when the view is missing.
        view = Utils.findRequiredView(source, R.id.tv_logistics_fee, "field 'tvLogisticsFee' and method 'onLogisticsFeeSelected'");
        target.tvLogisticsFee = Utils.castView(view, R.id.tv_logistics_fee, "field 'tvLogisticsFee'", TextView.class);
        tvLogisticsFeeView = view;
        // Debouncing turns rapid repeated taps on the fee text into one call, so the
        // freight-description action is not triggered twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLogisticsFeeSelected();
            }
        });
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.llLogisticsTypeTempAndFree = Utils.findRequiredViewAsType(source, R.id.ll_logistics_type_temp_and_free, "field 'llLogisticsTypeTempAndFree'", LinearLayout.class);
        target.tvExpectedLogisticsFeeUnit = Utils.findRequiredViewAsType(source, R.id.tv_expected_logistics_fee_unit, "field 'tvExpectedLogisticsFeeUnit'", TextView.class);
        target.etExpectedLogisticsFeeEnter = Utils.findRequiredViewAsType(source, R.id.et_expected_logistics_fee_enter, "field 'etExpectedLogisticsFeeEnter'", EditText.class);
        target.llLogisticsTypeEnter = Utils.findRequiredViewAsType(source, R.id.ll_logistics_type_enter, "field 'llLogisticsTypeEnter'", LinearLayout.class);
        // The message row follows the same find, cast and click pattern as the fee text, with its
        // own handler method.
        view = Utils.findRequiredView(source, R.id.ll_expected_logistics_fee_msg, "field 'llExpectedLogisticsFeeMsg' and method 'onLogisticsFeeSelectedMsg'");
        target.llExpectedLogisticsFeeMsg = Utils.castView(view, R.id.ll_expected_logistics_fee_msg, "field 'llExpectedLogisticsFeeMsg'", LinearLayout.class);
        llExpectedLogisticsFeeMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLogisticsFeeSelectedMsg();
            }
        });
    }

    @Override
    public void unbind() {
        ViewHolderOrderGoodsItem target = this.target;
        // target is nulled right after this check, which makes the unbind step one-shot.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSkuItems = null;
        target.tvLogisticsFee = null;
        target.ivArrow = null;
        target.llLogisticsTypeTempAndFree = null;
        target.tvExpectedLogisticsFeeUnit = null;
        target.etExpectedLogisticsFeeEnter = null;
        target.llLogisticsTypeEnter = null;
        target.llExpectedLogisticsFeeMsg = null;

        // Clearing the listeners breaks the link from the views back to the holder; nulling the
        // fields releases the views themselves.
        tvLogisticsFeeView.setOnClickListener(null);
        tvLogisticsFeeView = null;
        llExpectedLogisticsFeeMsgView.setOnClickListener(null);
        llExpectedLogisticsFeeMsgView = null;
    }
}
