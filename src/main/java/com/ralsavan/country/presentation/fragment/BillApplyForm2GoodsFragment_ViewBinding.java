/*
 * Connects the fragment's annotated fields to views in an inflated layout and routes three views'
 * clicks to its onClick. The constructor does all lookups and casts at once, storing the clickable
 * views so their listeners can be removed. unbind reverses this by nulling the fields and
 * detaching listeners, and may be called only once per binding.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class BillApplyForm2GoodsFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is what lets a second unbind be detected.
   */
  private BillApplyForm2GoodsFragment target;

  /**
   * These fields keep the clickable views so unbind can detach their listeners after the target's
   * fields are nulled.
   */
  private View editTxView;

  private View btSearchView;

  private View btNextView;

  @UiThread
  public BillApplyForm2GoodsFragment_ViewBinding(final BillApplyForm2GoodsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the source layout, naming the field and method
    // in its message.
    view = Utils.findRequiredView(source, R.id.edit_tx, "field 'editTx' and method 'onClick'");
    target.editTx = Utils.castView(view, R.id.edit_tx, "field 'editTx'", TextView.class);
    editTxView = view;
    // The debouncing listener drops rapid repeat taps before forwarding to the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and a checked cast in one call, for views that need
    // no click listener.
    target.txCancel = Utils.findRequiredViewAsType(source, R.id.tx_cancel, "field 'txCancel'", TextView.class);
    target.flContainerLoadingProgress = Utils.findRequiredViewAsType(source, R.id.fl_container_loading_progress, "field 'flContainerLoadingProgress'", FrameLayout.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    target.right_drawer = Utils.findRequiredViewAsType(source, R.id.right_drawer, "field 'right_drawer'", LinearLayout.class);
    target.ivNetError = Utils.findRequiredViewAsType(source, R.id.iv_net_error, "field 'ivNetError'", ImageView.class);
    target.pageNetErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    target.ivServerError = Utils.findRequiredViewAsType(source, R.id.iv_server_error, "field 'ivServerError'", ImageView.class);
    target.pageServerErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ImageView.class);
    target.pageNoData = Utils.findRequiredViewAsType(source, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_search, "field 'bt_search' and method 'onClick'");
    target.bt_search = Utils.castView(view, R.id.bt_search, "field 'bt_search'", Button.class);
    btSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.srlHomeContainer = Utils.findRequiredViewAsType(source, R.id.srl_home_container, "field 'srlHomeContainer'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onClick'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_product_name = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'et_product_name'", EditText.class);
    target.et_model_name = Utils.findRequiredViewAsType(source, R.id.et_model_name, "field 'et_model_name'", EditText.class);
    target.et_product_id = Utils.findRequiredViewAsType(source, R.id.et_product_id, "field 'et_product_id'", EditText.class);
  }

  @Override
  public void unbind() {
    BillApplyForm2GoodsFragment target = this.target;
    // A second call throws instead of failing silently, since every field has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the fragment is no longer held through this
    // binding.
    this.target = null;

    target.editTx = null;
    target.txCancel = null;
    target.flContainerLoadingProgress = null;
    target.pageLoading = null;
    target.right_drawer = null;
    target.ivNetError = null;
    target.pageNetErrorRetry = null;
    target.ivServerError = null;
    target.pageServerErrorRetry = null;
    target.pbLoading = null;
    target.pageNoData = null;
    target.rvItems = null;
    target.flContainer = null;
    target.bt_search = null;
    target.srlHomeContainer = null;
    target.btNext = null;
    target.et_product_name = null;
    target.et_model_name = null;
    target.et_product_id = null;

    // Removing the listeners stops the anonymous listeners, which capture the fragment, from
    // keeping it reachable through its views.
    editTxView.setOnClickListener(null);
    editTxView = null;
    btSearchView.setOnClickListener(null);
    btSearchView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
  }
}
