/*
 * Connects a ViewHolderBillMgAddressPaymentLogistic to its layout and routes four clickable text
 * views to the holder's onClick. The constructor looks up every required view under the source
 * root by id, casts it to the type the field expects, and stores it on the target. The supplier
 * and buyer mail and chat views also get a click listener, and are remembered here so they can be
 * detached later. unbind reverses both steps and may run only once per binding, because the target
 * reference is cleared and then checked.
 */
package com.ralsavan.country.presentation.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class ViewHolderBillMgAddressPaymentLogistic_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; it is set once in the constructor and nulled by unbind, and
   * that null is what marks the binding as already cleared.
   */
  private ViewHolderBillMgAddressPaymentLogistic target;

  /**
   * Kept only so unbind can remove the listener set on this view; the target's own field is nulled
   * separately, so this reference is what remains for that step.
   */
  private View txMailSupplierView;

  private View txChatSupplierView;

  private View txMailBuyerView;

  private View txChatBuyerView;

  /**
   * Every lookup uses a required-view helper that fails with an exception when the id is absent or
   * the view has another type. A layout missing any one of these ids therefore stops construction
   * partway, leaving the earlier fields already assigned on the target. The quoted strings only
   * name the field in that error message.
   */
  public ViewHolderBillMgAddressPaymentLogistic_ViewBinding(
      final ViewHolderBillMgAddressPaymentLogistic target, View source) {
    this.target = target;

    // Reused for the four clickable views, because each one needs the raw View for its listener as
    // well as the cast value for the target field.
    View view;
    // The RadioButtons and the RadioGroup are only stored; no check-change listener is attached
    // here, so any tab switching must be wired by the holder itself.
    target.rbOrder = Utils.findRequiredViewAsType(source, R.id.rb_order, "field 'rbOrder'", RadioButton.class);
    target.rbPayment = Utils.findRequiredViewAsType(source, R.id.rb_payment, "field 'rbPayment'", RadioButton.class);
    target.rbLogistics = Utils.findRequiredViewAsType(source, R.id.rb_logistics, "field 'rbLogistics'", RadioButton.class);
    target.rgOrderInfo = Utils.findRequiredViewAsType(source, R.id.rg_order_info, "field 'rgOrderInfo'", RadioGroup.class);
    target.tvOrderHomeDeliveryPickupWay = Utils.findRequiredViewAsType(source, R.id.tv_order_home_delivery_pickup_way, "field 'tvOrderHomeDeliveryPickupWay'", TextView.class);
    target.tvOrderHomeDeliveryConsigneeName = Utils.findRequiredViewAsType(source, R.id.tv_order_home_delivery_consignee_name, "field 'tvOrderHomeDeliveryConsigneeName'", TextView.class);
    target.tvOrderDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_delivery_address, "field 'tvOrderDeliveryAddress'", TextView.class);
    target.tvOrderHomeDeliveryMobile = Utils.findRequiredViewAsType(source, R.id.tv_order_home_delivery_mobile, "field 'tvOrderHomeDeliveryMobile'", TextView.class);
    target.tvOrderHomeDeliveryTel = Utils.findRequiredViewAsType(source, R.id.tv_order_home_delivery_tel, "field 'tvOrderHomeDeliveryTel'", TextView.class);
    target.llBuyerInfoHomeDelivery = Utils.findRequiredViewAsType(source, R.id.ll_buyer_info_home_delivery, "field 'llBuyerInfoHomeDelivery'", LinearLayout.class);
    target.tvOrderSelfPickupWay = Utils.findRequiredViewAsType(source, R.id.tv_order_self_pickup_way, "field 'tvOrderSelfPickupWay'", TextView.class);
    target.tvOrderSelfPickupConsigneeName = Utils.findRequiredViewAsType(source, R.id.tv_order_self_pickup_consignee_name, "field 'tvOrderSelfPickupConsigneeName'", TextView.class);
    target.tvOrderSelfPickupMobile = Utils.findRequiredViewAsType(source, R.id.tv_order_self_pickup_mobile, "field 'tvOrderSelfPickupMobile'", TextView.class);
    target.tvOrderSelfPickupTel = Utils.findRequiredViewAsType(source, R.id.tv_order_self_pickup_tel, "field 'tvOrderSelfPickupTel'", TextView.class);
    target.tvOrderSelfPickupStationAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_self_pickup_station_address, "field 'tvOrderSelfPickupStationAddress'", TextView.class);
    target.tvOrderPickupStationTel1 = Utils.findRequiredViewAsType(source, R.id.tv_order_pickup_station_tel_1, "field 'tvOrderPickupStationTel1'", TextView.class);
    target.tvOrderPickupStationTel2 = Utils.findRequiredViewAsType(source, R.id.tv_order_pickup_station_tel_2, "field 'tvOrderPickupStationTel2'", TextView.class);
    target.llBuyerInfoPickup = Utils.findRequiredViewAsType(source, R.id.ll_buyer_info_pickup, "field 'llBuyerInfoPickup'", LinearLayout.class);
    target.tvOrderSupplier = Utils.findRequiredViewAsType(source, R.id.tv_order_supplier, "field 'tvOrderSupplier'", TextView.class);
    target.tvOrderMemberName = Utils.findRequiredViewAsType(source, R.id.tv_order_member_name, "field 'tvOrderMemberName'", TextView.class);
    target.ivOrderMemberIm = Utils.findRequiredViewAsType(source, R.id.iv_order_member_im, "field 'ivOrderMemberIm'", ImageView.class);
    target.ivOrderMemberMail = Utils.findRequiredViewAsType(source, R.id.iv_order_member_mail, "field 'ivOrderMemberMail'", ImageView.class);
    target.tvOrderMobile = Utils.findRequiredViewAsType(source, R.id.tv_order_mobile, "field 'tvOrderMobile'", TextView.class);
    target.tvOrderTel = Utils.findRequiredViewAsType(source, R.id.tv_order_tel, "field 'tvOrderTel'", TextView.class);
    target.llOrderOrderTab = Utils.findRequiredViewAsType(source, R.id.ll_order_order_tab, "field 'llOrderOrderTab'", LinearLayout.class);
    target.llOrderPaymentRecordsNoData = Utils.findRequiredViewAsType(source, R.id.ll_order_payment_records_no_data, "field 'llOrderPaymentRecordsNoData'", LinearLayout.class);
    target.llOrderPaymentTab = Utils.findRequiredViewAsType(source, R.id.ll_order_payment_tab, "field 'llOrderPaymentTab'", LinearLayout.class);
    target.rvOrderPaymentRecords = Utils.findRequiredViewAsType(source, R.id.rv_order_payment_records, "field 'rvOrderPaymentRecords'", RecyclerView.class);
    target.llOrderLogisticRecordsNoData = Utils.findRequiredViewAsType(source, R.id.ll_order_logistic_records_no_data, "field 'llOrderLogisticRecordsNoData'", LinearLayout.class);
    target.llOrderLogisticTab = Utils.findRequiredViewAsType(source, R.id.ll_order_logistic_tab, "field 'llOrderLogisticTab'", LinearLayout.class);
    target.bill_no_logistic = Utils.findRequiredViewAsType(source, R.id.bill_no_logistic, "field 'bill_no_logistic'", LinearLayout.class);
    target.rvOrderLogisticRecords = Utils.findRequiredViewAsType(source, R.id.rv_order_logistic_records, "field 'rvOrderLogisticRecords'", RecyclerView.class);
    target.goodsTotalPriceTx = Utils.findRequiredViewAsType(source, R.id.goods_total_price_tx, "field 'goodsTotalPriceTx'", TextView.class);
    target.logisticsFeeTx = Utils.findRequiredViewAsType(source, R.id.logistics_fee_tx, "field 'logisticsFeeTx'", TextView.class);
    target.totalPriceTx = Utils.findRequiredViewAsType(source, R.id.total_price_tx, "field 'totalPriceTx'", TextView.class);
    target.paymentTypeTx = Utils.findRequiredViewAsType(source, R.id.payment_type_tx, "field 'paymentTypeTx'", TextView.class);
    target.dpositTx = Utils.findRequiredViewAsType(source, R.id.dposit_tx, "field 'dpositTx'", TextView.class);
    target.banlancePayment = Utils.findRequiredViewAsType(source, R.id.banlance_payment, "field 'banlancePayment'", TextView.class);
    target.balancePaymentDescription = Utils.findRequiredViewAsType(source, R.id.balance_payment_description, "field 'balancePaymentDescription'", TextView.class);
    target.paymentWays = Utils.findRequiredViewAsType(source, R.id.payment_ways, "field 'paymentWays'", TextView.class);
    target.messageTx = Utils.findRequiredViewAsType(source, R.id.message_tx, "field 'messageTx'", TextView.class);
    target.rl_balance_payment_tx = Utils.findRequiredViewAsType(source, R.id.rl_balance_payment_tx, "field 'rl_balance_payment_tx'", RelativeLayout.class);
    target.rl_balance_tx = Utils.findRequiredViewAsType(source, R.id.rl_balance_tx, "field 'rl_balance_tx'", RelativeLayout.class);
    target.rl_dposit_tx = Utils.findRequiredViewAsType(source, R.id.rl_dposit_tx, "field 'rl_dposit_tx'", RelativeLayout.class);
    target.ll_bill_payment = Utils.findRequiredViewAsType(source, R.id.ll_bill_payment, "field 'll_bill_payment'", LinearLayout.class);
    target.ll_supplier_mail = Utils.findRequiredViewAsType(source, R.id.ll_supplier_mail, "field 'll_supplier_mail'", LinearLayout.class);
    // Found and cast in two steps rather than one, so the same View instance serves the typed
    // field, the remembered reference and the listener. The message names both the field and
    // onClick, so a missing id reports which binding needed it.
    view = Utils.findRequiredView(source, R.id.tx_mail_supplier, "field 'tx_mail_supplier' and method 'onClick'");
    target.tx_mail_supplier = Utils.castView(view, R.id.tx_mail_supplier, "field 'tx_mail_supplier'", TextView.class);
    txMailSupplierView = view;
    // ButterKnife's debouncing listener drops a rapid repeat click before it reaches doClick, so
    // double taps do not call onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same target method, passing the clicked view, so onClick
        // must tell the mail and chat views apart from that argument, for example by its id.
        target.onClick(p0);
      }
    });
    // Same pattern as the supplier mail view, for the supplier chat view.
    view = Utils.findRequiredView(source, R.id.tx_chat_supplier, "field 'tx_chat_supplier' and method 'onClick'");
    target.tx_chat_supplier = Utils.castView(view, R.id.tx_chat_supplier, "field 'tx_chat_supplier'", TextView.class);
    txChatSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A plain container bound between the clickable views; its position in this sequence only
    // changes which missing id would be reported first.
    target.ll_buyer_mail = Utils.findRequiredViewAsType(source, R.id.ll_buyer_mail, "field 'll_buyer_mail'", LinearLayout.class);
    // Buyer mail view, wired exactly like the supplier ones.
    view = Utils.findRequiredView(source, R.id.tx_mail_buyer, "field 'tx_mail_buyer' and method 'onClick'");
    target.tx_mail_buyer = Utils.castView(view, R.id.tx_mail_buyer, "field 'tx_mail_buyer'", TextView.class);
    txMailBuyerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last clickable view; once its listener is set, all four remembered View fields are non-null,
    // which unbind relies on.
    view = Utils.findRequiredView(source, R.id.tx_chat_buyer, "field 'tx_chat_buyer' and method 'onClick'");
    target.tx_chat_buyer = Utils.castView(view, R.id.tx_chat_buyer, "field 'tx_chat_buyer'", TextView.class);
    txChatBuyerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must follow a completed constructor call: the four remembered views are dereferenced without
   * null checks.
   */
  @Override
  public void unbind() {
    ViewHolderBillMgAddressPaymentLogistic target = this.target;
    // A second call throws instead of repeating the work, so callers must unbind each binding
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a failure further down still leaves the binding marked as
    // used.
    this.target = null;

    // Every field assigned in the constructor is nulled, so the holder stops pointing at views of
    // a layout that may be discarded; any later use of these fields in the holder will hit null.
    target.rbOrder = null;
    target.rbPayment = null;
    target.rbLogistics = null;
    target.rgOrderInfo = null;
    target.tvOrderHomeDeliveryPickupWay = null;
    target.tvOrderHomeDeliveryConsigneeName = null;
    target.tvOrderDeliveryAddress = null;
    target.tvOrderHomeDeliveryMobile = null;
    target.tvOrderHomeDeliveryTel = null;
    target.llBuyerInfoHomeDelivery = null;
    target.tvOrderSelfPickupWay = null;
    target.tvOrderSelfPickupConsigneeName = null;
    target.tvOrderSelfPickupMobile = null;
    target.tvOrderSelfPickupTel = null;
    target.tvOrderSelfPickupStationAddress = null;
    target.tvOrderPickupStationTel1 = null;
    target.tvOrderPickupStationTel2 = null;
    target.llBuyerInfoPickup = null;
    target.tvOrderSupplier = null;
    target.tvOrderMemberName = null;
    target.ivOrderMemberIm = null;
    target.ivOrderMemberMail = null;
    target.tvOrderMobile = null;
    target.tvOrderTel = null;
    target.llOrderOrderTab = null;
    target.llOrderPaymentRecordsNoData = null;
    target.llOrderPaymentTab = null;
    target.rvOrderPaymentRecords = null;
    target.llOrderLogisticRecordsNoData = null;
    target.llOrderLogisticTab = null;
    target.bill_no_logistic = null;
    target.rvOrderLogisticRecords = null;
    target.goodsTotalPriceTx = null;
    target.logisticsFeeTx = null;
    target.totalPriceTx = null;
    target.paymentTypeTx = null;
    target.dpositTx = null;
    target.banlancePayment = null;
    target.balancePaymentDescription = null;
    target.paymentWays = null;
    target.messageTx = null;
    target.rl_balance_payment_tx = null;
    target.rl_balance_tx = null;
    target.rl_dposit_tx = null;
    target.ll_bill_payment = null;
    target.ll_supplier_mail = null;
    target.tx_mail_supplier = null;
    target.tx_chat_supplier = null;
    target.ll_buyer_mail = null;
    target.tx_mail_buyer = null;
    target.tx_chat_buyer = null;

    // Each anonymous listener captured the target, so leaving it on the view would keep the holder
    // reachable through the view even after its fields were nulled.
    txMailSupplierView.setOnClickListener(null);
    txMailSupplierView = null;
    txChatSupplierView.setOnClickListener(null);
    txChatSupplierView = null;
    txMailBuyerView.setOnClickListener(null);
    txMailBuyerView = null;
    txChatBuyerView.setOnClickListener(null);
    txChatBuyerView = null;
  }
}
