package com.tonicartos.superslim;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Stand-in for SuperSLiM's grid section layout (the library is not served here): its id, to put in
 * an item's {@link LayoutManager.LayoutParams#setSlm(String)}, and its layout params, which add
 * the section's column count or column width. {@link LayoutManager} lays such sections out as a
 * grid below their header.
 */
public final class GridSLM {

    /** Section layout id of the grid. */
    public static final String ID = "grid";

    private GridSLM() {
    }

    /** Item params of a grid section: columns by count, or by width when the count is not set. */
    public static class LayoutParams extends LayoutManager.LayoutParams {

        private int mNumColumns = -1;
        private int mColumnWidth = -1;

        public LayoutParams(int width, int height) {
            super(width, height);
            setSlm(ID);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            setSlm(ID);
        }

        public LayoutParams(ViewGroup.LayoutParams other) {
            super(other);
            if (other instanceof LayoutParams) {
                mNumColumns = ((LayoutParams) other).mNumColumns;
                mColumnWidth = ((LayoutParams) other).mColumnWidth;
            }
        }

        /** Grid params copied from any params (a new default pair when null). */
        public static LayoutParams from(ViewGroup.LayoutParams other) {
            if (other == null) {
                return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return new LayoutParams(other);
        }

        public void setNumColumns(int numColumns) {
            mNumColumns = numColumns;
        }

        public int getNumColumns() {
            return mNumColumns;
        }

        /** Column width in pixels, used when no column count is set. */
        public void setColumnWidth(int columnWidth) {
            mColumnWidth = columnWidth;
        }

        public int getColumnWidth() {
            return mColumnWidth;
        }
    }
}
