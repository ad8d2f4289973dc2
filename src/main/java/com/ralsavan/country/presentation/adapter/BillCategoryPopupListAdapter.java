/*
 * Binds one OrderCategoryPopupItemBean per row from the public dataList, showing its title and
 * count and using its selected flag as the row's selected state. The adapter never changes that
 * flag itself. A tap only hands the current position and the bean to the listener, which must
 * update the flags and refresh the list for the mark to move.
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
import com.ralsavan.country.data.bean.model.OrderCategoryPopupItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The bill categories of the category popup: title and count a row, the selected one marked; a
 * tap reports the position and the category.
 */
public class BillCategoryPopupListAdapter extends RecyclerView.Adapter<BillCategoryPopupListAdapter.ViewHolder> {

    /**
     * Public and read on every bind, so replacing it needs a notify call before the list redraws.
     */
    public List<OrderCategoryPopupItemBean> dataList;
    private final OnOptionListener listener;

    /**
     * Starts with the four states, in the order of the list's pages (all, uncompleted, completed,
     * cancelled), the first one selected.
     */
    public BillCategoryPopupListAdapter(OnOptionListener listener) {
        this(OrderCategoryPopupListAdapter.fourStates("completed"), listener);
    }

    public BillCategoryPopupListAdapter(List<OrderCategoryPopupItemBean> dataList, OnOptionListener listener) {
        this.dataList = dataList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_category_popup, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final OrderCategoryPopupItemBean item = dataList.get(position);
        holder.text(R.id.tv_category_title).setText(item.getTitle());
        // The count is shown as plain digits, so 12 becomes "12".
        holder.text(R.id.tv_category_count).setText(String.valueOf(item.getCount()));
        holder.itemView.setSelected(item.getSelected());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // getAdapterPosition gives the row's position at tap time rather than at bind
                // time, and returns -1 (NO_POSITION) while the row is being removed.
                listener.onItemClicked(holder.getAdapterPosition(), item);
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
         * Looks the view up on every call, since nothing is cached in the holder.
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
        void onItemClicked(int position, OrderCategoryPopupItemBean bean);
    }
}
