/*
 * Supplies a GridViewWithHeaderAndFooter as the refreshable view of the adapter-view
 * pull-to-refresh base; the three constructors only pass their arguments on to the base.
 */
package com.ralsavan.country.framework.ui.view.ptr.lib;

import android.content.Context;
import android.util.AttributeSet;

import com.ralsavan.country.framework.ui.view.GridViewWithHeaderAndFooter;

/**
 * A grid with header and footer rows and pull-to-refresh.
 */
public class PullToRefreshHeaderFooterGridView extends PullToRefreshAdapterViewBase<GridViewWithHeaderAndFooter> {

    public PullToRefreshHeaderFooterGridView(Context context) {
        super(context);
    }

    public PullToRefreshHeaderFooterGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshHeaderFooterGridView(Context context, Mode mode) {
        super(context, mode);
    }

    @Override
    protected GridViewWithHeaderAndFooter createRefreshableView(Context context, AttributeSet attrs) {
        GridViewWithHeaderAndFooter gridView = new GridViewWithHeaderAndFooter(context, attrs);
        // Gives the grid the framework list id, so code that looks the list up by
        // android.R.id.list finds it.
        gridView.setId(android.R.id.list);
        return gridView;
    }
}
