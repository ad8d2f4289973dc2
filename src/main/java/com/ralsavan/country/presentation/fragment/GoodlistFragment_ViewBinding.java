// Generated code from Butter Knife. Do not modify!
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.R;

/**
 * Binds GoodlistFragment's view fields to an inflated layout, and routes clicks to the fragment.
 * The views are the loading, error and empty pages, the list and its refresh layout, a floating
 * button, and a row of type and sort controls.
 */
public class GoodlistFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind, which nulls it and treats an already-null value as a second call.
   */
  private GoodlistFragment target;

  /**
   * Each clickable view is also kept in its own field here, so unbind can remove its listener
   * after the fragment's fields have been cleared.
   */
  private View viewFab;

  private View viewTvType;

  private View viewIvType;

  /**
   * Sort controls come in text-and-icon pairs, each member with its own saved view.
   */
  private View viewTvPriceSort;

  private View viewIvPriceSort;

  private View viewTvSaleSort;

  private View viewIvSaleSort;

  private View viewTvReviewSort;

  private View viewIvReviewSort;

  @UiThread
  public GoodlistFragment_ViewBinding(final GoodlistFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup throws if the id is missing from source or the view is of another type, so a
    // layout out of step with the fragment fails while binding instead of leaving a null field.
    target.flContainerLoadingProgress = Utils.findRequiredViewAsType(source, R.id.fl_container_loading_progress, "field 'flContainerLoadingProgress'", FrameLayout.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ImageView.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    // The error and no-data pages are bound as plain fields; no click listener is set on them
    // here.
    target.pageNetErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    target.pageNoData = Utils.findRequiredViewAsType(source, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    target.ivNetError = Utils.findRequiredViewAsType(source, R.id.iv_net_error, "field 'ivNetError'", ImageView.class);
    target.ivServerError = Utils.findRequiredViewAsType(source, R.id.iv_server_error, "field 'ivServerError'", ImageView.class);
    target.pageServerErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    // A lookup that names a method keeps the untyped View, so it can be stored for unbind and
    // given a listener as well as cast into the fragment's field.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", ImageButton.class);
    viewFab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The floating button calls onViewClicked with no argument, so that method gets no view to
        // tell callers apart.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClick'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    viewTvType = view;
    // Clicks are debounced and the clicked view is passed on. onClick gets this same call from all
    // eight type and sort views and must branch on the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both the text and the icon of the type control take clicks, so a tap reaches onClick whether
    // it hits the label or the icon.
    view = Utils.findRequiredView(source, R.id.iv_type, "field 'ivType' and method 'onClick'");
    target.ivType = Utils.castView(view, R.id.iv_type, "field 'ivType'", ImageView.class);
    viewIvType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container of the sort row takes no clicks; only its text and icon children do.
    target.clSort = Utils.findRequiredViewAsType(source, R.id.cl_sort, "field 'clSort'", ConstraintLayout.class);
    // Price, sales and review sorting each bind a text view and then an icon, both routed to
    // onClick with the tapped view.
    view = Utils.findRequiredView(source, R.id.tv_price_sort, "field 'tvPriceSort' and method 'onClick'");
    target.tvPriceSort = Utils.castView(view, R.id.tv_price_sort, "field 'tvPriceSort'", TextView.class);
    viewTvPriceSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_price_sort, "field 'ivPriceSort' and method 'onClick'");
    target.ivPriceSort = Utils.castView(view, R.id.iv_price_sort, "field 'ivPriceSort'", ImageView.class);
    viewIvPriceSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_sort, "field 'tvSaleSort' and method 'onClick'");
    target.tvSaleSort = Utils.castView(view, R.id.tv_sale_sort, "field 'tvSaleSort'", TextView.class);
    viewTvSaleSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sale_sort, "field 'ivSaleSort' and method 'onClick'");
    target.ivSaleSort = Utils.castView(view, R.id.iv_sale_sort, "field 'ivSaleSort'", ImageView.class);
    viewIvSaleSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_review_sort, "field 'tvReviewSort' and method 'onClick'");
    target.tvReviewSort = Utils.castView(view, R.id.tv_review_sort, "field 'tvReviewSort'", TextView.class);
    viewTvReviewSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_review_sort, "field 'ivReviewSort' and method 'onClick'");
    target.ivReviewSort = Utils.castView(view, R.id.iv_review_sort, "field 'ivReviewSort'", ImageView.class);
    viewIvReviewSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The refresh layout and the list are bound without listeners.
    target.srlHomeContainer = Utils.findRequiredViewAsType(source, R.id.srl_home_container, "field 'srlHomeContainer'", SwipeRefreshLayout.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodlistFragment target = this.target;
    // Copying target to a local and nulling the field first makes a repeated unbind throw instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment release the views of a destroyed layout.
    target.flContainerLoadingProgress = null;
    target.pbLoading = null;
    target.pageLoading = null;
    target.pageNetErrorRetry = null;
    target.pageNoData = null;
    target.ivNetError = null;
    target.ivServerError = null;
    target.pageServerErrorRetry = null;
    target.flContainer = null;
    target.fab = null;
    target.tvType = null;
    target.ivType = null;
    target.clSort = null;
    target.tvPriceSort = null;
    target.ivPriceSort = null;
    target.tvSaleSort = null;
    target.ivSaleSort = null;
    target.tvReviewSort = null;
    target.ivReviewSort = null;
    target.srlHomeContainer = null;
    target.rvItems = null;

    // Listeners are detached through the saved views, because the fragment's fields have already
    // been nulled above.
    viewFab.setOnClickListener(null);
    viewFab = null;
    viewTvType.setOnClickListener(null);
    viewTvType = null;
    viewIvType.setOnClickListener(null);
    viewIvType = null;
    viewTvPriceSort.setOnClickListener(null);
    viewTvPriceSort = null;
    viewIvPriceSort.setOnClickListener(null);
    viewIvPriceSort = null;
    viewTvSaleSort.setOnClickListener(null);
    viewTvSaleSort = null;
    viewIvSaleSort.setOnClickListener(null);
    viewIvSaleSort = null;
    viewTvReviewSort.setOnClickListener(null);
    viewTvReviewSort = null;
    viewIvReviewSort.setOnClickListener(null);
    viewIvReviewSort = null;
  }
}
