/*
 * Each row binds a goods entry's name, cover and check state; the checkbox only displays the
 * state, and the whole row takes the taps. A tap flips the entry's check flag in the data list
 * itself, redraws that row, and tells the listener the tapped position and a fresh count of all
 * checked entries. The host is asked about a limit only when the context is a
 * RelatedProductActivity; with any other context, checks are not limited.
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
import com.ralsavan.country.data.bean.RelatedProductBeen;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods that can be linked to a story, in a grid with a check mark; a tap checks or unchecks the
 * goods (at most as many as the host allows) and reports the position and the number checked.
 */
public class RelatedProductAdapter extends RecyclerView.Adapter<RelatedProductAdapter.ViewHolder> {

    /**
     * The entries' check flags are the selection; the adapter keeps no separate record of it.
     */
    public List<RelatedProductBeen.DataListEntity> dataList;
    private final Context context;
    /**
     * Set through setOnItemClickLitener and may stay null; taps still toggle the flag but nothing
     * is reported.
     */
    private SocialSelectRelatedAdapter.OnItemRelatedClickLitener onItemClickLitener;

    public RelatedProductAdapter(Context context, List<RelatedProductBeen.DataListEntity> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_related_product, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final RelatedProductBeen.DataListEntity item = dataList.get(position);
        holder.text(R.id.tv_goods_name).setText(item.getGoodsName());
        GlideUtils.getInstance().setPicture(item.getCoverUrl(), holder.image(R.id.iv_goods_pic), R.drawable.image_default);
        CheckBox cbRelated = (CheckBox) holder.view(R.id.cb_related);
        cbRelated.setChecked(item.isCheck());
        // Not clickable, so taps reach the row's listener and the box only mirrors the entry's
        // flag.
        cbRelated.setClickable(false);
        holder.itemView.setOnClickListener(v -> {
            // Only checking a new entry is limited, and unchecking is never blocked: if
            // couldSelect returns false, a tap on an unchecked entry does nothing.
            if (!item.isCheck() && context instanceof com.ralsavan.country.presentation.activity.RelatedProductActivity
                    && !((com.ralsavan.country.presentation.activity.RelatedProductActivity) context).couldSelect()) {
                return;
            }
            item.setCheck(!item.isCheck());
            // Rebinds the row so the box shows the flipped flag.
            notifyItemChanged(holder.getAdapterPosition());
            if (onItemClickLitener != null) {
                onItemClickLitener.onItemClick(holder.getAdapterPosition());
            }
            if (onItemClickLitener != null) {
                // The count is rebuilt from the whole list on every tap instead of kept as a
                // running total, so it matches the flags even after the list has changed.
                int count = 0;
                for (RelatedProductBeen.DataListEntity e : dataList) {
                    if (e.isCheck()) {
                        count++;
                    }
                }
                onItemClickLitener.onItemRelatedClick(count);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setOnItemClickLitener(SocialSelectRelatedAdapter.OnItemRelatedClickLitener onItemClickLitener) {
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
}
