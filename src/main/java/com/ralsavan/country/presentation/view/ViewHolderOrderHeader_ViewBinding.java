/*
 * Connects ViewHolderOrderHeader to its inflated row. The constructor finds each view by id, casts
 * it to the field's type, assigns it to the holder, and gives the four clickable views a click
 * listener that calls the holder's onClick. unbind reverses this: it nulls every holder field and
 * detaches the four listeners. It may run only once, because the cleared target marks the binding
 * as finished.
 */
package com.ralsavan.country.presentation.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class ViewHolderOrderHeader_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and used as the flag that bindings are still live.
   */
  private ViewHolderOrderHeader target;

  /**
   * Views with listeners are kept here so unbind can detach them after the holder's own fields
   * have been nulled.
   */
  private View ivChatView;
  private View rlPickupWaySelectView;
  private View rlSettleMethodSelectView;
  private View rlSettleTermsView;

  public ViewHolderOrderHeader_ViewBinding(final ViewHolderOrderHeader target, View source) {
    this.target = target;
    // The required lookup fails with an exception naming the field when the id is missing or the
    // view has another type, so a layout mismatch surfaces at bind time rather than as a later
    // null.
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", AppCompatTextView.class);
    View view;
    // Find and cast are split because the plain View is also kept for listener removal and gets
    // the click listener itself.
    view = Utils.findRequiredView(source, R.id.iv_chat, "field 'ivChat' and method 'onClick'");
    target.ivChat = Utils.castView(view, R.id.iv_chat, "field 'ivChat'", AppCompatImageView.class);
    ivChatView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStatePickupWay = Utils.findRequiredViewAsType(source, R.id.tv_state_pickup_way, "field 'tvStatePickupWay'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_pickup_way_select, "field 'rlPickupWaySelect' and method 'onClick'");
    target.rlPickupWaySelect = Utils.castView(view, R.id.rl_pickup_way_select, "field 'rlPickupWaySelect'", RelativeLayout.class);
    rlPickupWaySelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStateSettleMethod = Utils.findRequiredViewAsType(source, R.id.tv_state_settle_method, "field 'tvStateSettleMethod'", AppCompatTextView.class);
    target.tvEShopType = Utils.findRequiredViewAsType(source, R.id.tv_eshopType, "field 'tvEShopType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_settle_method_select, "field 'rlSettleMethodSelect' and method 'onClick'");
    target.rlSettleMethodSelect = Utils.castView(view, R.id.rl_settle_method_select, "field 'rlSettleMethodSelect'", RelativeLayout.class);
    rlSettleMethodSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStateTerms = Utils.findRequiredViewAsType(source, R.id.tv_state_terms, "field 'tvStateTerms'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_settle_terms, "field 'rlSettleTerms' and method 'onClick'");
    target.rlSettleTerms = Utils.castView(view, R.id.rl_settle_terms, "field 'rlSettleTerms'", RelativeLayout.class);
    rlSettleTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The divider is only shown and hidden, so it stays a plain View and needs no cast.
    target.devider_settlement_method = Utils.findRequiredView(source, R.id.devider_settlement_method, "field 'devider_settlement_method'");
    target.settlementArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow2, "field 'settlementArrow'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ViewHolderOrderHeader target = this.target;
    // A second unbind throws instead of failing silently on already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSupplierName = null;
    target.ivChat = null;
    target.tvStatePickupWay = null;
    target.rlPickupWaySelect = null;
    target.tvStateSettleMethod = null;
    target.tvEShopType = null;
    target.rlSettleMethodSelect = null;
    target.tvStateTerms = null;
    target.rlSettleTerms = null;
    target.devider_settlement_method = null;
    target.settlementArrow = null;

    // Clearing the listeners drops the anonymous classes that reference the holder, so the views
    // no longer keep it reachable.
    ivChatView.setOnClickListener(null);
    ivChatView = null;
    rlPickupWaySelectView.setOnClickListener(null);
    rlPickupWaySelectView = null;
    rlSettleMethodSelectView.setOnClickListener(null);
    rlSettleMethodSelectView = null;
    rlSettleTermsView.setOnClickListener(null);
    rlSettleTermsView = null;
  }
}
