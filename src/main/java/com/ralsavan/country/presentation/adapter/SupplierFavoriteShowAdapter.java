/*
 * Shows favourite suppliers by company name in a row layout whose selection checkbox is hidden
 * here. Taps are reported by adapter position only, leaving the caller to look the supplier up in
 * its own list. The listener is optional and is read at click time.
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
 * Favourite suppliers in view mode: one name a row; a tap reports the position.
 */
public class SupplierFavoriteShowAdapter extends RecyclerView.Adapter<SupplierFavoriteShowAdapter.ViewHolder> {

    /**
     * Held by reference; the position given to the click listener indexes this list.
     */
    public List<FavoriteSupplierBeen> dataList;
    private final Context context;
    private OnItemClickLitener onItemClickLitener;

    public SupplierFavoriteShowAdapter(Context context, List<FavoriteSupplierBeen> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite_supplier, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final FavoriteSupplierBeen item = dataList.get(position);
        holder.text(R.id.tv_supplier_name).setText(item.getCompanyName());
        // GONE removes the checkbox without leaving space. Recycled rows pass through this line on
        // every bind, so the checkbox is hidden on every row of this adapter.
        holder.view(R.id.cb_select).setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickLitener != null) {
                // The position is read when the row is tapped; it is RecyclerView.NO_POSITION (-1)
                // if the data changed and layout is still pending.
                onItemClickLitener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList == null ? 0 : dataList.size();
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        // Setting null turns tap reporting off.
        this.onItemClickLitener = onItemClickLitener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }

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

    public interface OnItemClickLitener {
        void onItemClick(int position);
    }
}
