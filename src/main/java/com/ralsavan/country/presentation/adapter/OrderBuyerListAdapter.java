/*
 * Lists a buyer's orders in item_order_buyer_list rows showing order code, supplier name, status
 * and total. Tapping a row starts OrderManagementDetailActivity from the row's own context,
 * passing the order's status and id through newStartIntent. Callers may swap the public dataList
 * and must then notify the adapter.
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
import com.ralsavan.country.data.bean.model.OrderBuyerListResultBeanNew;

import java.util.ArrayList;
import java.util.List;

/**
 * The buyer's orders: order code, supplier, status and total a row; a tap opens the order.
 */
public class OrderBuyerListAdapter extends RecyclerView.Adapter<OrderBuyerListAdapter.ViewHolder> {

    public List<OrderBuyerListResultBeanNew.OrderListBean> dataList;

    public OrderBuyerListAdapter(List<OrderBuyerListResultBeanNew.OrderListBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_buyer_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final OrderBuyerListResultBeanNew.OrderListBean item = dataList.get(position);
        holder.text(R.id.tv_order_code).setText(item.getOrderCode());
        holder.text(R.id.tv_order_supplier).setText(item.getSupplierUserName());
        holder.text(R.id.tv_order_status).setText(item.getOrderStatus());
        // The total goes through String.valueOf and then StringUtils.numberFormat, prefixed by the
        // currency unit and a space; a total of 1200 gives countryUnit + " " +
        // numberFormat("1200").
        holder.text(R.id.tv_order_total).setText(CommonConstants.countryUnit + " " + com.ralsavan.country.framework.util.StringUtils.numberFormat(String.valueOf(item.getOrderTotalAmount())));
        // The item is captured at bind time, so the order that opens is the one shown when the row
        // was last bound; the clicked view's context starts the activity.
        holder.itemView.setOnClickListener(v -> v.getContext().startActivity(
                com.ralsavan.country.presentation.activity.OrderManagementDetailActivity.newStartIntent(v.getContext(), item.getOrderStatus(), item.getId())));
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Looks the view up again on every call instead of caching it.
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
}
