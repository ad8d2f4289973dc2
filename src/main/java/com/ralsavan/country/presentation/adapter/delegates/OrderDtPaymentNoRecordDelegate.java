/*
 * Shows a fixed placeholder row for OrderDtPayNoRecordModel items; the inflated layout carries all
 * the content, and binding only stores the model on the holder.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.OrderDtPayNoRecordModel;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class OrderDtPaymentNoRecordDelegate extends AbsListItemAdapterDelegate<OrderDtPayNoRecordModel, BaseAdapterItem, OrderDtPaymentNoRecordDelegate.ViewHolder> {
    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Chosen purely by type, like the other payment-record delegates, so the row appears
        // wherever the list places this model.
        return item instanceof OrderDtPayNoRecordModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_payment_no_record, parent, false);
        return new OrderDtPaymentNoRecordDelegate.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderDtPayNoRecordModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Nothing in the row depends on the item, so payloads are ignored and rebinding only swaps
        // the stored model.
        viewHolder.bindData(item);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public OrderDtPayNoRecordModel itemModel;

        public ViewHolder(View itemView) {
            super(itemView);
            // The holder declares no @BindView fields, so this call has no views to fill.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(OrderDtPayNoRecordModel itemModel) {
            this.itemModel = itemModel;
        }
    }
}
