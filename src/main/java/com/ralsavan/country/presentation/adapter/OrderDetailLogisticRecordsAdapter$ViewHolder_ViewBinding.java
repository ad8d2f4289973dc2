/*
 * Fills the view fields of OrderDetailLogisticRecordsAdapter.ViewHolder from a row and wires the
 * receive and detail views to the holder's onClick. Each field is looked up by resource ID under
 * source with a type check. The two clickable views are also kept in fields of this binding so
 * that unbind can remove their listeners. unbind clears the holder reference first, nulls every
 * view field, then detaches and drops both click listeners, and a second call throws.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class OrderDetailLogisticRecordsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private OrderDetailLogisticRecordsAdapter.ViewHolder target;

  /**
   * Receive view, kept so unbind can remove the click listener set on it.
   */
  private View view2131300107;

  /**
   * Detail view, kept for the same reason as the receive view.
   */
  private View view2131299581;

  /**
   * target is final because the anonymous click listeners below call target.onClick.
   */
  public OrderDetailLogisticRecordsAdapter$ViewHolder_ViewBinding(final OrderDetailLogisticRecordsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is not found under source or the view has another
    // class.
    target.tvLogisticTitle = Utils.findRequiredViewAsType(source, R.id.tv_logistic_title, "field 'tvLogisticTitle'", TextView.class);
    target.tvInvoiceNo = Utils.findRequiredViewAsType(source, R.id.tv_invoice_no, "field 'tvInvoiceNo'", TextView.class);
    target.tvDeliveryDate = Utils.findRequiredViewAsType(source, R.id.tv_delivery_date, "field 'tvDeliveryDate'", TextView.class);
    target.llDeliveryDate = Utils.findRequiredViewAsType(source, R.id.ll_delivery_date, "field 'llDeliveryDate'", LinearLayout.class);
    target.tvExpectedDeliveryDay = Utils.findRequiredViewAsType(source, R.id.tv_expected_delivery_day, "field 'tvExpectedDeliveryDay'", TextView.class);
    target.llPaymentPayeeAccountName = Utils.findRequiredViewAsType(source, R.id.ll_payment_payee_account_name, "field 'llPaymentPayeeAccountName'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llReceiverAccount = Utils.findRequiredViewAsType(source, R.id.ll_receiver_account, "field 'llReceiverAccount'", LinearLayout.class);
    target.tvDeliveryQuantity = Utils.findRequiredViewAsType(source, R.id.tv_delivery_quantity, "field 'tvDeliveryQuantity'", TextView.class);
    target.llDeliveryQuantity = Utils.findRequiredViewAsType(source, R.id.ll_delivery_quantity, "field 'llDeliveryQuantity'", LinearLayout.class);
    target.tvReceiveQuantity = Utils.findRequiredViewAsType(source, R.id.tv_receive_quantity, "field 'tvReceiveQuantity'", TextView.class);
    target.llReceiveQuantity = Utils.findRequiredViewAsType(source, R.id.ll_receive_quantity, "field 'llReceiveQuantity'", LinearLayout.class);
    target.tvReceiveDate = Utils.findRequiredViewAsType(source, R.id.tv_receive_date, "field 'tvReceiveDate'", TextView.class);
    // Looks the view up untyped first, then casts it for the field, so the same view can also
    // receive the click listener and be kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_receive, "field 'tvReceive' and method 'onClick'");
    target.tvReceive = Utils.castView(view, R.id.tv_receive, "field 'tvReceive'", TextView.class);
    view2131300107 = view;
    // ButterKnife's debouncing listener forwards the click to doClick, which routes it to the
    // holder's onClick with the clicked view so its ID picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as the receive view: lookup, typed field, kept reference and click routing to
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view2131299581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailLogisticRecordsAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogisticTitle = null;
    target.tvInvoiceNo = null;
    target.tvDeliveryDate = null;
    target.llDeliveryDate = null;
    target.tvExpectedDeliveryDay = null;
    target.llPaymentPayeeAccountName = null;
    target.tvStatus = null;
    target.llReceiverAccount = null;
    target.tvDeliveryQuantity = null;
    target.llDeliveryQuantity = null;
    target.tvReceiveQuantity = null;
    target.llReceiveQuantity = null;
    target.tvReceiveDate = null;
    target.tvReceive = null;
    target.tvDetail = null;

    // Removing the listeners stops clicks from reaching the holder after its view fields have been
    // nulled.
    view2131300107.setOnClickListener(null);
    view2131300107 = null;
    view2131299581.setOnClickListener(null);
    view2131299581 = null;
  }
}
