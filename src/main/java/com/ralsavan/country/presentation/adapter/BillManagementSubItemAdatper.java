/*
 * Shows the line items of one order in a RecyclerView, one row per OrderItemListEntity. The
 * adapter inflates item_order_make_sub_layout for every position and hands the entity at that
 * position to ViewHolder.bindData. bindData fills in the product image, name, attribute text,
 * quantity with unit, and the price prefixed by the country currency unit. The constructor keeps a
 * reference to the list it is given, so later changes to that list reach the rows only after the
 * adapter is told to refresh.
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
import com.ralsavan.country.data.bean.model.OrderItemListEntity;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.UIUtils;

import java.util.List;

public class BillManagementSubItemAdatper extends RecyclerView.Adapter<BillManagementSubItemAdatper.ViewHolder> {
    private List<OrderItemListEntity> dataList;

    public BillManagementSubItemAdatper(List<OrderItemListEntity> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.item_order_make_sub_layout, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound. A non-null list must not hold null
        // entries, because bindData calls methods on each entity.
        return dataList != null ? dataList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private final String TAG = ViewHolder.class.getSimpleName();
        public OrderItemListEntity itemBean;
        public int position;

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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Stores the entity and position on the holder so other code can tell which item the row
         * shows, then fills every view.
         */
        public void bindData(OrderItemListEntity itemBean, int position) {
            this.itemBean = itemBean;
            this.position = position;
            GlideUtils.getInstance().setPicture(itemBean.getGoodsImg(), ivProductImage);
            String skuName = itemBean.getSkuName();
            // skuName must be non-null, because split is called on it before any check.
            String[] splits = skuName.split(" ");

            // The literal "meanless", in any letter case, is shown as blank attribute text. Any
            // other name is shown unchanged.
            if (!"meanless".equalsIgnoreCase(skuName)) {
                tvProductAttrs.setText(skuName);
            }else {
                tvProductAttrs.setText("");
            }

            tvProductQuantityPrice.setText("");

            tvProductQuantityPrice.setText("");


            tvProductName.setText(itemBean.getGoodsName());
            // Joins the label resource, the quantity and the unit, with a space only between
            // quantity and unit. For example, label "Qty: ", quantity 3 and unit "kg" give "Qty: 3
            // kg".
            tvOrderQuantity.setText(UIUtils.getString(R.string.order_sub_quantity_tx) + itemBean.getQuantity() + " " + itemBean.getMeasureUnit());

            // The price is turned into a String and passed through StringUtils.numberFormat. The
            // currency unit text from CommonConstants is then put in front of it.
            tvOrderAmount.setText(CommonConstants.updateCurrentCountryUnit() + StringUtils.numberFormat(String.valueOf(itemBean.getGoodsPrice())));
        }
    }
}
