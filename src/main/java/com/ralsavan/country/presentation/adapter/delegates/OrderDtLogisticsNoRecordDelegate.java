/*
 * Shows a fixed placeholder row for OrderDtLogisticsNoRecordModel items: it inflates the no-record
 * logistics layout and binds no data into it. The holder only keeps the model and stamps the
 * adapter position on it, so the row's content comes wholly from the layout.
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
import com.ralsavan.country.data.bean.model.OrderDtLogisticsNoRecordModel;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class OrderDtLogisticsNoRecordDelegate extends AbsListItemAdapterDelegate<OrderDtLogisticsNoRecordModel, BaseAdapterItem, OrderDtLogisticsNoRecordDelegate.ViewHolder>{

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Claims only the no-record marker model, so this placeholder appears exactly where such
        // an item sits in the list.
        return item instanceof OrderDtLogisticsNoRecordModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false; RecyclerView attaches the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_logistics_no_record, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderDtLogisticsNoRecordModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        viewHolder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Model last bound, replaced on each bind.
         */
        public OrderDtLogisticsNoRecordModel itemModel;

        public ViewHolder(View itemView) {
            super(itemView);
            // This holder declares no bound views or click handlers, so ButterKnife has nothing to
            // assign here.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(OrderDtLogisticsNoRecordModel item) {
            itemModel = item;
            // Only the adapter position is recorded; it is -1 if updates are pending.
            item.setPosition(getAdapterPosition());
        }
    }
}
