/*
 * Connects a BillManagementFragment to the views of its inflated layout using ButterKnife. The
 * constructor looks up each required view by id, stores it in the fragment's fields and attaches
 * click listeners; unbind later reverses all of that. The three state pages (no data, network
 * error, server error) send clicks to the fragment's onStateClick, while the edit_tx view and the
 * search and clear buttons send them to onClick. The constructor must run once against the
 * fragment's root view before any bound field is read, and unbind may be called only once.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class BillManagementFragment_ViewBinding implements Unbinder {
  private BillManagementFragment target;

  /**
   * Views that got a click listener are kept here as well as in the fragment. After unbind has
   * nulled the fragment's fields, these are the only way left to reach the views and remove their
   * listeners.
   */
  private View pageNoDataView;

  private View pageNetErrorRetryView;

  private View pageServerErrorRetryView;

  private View editTxView;

  private View btSearchView;

  private View btClearView;

  /**
   * source is the root view to search. Every lookup is required: if the layout lacks one of these
   * ids, or holds a view of another class under it, Utils throws an exception quoting the
   * description string instead of leaving the field null.
   */
  public BillManagementFragment_ViewBinding(final BillManagementFragment target, View source) {
    this.target = target;

    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    View view;
    // A clickable view is first found as a plain View, then cast for the fragment's field, then
    // kept in the local so the listener can be attached. Its description names both the field and
    // the handler, so a lookup error points at both.
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onStateClick'");
    target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    pageNoDataView = view;
    // A DebouncingOnClickListener ignores further clicks on any debounced view until its posted
    // re-enable runs on the main thread, so a fast double tap calls onStateClick once. Each
    // anonymous listener captures target, which is why unbind has to detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStateClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onStateClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    pageNetErrorRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStateClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onStateClick'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    pageServerErrorRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStateClick(p0);
      }
    });
    // Views without a handler are looked up and cast in one call and are not kept in this object,
    // because unbind only needs to null the fragment's field for them.
    target.rvOrderManagementItmes = Utils.findRequiredViewAsType(source, R.id.rv_order_management_itmes, "field 'rvOrderManagementItmes'", RecyclerView.class);
    target.srlOrderManagementDataPage = Utils.findRequiredViewAsType(source, R.id.srl_order_management_data_page, "field 'srlOrderManagementDataPage'", SwipeRefreshLayout.class);
    // edit_tx is bound as a TextView and has a click handler, so tapping it goes to the same
    // onClick method as the search and clear buttons.
    view = Utils.findRequiredView(source, R.id.edit_tx, "field 'editTx' and method 'onClick'");
    target.editTx = Utils.castView(view, R.id.edit_tx, "field 'editTx'", TextView.class);
    editTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txCancel = Utils.findRequiredViewAsType(source, R.id.tx_cancel, "field 'txCancel'", TextView.class);
    target.flContainerLoadingProgress = Utils.findRequiredViewAsType(source, R.id.fl_container_loading_progress, "field 'flContainerLoadingProgress'", FrameLayout.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ImageView.class);
    target.ivNetError = Utils.findRequiredViewAsType(source, R.id.iv_net_error, "field 'ivNetError'", ImageView.class);
    target.ivServerError = Utils.findRequiredViewAsType(source, R.id.iv_server_error, "field 'ivServerError'", ImageView.class);
    target.etProductName = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'etProductName'", EditText.class);
    target.etModelName = Utils.findRequiredViewAsType(source, R.id.et_model_name, "field 'etModelName'", EditText.class);
    target.etProductId = Utils.findRequiredViewAsType(source, R.id.et_product_id, "field 'etProductId'", EditText.class);
    target.etOrderPrice1 = Utils.findRequiredViewAsType(source, R.id.et_order_price_1, "field 'etOrderPrice1'", EditText.class);
    target.etOrderPrice2 = Utils.findRequiredViewAsType(source, R.id.et_order_price_2, "field 'etOrderPrice2'", EditText.class);
    target.etCreateTime = Utils.findRequiredViewAsType(source, R.id.et_create_time, "field 'etCreateTime'", EditText.class);
    target.etCreateTo = Utils.findRequiredViewAsType(source, R.id.et_create_to, "field 'etCreateTo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_search, "field 'btSearch' and method 'onClick'");
    target.btSearch = Utils.castView(view, R.id.bt_search, "field 'btSearch'", Button.class);
    btSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_clear, "field 'btClear' and method 'onClick'");
    target.btClear = Utils.castView(view, R.id.bt_clear, "field 'btClear'", Button.class);
    btClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rightDrawerBill = Utils.findRequiredViewAsType(source, R.id.right_drawer_bill, "field 'rightDrawerBill'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    BillManagementFragment target = this.target;
    // Stops a second unbind. target is cleared before anything else, so a repeat call finds null
    // and throws instead of working on a fragment it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageLoading = null;
    target.pageNoData = null;
    target.pageNetErrorRetry = null;
    target.pageServerErrorRetry = null;
    target.rvOrderManagementItmes = null;
    target.srlOrderManagementDataPage = null;
    target.editTx = null;
    target.txCancel = null;
    target.flContainerLoadingProgress = null;
    target.pbLoading = null;
    target.ivNetError = null;
    target.ivServerError = null;
    target.etProductName = null;
    target.etModelName = null;
    target.etProductId = null;
    target.etOrderPrice1 = null;
    target.etOrderPrice2 = null;
    target.etCreateTime = null;
    target.etCreateTo = null;
    target.btSearch = null;
    target.btClear = null;
    target.rightDrawerBill = null;
    target.drawerLayout = null;

    // Listeners are removed after the fields are cleared. Each listener holds the fragment, so a
    // listener left on a view that outlives the fragment would keep the fragment reachable.
    pageNoDataView.setOnClickListener(null);
    pageNoDataView = null;
    pageNetErrorRetryView.setOnClickListener(null);
    pageNetErrorRetryView = null;
    pageServerErrorRetryView.setOnClickListener(null);
    pageServerErrorRetryView = null;
    editTxView.setOnClickListener(null);
    editTxView = null;
    btSearchView.setOnClickListener(null);
    btSearchView = null;
    btClearView.setOnClickListener(null);
    btClearView = null;
  }
}
