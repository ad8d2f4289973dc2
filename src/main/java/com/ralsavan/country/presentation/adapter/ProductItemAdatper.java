/*
 * Binds goods beans to grid rows and chooses between two price layouts from the bean's discount
 * flag. Discounted goods show the computed lower price, and the original price struck through
 * beside it. Other goods show their price in the main price field and leave the second field
 * empty. A row tap goes to the listener with the bean and the position at tap time.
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
 * Goods in a two-column list: picture, name and price (the discounted price for a discounted
 * goods); a tap reports the goods and its position.
 */
public class ProductItemAdatper extends RecyclerView.Adapter<ProductItemAdatper.ViewHolder> {

    /**
     * Kept by reference; a null list shows no rows.
     */
    public List<ProductItemBean> dataList;
    private final Context context;
    /**
     * Optional; taps are ignored when it is null.
     */
    private final OnOptionListener optionListener;

    public ProductItemAdatper(List<ProductItemBean> dataList, Context context, OnOptionListener optionListener) {
        this.dataList = dataList;
        this.context = context;
        this.optionListener = optionListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_adatper, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ProductItemBean item = dataList.get(position);
        holder.text(R.id.tv_product_name).setText(item.getGoodsName());
        GlideUtils.getInstance().setPicture(item.getCoverUrl(), holder.image(R.id.iv_product_image), R.drawable.image_default);
        // Only isDiscount == 1 counts as discounted; any other value shows the plain price.
        if (item.getIsDiscount() == 1) {
            // getDiscount is used as percent off: price "200" with discount 15 gives 200 × (85 /
            // 100.0) = 170.0. Dividing by 100.0 keeps the factor fractional, whereas integer
            // division would give 0. getGoodsPrice must parse as a number.
            double price = Double.parseDouble(item.getGoodsPrice()) * ((100 - item.getDiscount()) / 100.0);
            // The unit comes directly before the number, with no space between them.
            holder.text(R.id.tv_discount_price).setText(CommonConstants.countryUnit + com.ralsavan.country.framework.util.StringUtils.numberFormat(String.valueOf(price)));
            holder.text(R.id.tv_normal_price).setText(com.ralsavan.country.framework.util.StringUtils.numberFormat(item.getGoodsPrice()));
            // setFlags replaces the paint flags with strike-through alone.
            holder.text(R.id.tv_normal_price).getPaint().setFlags(android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.text(R.id.tv_discount_price).setText(CommonConstants.countryUnit + com.ralsavan.country.framework.util.StringUtils.numberFormat(item.getGoodsPrice()));
            // Clearing the text means a row recycled from discounted goods does not keep showing
            // the old price.
            holder.text(R.id.tv_normal_price).setText("");
        }
        holder.itemView.setOnClickListener(v -> {
            if (optionListener != null) {
                // The position is read when the row is tapped, not when it was bound.
                optionListener.onItemClicked(item, holder.getAdapterPosition());
            }
        });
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
        void onItemClicked(ProductItemBean productItemBean, int position);
    }
}
