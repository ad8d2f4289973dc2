/*
 * Runs a RecyclerView of favourite suppliers whose selection lives in each bean's select flag
 * rather than in the views. Binding copies that flag into the row's check box, and a row tap flips
 * the flag and redraws only that row. setDeleteStatus shows or hides every box at once.
 * getSelectItemsCounts counts the flagged beans, for example two flagged out of five gives 2.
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
import com.ralsavan.country.data.bean.model.FavoriteSupplierBeen;

import java.util.ArrayList;
import java.util.List;

/**
 * Favourite suppliers in edit mode: a check box on each row while delete mode is on; tapping a
 * row toggles the supplier's select flag.
 */
public class FavoriteSupplierEditAdapter extends RecyclerView.Adapter<FavoriteSupplierEditAdapter.ViewHolder> {

    /**
     * The caller's list is kept by reference, so the select flags set here are visible through it
     * and rows always reflect its current contents.
     */
    public List<FavoriteSupplierBeen> dataList;
    private final Context context;
    /**
     * Starts true, so check boxes are shown from the first bind until setDeleteStatus(false).
     */
    private boolean deleteStatus = true;

    public FavoriteSupplierEditAdapter(Context context, List<FavoriteSupplierBeen> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite_supplier, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The bean is captured for the click listener, which then toggles that bean even if the
        // row moves.
        final FavoriteSupplierBeen item = dataList.get(position);
        holder.text(R.id.tv_supplier_name).setText(item.getCompanyName());
        CheckBox cbSelect = (CheckBox) holder.view(R.id.cb_select);
        cbSelect.setVisibility(deleteStatus ? View.VISIBLE : View.GONE);
        cbSelect.setChecked(item.isSelect());
        // A non-clickable box does not take the tap, which falls through to the row listener, so
        // the bean flag stays the single source of the checked state.
        cbSelect.setClickable(false);
        holder.itemView.setOnClickListener(v -> {
            item.setSelect(!item.isSelect());
            // The holder's current adapter position is used instead of the bound position, which
            // can be stale after inserts or removals.
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty RecyclerView instead of a failure.
        return dataList == null ? 0 : dataList.size();
    }

    public boolean getSelectItemsStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(boolean deleteStatus) {
        this.deleteStatus = deleteStatus;
        // Every row is redrawn because each row's box visibility depends on this flag.
        notifyDataSetChanged();
    }

    public int getSelectItemsCounts() {
        int count = 0;
        // Unlike getItemCount, this loop expects a non-null list.
        for (FavoriteSupplierBeen been : dataList) {
            if (been.isSelect()) {
                count++;
            }
        }
        return count;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Each helper looks the view up by id on every call; nothing is cached in the holder.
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
}
