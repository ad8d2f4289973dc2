/*
 * Binds the child fragment's loading, retry, no-data, list and refresh-container views by resource
 * id from a root view, and wires the three state pages so that a click reaches the fragment's
 * onClick. The constructor looks up every view at once, so each id must be present in the layout
 * or the lookup throws. unbind reverses the work by nulling the fragment's fields and detaching
 * the listeners. The three clickable views are also held here, because unbind still needs them
 * after the fragment's own fields are cleared.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class PersonalPageActivityChildFragment_ViewBinding implements Unbinder {
  private PersonalPageActivityChildFragment target;

  /**
   * Kept only so unbind can remove this view's click listener. The other two view fields below
   * serve the same purpose.
   */
  private View netErrorRetryView;

  private View serverErrorRetryView;

  private View noDataView;

  public PersonalPageActivityChildFragment_ViewBinding(final PersonalPageActivityChildFragment target,
      View source) {
    this.target = target;

    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    View view;
    // One lookup fills both the field and the click hook. The description names both, so a missing
    // id reports which field and method needed it.
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    netErrorRetryView = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable runs, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    serverErrorRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick'");
    target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    noDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and the swipe container have no click hooks, so they use a typed lookup and are not
    // remembered here.
    target.rvActivityList = Utils.findRequiredViewAsType(source, R.id.rv_activity_list, "field 'rvActivityList'", RecyclerView.class);
    target.srlActivityListContainer = Utils.findRequiredViewAsType(source, R.id.srl_activity_list_container, "field 'srlActivityListContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PersonalPageActivityChildFragment target = this.target;
    // A second unbind throws, because the first one set target to null; each binding may be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageLoading = null;
    target.pageNetErrorRetry = null;
    target.pageServerErrorRetry = null;
    target.pageNoData = null;
    target.rvActivityList = null;
    target.srlActivityListContainer = null;

    // The anonymous listeners capture target. Clearing them stops these views from keeping the
    // fragment reachable.
    netErrorRetryView.setOnClickListener(null);
    netErrorRetryView = null;
    serverErrorRetryView.setOnClickListener(null);
    serverErrorRetryView = null;
    noDataView.setOnClickListener(null);
    noDataView = null;
  }
}
