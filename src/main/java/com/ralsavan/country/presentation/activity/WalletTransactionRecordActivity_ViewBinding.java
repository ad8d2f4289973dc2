/*
 * Binds the wallet transaction record screen's layout views into the activity's fields and sends
 * clicks on its three state panels to the activity's onClick. The constructor looks up each view
 * by id under the given root and fails at once if one is missing or has the wrong type. It also
 * keeps its own references to the three clickable views so that unbind can detach their listeners.
 * unbind clears the activity's fields and those listeners, and calling it a second time throws.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class WalletTransactionRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private WalletTransactionRecordActivity target;

  /**
   * Same view as target.pageNetErrorRetry, kept here because unbind nulls the target field before
   * it removes the listener.
   */
  private View pageNetErrorRetryView;

  private View pageServerErrorRetryView;

  private View pageNoDataView;

  public WalletTransactionRecordActivity_ViewBinding(WalletTransactionRecordActivity target) {
    // The decor view is the search root, so the activity's content must already be inflated before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public WalletTransactionRecordActivity_ViewBinding(final WalletTransactionRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a LinearLayout; the quoted text names the
    // field in that error.
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    // The view is found once and then serves three purposes: it is cast into the field, saved for
    // unbinding, and given a click listener.
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    pageNetErrorRetryView = view;
    // Butter Knife's debouncing listener suppresses rapid repeat clicks before forwarding to the
    // activity's shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    pageServerErrorRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick'");
    target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    pageNoDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dlWalletTransactionContainer = Utils.findRequiredViewAsType(source, R.id.dl_wallet_transaction_container, "field 'dlWalletTransactionContainer'", DrawerLayout.class);
    target.llWalletTransactionContainer = Utils.findRequiredViewAsType(source, R.id.ll_wallet_transaction_container, "field 'llWalletTransactionContainer'", LinearLayout.class);
    target.llRightContent = Utils.findRequiredViewAsType(source, R.id.ll_right_content, "field 'llRightContent'", LinearLayout.class);
    target.rvWalletRecords = Utils.findRequiredViewAsType(source, R.id.rv_transaction_records, "field 'rvWalletRecords'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WalletTransactionRecordActivity target = this.target;
    // Prevents a double unbind, which would otherwise fail later on the already-nulled view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageLoading = null;
    target.pageNetErrorRetry = null;
    target.pageServerErrorRetry = null;
    target.pageNoData = null;
    target.dlWalletTransactionContainer = null;
    target.llWalletTransactionContainer = null;
    target.llRightContent = null;
    target.rvWalletRecords = null;

    // Uses the saved views, because the target's own fields were nulled above.
    pageNetErrorRetryView.setOnClickListener(null);
    pageNetErrorRetryView = null;
    pageServerErrorRetryView.setOnClickListener(null);
    pageServerErrorRetryView = null;
    pageNoDataView.setOnClickListener(null);
    pageNoDataView = null;
  }
}
