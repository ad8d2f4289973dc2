/*
 * Flattens the industry groups into one row list: every group gives one row, and each group whose
 * index is in expandedGroups is followed by its children. locate maps an adapter position to
 * {group, child}, and getItemViewType, onBindViewHolder and getItemCount all rely on that same
 * walk. Tapping a group toggles its index and redraws everything; checking a child writes to the
 * child bean before calling the listener. Only group indices are saved, so a restore assumes
 * dataList is in the same order.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.IndustryCategoryBean;
import com.ralsavan.country.data.bean.model.IndustryCategoryParentListItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Industries as an expandable list: a tap on an industry opens or closes its sub-industries, each
 * with a check box; a check change is written to the sub-industry and reported to the listener.
 * Which industries are open survives saving and restoring the screen.
 */
public class ExpandableIndustryRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Bundle key for the expanded group indices.
     */
    private static final String TAG_EXPANDED = "tag_expanded_industry_groups";
    /**
     * Group rows use child index -1 in locate, which is how the two view types are told apart.
     */
    private static final int TYPE_GROUP = 0;
    private static final int TYPE_CHILD = 1;

    private final Context context;
    private final List<IndustryCategoryParentListItemBean> dataList;
    /**
     * Indices into dataList, held in the order they were tapped. Layout does not depend on this
     * order, because locate walks the groups in dataList order.
     */
    private final ArrayList<Integer> expandedGroups = new ArrayList<>();
    /**
     * Optional. When it is null, a check change still updates the child bean.
     */
    private OnChildItemCheckListener onChildItemCheckListener;

    public ExpandableIndustryRecyclerAdapter(Context context, List<IndustryCategoryParentListItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void setOnChildItemCheckListener(OnChildItemCheckListener listener) {
        this.onChildItemCheckListener = listener;
    }

    /**
     * The industries the list shows, with their sub-industries and check states.
     */
    public List<IndustryCategoryParentListItemBean> getParentItemList() {
        return dataList;
    }

    /**
     * Saves only the group indices, not the data or the check states.
     */
    public void onSaveInstanceState(Bundle outState) {
        outState.putIntegerArrayList(TAG_EXPANDED, expandedGroups);
    }

    /**
     * Replaces the open set rather than merging into it. A bundle that is null or lacks the key
     * leaves the current state as it is.
     */
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.getIntegerArrayList(TAG_EXPANDED) != null) {
            expandedGroups.clear();
            expandedGroups.addAll(savedInstanceState.getIntegerArrayList(TAG_EXPANDED));
            notifyDataSetChanged();
        }
    }

    /**
     * A null child list counts as empty, so counting and locating work for groups without
     * children.
     */
    private List<IndustryCategoryBean> children(int group) {
        List<IndustryCategoryBean> list = dataList.get(group).getChildItemList();
        return list == null ? new ArrayList<IndustryCategoryBean>() : list;
    }

    /** {group, child} of a row; child is -1 for the industry row itself. */
    private int[] locate(int position) {
        // Example: group 0 is open with 2 children, groups 1 and 2 are closed. Position 0 gives
        // {0,-1}, 1 gives {0,0}, 2 gives {0,1}, 3 gives {1,-1}, and 4 gives {2,-1}.
        int row = 0;
        for (int g = 0; g < dataList.size(); g++) {
            if (row == position) {
                return new int[]{g, -1};
            }
            row++;
            if (expandedGroups.contains(g)) {
                int size = children(g).size();
                if (position < row + size) {
                    return new int[]{g, position - row};
                }
                row += size;
            }
        }
        // This is reached only for a position at or beyond the row count.
        return new int[]{-1, -1};
    }

    @Override
    public int getItemViewType(int position) {
        // A child index below zero marks the group row.
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @Override
    public int getItemCount() {
        // A null dataList means no rows.
        if (dataList == null) {
            return 0;
        }
        // Starts with one row per group, then adds the children of each open group.
        int count = dataList.size();
        for (int g : expandedGroups) {
            // Skips saved indices that are past the end of the current list, for example after
            // restoring against a shorter list.
            if (g < dataList.size()) {
                count += children(g).size();
            }
        }
        return count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The view type picks the layout. The anonymous holder stores nothing, and views are
        // looked up on each bind.
        View view = inflater.inflate(viewType == TYPE_GROUP ? R.layout.item_industry_group : R.layout.item_industry_child, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // locate walks the groups, so each bind costs time in proportion to the number of groups.
        final int[] at = locate(position);
        final int group = at[0];
        // This assumes position is in range, since group -1 would fail in get.
        final IndustryCategoryParentListItemBean parent = dataList.get(group);
        if (at[1] < 0) {
            IndustryCategoryBean industry = parent.getIndustryCategoryBean();
            ((TextView) holder.itemView.findViewById(R.id.tv_industry_name)).setText(industry == null ? "" : industry.getText());
            ((TextView) holder.itemView.findViewById(R.id.tv_selected_count)).setText(parent.getSelectedCount() > 0 ? String.valueOf(parent.getSelectedCount()) : "");
            // Toggling a group shifts every row after it, so the whole list is redrawn instead of
            // just this row.
            holder.itemView.setOnClickListener(v -> {
                if (expandedGroups.contains(group)) {
                    // Removes by value with Integer.valueOf; remove(int) would instead remove by
                    // list position.
                    expandedGroups.remove(Integer.valueOf(group));
                } else {
                    expandedGroups.add(group);
                }
                notifyDataSetChanged();
            });
        } else {
            final IndustryCategoryBean child = children(group).get(at[1]);
            CheckBox cbIndustry = holder.itemView.findViewById(R.id.cb_industry);
            // The old listener is cleared first, so setChecked on a recycled row does not report a
            // change for the child that row showed before.
            cbIndustry.setOnCheckedChangeListener(null);
            cbIndustry.setText(child.getText());
            cbIndustry.setChecked(child.isSelected());
            cbIndustry.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The state is written to the bean, so checks survive scrolling and collapsing and
                // can be read back through getParentItemList.
                child.setSelected(isChecked);
                if (onChildItemCheckListener != null) {
                    // Passes the group's index in dataList, not the adapter position.
                    onChildItemCheckListener.onChildItemChecked(group, child, isChecked);
                }
            });
        }
    }

    /**
     * Notified after the child bean already holds the new state.
     */
    public interface OnChildItemCheckListener {
        void onChildItemChecked(int groupPosition, IndustryCategoryBean m, boolean isChecked);
    }
}
