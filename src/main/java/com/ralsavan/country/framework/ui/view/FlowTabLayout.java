/*
 * Places child views left to right in rows, wrapping a child onto a new row when the running row
 * width would pass the available width. onMeasure and onLayout repeat the same width arithmetic,
 * so the number of rows measured matches the rows laid out. Sizes are raw pixels. The measured
 * height uses the last child's height for every row, while onLayout places each child by its own
 * height.
 */
package com.ralsavan.country.framework.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 自定标签流式布局
 */
public class FlowTabLayout extends ViewGroup {

    /**
     * Gap in pixels before each child in a row and above each row; the first child of a row starts
     * VIEW_MARGIN from the left edge.
     */
    private static final int VIEW_MARGIN = 15;
    /**
     * Extra horizontal gap between neighbours in the same row.
     */
    private int jiange = 10;

    public FlowTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTabLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int mWidth = 0;
        int mRow = 1;
        int mHeight = 0;
        for(int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // Each child adds its width plus VIEW_MARGIN and jiange (25 px together), except the
            // first, which skips jiange. A wrapped row restarts at the child's width plus VIEW_MARGIN.
            mWidth += i == 0 ? child.getMeasuredWidth() + VIEW_MARGIN : (child.getMeasuredWidth() + VIEW_MARGIN + jiange);
            mHeight = child.getMeasuredHeight();
            // A child that alone is wider than sizeWidth still starts a new row and runs past the
            // right edge.
            if (mWidth > sizeWidth) {
                mWidth = child.getMeasuredWidth() + VIEW_MARGIN;
                mRow++;
            }
        }
        // Width is always the full spec size, whatever the spec mode. Example: three rows of 40 px
        // children give (40 + 15) * 3 + 20 = 185 px.
        setMeasuredDimension(sizeWidth, ((mHeight + VIEW_MARGIN) * mRow) + 20);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        int width = 0;
        int row = 0;
        for(int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            width += i == 0 ? childWidth + VIEW_MARGIN : (childWidth + VIEW_MARGIN + jiange);
            // height is the child's bottom edge: in row 0 a 40 px child spans 15 to 55, in row 1
            // it spans 70 to 110.
            int height = (row * (childHeight + VIEW_MARGIN)) + VIEW_MARGIN + childHeight;
            if (width > r - l) {
                width = childWidth + VIEW_MARGIN;
                row++;
                height = (row * (childHeight + VIEW_MARGIN)) + VIEW_MARGIN + childHeight;
            }
            child.layout(width - childWidth, height - childHeight, width, height);
        }
    }

}
