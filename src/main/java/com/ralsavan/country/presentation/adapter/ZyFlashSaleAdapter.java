/*
 * Accumulates flash-sale goods. It starts with its own empty list, and addDatas appends each batch
 * and redraws the whole list. Rows show the formatted name, the promotion price after the app
 * currency unit, the original price struck through, and the cover picture. A tap passes the whole
 * live list and the tapped position to the listener.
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
import com.ralsavan.country.data.bean.model.RushBuyProductListResultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods of the flash sales on the favourites page: picture, name, flash price and list price;
 * addDatas appends a sale's goods. A tap reports the list and the position.
 */
public class ZyFlashSaleAdapter extends RecyclerView.Adapter<ZyFlashSaleAdapter.ViewHolder> {

    /**
     * Created here and grown by addDatas; the adapter never replaces it, though the field is
     * public.
     */
    public List<RushBuyProductListResultBean.RushBuyRulesBean> dataList;
    /**
     * If it is null, taps are ignored.
     */
    private final OnFlashSaleProductClickListener listener;

    public ZyFlashSaleAdapter(OnFlashSaleProductClickListener listener) {
        this.listener = listener;
        this.dataList = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zy_flash_sale_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final RushBuyProductListResultBean.RushBuyRulesBean item = dataList.get(position);
        holder.text(R.id.tv_goods_name).setText(item.getFormattedGoodsName());
        // Prices go through String.valueOf and then StringUtils.numberFormat; only the promotion
        // price carries the currency unit.
        holder.text(R.id.tv_promotion_price).setText(CommonConstants.countryUnit + " " + com.ralsavan.country.framework.util.StringUtils.numberFormat(String.valueOf(item.getPromotionPrice())));
        holder.text(R.id.tv_original_price).setText(com.ralsavan.country.framework.util.StringUtils.numberFormat(String.valueOf(item.getOriginalPrice())));
        // The strike-through flag is set again on every bind, so each recycled row shows the
        // original price struck through.
        holder.text(R.id.tv_original_price).getPaint().setFlags(android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
        // The cover is loaded through GlideUtils with image_default as the default drawable and is
        // replaced on each bind.
        GlideUtils.getInstance().setPicture(item.getCoverUrl(), holder.image(R.id.iv_goods_pic), R.drawable.image_default);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The listener receives the live list itself, so later addDatas calls change what
                // it holds; the position is read at tap time.
                listener.onFlashSaleListener(v, dataList, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // dataList starts non-null, so this gives its size unless a caller sets the public field
        // to null.
        return dataList == null ? 0 : dataList.size();
    }

    public void addDatas(List<RushBuyProductListResultBean.RushBuyRulesBean> datas) {
        if (datas != null) {
            // A null batch adds nothing but still triggers a redraw.
            dataList.addAll(datas);
        }
        // notifyDataSetChanged rebinds every row, not only the appended range.
        notifyDataSetChanged();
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

    public interface OnFlashSaleProductClickListener {
        void onFlashSaleListener(View view, List<RushBuyProductListResultBean.RushBuyRulesBean> datas, int position);
    }
}
