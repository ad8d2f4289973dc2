/*
 * Binds each stock-in row from the delivery info inside its item and forwards taps on the row's
 * setting control to the OnOptionListener, along with the row's current adapter position and item.
 * The adapter holds the caller's list by reference, so changes to it show only after the caller
 * notifies the adapter. ViewHolder looks views up by id on each bind instead of caching them.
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
import com.ralsavan.country.data.bean.model.BaseStockInItemBean;
import com.ralsavan.country.data.bean.model.StockDeliveryItemInfoModel;
import com.ralsavan.country.data.bean.model.StockinDeliveryInfoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods of a delivery notice to put into stock: goods, SKU, quantity delivered and quantity already
 * assigned to warehouses a row; "set" opens the warehouse split of that row.
 */
public class StockInItemAdapter extends RecyclerView.Adapter<StockInItemAdapter.ViewHolder> {

    /**
     * Shared with the caller by reference; the public field lets the screen replace or edit the
     * list directly.
     */
    public List<BaseStockInItemBean> dataList;
    /**
     * May be null, in which case taps on the setting control are ignored.
     */
    private final OnOptionListener listener;

    public StockInItemAdapter(List<BaseStockInItemBean> dataList, OnOptionListener listener) {
        this.dataList = dataList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock_in, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Every item must be a StockinDeliveryInfoItem, because the cast below throws
        // ClassCastException for any other BaseStockInItemBean subtype.
        final BaseStockInItemBean item = dataList.get(position);
        StockDeliveryItemInfoModel info = ((StockinDeliveryInfoItem) item).getDeliveryItemInfo();
        holder.text(R.id.tv_goods_name).setText(info.getGoodsName());
        holder.text(R.id.tv_sku_name).setText(info.getSkuName());
        // Quantity and unit are joined with one space, so a quantity of 12 with unit "box" shows
        // "12 box".
        holder.text(R.id.tv_delivering_quantity).setText(info.getDeliveringQuantity() + " " + info.getMeasureUnit());
        holder.text(R.id.tv_in_stock_quantity).setText(info.getSumInNum() + " " + info.getMeasureUnit());
        holder.view(R.id.tv_stock_in_setting).setOnClickListener(v -> {
            if (listener != null) {
                // The position is read with getAdapterPosition at click time, not taken from the
                // bound position, so it stays right after rows shift; it can be
                // RecyclerView.NO_POSITION while a change is pending.
                listener.onStockInSetting(holder.getAdapterPosition(), item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * findViewById runs on every call, with no view cache.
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

    public interface OnOptionListener {
        void onStockInSetting(int position, BaseStockInItemBean itemBean);
    }
}
