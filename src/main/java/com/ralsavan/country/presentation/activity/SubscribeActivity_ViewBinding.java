/*
 * Connects SubscribeActivity's fields to views in its layout and routes clicks on five of them to
 * its onClick(View). The constructor looks up each required id under the source view, casts it to
 * the field's type and assigns it. The clickable views are also kept in this object's own fields
 * so that unbind can detach their listeners. unbind clears every field it set on the activity,
 * drops its reference to the activity and may run only once.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class SubscribeActivity_ViewBinding implements Unbinder {
  private SubscribeActivity target;

  private View pageNetErrorRetryView;
  private View pageServerErrorRetryView;
  private View pageNoDataView;
  private View tvCategoryEditView;
  private View tvOthersEditView;

  @UiThread
  public SubscribeActivity_ViewBinding(SubscribeActivity target) {
    // With no source view given, lookups start from the activity window's decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscribeActivity_ViewBinding(final SubscribeActivity target, View source) {
    this.target = target;

    View view;
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    // A missing id or a view of the wrong type makes the lookup throw, with this description
    // string in the message; it names onClick because this view also gets a click listener.
    view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
    target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
    // Kept here so unbind can still clear the listener after the activity's field has been nulled.
    pageNetErrorRetryView = view;
    // The debouncing listener drops further clicks until the main thread re-enables clicking, so a
    // fast double tap does not run two checks or start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each clickable view passes itself, and onClick tells them apart by id.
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
    // Views without click handling are found and cast in one step.
    target.rvSelectedCategories = Utils.findRequiredViewAsType(source, R.id.rv_selected_categories, "field 'rvSelectedCategories'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_category_edit, "field 'tvCategoryEdit' and method 'onClick'");
    target.tvCategoryEdit = Utils.castView(view, R.id.tv_category_edit, "field 'tvCategoryEdit'", TextView.class);
    tvCategoryEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvKeyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tvKeyword'", TextView.class);
    target.tvEamil = Utils.findRequiredViewAsType(source, R.id.tv_eamil, "field 'tvEamil'", TextView.class);
    target.tvDeliveryFrequency = Utils.findRequiredViewAsType(source, R.id.tv_delivery_frequency, "field 'tvDeliveryFrequency'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_others_edit, "field 'tvOthersEdit' and method 'onClick'");
    target.tvOthersEdit = Utils.castView(view, R.id.tv_others_edit, "field 'tvOthersEdit'", TextView.class);
    tvOthersEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.slDataPage = Utils.findRequiredViewAsType(source, R.id.sl_data_page, "field 'slDataPage'", ScrollView.class);
    target.tvNoSubscriptionWarning = Utils.findRequiredViewAsType(source, R.id.tv_no_subscription_warning, "field 'tvNoSubscriptionWarning'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeActivity target = this.target;
    // A second call fails here rather than working on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releases the binder's hold on the activity before clearing the activity's fields.
    this.target = null;

    target.pageLoading = null;
    target.pageNetErrorRetry = null;
    target.pageServerErrorRetry = null;
    target.pageNoData = null;
    target.rvSelectedCategories = null;
    target.tvCategoryEdit = null;
    target.tvKeyword = null;
    target.tvEamil = null;
    target.tvDeliveryFrequency = null;
    target.tvOthersEdit = null;
    target.slDataPage = null;
    target.tvNoSubscriptionWarning = null;

    // Listeners are removed through the views kept in this object, since the activity's own fields
    // were nulled above.
    pageNetErrorRetryView.setOnClickListener(null);
    pageNetErrorRetryView = null;
    pageServerErrorRetryView.setOnClickListener(null);
    pageServerErrorRetryView = null;
    pageNoDataView.setOnClickListener(null);
    pageNoDataView = null;
    tvCategoryEditView.setOnClickListener(null);
    tvCategoryEditView = null;
    tvOthersEditView.setOnClickListener(null);
    tvOthersEditView = null;
  }
}
