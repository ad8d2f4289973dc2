/*
 * Binds a list of SKU models to rows inflated from item_order_make_sku. Each row shows the name,
 * the price with the country currency unit, and a quantity label. The list starts empty and is
 * public, so the host fills or replaces skuModelList directly and must call the notify methods
 * itself.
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
import com.ralsavan.country.data.bean.model.OrderMakeInfoSkuModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The SKUs ordered of one goods on the order page: SKU, price and quantity a row.
 */
public class OrderMakeSkuItemAdapter extends RecyclerView.Adapter<OrderMakeSkuItemAdapter.ViewHolder> {

    /**
     * Public and mutable; getItemCount still checks for null in case a caller assigns null.
     */
    public List<OrderMakeInfoSkuModel> skuModelList;

    public OrderMakeSkuItemAdapter() {
        this.skuModelList = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_make_sku, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final OrderMakeInfoSkuModel item = skuModelList.get(position);
        holder.text(R.id.tv_sku_name).setText(item.getSkuName());
        // numberFormat takes a string, so the price is turned into text with String.valueOf first;
        // the unit and one space go in front of the formatted number.
        holder.text(R.id.tv_sku_price).setText(CommonConstants.countryUnit + " " + com.ralsavan.country.framework.util.StringUtils.numberFormat(String.valueOf(item.getSkuPrice())));
        // Builds a label such as "x3 kg" from quantity 3 and measure unit kg.
        holder.text(R.id.tv_sku_quantity).setText("x" + item.getGoodsQuantity() + " " + item.getMeasureUnit());
    }

    @Override
    public int getItemCount() {
        return skuModelList == null ? 0 : skuModelList.size();
    }

    /**
     * Views are looked up by id on every call instead of being cached in fields.
     */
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
