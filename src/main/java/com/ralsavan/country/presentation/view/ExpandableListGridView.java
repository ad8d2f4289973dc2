/*
 * An ExpandableListView without the group arrow that takes its adapter as a
 * SimpleExpandableGridAdapter. It keeps that adapter and passes the grid-cell click listener to
 * it. The listener and the adapter can be set in either order: whichever comes second hands the
 * listener to the adapter.
 */
package com.ralsavan.country.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

import com.ralsavan.country.presentation.adapter.SimpleExpandableGridAdapter;

/**
 * ExpandableListView whose groups open onto a grid of children (a SimpleExpandableGridAdapter);
 * a tap on a child cell goes to the OnGridItemClickListener.
 */
public class ExpandableListGridView extends ExpandableListView {

    private SimpleExpandableGridAdapter<?> expandableGridAdapter;
    private OnGridItemClickListener onGridItemClickListener;

    public ExpandableListGridView(Context context) {
        super(context);
        init();
    }

    public ExpandableListGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandableListGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A null group indicator removes the expand/collapse arrow from every group row.
        setGroupIndicator(null);
    }

    public void setExpandableGridAdapter(SimpleExpandableGridAdapter<?> adapter) {
        this.expandableGridAdapter = adapter;
        // Passes the listener held at this moment, which is null if none has been set yet.
        adapter.setOnGridItemClickListener(onGridItemClickListener);
        setAdapter(adapter);
    }

    public SimpleExpandableGridAdapter<?> getExpandableGridAdapter() {
        return expandableGridAdapter;
    }

    public void setOnGridItemClickListener(OnGridItemClickListener listener) {
        this.onGridItemClickListener = listener;
        // Without an adapter, the listener is only stored, and setExpandableGridAdapter passes it
        // on later.
        if (expandableGridAdapter != null) {
            expandableGridAdapter.setOnGridItemClickListener(listener);
        }
    }
}
