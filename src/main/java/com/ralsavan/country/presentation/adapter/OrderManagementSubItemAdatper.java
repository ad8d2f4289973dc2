/*
 * Shows the line items of one buyer order as rows in a RecyclerView. onCreateViewHolder inflates
 * the sub-item layout, and the ViewHolder constructor binds its views through ButterKnife.
 * onBindViewHolder hands the item at that position to ViewHolder.bindData, which fills in the
 * image, name, attributes, quantity and amount. The adapter holds the list it is given and reads
 * it on every count and bind.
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
import com.ralsavan.country.data.bean.model.OrderBuyerListResultBeanNew;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.UIUtils;

import java.util.List;

public class OrderManagementSubItemAdatper extends RecyclerView.Adapter<OrderManagementSubItemAdatper.ViewHolder> {


    /**
     * The constructor stores the caller's list as-is without copying it, so changes the caller
     * makes later appear once the adapter is notified.
     */
    private List<OrderBuyerListResultBeanNew.OrderListBean.OrderItemListBean> dataList;

    public OrderManagementSubItemAdatper(List<OrderBuyerListResultBeanNew.OrderListBean.OrderItemListBean> data) {
        this.dataList = data;
    }

    @Override
    public OrderManagementSubItemAdatper.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_make_sub_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderManagementSubItemAdatper.ViewHolder holder, int position) {
        holder.bindData(dataList.get(position), position);

    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows, so nothing is bound; a list of 3 items gives 3 rows at
        // positions 0 to 2.
        return dataList != null ? dataList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final String TAG = ViewHolder.class.getSimpleName();
        public OrderBuyerListResultBeanNew.OrderListBean.OrderItemListBean itemBean;
        /**
         * Set by the latest bindData call; because holders are reused, both values change with
         * every bind.
         */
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
            // Fills the @BindView fields through the matching _ViewBinding class, which throws at
            // creation if the layout lacks an id.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(OrderBuyerListResultBeanNew.OrderListBean.OrderItemListBean itemBean, int position) {
            this.itemBean = itemBean;
            this.position = position;
            // Loads the goods image into the image view, passing R.drawable.image_default as the
            // default picture.
            GlideUtils.getInstance().setPicture(itemBean.getGoodsImg(), ivProductImage, R.drawable.image_default);
            String skuName = itemBean.getSkuName();
            String[] split = skuName != null ? skuName.split(" ") : new String[0];
            // The SKU name becomes the attribute line unless it equals "meanless" in any letter
            // case, which blanks the line. A null name fails the equality test and goes to setText
            // unchanged.
            if (!("meanless".equalsIgnoreCase(skuName))) {
                tvProductAttrs.setText(skuName);
            } else {
                tvProductAttrs.setText("");
            }
            tvProductQuantityPrice.setText("");

            tvProductQuantityPrice.setText("");

            tvProductName.setText(itemBean.getGoodsName());

            // Joins the label string, the quantity, a single space and the unit; quantity 2 with
            // unit "kg" shows the label followed by "2 kg".
            tvOrderQuantity.setText(UIUtils.getString(R.string.order_sub_quantity_tx) + itemBean.getQuantity() + " " + itemBean.getMeasureUnit());
            // The goods price is turned into a string with String.valueOf, formatted, and then
            // prefixed with the currency unit from CommonConstants.
            tvOrderAmount.setText(CommonConstants.updateCurrentCountryUnit() + StringUtils.numberFormat(String.valueOf(itemBean.getGoodsPrice())));
        }
    }
}
