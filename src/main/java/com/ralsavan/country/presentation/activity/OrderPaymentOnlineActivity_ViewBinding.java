/*
 * Binds the online-payment screen's views into the activity's fields and wires their click
 * handlers. The constructor looks up each required view by id under the source view, casts it to
 * the field's widget type and assigns it to the matching field on the target activity. Five
 * clickable views get debounced listeners: the three retry and empty-page views call onClick2, and
 * the payment-method text and pay button call onClick. Those five views are also kept here so that
 * unbind can detach their listeners after it has nulled the activity's fields. unbind works only
 * once; a second call throws.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

/**
 * Holds the target activity until unbind. A null target means the bindings have already been
 * cleared.
 */
public class OrderPaymentOnlineActivity_ViewBinding implements Unbinder {
  private OrderPaymentOnlineActivity target;

  /**
   * The clickable views are kept separately from the target's fields because unbind nulls those
   * fields before it removes the listeners.
   */
  private View pageNetErrorRetryView;

  private View pageServerErrorRetryView;

  private View pageNoDataView;

  private View tvPaymentMethodView;

  private View btPayView;

  @UiThread
  public OrderPaymentOnlineActivity_ViewBinding(OrderPaymentOnlineActivity target) {
    // Searches the window's whole decor view. This must run after the content view is set, because
    // a required lookup throws if its id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPaymentOnlineActivity_ViewBinding(final OrderPaymentOnlineActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one call. The quoted text is used only in the
    // error message when the view is missing or has the wrong type.
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    // A view that needs both a field and a listener is found once and then cast. The same object
    // gets the listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick2'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    pageNetErrorRetryView = view;
    // The debouncing listener ignores further clicks until the first one has been handled, so a
    // quick double tap reaches onClick2 once.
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
    target.tvOrderPaymentWay = Utils.findRequiredViewAsType(source, R.id.tv_order_payment_way, "field 'tvOrderPaymentWay'", TextView.class);
    target.tvOrderPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_payment_amount, "field 'tvOrderPaymentAmount'", TextView.class);
    // The payment-method text and the pay button go to onClick, not onClick2. This keeps payment
    // actions apart from retry and empty-page taps.
    view = Utils.findRequiredView(source, R.id.tv_payment_method, "field 'tvPaymentMethod' and method 'onClick'");
    target.tvPaymentMethod = Utils.castView(view, R.id.tv_payment_method, "field 'tvPaymentMethod'", TextView.class);
    tvPaymentMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.llInfoDetails = Utils.findRequiredViewAsType(source, R.id.ll_info_details, "field 'llInfoDetails'", LinearLayout.class);
    target.rvProofMaterials = Utils.findRequiredViewAsType(source, R.id.rv_proof_materials, "field 'rvProofMaterials'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onClick'");
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", Button.class);
    btPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPaymentOnlineContainer = Utils.findRequiredViewAsType(source, R.id.ll_payment_online_container, "field 'llPaymentOnlineContainer'", LinearLayout.class);
    target.tvOrderBank = Utils.findRequiredViewAsType(source, R.id.tv_order_bank, "field 'tvOrderBank'", TextView.class);
    target.tvOrderPayeeAccountName = Utils.findRequiredViewAsType(source, R.id.tv_order_payee_account_name, "field 'tvOrderPayeeAccountName'", TextView.class);
    target.rlOrderPayeeAccountName = Utils.findRequiredViewAsType(source, R.id.rl_order_payee_account_name, "field 'rlOrderPayeeAccountName'", RelativeLayout.class);
    target.tvOrderReceiveAccountName = Utils.findRequiredViewAsType(source, R.id.tv_order_receive_account_name, "field 'tvOrderReceiveAccountName'", TextView.class);
    target.rlOrderReceiveAccountName = Utils.findRequiredViewAsType(source, R.id.rl_order_receive_account_name, "field 'rlOrderReceiveAccountName'", RelativeLayout.class);
    target.tvOrderReceiveAccount = Utils.findRequiredViewAsType(source, R.id.tv_order_receive_account, "field 'tvOrderReceiveAccount'", TextView.class);
    target.rlOrderReceiveAccount = Utils.findRequiredViewAsType(source, R.id.rl_order_receive_account, "field 'rlOrderReceiveAccount'", RelativeLayout.class);
    target.tvWaitForPayment = Utils.findRequiredViewAsType(source, R.id.tv_wait_for_payment, "field 'tvWaitForPayment'", TextView.class);
    target.rlWaitForPayment = Utils.findRequiredViewAsType(source, R.id.rl_wait_for_payment, "field 'rlWaitForPayment'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPaymentOnlineActivity target = this.target;
    // Guards against unbinding twice: the second call throws instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the inflated views.
    target.pageLoading = null;
    target.pageNetErrorRetry = null;
    target.pageServerErrorRetry = null;
    target.pageNoData = null;
    target.tvOrderPaymentWay = null;
    target.tvOrderPaymentAmount = null;
    target.tvPaymentMethod = null;
    target.tvFee = null;
    target.tvNote = null;
    target.llInfoDetails = null;
    target.rvProofMaterials = null;
    target.btPay = null;
    target.llPaymentOnlineContainer = null;
    target.tvOrderBank = null;
    target.tvOrderPayeeAccountName = null;
    target.rlOrderPayeeAccountName = null;
    target.tvOrderReceiveAccountName = null;
    target.rlOrderReceiveAccountName = null;
    target.tvOrderReceiveAccount = null;
    target.rlOrderReceiveAccount = null;
    target.tvWaitForPayment = null;
    target.rlWaitForPayment = null;

    // The anonymous listeners capture the target. Removing them stops the view hierarchy from
    // keeping the activity reachable after unbind.
    pageNetErrorRetryView.setOnClickListener(null);
    pageNetErrorRetryView = null;
    pageServerErrorRetryView.setOnClickListener(null);
    pageServerErrorRetryView = null;
    pageNoDataView.setOnClickListener(null);
    pageNoDataView = null;
    tvPaymentMethodView.setOnClickListener(null);
    tvPaymentMethodView = null;
    btPayView.setOnClickListener(null);
    btPayView = null;
  }
}
