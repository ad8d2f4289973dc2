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
import com.ralsavan.country.data.bean.model.OrderBuyerListResultBeanNew;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods of an order the seller is editing: goods, SKU, unit price, quantity, weight and volume a
 * row; what is typed in is kept on the order item (unitPriceEdit, quantityEdit, weightEdit,
 * volumeEdit).
 */
public class OrderEditItemAdapter extends RecyclerView.Adapter<OrderEditItemAdapter.ViewHolder> {

    public List<OrderBuyerListResultBeanNew.OrderListBean.OrderItemListBean> dataList;

    public OrderEditItemAdapter(List<OrderBuyerListResultBeanNew.OrderListBean.OrderItemListBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_edit, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final OrderBuyerListResultBeanNew.OrderListBean.OrderItemListBean item = dataList.get(position);
        holder.text(R.id.tv_goods_name).setText(item.getGoodsName());
        holder.text(R.id.tv_sku_name).setText(item.getSkuName());
        // Price and quantity start from the order's; weight and volume from what is typed.
        if (item.getUnitPriceEdit() == null) {
            item.setUnitPriceEdit(item.getGoodsPrice());
        }
        if (item.getQuantityEdit() == null) {
            item.setQuantityEdit(item.getQuantity());
        }
        edit(holder, R.id.et_unit_price, item.getUnitPriceEdit(), item::setUnitPriceEdit);
        edit(holder, R.id.et_quantity, item.getQuantityEdit(), item::setQuantityEdit);
        edit(holder, R.id.et_weight, item.getWeightEdit(), item::setWeightEdit);
        edit(holder, R.id.et_volume, item.getVolumeEdit(), item::setVolumeEdit);
    }

    /**
     * Shows the value in the row's field and keeps what is typed there through the setter; the
     * watcher of an earlier bind of the recycled row is taken off first.
     */
    private void edit(ViewHolder holder, int id, String value, final Setter setter) {
        android.widget.EditText field = (android.widget.EditText) holder.view(id);
        if (field.getTag() instanceof android.text.TextWatcher) {
            field.removeTextChangedListener((android.text.TextWatcher) field.getTag());
        }
        field.setText(value);
        android.text.TextWatcher watcher = new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                setter.set(s.toString());
            }
        };
        field.addTextChangedListener(watcher);
        field.setTag(watcher);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /** Where a row's field keeps what is typed: one of the order item's edit setters. */
    interface Setter {
        void set(String value);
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
