/*
 * Connects a flash sale product list screen to its layout. The constructor looks up ten views by
 * id and stores them in the activity's fields. Five of those views get a click listener that
 * forwards to the activity's single onClick method. This binding also keeps those five views,
 * because unbind needs them to detach the listeners after it has cleared the activity's fields. A
 * binding is created once and unbound once; a second unbind throws.
 */
package com.ralsavan.country.presentation.activity;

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

public class FlashSaleProductListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private FlashSaleProductListActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other four View fields below do
   * the same for their own views.
   */
  private View pageLoadingView;

  private View pageNetErrorRetryView;

  private View pageServerErrorRetryView;

  private View pageNoDataView;

  private View srlFlashSaleProductListContainerView;

  public FlashSaleProductListActivity_ViewBinding(FlashSaleProductListActivity target) {
    // Rooting the search at the window's decor view means every id is looked up across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  public FlashSaleProductListActivity_ViewBinding(final FlashSaleProductListActivity target,
      View source) {
    this.target = target;

    // Each findRequired lookup raises an error when the id is absent from source. The quoted text
    // names the field and, for clickable views, the method, so the error points at the binding
    // that failed.
    target.flContainerLoadingProgress = Utils.findRequiredViewAsType(source, R.id.fl_container_loading_progress, "field 'flContainerLoadingProgress'", FrameLayout.class);
    View view;
    // Clickable views are looked up in two steps: findRequiredView returns the plain View for the
    // listener, then castView checks that it is a LinearLayout before it goes into the activity
    // field.
    view = Utils.findRequiredView(source, R.id.page_loading, "field 'pageLoading' and method 'onClick'");
    target.pageLoading = Utils.castView(view, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    pageLoadingView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick. All five
    // listeners call the same onClick with the tapped view, so the activity must tell them apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivNetError = Utils.findRequiredViewAsType(source, R.id.iv_net_error, "field 'ivNetError'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    pageNetErrorRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivServerError = Utils.findRequiredViewAsType(source, R.id.iv_server_error, "field 'ivServerError'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    pageServerErrorRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick'");
    target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    pageNoDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list itself gets no listener; only the refresh container around it is made clickable.
    target.rvFlashSaleProductList = Utils.findRequiredViewAsType(source, R.id.rv_flash_sale_product_list, "field 'rvFlashSaleProductList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.srl_flash_sale_product_list_container, "field 'srlFlashSaleProductListContainer' and method 'onClick'");
    target.srlFlashSaleProductListContainer = Utils.castView(view, R.id.srl_flash_sale_product_list_container, "field 'srlFlashSaleProductListContainer'", SwipeRefreshLayout.class);
    srlFlashSaleProductListContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FlashSaleProductListActivity target = this.target;
    // Because target is nulled before anything else, a second unbind hits this check instead of
    // touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainerLoadingProgress = null;
    target.pageLoading = null;
    target.ivNetError = null;
    target.pageNetErrorRetry = null;
    target.ivServerError = null;
    target.pageServerErrorRetry = null;
    target.pbLoading = null;
    target.pageNoData = null;
    target.rvFlashSaleProductList = null;
    target.srlFlashSaleProductListContainer = null;

    // Listeners are removed through the views this binding kept, since the activity's fields no
    // longer reach them at this point.
    pageLoadingView.setOnClickListener(null);
    pageLoadingView = null;
    pageNetErrorRetryView.setOnClickListener(null);
    pageNetErrorRetryView = null;
    pageServerErrorRetryView.setOnClickListener(null);
    pageServerErrorRetryView = null;
    pageNoDataView.setOnClickListener(null);
    pageNoDataView = null;
    srlFlashSaleProductListContainerView.setOnClickListener(null);
    srlFlashSaleProductListContainerView = null;
  }
}
