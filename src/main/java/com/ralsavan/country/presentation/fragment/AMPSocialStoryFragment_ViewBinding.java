/*
 * Binds the views of an AMPSocialStoryFragment's layout into that fragment's fields and later
 * releases them. The constructor looks up each view by its resource id in the given root view and
 * assigns it to the matching field. unbind reverses this by nulling every one of those fields, and
 * it may run only once per binding. The fragment should call unbind when its view goes away so it
 * stops referencing the old view tree.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class AMPSocialStoryFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between construction and unbind; null here marks the bindings as already
   * cleared.
   */
  private AMPSocialStoryFragment target;

  /**
   * The source view must contain all thirteen ids with the listed view types. The quoted field
   * description is what the lookup names in its error when a view is missing or of the wrong type.
   */
  public AMPSocialStoryFragment_ViewBinding(AMPSocialStoryFragment target, View source) {
    this.target = target;

    target.flContainerLoadingProgress = Utils.findRequiredViewAsType(source, R.id.fl_container_loading_progress, "field 'flContainerLoadingProgress'", FrameLayout.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    target.ivNetError = Utils.findRequiredViewAsType(source, R.id.iv_net_error, "field 'ivNetError'", ImageView.class);
    target.pageNetErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    target.ivServerError = Utils.findRequiredViewAsType(source, R.id.iv_server_error, "field 'ivServerError'", ImageView.class);
    target.pageServerErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ImageView.class);
    target.pageNoData = Utils.findRequiredViewAsType(source, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    target.pageStoryNoData = Utils.findRequiredViewAsType(source, R.id.page_story_no_data, "field 'pageStoryNoData'", LinearLayout.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.srlHomeContainer = Utils.findRequiredViewAsType(source, R.id.srl_home_container, "field 'srlHomeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before the fragment is touched, so a second
    // unbind call hits the null check and throws instead of clearing twice.
    AMPSocialStoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment keeps no reference to
    // views from the destroyed hierarchy.
    target.flContainerLoadingProgress = null;
    target.textView2 = null;
    target.pageLoading = null;
    target.ivNetError = null;
    target.pageNetErrorRetry = null;
    target.ivServerError = null;
    target.pageServerErrorRetry = null;
    target.pbLoading = null;
    target.pageNoData = null;
    target.pageStoryNoData = null;
    target.rvItems = null;
    target.flContainer = null;
    target.srlHomeContainer = null;
  }
}
