/*
 * Links AMPBenefitFragment's fields to the views in a given layout and sends taps on four of them
 * to the fragment's onClick. The constructor looks up each id in source and fails if a required
 * view is missing or has the wrong type. The choose-date button and the no-data, network-error and
 * server-error pages each get a debouncing click listener, and their views are kept so that unbind
 * can remove those listeners. unbind sets every bound field back to null and can run only once.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class AMPBenefitFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind call finds it null and throws.
     */
    private AMPBenefitFragment target;

    /**
     * Kept only so that unbind can remove the click listeners from these views.
     */
    private View tvChooseDateView;
    private View pageNetErrorRetryView;
    private View pageServerErrorRetryView;
    private View pageNoDataView;

    public AMPBenefitFragment_ViewBinding(final AMPBenefitFragment target, View source) {
        this.target = target;

        // The description string appears in the exception raised when the id is missing or has the
        // wrong type.
        target.totalCommission = Utils.findRequiredViewAsType(source, R.id.total_commission, "field 'totalCommission'", TextView.class);
        target.tvTotalCommission = Utils.findRequiredViewAsType(source, R.id.tv_total_commission, "field 'tvTotalCommission'", TextView.class);
        target.totalPoints = Utils.findRequiredViewAsType(source, R.id.total_points, "field 'totalPoints'", TextView.class);
        target.tvTotalPoints = Utils.findRequiredViewAsType(source, R.id.tv_total_points, "field 'tvTotalPoints'", TextView.class);
        target.spinnerActivityType = Utils.findRequiredViewAsType(source, R.id.spinner_activity_type, "field 'spinnerActivityType'", Spinner.class);
        // Looked up once as a plain View, then cast for the field and used as the click source.
        View view = Utils.findRequiredView(source, R.id.tv_choose_date, "field 'tvChooseDate' and method 'onClick'");
        target.tvChooseDate = Utils.castView(view, R.id.tv_choose_date, "field 'tvChooseDate'", TextView.class);
        tvChooseDateView = view;
        // The debouncing listener drops quick repeat taps, so one tap doesn't open the picker or
        // start a refresh twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.flContainerLoadingProgress = Utils.findRequiredViewAsType(source, R.id.fl_container_loading_progress, "field 'flContainerLoadingProgress'", FrameLayout.class);
        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
        target.ivNetError = Utils.findRequiredViewAsType(source, R.id.iv_net_error, "field 'ivNetError'", ImageView.class);
        // Same pattern as the date button, reusing the local variable; the fragment tells the
        // views apart by id in onClick.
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
        // The list and swipe container have no click handlers and are only stored on the fragment.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_creditbill_container, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AMPBenefitFragment target = this.target;
        // Reads target into a local variable and clears the field first, so any later call fails
        // fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting these to null stops the fragment from holding views after its view is destroyed.
        target.totalCommission = null;
        target.tvTotalCommission = null;
        target.totalPoints = null;
        target.tvTotalPoints = null;
        target.spinnerActivityType = null;
        target.tvChooseDate = null;
        target.flContainerLoadingProgress = null;
        target.pageLoading = null;
        target.ivNetError = null;
        target.pageNetErrorRetry = null;
        target.ivServerError = null;
        target.pageServerErrorRetry = null;
        target.pbLoading = null;
        target.pageNoData = null;
        target.recyclerview = null;
        target.refreshLayout = null;

        // Removes the listeners, which hold the fragment, before the view references are dropped.
        tvChooseDateView.setOnClickListener(null);
        tvChooseDateView = null;
        pageNetErrorRetryView.setOnClickListener(null);
        pageNetErrorRetryView = null;
        pageServerErrorRetryView.setOnClickListener(null);
        pageServerErrorRetryView = null;
        pageNoDataView.setOnClickListener(null);
        pageNoDataView = null;
    }
}
