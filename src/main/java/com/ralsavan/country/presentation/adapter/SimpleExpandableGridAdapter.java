/*
 * Adapts a list of group titles and a parallel list of child lists to an ExpandableListView. Each
 * open group has one child row, a GridView built afresh that holds all of the group's children.
 * groupData and childData must match in length and order, since a group position indexes both.
 * Subclasses supply the header view, the cell view and the column count for each group. Cell taps
 * come back through OnGridItemClickListener with the group and cell positions.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.GridView;

import com.ralsavan.country.presentation.view.OnGridItemClickListener;

import java.util.List;

/**
 * Adapter for an ExpandableListGridView: one header a group (getGridGroupView) and, when a group
 * is open, one grid of its children (getGridChildView, getNumColumns columns). Subclasses draw the
 * header and the cells.
 */
public abstract class SimpleExpandableGridAdapter<T> extends BaseExpandableListAdapter {

    protected List<String> groupData;
    /**
     * childData.get(i) holds the cells of group i; a null inner list shows an empty grid.
     */
    protected List<List<T>> childData;
    /**
     * Optional; when it is null, cell taps do nothing.
     */
    private OnGridItemClickListener onGridItemClickListener;

    public SimpleExpandableGridAdapter(List<String> groupData, List<List<T>> childData) {
        this.groupData = groupData;
        this.childData = childData;
    }

    public void setOnGridItemClickListener(OnGridItemClickListener listener) {
        this.onGridItemClickListener = listener;
    }

    public String getDataGroup(int groupPosition) {
        return groupData.get(groupPosition);
    }

    /**
     * For example, getData(1, 4) is the fifth cell of the second group.
     */
    public T getData(int groupPosition, int childPosition) {
        return childData.get(groupPosition).get(childPosition);
    }

    public abstract View getGridGroupView(int gridGroupPosition, boolean isExpanded, View convertView, ViewGroup parent);

    public abstract View getGridChildView(int gridGroupPosition, int gridChildPosition, View convertView, ViewGroup parent);

    public abstract int getNumColumns(int gridGroupPosition);

    @Override
    public int getGroupCount() {
        return groupData == null ? 0 : groupData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // All children of a group are drawn by one grid.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the group's whole child list, since its single child row stands for all of them;
        // childPosition is ignored.
        return childData.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, which change when the data changes, so they are not stable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return getGridGroupView(groupPosition, isExpanded, convertView, parent);
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A new grid is made on every call and convertView is never reused.
        GridView gridView = new GridView(parent.getContext()) {
            // MeasureSpec keeps its mode in the top two bits, so the largest size it can carry is
            // Integer.MAX_VALUE shifted right by two. AT_MOST with that size lets the grid grow to
            // fit every row instead of scrolling inside the list.
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Full height, so the whole grid shows inside the list.
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
            }
        };
        gridView.setNumColumns(getNumColumns(groupPosition));
        // Captured with groupPosition so the grid's adapter and click listener always refer to
        // this group.
        final List<T> children = childData.get(groupPosition);
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return children == null ? 0 : children.size();
            }

            @Override
            public Object getItem(int position) {
                return children.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return getGridChildView(groupPosition, position, convertView, parent);
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onGridItemClickListener != null) {
                    // The grid position is the cell's index in the group's child list.
                    onGridItemClickListener.onGridItemClick(view, groupPosition, position);
                }
            }
        });
        return gridView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
