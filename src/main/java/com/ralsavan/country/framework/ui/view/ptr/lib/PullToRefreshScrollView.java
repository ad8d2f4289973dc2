/*
 * Wraps a ScrollView in pull-to-refresh and tells the base when a pull may begin: from the start
 * only at the very top, and from the end only once the content is scrolled to its bottom.
 */
package com.ralsavan.country.framework.ui.view.ptr.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView with pull-to-refresh.
 */
public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshScrollView(Context context, Mode mode) {
        super(context, mode);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        ScrollView scrollView = new ScrollView(context, attrs);
        scrollView.setId(android.R.id.list);
        return scrollView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        return getRefreshableView().getScrollY() == 0;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ScrollView scrollView = getRefreshableView();
        View child = scrollView.getChildAt(0);
        // With no content there is nothing to scroll, so a pull from the end is allowed at once.
        if (child == null) {
            return true;
        }
        // The bottom is reached when scrollY covers the overflow: 2000 px of content in an 800 px
        // view is ready at scrollY 1200, and content shorter than the view makes the right side
        // negative, so it is always ready.
        return scrollView.getScrollY() >= (child.getHeight() - scrollView.getHeight());
    }
}
