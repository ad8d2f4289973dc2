package com.tonicartos.superslim;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for SuperSLiM's sectioned LayoutManager (the library is not served here). Items carry
 * {@link LayoutParams}: the adapter position of their section's first item (the section header)
 * and the section's layout id. It lays the list out top to bottom and scrolls vertically: a
 * header spans the full width; the other items of a {@link GridSLM} section fill rows of its
 * column count (or of as many column-width columns as fit); items of any other section stack one
 * per row.
 */
public class LayoutManager extends RecyclerView.LayoutManager {

    /** Adapter position of the first item of the top row laid out. */
    private int mAnchorPosition;
    /** Top of that row, relative to the top padding (zero or less once scrolled). */
    private int mAnchorOffset;

    public LayoutManager(Context context) {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return new LayoutParams(lp);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return new LayoutParams(c, attrs);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return lp instanceof LayoutParams;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void scrollToPosition(int position) {
        mAnchorPosition = Math.max(0, position);
        mAnchorOffset = 0;
        requestLayout();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int count = state.getItemCount();
        if (count == 0) {
            removeAndRecycleAllViews(recycler);
            mAnchorPosition = 0;
            mAnchorOffset = 0;
            return;
        }
        if (mAnchorPosition >= count) {
            mAnchorPosition = count - 1;
            mAnchorOffset = 0;
        }
        mAnchorPosition = rowStart(recycler, mAnchorPosition);
        fill(recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dy == 0) {
            return 0;
        }
        int consumed = dy;
        if (dy < 0 && mAnchorPosition == 0) {
            consumed = Math.max(dy, mAnchorOffset);
        }
        if (dy > 0) {
            View last = getChildAt(getChildCount() - 1);
            if (getPosition(last) == state.getItemCount() - 1) {
                int gap = getDecoratedBottom(last) + ((RecyclerView.LayoutParams) last.getLayoutParams()).bottomMargin
                        - (getHeight() - getPaddingBottom());
                consumed = Math.min(dy, Math.max(0, gap));
            }
        }
        mAnchorOffset -= consumed;
        fill(recycler, state);
        return consumed;
    }

    /** Lays out rows from the anchor row down until the visible height is filled. */
    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();

        // bring in rows above while the anchor row starts below the top
        while (mAnchorOffset > 0 && mAnchorPosition > 0) {
            int previous = rowStart(recycler, mAnchorPosition - 1);
            mAnchorOffset -= measureRow(recycler, previous, count, width);
            mAnchorPosition = previous;
        }
        if (mAnchorPosition == 0 && mAnchorOffset > 0) {
            mAnchorOffset = 0;
        }

        int limit = getHeight() - getPaddingBottom();
        int top = getPaddingTop() + mAnchorOffset;
        int position = mAnchorPosition;
        while (position < count && top < limit) {
            List<View> row = new ArrayList<>();
            int end = rowEnd(recycler, position, count);
            boolean header = isHeader(recycler, position);
            int cellWidth = header ? width : width / Math.max(1, columnsOf(recycler, position, width));
            int rowHeight = 0;
            for (int p = position; p < end; p++) {
                View view = recycler.getViewForPosition(p);
                addView(view);
                measureCell(view, cellWidth);
                rowHeight = Math.max(rowHeight, getDecoratedMeasuredHeight(view) + verticalMargins(view));
                row.add(view);
            }
            int left = getPaddingLeft();
            for (View view : row) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                int l = left + lp.leftMargin;
                int t = top + lp.topMargin;
                layoutDecorated(view, l, t, l + getDecoratedMeasuredWidth(view), t + getDecoratedMeasuredHeight(view));
                left += cellWidth;
            }
            if (top + rowHeight <= getPaddingTop() && end < count) {
                // wholly above the top: recycle it and move the anchor down
                for (View view : row) {
                    removeAndRecycleView(view, recycler);
                }
                mAnchorPosition = end;
                mAnchorOffset += rowHeight;
            }
            top += rowHeight;
            position = end;
        }

        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            recycler.recycleView(holder.itemView);
        }
    }

    private void measureCell(View view, int cellWidth) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        android.graphics.Rect insets = new android.graphics.Rect();
        calculateItemDecorationsForChild(view, insets);
        int horizontal = lp.leftMargin + lp.rightMargin + insets.left + insets.right;
        int vertical = lp.topMargin + lp.bottomMargin + insets.top + insets.bottom;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, cellWidth - horizontal), View.MeasureSpec.EXACTLY);
        int heightSpec = getChildMeasureSpec(getHeight(), getHeightMode(), getPaddingTop() + getPaddingBottom() + vertical,
                lp.height, true);
        view.measure(widthSpec, heightSpec);
    }

    private static int verticalMargins(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return lp.topMargin + lp.bottomMargin;
    }

    /** Height of the row starting at this position, measured without adding its views. */
    private int measureRow(RecyclerView.Recycler recycler, int start, int count, int width) {
        int end = rowEnd(recycler, start, count);
        boolean header = isHeader(recycler, start);
        int cellWidth = header ? width : width / Math.max(1, columnsOf(recycler, start, width));
        int height = 0;
        for (int p = start; p < end; p++) {
            View view = recycler.getViewForPosition(p);
            measureCell(view, cellWidth);
            height = Math.max(height, getDecoratedMeasuredHeight(view) + verticalMargins(view));
            recycler.recycleView(view);
        }
        return height;
    }

    private LayoutParams paramsOf(RecyclerView.Recycler recycler, int position) {
        View view = recycler.getViewForPosition(position);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        LayoutParams params = lp instanceof LayoutParams ? (LayoutParams) lp : new LayoutParams(lp);
        if (view.getParent() == null) {
            recycler.recycleView(view);
        }
        return params;
    }

    private boolean isHeader(RecyclerView.Recycler recycler, int position) {
        return paramsOf(recycler, position).getFirstPosition() == position;
    }

    /** Columns of the item's section: 1 unless it is a grid section. */
    private int columnsOf(RecyclerView.Recycler recycler, int position, int width) {
        LayoutParams lp = paramsOf(recycler, position);
        if (lp instanceof GridSLM.LayoutParams && GridSLM.ID.equals(lp.getSlm())) {
            GridSLM.LayoutParams grid = (GridSLM.LayoutParams) lp;
            if (grid.getNumColumns() > 0) {
                return grid.getNumColumns();
            }
            if (grid.getColumnWidth() > 0) {
                return Math.max(1, width / grid.getColumnWidth());
            }
        }
        return 1;
    }

    /** First position of the row holding this position. */
    private int rowStart(RecyclerView.Recycler recycler, int position) {
        LayoutParams lp = paramsOf(recycler, position);
        int header = lp.getFirstPosition();
        if (header >= position || header < 0) {
            return position;
        }
        int columns = columnsOf(recycler, position, getWidth() - getPaddingLeft() - getPaddingRight());
        int start = header + 1 + ((position - header - 1) / columns) * columns;
        return Math.max(start, header + 1);
    }

    /** Position after the last item of the row starting here. */
    private int rowEnd(RecyclerView.Recycler recycler, int start, int count) {
        if (isHeader(recycler, start)) {
            return start + 1;
        }
        int section = paramsOf(recycler, start).getFirstPosition();
        int columns = columnsOf(recycler, start, getWidth() - getPaddingLeft() - getPaddingRight());
        int end = start + 1;
        while (end < count && end - start < columns && paramsOf(recycler, end).getFirstPosition() == section) {
            end++;
        }
        return end;
    }

    /** Item params: the section's first position and its section layout id. */
    public static class LayoutParams extends RecyclerView.LayoutParams {

        private String mSlm;
        private int mFirstPosition = -1;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams other) {
            super(other);
            if (other instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) other;
                setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
            }
            if (other instanceof LayoutParams) {
                mSlm = ((LayoutParams) other).mSlm;
                mFirstPosition = ((LayoutParams) other).mFirstPosition;
            }
        }

        /** Id of the section layout, e.g. {@link GridSLM#ID}. */
        public void setSlm(String slm) {
            mSlm = slm;
        }

        public String getSlm() {
            return mSlm;
        }

        /** Adapter position of the first item (the header) of this item's section. */
        public void setFirstPosition(int firstPosition) {
            mFirstPosition = firstPosition;
        }

        public int getFirstPosition() {
            return mFirstPosition;
        }
    }
}
