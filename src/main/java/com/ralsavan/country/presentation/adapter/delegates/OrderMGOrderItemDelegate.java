/*
 * Shows one goods line of an order list as a RecyclerView row, and is chosen for any
 * OrderMGListGoodsItem in a BaseAdapterItem list. The adapter first asks isForViewType. It then
 * inflates the row through onCreateViewHolder, whose holder binds its views in its constructor.
 * Last it calls onBindViewHolder, which hands the item to bindData. bindData records the row
 * position on the model and keeps the model, so a tap on the row can pass it to the listener given
 * at construction.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.OrderMGListGoodsItem;
import com.ralsavan.country.framework.util.BigDecimalUtils;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class OrderMGOrderItemDelegate extends AbsListItemAdapterDelegate<OrderMGListGoodsItem, BaseAdapterItem, OrderMGOrderItemDelegate.ViewHolder> {

    private OnOptionListener onOptionListener;

    public OrderMGOrderItemDelegate(OnOptionListener listener) {
        super();
        this.onOptionListener = listener;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Only the item's runtime type decides; the position and the rest of the list are ignored.
        return item instanceof OrderMGListGoodsItem;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_list_order_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderMGListGoodsItem item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so a partial update still redraws the whole row.
        viewHolder.bindData(item);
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

        /**
         * Holds the last bound model; it stays null until bindData runs, and a tap before that
         * passes null.
         */
        public OrderMGListGoodsItem itemModel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(OrderMGListGoodsItem itemModel) {
            // Writes the holder's current adapter position onto the model, so any code reading it
            // later sees where this row was last bound.
            itemModel.setPosition(getAdapterPosition());
            this.itemModel = itemModel;
            GlideUtils.getInstance().setPicture(itemModel.orderListOrderLItemModel.getGoodsImg(), ivProductImage, R.drawable.image_default);
            tvProductName.setText(itemModel.orderListOrderLItemModel.getGoodsName());
            // A sku name of "meanless" and an empty one both count as no model. INVISIBLE hides
            // the text but keeps its space, so the row layout does not shift.
            if ("meanless".equals(itemModel.orderListOrderLItemModel.getSkuName()) || StringUtils.isEmpty(itemModel.orderListOrderLItemModel.getSkuName())) {
                tvProductAttrs.setVisibility(View.INVISIBLE);
            } else {
                tvProductAttrs.setVisibility(View.VISIBLE);
                tvProductAttrs.setText("Model:" + itemModel.orderListOrderLItemModel.getSkuName());
            }
            // The unit price takes its currency prefix from SharedPreferencesUtils, while the
            // subtotal below reads CommonConstants.countryUnit.
            tvProductQuantityPrice.setText("Unit Price:" + SharedPreferencesUtils.getCurrentCountryUnit() + itemModel.orderListOrderLItemModel.getGoodsPrice());
            tvOrderQuantity.setText("x" + itemModel.orderListOrderLItemModel.getQuantity());
            // The subtotal is quantity times unit price, worked out here rather than read from the
            // model; quantity 2 at price 15 passes the product 30 to getRoundHalf before it is
            // shown.
            tvOrderAmount.setText("Subtotal:" + CommonConstants.countryUnit + " " + BigDecimalUtils.getRoundHalf(String.valueOf(itemModel.orderListOrderLItemModel.getQuantity() * itemModel.orderListOrderLItemModel.getGoodsPrice())));
        }

        @OnClick(R.id.rl_goods_item)
        public void onClick() {
            // With no listener, taps are ignored.
            if (onOptionListener != null) {
                onOptionListener.onGoodsItemClick(itemModel);
            }
        }
    }

    public interface OnOptionListener {

        void onGoodsItemClick(OrderMGListGoodsItem item);
    }
}
