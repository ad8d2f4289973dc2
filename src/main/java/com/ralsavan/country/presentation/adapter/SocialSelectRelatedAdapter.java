/*
 * Shows only the goods whose check flag is set, in the order of the list it was given, by
 * filtering that list again on every count and bind. A tap clears the flag in the same object, so
 * any other view holding that list sees the change after its own notify. Before clearing, the tap
 * calls the related listener with the goods' position in the full list.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.RelatedProductBeen;
import com.ralsavan.country.framework.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The strip of goods already linked to a story: the checked goods of the shared list, one picture
 * each. A tap on a picture unlinks that goods (after telling the listener, which redraws the
 * grid).
 */
public class SocialSelectRelatedAdapter extends RecyclerView.Adapter<SocialSelectRelatedAdapter.ViewHolder> {

    /**
     * Callbacks of the goods grid and of this strip.
     */
    public interface OnItemRelatedClickLitener {
        void onItemClick(int position);

        void onItemRelatedClick(int selectNum);

        void onSelectItemClick(int pos);
    }

    private final Context context;
    /**
     * Not copied; this adapter only changes its items' check flags.
     */
    private final List<RelatedProductBeen.DataListEntity> dataList;
    private OnItemRelatedClickLitener onItemClickLitener;
    private OnItemRelatedClickLitener onRelatedItemClickLitener;

    public SocialSelectRelatedAdapter(Context context, List<RelatedProductBeen.DataListEntity> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void setOnItemClickLitener(OnItemRelatedClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    public void setOnRelatedItemClickLitener(OnItemRelatedClickLitener onRelatedItemClickLitener) {
        this.onRelatedItemClickLitener = onRelatedItemClickLitener;
    }

    /**
     * For example, with items A, B and C and only A and C checked, the strip shows A at 0 and C at
     * 1.
     */
    private List<RelatedProductBeen.DataListEntity> checked() {
        List<RelatedProductBeen.DataListEntity> list = new ArrayList<>();
        if (dataList != null) {
            for (RelatedProductBeen.DataListEntity e : dataList) {
                if (e.isCheck()) {
                    list.add(e);
                }
            }
        }
        return list;
    }

    /**
     * How many goods are linked.
     */
    public int selectNum() {
        return checked().size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_social_select_related, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The strip position counts checked goods only, so it is mapped through the filtered list,
        // not the full one.
        final RelatedProductBeen.DataListEntity item = checked().get(position);
        GlideUtils.getInstance().setPicture(item.getCoverUrl(), holder.ivPic, R.drawable.image_default);
        holder.itemView.setOnClickListener(v -> {
            // indexOf gives the position in the full list, so C above is 2 there though 1 here. It
            // uses equals and returns the first match.
            int posInList = dataList.indexOf(item);
            if (onRelatedItemClickLitener != null) {
                // Called while the item is still checked, so the listener sees the state before
                // the unlink.
                onRelatedItemClickLitener.onSelectItemClick(posInList);
            }
            item.setCheck(false);
            // The whole strip is redrawn because every later picture moves back one place.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // Recounted on each call, so it always matches the current flags.
        return selectNum();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;

        ViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_goods_pic);
        }
    }
}
