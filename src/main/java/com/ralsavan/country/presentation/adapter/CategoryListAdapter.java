/*
 * Shows each DemandCategoryBean's English name and its count of selected sub-categories. Every row
 * whose count is above zero is marked, so several rows can be marked at once. The count is read
 * from the bean at bind time and the adapter never changes it, so new counts show only after the
 * list is notified.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.data.bean.model.DemandCategoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * First-level categories of the category picker: name and how many of its sub-categories are
 * chosen; a tap reports the category.
 */
public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.ViewHolder> {

    /**
     * Public, so replacing it needs a notify call before the rows redraw.
     */
    public List<DemandCategoryBean> dataList;
    private final OnOptionListener listener;

    public CategoryListAdapter(List<DemandCategoryBean> dataList, OnOptionListener listener) {
        this.dataList = dataList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final DemandCategoryBean item = dataList.get(position);
        holder.text(R.id.tv_category_name).setText(item.getCategoryNameEn());
        // A count of 3 shows "3", while 0 or below shows an empty text.
        holder.text(R.id.tv_selected_count).setText(item.getSelectedCount() > 0 ? String.valueOf(item.getSelectedCount()) : "");
        // Selection follows the count, not taps.
        holder.itemView.setSelected(item.getSelectedCount() > 0);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // Passes the bean captured when the row was bound, not a position.
                listener.onItemCategoryItemClicked(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Looks the view up on every call.
         */
        TextView text(int id) {
            return (TextView) itemView.findViewById(id);
        }

        ImageView image(int id) {
            return (ImageView) itemView.findViewById(id);
        }

        View view(int id) {
            return itemView.findViewById(id);
        }
    }

    public interface OnOptionListener {
        void onItemCategoryItemClicked(DemandCategoryBean itemData);
    }
}
