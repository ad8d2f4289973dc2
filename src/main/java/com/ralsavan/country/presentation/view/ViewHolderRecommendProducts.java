/*
 * Shows one recommended product in a list row and sends its taps onward. bindData fills the image,
 * name and prices from a ProductItemBean and keeps that bean for the click handlers. When the
 * discount flag is 1, the row shows the reduced price, the discount badge and a struck-through
 * original price. A tap on the row is passed to the presenter, while a tap on the cart icon posts
 * a goods message on the default event bus.
 */
package com.ralsavan.country.presentation.view;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.ViewHolderRecommendProductsContract;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.data.bean.model.message.MessageGoods;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.presenter.ViewHolderRecommendProductsPresenter;

public class ViewHolderRecommendProducts extends RecyclerView.ViewHolder implements ViewHolderRecommendProductsContract.View {

    /**
     * Built from the item view's context. It handles row taps through the contract.
     */
    private ViewHolderRecommendProductsPresenter mPresenter;

    @BindView(R.id.ll_item_promotion_product_container)
    protected LinearLayout mLlContainer;

    @BindView(R.id.iv_product_image)
    protected ImageView mIvProduct;

    @BindView(R.id.tv_discount_text)
    protected TextView mTvDiscount;

    @BindView(R.id.tv_discount_price)
    protected TextView mTvDiscountPrice;

    @BindView(R.id.tv_normal_price)
    protected TextView mTvNormalPrice;

    @BindView(R.id.tv_product_name)
    protected TextView mTvProductName;

    @BindView(R.id.item_promotion_ll_eshopname)
    protected LinearLayout mLlEshopName;

    /**
     * Bean from the latest bindData call. Both click handlers read it, so a tap before any bind
     * passes null.
     */
    private ProductItemBean recommendProductsBean;

    private View mView;

    /**
     * The argument is ignored and a new presenter is always built. This reads mView, so mView must
     * be assigned before the call.
     */
    @Override
    public void initPresenter(ViewHolderRecommendProductsPresenter presenter) {
        mPresenter = new ViewHolderRecommendProductsPresenter(mView.getContext(), this);
    }

    /**
     * The order matters: views are bound first, then mView is stored, and only then is the
     * presenter created, since it needs mView's context.
     */
    public ViewHolderRecommendProducts(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mView = itemView;
        initPresenter(null);
    }

    @Override
    public void bindData(ProductItemBean recommendProductsBean) {
        this.recommendProductsBean = recommendProductsBean;

        GlideUtils.getInstance().setPicture(itemView.getContext(), recommendProductsBean.getCoverUrl(), mIvProduct);

        if (recommendProductsBean.getIsDiscount() == 1) {
            mTvDiscount.setVisibility(View.VISIBLE);
            mTvDiscount.setText("-" + recommendProductsBean.getDiscount() + "%");

            // An empty price skips Double.parseDouble, which would throw on an empty string, and
            // shows only the currency unit.
            if(TextUtils.isEmpty(recommendProductsBean.getGoodsPrice())){
                mTvDiscountPrice.setText(CommonConstants.countryUnit + " ");
            }else{
                // Dividing by 100.0 keeps the division in floating point. For a price of "200" and
                // a discount of 15, this gives 200 × 85 / 100.0 = 170.0.
                double priceDiscount = Double.parseDouble(recommendProductsBean.getGoodsPrice()) * ((100 - recommendProductsBean.getDiscount()) / 100.0);
                mTvDiscountPrice.setText(CommonConstants.countryUnit + StringUtils.numberFormat(String.valueOf(priceDiscount)));
            }

            mTvNormalPrice.setText(CommonConstants.countryUnit + StringUtils.numberFormat(recommendProductsBean.getGoodsPrice()));
            //添加删除线
            mTvNormalPrice.getPaint().setFlags(mTvNormalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            mTvProductName.setText(recommendProductsBean.getGoodsName());
        } else {
            mTvDiscount.setVisibility(View.GONE);
            mTvDiscountPrice.setText(CommonConstants.countryUnit + StringUtils.numberFormat(recommendProductsBean.getGoodsPrice()));
            // Clears text left over from an earlier discounted product, because a holder is reused
            // across rows.
            mTvNormalPrice.setText("");
            mTvProductName.setText(recommendProductsBean.getGoodsName());
        }
        //推荐将eshop隐藏
        mLlEshopName.setVisibility(View.GONE);
    }

    @OnClick(R.id.ll_item_promotion_product_container)
    public void onRecommendProductClicked() {
        LoggerUtils.d(ViewHolderRecommendProducts.class.getSimpleName(), "onRecommendProductClicked():");
        mPresenter.onRecommendProductClicked(recommendProductsBean);
    }

    /**
     * 点击购物车
     */
    @OnClick(R.id.iv_cart)
    public void onCart() {
        // Sends the bound bean with the constant 10 to whatever subscribes on the default bus.
        EventBusUtils.getDefaultBus().post(MessageGoods.newInstance(10, recommendProductsBean));
    }
}
