/*
 * Edits the warehouse split of one delivered goods in place. As the user types, each row's
 * quantity field writes straight back into its StockToInOutStockItemModel, while picking a
 * warehouse and adding or deleting rows are left to the OnOptionListener. Rows are recycled, so
 * each bind first detaches the text watcher the EditText got on its previous bind, which is kept
 * in the view's tag, before setting the new text. Otherwise the old watcher would write this row's
 * number into another row's model.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.data.bean.model.StockToInOutStockItemModel;
import com.ralsavan.country.data.bean.model.StockDeliveryItemInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * How one delivered goods is split over warehouses: warehouse and quantity a row. A row's
 * warehouse is picked, its quantity typed, and rows are added and deleted through the listener.
 */
public class StockInSettingItemAdapter extends RecyclerView.Adapter<StockInSettingItemAdapter.ViewHolder> {

    /**
     * The rows being edited; the text watcher changes these models directly.
     */
    public List<StockToInOutStockItemModel> dataList;
    /**
     * Not null-checked, because the three click handlers call it directly.
     */
    private final OnOptionListener listener;
    private final StockDeliveryItemInfoModel deliveryItem;

    public StockInSettingItemAdapter(OnOptionListener listener, List<StockToInOutStockItemModel> dataList, StockDeliveryItemInfoModel deliveryItem) {
        this.listener = listener;
        this.dataList = dataList;
        this.deliveryItem = deliveryItem;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock_in_setting, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final StockToInOutStockItemModel item = dataList.get(position);
        holder.text(R.id.tv_warehouse_name).setText(item.getWarehouseName());
        // The old watcher must be removed before setText, because setText itself fires
        // afterTextChanged on whatever watchers are attached.
        android.widget.EditText etNum = (android.widget.EditText) holder.view(R.id.et_in_stock_num);
        if (etNum.getTag() instanceof android.text.TextWatcher) {
            etNum.removeTextChangedListener((android.text.TextWatcher) etNum.getTag());
        }
        // This runs before the new watcher is attached, so the text set here is not written back
        // into the model.
        etNum.setText(String.valueOf(item.getInStockNum()));
        android.text.TextWatcher watcher = new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                try {
                    // Empty text stores 0. Non-numeric or out-of-int-range text, such as
                    // "99999999999", throws NumberFormatException and also stores 0. "-5" parses
                    // and is stored as -5.
                    item.setInStockNum(s.length() == 0 ? 0 : Integer.parseInt(s.toString()));
                } catch (NumberFormatException e) {
                    item.setInStockNum(0);
                }
            }
        };
        etNum.addTextChangedListener(watcher);
        // The tag keeps this watcher so the next bind of the recycled view can remove it.
        etNum.setTag(watcher);
        // Positions are taken at click time through getAdapterPosition, so they match after rows
        // are added or deleted.
        holder.view(R.id.tv_warehouse_name).setOnClickListener(v -> listener.onSelectStockInWareHouse(holder.getAdapterPosition(), item));
        holder.view(R.id.iv_add_row).setOnClickListener(v -> listener.onAddStockInSettingRow(holder.getAdapterPosition(), item));
        holder.view(R.id.iv_delete_row).setOnClickListener(v -> listener.onDeleteStockInSetting(holder.getAdapterPosition(), item));
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }

        TextView text(int id) {
            return (TextView) itemView.findViewById(id);
        }

        ImageView image(int id) {
            return (ImageView) itemView.findViewById(id);
        }

        View view(int id) {
            return itemView.findViewById(id);
        }
    }

    public interface OnOptionListener {
        void onSelectStockInWareHouse(int position, StockToInOutStockItemModel item);

        void onDeleteStockInSetting(int position, StockToInOutStockItemModel item);

        void onAddStockInSettingRow(int position, StockToInOutStockItemModel item);
    }
}
