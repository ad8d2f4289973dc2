/*
 * Shows a list of ProductItemBean as RecyclerView rows, each with a cover image, a price and an
 * optional discount. onBindViewHolder stores the item in the holder, loads the image through
 * GlideUtils, and picks between a discounted display and a plain price. When the product or cart
 * view is tapped, the holder posts a MessageGoods event on the default EventBus that carries the
 * holder's current item. The list is held by reference, and getItemCount treats a null list as
 * empty.
 */
package com.ralsavan.country.presentation.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.data.bean.model.message.MessageGoods;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.StringUtils;

import java.util.List;

public class SelectedProductAdapter extends RecyclerView.Adapter<SelectedProductAdapter.ViewHolder>{
    private static final String TAG = "SelectedProductAdapter";
    /**
     * 精选商品列表中的所有商品
     */
    private List<ProductItemBean> selectedProductsBeanList;

    private OnSelectedProductClickListener listener;

    public List<ProductItemBean> getSelectedProductsBeanList() {
        return selectedProductsBeanList;
    }

    /**
     * This only swaps the reference and calls no notify method, so rows already shown keep their
     * old data until the adapter is notified.
     */
    public void setSelectedProductsBeanList(List<ProductItemBean> selectedProductsBeanList) {
        this.selectedProductsBeanList = selectedProductsBeanList;
    }

    public SelectedProductAdapter(List<ProductItemBean> selectedProductsBeanList,
                                  OnSelectedProductClickListener listener) {
        this.selectedProductsBeanList = selectedProductsBeanList;
        this.listener = listener;
    }

    @Override
    public SelectedProductAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedProductAdapter.ViewHolder(View.inflate(parent.getContext(),
                R.layout.item_selected_product_layout, null));
    }

    @Override
    public void onBindViewHolder(SelectedProductAdapter.ViewHolder holder, int position) {
        ProductItemBean productItemBean = selectedProductsBeanList.get(position);

        // Holders are recycled, so the item must be refreshed on every bind; otherwise a click
        // would post the previous row's item.
        holder.setSelectedProductsBean(productItemBean);

        GlideUtils.getInstance().setPicture(productItemBean.getCoverUrl(), holder.mIvProduct);


        // A value of exactly 1 selects the discount display, and any other value shows only the
        // regular price. The %% prints a literal percent, so a discount of 20 appears as -20%.
        if (productItemBean.getIsDiscount() ==1){
            holder.mTvDiscount.setVisibility(View.VISIBLE);
            holder.mTvDiscount.setText(String.format("-%s%%",productItemBean.getDiscount()));
            // Prices are prefixed with CommonConstants.countryUnit and formatted by
            // StringUtils.numberFormat: the discounted price goes in the main price view and the
            // original price in the struck-through view.
            holder.mTvDiscountPrice.setText(String.format("%s%s",CommonConstants.countryUnit, StringUtils
                    .numberFormat(productItemBean.getDiscountPrice())));
            holder.mTvNormalPrice.setText(String.format("%s%s",CommonConstants.countryUnit, StringUtils
                    .numberFormat(productItemBean.getGoodsPrice())));
            //划线
            holder.mTvNormalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.mTvNormalPrice.setVisibility(View.VISIBLE);
        }else{
            // Each view the discount branch set is reset here, so a recycled holder does not keep
            // an earlier discounted item's badge or original price.
            holder.mTvDiscount.setVisibility(View.GONE);
            holder.mTvDiscountPrice.setText(String.format("%s%s",CommonConstants.countryUnit, StringUtils
                    .numberFormat(productItemBean.getGoodsPrice())));
            holder.mTvNormalPrice.setText("");
            holder.mTvNormalPrice.setVisibility(View.GONE);
        }
        // The cart icon is hidden on every row, whatever the item.
        holder.iv_cart.setVisibility(View.GONE);
        holder.mTvDiscount.setVisibility(productItemBean.getIsDiscount() == 1 ? View.VISIBLE : View.GONE);

        // The listener is given to the holder on each bind rather than at creation.
        holder.setListener(listener);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached while the list is
        // null.
        return selectedProductsBeanList==null?0:selectedProductsBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_product_image)
        protected ImageView mIvProduct;
        @BindView(R.id.tv_discount_text)
        protected TextView mTvDiscount;
        @BindView(R.id.tv_discount_price)
        protected TextView mTvDiscountPrice;
        @BindView(R.id.tv_normal_price)
        protected TextView mTvNormalPrice;
        @BindView(R.id.iv_cart)
        protected ImageView iv_cart;

        private View mView;


        /**
         * The item from the most recent bind, which stays null until the first onBindViewHolder.
         */
        private ProductItemBean selectedProductsBean;
        private OnSelectedProductClickListener listener;

        public ProductItemBean getSelectedProductsBean() {
            return selectedProductsBean;
        }

        public void setSelectedProductsBean(ProductItemBean selectedProductsBean) {
            this.selectedProductsBean = selectedProductsBean;
        }

        public OnSelectedProductClickListener getListener() {
            return listener;
        }

        public void setListener(OnSelectedProductClickListener listener) {
            this.listener = listener;
        }

        public ViewHolder(View itemView) {
            super(itemView);
            mView = itemView;

            // This fills the @BindView fields and wires the @OnClick methods; it must run before
            // the adapter reads any of those fields.
            ButterKnife.bind(ViewHolder.this, itemView);
        }

        /**
         * The event carries whichever item was last bound to this holder.
         */
        @OnClick(R.id.iv_product)
        public void onProductClicked() {
            // event type 0: product clicked
            EventBusUtils.getDefaultBus().post(MessageGoods.newInstance(0,selectedProductsBean));
        }

        @OnClick(R.id.iv_cart)
        public void onViewClicked() {
            // event type 10: cart icon clicked
            EventBusUtils.getDefaultBus().post(MessageGoods.newInstance(10,selectedProductsBean));

        }
    }


    /**
     * A callback that takes the tapped view and the item of its row.
     */
    public interface OnSelectedProductClickListener{
        void onSelectedClicked(View view, ProductItemBean productItemBean);
    }

}
