/*
 * Shows a list of buyer orders as cards, one per OrderListBean. The adapter inflates a row, and
 * its ViewHolder fills in the supplier name, a status label, three currency-prefixed amounts and a
 * nested list of order lines. It then chooses which action texts to show from orderStatus and, for
 * uncompleted orders, from the payment, shipping and pickup codes. Views are looked up through
 * ButterKnife in the holder's constructor. A tap on any of the six action views reaches
 * ViewHolder.onClick, which hands the bean stored by the latest bindData to the matching
 * OnOptionListener callback.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.model.OrderBuyerListResultBeanNew;
import com.ralsavan.country.framework.ui.view.ExpandedRecyclerView;
import com.ralsavan.country.framework.util.StringUtils;

import java.util.List;

public class OrderManagementItemAdapter extends RecyclerView.Adapter<OrderManagementItemAdapter.ViewHolder>{

    /**
     * Rows are read straight from this list, so a caller that changes it must notify the adapter
     * itself.
     */
    public List<OrderBuyerListResultBeanNew.OrderListBean> dataList;
    public OnOptionListener optionListener;
    private boolean isOrderSeller = false;

    /**
     * Both arguments are stored as given; the same listener is passed to every holder on bind.
     */
    public OrderManagementItemAdapter(List<OrderBuyerListResultBeanNew.OrderListBean> dataList, OnOptionListener optionListener) {
        this.dataList = dataList;
        this.optionListener = optionListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row root gets layout params from the layout file.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_management_layout,parent,false);

        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder receives the bean and listener at bind time rather than creation, because a
        // recycled holder shows a different order each time it is bound.
        holder.bindData(dataList.get(position),optionListener);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before data arrives.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Holds one order card; fields annotated with BindView are filled by ButterKnife.bind in the
     * constructor, and itemBean and optionListener reflect the most recent bindData call.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_order_supplier_name)
        TextView tvOrderSupplierName;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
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
        @BindView(R.id.tv_order_details)
        TextView tvOrderDetails;
        @BindView(R.id.tv_order_receive)
        TextView tvOrderReceive;
        @BindView(R.id.tv_order_pay)
        TextView tvOrderPay;
        @BindView(R.id.tv_order_status_2)
        TextView tvOrderStatus2;
        @BindView(R.id.tv_order_status_3)
        TextView tvOrderStatus3;
        @BindView(R.id.tv_order_status_sep)
        TextView tvOrderStatusSep;
        @BindView(R.id.tv_order_cancel)
        TextView tvOrderCancel;
        @BindView(R.id.tv_order_delete)
        TextView tvOrderDelete;
        public View itemView;
        public OnOptionListener optionListener;
        public OrderManagementSubItemAdatper itemAdatper;
        public boolean isOrderSeller = false;
        public OrderBuyerListResultBeanNew.OrderListBean itemBean;

        /**
         * bind must run before any view field is used; it throws if the inflated layout lacks one
         * of the bound ids.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

        /**
         * Rows are recycled, so each status branch below sets the visibility of the actions it
         * covers instead of relying on layout defaults; itemBean and its orderStatus must not be
         * null, since a switch on a null String throws NullPointerException.
         */
        public void bindData(OrderBuyerListResultBeanNew.OrderListBean itemBean, OnOptionListener optionListener){
            this.itemBean = itemBean;
            this.optionListener = optionListener;
            tvOrderSupplierName.setText(itemBean.getSupplierUserName());

            String orderStatus = "";

            // Maps the status code to the header label; any other code leaves the label empty.
            switch (itemBean.getOrderStatus()){
                case "cancelled":
                    orderStatus = "Canceled";
                    break;
                case "confirming":
                    orderStatus = "Pending Confirm";
                    break;
                case "complete":
                    orderStatus = "Completed";
                    break;
                case "uncompleted":
                    orderStatus = "Uncompleted";
                    break;
            }
            tvOrderStatus.setText(orderStatus);

            // Each amount is the current currency unit followed by numberFormat applied to the
            // string form of the value.
            tvOrderSubtotal.setText(CommonConstants.updateCurrentCountryUnit()+ StringUtils.numberFormat(String.valueOf(itemBean.getGoodsTotalAmount())));
            tvOrderDeliveryAmount.setText(CommonConstants.updateCurrentCountryUnit()+ StringUtils.numberFormat(String.valueOf(itemBean.getExpressFee())));
            tvOrderTotal.setText(CommonConstants.updateCurrentCountryUnit()+ StringUtils.numberFormat(String.valueOf(itemBean.getOrderTotalAmount())));

            // A new nested adapter and layout manager are created on every bind, so the inner list
            // shows this order's lines rather than those of the order the row held before.
            itemAdatper = new OrderManagementSubItemAdatper(itemBean.getOrderItemList());
            rvOrderItems.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            rvOrderItems.setAdapter(itemAdatper);

            // A status code not listed here changes no visibility, so a recycled row keeps the
            // buttons of the order it last showed.
            switch (itemBean.getOrderStatus()){
                case "uncompleted":
                    tvOrderDetails.setVisibility(View.VISIBLE);
                    tvOrderDelete.setVisibility(View.GONE);
                    tvOrderCancel.setVisibility(View.GONE);

                    // paymentStatus 1 hides the pay action. 0 shows "Pay now", and any other value
                    // shows "Continue to pay"; for example, 2 gives "Continue to pay" with
                    // "Partial Paid" in the second label.
                    int paymentStatus = itemBean.getPaymentStatus();
                    if (1 != paymentStatus){
                        tvOrderPay.setVisibility(View.VISIBLE);
                        if (0 == paymentStatus){
                            tvOrderPay.setText("Pay now");
                        }else {
                            tvOrderPay.setText("Continue to pay");
                        }
                    }else{
                        tvOrderPay.setVisibility(View.GONE);
                    }
                    int shippingStatus = itemBean.getShippingStatus();
                    int pickupStatus = itemBean.getPickupStatus();
                    // Receive is offered only when shippingStatus is nonzero and pickupStatus is
                    // not 1; for example, shipping 1 with pickup 0 shows it, while shipping 1 with
                    // pickup 1 hides it.
                    if (0 == shippingStatus){
                        tvOrderReceive.setVisibility(View.GONE);
                    }else if (1 == pickupStatus){
                        tvOrderReceive.setVisibility(View.GONE);
                    } else {
                        tvOrderReceive.setVisibility(View.VISIBLE);
                    }
                    if (0 == paymentStatus
                            && 0 == shippingStatus){
                        tvOrderReceive.setVisibility(View.GONE);
                    }


                    // Uncompleted orders show payment and shipping sub-status side by side; the
                    // other branches hide the separator and third label, so both must be made
                    // visible again here.
                    tvOrderStatus2.setVisibility(View.VISIBLE);
                    tvOrderStatusSep.setVisibility(View.VISIBLE);
                    tvOrderStatus3.setVisibility(View.VISIBLE);
                    // Payment codes outside 0 to 2 show "-" rather than leaving the label from a
                    // previous bind.
                    if (0 == paymentStatus){
                        tvOrderStatus2.setText("Not Paid");
                    }else if (1 == paymentStatus){
                        tvOrderStatus2.setText("Paid");
                    }else if (2 == paymentStatus){
                        tvOrderStatus2.setText("Partial Paid");
                    }else{
                        tvOrderStatus2.setText("-");
                    }

                    if (0 == shippingStatus){
                        tvOrderStatus3.setText("Not Delivered");
                    }else if (1 == shippingStatus){
                        tvOrderStatus3.setText("Delivered");
                    }else if (2 == shippingStatus){
                        tvOrderStatus3.setText("Partial Delivered");
                    }else{
                        tvOrderStatus3.setText("-");
                    }

                    // Cancel is offered only when paymentStatus and shippingStatus are both 0;
                    // payment 0 with shipping 2 hides it.
                    if (0 == paymentStatus
                            && 0 == shippingStatus){
                        tvOrderCancel.setVisibility(View.VISIBLE);
                    }else{
                        tvOrderCancel.setVisibility(View.GONE);
                    }

                    break;
                case "cancelled":
                    tvOrderDetails.setVisibility(View.VISIBLE);
                    tvOrderReceive.setVisibility(View.GONE);
                    tvOrderPay.setVisibility(View.GONE);
                    tvOrderCancel.setVisibility(View.GONE);

                    // Within this method, only cancelled orders show the delete action.
                    tvOrderDelete.setVisibility(View.VISIBLE);

                    // The separator and third label are hidden so this single-part status in the
                    // second label stands alone.
                    tvOrderStatus2.setText("Canceled");
                    tvOrderStatusSep.setVisibility(View.GONE);
                    tvOrderStatus3.setVisibility(View.GONE);

                    break;
                case "confirming":
                    tvOrderDetails.setVisibility(View.VISIBLE);
                    tvOrderReceive.setVisibility(View.GONE);
                    tvOrderPay.setVisibility(View.GONE);
                    tvOrderDelete.setVisibility(View.GONE);
                    tvOrderCancel.setVisibility(View.GONE);

                    tvOrderStatus2.setText("Waiting Supplier Confirm");
                    tvOrderStatusSep.setVisibility(View.GONE);
                    tvOrderStatus3.setVisibility(View.GONE);
                    break;
                case "complete":
                    tvOrderDetails.setVisibility(View.VISIBLE);
                    tvOrderReceive.setVisibility(View.GONE);
                    tvOrderPay.setVisibility(View.GONE);
                    tvOrderCancel.setVisibility(View.GONE);
                    tvOrderDelete.setVisibility(View.GONE);

                    tvOrderStatus2.setText("Completed");
                    tvOrderStatusSep.setVisibility(View.GONE);
                    tvOrderStatus3.setVisibility(View.GONE);
                    break;
            }


        }

        /**
         * One handler serves all six action views and picks the callback by view id; bindData must
         * have run before a tap, since both the listener and the bean passed on come from it.
         */
        @OnClick({R.id.tv_order_supplier_name, R.id.tv_order_details, R.id.tv_order_receive, R.id.tv_order_pay
                ,R.id.tv_order_cancel,R.id.tv_order_delete})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_order_supplier_name:
                    optionListener.onSupplierClicked(itemBean);
                    break;
                case R.id.tv_order_details:
                    optionListener.onOrderDetailClicked(itemBean);
                    break;
                case R.id.tv_order_receive:
                    optionListener.onOrderReceive(itemBean);
                    break;
                case R.id.tv_order_pay:
                    optionListener.onOrderPayNow(itemBean);
                    break;
                case R.id.tv_order_cancel:
                    optionListener.onOrderCancel(itemBean);
                    break;
                case R.id.tv_order_delete:
                    optionListener.onOrderDelete(itemBean);
                    break;
            }
        }
    }

    /**
     * Callbacks for the order card actions; each receives the order whose card was tapped.
     */
    public interface OnOptionListener{
        void onSupplierClicked(OrderBuyerListResultBeanNew.OrderListBean itemBean);
        void onOrderDetailClicked(OrderBuyerListResultBeanNew.OrderListBean itemBean);
        void onOrderReceive(OrderBuyerListResultBeanNew.OrderListBean itemBean);
        void onOrderPayNow(OrderBuyerListResultBeanNew.OrderListBean itemBean);
        void onOrderCancel(OrderBuyerListResultBeanNew.OrderListBean itemBean);
        void onOrderDelete(OrderBuyerListResultBeanNew.OrderListBean itemBean);
        @Deprecated
        void onOrderStatusOption(OrderBuyerListResultBeanNew.OrderListBean itemBean);
    }
}
