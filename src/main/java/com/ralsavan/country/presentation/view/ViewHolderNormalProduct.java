/*
 * Fills a product row from a ProductItemBean and keeps that bean for the two click handlers, which
 * do nothing until bindData has stored one. The row click goes to the OnOptionListener with the
 * holder's adapter position. The cart icon starts ProductDetailActivity directly with the
 * product's goodsId, using the context taken from the item view unless setContext replaced it.
 */
package com.ralsavan.country.presentation.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.presentation.activity.ProductDetailActivity;

/**
 * One product in a promotion or subscription list: picture, name, e-shop and address, and the
 * price (the discounted price and the struck-through list price for a discounted product). A tap
 * on the row goes to the option listener; the cart icon opens the product page.
 */
public class ViewHolderNormalProduct extends RecyclerView.ViewHolder {

    @BindView(R.id.ll_container)
    LinearLayout mLlContainer;
    @BindView(R.id.iv_product_image)
    ImageView mIvProduct;
    @BindView(R.id.tv_discount_text)
    TextView mTvDiscount;
    @BindView(R.id.item_promotion_tv_price)
    TextView mTvDiscountPrice;
    @BindView(R.id.item_promotion_tv_normal_price)
    TextView mTvNormalPrice;
    @BindView(R.id.item_promotion_tv_productname)
    TextView mTvProductName;
    @BindView(R.id.item_promotion_tv_eshopname)
    TextView tvEShopName;
    @BindView(R.id.item_promotion_tv_address)
    TextView tvAddress;
    @BindView(R.id.item_promotion_rl_eshopname)
    RelativeLayout rlEshopname;

    /**
     * Used only to start the product page; it comes from the item view and can be replaced by
     * setContext.
     */
    private Context context;
    private ProductItemBean data;
    private OnOptionListener optionListener;

    public ViewHolderNormalProduct(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * data must not be null. Every call also replaces the listener, so a row keeps only the
     * listener of its latest binding.
     */
    public void bindData(ProductItemBean data, OnOptionListener optionListener) {
        this.data = data;
        this.optionListener = optionListener;
        mTvProductName.setText(data.getGoodsName());
        GlideUtils.getInstance().setPicture(data.getCoverUrl(), mIvProduct, R.drawable.image_default);
        // The e-shop block, address included, is shown only for a non-empty e-shop name; otherwise
        // the whole block is hidden and the address text is left untouched.
        if (data.getEshopName() != null && data.getEshopName().length() > 0) {
            rlEshopname.setVisibility(View.VISIBLE);
            tvEShopName.setText(data.getEshopName());
            tvAddress.setText(data.getAddress());
        } else {
            rlEshopname.setVisibility(View.GONE);
        }
        if (data.getIsDiscount() == 1) {
            mTvDiscount.setVisibility(View.VISIBLE);
            mTvDiscount.setText("-" + data.getDiscount() + "%");
            // The goods price is a string parsed here, so a non-numeric price throws
            // NumberFormatException. Dividing by 100.0 keeps the fraction: a price of "200" with
            // discount 25 gives 200 × 0.75 = 150.0.
            double afterDiscountPrice = Double.parseDouble(data.getGoodsPrice()) * ((100 - data.getDiscount()) / 100.0);
            mTvDiscountPrice.setText(CommonConstants.countryUnit + StringUtils.numberFormat(String.valueOf(afterDiscountPrice)));
            mTvNormalPrice.setText(StringUtils.numberFormat(data.getGoodsPrice()));
            // OR-ing adds the strike-through without dropping the paint flags already set.
            mTvNormalPrice.setPaintFlags(mTvNormalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            mTvDiscount.setVisibility(View.GONE);
            mTvDiscountPrice.setText(CommonConstants.countryUnit + StringUtils.numberFormat(data.getGoodsPrice()));
            // Cleared so a recycled row that last showed a discounted product shows no list price.
            mTvNormalPrice.setText("");
        }
    }

    @OnClick(R.id.ll_container)
    public void onProductClicked() {
        if (optionListener != null && data != null) {
            // getAdapterPosition can be RecyclerView.NO_POSITION when the row is not in the
            // adapter at that moment.
            optionListener.onProductClicked(data, getAdapterPosition());
        }
    }

    @OnClick(R.id.iv_cart)
    public void onViewClicked() {
        if (data == null) {
            return;
        }
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("goodsId", data.getGoodsId());
        context.startActivity(intent);
    }

    public interface OnOptionListener {
        void onProductClicked(ProductItemBean data, int position);
    }
}
