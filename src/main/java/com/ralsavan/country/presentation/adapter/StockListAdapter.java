/*
 * Lists stock for each goods and warehouse pair, with stock-in and stock-out buttons on each row.
 * The adapter gives each row holder its position and model at bind time. A button click then
 * reaches onClick, which picks the listener method by the clicked view's id and passes the stored
 * position and model. The adapter never changes the list itself; the listener decides what each
 * button does.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.StockListItemModel;
import com.bumptech.glide.Glide;

import java.util.List;

public class StockListAdapter extends RecyclerView.Adapter<StockListAdapter.ViewHolder> {

    /**
     * Held by reference. getItemCount treats null as an empty list.
     */
    public List<StockListItemModel> dataList;
    private OnOptionListener onOptionListener;

    public StockListAdapter(List<StockListItemModel> dataList, OnOptionListener onOptionListener) {
        this.dataList = dataList;
        this.onOptionListener = onOptionListener;
    }


    @Override
    public StockListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock_list_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(StockListAdapter.ViewHolder holder, int position) {
        holder.bindData(position, dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Both calls carry the holder's stored position and model, not a fresh lookup in dataList.
     */
    public interface OnOptionListener {
        void onStockIn(int postion, StockListItemModel itemModel);

        void onStockOut(int postion, StockListItemModel itemModel);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_good_image)
        ImageView ivGoodImage;
        @BindView(R.id.tv_good_name)
        TextView tvGoodName;
        @BindView(R.id.tv_warehouse_name)
        TextView tvWarehouseName;
        @BindView(R.id.tv_stock_num)
        TextView tvStockNum;
        @BindView(R.id.tv_stock_unit)
        TextView tvStockUnit;

        @BindView(R.id.bt_stock_in)
        Button btStockIn;
        @BindView(R.id.bt_stock_out)
        Button btStockOut;

        /**
         * Set by bindData and read on click, so a click reports the row the holder was last bound
         * to.
         */
        public int position;

        public StockListItemModel itemModel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void bindData(int position, StockListItemModel itemModel) {
            this.position = position;
            this.itemModel = itemModel;

            // Glide loads the image into this ImageView and shows the default icon while loading
            // and if loading fails.
            Glide.with(ivGoodImage.getContext()).load(itemModel.getGoodsImgUrl()).placeholder(R.drawable.icon_default_ken).error(R.drawable.icon_default_ken).into(ivGoodImage);
            tvGoodName.setText(itemModel.getGoodsName());
            tvWarehouseName.setText("Warehouse : "+itemModel.getWarehouseName());
            // The count is set as text because setText with a bare int would be read as a resource
            // id.
            tvStockNum.setText(""+itemModel.getStockNum());
            tvStockUnit.setText(itemModel.getMeasureUnit());
        }

        @OnClick({R.id.bt_stock_in, R.id.bt_stock_out})
        public void onClick(View view) {
            // Only the two bound button ids reach here. With no listener, a click does nothing.
            switch (view.getId()) {
                case R.id.bt_stock_in:
                   if (onOptionListener != null) onOptionListener.onStockIn(position,itemModel);
                    break;
                case R.id.bt_stock_out:
                    if (onOptionListener != null) onOptionListener.onStockOut(position,itemModel);
                    break;
            }
        }
    }
}
