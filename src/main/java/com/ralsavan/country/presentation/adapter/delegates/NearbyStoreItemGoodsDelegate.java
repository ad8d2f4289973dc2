/*
 * Renders one product row of a nearby-stores list for a RecyclerView adapter built from adapter
 * delegates. isForViewType claims ProductItemBean entries, and onCreateViewHolder inflates
 * item_goodlist_layout into a GoodlistAdapter.GoodlistViewHolder. onBindViewHolder fills in the
 * name, image, prices, discount badge, model, stock and store details, then attaches click
 * handlers that start the detail, cart, login, supplier and credit-help screens through mContext.
 * The shown price comes from getDiscountPrice, is formatted as a whole number by formatNum and is
 * prefixed with the unit from getCurrenyUnit.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.data.bean.model.message.MessageGoods;
import com.ralsavan.country.framework.ui.view.RatioLayout;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.ResourceUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.LoginActivity;
import com.ralsavan.country.presentation.activity.ProductDetailActivity;
import com.ralsavan.country.presentation.activity.ProductInfoForCartActivity;
import com.ralsavan.country.presentation.activity.SupplierDetailV2Activity;
import com.ralsavan.country.presentation.activity.ZyDiscountActivity;
import com.ralsavan.country.presentation.adapter.GoodlistAdapter;
import com.bumptech.glide.Glide;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

/**
 * <产品-商品>
 * 使用adapterdelegate框架
 */
public class NearbyStoreItemGoodsDelegate extends AbsListItemAdapterDelegate<ProductItemBean, BaseAdapterItem, GoodlistAdapter.GoodlistViewHolder> {

    /**
     * Overwritten on every isForViewType call, so it holds the position checked most recently.
     * That is not necessarily the row being bound or clicked. The inner ViewHolder reads this same
     * field.
     */
    int position;

    private final LayoutInflater mInflater;
    /**
     * Used to start every activity launched from a row. The credit-help link also casts it to
     * ZyDiscountActivity.
     */
    Context mContext;

