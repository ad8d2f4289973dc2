/*
 * Shows exclusive goods in a RecyclerView and fills each row with name, cover image, prices,
 * discount badge, stock and a credit-sale help area. onBindViewHolder reads the item at the
 * position and builds the price texts with getCurrenyUnit, formatNum and getDiscountPrice. Tapping
 * a row posts a MessageGoods event with the goods id on the default EventBus. Tapping the credit
 * help area opens a popup through showHelpForCreditPay, and its clickable span calls onCreditCheck
 * on the context. That context must be an AMPExclusiveActivity.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.AMPExclusiveGoodsResultBean;
import com.ralsavan.country.data.bean.model.message.MessageGoods;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.ResourceUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.AMPExclusiveActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class AMPExclusiveGoodsAdapter extends RecyclerView.Adapter<AMPExclusiveGoodsAdapter.GoodlistViewHolder> {

    /**
     * The caller's list is held by reference, not copied, so the caller and this adapter share it.
     */
    public List<AMPExclusiveGoodsResultBean.DataListBean> listData;
    Context context;
    private LayoutInflater mInflater;
    /**
     * Starts at -1 and is only changed by setPosition.
     */
    private int index = -1;

    private OnItemClickLitener mOnItemClickLitener;

    public AMPExclusiveGoodsAdapter(Context context, List<AMPExclusiveGoodsResultBean.DataListBean> datas) {
        this.context = context;
        // The inflater keeps the constructor's context, and onBindViewHolder also passes it to the
        // image loader.
        mInflater = LayoutInflater.from(context);
        listData = datas;
    }

    public void setPosition(int position) {
        this.index = position;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public GoodlistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodlistViewHolder(mInflater.inflate(R.layout.item_goodlist_layout,
                parent, false));
    }

    /**
     * Groups thousands and drops the fraction using the default locale's symbols. DecimalFormat's
     * default HALF_EVEN rounding turns 1234567.6 into "1,234,568".
     */
    private String formatNum(BigDecimal bd){
        DecimalFormat df = new DecimalFormat("#,##0");
        return df.format(bd);
    }

    /**
     * Reads the currency prefix from the "TOAFRICA_KEN" preferences on every call. If no
     * "currencyUnit" is stored it returns "KSH " with a trailing space, so callers join it
     * straight to the number.
     */
    private String getCurrenyUnit() {
        SharedPreferences preferences = UIUtils.getApplicationContext().getSharedPreferences("TOAFRICA_KEN", Context.MODE_PRIVATE);
        return preferences.getString("currencyUnit", "KSH ");

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(final GoodlistViewHolder holder, int position) {
        // position must lie within listData.
        AMPExclusiveGoodsResultBean.DataListBean bean = listData.get(position);
        holder.tvProductName.setText(bean.getGoodsName());
        // 设置图片
        GlideUtils.getInstance().setPicture(mInflater.getContext(), bean.getCoverUrl(),
                holder.ivProductImage);

        // 设置原来的价格（没有 折扣时不显示）
        if (bean.getIsDiscount() == 1 && bean.getAmpDiscount() != 0 && bean.getAmpDiscount() != 100) {
            // The struck-through original price and the badge appear only for a discounted item
            // (isDiscount 1) whose ampDiscount is neither 0 nor 100.
            holder.tvNormalPrice.setVisibility(View.VISIBLE);
            // The original price is formatted through BigDecimal and formatNum, the same way as
            // the discounted price.
            holder.tvNormalPrice.setText(getCurrenyUnit() + formatNum(new BigDecimal(bean.getGoodsPrice())));
            // The strike flag is added to the existing paint flags and never removed. The else
            // branch hides this view, so a row without a discount does not show it.
            holder.tvNormalPrice.setPaintFlags(holder.tvNormalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // 设置折扣
            holder.tvDiscountText.setVisibility(View.VISIBLE);
            // The badge adds both percentages, so ampDiscount 10 and discount 5 show "-15%".
            holder.tvDiscountText.setText("-" + (bean.getAmpDiscount() + bean.getDiscount()) + "%");

        } else {
            // Both views are hidden here so that a reused row from a discounted item does not keep
            // its badge or old price.
            holder.tvNormalPrice.setVisibility(View.GONE);
            holder.tvDiscountText.setVisibility(View.GONE);
        }
        // 设置折后价
        if ((bean.getAmpDiscount() + bean.getDiscount()) < 100 && (bean.getAmpDiscount() + bean.getDiscount()) > 0) {
            // This branch depends only on the sum of the two percentages, not on isDiscount.
            // getDiscountPrice itself returns the full price when isDiscount is 0.
            holder.tvDiscountPrice.setText(getCurrenyUnit() + formatNum(new BigDecimal(getDiscountPrice(bean))));
        } else {
            // A sum of 0, of 100 or more, or below 0 shows the full price.
            holder.tvDiscountPrice.setText(getCurrenyUnit() + formatNum(new BigDecimal(bean.getGoodsPrice())));
        }


        // The id is turned into a string once and captured by this row's listener.
        final String goodsId = bean.getId() + "";
        // 跳转到商品详情页面
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到商品详情
                MessageGoods goods = new MessageGoods(13, goodsId);
                // The adapter only posts the event with the value 13 and the id; whichever
                // subscriber receives MessageGoods on the default bus acts on it.
                EventBusUtils.getDefaultBus().post(goods);
            }
        });
        // 隐藏加入购物车按钮
        holder.ivAddToCart.setVisibility(View.INVISIBLE);
        // INVISIBLE above keeps the cart button's space in the row, unlike the GONE used below for
        // the shop name and location. The listener set here does nothing.
        holder.ivAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // 不显示出卖商品的eShop
        holder.rlEshopname.setVisibility(View.GONE);
        // 不显示location
        holder.ll_location.setVisibility(View.GONE);


        // 显示商品的库存
        holder.tv_stock.setText(holder.tv_stock.getResources().getString(R.string.stock_tx) + bean.getGoodsStock());

        // The credit help area is shown only when isSellOnCredit is 1, and any other value hides
        // it.
        if (bean.getIsSellOnCredit() == 1) {
            holder.ll_help_credit_pay.setVisibility(View.VISIBLE);
        } else {
            holder.ll_help_credit_pay.setVisibility(View.GONE);
        }

        // The listener is attached on every bind, but a GONE view receives no taps.
        holder.ll_help_credit_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHelpForCreditPay(v);
            }
        });
    }

    /**
     * Returns the price as a string. If isDiscount is 0 it is the unchanged price, and if 1 it is
     * price × (100 − discount − ampDiscount) / 100. Any other value gives "-1", which the caller
     * formats as "-1". For example, price 2000 with discount 5 and ampDiscount 10 leaves 85
     * percent, giving "1700.0", which displays as "1,700".
     */
    private String getDiscountPrice(AMPExclusiveGoodsResultBean.DataListBean categoryBean) {
        if (categoryBean.getIsDiscount() == 0) {
            return categoryBean.getGoodsPrice() + "";
        } else if (categoryBean.getIsDiscount() == 1) {         // 计算商品折扣价格
            // 商品原来的售价
            BigDecimal goodsPrice = new BigDecimal(categoryBean.getGoodsPrice() + "");
            // 商品折扣的售价 = 商品原来的售价 * （100 - 商品折扣）/100
            BigDecimal remainingPercent = new BigDecimal(100-categoryBean.getDiscount() - categoryBean.getAmpDiscount());
            // Dividing by 100 always terminates, so divide needs no scale and cannot throw here;
            // for example, 85 / 100 is exactly 0.85.
            BigDecimal discount = remainingPercent.divide(new BigDecimal(100));
            // doubleValue plus string concatenation gives text such as "1700.0", which
            // onBindViewHolder parses back into a BigDecimal for formatting.
            return goodsPrice.multiply(discount).doubleValue() + "";
        } else {
            return "-1";
        }
    }

    public class GoodlistViewHolder extends RecyclerView.ViewHolder {
        // 商品图片
        @BindView(R.id.iv_product_image)
        ImageView ivProductImage;
        //*************** 标签   *******************
        @BindView(R.id.tv_discount_text)
        TextView tvDiscountText;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_discount_price)
        TextView tvDiscountPrice;
        @BindView(R.id.tv_normal_price)
        TextView tvNormalPrice;
        //***************************************
        //   标的容器
        @BindView(R.id.ll_product_container)
        RelativeLayout llProductContainer;
        // 加入购物车按钮
        @BindView(R.id.layout_goodlist_iv_cart)
        ImageView ivAddToCart;
        // 商家的名称
        @BindView(R.id.item_goodlist_tv_eshopname)
        TextView tvEShopName;
        // 商家的地址
        @BindView(R.id.item_goodlist_tv_address)
        TextView tvAddress;
        // 商品库存
        @BindView(R.id.tv_stock)
        TextView tv_stock;
        // 商品eName和location的容器
        @BindView(R.id.item_goodlist_rl_eshopname)
        RelativeLayout rlEshopname;
        // location 和eName的容器
        @BindView(R.id.ll_location)
        LinearLayout ll_location;
        // 赊账的帮助
        @BindView(R.id.ll_help_credit_pay)
        LinearLayout ll_help_credit_pay;

        GoodlistViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


    @Override
    public int getItemCount() {
        // listData must not be null, and its size is the row count.
        return listData.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they follow the slot and not the item, and they matter only when
        // stable ids are enabled.
        return position;
    }

    //define interface
    public interface OnItemClickLitener {
        void onItemClick(int position);
    }

    //popupwindow赊账
    public void showHelpForCreditPay(View parentView) {

        // The layout is inflated with a null parent, so its root's XML layout params are not
        // applied. The PopupWindow sizes it to full width and wrapped height.
        View view = LayoutInflater.from(context).inflate(R.layout.pw_ralsavan_credit_question, null);
        final PopupWindow window = new PopupWindow(
                view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView view1 = (TextView) view.findViewById(R.id.tv_question_tx);
        SpannableString string = new SpannableString(ResourceUtils.getString(R.string.help_for_credit_pay));
        // Only characters 45 up to but not including 86 of the help string are clickable. The
        // string must be at least 86 characters long in every translation, or setSpan throws.
        string.setSpan(new Clickable(helpClickListener), 45, 86, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view1.setText(string);
        // LinkMovementMethod passes taps in the text to the ClickableSpan, which would not react
        // without it.
        view1.setMovementMethod(LinkMovementMethod.getInstance());

        // Touches outside the popup dismiss it.
        window.setOutsideTouchable(true);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        // The window is created just above this check, so isShowing is false here and
        // showAsDropDown opens it below parentView.
        if (window.isShowing()) {
            window.dismiss();
        } else {
            window.showAsDropDown(parentView);
        }
    }

    //赊账帮助
    private View.OnClickListener helpClickListener = new View.OnClickListener() {
        // The adapter's context is cast to AMPExclusiveActivity, so building the adapter with any
        // other context makes this tap throw ClassCastException.
        @Override
        public void onClick(View v) {
            ((AMPExclusiveActivity) context).onCreditCheck();
        }
    };

    /**
     * A ClickableSpan that passes its click to a View.OnClickListener and draws its text in a
     * fixed color.
     */
    class Clickable extends ClickableSpan {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener l) {
            mListener = l;
        }

        @Override
        public void onClick(View v) {

            mListener.onClick(v);
        }

        //这里可以对字体颜色进行修改
        @Override
        public void updateDrawState(TextPaint ds) {
            // Only the color is set, because super.updateDrawState is not called, so the usual
            // link underline is not applied.
            ds.setColor(Color.parseColor("#0D47A1"));
        }
    }

}
