/*
 * Binds directly in onBindViewHolder instead of through a bindData method. The order model inside
 * each OrderMGListHeader supplies the shop name and order code shown in item_order_list_header,
 * and the static holder only keeps its two views.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.OrderListOrderModel;
import com.ralsavan.country.data.bean.model.OrderMGListHeader;

import java.util.List;

/**
 * Renders the header row of an order in the order list: the shop and the order code. It is
 * chosen for any list item that is an OrderMGListHeader.
 */
public class OrderMGOrderHeaderDelegate extends AbsListItemAdapterDelegate<OrderMGListHeader, BaseAdapterItem, OrderMGOrderHeaderDelegate.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        return item instanceof OrderMGListHeader;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_list_header, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderMGListHeader item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        OrderListOrderModel order = item.orderListOrderModel;
        // The e-shop name wins whenever it is not null, even if it is empty; only a null falls
        // back to the supplier's user name.
        viewHolder.tvSupplierName.setText(order.getEshopName() != null ? order.getEshopName() : order.getSupplierUserName());
        viewHolder.tvOrderCode.setText(order.getOrderCode());
    }

    /**
     * Static, so it holds no reference to the delegate; onBindViewHolder writes its
     * package-visible final fields directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvSupplierName;
        final TextView tvOrderCode;

        ViewHolder(View itemView) {
            super(itemView);
            tvSupplierName = itemView.findViewById(R.id.tv_supplier_name);
            tvOrderCode = itemView.findViewById(R.id.tv_order_code);
        }
    }
}
