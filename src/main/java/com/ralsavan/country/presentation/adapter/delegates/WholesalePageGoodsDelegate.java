/*
 * Renders wholesale goods rows in a delegate-based RecyclerView list. The delegate claims items
 * that are WholesalePageGoodsModel, inflates one row per holder and passes each item to the
 * holder's bindData. bindData fills the name, image, price range, discount badge, shop, address,
 * stock and credit-pay views from the item's productItemBean. Prices come from
 * getWholesaleDiscountPrice, which formats a min～max range with a currency prefix read from shared
 * preferences and reduces it by the wholesale discount percentage when one applies. Row and
 * add-to-cart taps post messages on the default event bus, while the shop name opens a supplier
 * screen and the credit-pay area opens a help popup.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.ProductsListBeen;
import com.ralsavan.country.data.bean.model.WholesaleGoodListResultBean;
import com.ralsavan.country.data.bean.model.WholesalePageGoodsModel;
import com.ralsavan.country.data.bean.model.message.MessageGoods;
import com.ralsavan.country.data.bean.model.message.MessageWholesaleFragment;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.ResourceUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.GoodListV2Activity;
import com.ralsavan.country.presentation.activity.SupplierDetailV2Activity;
import com.ralsavan.country.presentation.adapter.GoodlistAdapter;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class WholesalePageGoodsDelegate extends AbsListItemAdapterDelegate<WholesalePageGoodsModel
        , BaseAdapterItem, WholesalePageGoodsDelegate.WholesaleGoodlistViewHolder> {
    private final static String TAG = WholesalePageGoodsDelegate.class.getSimpleName();

    /**
     * The choice is made by type alone, so every WholesalePageGoodsModel in the list is drawn by
     * this delegate, whatever its position.
     */
    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        return item instanceof WholesalePageGoodsModel;
    }

    /**
     * Inflates with attachToRoot false, so RecyclerView, not the inflater, adds the row to parent.
     * The one-argument holder constructor takes its context from the row view.
     */
    @NonNull
    @Override
    protected WholesaleGoodlistViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goodlist_layout, parent, false);
        return new WholesaleGoodlistViewHolder(view);
    }

    /**
     * Payloads are ignored, so a partial update rebinds the whole row.
     */
    @Override
    protected void onBindViewHolder(@NonNull WholesalePageGoodsModel item, @NonNull WholesaleGoodlistViewHolder viewHolder, @NonNull List<Object> payloads) {
        viewHolder.bindData(item);
    }

    /**
     * Each goods row takes a single span, while the header delegate takes two.
     */
    @Override
    protected int getSpanSize(@NonNull List<BaseAdapterItem> items, int position, int spanCount) {
        return 1;
    }

    /**
     * Holds the row's views, filled by ButterKnife.bind in either constructor, and the last bound
     * item. Holders are reused, so bindData sets each visibility and listener it touches on every
     * call, in every branch.
     */
    public static class WholesaleGoodlistViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_product_image)
        public ImageView ivProductImage;
        @BindView(R.id.tv_discount_text)
        public TextView tvDiscountText;
        @BindView(R.id.tv_product_name)
        public TextView tvProductName;
        @BindView(R.id.tv_discount_price)
        public TextView tvDiscountPrice;
        @BindView(R.id.tv_normal_price)
        public TextView tvNormalPrice;
        @BindView(R.id.ll_product_container)
        public RelativeLayout llProductContainer;


        @BindView(R.id.layout_goodlist_iv_cart)
        public ImageView ivAddToCart;
        @BindView(R.id.item_goodlist_tv_eshopname)
        public TextView tvEShopName;
        @BindView(R.id.item_goodlist_tv_address)
        public TextView tvAddress;

        //库存
        @BindView(R.id.tv_stock)
        public TextView tv_stock;

        @BindView(R.id.item_goodlist_rl_eshopname)
        public RelativeLayout rlEshopname;

        @BindView(R.id.rl_address)
        public RelativeLayout rlAddress;

        //商品所在地
        @BindView(R.id.ll_location)
        public LinearLayout ll_location;

        @BindView(R.id.ll_help_credit_pay)
        public LinearLayout ll_help_credit_pay;

        /**
         * The item most recently bound. The row and cart listeners read this field when tapped, so
         * after reuse they act on the row's current item.
         */
        WholesaleGoodListResultBean.DataListBean itemEntity;
        @BindView(R.id.tv_model)
        public TextView tvModel;

        /**
         * Used for image loading, the popup inflater and starting the supplier screen.
         * helpClickListener also casts it to GoodListV2Activity.
         */
        Context context;

        GoodlistAdapter.OnItemClickLitener mOnItemClickLitener;

        /**
         * Lets the caller supply the context instead of taking it from the view.
         */
        public WholesaleGoodlistViewHolder(View view, Context context) {
            super(view);
            this.context = context;
            ButterKnife.bind(this, view);
        }

        public WholesaleGoodlistViewHolder(View view) {
            super(view);
            context = view.getContext();
            ButterKnife.bind(this, view);
        }

        /**
         * The item's productItemBean must be set, because every later step reads it through
         * itemEntity.
         */
        public void bindData(WholesalePageGoodsModel item) {

            // This is assigned first because getWholesaleDiscountPrice reads this field, not only
            // its argument.
            this.itemEntity = item.productItemBean;

            tvProductName.setText(itemEntity.getGoodsName());

            GlideUtils.getInstance().setPicture(context, itemEntity.getCoverUrl(), ivProductImage);


            // The struck-through range and the badge appear only when isDiscount is nonzero and
            // the discount text is non-empty and not exactly "0" or "100". The test compares text
            // exactly, so only those two spellings match. getWholesaleDiscountPrice repeats the
            // same test, so the main price stays unreduced in the same cases.
            if (itemEntity.getIsDiscount() == 0 || StringUtils.isEmpty(itemEntity.getWholesaleDiscount()) ||
                    "0".equals(itemEntity.getWholesaleDiscount()) ||
                    "100".equals(itemEntity.getWholesaleDiscount())) {
                tvNormalPrice.setVisibility(View.GONE);
                tvDiscountText.setVisibility(View.GONE);
            } else {
                tvNormalPrice.setVisibility(View.VISIBLE);
                // This shows the undiscounted range. For example, min 1000 and max 2500 give "KSH
                // 1,000～KSH 2,500" with the default unit in an English locale.
                BigDecimal minWholesalePrice = new BigDecimal(itemEntity.getMinWholesalePrice());
                BigDecimal maxWholesalePrice = new BigDecimal(itemEntity.getMaxWholesalePrice());
                tvNormalPrice.setText(String.format("%s%s～%s%s", getCurrenyUnit(), formatNum(minWholesalePrice),
                        getCurrenyUnit(), formatNum(maxWholesalePrice)));
                //添加一条删除线
                tvNormalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                tvDiscountText.setVisibility(View.VISIBLE);
                // %% prints a literal percent sign, so a discount of "20" shows as "-20%".
                tvDiscountText.setText(String.format("-%s%%", itemEntity.getWholesaleDiscount()));
            }


            // Set on every bind, discount or not. The helper returns either the plain range or the
            // reduced one.
            tvDiscountPrice.setText(getWholesaleDiscountPrice(itemEntity));
            tvModel.setVisibility(View.GONE);

            if (StringUtils.isEmpty(itemEntity.getEshopName())) {
                rlEshopname.setVisibility(View.GONE);
            } else {
                rlEshopname.setVisibility(View.VISIBLE);
            }

            String country = itemEntity.getCountryName();
            String province = itemEntity.getProvinceName();
            String city = itemEntity.getCityName();
            //商品地址 城市 地区 国家
            StringBuilder sb = new StringBuilder();
            // The parts are joined in city, province, country order with no separator, and parts
            // that StringUtils.isEmpty reports as empty add nothing. The address row is hidden
            // only when all three are empty.
            sb.append(StringUtils.isEmpty(city) ? "" : city);
            sb.append(StringUtils.isEmpty(province) ? "" : province);
            sb.append(StringUtils.isEmpty(country) ? "" : country);
            if (StringUtils.isEmpty(sb.toString())) {
                rlAddress.setVisibility(View.GONE);
            } else {
                rlAddress.setVisibility(View.VISIBLE);
            }

            // Captured as text at bind time, so the cart message carries the id of the item bound
            // in this pass.
            String goodsId = itemEntity.getGoodsId() + "";
            // A row tap posts message code 3 with the item itself. The subscriber on the default
            // bus decides what happens next.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = getLayoutPosition();
                    MessageWholesaleFragment messageWholesaleFragment =
                            new MessageWholesaleFragment(3, itemEntity);
                    EventBusUtils.getDefaultBus().post(messageWholesaleFragment);
                }
            });
            // The icon reflects stock at bind time. The click handler checks stock again, so a tap
            // with no stock shows a toast and posts nothing.
            ivAddToCart.setImageResource(itemEntity.getStockNum() > 0 ? R.drawable.icon_addcart_red : R.drawable.icon_addcart_gray);
            ivAddToCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemEntity.getStockNum() <= 0) {
                        ToastUtils.show(R.string.stock_not_enough);
                        return;
                    }
                    //添加至购物车
                    MessageGoods messageGoods = new MessageGoods(12, goodsId);
                    EventBusUtils.getDefaultBus().post(messageGoods);
                }
            });

            tvEShopName.setText(itemEntity.getEshopName());
            tvAddress.setText(sb.toString());

            // Captured once per bind. toSupplierDetaileActivity ignores ids of zero or less.
            final long supplierId = itemEntity.getSupplierUserId();
            rlEshopname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toSupplierDetaileActivity(supplierId);
                }
            });

            ll_location.setVisibility(View.VISIBLE);
            // Appends the stock number to the label from resources. For example, a stock of 12
            // adds "12" directly after the label text.
            tv_stock.setText(tv_stock.getResources().getString(R.string.stock_tx) + "" + itemEntity.getStockNum());
            // Only an isSellOnCredit value of exactly 1 shows the credit-pay help. Any other value
            // hides it.
            if (itemEntity.getIsSellOnCredit() == 1){
                ll_help_credit_pay.setVisibility(View.VISIBLE);
            }else {
                ll_help_credit_pay.setVisibility(View.GONE);
            }

            ll_help_credit_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    //显示弹窗
                    showHelpForCreditPay(view);
                }
            });

        }


        /**
         * 展示提问的弹窗 pw_ralsavan_credit_question
         */
        public void showHelpForCreditPay(View parentView) {
            // Inflated with a null parent because the popup window, not a view group, hosts it.
            // The window spans the full width and wraps its height.
            final View contentView = LayoutInflater.from(context).inflate(R.layout.pw_ralsavan_credit_question, null);
            final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            final TextView tvQuestion = (TextView) contentView.findViewById(R.id.tv_question_tx);
            //设置点击事件
            SpannableString spannableString = new SpannableString(ResourceUtils.getString(R.string.help_for_credit_pay));
            // Characters 45 to 86 of the help text become a link that runs helpClickListener. The
            // string resource must be at least 86 characters long, or setSpan throws.
            spannableString.setSpan(new GoodlistAdapter.Clickable(helpClickListener), 45, 86, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvQuestion.setText(spannableString);
            // LinkMovementMethod is what lets the clickable span respond to taps.
            tvQuestion.setMovementMethod(LinkMovementMethod.getInstance());
            // Touches outside the popup dismiss it.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                // showAsDropDown places the popup below the tapped credit-pay view.
                popupWindow.showAsDropDown(parentView);
            }
        }


        /**
         * Runs when the link in the popup is tapped. The cast requires the holder's context to be
         * a GoodListV2Activity, otherwise it throws ClassCastException.
         */
        private View.OnClickListener helpClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((GoodListV2Activity) context).onCreditCheck();
            }
        };

        /**
         * Ids of zero or less start nothing, so a shop-name tap on such a row has no effect.
         */
        private void toSupplierDetaileActivity(long supplierId) {
            if (supplierId > 0) {
                context.startActivity(SupplierDetailV2Activity.Companion.newInstance(context, supplierId));
            }
        }

        private String getDiscountPrice(ProductsListBeen.ResultEntity.ProductsEntity categoryBean) {
            String discountPrice = "-1"; // -1 表示错误的参数搭配
            if (categoryBean.getIsDiscount() == 0 || categoryBean.getDiscount() == 100 || categoryBean.getDiscount() == 0) {
                Double p = Double.parseDouble(categoryBean.getGoodsPrice());
                if (p == 0) {
                    discountPrice = categoryBean.getMinPrice();
                } else {
                    discountPrice = categoryBean.getGoodsPrice();
                }
            } else if (categoryBean.getIsDiscount() == 1) {
                BigDecimal goodsPrice = new BigDecimal(categoryBean.getGoodsPrice());
                BigDecimal discount = new BigDecimal(100);
                discount = discount.divide(new BigDecimal(100));
                discount = discount.subtract(new BigDecimal(categoryBean.getDiscount()).divide(new BigDecimal(100))); //0.8 0.9
                BigDecimal discountPriceBgd = goodsPrice.multiply(discount);
                discountPrice = (discountPriceBgd.doubleValue()) + "";
            }

            return discountPrice;
        }

        /**
         * Returns the range as text, or "-1" when isDiscount is neither 0 nor 1 while a discount
         * is set. For example, min 1000, max 2500 and discount "20" give 1000 × (100 − 20) / 100 =
         * 800 and 2500 × 0.8 = 2000, shown as "KSH 800～KSH 2,000" with the default unit.
         */
        private String getWholesaleDiscountPrice(WholesaleGoodListResultBean.DataListBean categoryBean) {
            String discountPrice = "-1"; // -1 表示错误的参数搭配
            if (categoryBean.getIsDiscount() == 0 || StringUtils.isEmpty(itemEntity.getWholesaleDiscount()) ||
                    "0".equals(itemEntity.getWholesaleDiscount()) ||
                    "100".equals(itemEntity.getWholesaleDiscount())) {
                discountPrice = String.format("%s%s～%s%s", getCurrenyUnit(), formatNum(new BigDecimal(itemEntity.getMinWholesalePrice())),
                        getCurrenyUnit(), formatNum(new BigDecimal(itemEntity.getMaxWholesalePrice())));
            } else if (categoryBean.getIsDiscount() == 1) {

                BigDecimal discountPriceMin = new BigDecimal("" + categoryBean.getMinWholesalePrice());
                // Dividing by 100 always gives a finite decimal, so divide without a rounding mode
                // cannot throw here. The discount text must parse as a number, or
                // Double.parseDouble throws.
                discountPriceMin = discountPriceMin.multiply(new BigDecimal(100 - Double.parseDouble(categoryBean.getWholesaleDiscount())).divide(new BigDecimal(100)));

                BigDecimal discountPriceMax = new BigDecimal("" + categoryBean.getMaxWholesalePrice());
                discountPriceMax = discountPriceMax.multiply(new BigDecimal(100 - Double.parseDouble(categoryBean.getWholesaleDiscount())).divide(new BigDecimal(100)));
                discountPrice = String.format("%s%s～%s%s", getCurrenyUnit(), formatNum(discountPriceMin),
                        getCurrenyUnit(), formatNum(discountPriceMax));
            }
            return discountPrice;
        }

        /**
         * Groups thousands and drops every fraction digit, rounding half-even: 1234.56 becomes
         * "1,235" and 2.5 becomes "2". The separator follows the default locale.
         */
        private String formatNum(BigDecimal bd) {
            DecimalFormat format = new DecimalFormat("#,##0");
            String result = format.format(bd);
            return result;
        }

        /**
         * Read from shared preferences on every call, so a changed unit shows on the next bind.
         * When no value is stored, the literal default, including its trailing space, is used.
         */
        private String getCurrenyUnit() {
            return UIUtils.getApplicationContext()
                    .getSharedPreferences("TOAFRICA_KEN", Context.MODE_PRIVATE)
                    .getString("currencyUnit", "KSH ");
        }
    }
}
