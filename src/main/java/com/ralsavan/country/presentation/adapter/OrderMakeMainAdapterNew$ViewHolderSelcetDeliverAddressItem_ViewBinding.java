/*
 * Connects the views of the delivery-address row holder in OrderMakeMainAdapterNew to its public
 * fields, and sends clicks on eight of those views to the holder's onClick. The constructor finds
 * each view by resource id inside the inflated row and casts it to the field's widget type. For
 * each clickable view it also keeps a private reference and installs a debouncing click listener.
 * unbind reverses this and may run only once: it clears every holder field, then uses the kept
 * references to detach the listeners.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

/**
 * Implements Butter Knife's Unbinder so all of the holder's bindings can be released through one
 * call.
 */
public class OrderMakeMainAdapterNew$ViewHolderSelcetDeliverAddressItem_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private OrderMakeMainAdapterNew.ViewHolderSelcetDeliverAddressItem target;

  /**
   * References are kept only for views that received a click listener, so that unbind can remove
   * those listeners after clearing the holder's fields.
   */
  private View rbHomeDeliveryView;
  private View rbSeltPickupView;
  private View rgDeliveryAddressWayView;
  private View rlToSelectDeliveryAddressView;
  private View rlToSelectHomeDeliveryAddressView;
  private View tvToSelectSeltPickAddressView;
  private View rlSelectedSeltPickAddressView;
  private View tvPickupConfigneeMobilePrefixView;

  /**
   * source must be the row view that contains every id below. findRequiredView throws an exception
   * naming the field and method when an id is absent, and castView fails when the view is not the
   * declared widget type. A layout change that drops or retypes one of these views therefore
   * breaks construction of the holder.
   */
  public OrderMakeMainAdapterNew$ViewHolderSelcetDeliverAddressItem_ViewBinding(final OrderMakeMainAdapterNew.ViewHolderSelcetDeliverAddressItem target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rb_home_delivery, "field 'rbHomeDelivery' and method 'onClick'");
    target.rbHomeDelivery = Utils.castView(view, R.id.rb_home_delivery, "field 'rbHomeDelivery'", RadioButton.class);
    rbHomeDeliveryView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the next
    // main-thread pass, so a fast double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_selt_pickup, "field 'rbSeltPickup' and method 'onClick'");
    target.rbSeltPickup = Utils.castView(view, R.id.rb_selt_pickup, "field 'rbSeltPickup'", RadioButton.class);
    rbSeltPickupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The RadioGroup itself also gets a click listener routed to onClick, separate from the
    // listeners on its two buttons.
    view = Utils.findRequiredView(source, R.id.rg_delivery_address_way, "field 'rgDeliveryAddressWay' and method 'onClick'");
    target.rgDeliveryAddressWay = Utils.castView(view, R.id.rg_delivery_address_way, "field 'rgDeliveryAddressWay'", RadioGroup.class);
    rgDeliveryAddressWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_to_select_delivery_address, "field 'rlToSelectDeliveryAddress' and method 'onClick'");
    target.rlToSelectDeliveryAddress = Utils.castView(view, R.id.rl_to_select_delivery_address, "field 'rlToSelectDeliveryAddress'", RelativeLayout.class);
    rlToSelectDeliveryAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_to_select_home_delivery_address, "field 'rlToSelectHomeDeliveryAddress' and method 'onClick'");
    target.rlToSelectHomeDeliveryAddress = Utils.castView(view, R.id.rl_to_select_home_delivery_address, "field 'rlToSelectHomeDeliveryAddress'", RelativeLayout.class);
    rlToSelectHomeDeliveryAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call and get no private reference,
    // because unbind has no listener to remove from them.
    target.tvHomeDeliveryContactName = Utils.findRequiredViewAsType(source, R.id.tv_home_delivery_contact_name, "field 'tvHomeDeliveryContactName'", TextView.class);
    target.tvHomeDeliveryContactAddress = Utils.findRequiredViewAsType(source, R.id.tv_home_delivery_contact_address, "field 'tvHomeDeliveryContactAddress'", TextView.class);
    target.tvHomeDeliveryContactMobile1 = Utils.findRequiredViewAsType(source, R.id.tv_home_delivery_contact_mobile_1, "field 'tvHomeDeliveryContactMobile1'", TextView.class);
    target.tvHomeDeliveryContactMobile2 = Utils.findRequiredViewAsType(source, R.id.tv_home_delivery_contact_mobile_2, "field 'tvHomeDeliveryContactMobile2'", TextView.class);
    // Resource id tv_to_select_pickup_place fills the field tvToSelectSeltPickAddress; the names
    // differ, so trace this view in the layout by its id.
    view = Utils.findRequiredView(source, R.id.tv_to_select_pickup_place, "field 'tvToSelectSeltPickAddress' and method 'onClick'");
    target.tvToSelectSeltPickAddress = Utils.castView(view, R.id.tv_to_select_pickup_place, "field 'tvToSelectSeltPickAddress'", TextView.class);
    tvToSelectSeltPickAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Likewise, rl_to_select_selt_pick_address fills rlSelectedSeltPickAddress, the panel that
    // shows a chosen pickup place.
    view = Utils.findRequiredView(source, R.id.rl_to_select_selt_pick_address, "field 'rlSelectedSeltPickAddress' and method 'onClick'");
    target.rlSelectedSeltPickAddress = Utils.castView(view, R.id.rl_to_select_selt_pick_address, "field 'rlSelectedSeltPickAddress'", RelativeLayout.class);
    rlSelectedSeltPickAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSelfPickupPlace = Utils.findRequiredViewAsType(source, R.id.tv_selt_pick_point, "field 'tvSelfPickupPlace'", TextView.class);
    target.tvSelfPickupPlaceAddress = Utils.findRequiredViewAsType(source, R.id.tv_selt_pick_address, "field 'tvSelfPickupPlaceAddress'", TextView.class);
    target.tvSelfPickupPlaceMobile1 = Utils.findRequiredViewAsType(source, R.id.tv_self_pick_contact_mobile_1, "field 'tvSelfPickupPlaceMobile1'", TextView.class);
    target.tvSelfPickupPlaceMobile2 = Utils.findRequiredViewAsType(source, R.id.tv_self_pick_contact_mobile_2, "field 'tvSelfPickupPlaceMobile2'", TextView.class);
    target.llPickupConfigneeInfo = Utils.findRequiredViewAsType(source, R.id.ll_pickup_consignee_info, "field 'llPickupConfigneeInfo'", LinearLayout.class);
    target.etPickupConsignee = Utils.findRequiredViewAsType(source, R.id.et_self_pickup_consignee, "field 'etPickupConsignee'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_self_pickup_mobile_prefix, "field 'tvPickupConfigneeMobilePrefix' and method 'onClick'");
    target.tvPickupConfigneeMobilePrefix = Utils.castView(view, R.id.tv_self_pickup_mobile_prefix, "field 'tvPickupConfigneeMobilePrefix'", TextView.class);
    tvPickupConfigneeMobilePrefixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPickupConfigneeMobile = Utils.findRequiredViewAsType(source, R.id.et__self_pickup_mobile_number, "field 'etPickupConfigneeMobile'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local so the field can be cleared first and any repeated call fails
    // at the check below.
    OrderMakeMainAdapterNew.ViewHolderSelcetDeliverAddressItem target = this.target;
    // A second unbind throws IllegalStateException instead of touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbHomeDelivery = null;
    target.rbSeltPickup = null;
    target.rgDeliveryAddressWay = null;
    target.rlToSelectDeliveryAddress = null;
    target.rlToSelectHomeDeliveryAddress = null;
    target.tvHomeDeliveryContactName = null;
    target.tvHomeDeliveryContactAddress = null;
    target.tvHomeDeliveryContactMobile1 = null;
    target.tvHomeDeliveryContactMobile2 = null;
    target.tvToSelectSeltPickAddress = null;
    target.rlSelectedSeltPickAddress = null;
    target.tvSelfPickupPlace = null;
    target.tvSelfPickupPlaceAddress = null;
    target.tvSelfPickupPlaceMobile1 = null;
    target.tvSelfPickupPlaceMobile2 = null;
    target.llPickupConfigneeInfo = null;
    target.etPickupConsignee = null;
    target.tvPickupConfigneeMobilePrefix = null;
    target.etPickupConfigneeMobile = null;

    // Removing each listener drops the anonymous listener object that holds the target, so these
    // views no longer keep the holder reachable.
    rbHomeDeliveryView.setOnClickListener(null);
    rbHomeDeliveryView = null;
    rbSeltPickupView.setOnClickListener(null);
    rbSeltPickupView = null;
    rgDeliveryAddressWayView.setOnClickListener(null);
    rgDeliveryAddressWayView = null;
    rlToSelectDeliveryAddressView.setOnClickListener(null);
    rlToSelectDeliveryAddressView = null;
    rlToSelectHomeDeliveryAddressView.setOnClickListener(null);
    rlToSelectHomeDeliveryAddressView = null;
    tvToSelectSeltPickAddressView.setOnClickListener(null);
    tvToSelectSeltPickAddressView = null;
    rlSelectedSeltPickAddressView.setOnClickListener(null);
    rlSelectedSeltPickAddressView = null;
    tvPickupConfigneeMobilePrefixView.setOnClickListener(null);
    tvPickupConfigneeMobilePrefixView = null;
  }
}
