/*
 * Binds the list activity's views to its fields and wires their clicks, in ButterKnife's binding
 * form. The constructor looks up six views under the given root, assigns them to the activity's
 * fields and gives the four state pages click listeners that forward to the activity's onClick.
 * unbind undoes both steps: it nulls the fields and removes the listeners, using the view
 * references kept for that purpose.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class RecommendProductListActivity_ViewBinding implements Unbinder {
  private RecommendProductListActivity target;

  /**
   * Kept only so that unbind can detach the click listeners from these views.
   */
  private View pageLoadingView;
  private View pageNoDataView;
  private View pageServerErrorRetryView;
  private View pageNetErrorRetryView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public RecommendProductListActivity_ViewBinding(RecommendProductListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecommendProductListActivity_ViewBinding(final RecommendProductListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in the error message.
    view = Utils.findRequiredView(source, R.id.page_loading, "field 'pageLoading' and method 'onClick'");
    target.pageLoading = Utils.castView(view, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    pageLoadingView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a rapid double
    // tap on a retry page reaches onClick once.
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
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    pageServerErrorRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    pageNetErrorRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvRecommendList = Utils.findRequiredViewAsType(source, R.id.rv_recommend_list, "field 'rvRecommendList'", RecyclerView.class);
    target.srlContainer = Utils.findRequiredViewAsType(source, R.id.srl_container, "field 'srlContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecommendProductListActivity target = this.target;
    // A second call fails at once, because target is nulled on the first, so unbind may be called
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageLoading = null;
    target.pageNoData = null;
    target.pageServerErrorRetry = null;
    target.pageNetErrorRetry = null;
    target.rvRecommendList = null;
    target.srlContainer = null;

    // The listeners are removed as well as the fields nulled, since each listener holds a
    // reference to the activity.
    pageLoadingView.setOnClickListener(null);
    pageLoadingView = null;
    pageNoDataView.setOnClickListener(null);
    pageNoDataView = null;
    pageServerErrorRetryView.setOnClickListener(null);
    pageServerErrorRetryView = null;
    pageNetErrorRetryView.setOnClickListener(null);
    pageNetErrorRetryView = null;
  }
}
