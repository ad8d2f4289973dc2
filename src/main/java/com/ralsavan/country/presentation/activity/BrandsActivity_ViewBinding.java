/*
 * Connects BrandsActivity's annotated fields and click handlers to views found under a root view,
 * and undoes that in unbind. The constructor looks up each required view by id, casts it where a
 * field needs it, and gives it a DebouncingOnClickListener that forwards to onClick, onClickBar or
 * the no-argument onClick. Each clickable view is kept in a field so unbind can remove its
 * listener later. unbind clears the activity's fields, then the listeners, and may run only once.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.bartoszlipinski.recyclerviewheader.RecyclerViewHeader;

public class BrandsActivity_ViewBinding implements Unbinder {
  private BrandsActivity target;

  private View srlBrandContainerView;

  private View pageNoDataView;

  private View pageNetErrorRetryView;

  private View pageServerErrorRetryView;

  private View ivMessageView;

  private View ivAddView;

  private View tvFilterView;

  public BrandsActivity_ViewBinding(BrandsActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window,
    // toolbar included.
    this(target, target.getWindow().getDecorView());
  }

  public BrandsActivity_ViewBinding(final BrandsActivity target, View source) {
    this.target = target;

    View view;
    // Views that are both a field and a click target are found once and then cast. The description
    // string names the field and method for the error message shown when the view is missing or of
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.srl_brand_container, "field 'srfBrand' and method 'onClick'");
    target.srfBrand = Utils.castView(view, R.id.srl_brand_container, "field 'srfBrand'", SwipeRefreshLayout.class);
    srlBrandContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'mPageLoading'", LinearLayout.class);
    target.mFlLoadingContainer = Utils.findRequiredViewAsType(source, R.id.fl_container_loading_progress, "field 'mFlLoadingContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'mPageNoData' and method 'onClick'");
    target.mPageNoData = Utils.castView(view, R.id.page_no_data, "field 'mPageNoData'", LinearLayout.class);
    pageNoDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'mPageNetError' and method 'onClick'");
    target.mPageNetError = Utils.castView(view, R.id.page_net_error_retry, "field 'mPageNetError'", LinearLayout.class);
    pageNetErrorRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'mPageServerError' and method 'onClick'");
    target.mPageServerError = Utils.castView(view, R.id.page_server_error_retry, "field 'mPageServerError'", LinearLayout.class);
    pageServerErrorRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBrandRecommend = Utils.findRequiredViewAsType(source, R.id.ll_brand_recommend, "field 'llBrandRecommend'", FrameLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
    target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand_zy, "field 'rvBrand'", RecyclerView.class);
    // iv_message and iv_add are only click targets, so they are kept for unbinding but not stored
    // on the activity.
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onClickBar'");
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onClickBar'");
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter, "method 'onClick'");
    tvFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // tv_filter goes to the no-argument onClick overload, unlike the retry panels, which pass
        // the clicked view.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    BrandsActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srfBrand = null;
    target.mPageLoading = null;
    target.mFlLoadingContainer = null;
    target.mPageNoData = null;
    target.mPageNetError = null;
    target.mPageServerError = null;
    target.llBrandRecommend = null;
    target.header = null;
    target.rvBrand = null;

    // Listeners are removed, so each anonymous listener, which holds the activity, is let go along
    // with the view references.
    srlBrandContainerView.setOnClickListener(null);
    srlBrandContainerView = null;
    pageNoDataView.setOnClickListener(null);
    pageNoDataView = null;
    pageNetErrorRetryView.setOnClickListener(null);
    pageNetErrorRetryView = null;
    pageServerErrorRetryView.setOnClickListener(null);
    pageServerErrorRetryView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvFilterView.setOnClickListener(null);
    tvFilterView = null;
  }
}
