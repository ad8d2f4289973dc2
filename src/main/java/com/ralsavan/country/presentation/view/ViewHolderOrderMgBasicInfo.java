/*
 * Fills the header row of an order detail from an OrderManagementDetailResultBean and decides
 * which seller buttons appear. The click listeners are attached once in the constructor and read
 * the listener and bean fields at click time. They report whatever bean the last bindData stored,
 * and do nothing before the first bind or while no listener is set. Every view is looked up by id
 * and may be null when the layout lacks it, which is why each use is null-checked.
 */
package com.ralsavan.country.presentation.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.model.OrderManagementDetailResultBean;
import com.ralsavan.country.framework.util.StringUtils;

/**
 * First row of an order's detail: number, date, amounts and payment status. For the seller
 * (orderType 1) it shows the "receive payment" and "deliver" actions, reported to the
 * OnOrderOptionListener.
 */
public class ViewHolderOrderMgBasicInfo extends RecyclerView.ViewHolder {

    /** Same values as OrderManagementDetailActivity.TYPE_ORDER_BUYER / TYPE_ORDER_SELLER. */
    public static final int TYPE_ORDER_BUYER = 0;
    public static final int TYPE_ORDER_SELLER = 1;

    /**
     * Package-visible and filled by findViewById; any of these may be null.
     */
    TextView tvOrderNo;
    TextView tvOrderData;
    TextView tvOrderState;
    TextView tvOrderTotalAmount;
    TextView tvOrderPaid;
    TextView tvOrderUnpaid;
    TextView btReceivePayment;
    TextView btDelivery;

    private OnOrderOptionListener onOrderOptionListener;
    /**
     * Set by bindData and passed back unchanged to the listener on a button click.
     */
    private OrderManagementDetailResultBean orderManagementDetailResultBean;

    public ViewHolderOrderMgBasicInfo(View itemView) {
        super(itemView);
        tvOrderNo = itemView.findViewById(R.id.tv_order_no);
        tvOrderData = itemView.findViewById(R.id.tv_order_data);
        tvOrderState = itemView.findViewById(R.id.tv_order_state);
        tvOrderTotalAmount = itemView.findViewById(R.id.tv_order_total_amount);
        tvOrderPaid = itemView.findViewById(R.id.tv_order_paid);
        tvOrderUnpaid = itemView.findViewById(R.id.tv_order_unpaid);
        btReceivePayment = itemView.findViewById(R.id.tv_order_pay);
        btDelivery = itemView.findViewById(R.id.tv_order_delivery);
        if (btReceivePayment != null) {
            btReceivePayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onOrderOptionListener != null && orderManagementDetailResultBean != null) {
                        onOrderOptionListener.onReceivePayment(orderManagementDetailResultBean);
                    }
                }
            });
        }
        if (btDelivery != null) {
            btDelivery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onOrderOptionListener != null && orderManagementDetailResultBean != null) {
                        onOrderOptionListener.onDelivery(orderManagementDetailResultBean);
                    }
                }
            });
        }
    }

    public void setOnOrderOptionListener(OnOrderOptionListener onOrderOptionListener) {
        this.onOrderOptionListener = onOrderOptionListener;
    }

    /**
     * bean must not be null. It is stored before the order check, so the buttons keep reporting it
     * even when order is null; in that case the texts and button visibility stay as they were.
     */
    public void bindData(OrderManagementDetailResultBean bean, int orderType) {
        this.orderManagementDetailResultBean = bean;
        OrderManagementDetailResultBean.OrderBean order = bean.getOrder();
        if (order == null) {
            return;
        }
        setText(tvOrderNo, order.getOrderCode());
        setText(tvOrderData, order.getCreateTime());
        setText(tvOrderTotalAmount, CommonConstants.countryUnit + StringUtils.numberFormat(String.valueOf(order.getOrderTotalAmount())));
        setText(tvOrderPaid, CommonConstants.countryUnit + StringUtils.numberFormat(String.valueOf(order.getPaidAmount())));
        // Unpaid is total minus paid: a total of 1000 with 400 paid shows 600 after the unit
        // prefix.
        setText(tvOrderUnpaid, CommonConstants.countryUnit + StringUtils.numberFormat(String.valueOf(order.getOrderTotalAmount() - order.getPaidAmount())));
        int paymentStatus = order.getPaymentStatus();
        // Codes 0, 1 and 2 map to fixed English labels; any other code shows "-".
        if (paymentStatus == 0) {
            setText(tvOrderState, "Not Paid");
        } else if (paymentStatus == 1) {
            setText(tvOrderState, "Paid");
        } else if (paymentStatus == 2) {
            setText(tvOrderState, "Partial Paid");
        } else {
            setText(tvOrderState, "-");
        }
        boolean seller = orderType == TYPE_ORDER_SELLER;
        if (btReceivePayment != null) {
            // For the seller the button stays visible for any status other than 1, unknown codes
            // included; a buyer never sees it.
            btReceivePayment.setVisibility(seller && paymentStatus != 1 ? View.VISIBLE : View.GONE);
        }
        if (btDelivery != null) {
            // Delivery depends only on the order type, not on payment status.
            btDelivery.setVisibility(seller ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Skips a view missing from the layout instead of throwing.
     */
    private static void setText(TextView tv, String text) {
        if (tv != null) {
            tv.setText(text);
        }
    }

    public interface OnOrderOptionListener {
        void onReceivePayment(OrderManagementDetailResultBean orderManagementDetailResultBean);

        void onDelivery(OrderManagementDetailResultBean orderManagementDetailResultBean);
    }
}
