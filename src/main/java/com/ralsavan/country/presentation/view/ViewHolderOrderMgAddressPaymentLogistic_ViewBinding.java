// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.R;

/**
 * Binds every view field of one ViewHolderOrderMgAddressPaymentLogistic from its source view. The
 * two member icons share the target's onClick(View), which receives the tapped view.
 */
public class ViewHolderOrderMgAddressPaymentLogistic_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses its null value to detect a second
   * call.
   */
  private ViewHolderOrderMgAddressPaymentLogistic target;

  /**
   * Stored so unbind can detach the listener from this icon.
   */
  private View viewIvOrderMemberIm;

  /**
   * Same role as viewIvOrderMemberIm, for the mail icon.
   */
  private View viewIvOrderMemberMail;

  /**
   * Must run on the UI thread. Every lookup is required: if any id is missing from source, or its
   * view is not of the listed class, the constructor throws IllegalStateException.
   */
  @UiThread
  public ViewHolderOrderMgAddressPaymentLogistic_ViewBinding(final ViewHolderOrderMgAddressPaymentLogistic target, View source) {
    this.target = target;

    View view;
    // The three radio buttons and their group are bound separately, so the target can read the
    // group and each button on its own.
    target.rbOrder = Utils.findRequiredViewAsType(source, R.id.rb_order, "field 'rbOrder'", RadioButton.class);
    target.rbPayment = Utils.findRequiredViewAsType(source, R.id.rb_payment, "field 'rbPayment'", RadioButton.class);
    target.rbLogistics = Utils.findRequiredViewAsType(source, R.id.rb_logistics, "field 'rbLogistics'", RadioButton.class);
    target.rgOrderInfo = Utils.findRequiredViewAsType(source, R.id.rg_order_info, "field 'rgOrderInfo'", RadioGroup.class);
    target.llBuyerInfoPickup = Utils.findRequiredViewAsType(source, R.id.ll_buyer_info_pickup, "field 'llBuyerInfoPickup'", LinearLayout.class);
    target.tvOrderSelfPickupWay = Utils.findRequiredViewAsType(source, R.id.tv_order_self_pickup_way, "field 'tvOrderSelfPickupWay'", TextView.class);
    target.tvOrderSelfPickupConsigneeName = Utils.findRequiredViewAsType(source, R.id.tv_order_self_pickup_consignee_name, "field 'tvOrderSelfPickupConsigneeName'", TextView.class);
    target.tvOrderSelfPickupMobile = Utils.findRequiredViewAsType(source, R.id.tv_order_self_pickup_mobile, "field 'tvOrderSelfPickupMobile'", TextView.class);
    target.tvOrderSelfPickupTel = Utils.findRequiredViewAsType(source, R.id.tv_order_self_pickup_tel, "field 'tvOrderSelfPickupTel'", TextView.class);
    target.tvOrderSelfPickupStationAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_self_pickup_station_address, "field 'tvOrderSelfPickupStationAddress'", TextView.class);
    target.tvOrderPickupStationTel1 = Utils.findRequiredViewAsType(source, R.id.tv_order_pickup_station_tel_1, "field 'tvOrderPickupStationTel1'", TextView.class);
    target.tvOrderPickupStationTel2 = Utils.findRequiredViewAsType(source, R.id.tv_order_pickup_station_tel_2, "field 'tvOrderPickupStationTel2'", TextView.class);
    target.llBuyerInfoHomeDelivery = Utils.findRequiredViewAsType(source, R.id.ll_buyer_info_home_delivery, "field 'llBuyerInfoHomeDelivery'", LinearLayout.class);
    target.tvOrderHomeDeliveryPickupWay = Utils.findRequiredViewAsType(source, R.id.tv_order_home_delivery_pickup_way, "field 'tvOrderHomeDeliveryPickupWay'", TextView.class);
    target.tvOrderHomeDeliveryConsigneeName = Utils.findRequiredViewAsType(source, R.id.tv_order_home_delivery_consignee_name, "field 'tvOrderHomeDeliveryConsigneeName'", TextView.class);
    target.tvOrderHomeDeliveryMobile = Utils.findRequiredViewAsType(source, R.id.tv_order_home_delivery_mobile, "field 'tvOrderHomeDeliveryMobile'", TextView.class);
    target.tvOrderHomeDeliveryTel = Utils.findRequiredViewAsType(source, R.id.tv_order_home_delivery_tel, "field 'tvOrderHomeDeliveryTel'", TextView.class);
    target.tvOrderDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_delivery_address, "field 'tvOrderDeliveryAddress'", TextView.class);
    target.tvOrderSupplier = Utils.findRequiredViewAsType(source, R.id.tv_order_supplier, "field 'tvOrderSupplier'", TextView.class);
    target.tvOrderMemberName = Utils.findRequiredViewAsType(source, R.id.tv_order_member_name, "field 'tvOrderMemberName'", TextView.class);
    target.tvOrderMobile = Utils.findRequiredViewAsType(source, R.id.tv_order_mobile, "field 'tvOrderMobile'", TextView.class);
    target.tvOrderTel = Utils.findRequiredViewAsType(source, R.id.tv_order_tel, "field 'tvOrderTel'", TextView.class);
    // The untyped lookup is used here because the same View object is needed three times: cast
    // into the field, kept for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_order_member_im, "field 'ivOrderMemberIm' and method 'onClick'");
    target.ivOrderMemberIm = Utils.castView(view, R.id.iv_order_member_im, "field 'ivOrderMemberIm'", ImageView.class);
    viewIvOrderMemberIm = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view p0 is passed on, which lets the shared onClick tell this icon from the
        // mail icon.
        target.onClick(p0);
      }
    });
    // Reuses the local view variable; the previous icon is already stored in viewIvOrderMemberIm,
    // so nothing is lost.
    view = Utils.findRequiredView(source, R.id.iv_order_member_mail, "field 'ivOrderMemberMail' and method 'onClick'");
    target.ivOrderMemberMail = Utils.castView(view, R.id.iv_order_member_mail, "field 'ivOrderMemberMail'", ImageView.class);
    viewIvOrderMemberMail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llOrderOrderTab = Utils.findRequiredViewAsType(source, R.id.ll_order_order_tab, "field 'llOrderOrderTab'", LinearLayout.class);
    target.llOrderPaymentTab = Utils.findRequiredViewAsType(source, R.id.ll_order_payment_tab, "field 'llOrderPaymentTab'", LinearLayout.class);
    // Both record lists are bound as plain RecyclerViews; this binding only assigns them and sets
    // no adapter or layout manager.
    target.rvOrderPaymentRecords = Utils.findRequiredViewAsType(source, R.id.rv_order_payment_records, "field 'rvOrderPaymentRecords'", RecyclerView.class);
    target.llOrderPaymentRecordsNoData = Utils.findRequiredViewAsType(source, R.id.ll_order_payment_records_no_data, "field 'llOrderPaymentRecordsNoData'", LinearLayout.class);
    target.llOrderLogisticRecordsNoData = Utils.findRequiredViewAsType(source, R.id.ll_order_logistic_records_no_data, "field 'llOrderLogisticRecordsNoData'", LinearLayout.class);
    target.rvOrderLogisticRecords = Utils.findRequiredViewAsType(source, R.id.rv_order_logistic_records, "field 'rvOrderLogisticRecords'", RecyclerView.class);
    target.llOrderLogisticTab = Utils.findRequiredViewAsType(source, R.id.ll_order_logistic_tab, "field 'llOrderLogisticTab'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderOrderMgAddressPaymentLogistic target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call to unbind throws.
    this.target = null;

    // Every field assigned in the constructor is set back to null, so the target holds no views
    // after unbind.
    target.rbOrder = null;
    target.rbPayment = null;
    target.rbLogistics = null;
    target.rgOrderInfo = null;
    target.llBuyerInfoPickup = null;
    target.tvOrderSelfPickupWay = null;
    target.tvOrderSelfPickupConsigneeName = null;
    target.tvOrderSelfPickupMobile = null;
    target.tvOrderSelfPickupTel = null;
    target.tvOrderSelfPickupStationAddress = null;
    target.tvOrderPickupStationTel1 = null;
    target.tvOrderPickupStationTel2 = null;
    target.llBuyerInfoHomeDelivery = null;
    target.tvOrderHomeDeliveryPickupWay = null;
    target.tvOrderHomeDeliveryConsigneeName = null;
    target.tvOrderHomeDeliveryMobile = null;
    target.tvOrderHomeDeliveryTel = null;
    target.tvOrderDeliveryAddress = null;
    target.tvOrderSupplier = null;
    target.tvOrderMemberName = null;
    target.tvOrderMobile = null;
    target.tvOrderTel = null;
    target.ivOrderMemberIm = null;
    target.ivOrderMemberMail = null;
    target.llOrderOrderTab = null;
    target.llOrderPaymentTab = null;
    target.rvOrderPaymentRecords = null;
    target.llOrderPaymentRecordsNoData = null;
    target.llOrderLogisticRecordsNoData = null;
    target.rvOrderLogisticRecords = null;
    target.llOrderLogisticTab = null;

    // The listeners are removed through the stored views, because the target fields pointing at
    // the same views were already nulled above.
    viewIvOrderMemberIm.setOnClickListener(null);
    viewIvOrderMemberIm = null;
    viewIvOrderMemberMail.setOnClickListener(null);
    viewIvOrderMemberMail = null;
  }
}
