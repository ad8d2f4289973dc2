/*
 * Shows an order's header in a RecyclerView row: order number, creation time, total, paid and
 * unpaid amounts, a deposit hint and the payment status. The constructor lets ButterKnife fill the
 * annotated view fields from the row. bindData then writes text from the order inside the given
 * bean and shows the received button only when the seller flag is true.
 */
package com.ralsavan.country.presentation.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.model.OrderManagementDetailResultBean;
import com.ralsavan.country.framework.util.StringUtils;

public class ViewHolderBillMgBasicInfo extends RecyclerView.ViewHolder {

    /**
     * Stored separately from the inherited itemView field, though the code shown here never reads
     * it.
     */
    private View itemView;

    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_data)
    TextView tvOrderData;
    @BindView(R.id.tv_order_no_create)
    TextView tvOrderNoCreate;
    @BindView(R.id.tv_order_payment_way)
    TextView tvOrderPaymentWay;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_delivery_state)
    TextView tvDeliveryState;
    @BindView(R.id.tv_order_total_amount)
    TextView tvOrderTotalAmount;
    @BindView(R.id.tv_order_paid)
    TextView tvOrderPaid;
    @BindView(R.id.tv_order_unpaid)
    TextView tvOrderUnpaid;
    @BindView(R.id.tv_order_init_payment)
    TextView tvOrderInitPayment;
    @BindView(R.id.ll_order_payment_status)
    LinearLayout llOrderPaymentStatus;
    @BindView(R.id.rl_billing_order)
    RelativeLayout rl_billing_order;
    @BindView(R.id.bt_received)
    Button btn_received;

    /**
     * Binding runs in the constructor, so every annotated view must exist in the row layout before
     * bindData is called.
     */
    public ViewHolderBillMgBasicInfo(View itemView){
        super(itemView);
        this.itemView = itemView;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Last bean passed to bindData; it is read back only for the payment status at the end of that
     * method.
     */
    private OrderManagementDetailResultBean orderManagementDetailResultBean;

    /**
     * Expects a non-null bean whose getOrder() is non-null; each line reads straight from it. The
     * billing row is always hidden here, whatever the arguments.
     */
    public void bindData(OrderManagementDetailResultBean orderManagementDetailResultBean, boolean seller){
        if(seller){
            btn_received.setVisibility(View.VISIBLE);
        }else{
            btn_received.setVisibility(View.GONE);
        }

        rl_billing_order.setVisibility(View.GONE);
        this.orderManagementDetailResultBean = orderManagementDetailResultBean;
        // Overwritten below by the payment status mapping, so after bindData returns the order
        // status text is never what the view shows.
        tvOrderState.setText(orderManagementDetailResultBean.getOrder().getOrderStatus());
        tvOrderNo.setText(orderManagementDetailResultBean.getOrder().getOrderCode());
        tvOrderData.setText(orderManagementDetailResultBean.getOrder().getCreateTime());
        tvOrderTotalAmount.setText(StringUtils.numberFormat(
                String.valueOf(orderManagementDetailResultBean.getOrder().getOrderTotalAmount())));
        tvOrderPaid.setText(StringUtils.numberFormat(String.valueOf(orderManagementDetailResultBean.getOrder().getPaidAmount())));
        // Unpaid is the total minus the paid amount, computed before formatting: total 1000 and
        // paid 400 give 600, which is turned into a string and then formatted.
        tvOrderUnpaid.setText(StringUtils.numberFormat(String.valueOf(orderManagementDetailResultBean.getOrder().getOrderTotalAmount() - orderManagementDetailResultBean.getOrder().getPaidAmount())));
        // With a percent of 30 and an amount of 300 this builds "(You can prepaid 30% deposit：",
        // then the currency unit, the formatted 300, and a closing bracket.
        String initialPayment = "(You can prepaid " +
                orderManagementDetailResultBean.getOrder().getInitialPaymentPercent() + "% deposit：" +
                CommonConstants.countryUnit + StringUtils.numberFormat(String.valueOf(orderManagementDetailResultBean.getOrder().getInitialPaymentAmount())) + ")";
        tvOrderInitPayment.setText(initialPayment);
        int orderStatus = this.orderManagementDetailResultBean.getOrder().getPaymentStatus();
        // Payment status 0, 1 and 2 map to the three fixed labels; any other value, including
        // negatives, shows "-".
        if (orderStatus==0) {
            tvOrderState.setText("Not Paid");
        } else if (orderStatus==1) {
            tvOrderState.setText("Paid");
        } else if (orderStatus==2) {
            tvOrderState.setText("Partial Paid");
        }else{
            tvOrderState.setText("-");
        }
    }

}
