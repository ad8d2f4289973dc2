/*
 * Binds the credit apply layout's views to CreditApplyActivity's fields and routes clicks on the
 * retry, empty and submit views to onClick2. It keeps the clickable views so unbind can remove
 * their listeners and clear every bound field. The constructor must run after the content view is
 * set, because each lookup requires its view to exist.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class CreditApplyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private CreditApplyActivity target;

  /**
   * Held only so unbind can detach the listener that was set on this view.
   */
  private View pageNetErrorRetryView;

  private View pageServerErrorRetryView;

  private View pageNoDataView;

  private View btSubmitView;

  public CreditApplyActivity_ViewBinding(CreditApplyActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CreditApplyActivity_ViewBinding(final CreditApplyActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw IllegalStateException naming the field when the id is
    // missing or the view has the wrong class.
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick2'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    pageNetErrorRetryView = view;
    // The debouncing listener ignores repeat clicks that arrive before the current click has been
    // handled. This keeps a double tap on submit from calling onClick2 twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick2'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    pageServerErrorRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick2'");
    target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    pageNoDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    target.rvCreditApplyItems = Utils.findRequiredViewAsType(source, R.id.rv_credit_apply_items, "field 'rvCreditApplyItems'", RecyclerView.class);
    target.llCreditApplyContainer = Utils.findRequiredViewAsType(source, R.id.ll_credit_apply_container, "field 'llCreditApplyContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onClick2'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    target.ivShopHead = Utils.findRequiredViewAsType(source, R.id.iv_shop_head, "field 'ivShopHead'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tvShopName'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditApplyActivity target = this.target;
    // A second call to unbind fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageLoading = null;
    target.pageNetErrorRetry = null;
    target.pageServerErrorRetry = null;
    target.pageNoData = null;
    target.rvCreditApplyItems = null;
    target.llCreditApplyContainer = null;
    target.btSubmit = null;
    target.ivShopHead = null;
    target.tvShopName = null;

    // Listeners are removed so the views no longer hold references back to the activity through
    // the anonymous listeners.
    pageNetErrorRetryView.setOnClickListener(null);
    pageNetErrorRetryView = null;
    pageServerErrorRetryView.setOnClickListener(null);
    pageServerErrorRetryView = null;
    pageNoDataView.setOnClickListener(null);
    pageNoDataView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
  }
}
