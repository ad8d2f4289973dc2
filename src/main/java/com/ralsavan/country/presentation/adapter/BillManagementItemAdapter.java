/*
 * Renders a list of orders as cards in a RecyclerView. The adapter inflates one row layout per
 * item and hands each OrderListEntity, the shared option listener and the isSeller flag to
 * ViewHolder.bindData. bindData fills the header, status label and amounts, and nests a sub-list
 * of order lines through BillManagementSubItemAdatper. It also chooses which action views show,
 * based on order status and role. Taps come back through ViewHolder.onClick, which forwards the
 * bound entity to an OnOptionListener callback picked by view id; since the listener and entity
 * are stored at bind time, onClick relies on bindData having run first.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.model.OrderListEntity;
import com.ralsavan.country.framework.ui.view.ExpandedRecyclerView;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.UIUtils;

import java.util.List;

public class BillManagementItemAdapter extends RecyclerView.Adapter<BillManagementItemAdapter.ViewHolder> {

    /**
     * Public and held by reference, so a caller that changes this list has to notify the adapter
     * itself. getItemCount treats null as empty, but onBindViewHolder indexes the list directly.
     */
    public List<OrderListEntity> dataList;
    public OnOptionListener optionListener;
    /**
     * Fixed at construction. true shows the buyer's name and the seller-only actions; false shows
     * the supplier's name.
     */
    private boolean isSeller;

    public BillManagementItemAdapter(List<OrderListEntity> dataList, OnOptionListener optionListener, boolean isSeller) {
        this.dataList = dataList;
        this.optionListener = optionListener;
        this.isSeller = isSeller;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout params from the XML are resolved.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bill_management_layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(dataList.get(position), optionListener,isSeller);
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_supplier_name)
        TextView tvOrderSupplierName;
        @BindView(R.id.order_no)
        TextView orderNo;
        @BindView(R.id.transaction_tx)
        TextView transactionTx;
        @BindView(R.id.create_tx)
        TextView createTx;
        @BindView(R.id.ll_top_bill)
        LinearLayout llTopBill;
        @BindView(R.id.rv_order_items)
        ExpandedRecyclerView rvOrderItems;
        @BindView(R.id.tv_order_subtotal_text)
        TextView tvOrderSubtotalText;
        @BindView(R.id.tv_order_subtotal)
        TextView tvOrderSubtotal;
        @BindView(R.id.tv_order_delivery_amount_text)
        TextView tvOrderDeliveryAmountText;
        @BindView(R.id.tv_order_delivery_amount)
        TextView tvOrderDeliveryAmount;
        @BindView(R.id.tv_order_total_text)
        TextView tvOrderTotalText;
        @BindView(R.id.tv_order_total)
        TextView tvOrderTotal;
        @BindView(R.id.tv_order_status_2)
        TextView tvOrderStatus2;
        @BindView(R.id.tv_order_status_sep)
        TextView tvOrderStatusSep;
        @BindView(R.id.tv_order_status_3)
        TextView tvOrderStatus3;
        @BindView(R.id.tv_order_cancel)
        TextView tvOrderCancel;
        @BindView(R.id.tv_order_delete)
        TextView tvOrderDelete;
        @BindView(R.id.tv_order_details)
        TextView tvOrderDetails;
        @BindView(R.id.tv_order_receive)
        TextView tvOrderReceive;
        @BindView(R.id.tv_order_pay)
        TextView tvOrderPay;


        public OrderListEntity itemBean;
        public OnOptionListener optionListener;
        public BillManagementSubItemAdatper itemAdatper;
        /**
         * Assigned the same view that is passed to super; within the holder this field hides the
         * superclass's itemView.
         */
        public View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields and attaches onClick to the listed ids through the
            // companion ViewBinding class.
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }


        public void bindData(OrderListEntity itemBean, OnOptionListener optionListener,boolean isSeller) {
            this.itemBean = itemBean;
            this.optionListener = optionListener;
            // The header names the other party: sellers see the buyer's user name, buyers see the
            // supplier's.
            if(isSeller){
                tvOrderSupplierName.setText("Buyer:" + itemBean.getUserName());
            }else {
                tvOrderSupplierName.setText("Supplier:" + itemBean.getSupplierUserName());
            }
            orderNo.setText("Order No.:" + itemBean.getOrderCode());
            transactionTx.setText("Transaction Time:" + itemBean.getOrderTime());
            createTx.setText("Create Time:" + itemBean.getCreateTime());
            String orderStatusStr = "";
            String orderStatus = itemBean.getOrderStatus();
            // Maps the raw status to a localized label. Any other value leaves the label empty,
            // and a null status throws from the String switch.
            switch (orderStatus) {
                case "complete":
                    orderStatusStr = UIUtils.getString(R.string.order_state_completed);
                    break;
                case "uncompleted":
                    orderStatusStr = UIUtils.getString(R.string.order_state_pending_payment);
                    break;
                case "cancelled":
                    orderStatusStr = UIUtils.getString(R.string.order_state_canceled);
                    break;
            }
            tvOrderStatusSep.setText(orderStatusStr);

            // Each amount is shown as the current country's currency unit followed by
            // StringUtils.numberFormat applied to the amount's String.valueOf text.
            tvOrderSubtotal.setText(CommonConstants.updateCurrentCountryUnit() + StringUtils.numberFormat(String.valueOf(itemBean.getGoodsTotalAmount())));
            tvOrderDeliveryAmount.setText(CommonConstants.updateCurrentCountryUnit() + StringUtils.numberFormat(String.valueOf(itemBean.getExpressFee())));
            tvOrderTotal.setText(CommonConstants.updateCurrentCountryUnit() + StringUtils.numberFormat(String.valueOf(itemBean.getOrderTotalAmount())));
            // A fresh sub-adapter and layout manager are set on every bind, so a recycled holder
            // shows only the current order's lines.
            itemAdatper = new BillManagementSubItemAdatper(itemBean.getOrderItemList());
            rvOrderItems.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            rvOrderItems.setAdapter(itemAdatper);


            String orderStatus1 = itemBean.getOrderStatus();

            // Pay and details are hidden for every status. The switch below sets cancel, delete
            // and receive explicitly in each branch, so a recycled holder does not keep an earlier
            // row's visibility.
            tvOrderPay.setVisibility(View.GONE);
            tvOrderDetails.setVisibility(View.GONE);
            switch (orderStatus1) {
                case "complete":

                    tvOrderCancel.setVisibility(View.GONE);
                    tvOrderDelete.setVisibility(View.GONE);
                    tvOrderReceive.setVisibility(View.GONE);
                    break;
                // Cancelled and any unrecognised status end the same way as complete: all three
                // remaining actions are hidden.
                case "cancelled":
                default:

                    tvOrderCancel.setVisibility(View.GONE);
                    tvOrderDelete.setVisibility(View.GONE);
                    tvOrderReceive.setVisibility(View.GONE);

                    break;
                // Only unpaid orders show actions. Example: for an uncompleted order a seller sees
                // cancel, Received Payment and Edit, while a buyer sees only cancel. Those two
                // labels are not reset in other branches, but the views are hidden there.
                case "uncompleted":
                    tvOrderCancel.setVisibility(View.VISIBLE);
                    if(isSeller){
                        tvOrderDelete.setVisibility(View.VISIBLE);
                        tvOrderReceive.setVisibility(View.VISIBLE);
                        tvOrderDelete.setText("Received Payment");
                        tvOrderReceive.setText("Edit");
                    }else {
                        tvOrderDelete.setVisibility(View.GONE);
                        tvOrderReceive.setVisibility(View.GONE);
                    }
                    break;

            }

        }


        /**
         * Routes by view id to the listener, passing the entity from the last bindData. The header
         * calls onOrderDetailClicked, the cancel view calls onOrderReceive, the receive view
         * (labelled Edit for sellers) calls onConEditReceive, and the delete view (labelled
         * Received Payment) calls onOrderPayNow. The pay and details ids match no case, so taps on
         * them dispatch nothing.
         */
        @OnClick({R.id.ll_top_bill, R.id.tv_order_cancel, R.id.tv_order_delete, R.id.tv_order_receive, R.id.tv_order_pay,R.id.tv_order_details})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_top_bill:
                    optionListener.onOrderDetailClicked(itemBean);
                    break;
                case R.id.tv_order_cancel:
                    optionListener.onOrderReceive(itemBean);
                    break;
                case R.id.tv_order_receive:
                    optionListener.onConEditReceive(itemBean);
                    break;
                case R.id.tv_order_delete:
                    optionListener.onOrderPayNow(itemBean);
                    break;
            }
        }

    }

    /**
     * Each callback receives the order entity of the tapped row; ViewHolder.onClick invokes
     * onOrderDetailClicked, onOrderReceive, onConEditReceive and onOrderPayNow.
     */
    public interface OnOptionListener {
        void onOrderPayNow(OrderListEntity orderListEntity);

        void onOrderDelete(OrderListEntity orderListEntity);

        void onOrderDetailClicked(OrderListEntity orderListEntity);

        void onOrderReceive(OrderListEntity orderListEntity);

        void onSupplierClicked(OrderListEntity orderListEntity);

        @Deprecated
        void onOrderStatusOption(OrderListEntity orderListEntity);

        void onConfirmReceive(OrderListEntity orderListEntity);

        void onConEditReceive(OrderListEntity orderListEntity);
    }

}
