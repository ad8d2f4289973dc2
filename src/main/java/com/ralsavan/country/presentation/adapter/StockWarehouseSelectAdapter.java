/*
 * Lists warehouses for a stock item and lets the user pick one, showing each warehouse's name,
 * stock count and selection state. Each row holder stores its position and model at bind time, and
 * a tap on the row sends both to the listener, which is left to update the selection. The
 * selection shown comes from the model's selected flag at each bind, so a change appears only once
 * the affected rows are bound again.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.StockWarehouseItemModel;

import java.util.List;

public class StockWarehouseSelectAdapter extends RecyclerView.Adapter<StockWarehouseSelectAdapter.ViewHolderStockInInfo> {

    public List<StockWarehouseItemModel> dataList;

    private OnOptionListener onOptionListener;

    public StockWarehouseSelectAdapter(List<StockWarehouseItemModel> dataList, OnOptionListener onOptionListener) {
        this.dataList = dataList;
        this.onOptionListener = onOptionListener;
    }

    @Override
    public void onBindViewHolder(ViewHolderStockInInfo holder, int position) {
        holder.bindData(position, dataList.get(position));
    }

    @Override
    public ViewHolderStockInInfo onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_stock_warehouse_select_item, parent, false);
        ViewHolderStockInInfo holder = new ViewHolderStockInInfo(view);
        return holder;
    }

    public class ViewHolderStockInInfo extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_warehouse_name)
        TextView tvWarehouseName;
        @BindView(R.id.tv_warehosue_stock_tx)
        TextView tvWarehosueStockTx;
        @BindView(R.id.tv_warehosue_stock)
        TextView tvWarehosueStock;
        @BindView(R.id.rl_stock_warehouse)
        LinearLayout rlStockWarehouse;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.rl_stock_warehouse_selecct_item)
        RelativeLayout rlStockWarehouseSelecctItem;

        /**
         * Set by bindData and sent on tap. It is the adapter position at the last bind.
         */
        private int position;
        private StockWarehouseItemModel itemBean;

        public ViewHolderStockInInfo(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(int position, StockWarehouseItemModel itemBean) {
            this.position = position;
            this.itemBean = itemBean;

            this.tvWarehouseName.setText(itemBean.getWarehouseName());
            // A non-null stock of zero or more is shown enabled; for example, 3 shows "3". A
            // negative stock such as -2 shows "-2" but disabled, and a null stock shows empty
            // text, also disabled. Both branches set the count view visible, so it is visible on
            // every row.
            if (itemBean.getStockNum() != null && itemBean.getStockNum() >= 0) {
                tvWarehosueStock.setVisibility(View.VISIBLE);
                tvWarehosueStock.setText(String.valueOf(itemBean.getStockNum()));
                tvWarehosueStock.setEnabled(true);
            } else {
                tvWarehosueStock.setVisibility(View.VISIBLE);
                tvWarehosueStock.setText(itemBean.getStockNum() != null ? String.valueOf(itemBean.getStockNum()) : "");
                tvWarehosueStock.setEnabled(false);
            }
            // Selection is shown only through the icon's enabled state.
            ivSelect.setEnabled(itemBean.isSelected());
        }

        @OnClick(R.id.rl_stock_warehouse)
        public void onClick() {
            // With no listener, a tap does nothing.
            if (onOptionListener != null) {
                onOptionListener.onStockWarehouseSelected(position, itemBean);
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public interface OnOptionListener {
        void onStockWarehouseSelected(int position, StockWarehouseItemModel itemBean);
    }
}
