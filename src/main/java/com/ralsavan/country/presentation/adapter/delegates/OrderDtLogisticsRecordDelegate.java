/*
 * Binds OrderDtLogisticsRecordModel items into the item_order_detail_logistic_record layout. The
 * holder looks up every field once and hides the layout's own receive and detail actions. On each
 * bind it fills the fields from the model's delivery record or, when there is none, with dashes.
 * Each bind also writes the holder's adapter position back into the model through setPosition.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.OrderDeliveryRecordModel;
import com.ralsavan.country.data.bean.model.OrderDtLogisticsRecordModel;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

/**
 * Row of the logistics tab of an order's detail: one sending of its goods (number, date, expected
 * days, quantity) and whether the buyer has received it, laid out like the delivery records of
 * the older order detail (item_order_detail_logistic_record). A row without a record (a
 * warehouse order's) shows "-", with its delivery notice's code as the number when it has one.
 */
public class OrderDtLogisticsRecordDelegate extends AbsListItemAdapterDelegate<OrderDtLogisticsRecordModel, BaseAdapterItem, OrderDtLogisticsRecordDelegate.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        return item instanceof OrderDtLogisticsRecordModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_logistic_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderDtLogisticsRecordModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored; every bind rewrites all eight fields.
        viewHolder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvLogisticTitle;
        private final TextView tvInvoiceNo;
        private final TextView tvDeliveryDate;
        private final TextView tvExpectedDeliveryDay;
        private final TextView tvStatus;
        private final TextView tvDeliveryQuantity;
        private final TextView tvReceiveQuantity;
        private final TextView tvReceiveDate;

        /**
         * The model last bound to this holder, replaced on each bind.
         */
        public OrderDtLogisticsRecordModel itemModel;

        public ViewHolder(View itemView) {
            super(itemView);
            tvLogisticTitle = itemView.findViewById(R.id.tv_logistic_title);
            tvInvoiceNo = itemView.findViewById(R.id.tv_invoice_no);
            tvDeliveryDate = itemView.findViewById(R.id.tv_delivery_date);
            tvExpectedDeliveryDay = itemView.findViewById(R.id.tv_expected_delivery_day);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvDeliveryQuantity = itemView.findViewById(R.id.tv_delivery_quantity);
            tvReceiveQuantity = itemView.findViewById(R.id.tv_receive_quantity);
            tvReceiveDate = itemView.findViewById(R.id.tv_receive_date);
            // Receiving is confirmed for the whole order from the detail's bottom bar.
            itemView.findViewById(R.id.tv_receive).setVisibility(View.GONE);
            // The detail action is hidden as well; this holder sets no click listener at all.
            itemView.findViewById(R.id.tv_detail).setVisibility(View.GONE);
        }

        public void bindData(OrderDtLogisticsRecordModel item) {
            itemModel = item;
            // The stored position is whatever getAdapterPosition returns at bind time, which
            // RecyclerView reports as NO_POSITION (-1) when it cannot tell.
            item.setPosition(getAdapterPosition());
            OrderDeliveryRecordModel record = item.orderDeliveryRecordModel;
            // Every field is written in both branches, so a recycled holder shows none of its
            // previous record; the early return keeps the record branch from running.
            if (record == null) {
                tvLogisticTitle.setText("-");
                // When a delivery notice exists, its delivery list code is shown as the number.
                tvInvoiceNo.setText(item.deliveryNoticeModel == null ? "-"
                        : item.deliveryNoticeModel.getDeliveryList().getDeliveryListCode());
                tvDeliveryDate.setText("-");
                tvExpectedDeliveryDay.setText("-");
                tvStatus.setText("-");
                tvDeliveryQuantity.setText("-");
                tvReceiveQuantity.setText("-");
                tvReceiveDate.setText("-");
                return;
            }
            // For a send date D and a quantity of 5 the title reads "D Delivered 5".
            tvLogisticTitle.setText(record.getSendDate() + " Delivered " + record.getDeliveryQuantity());
            tvInvoiceNo.setText(record.getSendNo());
            tvDeliveryDate.setText(record.getSendDate());
            tvExpectedDeliveryDay.setText(record.getSendDays());
            // With 10 delivered and 4 received, isReceive 1 shows "Received" and 10, as the whole
            // sending counts as received; any other value shows "Not Received" and the recorded 4.
            if (record.getIsReceive() == 1) {
                tvStatus.setText("Received");
                // Prefixing "" makes the number text, so it never reaches the setText overload
                // that reads an int as a resource id.
                tvReceiveQuantity.setText("" + record.getDeliveryQuantity());
            } else {
                tvStatus.setText("Not Received");
                tvReceiveQuantity.setText("" + record.getReceiveQuantity());
            }
            tvDeliveryQuantity.setText("" + record.getDeliveryQuantity());
            // TextUtils.isEmpty is true for null as well as "", so both show "-".
            tvReceiveDate.setText(TextUtils.isEmpty(record.getReceiveTime()) ? "-" : record.getReceiveTime());
        }
    }
}
