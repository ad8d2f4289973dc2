/*
 * Shows a list of plain strings, one per cell, with each cell's text set to its string as it is.
 * The public list is read on each bind, so outside changes appear after the caller notifies the
 * adapter. Cells have no click handling.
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

import java.util.ArrayList;
import java.util.List;

/**
 * The names of the categories the user subscribed to, one a cell.
 */
public class SubscribeCategoryAdapter extends RecyclerView.Adapter<SubscribeCategoryAdapter.ViewHolder> {

    /**
     * Held by reference; a null list shows as empty.
     */
    public List<String> dataList;

    public SubscribeCategoryAdapter(List<String> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscribe_category, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final String item = dataList.get(position);
        // A null entry is passed to setText unchanged.
        holder.text(R.id.tv_category_name).setText(item);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }

        TextView text(int id) {
            // Looks the view up by id on each call.
            return (TextView) itemView.findViewById(id);
        }

        ImageView image(int id) {
            return (ImageView) itemView.findViewById(id);
        }

        View view(int id) {
            return itemView.findViewById(id);
        }
    }
}
