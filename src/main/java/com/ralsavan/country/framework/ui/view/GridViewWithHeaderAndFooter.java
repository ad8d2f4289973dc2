/*
 * Wraps whatever adapter is set in a HeaderViewGridAdapter that shows header rows first, then the
 * real items, then footer rows. Headers and footers are kept as FixedViewInfo entries in two lists
 * that the grid and the wrapper share, so adding one later only needs a data-change notice. Each
 * fixed view sits in a FullWidthFixedViewLayout that stretches it to the grid's inner width and
 * moves it back to the left edge, while the rest of its row gets invisible placeholders of the
 * same height. The wrapper's column count is kept in step through setNumColumns, onMeasure and
 * setAdapter.
 */
package com.ralsavan.country.framework.ui.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import java.util.ArrayList;

/**
 * A GridView with header and footer views that span the whole width, above and below the
 * grid's items. Each header or footer takes a full row: its first cell holds the view at the
 * grid's width, the other cells of the row are empty.
 */
public class GridViewWithHeaderAndFooter extends GridView {

    /**
     * The same list objects are handed to every wrapper, so a header added after setAdapter shows
     * up once notifyWrapper runs.
     */
    private final ArrayList<FixedViewInfo> mHeaderViewInfos = new ArrayList<>();
    private final ArrayList<FixedViewInfo> mFooterViewInfos = new ArrayList<>();
    private ListAdapter mOriginalAdapter;
    /**
     * Kept at 1 or more so that the wrapper's cell arithmetic never divides by zero; getNumColumns
     * may not be positive before the grid has measured.
     */
    private int mNumColumns = 1;

    public GridViewWithHeaderAndFooter(Context context) {
        super(context);
    }

    public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addHeaderView(View v) {
        mHeaderViewInfos.add(newInfo(v));
        notifyWrapper();
    }

    public void addFooterView(View v) {
        mFooterViewInfos.add(newInfo(v));
        notifyWrapper();
    }

    public int getHeaderViewCount() {
        return mHeaderViewInfos.size();
    }

    public int getFooterViewCount() {
        return mFooterViewInfos.size();
    }

    private FixedViewInfo newInfo(View v) {
        FixedViewInfo info = new FixedViewInfo();
        FullWidthFixedViewLayout fl = new FullWidthFixedViewLayout(getContext());
        // The view's own width and height move to its container as list params, and the view gets
        // frame params of the same size, because a list cell needs AbsListView params and a
        // FrameLayout child needs FrameLayout params.
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp != null) {
            fl.setLayoutParams(new AbsListView.LayoutParams(lp.width, lp.height));
            v.setLayoutParams(new FrameLayout.LayoutParams(lp.width, lp.height));
        } else {
            // Without params the container fills the width and wraps its height.
            fl.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // A view can have only one parent, so it leaves any earlier one before joining the
        // container.
        if (v.getParent() instanceof ViewGroup) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
        fl.addView(v);
        info.view = v;
        info.viewContainer = fl;
        return info;
    }

    /**
     * Only a wrapper that is already set has to be told; setAdapter reads the current lists when
     * it builds a new one.
     */
    private void notifyWrapper() {
        ListAdapter adapter = getAdapter();
        if (adapter instanceof HeaderViewGridAdapter) {
            ((HeaderViewGridAdapter) adapter).notifyDataSetChanged();
        }
    }

