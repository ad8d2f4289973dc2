/*
 * Connects ProductCategoryActivity's annotated view fields to views found under a source view, and
 * forwards clicks on four state pages to the activity's onClick. The constructor fills every field
 * and fails through the Utils helpers when an id is missing or has the wrong type. It also keeps
 * the four clickable views so that unbind can detach their listeners later. unbind clears the
 * activity's fields and those listeners; because it nulls its own target first, a second call
 * throws.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class ProductCategoryActivity_ViewBinding implements Unbinder {
    private ProductCategoryActivity target;

    /**
     * These hold the four views that got click listeners, so unbind can remove those listeners
     * without looking the views up again.
     */
    private View view7f09084c;
    private View view7f090850;
    private View view7f09084d;
    private View view7f09084e;

    public ProductCategoryActivity_ViewBinding(ProductCategoryActivity target) {
        // Searches the window's decor view, so the activity's content must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ProductCategoryActivity_ViewBinding(final ProductCategoryActivity target, View source) {
        this.target = target;

        View view;
        target.flContainerLoadingProgress = Utils.findRequiredViewAsType(source, R.id.fl_container_loading_progress, "field 'flContainerLoadingProgress'", FrameLayout.class);
        // The description string is used only in the error raised when the view is missing or
        // cannot be cast.
        view = Utils.findRequiredView(source, R.id.page_loading, "field 'pageLoading' and method 'onClick'");
        target.pageLoading = Utils.castView(view, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
        view7f09084c = view;
        // The debouncing listener drops rapid repeated taps before forwarding the click to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivServerError = Utils.findRequiredViewAsType(source, R.id.iv_server_error, "field 'ivServerError'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick'");
        target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
        view7f090850 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivNetError = Utils.findRequiredViewAsType(source, R.id.iv_net_error, "field 'ivNetError'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
        target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
        view7f09084d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick'");
        target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
        view7f09084e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvCategoryProducts = Utils.findRequiredViewAsType(source, R.id.rv_category_products, "field 'rvCategoryProducts'", RecyclerView.class);
        target.llPageData = Utils.findRequiredViewAsType(source, R.id.ll_page_data, "field 'llPageData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ProductCategoryActivity target = this.target;
        // Guards against a second unbind, which would otherwise dereference the cleared view
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a repeated call fails at the check above.
        this.target = null;

        target.flContainerLoadingProgress = null;
        target.pageLoading = null;
        target.ivServerError = null;
        target.pageServerErrorRetry = null;
        target.ivNetError = null;
        target.pageNetErrorRetry = null;
        target.pbLoading = null;
        target.pageNoData = null;
        target.rvCategoryProducts = null;
        target.llPageData = null;

        // Removing each listener before dropping the reference stops the views from keeping the
        // activity reachable through the anonymous listener.
        view7f09084c.setOnClickListener(null);
        view7f09084c = null;
        view7f090850.setOnClickListener(null);
        view7f090850 = null;
        view7f09084d.setOnClickListener(null);
        view7f09084d = null;
        view7f09084e.setOnClickListener(null);
        view7f09084e = null;
    }
}
