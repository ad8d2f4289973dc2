/*
 * Lists goods from the user's subscribed categories with name, formatted price after the app
 * currency unit, and cover picture. A tap passes the caller's list and the tapped position to the
 * listener.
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
import com.ralsavan.country.data.bean.model.ProductItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods of the user's subscribed categories on the favourites page: picture, name and price; a
 * tap reports the list and the position.
 */
public class ZySubscriptionAdapter extends RecyclerView.Adapter<ZySubscriptionAdapter.ViewHolder> {

    /**
     * Held by reference; a null list shows nothing.
     */
    public List<ProductItemBean> dataList;
    /**
     * If it is null, taps are ignored.
     */
    private final OnSubscriptionProductClickListener listener;

    public ZySubscriptionAdapter(List<ProductItemBean> dataList, OnSubscriptionProductClickListener listener) {
        this.dataList = dataList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zy_subscription_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ProductItemBean item = dataList.get(position);
        holder.text(R.id.tv_goods_name).setText(item.getGoodsName());
        // getGoodsPrice is passed straight to StringUtils.numberFormat, and the result is joined
        // to the currency unit with a space.
        holder.text(R.id.tv_goods_price).setText(CommonConstants.countryUnit + " " + com.ralsavan.country.framework.util.StringUtils.numberFormat(item.getGoodsPrice()));
        // The cover is loaded with image_default as the default drawable and is set again on every
        // bind, so recycled rows show their own picture.
        GlideUtils.getInstance().setPicture(item.getCoverUrl(), holder.image(R.id.iv_goods_pic), R.drawable.image_default);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position comes from getAdapterPosition at tap time and indexes the same list
                // passed with it; it is -1 (NO_POSITION) while an update is pending.
                listener.onSubscriptionProductClick(v, dataList, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList == null ? 0 : dataList.size();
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

    public interface OnSubscriptionProductClickListener {
        void onSubscriptionProductClick(View view, List<ProductItemBean> datas, int position);
    }
}
