/*
 * Lists stock delivery entries, each showing its logistics notice code and sender name, and
 * reports a tapped row to the OnOptionListener given at construction. onBindViewHolder passes each
 * holder its position and model through bindData. The holder keeps both, so its click handler,
 * which ButterKnife binds to the header layout, can hand them to onItemSelected. A null list shows
 * as empty, and a null listener makes taps do nothing.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.StockDeliveryItemModel;

import java.util.List;

public class StockDeliverySelectAdapter extends RecyclerView.Adapter<StockDeliverySelectAdapter.ViewHolder> {
    private OnOptionListener onOptionListener;

    /**
     * Read on every bind and count, so caller changes to this list appear once the adapter is
     * notified.
     */
    public List<StockDeliveryItemModel> dataList;

    public StockDeliverySelectAdapter(List<StockDeliveryItemModel> dataList, OnOptionListener onOptionListener) {
        this.dataList = dataList;
        this.onOptionListener = onOptionListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock_delivery_select_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.getAdapterPosition();
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Throws if the list has shrunk below position without the adapter being notified.
        holder.bindData(position, dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList!=null?dataList.size():0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_delivery_no)
        TextView tvDeliveryNo;
        @BindView(R.id.tv_logistics_service)
        TextView tvLogisticsService;
        @BindView(R.id.rl_stock_delivery_info_header_item)
        RelativeLayout rlStockDeliveryInfoHeaderItem;

        public StockDeliveryItemModel itemModel;
        /**
         * Holds the index from the last bind. onItemSelected reports this bound index, not a
         * freshly queried one.
         */
        public int position;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields and attaches the @OnClick handler; until this runs, those
            // fields are null.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(int position, StockDeliveryItemModel itemModel){
            this.position = position;
            this.itemModel = itemModel;
            tvDeliveryNo.setText(itemModel.getLogisticsNoticeCode());
            tvLogisticsService.setText(itemModel.getSenderUserName());
        }

        @OnClick(R.id.rl_stock_delivery_info_header_item)
        public void onClick() {
            if(onOptionListener!=null){
                onOptionListener.onItemSelected(position, itemModel);
            }
        }
    }

    /**
     * Receives the tapped row's bound position and model.
     */
    public interface OnOptionListener{
        void onItemSelected(int position, StockDeliveryItemModel itemModel);
    }
}
