/*
 * Connects a NearbyStoreItemGoodsDelegate.ViewHolder to the views of its row, and later
 * disconnects it. The constructor looks up each id in the source view, casts the view to the
 * field's type and stores it on the holder. It then wires two click listeners that call back into
 * the holder. The constructor must run on the UI thread. unbind undoes all of this and may be
 * called only once per instance.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.RatioLayout;

public class NearbyStoreItemGoodsDelegate$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private NearbyStoreItemGoodsDelegate.ViewHolder target;

  /**
   * Kept so that unbind can remove the container's click listener after the holder's own field has
   * been cleared.
   */
  private View llProductContainerView;

  /**
   * The cart icon has no holder field, so this reference is the only handle unbind has for
   * detaching its listener.
   */
  private View ivCartView;

  @UiThread
  public NearbyStoreItemGoodsDelegate$ViewHolder_ViewBinding(
      final NearbyStoreItemGoodsDelegate.ViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view has another class. The quoted text names the field in that error message.
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'ivProductImage'", ImageView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount_text, "field 'mTvDiscount'", TextView.class);
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RatioLayout.class);
    target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mTvProductName'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.mTvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'mTvDiscountPrice'", TextView.class);
    target.mTvNormalPrice = Utils.findRequiredViewAsType(source, R.id.tv_normal_price, "field 'mTvNormalPrice'", TextView.class);
    target.ivRalsavan = Utils.findRequiredViewAsType(source, R.id.iv_ralsavan, "field 'ivRalsavan'", ImageView.class);
    target.creditQuestion = Utils.findRequiredViewAsType(source, R.id.credit_question, "field 'creditQuestion'", ImageView.class);
    target.llHelpCreditPay = Utils.findRequiredViewAsType(source, R.id.ll_help_credit_pay, "field 'llHelpCreditPay'", LinearLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.layoutGoodlistIvCart = Utils.findRequiredViewAsType(source, R.id.layout_goodlist_iv_cart, "field 'layoutGoodlistIvCart'", ImageView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.itemGoodlistIvEshopname = Utils.findRequiredViewAsType(source, R.id.item_goodlist_iv_eshopname, "field 'itemGoodlistIvEshopname'", ImageView.class);
    target.itemGoodlistTvEshopname = Utils.findRequiredViewAsType(source, R.id.item_goodlist_tv_eshopname, "field 'itemGoodlistTvEshopname'", TextView.class);
    target.itemGoodlistRlEshopname = Utils.findRequiredViewAsType(source, R.id.item_goodlist_rl_eshopname, "field 'itemGoodlistRlEshopname'", RelativeLayout.class);
    target.itemGoodlistIvAddress = Utils.findRequiredViewAsType(source, R.id.item_goodlist_iv_address, "field 'itemGoodlistIvAddress'", ImageView.class);
    target.itemGoodlistTvAddress = Utils.findRequiredViewAsType(source, R.id.item_goodlist_tv_address, "field 'itemGoodlistTvAddress'", TextView.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    // This view backs both a field and a click handler. It is found once as a plain View and then
    // cast, so one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.ll_product_container, "field 'llProductContainer' and method 'onItemClicked'");
    target.llProductContainer = Utils.castView(view, R.id.ll_product_container, "field 'llProductContainer'", RelativeLayout.class);
    llProductContainerView = view;
    // The debouncing listener drops repeat taps that arrive before the previous tap has been
    // handled, so a double tap does not run onItemClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked();
      }
    });
    // Only the click handler uses iv_cart. The lookup is still required, so a missing view throws
    // here.
    view = Utils.findRequiredView(source, R.id.iv_cart, "method 'onViewClicked'");
    ivCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyStoreItemGoodsDelegate.ViewHolder target = this.target;
    // A second call fails fast here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the binding no longer references the holder.
    this.target = null;

    // Nulling each view lets the holder outlive the inflated row without keeping it in memory.
    target.ivProductImage = null;
    target.mTvDiscount = null;
    target.rlImage = null;
    target.mTvProductName = null;
    target.tvModel = null;
    target.mTvDiscountPrice = null;
    target.mTvNormalPrice = null;
    target.ivRalsavan = null;
    target.creditQuestion = null;
    target.llHelpCreditPay = null;
    target.linearLayout = null;
    target.layoutGoodlistIvCart = null;
    target.tvStock = null;
    target.llPrice = null;
    target.itemGoodlistIvEshopname = null;
    target.itemGoodlistTvEshopname = null;
    target.itemGoodlistRlEshopname = null;
    target.itemGoodlistIvAddress = null;
    target.itemGoodlistTvAddress = null;
    target.rlAddress = null;
    target.llLocation = null;
    target.llProductContainer = null;

    // Removing the listeners breaks the reference from each view back to the holder, which the
    // anonymous listeners hold through target.
    llProductContainerView.setOnClickListener(null);
    llProductContainerView = null;
    ivCartView.setOnClickListener(null);
    ivCartView = null;
  }
}
