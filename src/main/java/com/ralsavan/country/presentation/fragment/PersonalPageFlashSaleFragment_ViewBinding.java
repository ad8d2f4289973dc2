/*
 * Binds the flash-sale fragment's loading, error, no-data, grid, refresh-container and data-page
 * views by id from the inflated root, in the order the fields are declared. The network-error,
 * server-error and no-data pages get debounced click listeners that call the fragment's onClick,
 * which reloads the list. Those three views are also held here so unbind can detach their
 * listeners. The constructor needs every id to be in the layout, and unbind may run only once.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class PersonalPageFlashSaleFragment_ViewBinding implements Unbinder {
  private PersonalPageFlashSaleFragment target;

  /**
   * Remembered only for unbind, which nulls the fragment's own field before it removes this
   * listener.
   */
  private View netErrorRetryView;

  private View serverErrorRetryView;

  private View noDataView;

  public PersonalPageFlashSaleFragment_ViewBinding(final PersonalPageFlashSaleFragment target,
      View source) {
    this.target = target;

    // A typed lookup throws if the id is missing or the view has a different class, so layout
    // changes must keep these ids and types.
    target.flContainerLoadingProgress = Utils.findRequiredViewAsType(source, R.id.fl_container_loading_progress, "field 'flContainerLoadingProgress'", FrameLayout.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    target.ivNetError = Utils.findRequiredViewAsType(source, R.id.iv_net_error, "field 'ivNetError'", ImageView.class);
    View view;
    // The untyped lookup followed by castView lets one view both fill the field and receive the
    // click listener.
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    netErrorRetryView = view;
    // Debouncing means a fast double tap on the retry page calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivServerError = Utils.findRequiredViewAsType(source, R.id.iv_server_error, "field 'ivServerError'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    serverErrorRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // pbLoading is declared as an ImageView, so the layout's view with this id must be an
    // ImageView as well.
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick'");
    target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    noDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvFlashsaleProductList = Utils.findRequiredViewAsType(source, R.id.rv_flashsale_product_list, "field 'rvFlashsaleProductList'", RecyclerView.class);
    target.srlFlashsaleListContainer = Utils.findRequiredViewAsType(source, R.id.srl_flashsale_list_container, "field 'srlFlashsaleListContainer'", SwipeRefreshLayout.class);
    target.flFlashsaleDataPage = Utils.findRequiredViewAsType(source, R.id.fl_flashsale_data_page, "field 'flFlashsaleDataPage'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PersonalPageFlashSaleFragment target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, calling any method that touches these fields, such as showLoadingPage, would
    // throw a NullPointerException.
    target.flContainerLoadingProgress = null;
    target.pageLoading = null;
    target.ivNetError = null;
    target.pageNetErrorRetry = null;
    target.ivServerError = null;
    target.pageServerErrorRetry = null;
    target.pbLoading = null;
    target.pageNoData = null;
    target.rvFlashsaleProductList = null;
    target.srlFlashsaleListContainer = null;
    target.flFlashsaleDataPage = null;

    // Each anonymous listener captures the fragment. Clearing the listeners breaks the link from
    // these views back to the fragment.
    netErrorRetryView.setOnClickListener(null);
    netErrorRetryView = null;
    serverErrorRetryView.setOnClickListener(null);
    serverErrorRetryView = null;
    noDataView.setOnClickListener(null);
    noDataView = null;
  }
}
