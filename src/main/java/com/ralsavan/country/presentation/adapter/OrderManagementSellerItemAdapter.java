/*
 * Shows a seller's orders in a RecyclerView, one row per order bean, and reports taps on a row to
 * an OnOptionListener. onCreateViewHolder inflates the row layout, and the ViewHolder binds its
 * views through Butter Knife. onBindViewHolder passes the bean at that position, plus the
 * adapter's listener, to bindData. bindData fills in the buyer name, status label and amounts,
 * nests a fresh sub-adapter for the order's items, then shows or hides each action view according
 * to the order, payment and shipping status. Taps go through the holder's onClick methods to the
 * listener, together with the row's bean.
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

public class OrderManagementSellerItemAdapter extends RecyclerView.Adapter<OrderManagementSellerItemAdapter.ViewHolder> {

    /**
     * Backing list, read on every bind; a null list yields zero rows.
     */
    public List<OrderBuyerListResultBeanNew.OrderListBean> dataList;
    /**
     * Handed to every holder on bind; the adapter never calls it itself.
     */
    public OnOptionListener optionListener;

    /**
     * The same holder is rebound to different orders as rows scroll, so bindData has to set every
     * view state the row depends on.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.tv_order_status_2)
        TextView tvOrderStatus2;
        @BindView(R.id.tv_order_status_sep)
        TextView tvOrderStatusSep;
        @BindView(R.id.tv_order_status_3)
        TextView tvOrderStatus3;
        @BindView(R.id.tv_order_cancel)
        TextView tvOrderCancel;
        @BindView(R.id.tv_order_receive_payment)
        TextView tvOrderReceivePayment;
        @BindView(R.id.tv_order_delivery)
        TextView tvOrderDelivery;
        @BindView(R.id.tv_order_edit)
        TextView tvOrderEdit;
        @BindView(R.id.tv_order_cancel_or_completed)
        TextView tvOrderCancelOrCompleted;
        @BindView(R.id.tv_order_detail)
        TextView tvOrderDetail;

        /**
         * Same view as the inherited itemView; bindData uses it to get the Context for the item
         * list's layout manager.
         */
        public View itemView;
        public boolean isOrderSeller = false;

        /**
         * Replaced on each bindData call with an adapter over the current order's item list.
         */
        public OrderManagementSubItemAdatper itemAdatper;
        /**
         * Bean and listener from the latest bindData call; both onClick methods read them, so taps
         * depend on a bind having happened first.
         */
        public OrderBuyerListResultBeanNew.OrderListBean itemBean;
        public OnOptionListener optionListener;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields and attaches the click listeners, so it
            // must run before bindData touches any view.
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

        public void bindData(OrderBuyerListResultBeanNew.OrderListBean itemBean, OnOptionListener optionListener) {
            this.itemBean = itemBean;
            this.optionListener = optionListener;



            // Buyer
            {

                // String concatenation turns a null user name into the text "null".
                tvOrderSupplierName.setText("Buyer name : " + itemBean.getUserName());

                String status="";
                // A switch on a String calls its hashCode, so a null order status throws
                // NullPointerException here; an unlisted status leaves the label empty.
                switch (itemBean.getOrderStatus()) {
                    case "confirming":
                        status="Pending Confirm";
                        break;
                    case "uncompleted":
                        status="Uncompleted";
                        break;
                    case "complete":
                        status="Completed";
                        break;
                    case "cancelled":
                        status="Canceled";
                        break;
                }
                tvOrderStatus.setText(status);

                // Each amount is the current country unit followed by numberFormat's output for
                // the value converted to a string.
                tvOrderSubtotal.setText(CommonConstants.updateCurrentCountryUnit() + StringUtils.numberFormat(String.valueOf(itemBean.getGoodsTotalAmount())));
                tvOrderDeliveryAmount.setText(CommonConstants.updateCurrentCountryUnit() + StringUtils.numberFormat(String.valueOf(itemBean.getExpressFee())));
                tvOrderTotal.setText(CommonConstants.updateCurrentCountryUnit() + StringUtils.numberFormat(String.valueOf(itemBean.getOrderTotalAmount())));

                // A new sub-adapter and layout manager on every bind replace whatever this
                // recycled holder showed for its previous order.
                itemAdatper = new OrderManagementSubItemAdatper(itemBean.getOrderItemList());
                rvOrderItems.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
                rvOrderItems.setAdapter(itemAdatper);


                // Visibility is set per order status; a status not matched here leaves every
                // action and sub-status view as it already was.
                switch (itemBean.getOrderStatus()) {
                    case "uncompleted": {
                        // Both codes map to labels below as 0 none, 1 full and 2 partial; any
                        // other value shows a dash.
                        int paymentStatus = itemBean.getPaymentStatus();
                        int shippingStatus = itemBean.getShippingStatus();
                        int pickupStatus = itemBean.getPickupStatus();

                        tvOrderCancelOrCompleted.setVisibility(View.GONE);

                        // Cancel is offered only before any payment and any shipping; for example,
                        // payment 0 with shipping 0 shows Cancel, Receive Payment and Edit but not
                        // Delivery.
                        if (paymentStatus == 0 && shippingStatus == 0) {
                            tvOrderCancel.setVisibility(View.VISIBLE);
                        } else {
                            tvOrderCancel.setVisibility(View.GONE);
                        }
                        // Receive Payment stays available for unpaid and partly paid orders:
                        // payment 2 shows it, payment 1 hides it.
                        if (paymentStatus != 1) {
                            tvOrderReceivePayment.setVisibility(View.VISIBLE);
                        } else {
                            tvOrderReceivePayment.setVisibility(View.GONE);
                        }
                        // Delivery needs full payment and a shipping code other than 1, so payment
                        // 1 with shipping 0 or 2 shows it, and payment 2 hides it whatever the
                        // shipping code.
                        if (paymentStatus == 1) {
                            if (shippingStatus != 1) {
                                tvOrderDelivery.setVisibility(View.VISIBLE);
                            } else {
                                tvOrderDelivery.setVisibility(View.GONE);
                            }
                        } else {
                            tvOrderDelivery.setVisibility(View.GONE);
                        }
                        // Edit is offered only while nothing has been paid.
                        if (paymentStatus == 0) {
                            tvOrderEdit.setVisibility(View.VISIBLE);
                        } else {
                            tvOrderEdit.setVisibility(View.GONE);
                        }

                        // Only uncompleted orders show the payment and shipping sub-status pair.
                        tvOrderStatus2.setVisibility(View.VISIBLE);
                        tvOrderStatusSep.setVisibility(View.VISIBLE);
                        tvOrderStatus3.setVisibility(View.VISIBLE);

                        if (paymentStatus == 0) {
                            tvOrderStatus2.setText("Not Paid");
                        } else if (paymentStatus == 1) {
                            tvOrderStatus2.setText("Paid");
                        } else if (paymentStatus == 2) {
                            tvOrderStatus2.setText("Partial Paid");
                        } else {
                            tvOrderStatus2.setText("-");
                        }
                        if (shippingStatus == 0) {
                            tvOrderStatus3.setText("Not Delivered");
                        } else if (shippingStatus == 1) {
                            tvOrderStatus3.setText("Delivered");
                        } else if (shippingStatus == 2) {
                            tvOrderStatus3.setText("Partial Delivered");
                        } else {
                            tvOrderStatus3.setText("-");
                        }
                    }
                    break;
                    case "complete": {
                        tvOrderCancelOrCompleted.setVisibility(View.GONE);

                        tvOrderCancel.setVisibility(View.GONE);
                        tvOrderReceivePayment.setVisibility(View.GONE);
                        tvOrderDelivery.setVisibility(View.GONE);
                        tvOrderEdit.setVisibility(View.GONE);

                        // A finished order replaces all action views with a single outcome label
                        // and hides the sub-status pair.
                        tvOrderCancelOrCompleted.setVisibility(View.VISIBLE);
                        tvOrderCancelOrCompleted.setText("Completed");
                        tvOrderStatus2.setVisibility(View.GONE);
                        tvOrderStatusSep.setVisibility(View.GONE);
                        tvOrderStatus3.setVisibility(View.GONE);
                    }
                    break;
                    case "cancelled": {
                        tvOrderCancelOrCompleted.setVisibility(View.GONE);
                        tvOrderCancel.setVisibility(View.GONE);
                        tvOrderReceivePayment.setVisibility(View.GONE);
                        tvOrderDelivery.setVisibility(View.GONE);
                        tvOrderEdit.setVisibility(View.GONE);

                        tvOrderCancelOrCompleted.setVisibility(View.VISIBLE);
                        tvOrderCancelOrCompleted.setText("Canceled");
                        tvOrderStatus2.setVisibility(View.GONE);
                        tvOrderStatusSep.setVisibility(View.GONE);
                        tvOrderStatus3.setVisibility(View.GONE);
                    }
                    break;
                    // A pending order shows no actions, no outcome label and no sub-status; only
                    // the top label reads Pending Confirm.
                    case "confirming": {
                        tvOrderCancelOrCompleted.setVisibility(View.GONE);
                        tvOrderCancel.setVisibility(View.GONE);
                        tvOrderReceivePayment.setVisibility(View.GONE);
                        tvOrderDelivery.setVisibility(View.GONE);
                        tvOrderEdit.setVisibility(View.GONE);

                        tvOrderStatus2.setVisibility(View.GONE);
                        tvOrderStatusSep.setVisibility(View.GONE);
                        tvOrderStatus3.setVisibility(View.GONE);
                    }
                    break;
                }

            }


        }





        /**
         * Handles the five views listed here; the detail view goes to the other onClick.
         * optionListener is used without a null check, so bindData must already have set it.
         */
        @OnClick({R.id.tv_order_cancel, R.id.tv_order_receive_payment, R.id.tv_order_delivery, R.id.tv_order_edit, R.id.tv_order_supplier_name})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_order_supplier_name:
                    optionListener.onSupplierClicked(itemBean);
                    break;

                // Each branch passes the bean currently bound to this holder, not one looked up by
                // adapter position.
                case R.id.tv_order_cancel:
                    optionListener.onOrderCancel(itemBean);
                    break;
                case R.id.tv_order_receive_payment:
                    optionListener.onOrderReceivePayment(itemBean);
                    break;
                case R.id.tv_order_delivery:
                    optionListener.onOrderDeliveryOrder(itemBean);
                    break;
                case R.id.tv_order_edit:
                    optionListener.onOrderEditOrder(itemBean);
                    break;

            }
        }

        /**
         * A detail tap does nothing when no listener was given.
         */
        @OnClick(R.id.tv_order_detail)
        public void onClick() {
            if (optionListener != null) {
                optionListener.onOrderDetail(itemBean);
            }
        }
    }

    /**
     * Both arguments are stored as given, with no copy, so later changes to the list show up on
     * the next bind.
     */
    public OrderManagementSellerItemAdapter(List<OrderBuyerListResultBeanNew.OrderListBean> dataList, OnOptionListener optionListener) {
        this.dataList = dataList;
        this.optionListener = optionListener;
    }

    private boolean isOrderSeller = false;




    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout's root parameters are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_management_seller_layout, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Binds the current bean and the adapter's listener every time; nothing is cached per
        // position.
        holder.bindData(dataList.get(position), optionListener);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created or bound.
        return dataList != null ? dataList.size() : 0;
    }

    // The actual handling of these clicks happens in ViewHolder
    @OnClick({R.id.tv_order_cancel, R.id.tv_order_receive_payment, R.id.tv_order_delivery, R.id.tv_order_edit})
    public void onClick(View view) {
        view.getId();
    }

    /**
     * Callbacks for row actions; each receives the bean of the row that was tapped.
     */
    public interface OnOptionListener {
        @Deprecated
        void onOrderStatusOption(OrderBuyerListResultBeanNew.OrderListBean itemBean);

        @Deprecated
        void onOrderPayNow(OrderBuyerListResultBeanNew.OrderListBean itemBean);

        void onOrderReceive(OrderBuyerListResultBeanNew.OrderListBean itemBean);

        @Deprecated
        void onOrderDelete(OrderBuyerListResultBeanNew.OrderListBean itemBean);

        /**
         * Reached from a tap on the detail view.
         */
        void onOrderDetail(OrderBuyerListResultBeanNew.OrderListBean itemBean);

        void onOrderDetailClicked(OrderBuyerListResultBeanNew.OrderListBean itemBean);

        /**
         * This and the next three are reached from the Cancel, Receive Payment, Delivery and Edit
         * views.
         */
        void onOrderCancel(OrderBuyerListResultBeanNew.OrderListBean itemBean);

        void onOrderReceivePayment(OrderBuyerListResultBeanNew.OrderListBean itemBean);

        void onOrderDeliveryOrder(OrderBuyerListResultBeanNew.OrderListBean itemBean);

        void onOrderEditOrder(OrderBuyerListResultBeanNew.OrderListBean itemBean);

        /**
         * Reached from a tap on the buyer name line.
         */
        void onSupplierClicked(OrderBuyerListResultBeanNew.OrderListBean itemBean);
    }
}
