/*
 * Lists the goods of an order detail as display-only RecyclerView rows, one per
 * OrderManagementDetailResultBean.ItemsBean. Each row inflates item_order_make_sub_layout and gets
 * its views from ButterKnife. bindData fills the row with the image, the name, the attributes, a
 * quantity line with the measure unit, and the price prefixed by the current country's currency
 * unit.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.model.OrderManagementDetailResultBean;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.UIUtils;

import java.util.List;

public class BillManagementDetailSubItemAdatper extends RecyclerView.Adapter<BillManagementDetailSubItemAdatper.ViewHolder> {
    /**
     * Held as passed in, and a null list means no rows.
     */
    private List<OrderManagementDetailResultBean.ItemsBean> dataList;

    public BillManagementDetailSubItemAdatper(List<OrderManagementDetailResultBean.ItemsBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_make_sub_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_product_image)
        ImageView ivProductImage;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_attrs)
        TextView tvProductAttrs;
        @BindView(R.id.tv_product_quantity_price)
        TextView tvProductQuantityPrice;
        @BindView(R.id.tv_order_quantity)
        TextView tvOrderQuantity;
        @BindView(R.id.tv_order_amount)
        TextView tvOrderAmount;

        private final String TAG = ViewHolder.class.getSimpleName();

        public int position;

        public OrderManagementDetailResultBean.ItemsBean itemBean;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills every view on each call because RecyclerView reuses holders, and it keeps position
         * and itemBean on the holder.
         */
        public void bindData(OrderManagementDetailResultBean.ItemsBean itemBean, int position) {
            this.itemBean = itemBean;
            this.position = position;
            // Logs the whole entity through its string form, not only the image address.
            LoggerUtils.d(TAG, "good image : " + itemBean);
            GlideUtils.getInstance().setPicture(itemBean.getGoodsImg(), ivProductImage);
            tvProductName.setText(itemBean.getGoodsName());
            // Must not be null, since split is called on it below.
            String attrs = itemBean.getSkuName();
            attrs.split(" ");
            // A sku name matching "meanless", ignoring case, leaves the attribute text empty.
            if(!"meanless".equalsIgnoreCase(attrs)){
                tvProductAttrs.setText(attrs);
            }else {
                tvProductAttrs.setText("");
            }
            // The quantity-price text is always emptied, because quantity and amount are shown in
            // their own views below.
            tvProductQuantityPrice.setText("");
            tvProductQuantityPrice.setText("");

            //订单数量 单位
            tvOrderQuantity.setText(UIUtils.getString(R.string.order_sub_quantity_tx) + itemBean.getQuantity() + " " + itemBean.getMeasureUnit());
            // Currency unit and formatted price are joined with no separator: unit "X" and a
            // formatted "10.00" would display as "X10.00".
            tvOrderAmount.setText(CommonConstants.updateCurrentCountryUnit() + StringUtils.numberFormat(String.valueOf(itemBean.getGoodsPrice())));
        }
    }
}
