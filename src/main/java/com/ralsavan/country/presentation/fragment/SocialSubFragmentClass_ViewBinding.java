/*
 * Wires the view fields of SocialSubFragmentClass to their views and clears them again.
 * ButterKnife finds this class by its name when bind is called with a SocialSubFragmentClass. It
 * binds the same ids as SocialSubFragmentClassFollow_ViewBinding, plus page_story_no_data into
 * pageStoryNoData, so the layout must contain that view too. unbind sets the same fields to null
 * and can run only once.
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

public class SocialSubFragmentClass_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while bound; unbind sets it to null, and that null is what marks the
   * bindings as released.
   */
  private SocialSubFragmentClass target;

  public SocialSubFragmentClass_ViewBinding(SocialSubFragmentClass target, View source) {
    this.target = target;

    // Each lookup checks that the view exists under source and has the requested type. The quoted
    // string names the field in the error if the lookup fails.
    target.flContainerLoadingProgress = Utils.findRequiredViewAsType(source, R.id.fl_container_loading_progress, "field 'flContainerLoadingProgress'", FrameLayout.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    target.ivNetError = Utils.findRequiredViewAsType(source, R.id.iv_net_error, "field 'ivNetError'", ImageView.class);
    target.pageNetErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    target.ivServerError = Utils.findRequiredViewAsType(source, R.id.iv_server_error, "field 'ivServerError'", ImageView.class);
    target.pageServerErrorRetry = Utils.findRequiredViewAsType(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ImageView.class);
    target.pageNoData = Utils.findRequiredViewAsType(source, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    // This id is bound here but not in SocialSubFragmentClassFollow_ViewBinding, so a layout used
    // with this binding needs page_story_no_data as well.
    target.pageStoryNoData = Utils.findRequiredViewAsType(source, R.id.page_story_no_data, "field 'pageStoryNoData'", LinearLayout.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.srlHomeContainer = Utils.findRequiredViewAsType(source, R.id.srl_home_container, "field 'srlHomeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SocialSubFragmentClass target = this.target;
    // Releasing the bindings twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding on to views that belong to a destroyed
    // layout.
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