    @Override
    public void setNumColumns(int numColumns) {
        super.setNumColumns(numColumns);
        // Values below 1, such as AUTO_FIT, are stored as 1.
        mNumColumns = Math.max(1, numColumns);
        ListAdapter adapter = getAdapter();
        if (adapter instanceof HeaderViewGridAdapter) {
            ((HeaderViewGridAdapter) adapter).setNumColumns(mNumColumns);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With auto-fit the real count is known only after measuring, so it is passed to the
        // wrapper here, which then recounts its cells.
        int columns = getNumColumns();
        if (columns > 0 && columns != mNumColumns) {
            mNumColumns = columns;
            ListAdapter adapter = getAdapter();
            if (adapter instanceof HeaderViewGridAdapter) {
                ((HeaderViewGridAdapter) adapter).setNumColumns(columns);
            }
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Every call builds a new wrapper over the same header and footer lists.
        mOriginalAdapter = adapter;
        HeaderViewGridAdapter wrapper = new HeaderViewGridAdapter(mHeaderViewInfos, mFooterViewInfos, adapter);
        int columns = getNumColumns();
        // Falls back to the last stored count while the grid has no positive one yet.
        wrapper.setNumColumns(columns > 0 ? columns : mNumColumns);
        super.setAdapter(wrapper);
    }

    /** The adapter given to setAdapter (without the header and footer rows). */
    public ListAdapter getOriginalAdapter() {
        return mOriginalAdapter;
    }

    /**
     * view is the caller's view; viewContainer is what the grid shows in the first cell of that
     * view's row.
     */
    private static class FixedViewInfo {
        View view;
        ViewGroup viewContainer;
    }

    /**
     * Measures its child at the full width of the grid.
     */
    private class FullWidthFixedViewLayout extends FrameLayout {
        FullWidthFixedViewLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The width comes from the grid's measured width less its padding, not from the cell
            // width offered: a grid 720 wide with 16 padding on each side gives 688.
            int targetWidth = GridViewWithHeaderAndFooter.this.getMeasuredWidth()
                    - GridViewWithHeaderAndFooter.this.getPaddingLeft()
                    - GridViewWithHeaderAndFooter.this.getPaddingRight();
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(targetWidth, MeasureSpec.getMode(widthMeasureSpec));
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            // The grid lays the cell out where its column starts; the container is moved so that
            // it starts at the grid's left padding plus its own.
            int realLeft = GridViewWithHeaderAndFooter.this.getPaddingLeft() + getPaddingLeft();
            if (realLeft != left) {
                offsetLeftAndRight(realLeft - left);
            }
            super.onLayout(changed, left, top, right, bottom);
        }
    }

    /**
     * Puts full-width header rows before and footer rows after the wrapped adapter's items; the
     * last row of items is filled up with empty cells.
     */
    private static class HeaderViewGridAdapter extends android.widget.BaseAdapter implements WrapperListAdapter {
        private final ArrayList<FixedViewInfo> mHeaderViewInfos;
        private final ArrayList<FixedViewInfo> mFooterViewInfos;
        private final ListAdapter mAdapter;
        private int mNumColumns = 1;
        /**
         * Passes the wrapped adapter's changes on to the grid, which observes only the wrapper.
         */
        private final DataSetObserver mObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        };

        HeaderViewGridAdapter(ArrayList<FixedViewInfo> headers, ArrayList<FixedViewInfo> footers, ListAdapter adapter) {
            mHeaderViewInfos = headers;
            mFooterViewInfos = footers;
            mAdapter = adapter;
            // A null adapter is allowed and counts as zero items.
            if (mAdapter != null) {
                mAdapter.registerDataSetObserver(mObserver);
            }
        }

        void setNumColumns(int numColumns) {
            // Only a real change notifies, so the repeated calls from onMeasure do not cause
            // needless refreshes.
            if (numColumns > 0 && mNumColumns != numColumns) {
                mNumColumns = numColumns;
                notifyDataSetChanged();
            }
        }

        private int adapterCount() {
            return mAdapter == null ? 0 : mAdapter.getCount();
        }

        /** Items plus the empty cells that fill their last row. */
        private int adapterCellCount() {
            int count = adapterCount();
            // 7 items in 3 columns give a rest of 1, so 7 + 3 - 1 = 9 cells, the last two empty.
            int rest = count % mNumColumns;
            return rest == 0 ? count : count + mNumColumns - rest;
        }

        @Override
        public int getCount() {
            // With 1 header, 1 footer, 3 columns and 7 items the count is (1 + 1) * 3 + 9 = 15
            // positions.
            return (mHeaderViewInfos.size() + mFooterViewInfos.size()) * mNumColumns + adapterCellCount();
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            int headerCells = mHeaderViewInfos.size() * mNumColumns;
            int adjPosition = position - headerCells;
            // Only real items can be enabled; header, footer and filler cells return false.
            return adjPosition >= 0 && adjPosition < adapterCount() && mAdapter.isEnabled(adjPosition);
        }

        @Override
        public Object getItem(int position) {
            int adjPosition = position - mHeaderViewInfos.size() * mNumColumns;
            if (adjPosition >= 0 && adjPosition < adapterCount()) {
                return mAdapter.getItem(adjPosition);
            }
            // Header, footer and filler cells have no item, and no id below.
            return null;
        }

        @Override
        public long getItemId(int position) {
            int adjPosition = position - mHeaderViewInfos.size() * mNumColumns;
            if (adjPosition >= 0 && adjPosition < adapterCount()) {
                return mAdapter.getItemId(adjPosition);
            }
            return -1;
        }

        @Override
        public boolean hasStableIds() {
            return mAdapter != null && mAdapter.hasStableIds();
        }

        @Override
        public int getViewTypeCount() {
            return (mAdapter == null ? 1 : mAdapter.getViewTypeCount()) + 1;
        }

        @Override
        public int getItemViewType(int position) {
            int adjPosition = position - mHeaderViewInfos.size() * mNumColumns;
            if (adjPosition >= 0 && adjPosition < adapterCount()) {
                return mAdapter.getItemViewType(adjPosition);
            }
            // IGNORE_ITEM_VIEW_TYPE keeps the grid from recycling fixed containers and
            // placeholders into item cells.
            return IGNORE_ITEM_VIEW_TYPE;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int headerCells = mHeaderViewInfos.size() * mNumColumns;
            if (position < headerCells) {
                // Among the header cells, position / columns picks the header and position %
                // columns the cell: with 3 columns, position 4 is header 1, column 1.
                return fixedCell(mHeaderViewInfos.get(position / mNumColumns), position % mNumColumns, parent);
            }
            int adjPosition = position - headerCells;
            if (adjPosition < adapterCount()) {
                // convertView reaches only real items, because fixed and filler cells are never
                // recycled.
                return mAdapter.getView(adjPosition, convertView, parent);
            }
            if (adjPosition < adapterCellCount()) {
                // Filler cells after the last item complete its row, so the footers start on a
                // fresh row.
                View empty = new View(parent.getContext());
                empty.setVisibility(View.INVISIBLE);
                empty.setMinimumHeight(0);
                return empty;
            }
            // With 1 header, 3 columns and 7 items, position 12 gives adjPosition 9 and
            // footerPosition 0, the first footer's container.
            int footerPosition = adjPosition - adapterCellCount();
            return fixedCell(mFooterViewInfos.get(footerPosition / mNumColumns), footerPosition % mNumColumns, parent);
        }

        private View fixedCell(FixedViewInfo info, int column, ViewGroup parent) {
            if (column == 0) {
                // Column 0 always gets the same container, so the fixed view is reused rather than
                // rebuilt.
                return info.viewContainer;
            }
            View placeholder = new View(parent.getContext());
            placeholder.setVisibility(View.INVISIBLE);
            // A placeholder takes the container's last laid-out height so that the row keeps its
            // height; before the first layout that height is 0.
            placeholder.setMinimumHeight(info.viewContainer.getHeight());
            return placeholder;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return mAdapter;
        }
    }
}
