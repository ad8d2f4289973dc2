/*
 * Renders one editable row per stock SKU for moving a quantity between the current stock and a
 * second count. That count is labelled expected stock in STOCK_IN_OUT mode and remaining stock in
 * STOCK_OUT_IN mode. bindData fills the row from the model with the TextWatcher detached.
 * afterTextChanged parses the typed number, caps it at the source count, writes the derived temp
 * values and the input back into the model, refreshes both labels and reports the model to the
 * OnOptionListener. Set the type before rows bind, since both methods branch on it.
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

public class StockInOutAdjustEditItemAdapter extends RecyclerView.Adapter<StockInOutAdjustEditItemAdapter.ViewHolder> {
    private OnOptionListener onOptionListener;

    public enum StockSkuOptionType{
        STOCK_IN_OUT,
        STOCK_OUT_IN,
    }

    /**
     * Defaults to STOCK_IN_OUT. setType does not notify the adapter, so rows already shown keep
     * their old labels and limits until they are rebound.
     */
    private StockSkuOptionType type = StockSkuOptionType.STOCK_IN_OUT;

    public StockSkuOptionType getType() {
        return type;
    }

    public void setType(StockSkuOptionType type) {
        this.type = type;
    }

    /**
     * The constructor replaces this initial empty list with its argument, which may be null;
     * getItemCount then reports 0.
     */
    public List<StockSkuItemModel> dataList = new ArrayList<>();


    public StockInOutAdjustEditItemAdapter(List<StockSkuItemModel> dataList, OnOptionListener onOptionListener) {
        this.dataList = dataList;
        this.onOptionListener = onOptionListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock_in_out_edit_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(position, dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList!=null?dataList.size():0;
    }

    /**
     * Each holder is its own TextWatcher, so edits always update whichever model was last bound to
     * that holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements TextWatcher {
        @BindView(R.id.tv_sku_name)
        TextView tvSkuName;
        @BindView(R.id.tv_current_stock)
        TextView tvCurrentStock;
        @BindView(R.id.tv_stock_edit_num_tx)
        TextView tvStockEditNumTx;
        @BindView(R.id.et_stock_edit_num)
        EditText etStockEditNum;
        @BindView(R.id.tv_expected_stock)
        TextView tvExpectedStock;
        @BindView(R.id.ll_stock_in_ware_details)
        LinearLayout llStockInWareDetails;
        @BindView(R.id.ll_item_container)
        LinearLayout llItemContainer;

        public StockSkuItemModel itemModel;
        public int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Registered once here; bindData and afterTextChanged detach it and reattach it around
            // their own setText calls.
            etStockEditNum.addTextChangedListener(this);
        }

        public void bindData(int position, StockSkuItemModel itemModel) {
            this.position = position;
            this.itemModel = itemModel;

            // With the watcher detached, setText below does not run afterTextChanged or call
            // the listener for the new model.
            etStockEditNum.removeTextChangedListener(this);

            tvSkuName.setText(itemModel.getSkuName());
            tvCurrentStock.setText("Current Stock : " + itemModel.getStockNumTemp());
            if(type==StockSkuOptionType.STOCK_IN_OUT) {
                // Every bind shows the model's current input in the field.
                etStockEditNum.setText(itemModel.getStockNumInput() + "");
                // In STOCK_IN_OUT the field is disabled when there is no stock to move out. In
                // STOCK_OUT_IN it is disabled when the expected count is zero or less.
                if(itemModel.getStockNum() <= 0) {
                    etStockEditNum.setEnabled(false);
                } else {
                    etStockEditNum.setEnabled(true);
                }
            } else if(type==StockSkuOptionType.STOCK_OUT_IN) {
                etStockEditNum.setText(itemModel.getStockNumInput() + "");
                if(itemModel.getStockExpectedNum() <= 0) {
                    etStockEditNum.setEnabled(false);
                } else {
                    etStockEditNum.setEnabled(true);
                }
            }
            if(type==StockSkuOptionType.STOCK_IN_OUT) {
                tvExpectedStock.setText("Expected Stock : " + itemModel.getStockExpectedNumTemp());
            } else if(type==StockSkuOptionType.STOCK_OUT_IN) {
                tvExpectedStock.setText("Remaining Stock : " + itemModel.getStockExpectedNumTemp());
            }

            etStockEditNum.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String inputStr = s.toString();
            int inputNum;
            try {
                // Empty text counts as 0. Text that does not parse as an int, such as a number
                // beyond int range, becomes Integer.MAX_VALUE, so the cap below clamps it to the
                // source count.
                inputNum = Integer.parseInt(TextUtils.isEmpty(inputStr) ? "0" : inputStr);
            } catch (NumberFormatException e) {
                inputNum = Integer.MAX_VALUE;
            }

            // Detaching stops the capping setText below from re-entering this method.
            etStockEditNum.removeTextChangedListener(this);

            if(type==StockSkuOptionType.STOCK_IN_OUT) {
                int stockNum = itemModel.getStockNum();
                // Example: with stockNum 10, expected 5 and input 4, current becomes 6 and
                // expected becomes 9. An input of 15 is capped to 10, leaving current 0 and
                // expected 15.
                if (inputNum >= stockNum) {
                    etStockEditNum.setText(stockNum + "");

                    itemModel.setStockNumTemp(0);
                    tvCurrentStock.setText("Current Stock : " + itemModel.getStockNumTemp());

                    // Temp values are always recomputed from the unchanged stockNum and
                    // stockExpectedNum, so repeated edits replace each other instead of
                    // accumulating.
                    itemModel.setStockExpectedNumTemp(itemModel.getStockExpectedNum() + itemModel.getStockNum());
                    tvExpectedStock.setText("Expected Stock : " + itemModel.getStockExpectedNumTemp());

                    itemModel.setStockNumInput(stockNum);
                } else {
                    itemModel.setStockNumTemp(stockNum - inputNum);
                    tvCurrentStock.setText("Current Stock : " + itemModel.getStockNumTemp());

                    itemModel.setStockExpectedNumTemp(itemModel.getStockExpectedNum() + inputNum);
                    tvExpectedStock.setText("Expected Stock : " + itemModel.getStockExpectedNumTemp());

                    itemModel.setStockNumInput(inputNum);
                }
            } else if(type==StockSkuOptionType.STOCK_OUT_IN) {
                int stockExpectedNum = itemModel.getStockExpectedNum();
                // Example: with stock 10, expected 5 and input 3, current becomes 13 and remaining
                // becomes 2. An input of 8 is capped to 5, giving current 15 and remaining 0.
                if (inputNum >= stockExpectedNum) {
                    etStockEditNum.setText(stockExpectedNum + "");

                    itemModel.setStockNumTemp(itemModel.getStockNum() + stockExpectedNum);
                    tvCurrentStock.setText("Current Stock : " + itemModel.getStockNumTemp());

                    itemModel.setStockExpectedNumTemp(0);
                    tvExpectedStock.setText("Remaining Stock : " + itemModel.getStockExpectedNumTemp());

                    itemModel.setStockNumInput(stockExpectedNum);
                } else {
                    itemModel.setStockNumTemp(itemModel.getStockNum() + inputNum);
                    tvCurrentStock.setText("Current Stock : " + itemModel.getStockNumTemp());

                    itemModel.setStockExpectedNumTemp(itemModel.getStockExpectedNum() - inputNum);
                    tvExpectedStock.setText("Remaining Stock : " + itemModel.getStockExpectedNumTemp());

                    itemModel.setStockNumInput(inputNum);
                }
            }
            etStockEditNum.addTextChangedListener(this);

            // Fires after the model is updated, using the position from the last bind.
            if(onOptionListener!=null){
                onOptionListener.onInputTextChange(position, itemModel);
            }
        }
    }

    /**
     * Receives each edited row's bound position and its model after the temp counts and input have
     * been updated.
     */
    public interface OnOptionListener{
        void onInputTextChange(int position, StockSkuItemModel itemModel);
    }
}
