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
 * The goods of an order the seller is editing: goods, SKU and quantity a row; the quantity typed in is
 * kept on the order item (quantityEdit).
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
        android.widget.EditText etQuantity = (android.widget.EditText) holder.view(R.id.et_quantity);
        if (etQuantity.getTag() instanceof android.text.TextWatcher) {
            etQuantity.removeTextChangedListener((android.text.TextWatcher) etQuantity.getTag());
        }
        etQuantity.setText(item.getQuantityEdit());
        android.text.TextWatcher watcher = new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                item.setQuantityEdit(s.toString());
            }
        };
        etQuantity.addTextChangedListener(watcher);
        etQuantity.setTag(watcher);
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
}
