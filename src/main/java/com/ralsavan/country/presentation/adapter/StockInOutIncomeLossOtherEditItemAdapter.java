/*
 * Shows an editable list of stock items where the user types an in or out quantity for each item,
 * and keeps each model's stored input and resulting stock in step with the text. The adapter holds
 * the list, the mode in type, and a listener. Each row holder binds one model and watches its own
 * EditText. Typing runs afterTextChanged, which parses the number, writes it into the model,
 * updates the expected or remaining label, and then passes the row's position and model to the
 * listener. type is read each time a row binds or its text changes, so a new mode reaches a row
 * only at its next bind or edit.
 */
package com.ralsavan.country.presentation.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.StockSkuItemModel;

import java.util.ArrayList;
import java.util.List;

public class StockInOutIncomeLossOtherEditItemAdapter extends RecyclerView.Adapter<StockInOutIncomeLossOtherEditItemAdapter.ViewHolder> {

    /**
     * Chooses between adding the input to stock (the two STOCK_IN values) and subtracting it with
     * a cap (the two STOCK_OUT values). It defaults to the income mode.
     */
    private StockSkuOptionType type = StockSkuOptionType.STOCK_IN_INCOME;

    public List<StockSkuItemModel> dataList = new ArrayList<>();

    private OnOptionListener onOptionListener;

    public StockInOutIncomeLossOtherEditItemAdapter(List<StockSkuItemModel> dataList, OnOptionListener onOptionListener) {
        // The list is kept by reference, and the watchers write input and computed stock straight
        // into its items.
        this.dataList = dataList;
        this.onOptionListener = onOptionListener;
    }

    public StockSkuOptionType getType() {
        return type;
    }

    public void setType(StockSkuOptionType type) {
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock_in_out_edit_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder, not the adapter, reacts to edits. It keeps this position and model until it
        // is bound again.
        holder.bindData(position, dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public interface OnOptionListener {
        void onStockInOutIncomeLossInputChange(int postion, StockSkuItemModel itemModel);
    }

    public enum StockSkuOptionType {
        /**
         * 仓库入库操作 盘赢
         */
        STOCK_IN_INCOME,
        /**
         * 仓库出库操作 盘损
         */
        STOCK_OUT_LOSS,
        /**
         * 仓库入库操作 其他入库
         */
        STOCK_IN_OTHER,
        /**
         * 仓库出库操作 其他出库
         */
        STOCK_OUT_OTHER
    }

    /**
     * Each holder registers itself as the watcher on its own EditText once, in the constructor.
     * bindData only swaps the model it writes into, so a recycled holder edits whichever item it
     * was bound to last.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements TextWatcher {

        @BindView(R.id.ll_stock_in_ware_details)
        LinearLayout llStockInWareDetails;
        @BindView(R.id.ll_item_container)
        LinearLayout llItemContainer;
        @BindView(R.id.tv_sku_name)
        TextView tvSkuName;
        @BindView(R.id.tv_current_stock)
        TextView tvCurrentStock;
        @BindView(R.id.tv_expected_stock)
        TextView tvExpectedStock;
        @BindView(R.id.tv_stock_edit_num_tx)
        TextView tvStockEditNumTx;
        @BindView(R.id.et_stock_edit_num)
        EditText etStockEditNum;

        /**
         * Position at the last bind. It is passed to the listener on every text change.
         */
        public int position;

        public StockSkuItemModel itemModel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            etStockEditNum.addTextChangedListener(this);
        }

        public void bindData(int position, StockSkuItemModel itemModel) {
            this.position = position;
            this.itemModel = itemModel;
            tvSkuName.setText(itemModel.getSkuName());
            tvCurrentStock.setText("Current Stock : " + itemModel.getStockNum());
            // This runs while the watcher is still attached and after itemModel is replaced. Every
            // bind therefore shows the new item's stored input, recomputes its expected value and
            // notifies the listener.
            etStockEditNum.setText("" + itemModel.getStockNumInput());
            etStockEditNum.removeTextChangedListener(this);
            // Only the two cases below set the label here. For STOCK_IN_OTHER and STOCK_OUT_OTHER,
            // the label comes from the watcher call triggered by the setText above.
            if (type == StockSkuOptionType.STOCK_IN_INCOME) {
                tvExpectedStock.setText("Expected Stock : " + itemModel.getStockExpectedNumTemp());
            } else if (type == StockSkuOptionType.STOCK_OUT_LOSS) {
                // An item with no stock (zero or less) cannot be edited in this mode. For example,
                // a stock of 0 disables the field.
                if (itemModel.getStockNum() <= 0) {
                    etStockEditNum.setEnabled(false);
                } else {
                    etStockEditNum.setEnabled(true);
                }
                tvExpectedStock.setText("Remaining Stock : " + itemModel.getStockExpectedNumTemp());
            }

            // Re-added after the remove above, so the holder stays registered exactly once. Adding
            // without removing would register it again on each bind.
            etStockEditNum.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Empty text counts as 0, and so does text that is not a plain integer or is outside int
         * range.
         */
        @Override
        public void afterTextChanged(Editable s) {
            String numStr = s.toString();
            int num;
            try {
                num = Integer.parseInt(TextUtils.isEmpty(numStr) ? "0" : numStr);
            } catch (NumberFormatException e) {
                num = 0;
            }
            // Detached because the out branch may call setText to clamp the value, which would
            // otherwise re-enter this method.
            etStockEditNum.removeTextChangedListener(this);
            if (type == StockSkuOptionType.STOCK_IN_INCOME || type == StockSkuOptionType.STOCK_IN_OTHER) {
                this.itemModel.setStockNumInput(num);
                // Income and other-in add the input to stock. With stock 10 and input 5, the model
                // stores 5 and the label shows 15.
                this.itemModel.setStockExpectedNumTemp(this.itemModel.getStockNum() + num);
                tvExpectedStock.setText("Expected Stock : " + this.itemModel.getStockExpectedNumTemp());
            } else if (type == StockSkuOptionType.STOCK_OUT_LOSS || type == StockSkuOptionType.STOCK_OUT_OTHER) {
                // An input above current stock is clamped. With stock 10, typing 15 resets the
                // text to 10, stores 10, and shows 0 remaining. Typing 4 instead stores 4 and
                // shows 6.
                if (num > this.itemModel.getStockNum()) {
                    etStockEditNum.setText("" + this.itemModel.getStockNum());
                    this.itemModel.setStockNumInput(this.itemModel.getStockNum());
                    this.itemModel.setStockExpectedNumTemp(0);
                    tvExpectedStock.setText("Remaining Stock : " + this.itemModel.getStockExpectedNumTemp());
                } else {
                    this.itemModel.setStockNumInput(num);
                    this.itemModel.setStockExpectedNumTemp(this.itemModel.getStockNum() - num);
                    tvExpectedStock.setText("Remaining Stock : " + this.itemModel.getStockExpectedNumTemp());
                }
            }
            etStockEditNum.addTextChangedListener(this);
            // The listener is told after the model and label are updated, so it sees the new input
            // and the computed stock.
            if (onOptionListener != null) {
                onOptionListener.onStockInOutIncomeLossInputChange(position, itemModel);
            }
        }
    }
}
