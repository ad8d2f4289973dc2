/*
 * Binds ZyFavoriteFragment's annotated fields to views in its content layout and hooks the three
 * retry pages to the fragment's retry methods. The constructor looks up each view by id, stores it
 * in the fragment, and gives the retry pages debounced click listeners. The three retry views are
 * also kept here so unbind can detach their listeners. unbind may run only once per binding.
 */
package com.ralsavan.country.presentation.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class ZyFavoriteFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ZyFavoriteFragment target;

    /**
     * Held so unbind can remove the listeners, which reference the fragment.
     */
    private View mPageNoDataView;
    private View mPageNetErrorView;
    private View mPageServerErrorView;

    public ZyFavoriteFragment_ViewBinding(final ZyFavoriteFragment target, View source) {
        this.target = target;
        target.srfFavorite = Utils.findRequiredViewAsType(source, R.id.srf_favorite, "field 'srfFavorite'",
                SwipeRefreshLayout.class);
        target.mPageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'mPageLoading'",
                LinearLayout.class);
        target.mFlLoadingContainer = Utils.findRequiredViewAsType(source, R.id.fl_container_loading_progress,
                "field 'mFlLoadingContainer'", FrameLayout.class);
        // The view is fetched untyped and then cast, because it serves as both a field value and a
        // click source. The description names both the field and the method.
        View page_no_dataView = Utils.findRequiredView(source, R.id.page_no_data,
                "field 'mPageNoData' and method 'onNoDataForRetry'");
        target.mPageNoData = Utils.castView(page_no_dataView, R.id.page_no_data, "field 'mPageNoData'", LinearLayout
                .class);
        mPageNoDataView = page_no_dataView;
        // A debouncing listener discards rapid repeat taps, so a single retry tap triggers a
        // single loadDatas.
        page_no_dataView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onNoDataForRetry();
            }
        });
        View page_net_error_retryView = Utils.findRequiredView(source, R.id.page_net_error_retry,
                "field 'mPageNetError' and method 'onNetErrorForRetry'");
        target.mPageNetError = Utils.castView(page_net_error_retryView, R.id.page_net_error_retry,
                "field 'mPageNetError'", LinearLayout.class);
        mPageNetErrorView = page_net_error_retryView;
        page_net_error_retryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onNetErrorForRetry();
            }
        });
        View page_server_error_retryView = Utils.findRequiredView(source, R.id.page_server_error_retry,
                "field 'mPageServerError' and method 'onServerErrorForRetry'");
        target.mPageServerError = Utils.castView(page_server_error_retryView, R.id.page_server_error_retry,
                "field 'mPageServerError'", LinearLayout.class);
        mPageServerErrorView = page_server_error_retryView;
        page_server_error_retryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onServerErrorForRetry();
            }
        });
        target.rvFavorite = Utils.findRequiredViewAsType(source, R.id.rv_favorite, "field 'rvFavorite'",
                RecyclerView.class);
    }

    @Override
    public void unbind() {
        ZyFavoriteFragment target = this.target;
        // A second unbind throws instead of running the cleanup twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srfFavorite = null;
        target.mPageLoading = null;
        target.mFlLoadingContainer = null;
        target.mPageNoData = null;
        target.mPageNetError = null;
        target.mPageServerError = null;
        target.rvFavorite = null;

        // Detaching listeners before dropping the views stops the views from keeping the fragment
        // reachable through the listeners.
        mPageNoDataView.setOnClickListener(null);
        mPageNoDataView = null;

        mPageNetErrorView.setOnClickListener(null);
        mPageNetErrorView = null;

        mPageServerErrorView.setOnClickListener(null);
        mPageServerErrorView = null;
    }
}
