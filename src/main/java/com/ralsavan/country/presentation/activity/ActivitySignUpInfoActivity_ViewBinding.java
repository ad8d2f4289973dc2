/*
 * Connects ActivitySignUpInfoActivity's @BindView fields and its onClick handler to views in a
 * layout tree. The constructor looks up each id under the source view, checks the view's type and
 * writes the matching field. For the four state panels it also keeps the view and attaches a
 * debounced listener that forwards to target.onClick. unbind reverses all of this and can run only
 * once per binding.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.presentation.view.TouchyWebView;

public class ActivitySignUpInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null and uses that null as its
   * already-unbound marker.
   */
  private ActivitySignUpInfoActivity target;

  /**
   * These four views are kept only so unbind can detach their click listeners.
   */
  private View loadingClickView;

  private View netErrorRetryClickView;

  private View noDataClickView;

  private View serverErrorRetryClickView;

  @UiThread
  public ActivitySignUpInfoActivity_ViewBinding(ActivitySignUpInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content layout must be in
    // place before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySignUpInfoActivity_ViewBinding(final ActivitySignUpInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // The findRequired* and castView helpers throw if an id is missing or the view has the wrong
    // type, so a mismatched layout fails at bind time instead of leaving a null field.
    target.flContainerLoadingProgress = Utils.findRequiredViewAsType(source, R.id.fl_container_loading_progress, "field 'flContainerLoadingProgress'", FrameLayout.class);
    // Looked up as a plain View first, because the same instance is both cast into the field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.page_loading, "field 'pageLoading' and method 'onClick'");
    target.pageLoading = Utils.castView(view, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    loadingClickView = view;
    // The debounced listener drops further clicks until its posted re-enable runs, so a quick
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivNetError = Utils.findRequiredViewAsType(source, R.id.iv_net_error, "field 'ivNetError'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    netErrorRetryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick'");
    target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
    noDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivServerError = Utils.findRequiredViewAsType(source, R.id.iv_server_error, "field 'ivServerError'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick'");
    target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
    serverErrorRetryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The web view gets no listener, so unbind only has to clear its field.
    target.wvAdsInfo = Utils.findRequiredViewAsType(source, R.id.wv_ads_info, "field 'wvAdsInfo'", TouchyWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySignUpInfoActivity target = this.target;
    // Calling unbind a second time throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.flContainerLoadingProgress = null;
    target.pageLoading = null;
    target.ivNetError = null;
    target.pageNetErrorRetry = null;
    target.pbLoading = null;
    target.pageNoData = null;
    target.ivServerError = null;
    target.pageServerErrorRetry = null;
    target.wvAdsInfo = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    loadingClickView.setOnClickListener(null);
    loadingClickView = null;
    netErrorRetryClickView.setOnClickListener(null);
    netErrorRetryClickView = null;
    noDataClickView.setOnClickListener(null);
    noDataClickView = null;
    serverErrorRetryClickView.setOnClickListener(null);
    serverErrorRetryClickView = null;
  }
}
