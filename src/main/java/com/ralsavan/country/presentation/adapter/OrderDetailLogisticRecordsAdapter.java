/*
 * Shows the delivery records of an order in a RecyclerView, one row per entry of dataList. Each
 * row shows the send date, number and expected days, the delivery and receive quantities, the
 * receive status and the receive time. onBindViewHolder passes each record to ViewHolder.bindData,
 * which fills the row's text views and sets both the receive and detail actions to GONE. Clicks on
 * those two views reach ViewHolder.onClick, which hands the row's current record to the
 * OnOptionListener given to the constructor.
 */
package com.ralsavan.country.presentation.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.OrderManagementDetailResultBean;

import java.util.List;

public class OrderDetailLogisticRecordsAdapter extends RecyclerView.Adapter<OrderDetailLogisticRecordsAdapter.ViewHolder> {

    public List<OrderManagementDetailResultBean.OrderDeliveryListBean> dataList;
    /**
     * May be null; onClick checks it before each callback.
     */
    private OnOptionListener onOptionListener;

    public OrderDetailLogisticRecordsAdapter(List<OrderManagementDetailResultBean.OrderDeliveryListBean> dataList, OnOptionListener onOptionListener) {
        this.dataList = dataList;
        this.onOptionListener = onOptionListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_logistic_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder keeps the record so its click handler can report which record was tapped.
        holder.bindData(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so bindData is never reached with it.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Callbacks for a row's detail and receive actions, each given that row's record.
     */
    public interface OnOptionListener {
        void onDetailClicked(OrderManagementDetailResultBean.OrderDeliveryListBean item);

        void onReceivedClicked(OrderManagementDetailResultBean.OrderDeliveryListBean item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_logistic_title)
        TextView tvLogisticTitle;
        @BindView(R.id.tv_invoice_no)
        TextView tvInvoiceNo;
        @BindView(R.id.tv_delivery_date)
        TextView tvDeliveryDate;
        @BindView(R.id.ll_delivery_date)
        LinearLayout llDeliveryDate;
        @BindView(R.id.tv_expected_delivery_day)
        TextView tvExpectedDeliveryDay;
        @BindView(R.id.ll_payment_payee_account_name)
        LinearLayout llPaymentPayeeAccountName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.ll_receiver_account)
        LinearLayout llReceiverAccount;
        @BindView(R.id.tv_delivery_quantity)
        TextView tvDeliveryQuantity;
        @BindView(R.id.ll_delivery_quantity)
        LinearLayout llDeliveryQuantity;
        @BindView(R.id.tv_receive_quantity)
        TextView tvReceiveQuantity;
        @BindView(R.id.ll_receive_quantity)
        LinearLayout llReceiveQuantity;
        @BindView(R.id.tv_receive_date)
        TextView tvReceiveDate;
        @BindView(R.id.tv_receive)
        TextView tvReceive;
        @BindView(R.id.tv_detail)
        TextView tvDetail;

        /**
         * Record last bound to this row; onClick passes it to the listener.
         */
        public OrderManagementDetailResultBean.OrderDeliveryListBean itembean;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(OrderManagementDetailResultBean.OrderDeliveryListBean itembean) {
            this.itembean = itembean;

            String time = itembean.getSendDate();

            // The title is the send date, " Delivered " and the delivery quantity; a null send
            // date appears as the text "null".
            tvLogisticTitle.setText(time + " Delivered " + itembean.getDeliveryQuantity());
            tvInvoiceNo.setText(itembean.getSendNo());
            tvDeliveryDate.setText(itembean.getSendDate());
            tvExpectedDeliveryDay.setText(itembean.getSendDays());

            // isReceive of 1 counts as received and shows the delivery quantity as the received
            // amount; any other value shows "Not Received" with the stored receive quantity. Both
            // branches set tvReceive to GONE.
            if (itembean.getIsReceive() == 1) {
                tvStatus.setText("Received");
                tvReceive.setVisibility(View.GONE);
                // Concatenating with "" turns the number into text, since setText with an int
                // would be read as a string resource ID.
                tvReceiveQuantity.setText("" + itembean.getDeliveryQuantity());
            } else {
                tvStatus.setText("Not Received");
                tvReceive.setVisibility(View.GONE);
                tvReceiveQuantity.setText("" + itembean.getReceiveQuantity());
            }
            tvDeliveryQuantity.setText("" + itembean.getDeliveryQuantity());


            // A null or empty receive time shows "-".
            if (!TextUtils.isEmpty(itembean.getReceiveTime())) {
                tvReceiveDate.setText("" + itembean.getReceiveTime());
            } else {
                tvReceiveDate.setText("-");
            }

            tvDetail.setVisibility(View.GONE);
        }

        /**
         * The clicked view's ID picks which callback gets itembean; any other ID does nothing.
         */
        @OnClick({R.id.tv_receive, R.id.tv_detail})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_receive:
                    if (onOptionListener != null) {
                        onOptionListener.onReceivedClicked(itembean);
                    }
                    break;
                case R.id.tv_detail:
                    if (onOptionListener != null) {
                        onOptionListener.onDetailClicked(itembean);
                    }
                    break;
            }
        }

    }
}
