/*
 * Connects the assistant activity's annotated fields to views found under a source view and sends
 * clicks on the three state pages to its onClick; unbind undoes both steps. Every click listener
 * forwards to the same onClick, which tells the pages apart by view id.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.view.ptr.lib.PullToRefreshListView;

public class AmanbAssistantActivity_ViewBinding implements Unbinder {
    private AmanbAssistantActivity target;

    private View view2131298384;
    private View view2131298381;
    private View view2131298382;

    /**
     * Uses the window's decor view as the search root, so the activity's content must already be
     * set.
     */
    public AmanbAssistantActivity_ViewBinding(AmanbAssistantActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AmanbAssistantActivity_ViewBinding(final AmanbAssistantActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.flContainerLoadingProgress = Utils.findRequiredViewAsType(source, R.id.fl_container_loading_progress, "field 'flContainerLoadingProgress'", FrameLayout.class);
        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
        // The view is kept in a field so unbind can remove its listener. The debouncing listener
        // drops rapid repeat clicks, so one tap calls onClick once.
        view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick'");
        target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
        view2131298384 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
        target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
        view2131298381 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick'");
        target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
        view2131298382 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.mPullToRefreshView = Utils.findRequiredViewAsType(source, R.id.ptr_listView, "field 'mPullToRefreshView'", PullToRefreshListView.class);
    }

    @Override
    public void unbind() {
        // this.target is cleared first, so a second unbind throws instead of running again.
        AmanbAssistantActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flContainerLoadingProgress = null;
        target.pageLoading = null;
        target.pageServerErrorRetry = null;
        target.pageNetErrorRetry = null;
        target.pageNoData = null;
        target.mPullToRefreshView = null;

        // Removing the listeners drops the references that the anonymous listener classes hold to
        // the activity.
        view2131298384.setOnClickListener(null);
        view2131298384 = null;
        view2131298381.setOnClickListener(null);
        view2131298381 = null;
        view2131298382.setOnClickListener(null);
        view2131298382 = null;
    }
}
