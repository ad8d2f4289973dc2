/*
 * Shows one product as a single-span grid cell. isForViewType claims any
 * HomePageSubscribeGoodsModel, onCreateViewHolder inflates the product layout and binds its views,
 * and bindData fills in the name, cover image, prices, discount badges and cart icon from the
 * model's ProductItemBean. Taps leave the row as MessageGoods events on the default event bus: the
 * container sends code 0 and the cart icon sends code 10, both with the same product. A cart tap
 * is refused with a toast when stock is zero or below.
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
import com.ralsavan.country.data.bean.model.HomePageSubscribeGoodsModel;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.data.bean.model.message.MessageGoods;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class HomePageSubscribeGoodsDelegate extends AbsListItemAdapterDelegate<HomePageSubscribeGoodsModel, BaseAdapterItem, HomePageSubscribeGoodsDelegate.ViewHolder> {
    private static final String TAG = HomePageSubscribeGoodsDelegate.class.getSimpleName();


    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // A pure type test, so every goods model is drawn as a product cell whatever its contents.
        if(item instanceof HomePageSubscribeGoodsModel){
            return true;
        }
        return false;
    }

    @NonNull
    @Override
    protected HomePageSubscribeGoodsDelegate.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_product_layout, parent, false);
        HomePageSubscribeGoodsDelegate.ViewHolder viewHolder = new HomePageSubscribeGoodsDelegate.ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull HomePageSubscribeGoodsModel item, @androidx.annotation.NonNull HomePageSubscribeGoodsDelegate.ViewHolder viewHolder, @androidx.annotation.NonNull List<Object> payloads) {
        // Payloads are ignored, so every update redraws the whole cell.
        viewHolder.bindData(item);
    }

    /**
     * A span of 1, half of what the header rows return, so goods cells sit side by side under a
     * header.
     */
    @Override
    protected int getSpanSize(@NonNull List<BaseAdapterItem> items, int position, int itemSpanSize) {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public HomePageSubscribeGoodsModel item;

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
        @BindView(R.id.iv_cart)
        ImageView ivCart;
        @BindView(R.id.ll_product_container)
        LinearLayout llProductContainer;

        public ViewHolder(View itemView){
            super(itemView);
            // Creates the matching view binding, which fills every field below and wires both
            // click handlers.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs on every rebind of a recycled holder, so each branch sets every view it touches
         * both ways instead of relying on layout defaults.
         */
        public void bindData(HomePageSubscribeGoodsModel item) {
            this.item = item;
            // The model's product must not be null; every field read below goes through it.
            ProductItemBean productItemBean = item.productItemBean;
            tvProductName.setText(productItemBean.getGoodsName());
            // Glide loads the cover asynchronously into the image view and shows the default image
            // both while loading and when the load fails.
            Glide.with(ivProductImage.getContext())
                    .load(productItemBean.getCoverUrl())
                    .placeholder(R.drawable.image_default)
                    .error(R.drawable.image_default)
                    .into(ivProductImage);

            int isDiscount = productItemBean.getIsDiscount();
            int wholesaleDiscount=productItemBean.getWholesaleDiscount();
            // Only the value 1 counts as discounted; any other value takes the plain-price branch.
            if (isDiscount==1){
                tvDiscountText.setVisibility(View.VISIBLE);
                // The wholesale badge shows only when the wholesale discount is positive, and only
                // for a discounted product.
                if (wholesaleDiscount > 0) {
                    tv_wholesale_discount_text.setVisibility(View.VISIBLE);
                }
                else {
                    tv_wholesale_discount_text.setVisibility(View.GONE);
                }
                // A discount of 20 yields "-20%": %s prints the value and %% prints a literal
                // percent sign.
                tvDiscountText.setText(String.format("-%s%%", productItemBean.getDiscount()));
                // The text is set even when the badge is hidden.
                tv_wholesale_discount_text.setText(String.format("-%s%%",wholesaleDiscount));
                // For a discounted product, the sale price goes in the main price view, prefixed
                // by the currency unit string.
                tvDiscountPrice.setText(String.format("%s%s", CommonConstants.countryUnit,StringUtils.numberFormat(productItemBean.getDiscountPrice())));
                tvNormalPrice.setText(String.format("%s%s",CommonConstants.countryUnit, StringUtils.numberFormat(productItemBean.getGoodsPrice())));
                // ORs the strike-through bit into the existing paint flags, so the regular price
                // is crossed out and the other flags are kept.
                tvNormalPrice.getPaint().setFlags(tvNormalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            else {
                tvDiscountText.setVisibility(View.GONE);
                tv_wholesale_discount_text.setVisibility(View.GONE);
                // Without a discount, the regular price moves into the main price view and the
                // second price view is emptied.
                tvDiscountPrice.setText(String.format("%s%s",CommonConstants.countryUnit, StringUtils.numberFormat(productItemBean.getGoodsPrice())));
                tvNormalPrice.setText("");
            }

            // Zero and negative stock both count as sold out and switch the cart icon to the gray
            // image.
            if (item.productItemBean.getGoodsStock() <= 0) {
                ivCart.setImageResource(R.drawable.icon_addcart_gray);
            } else {
                ivCart.setImageResource(R.drawable.icon_addcart_red);
            }
        }

        /**
         * Relies on bindData having set item; the product goes out on the event bus with code 0.
         */
        @OnClick(R.id.ll_product_container)
        public void onClick() {
            EventBusUtils.getDefaultBus().post(MessageGoods.newInstance(0,item.productItemBean));
        }

        @OnClick(R.id.iv_cart)
        public void onViewClicked() {
            // Uses the same stock test as the icon choice, so a tap on a gray icon always shows
            // the no-stock toast instead of posting an event.
            if (item.productItemBean.getGoodsStock() <= 0) {
                ToastUtils.show(R.string.no_stock_already);
            } else {
                EventBusUtils.getDefaultBus().post(MessageGoods.newInstance(10,item.productItemBean));
            }
        }
    }
}
