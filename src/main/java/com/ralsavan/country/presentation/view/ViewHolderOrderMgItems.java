/*
 * Shows an order's goods list and money totals from an OrderManagementDetailResultBean. The totals
 * are written only when the bean has an order. On every bindData call the goods list gets a new
 * BillManagementDetailSubItemAdatper and layout manager, replacing whatever the previous bind set.
 */
package com.ralsavan.country.presentation.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.model.OrderManagementDetailResultBean;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.presentation.adapter.BillManagementDetailSubItemAdatper;

/**
 * The goods row of an order's detail: the ordered items, then subtotal, delivery fee and total.
 */
public class ViewHolderOrderMgItems extends RecyclerView.ViewHolder {

    RecyclerView rvOrderItems;
    TextView tvOrderSubtotal;
    TextView tvOrderDeliveryAmount;
    TextView tvOrderTotal;

    /**
     * Public and replaced on every bind, so it points at the adapter of the latest binding, or is
     * null before the first.
     */
    public BillManagementDetailSubItemAdatper itemAdatper;

    public ViewHolderOrderMgItems(View itemView) {
        super(itemView);
        rvOrderItems = itemView.findViewById(R.id.rv_order_items);
        tvOrderSubtotal = itemView.findViewById(R.id.tv_order_subtotal);
        tvOrderDeliveryAmount = itemView.findViewById(R.id.tv_order_delivery_amount);
        tvOrderTotal = itemView.findViewById(R.id.tv_order_total);
    }

    /**
     * bean must not be null; views missing from the layout are skipped.
     */
    public void bindData(OrderManagementDetailResultBean bean) {
        OrderManagementDetailResultBean.OrderBean order = bean.getOrder();
        if (order != null) {
            if (tvOrderSubtotal != null) {
                tvOrderSubtotal.setText(CommonConstants.countryUnit + StringUtils.numberFormat(String.valueOf(order.getGoodsTotalAmount())));
            }
            if (tvOrderDeliveryAmount != null) {
                tvOrderDeliveryAmount.setText(CommonConstants.countryUnit + StringUtils.numberFormat(String.valueOf(order.getExpressFee())));
            }
            if (tvOrderTotal != null) {
                tvOrderTotal.setText(CommonConstants.countryUnit + StringUtils.numberFormat(String.valueOf(order.getOrderTotalAmount())));
            }
        }
        // The item list is bound even when order is null, since it comes from bean.getItems rather
        // than from the order.
        if (rvOrderItems != null) {
            itemAdatper = new BillManagementDetailSubItemAdatper(bean.getItems());
            rvOrderItems.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            rvOrderItems.setAdapter(itemAdatper);
        }
    }
}
