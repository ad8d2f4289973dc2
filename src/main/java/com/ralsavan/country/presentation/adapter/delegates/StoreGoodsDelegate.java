/*
 * Renders a store goods item as a grid cell with name, cover image and price, adding discount
 * badges and a struck-through original price when the item is discounted. The adapter routes
 * GoodsListBean items here, each cell takes one span, and bindData fills the views from the item
 * it stores on the holder. Taps on the cell and on the cart icon post MessageGoods events with
 * codes 15 and 16 to the EventBusUtils default bus, carrying the item last bound.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.StoreGoodsResult;
import com.ralsavan.country.data.bean.model.message.MessageGoods;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class StoreGoodsDelegate extends AbsListItemAdapterDelegate<StoreGoodsResult.DataBean.GoodsListBean, BaseAdapterItem, StoreGoodsDelegate.ViewHolder> {


    private static final String TAG = "StoreGoodsDelegate";

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Matches only GoodsListBean items; other BaseAdapterItem types are not rendered by this
        // delegate.
        return item instanceof StoreGoodsResult.DataBean.GoodsListBean;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull StoreGoodsResult.DataBean.GoodsListBean item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // payloads are ignored, so every bind rewrites all views.
        viewHolder.bindData(item);
    }


    @Override
    protected int getSpanSize(@NonNull List<BaseAdapterItem> items, int position, int spanCount) {
        // Each goods cell takes one column whatever spanCount is, so with spanCount 2 two items
        // sit side by side.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_product_image)
        ImageView ivProductImage;
        @BindView(R.id.tv_discount_text)
        TextView tvDiscountText;
        @BindView(R.id.tv_wholesale_discount_text)
        TextView tv_wholesale_discount_text;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_discount_price)
        TextView tvDiscountPrice;
        @BindView(R.id.tv_normal_price)
        TextView tvNormalPrice;
        @BindView(R.id.ll_product_container)
        LinearLayout llProductContainer;

        /**
         * Read by both click handlers, so bindData must have run before a click; it is null on a
         * freshly created holder.
         */
        public StoreGoodsResult.DataBean.GoodsListBean item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(StoreGoodsResult.DataBean.GoodsListBean item) {
            this.item = item;

            UIUtils.dip2px(110);
            UIUtils.dip2px(110);

            tvProductName.setText(item.getGoodsName());
            GlideUtils.getInstance().setPicture(item.getCoverUrl(), ivProductImage);

            // isDiscount must be exactly 1 to show a discount; any other value, including 0, takes
            // the plain-price branch.
            int isDiscount = item.getIsDiscount();
            int wholesaleDiscount = item.getWholesaleDiscount();
            if (isDiscount == 1) {
                tvDiscountText.setVisibility(View.VISIBLE);

                // The wholesale badge appears only on discounted items whose wholesaleDiscount is
                // above zero.
                if (wholesaleDiscount > 0) {
                    tv_wholesale_discount_text.setVisibility(View.VISIBLE);
                } else {
                    tv_wholesale_discount_text.setVisibility(View.GONE);
                }
                //有折扣
                int discount = item.getDiscount();
                // Turns a percent off into a price multiplier: discount 20 gives (100 - 20) /
                // 100.0 = 0.8, so a price of "50" yields 40.0. Dividing by a double matters, since
                // integer division would give 0.
                double mDiscount = (100 - discount) / (double) 100;
                // goodsPrice is a string; Double.parseDouble throws NumberFormatException if it is
                // not numeric and NullPointerException if it is null.
                double discountPrice = Double.parseDouble(item.getGoodsPrice()) * mDiscount;

                tvDiscountText.setText("-" + item.getDiscount() + "%");
                // Set even when the badge is hidden, so a zero wholesale discount gives the text
                // "-0%".
                tv_wholesale_discount_text.setText("-" + wholesaleDiscount + "%");
                tvDiscountPrice.setText(CommonConstants.countryUnit + StringUtils.numberFormat(String.valueOf(discountPrice)));
                tvNormalPrice.setText(CommonConstants.countryUnit + StringUtils.numberFormat(item.getGoodsPrice()));
                // Crosses out the original price so it reads as the pre-discount amount.
                tvNormalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                //没有折扣
                tvDiscountText.setVisibility(View.GONE);
                // Both badges are hidden explicitly because a recycled holder may have shown them
                // for a discounted item.
                tv_wholesale_discount_text.setVisibility(View.GONE);

                tvDiscountPrice.setText(CommonConstants.countryUnit + StringUtils.numberFormat(item.getGoodsPrice()));
                // Emptied so a recycled holder does not keep the original price from a previously
                // bound discounted item.
                tvNormalPrice.setText("");
            }
        }

        @OnClick({R.id.ll_product_container})
        public void onClick() {
            // Posts code 15 with the bound item when the cell body is tapped.
            EventBusUtils.getDefaultBus().post(MessageGoods.newInstance(15, item));
        }

        @OnClick(R.id.iv_cart)
        public void onViewClicked() {
            // Posts code 16 with the bound item when the cart icon is tapped.
            EventBusUtils.getDefaultBus().post(MessageGoods.newInstance(16, item));
        }
    }

}
