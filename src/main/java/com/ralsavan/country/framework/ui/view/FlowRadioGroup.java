/*
 * Lays out its visible buttons in rows from left to right, starting a new row when the next button
 * would pass the width inside the padding. onMeasure and onLayout walk the children with the same
 * wrap rule, so measuring decides the height and layout repeats the walk to place each child; GONE
 * children are skipped in both. Each child's params are read as MarginLayoutParams, which
 * RadioGroup's own layout params extend.
 */
package com.ralsavan.country.framework.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

/**
 * A RadioGroup that lays its buttons out left to right and wraps them onto new lines when a
 * line is full.
 */
public class FlowRadioGroup extends RadioGroup {

    public FlowRadioGroup(Context context) {
        super(context);
    }

    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The offered width is both the group's own width and, less the padding, the limit of each
        // row.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        int childCount = getChildCount();
        int x = 0;
        int y = 0;
        int row = 0;
        int rowHeight = 0;
        for (int index = 0; index < childCount; index++) {
            final View child = getChildAt(index);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int width = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int height = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // x > 0 lets a button wider than the row take a row of its own instead of opening an
            // empty one; with a limit of 300, buttons of 120, 120 and 120 put two on the first row
            // and the third on the second.
            if (x > 0 && x + width > maxWidth - getPaddingLeft() - getPaddingRight()) {
                row++;
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            x += width;
            rowHeight = Math.max(rowHeight, height);
        }
        // Height is the finished rows plus the last row's tallest button plus vertical padding;
        // with no visible children it is just the padding.
        int totalHeight = y + rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(maxWidth, widthMeasureSpec), resolveSize(totalHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The row limit here comes from the laid-out width, which matches the measured width in
        // the usual case, so rows break where onMeasure broke them.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            int fullWidth = width + lp.leftMargin + lp.rightMargin;
            if (x > 0 && x + fullWidth > maxWidth) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            // The margins offset the child within its slot, and the slot then advances by the full
            // width including them.
            int left = getPaddingLeft() + x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + width, top + height);
            x += fullWidth;
            // Row height includes vertical margins, as in onMeasure.
            rowHeight = Math.max(rowHeight, height + lp.topMargin + lp.bottomMargin);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without params wrap their content.
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
