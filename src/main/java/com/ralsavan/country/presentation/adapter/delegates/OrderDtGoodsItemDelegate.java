/*
 * Renders one ordered product in the order-detail list for OrderDtGoodsModel items. Binding reads
 * the wrapped orderGoodsModel to load the product image, show its name and SKU text, a quantity
 * line with its measure unit, and a subtotal prefixed by the country currency unit; the separate
 * quantity-price text is hidden on every bind.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.OrderDtGoodsModel;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class OrderDtGoodsItemDelegate extends AbsListItemAdapterDelegate<OrderDtGoodsModel, BaseAdapterItem, OrderDtGoodsItemDelegate.ViewHolder>{

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Only goods models are claimed; other item types fall to the adapter's other delegates.
        return item instanceof OrderDtGoodsModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated without attaching, as RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_goods_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderDtGoodsModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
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
        @BindView(R.id.rl_goods_item)
        RelativeLayout rlGoodsItem;
        @BindView(R.id.tv_order_quantity)
        TextView tvOrderQuantity;
        @BindView(R.id.tv_order_amount)
        TextView tvOrderAmount;

        /**
         * Model last bound to this holder, overwritten on each bind.
         */
        public OrderDtGoodsModel itemModel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(OrderDtGoodsModel item) {
            itemModel = item;
            // Records the adapter position at bind time, which is -1 while adapter updates are
            // pending.
            item.setPosition(getAdapterPosition());

            // Image loading goes through the shared GlideUtils instance into this recycled
            // ImageView on every bind.
            GlideUtils.getInstance().setPicture(item.orderGoodsModel.getGoodsImg(), ivProductImage);
            tvProductName.setText(item.orderGoodsModel.getGoodsName());
            tvProductAttrs.setText(item.orderGoodsModel.getSkuName());
            // Hidden on every bind; quantity and amount use their own views below instead.
            tvProductQuantityPrice.setVisibility(View.GONE);
            // For example, a quantity of 3 and unit "kg" read "Quantity : 3 kg".
            tvOrderQuantity.setText("Quantity : " + item.orderGoodsModel.getQuantity() + " " + item.orderGoodsModel.getMeasureUnit());
            // Subtotal is turned to text by String.valueOf, then formatted, then shown after the
            // currency unit and one space.
            tvOrderAmount.setText(CommonConstants.countryUnit + " " + StringUtils.numberFormat(String.valueOf(item.orderGoodsModel.getSubtotalAmount())));
        }
    }
}
