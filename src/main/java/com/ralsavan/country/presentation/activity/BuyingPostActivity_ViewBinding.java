/*
 * Binds the buying-post form's views into fields of a BuyingPostActivity and wires two clickable
 * views to it with ButterKnife. These views are labels, text inputs, a grid and two containers.
 * The constructor fills each field from the root view and attaches debouncing click listeners to
 * the send and back views, both of which pass the tapped view to onClickV. unbind may run once; it
 * nulls every field and removes both listeners.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.MyGridView;

public class BuyingPostActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private BuyingPostActivity target;

  /**
   * Only the two clickable views are kept; neither has a field on the activity, so unbind needs
   * these references to remove their listeners.
   */
  private View sendView;
  private View backView;

  public BuyingPostActivity_ViewBinding(BuyingPostActivity target) {
    // The decor view is the search root, so the activity's content view must already be set for
    // the required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public BuyingPostActivity_ViewBinding(final BuyingPostActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type, with the field named
    // in the message.
    target.tvDemandQuoteBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_demand_quote_buyer_name, "field 'tvDemandQuoteBuyerName'", TextView.class);
    target.tvDemandQuoteProductName = Utils.findRequiredViewAsType(source, R.id.tv_demand_quote_product_name, "field 'tvDemandQuoteProductName'", TextView.class);
    target.etDemandQuoteProductName = Utils.findRequiredViewAsType(source, R.id.et_demand_quote_product_name, "field 'etDemandQuoteProductName'", EditText.class);
    target.etDemandQuoteProductDetail = Utils.findRequiredViewAsType(source, R.id.et_demand_quote_product_detail, "field 'etDemandQuoteProductDetail'", EditText.class);
    target.tvDemandQuoteShipTerm = Utils.findRequiredViewAsType(source, R.id.tv_demand_quote_ship_term, "field 'tvDemandQuoteShipTerm'", TextView.class);
    target.etQuotePostExpectedPrice = Utils.findRequiredViewAsType(source, R.id.et_quote_post_expected_price, "field 'etQuotePostExpectedPrice'", EditText.class);
    target.tvQuotePostExpectedCurrenyUnit = Utils.findRequiredViewAsType(source, R.id.tv_quote_post_expected_curreny_unit, "field 'tvQuotePostExpectedCurrenyUnit'", TextView.class);
    target.tvQuotePostExpectedQuantityUnit = Utils.findRequiredViewAsType(source, R.id.tv_quote_post_expected_quantity_unit, "field 'tvQuotePostExpectedQuantityUnit'", TextView.class);
    target.etQuotePostMinOrder = Utils.findRequiredViewAsType(source, R.id.et_quote_post_min_order, "field 'etQuotePostMinOrder'", EditText.class);
    target.tvQuotePostExpectedMinOrderUnit = Utils.findRequiredViewAsType(source, R.id.tv_quote_post_expected_min_order_unit, "field 'tvQuotePostExpectedMinOrderUnit'", TextView.class);
    target.tvQuotePostPaymentTerm = Utils.findRequiredViewAsType(source, R.id.tv_quote_post_payment_term, "field 'tvQuotePostPaymentTerm'", TextView.class);
    target.etQuotePostTaxRate = Utils.findRequiredViewAsType(source, R.id.et_quote_post_tax_rate, "field 'etQuotePostTaxRate'", EditText.class);
    target.etDemandPostExpiredTime = Utils.findRequiredViewAsType(source, R.id.et_demand_post_expired_time, "field 'etDemandPostExpiredTime'", EditText.class);
    target.flHolderViewContainerInfo = Utils.findRequiredViewAsType(source, R.id.fl_holder_view_container_info, "field 'flHolderViewContainerInfo'", LinearLayout.class);
    // Typed as MyGridView, so the layout entry for this id must be that class or a subclass, or
    // the cast in the lookup fails.
    target.gridView3 = Utils.findRequiredViewAsType(source, R.id.gridView3, "field 'gridView3'", MyGridView.class);
    target.ll_buyer_head = Utils.findRequiredViewAsType(source, R.id.ll_buyer_head, "field 'll_buyer_head'", LinearLayout.class);
    target.flHolderViewContainerPhoto = Utils.findRequiredViewAsType(source, R.id.fl_holder_view_container_photo, "field 'flHolderViewContainerPhoto'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_demand_contact_send, "method 'onClickV'");
    sendView = view;
    // Both views share onClickV, which gets the tapped view so it can tell send from back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickV(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClickV'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickV(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuyingPostActivity target = this.target;
    // A second unbind throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDemandQuoteBuyerName = null;
    target.tvDemandQuoteProductName = null;
    target.etDemandQuoteProductName = null;
    target.etDemandQuoteProductDetail = null;
    target.tvDemandQuoteShipTerm = null;
    target.etQuotePostExpectedPrice = null;
    target.tvQuotePostExpectedCurrenyUnit = null;
    target.tvQuotePostExpectedQuantityUnit = null;
    target.etQuotePostMinOrder = null;
    target.tvQuotePostExpectedMinOrderUnit = null;
    target.tvQuotePostPaymentTerm = null;
    target.etQuotePostTaxRate = null;
    target.etDemandPostExpiredTime = null;
    target.flHolderViewContainerInfo = null;
    target.gridView3 = null;
    target.ll_buyer_head = null;
    target.flHolderViewContainerPhoto = null;

    // Listeners are removed through the stored references, since the activity holds no field for
    // these two views.
    sendView.setOnClickListener(null);
    sendView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
