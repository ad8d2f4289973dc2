/*
 * Connects the buyer and supplier info row's views to OrderDtSupplierBuyerInfoDelegate.ViewHolder
 * and sends taps on the mail and chat icons to the holder's single onClick(View). The constructor
 * finds each required view by id in the inflated row and stores it on the holder. The two icons
 * are not stored on the holder; they only get listeners and are kept here so unbind can detach
 * them. unbind clears every assigned field and both listeners, and it may run only once.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

/**
 * Keeps the target and the two icon views until unbind releases them.
 */
public class OrderDtSupplierBuyerInfoDelegate$ViewHolder_ViewBinding implements Unbinder {
  private OrderDtSupplierBuyerInfoDelegate.ViewHolder target;

  /**
   * The icon views are referenced only here, because the holder has no fields for them.
   */
  private View ivMailView;

  private View ivChatView;

  @UiThread
  public OrderDtSupplierBuyerInfoDelegate$ViewHolder_ViewBinding(final OrderDtSupplierBuyerInfoDelegate.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Every lookup throws if its id is absent or the view has another class, so each id here must
    // exist in the row layout with the matching widget type.
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvConsigneeName = Utils.findRequiredViewAsType(source, R.id.tv_Consignee_name, "field 'tvConsigneeName'", TextView.class);
    target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_delivery_address, "field 'tvDeliveryAddress'", TextView.class);
    target.tvBuyerMobile = Utils.findRequiredViewAsType(source, R.id.tv_buyer_mobile, "field 'tvBuyerMobile'", TextView.class);
    target.tvBuyerTel = Utils.findRequiredViewAsType(source, R.id.tv_buyer_tel, "field 'tvBuyerTel'", TextView.class);
    target.tvShippingWay = Utils.findRequiredViewAsType(source, R.id.tv_shipping_way, "field 'tvShippingWay'", TextView.class);
    target.llStateSelected = Utils.findRequiredViewAsType(source, R.id.ll_state_selected, "field 'llStateSelected'", LinearLayout.class);
    target.llSelfPickup = Utils.findRequiredViewAsType(source, R.id.ll_self_pickup, "field 'llSelfPickup'", LinearLayout.class);
    target.ll_tel = Utils.findRequiredViewAsType(source, R.id.ll_tel, "field 'll_tel'", LinearLayout.class);
    target.llDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.ll_delivery_address, "field 'llDeliveryAddress'", LinearLayout.class);
    target.tvPickupStation = Utils.findRequiredViewAsType(source, R.id.tv_pickup_station, "field 'tvPickupStation'", TextView.class);
    target.tvPickupPerson = Utils.findRequiredViewAsType(source, R.id.tv_pickup_person, "field 'tvPickupPerson'", TextView.class);
    target.tvPickupMobile = Utils.findRequiredViewAsType(source, R.id.tv_pickup_mobile, "field 'tvPickupMobile'", TextView.class);
    target.tvPickupDate = Utils.findRequiredViewAsType(source, R.id.tv_pickup_date, "field 'tvPickupDate'", TextView.class);
    // A lookup without a cast: the mail icon is needed only as a click source, so its type is not
    // checked.
    view = Utils.findRequiredView(source, R.id.iv_mail, "method 'onClick'");
    ivMailView = view;
    // The clicked view is passed on as p0, so the holder can tell the two icons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The chat icon shares the same handler, and the holder's switch picks onChat or onMail.
    view = Utils.findRequiredView(source, R.id.iv_chat, "method 'onClick'");
    ivChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDtSupplierBuyerInfoDelegate.ViewHolder target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSupplierName = null;
    target.tvMemberName = null;
    target.tvMobile = null;
    target.tvTel = null;
    target.tvUserName = null;
    target.tvConsigneeName = null;
    target.tvDeliveryAddress = null;
    target.tvBuyerMobile = null;
    target.tvBuyerTel = null;
    target.tvShippingWay = null;
    target.llStateSelected = null;
    target.llSelfPickup = null;
    target.ll_tel = null;
    target.llDeliveryAddress = null;
    target.tvPickupStation = null;
    target.tvPickupPerson = null;
    target.tvPickupMobile = null;
    target.tvPickupDate = null;

    // Removes both listeners, which capture the holder through the constructor's target parameter,
    // before dropping the views.
    ivMailView.setOnClickListener(null);
    ivMailView = null;
    ivChatView.setOnClickListener(null);
    ivChatView = null;
  }
}
