/*
 * Connects the activity's annotated view fields and click handlers to the inflated layout, and
 * later undoes that link. The constructor looks up each required view, stores it in the activity's
 * field, and attaches debouncing listeners. Those listeners forward Done taps to onDone and taps
 * on the three retry pages to onClick. The clickable views are also kept here, so unbind can
 * remove their listeners after it clears the activity's fields.
 */
package com.ralsavan.country.presentation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.R;

public class StockWarehouseSelectionActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind call throws.
     */
    private StockWarehouseSelectionActivity target;

    /**
     * Clickable views kept only so that unbind can detach their listeners.
     */
    private View view7f080545;
    private View view7f08053b;
    private View view7f08053c;
    private View view7f08054a;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set.
     */
    public StockWarehouseSelectionActivity_ViewBinding(StockWarehouseSelectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StockWarehouseSelectionActivity_ViewBinding(final StockWarehouseSelectionActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException, naming the field, when the id is not
        // found; castView fails the same way when the view has the wrong type.
        target.rvStockWarehouses = Utils.findRequiredViewAsType(source, R.id.rv_stock_warehouses, "field 'rvStockWarehouses'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_done, "field 'btDone' and method 'onDone'");
        target.btDone = Utils.castView(view, R.id.bt_done, "field 'btDone'", Button.class);
        view7f080545 = view;
        // DebouncingOnClickListener ignores further clicks until the previous one has been reset
        // on the main thread, so a quick double tap calls onDone once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDone();
            }
        });
        target.srfStockWarehouseSelectDataPage = Utils.findRequiredViewAsType(source, R.id.srf_stock_warehouse_select_data_page, "field 'srfStockWarehouseSelectDataPage'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.page_server_error_retry, "field 'pageServerErrorRetry' and method 'onClick'");
        target.pageServerErrorRetry = Utils.castView(view, R.id.page_server_error_retry, "field 'pageServerErrorRetry'", LinearLayout.class);
        view7f08054a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view along so onClick can tell the retry pages apart by id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.page_net_error_retry, "field 'pageNetErrorRetry' and method 'onClick'");
        target.pageNetErrorRetry = Utils.castView(view, R.id.page_net_error_retry, "field 'pageNetErrorRetry'", LinearLayout.class);
        view7f08053b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.page_no_data, "field 'pageNoData' and method 'onClick'");
        target.pageNoData = Utils.castView(view, R.id.page_no_data, "field 'pageNoData'", LinearLayout.class);
        view7f08053c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.page_loading, "field 'pageLoading'", LinearLayout.class);
    }

    /**
     * Nulls the activity's view fields first, then removes the listeners from the held views so
     * they no longer reference the activity.
     */
    @Override
    public void unbind() {
        StockWarehouseSelectionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvStockWarehouses = null;
        target.btDone = null;
        target.srfStockWarehouseSelectDataPage = null;
        target.pageServerErrorRetry = null;
        target.pageNetErrorRetry = null;
        target.pageNoData = null;
        target.pageLoading = null;

        view7f080545.setOnClickListener(null);
        view7f080545 = null;
        view7f08054a.setOnClickListener(null);
        view7f08054a = null;
        view7f08053b.setOnClickListener(null);
        view7f08053b = null;
        view7f08053c.setOnClickListener(null);
        view7f08053c = null;
    }
}
