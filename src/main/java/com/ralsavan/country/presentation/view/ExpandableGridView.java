/*
 * A GridView that can drop a second grid in a focusable PopupWindow below a given cell. Calling
 * expandGridViewAtView while that popup is showing closes it instead. A tap on an item in the
 * popup grid reports the position and the adapter's item to OnExpandItemClickListener, then
 * dismisses the popup. expandWindow holds the only popup. Each call either dismisses it or
 * replaces it with a new one.
 */
package com.ralsavan.country.presentation.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

/**
 * GridView that can open a second grid under a tapped cell (expandGridViewAtView) and reports a
 * tap in that second grid with the tapped item.
 */
public class ExpandableGridView extends GridView {

    public interface OnExpandItemClickListener {
        void onItemClick(int position, Object clickPositionData);
    }

    private OnExpandItemClickListener onExpandItemClickListener;
    /**
     * The popup currently or last shown. It is set to null only when a second call closes it.
     */
    private PopupWindow expandWindow;

    public ExpandableGridView(Context context) {
        super(context);
    }

    public ExpandableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnExpandItemClickListener(OnExpandItemClickListener listener) {
        this.onExpandItemClickListener = listener;
    }

    /**
     * Shows expandAdapter's items in a grid just below clickedView; a second call closes it.
     */
    public void expandGridViewAtView(GridView parentView, View clickedView, final ListAdapter expandAdapter) {
        if (expandWindow != null && expandWindow.isShowing()) {
            expandWindow.dismiss();
            expandWindow = null;
            return;
        }
        GridView grid = new GridView(getContext());
        // The popup grid copies the parent's column count. If the parent reports 0 or less, it
        // falls back to 3.
        grid.setNumColumns(parentView.getNumColumns() > 0 ? parentView.getNumColumns() : 3);
        grid.setAdapter(expandAdapter);
        grid.setBackgroundColor(Color.WHITE);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onExpandItemClickListener != null) {
                    // Passes the item from the adapter given for this expansion, so the listener
                    // gets the tapped object as well as its index.
                    onExpandItemClickListener.onItemClick(position, expandAdapter.getItem(position));
                }
                if (expandWindow != null) {
                    // After the tap, the popup closes. The field keeps the dismissed window, and
                    // isShowing is false for it, so the next call opens a new popup.
                    expandWindow.dismiss();
                }
            }
        });
        // The popup is as wide as the parent grid and tall enough for its content. Passing
        // focusable true lets a touch outside close it.
        expandWindow = new PopupWindow(grid, parentView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        expandWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        expandWindow.setOutsideTouchable(true);
        // Shifts the popup left by the cell's left offset within its parent. A cell at left 240 px
        // therefore puts the popup's left edge 240 px further left, in line with the parent's left
        // edge.
        expandWindow.showAsDropDown(clickedView, -clickedView.getLeft(), 0);
    }
}
