/*
 * Links the generic pull logic to an AbsListView. The adapter and item clicks pass straight to the
 * list, and an empty view is placed over the list inside the wrapper frame. The two readiness
 * checks use the first and last visible rows to decide whether the list is at its top or bottom. A
 * missing or empty adapter counts as ready at both ends, so an empty list can always be pulled.
 */
package com.ralsavan.country.framework.ui.view.ptr.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

/**
 * Pull-to-refresh around a list or grid: the list is ready to pull from the start when its
 * first row is fully shown, and from the end when its last row is.
 */
public abstract class PullToRefreshAdapterViewBase<T extends AbsListView> extends PullToRefreshBase<T> {

    private View mEmptyView;

    public PullToRefreshAdapterViewBase(Context context) {
        super(context);
    }

    public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshAdapterViewBase(Context context, Mode mode) {
        super(context, mode);
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public final void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }

    /** Shows the view over the list while the list is empty. */
    public final void setEmptyView(View newEmptyView) {
        FrameLayout refreshableViewWrapper = getRefreshableViewWrapper();
        if (newEmptyView != null) {
            newEmptyView.setClickable(true);
            // A view can have only one parent, so the view is taken out of any previous parent
            // before it is added over the list at full size.
            ViewParent newEmptyViewParent = newEmptyView.getParent();
            if (newEmptyViewParent instanceof ViewGroup) {
                ((ViewGroup) newEmptyViewParent).removeView(newEmptyView);
            }
            refreshableViewWrapper.addView(newEmptyView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // The previous empty view is removed when it is replaced or when null is passed; passing
        // the same view again keeps it, since it was just re-added above.
        if (mEmptyView != null && mEmptyView != newEmptyView) {
            refreshableViewWrapper.removeView(mEmptyView);
        }
        // The list itself shows or hides the empty view as its adapter becomes empty or not.
        getRefreshableView().setEmptyView(newEmptyView);
        mEmptyView = newEmptyView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        T view = getRefreshableView();
        Adapter adapter = view.getAdapter();
        if (adapter == null || adapter.isEmpty()) {
            return true;
        }
        // At position 0 the first child is row 0. A top of 0 or more means that row is fully
        // shown; a top of -12 means it is scrolled 12 pixels out, so the list is not ready.
        if (view.getFirstVisiblePosition() == 0) {
            View firstVisibleChild = view.getChildAt(0);
            if (firstVisibleChild != null) {
                return firstVisibleChild.getTop() >= 0;
            }
        }
        return false;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        T view = getRefreshableView();
        Adapter adapter = view.getAdapter();
        if (adapter == null || adapter.isEmpty()) {
            return true;
        }
        final int lastItemPosition = view.getCount() - 1;
        final int lastVisiblePosition = view.getLastVisiblePosition();
        if (lastVisiblePosition >= lastItemPosition) {
            // Child indexes count from the first visible row: with rows 10 to 19 visible, row 19
            // is child 9.
            final int childIndex = lastVisiblePosition - view.getFirstVisiblePosition();
            final View lastVisibleChild = view.getChildAt(childIndex);
            if (lastVisibleChild != null) {
                // Ready only when that row's bottom lies within the list's height, for example a
                // bottom of 800 in an 800-high list.
                return lastVisibleChild.getBottom() <= view.getHeight();
            }
        }
        return false;
    }
}