    public NearbyStoreItemGoodsDelegate(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }


    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Recorded as a side effect; the return value depends only on the item's type.
        this.position = position;
        return item instanceof ProductItemBean;
    }

    @Override
    protected GoodlistAdapter.GoodlistViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself. parent is still
        // passed so the layout parameters of the row's root resolve against it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goodlist_layout, parent, false);
        return new GoodlistAdapter.GoodlistViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(ProductItemBean listItem, GoodlistAdapter.GoodlistViewHolder holder, List<Object> payloads) {
        final ProductItemBean categoryBean = listItem;
        // 商品名称
        holder.tvProductName.setText(categoryBean.getGoodsName());

        // 商品图片
        Glide.with(holder.ivProductImage).load(categoryBean.getCoverUrl())
                .placeholder(R.drawable.icon_default_ken)
                .error(R.drawable.icon_default_ken)
                .into(holder.ivProductImage);

        // 商品折扣
        if (categoryBean.getIsDiscount() == 0) {
            // Not discounted: the crossed-out price and the badge are hidden, and the price line
            // below shows the full price.
            holder.tvNormalPrice.setVisibility(View.GONE);
            holder.tvDiscountText.setVisibility(View.GONE);
        } else {
            // A discount of 0 or 100 is treated like no discount. This matches getDiscountPrice,
            // which returns the unchanged price for those values.
            if (categoryBean.getDiscount() == 0 || categoryBean.getDiscount() == 100) {
                holder.tvNormalPrice.setVisibility(View.GONE);
                holder.tvDiscountText.setVisibility(View.GONE);
            } else {
                holder.tvNormalPrice.setVisibility(View.VISIBLE);

                // new BigDecimal throws NumberFormatException if getGoodsPrice is not a numeric
                // string.
                holder.tvNormalPrice.setText(getCurrenyUnit() + formatNum(new BigDecimal(categoryBean.getGoodsPrice())));
                // The strike-through marks this as the price before the discount. The view stays
                // flagged after recycling, but it is hidden in every case where no discount
                // applies.
                holder.tvNormalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                holder.tvDiscountText.setVisibility(View.VISIBLE);
                // Example: a discount of 25 shows "-25%".
                holder.tvDiscountText.setText("-" + categoryBean.getDiscount() + "%");
            }
        }

        // 商品价格
        holder.tvDiscountPrice.setText(getCurrenyUnit() + formatNum(new BigDecimal(getDiscountPrice(categoryBean))));

        // 商品型号
        holder.tvModel.setText(categoryBean.getGoodsModel() + "");
        // getGoodsModel() + "" writes the text "null" when the model is missing, which is why the
        // view is hidden in that case.
        holder.tvModel.setVisibility(categoryBean.getGoodsModel() == null ? View.GONE : View.VISIBLE);

        // 跳转到产品详情页面
        final String goodsId = categoryBean.getGoodsId();
        // Listeners are replaced on every bind because holders are recycled. Each closure captures
        // the categoryBean of this row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toProductDetailActivity(categoryBean.getGoodsId());

            }
        });
        // Stock is compared as a long. Zero or negative stock shows the gray icon and, on tap, a
        // toast instead of the cart screen.
        holder.ivAddToCart.setImageResource(categoryBean.getGoodsStock() > 0L ? R.drawable.icon_addcart_red : R.drawable.icon_addcart_gray);
        holder.ivAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categoryBean.getGoodsStock() <= 0L) {
                    ToastUtils.show(R.string.stock_not_enough);
                } else {
                    // Without stored user info the login screen opens, and the cart screen is not
                    // started.
                    if (CommonConstants.getUserInfoBean() == null) {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                    // Long.valueOf throws NumberFormatException unless goodsId is a decimal number
                    // string.
                    Intent intent = ProductInfoForCartActivity.newStartInent(mContext, Long.valueOf(goodsId));
                    mContext.startActivity(intent);
                }
            }
        });
        // 分店
        holder.tvEShopName.setText(categoryBean.getStoreName());

        //距离
        holder.tvAddress.setText((int) categoryBean.getDistance() + "m");

        // Concatenation turns the id into a String for the click handler, which parses it back
        // with Long.valueOf.
        final String supplierId = categoryBean.getSupplierId() + "";

        holder.rlEshopname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSupplierDetaileActivity(supplierId);

            }
        });

        //地址信息始终显示
        holder.ll_location.setVisibility(View.VISIBLE);

        //库存
        holder.tv_stock.setText(holder.tv_stock.getResources().getString(R.string.stock_tx) + categoryBean.getGoodsStock());

        //新增店铺名称隐藏的逻辑[为空隐藏]
        if (StringUtils.isEmpty(categoryBean.getEshopName())) {
            // Visibility follows getEshopName, while the name text set above comes from
            // getStoreName.
            holder.rlEshopname.setVisibility(View.GONE);
        } else {
            holder.rlEshopname.setVisibility(View.VISIBLE);

        }

        //新增地址为空隐藏的逻辑
        if (StringUtils.isEmpty(categoryBean.getAddress())) {
            holder.rlAddress.setVisibility(View.GONE);
        } else {
            holder.rlAddress.setVisibility(View.VISIBLE);

        }

        // Only a flag value of exactly 1 shows the credit-pay help strip; any other value hides
        // it.
        if (categoryBean.getIsSellOnCredit() == 1) {
            holder.ll_help_credit_pay.setVisibility(View.VISIBLE);
        } else {
            holder.ll_help_credit_pay.setVisibility(View.GONE);
        }

        // The handler is attached even when the strip is hidden. A GONE view receives no taps, so
        // it runs only for credit rows.
        holder.ll_help_credit_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHelpForCreditPay(v);
            }
        });


    }

    //格式化为整数，带千位分隔符
    private String formatNum(BigDecimal bigDecimal) {
        // Example: 1234.56 becomes "1,235". DecimalFormat rounds half-even, so 2.5 gives "2" and
        // 3.5 gives "4".
        DecimalFormat format = new DecimalFormat("#,##0");
        return format.format(bigDecimal);
    }

    /**
     * 货币单位
     */
    private String getCurrenyUnit() {
        // The preference is read on every call, so a changed unit shows up on the next bind. The
        // default ends in a space so the number does not run into the unit.
        SharedPreferences preferences = UIUtils.getApplicationContext().getSharedPreferences("TOAFRICA_KEN", Context.MODE_PRIVATE);

        return preferences.getString("currencyUnit", "KSH ");
    }

    /**
     * Tapping the link requires mContext to be a ZyDiscountActivity; with any other context the
     * cast throws ClassCastException.
     */
    private View.OnClickListener helpClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ((ZyDiscountActivity) mContext).onCreditCheck();
        }
    };

    /**
     * Builds a new full-width popup on each call and shows it below parent. The popup's question
     * text carries a tappable span that runs helpClickListener.
     */
    public void showHelpForCreditPay(View parent) {
         final View popupView;
         final PopupWindow popupWindow;
        popupView = mInflater.inflate(R.layout.pw_ralsavan_credit_question, null);
        popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView mTvQuestion = popupView.findViewById(R.id.tv_question_tx);
        SpannableString mSpanableString = new SpannableString(ResourceUtils.getString(R.string.help_for_credit_pay));
        // The offsets 45 to 86 index into the localized string. They must lie within its length,
        // or setSpan throws IndexOutOfBoundsException.
        mSpanableString.setSpan(new Clickable(helpClickListener), 45, 86, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTvQuestion.setText(mSpanableString);
        // LinkMovementMethod lets taps on the span reach Clickable.onClick. Without it the text is
        // styled but does not react.
        mTvQuestion.setMovementMethod(LinkMovementMethod.getInstance());

        popupWindow.setOutsideTouchable(true);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
            }
        });
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAsDropDown(parent);
        }
    }

    /**
     * Span that forwards taps to a listener and draws its text in a fixed blue.
     */
    class Clickable extends ClickableSpan {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener l) {
            this.mListener = l;
        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }

        /**
         * Sets only the color and skips the superclass call, so the span is drawn without the
         * default underline.
         */
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#0D47A1"));
        }
    }

    public interface OnOptionListener {

        void onItemClicked(ProductItemBean goods, int position);

    }


    /**
     * 供应商详情
     */
    private void toSupplierDetaileActivity(String supplierId) {
        if (supplierId == null) return;
        mContext.startActivity(SupplierDetailV2Activity.Companion.newInstance(mContext, Long.valueOf(supplierId)));
    }

    /**
     * 格式化商品价格
     *
     * @param categoryBean
     * @return
     */
    private String getDiscountPrice(ProductItemBean categoryBean) {

        // A flag of 0, or a discount of 0 or 100, returns the price string unchanged.
        if (categoryBean.getIsDiscount() == 0 || categoryBean.getDiscount() == 100 || categoryBean.getDiscount() == 0) {
            return categoryBean.getGoodsPrice();
        } else {
            if (categoryBean.getIsDiscount() == 1) {
                // Example: price "200" with discount 25 gives 200 × (75 ÷ 100) = 150, returned as
                // "150.0" through doubleValue. Dividing by 100 always terminates, so divide needs
                // no scale here.
                return new BigDecimal(categoryBean.getGoodsPrice()).multiply(new BigDecimal(100 - categoryBean.getDiscount()).divide(new BigDecimal(100))).doubleValue() + "";
            } else {
                // Reached when the flag is neither 0 nor 1 and the discount is neither 0 nor 100.
                // The caller formats this "-1" like any other price.
                return "-1";
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_product_image)
        ImageView ivProductImage;
        @BindView(R.id.tv_discount_text)
        TextView mTvDiscount;
        @BindView(R.id.rl_image)
        RatioLayout rlImage;
        @BindView(R.id.tv_product_name)
        TextView mTvProductName;
        @BindView(R.id.tv_model)
        TextView tvModel;
        @BindView(R.id.tv_discount_price)
        TextView mTvDiscountPrice;
        @BindView(R.id.tv_normal_price)
        TextView mTvNormalPrice;
        @BindView(R.id.iv_ralsavan)
        ImageView ivRalsavan;
        @BindView(R.id.credit_question)
        ImageView creditQuestion;
        @BindView(R.id.ll_help_credit_pay)
        LinearLayout llHelpCreditPay;
        @BindView(R.id.linearLayout)
        LinearLayout linearLayout;
        @BindView(R.id.layout_goodlist_iv_cart)
        ImageView layoutGoodlistIvCart;
        @BindView(R.id.tv_stock)
        TextView tvStock;
        @BindView(R.id.ll_price)
        LinearLayout llPrice;
        @BindView(R.id.item_goodlist_iv_eshopname)
        ImageView itemGoodlistIvEshopname;
        @BindView(R.id.item_goodlist_tv_eshopname)
        TextView itemGoodlistTvEshopname;
        @BindView(R.id.item_goodlist_rl_eshopname)
        RelativeLayout itemGoodlistRlEshopname;
        @BindView(R.id.item_goodlist_iv_address)
        ImageView itemGoodlistIvAddress;
        @BindView(R.id.item_goodlist_tv_address)
        TextView itemGoodlistTvAddress;
        @BindView(R.id.rl_address)
        RelativeLayout rlAddress;
        @BindView(R.id.ll_location)
        LinearLayout llLocation;

        @BindView(R.id.ll_product_container)
        RelativeLayout llProductContainer;

        private OnOptionListener onOptionListener;
        ProductItemBean productItemBean;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Must run before the row is tapped. Until a listener is stored, onItemClicked does
         * nothing, and onViewClicked sends whatever item is currently stored.
         */
        void bindData(final ProductItemBean item, OnOptionListener onOptionListener) {
            productItemBean = item;
            this.onOptionListener = onOptionListener;
        }

        @OnClick(R.id.ll_product_container)
        public void onItemClicked() {
            // position here is the delegate's shared field, not this holder's adapter position.
            if (onOptionListener != null) onOptionListener.onItemClicked(productItemBean, position);
        }

        @OnClick(R.id.iv_cart)
        public void onViewClicked() {

            // Publishes a MessageGoods carrying the item on the default bus instead of calling a
            // listener directly.
            EventBusUtils.getDefaultBus().post(MessageGoods.newInstance(10, productItemBean));

        }
    }

    /**
     * 跳转到商品详情页面
     */
    public void toProductDetailActivity(String goodsId) {
        // The id is stored as a String extra under the key "goodsId", so it must be read back with
        // getStringExtra.
        Intent intent = new Intent(mContext, ProductDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        mContext.startActivity(intent);
    }

}
