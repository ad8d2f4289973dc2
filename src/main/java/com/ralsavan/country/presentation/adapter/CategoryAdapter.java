/*
 * Draws each DemandCategoryBean's English name in the first-level layout and marks the row whose
 * position equals selectedPosition. A tap only reports the row's current position. The highlight
 * moves only after setPosition is followed by a notify call, since setPosition itself redraws
 * nothing.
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
 * First-level categories down the side of the category page; the chosen row is highlighted and a
 * tap reports its position.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    public List<DemandCategoryBean> listData;
    private final Context context;
    /**
     * Starts at 0, so the first row is highlighted before any setPosition call.
     */
    private int selectedPosition;
    private OnItemClickLitener onItemClickLitener;

    public CategoryAdapter(Context context, List<DemandCategoryBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_first, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final DemandCategoryBean item = listData.get(position);
        holder.text(R.id.tv_category_name).setText(item.getCategoryNameEn());
        // Compares with the bind-time position, so a selectedPosition of 2 marks only the third
        // row.
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickLitener != null) {
                // getAdapterPosition reports where the row is at tap time, or -1 if it is being
                // removed.
                onItemClickLitener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return listData == null ? 0 : listData.size();
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    /** Marks the row at position as the chosen one. */
    public void setPosition(int position) {
        this.selectedPosition = position;
    }

    /**
     * Replaces the list and redraws all rows. selectedPosition is kept, so it now points into the
     * new list.
     */
    public void updateData(List<DemandCategoryBean> data) {
        this.listData = data;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Each call looks the view up again, since nothing is cached.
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

    public interface OnItemClickLitener {
        void onItemClick(int position);
    }
}
