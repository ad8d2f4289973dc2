/*
 * Shows one of six kinds of list in a RecyclerView: products, e-shops, brands, group deals,
 * wholesale goods or home-page group deals. Whichever list field is non-null first, checked in
 * that fixed order, decides the holder class in onCreateViewHolder, the row count in getItemCount
 * and the type code 0 to 5 in getItemViewType, so only one kind shows at a time. onBindViewHolder
 * passes the bean at each position to that holder's bindData. bindData fills the views, reads a
 * currency prefix from shared preferences and routes clicks to the shared OnItemClickLitener, an
 * EventBus message or an activity start. The setters only store the list, so callers must notify
 * the adapter after changing data.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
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
import com.ralsavan.country.data.bean.model.BrandsListBean;
import com.ralsavan.country.data.bean.model.EshopListBean;
import com.ralsavan.country.data.bean.model.GroupDealHomeDatabean;
import com.ralsavan.country.data.bean.model.GroupDealListBean;
import com.ralsavan.country.data.bean.model.ProductsListBeen;
import com.ralsavan.country.data.bean.model.WholesaleGoodListResultBean;
import com.ralsavan.country.data.bean.model.message.MessageGoods;
import com.ralsavan.country.framework.ui.view.RatioLayout;
import com.ralsavan.country.framework.util.BigDecimalUtils;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.ResourceUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.GoodListV2Activity;
import com.ralsavan.country.presentation.activity.GroupProductDetailActivity;
import com.ralsavan.country.presentation.activity.SupplierDetailV2Activity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

/**
 * 商品列表adapter
 */
public class GoodlistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows and handed to every holder. The credit-help link later casts it to
     * GoodListV2Activity, so it must be that activity when the link is used.
     */
    Context context;
    private LayoutInflater mInflater;
    /**
     * Product list. It is public and checked first everywhere, so while it is non-null, even
     * empty, every other list is ignored.
     */
    public List<ProductsListBeen.ResultEntity.ProductsEntity> listData;
    private OnItemClickLitener mOnItemClickLitener;
    private List<EshopListBean.EshopsBean> mRecyclerListEshop;
    private List<BrandsListBean.BrandsBean> mRecyclerListBrands;
    private List<GroupDealListBean.DataListBean> mRecyclerListGroupDeal;
    private List<WholesaleGoodListResultBean.DataListBean> mRecyclerListWholesale;
    private List<GroupDealHomeDatabean> mRecyclerListGroupDealHomeList;
    private int index = -1;

    public void setPosition(int position) {
        index = position;
    }

    /**
     * The listener is passed to holders during binding. Rows bound before this call keep what they
     * were given then, until they are rebound.
     */
    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    /**
     * All lists start null, so getItemCount returns 0 until a setter supplies data.
     */
    public GoodlistAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Supplying products here makes every row a GoodlistViewHolder with type 0.
     */
    public GoodlistAdapter(Context context, List<ProductsListBeen.ResultEntity.ProductsEntity> datas) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        listData = datas;
    }

    public List<GroupDealHomeDatabean> getmRecyclerListGroupDealHomeList() {
        return mRecyclerListGroupDealHomeList;
    }

    /**
     * Only stores the list. It takes effect only while the product, e-shop, brands, group-deal and
     * wholesale lists are all null, since those win the precedence checks.
     */
    public void setmRecyclerListGroupDealHomeList(List<GroupDealHomeDatabean> mRecyclerListGroupDealHomeList) {
        this.mRecyclerListGroupDealHomeList = mRecyclerListGroupDealHomeList;
    }

    public List<GroupDealListBean.DataListBean> getmRecyclerListGroupDeal() {
        return mRecyclerListGroupDeal;
    }

    public List<WholesaleGoodListResultBean.DataListBean> getmRecyclerListWholesale() {
        return mRecyclerListWholesale;
    }

    public void setmRecyclerListWholesale(List<WholesaleGoodListResultBean.DataListBean> mRecyclerListWholesale) {
        this.mRecyclerListWholesale = mRecyclerListWholesale;
    }

    public void setmRecyclerListGroupDeal(List<GroupDealListBean.DataListBean> mRecyclerListGroupDeal) {
        this.mRecyclerListGroupDeal = mRecyclerListGroupDeal;
    }

    public List<EshopListBean.EshopsBean> getmRecyclerListEshop() {
        return mRecyclerListEshop;
    }

    public void setmRecyclerListEshop(List<EshopListBean.EshopsBean> mRecyclerListEshop) {
        this.mRecyclerListEshop = mRecyclerListEshop;
    }

    public List<BrandsListBean.BrandsBean> getmRecyclerListBrands() {
        return mRecyclerListBrands;
    }

    public void setmRecyclerListBrands(List<BrandsListBean.BrandsBean> mRecyclerListBrands) {
        this.mRecyclerListBrands = mRecyclerListBrands;
    }

    /**
     * viewType is not consulted; the holder follows the same null checks as getItemViewType.
     * Products and wholesale goods share item_goodlist_layout. Group deals and home group deals
     * share GroupDealViewHolder but use different layouts. When every list is null the fallback is
     * a brands row, but getItemCount is then 0, so no row is requested.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if(listData!=null){
            holder = new GoodlistViewHolder(mInflater.inflate(R.layout.item_goodlist_layout, parent, false), context);
        }else if (mRecyclerListEshop != null) {
            holder = new EshopViewHolder(mInflater.inflate(R.layout.item_eshoplist_layout, parent, false), context);
        } else if (mRecyclerListBrands != null) {
            holder = new BrandsViewHolder(mInflater.inflate(R.layout.item_brandslist_layout, parent, false), context);
        } else if (mRecyclerListGroupDeal != null) {
            holder = new GroupDealViewHolder(mInflater.inflate(R.layout.item_stitchlist_layout, parent, false), context);
        } else if (mRecyclerListWholesale != null) {
            holder = new WholesaleGoodlistViewHolder(mInflater.inflate(R.layout.item_goodlist_layout, parent, false), context);
        }else if (mRecyclerListGroupDealHomeList != null) {
            holder=new GroupDealViewHolder(mInflater.inflate(R.layout.item_group_deal_layout, parent, false), context);
        }else {
            holder = new BrandsViewHolder(mInflater.inflate(R.layout.item_brandslist_layout, parent, false), context);
        }
        return holder;
    }

    /**
     * Dispatches on the type code and indexes the matching list with position. The instanceof
     * checks skip binding instead of throwing when a holder built for one list kind meets another,
     * for example after the lists are swapped.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if(getItemViewType(position)==0){
            if(holder instanceof GoodlistViewHolder)
            ((GoodlistViewHolder)holder).bindData(listData.get(position),mOnItemClickLitener);
        }else if(getItemViewType(position)==1){
            if(holder instanceof EshopViewHolder)
            ((EshopViewHolder)holder).bindData(mRecyclerListEshop.get(position),mOnItemClickLitener);
        }else if(getItemViewType(position)==2){
            if (holder instanceof BrandsViewHolder)
            ((BrandsViewHolder)holder).bindData(mRecyclerListBrands.get(position),mOnItemClickLitener);
        }else if(getItemViewType(position)==3){
            if(holder instanceof GroupDealViewHolder )
            ((GroupDealViewHolder)holder).bindData(mRecyclerListGroupDeal.get(position),mOnItemClickLitener);
        }else if(getItemViewType(position)==4){
            if(holder instanceof WholesaleGoodlistViewHolder)
            ((WholesaleGoodlistViewHolder)holder).bindData(mRecyclerListWholesale.get(position),mOnItemClickLitener);
        }else if(getItemViewType(position)==5){
            if(holder instanceof GroupDealViewHolder)
            ((GroupDealViewHolder)holder).bindData(mRecyclerListGroupDealHomeList.get(position),mOnItemClickLitener);
        }
    }

    /**
     * Returns the size of the first non-null list, in the same order as getItemViewType. For
     * example, an empty listData with a five-item e-shop list still gives 0.
     */
    @Override
    public int getItemCount() {
        if (listData !=null){
            return listData.size();
        }else if(mRecyclerListEshop!=null){
            return mRecyclerListEshop.size();
        }else if (mRecyclerListBrands!=null){
            return mRecyclerListBrands.size();
        }else if (mRecyclerListGroupDeal!=null)
            return mRecyclerListGroupDeal.size();
        else if (mRecyclerListWholesale !=null)
            return mRecyclerListWholesale.size();
        else if (mRecyclerListGroupDealHomeList !=null)
            return mRecyclerListGroupDealHomeList.size();
        else return 0;
    }

    /**
     * Codes are 0 products, 1 e-shops, 2 brands, 3 group deals, 4 wholesale and 5 home group
     * deals. The code never depends on position, so all rows share one type.
     */
    @Override
    public int getItemViewType(int position) {
        if(listData !=null){
            return 0;
        }else if(mRecyclerListEshop!=null){
            return 1;
        }else if (mRecyclerListBrands!=null){
            return 2;
        }else if (mRecyclerListGroupDeal!=null)
            return 3;
        else if (mRecyclerListWholesale !=null)
            return 4;
        else if (mRecyclerListGroupDealHomeList !=null)
            return 5;
        // Reached only when every list is null. The base implementation returns 0, the product
        // code, but there are no rows to bind then.
        return super.getItemViewType(position);
    }

    /**
     * Product row showing name, cover, price with an optional struck-out original and discount
     * badge, shop, address, stock, credit help and sell-point tags.
     */
    public static class GoodlistViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the product bound last. The cart click handler and addGoodsPoint read this field,
         * not the argument.
         */
        ProductsListBeen.ResultEntity.ProductsEntity itemEntity;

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
        @BindView(R.id.tv_stock)
        public TextView tv_stock;
        @BindView(R.id.item_goodlist_rl_eshopname)
        public RelativeLayout rlEshopname;
        @BindView(R.id.rl_address)
        public RelativeLayout rlAddress;
        @BindView(R.id.ll_location)
        public LinearLayout ll_location;
        @BindView(R.id.ll_help_credit_pay)
        public LinearLayout ll_help_credit_pay;
        @BindView(R.id.tv_model)
        public TextView tvModel;

        /* 商品特点 */
        @BindView(R.id.ll_goods_type)
        public LinearLayout mGoodsPoint;

        OnItemClickLitener mOnItemClickLitener;

        /**
         * Used for image loading, building tag views, inflating the credit popup and starting the
         * supplier activity.
         */
        Context context;

        public GoodlistViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * context is stored before ButterKnife.bind; bindData needs it for Glide and for the tag
         * TextViews.
         */
        public GoodlistViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this, itemView);
        }

        /**
         * itemEntity is assigned first because addGoodsPoint and the cart handler read the field.
         * The entity must be non-null, and its price fields must be numeric text for the
         * BigDecimal conversions.
         */
        public void bindData(ProductsListBeen.ResultEntity.ProductsEntity entity, OnItemClickLitener clickListener) {
            this.itemEntity = entity;
            mOnItemClickLitener = clickListener;
            tvProductName.setText(entity.getGoodsName());
            GlideUtils.getInstance().setPicture(context,itemEntity.getCoverUrl(),ivProductImage);
            // There is no discount when isDiscount is 0 or discount is 0 or 100; the struck-out
            // price and badge are then hidden. With discount 20 the badge reads "-20%" and
            // goodsPrice appears struck through.
            if (itemEntity.getIsDiscount() == 0 || itemEntity.getDiscount() == 0 || itemEntity.getDiscount() == 100) {//无折扣
                tvNormalPrice.setVisibility(View.GONE);
                tvDiscountText.setVisibility(View.GONE);
            } else {
                tvNormalPrice.setVisibility(View.VISIBLE);
                // goodsPrice must parse as a number; otherwise new BigDecimal throws
                // NumberFormatException.
                tvNormalPrice.setText(getCurrenyUnit() + formatNum(new BigDecimal(itemEntity.getGoodsPrice())));
                // setFlags replaces the whole paint flag set with strike-through. The flag stays
                // on for later binds, but the view is hidden whenever there is no discount.
                tvNormalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvDiscountText.setVisibility(View.VISIBLE);
                tvDiscountText.setText("-" + itemEntity.getDiscount() + "%");
            }
            // The main price comes from getDiscountPrice. An unknown isDiscount value yields "-1",
            // which is shown formatted as "-1".
            tvDiscountPrice.setText(getCurrenyUnit() + formatNum(new BigDecimal(getDiscountPrice(itemEntity))));

            // "" + null would give the text "null", but the next line hides the view in that case.
            tvModel.setText("" + itemEntity.getGoodsModel());
            tvModel.setVisibility(itemEntity.getGoodsModel() == null ? View.GONE : View.VISIBLE);
            // The shop and address rows collapse when their text is null or empty, as decided by
            // StringUtils.isEmpty.
            if (StringUtils.isEmpty(itemEntity.getEshopName())) {
                rlEshopname.setVisibility(View.GONE);
            } else {
                rlEshopname.setVisibility(View.VISIBLE);
            }
            if (StringUtils.isEmpty(itemEntity.getAddress())) {
                rlAddress.setVisibility(View.GONE);
            } else {
                rlAddress.setVisibility(View.VISIBLE);
            }
            // Copied into a final local so the cart click handler can capture it.
            final String goodsId = itemEntity.getGoodsId();


            if (mOnItemClickLitener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, so it follows moves made after
                        // binding.
                        int layoutPosition = getLayoutPosition();
                        mOnItemClickLitener.onItemClick(layoutPosition);
                    }
                });
            }

            // The cart icon is red for positive stock and gray for zero or less.
            ivAddToCart.setImageResource(itemEntity.getGoodsStock() > 0 ? R.drawable.icon_addcart_red : R.drawable.icon_addcart_gray);
            ivAddToCart.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Stock is checked again when tapped. At 0 or less a toast is shown and
                    // nothing is posted.
                    if(itemEntity.getGoodsStock()<=0){
                        ToastUtils.show(R.string.stock_not_enough);
                        return;
                    }
                    // Posts MessageGoods with code 11 and the goods id on the default EventBus.
                    // Subscribers to MessageGoods receive it; the adapter does nothing further.
                    MessageGoods message = new MessageGoods(11, goodsId);
                    EventBusUtils.getDefaultBus().post(message);
                }
            });

            tvEShopName.setText(itemEntity.getEshopName());

            tvAddress.setText(itemEntity.getAddress());

            // The concatenation turns the id into text; toSupplierDetaileActivity parses it back
            // with Long.valueOf.
            final String supplierId = "" + itemEntity.getSupplierId();
            rlEshopname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toSupplierDetaileActivity(supplierId);
                }
            });
            // The location row is shown for every product.
            ll_location.setVisibility(View.VISIBLE);
            // The label is the stock_tx string followed directly by the number, with no separator
            // added.
            tv_stock.setText(tv_stock.getResources().getString(R.string.stock_tx) + entity.getGoodsStock());
            // The credit-help link appears only when isSellOnCredit equals 1.
            if (entity.getIsSellOnCredit() == 1) {
                ll_help_credit_pay.setVisibility(View.VISIBLE);
            } else {
                ll_help_credit_pay.setVisibility(View.GONE);
            }

            // The listener is attached even when the row is hidden; a hidden view receives no
            // taps.
            ll_help_credit_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showHelpForCreditPay(v);
                }
            });

            // Runs last, after itemEntity is assigned, because it reads the sell points from that
            // field.
            addGoodsPoint();
        }

        /**
         * Rebuilds the tag row from the comma-separated sellPoint text, for example "FBA,New"
         * gives two tags. Views are removed first because a recycled holder still shows the
         * previous item's tags. A null or empty sellPoint leaves the row empty.
         */
        private void addGoodsPoint(){
            /* 折扣、FBA、热卖、最佳、新品、呆滞品  */
            mGoodsPoint.removeAllViews();
            if(StringUtils.isNotEmpty(itemEntity.getSellPoint())){
                // split does not trim, so "Hot, New" yields " New", which matches no case below.
                String[] type = itemEntity.getSellPoint().split(",");
                for (String s : type) {
                    TextView textView = new TextView(context);
                    textView.setText(s);
                    textView.setTextSize(12);
                    textView.setPadding(UIUtils.dip2px(3), 0, UIUtils.dip2px(3), 0);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(UIUtils.dip2px(3), 0, 0, 0);
                    textView.setLayoutParams(params);
                    // Labels match exactly and case-sensitively. Unmatched labels keep the
                    // TextView's default colour and no background. Discount and Hot share one
                    // style, Best and Dead Stock another, and FBA, LOCAL and GLOBAL a third.
                    switch (s) {
                        case "FBA":
                            textView.setTextColor(context.getResources().getColor(R.color.layout_view_bg_color_focus));
                            textView.setBackgroundResource(R.drawable.bg_goods_type2);
                            break;
                        case "Discount":
                            textView.setTextColor(context.getResources().getColor(R.color.user_bt_background_color));
                            textView.setBackgroundResource(R.drawable.bg_goods_type4);
                            break;
                        case "Hot":
                            textView.setTextColor(context.getResources().getColor(R.color.user_bt_background_color));
                            textView.setBackgroundResource(R.drawable.bg_goods_type4);
                            break;
                        case "Best":
                            textView.setTextColor(context.getResources().getColor(R.color.layout_view_bg_color));
                            textView.setBackgroundResource(R.drawable.bg_goods_type1);
                            break;
                        case "New":
                            textView.setTextColor(context.getResources().getColor(R.color.green));
                            textView.setBackgroundResource(R.drawable.bg_goods_type3);
                            break;
                        case "Dead Stock":
                            textView.setTextColor(context.getResources().getColor(R.color.layout_view_bg_color));
                            textView.setBackgroundResource(R.drawable.bg_goods_type1);
                            break;
                        case "LOCAL":
                            textView.setTextColor(context.getResources().getColor(R.color.layout_view_bg_color_focus));
                            textView.setBackgroundResource(R.drawable.bg_goods_type2);
                            break;
                        case "GLOBAL":
                            textView.setTextColor(context.getResources().getColor(R.color.layout_view_bg_color_focus));
                            textView.setBackgroundResource(R.drawable.bg_goods_type2);
                            break;
                    }
                    mGoodsPoint.addView(textView);
                }
            }
        }

        /**
         * Handed to the Clickable span in the popup. The cast needs the holder's context to be a
         * GoodListV2Activity, or a tap throws ClassCastException.
         */
        private View.OnClickListener helpClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((GoodListV2Activity) context).onCreditCheck();
            }
        };

        /**
         * Builds a fresh popup from pw_ralsavan_credit_question on each call and makes characters
         * 45 to 86 of help_for_credit_pay a link. The string must be at least 86 characters long,
         * or setSpan throws IndexOutOfBoundsException. A newly created window is not yet showing,
         * so it appears as a drop-down below v.
         */
        public void showHelpForCreditPay(View v) {
            View popupWindowView;
            PopupWindow popupWindow;
            popupWindowView = LayoutInflater.from(context).inflate(R.layout.pw_ralsavan_credit_question, null);
            popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView textView = (TextView) popupWindowView.findViewById(R.id.tv_question_tx);
            SpannableString spannableString = new SpannableString(ResourceUtils.getString(R.string.help_for_credit_pay));
            spannableString.setSpan(new GoodlistAdapter.Clickable(helpClickListener), 45, 86, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
            // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // Lets a touch outside the popup dismiss it.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAsDropDown(v);
            }
        }

        /**
         * supplierId must be numeric text, for example "42"; otherwise Long.valueOf throws
         * NumberFormatException.
         */
        private void toSupplierDetaileActivity(String supplierId) {
            if (supplierId == null) {
                return;
            }

            context.startActivity(SupplierDetailV2Activity.Companion.newInstance(
                    context,
                    Long.valueOf(supplierId)
            ));
        }

        /**
         * 折扣价
         */
        private String getDiscountPrice(ProductsListBeen.ResultEntity.ProductsEntity categoryBean) {
            // With no discount it returns goodsPrice, or minPrice when goodsPrice parses to 0, so
            // "0" gives minPrice. With isDiscount 1 it returns discountPrice, or "0" when that is
            // empty. Any other isDiscount returns "-1". A discount of 0 or 100 counts as no
            // discount even when isDiscount is 1.
            if (categoryBean.getIsDiscount() == 0 || categoryBean.getDiscount() == 100 || categoryBean.getDiscount() == 0) {//无折扣
                double price = Double.parseDouble(categoryBean.getGoodsPrice());
                if (price == 0) {
                    return categoryBean.getMinPrice();
                } else {
                    return categoryBean.getGoodsPrice();
                }
            } else if (categoryBean.getIsDiscount() == 1) {//正在折扣
                return TextUtils.isEmpty(categoryBean.getDiscountPrice()) ? "0" : categoryBean.getDiscountPrice();
            } else {
                return "-1";
            }
        }

        /**
         * The pattern "#,##0" groups thousands and drops fractions using DecimalFormat's default
         * half-even rounding. For example, 12345.6 becomes "12,346" and 2.5 becomes "2".
         */
        private String formatNum(BigDecimal str) {
            DecimalFormat df = new DecimalFormat("#,##0");
            // 每3为加个逗号
            return df.format(str);
        }

        /**
         * @return 货币符号
         */
        private String getCurrenyUnit() {
            // Read from shared preferences on every call. The stored currencyUnit is prepended
            // with no separator added, and "KSH " is returned when nothing is stored.
            return UIUtils.getApplicationContext()
                    .getSharedPreferences("TOAFRICA_KEN", Context.MODE_PRIVATE)
                    .getString("currencyUnit", "KSH ");
        }
    }

    /**
     * Link span that forwards taps to a View.OnClickListener and draws its text in a fixed colour.
     */
    public static class Clickable extends ClickableSpan {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener l) {
            mListener = l;
        }

        /**
         * 重写父类点击事件
         */
        @Override
        public void onClick(View v) {
            // Passes on the view that was tapped; mListener must be non-null.
            mListener.onClick(v);
        }

        /**
         * 重写父类updateDrawState方法  我们可以给TextView设置字体颜色,背景颜色等等...
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            // super is not called, so only the colour changes and the default link underline is
            // not applied.
            ds.setColor(Color.parseColor("#0D47A1"));
        }
    }

    /**
     * Wholesale row. It uses the same layout and ids as the product row but adds no sell-point
     * tags, and it is priced from wholesalePrice and wholesaleDiscount.
     */
    public static class WholesaleGoodlistViewHolder extends RecyclerView.ViewHolder {
        WholesaleGoodListResultBean.DataListBean itemEntity;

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
        @BindView(R.id.item_goodlist_tv_eshopname) public TextView tvEShopName;
        @BindView(R.id.item_goodlist_tv_address) public TextView tvAddress;
        @BindView(R.id.tv_stock) public TextView tv_stock;
        @BindView(R.id.item_goodlist_rl_eshopname) public RelativeLayout rlEshopname;
        @BindView(R.id.rl_address) public RelativeLayout rlAddress;
        @BindView(R.id.ll_location) public LinearLayout ll_location;
        @BindView(R.id.ll_help_credit_pay) public LinearLayout ll_help_credit_pay;
        @BindView(R.id.tv_model) public TextView tvModel;

        OnItemClickLitener mOnItemClickLitener;
        Context context;

        public WholesaleGoodlistViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public WholesaleGoodlistViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this, itemView);
        }

        public void bindData(WholesaleGoodListResultBean.DataListBean entity, OnItemClickLitener clickListener) {
            this.itemEntity = entity;
            mOnItemClickLitener = clickListener;
            tvProductName.setText(entity.getGoodsName());
            GlideUtils.getInstance().setPicture(context,itemEntity.getCoverUrl(),ivProductImage);
            // wholesaleDiscount is text compared exactly: "0" and "100" mean no discount, but
            // "0.0" counts as a discount. With "15" the badge reads "-15%".
            if (itemEntity.getIsDiscount() == 0 || StringUtils.isEmpty(itemEntity.getWholesaleDiscount()) ||
                    "0".equals(itemEntity.getWholesaleDiscount()) || "100".equals(itemEntity.getWholesaleDiscount())) {//无折扣
                tvNormalPrice.setVisibility(View.GONE);
                tvDiscountText.setVisibility(View.GONE);
            } else {
                tvNormalPrice.setVisibility(View.VISIBLE);
                // Appending "" turns the numeric price into text for the BigDecimal constructor.
                tvNormalPrice.setText(getCurrenyUnit() + formatNum(new BigDecimal(itemEntity.getWholesalePrice()+ "")));
                tvNormalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvDiscountText.setVisibility(View.VISIBLE);
                tvDiscountText.setText("-" + itemEntity.getWholesaleDiscount() + "%");
            }

            // The main price comes from getWholesaleDiscountPrice, which also relies on itemEntity
            // being set above.
            tvDiscountPrice.setText(getCurrenyUnit() + formatNum(new BigDecimal(getWholesaleDiscountPrice(itemEntity))));

            // The model line is never shown for wholesale rows.
            tvModel.setVisibility(View.GONE);

            if (StringUtils.isEmpty(itemEntity.getEshopName())) {
                rlEshopname.setVisibility(View.GONE);
            } else {
                rlEshopname.setVisibility(View.VISIBLE);
            }

            // The address joins city, province and country in that order with no separator and
            // skips empty parts. For example, "A", null and "C" give "AC"; if all three are empty
            // the address row is hidden.
            String sCountry = itemEntity.getCountryName();
            String sProvince = itemEntity.getProvinceName();
            String sCity = itemEntity.getCityName();
            StringBuilder sb = new StringBuilder();

            sb.append(StringUtils.isEmpty(sCity)?"":sCity);
            sb.append(StringUtils.isEmpty(sProvince)?"":sProvince);
            sb.append(StringUtils.isEmpty(sCountry)?"":sCountry);

            if (StringUtils.isEmpty(sb.toString())) {
                rlAddress.setVisibility(View.GONE);
            } else {
                rlAddress.setVisibility(View.VISIBLE);
            }
            // Appending "" makes the id text for MessageGoods and lets the click handler capture
            // it.
            final String goodsId = itemEntity.getGoodsId() + "";

            if (mOnItemClickLitener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int layoutPosition = getLayoutPosition();
                        mOnItemClickLitener.onItemClick(layoutPosition);
                    }
                });
            }

            // Stock comes from stockNum here; a positive value gives the red icon.
            ivAddToCart.setImageResource(itemEntity.getStockNum() > 0 ? R.drawable.icon_addcart_red : R.drawable.icon_addcart_gray);
            ivAddToCart.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The same click-time check as the product row: a stockNum of 0 or less shows
                    // a toast and posts nothing.
                    if(itemEntity.getStockNum()<=0){
                        ToastUtils.show(R.string.stock_not_enough);
                        return;
                    }
                    MessageGoods message = new MessageGoods(11, goodsId);
                    EventBusUtils.getDefaultBus().post(message);
                }
            });

            tvEShopName.setText(itemEntity.getEshopName());

            tvAddress.setText(sb.toString());

            // The supplier id comes from supplierUserId; toSupplierDetaileActivity parses it with
            // Long.valueOf.
            final String supplierId = ""+itemEntity.getSupplierUserId();
            rlEshopname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toSupplierDetaileActivity(supplierId);
                }
            });
            ll_location.setVisibility(View.VISIBLE);
            tv_stock.setText(tv_stock.getResources().getString(R.string.stock_tx)+entity.getStockNum());
            if (entity.getIsSellOnCredit() == 1) {
                ll_help_credit_pay.setVisibility(View.VISIBLE);
            } else {
                ll_help_credit_pay.setVisibility(View.GONE);
            }

            ll_help_credit_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showHelpForCreditPay(v);
                }
            });
        }

        /**
         * As in the product row, the holder's context must be a GoodListV2Activity when the link
         * is tapped.
         */
        private View.OnClickListener helpClickListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((GoodListV2Activity)context).onCreditCheck();
            }
        };

        /**
         * The same popup as the product row, with the same 86-character requirement on
         * help_for_credit_pay.
         */
        public void showHelpForCreditPay(View v) {
            View popupWindowView;
            PopupWindow popupWindow;
            popupWindowView = LayoutInflater.from(context).inflate(R.layout.pw_ralsavan_credit_question, null);
            popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView textView = (TextView) popupWindowView.findViewById(R.id.tv_question_tx);
            SpannableString spannableString = new SpannableString(ResourceUtils.getString(R.string.help_for_credit_pay));
            spannableString.setSpan(new GoodlistAdapter.Clickable(helpClickListener), 45, 86, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            popupWindow.setOutsideTouchable(true);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAsDropDown(v);
            }
        }

        /**
         * Non-numeric text makes Long.valueOf throw NumberFormatException.
         */
        private void toSupplierDetaileActivity(String supplierId) {
            if(supplierId == null){
                return;
            }

            context.startActivity(SupplierDetailV2Activity.Companion.newInstance(
                    context,
                    Long.valueOf(supplierId)
            ));
        }

        /**
         * 折扣价
         */
        private String getDiscountPrice(ProductsListBeen.ResultEntity.ProductsEntity categoryBean) {
            if (categoryBean.getIsDiscount() == 0||categoryBean.getDiscount()==100 ||categoryBean.getDiscount()==0) {//无折扣
                double price = Double.parseDouble(categoryBean.getGoodsPrice());
                if (price == 0) {
                    return categoryBean.getMinPrice();
                }else{
                    return categoryBean.getGoodsPrice();
                }
            } else if (categoryBean.getIsDiscount() == 1) {//正在折扣
                BigDecimal price = new BigDecimal(categoryBean.getGoodsPrice()).multiply(new BigDecimal(100 - categoryBean.getDiscount()).divide(new BigDecimal(100)));
                return "" + price.doubleValue();
            } else {
                return "-1";
            }
        }

        /**
         * 批发价折扣价
         */
        private String getWholesaleDiscountPrice(WholesaleGoodListResultBean.DataListBean categoryBean) {
            // The discount test reads the itemEntity field, while the price comes from
            // categoryBean; bindData passes itemEntity itself, so both refer to one bean. For
            // example, price 200 with discount "25" gives 200 × (100 − 25) / 100 = 150.0, returned
            // as "150.0".
            if (categoryBean.getIsDiscount() == 0 || StringUtils.isEmpty(itemEntity.getWholesaleDiscount()) ||
                    "0".equals(itemEntity.getWholesaleDiscount()) || "100".equals(itemEntity.getWholesaleDiscount())) {//无折扣
                // The no-discount price goes through a double and back, so 200 becomes "200.0",
                // which formatNum later shows as "200".
                double price = Double.parseDouble(categoryBean.getWholesalePrice() + "");
                return price + "";
            } else if (categoryBean.getIsDiscount() == 1) {//正在折扣
                // The discount may be fractional: "12.5" gives a factor of 87.5 / 100 = 0.875.
                // Dividing by 100 always ends in a finite decimal, so divide without a scale does
                // not throw here.
                BigDecimal price = new BigDecimal(categoryBean.getWholesalePrice() + "")
                        .multiply(new BigDecimal(100 - Double.parseDouble(categoryBean.getWholesaleDiscount())).divide(new BigDecimal(100)));
                return price.doubleValue() + "";
            } else {
                return "-1";
            }
        }

        /**
         * Same rounding as the product row: half-even to a whole number, with thousands grouped.
         */
        private String formatNum(BigDecimal str) {
            DecimalFormat df = new DecimalFormat("#,##0");
            // 每3为加个逗号
            return df.format(str);
        }

        /**
         * @return 货币符号
         */
        private String getCurrenyUnit() {
            // Same preference lookup and "KSH " default as the product row.
            return UIUtils.getApplicationContext()
                    .getSharedPreferences("TOAFRICA_KEN", Context.MODE_PRIVATE)
                    .getString("currencyUnit", "KSH ");
        }
    }

    /**
     * E-shop row showing shop name, logo, seller type, country flag, address and industry.
     */
    public static class EshopViewHolder extends RecyclerView.ViewHolder {
        EshopListBean.EshopsBean itemBean;

        @BindView(R.id.iv_shop_image)
        ImageView ivShopImage;
        @BindView(R.id.rl_image)
        RatioLayout rlImage;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.iv_seller_type)
        ImageView ivSellerType;
        @BindView(R.id.tv_seller_type)
        TextView tvSellerType;
        @BindView(R.id.iv_country)
        ImageView ivCountry;
        @BindView(R.id.tv_country)
        TextView tvCountry;
        @BindView(R.id.tv_industry)
        TextView tvIndustry;
        @BindView(R.id.ll_price)
        LinearLayout llPrice;
        @BindView(R.id.ll_product_container)
        RelativeLayout llProductContainer;

        OnItemClickLitener mOnItemClickLitener;
        Context context;

        /**
         * context is stored before binding because Glide needs it for the logo and the flag.
         */
        public EshopViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this, itemView);
        }

        public void bindData(EshopListBean.EshopsBean entity, OnItemClickLitener onItemClickLitener) {
            itemBean = entity;
            // The item click handler reads this listener. When it is null, bindData attaches no
            // click handler.
            mOnItemClickLitener = onItemClickLitener;
            // 店铺标题
            tvProductName.setText(Html.fromHtml(entity.getEshopName()));
            // 店铺logo
            GlideUtils.getInstance().setPicture(context, itemBean.getEshopLogo(), ivShopImage);//店鋪圖片

            // Type 0 sets the local-seller icon and text, and 1 the global ones. Any other value
            // sets neither view.
            switch (entity.getEshopType()) {
                case 0:
                    ivSellerType.setImageResource(R.drawable.icon_bendishop_orange);
                    tvSellerType.setText("Local Seller");
                    break;
                case 1:
                    ivSellerType.setImageResource(R.drawable.icon_global_blue);
                    tvSellerType.setText("Global Seller");
                    break;
            }

            // 点击监听
            if (mOnItemClickLitener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int layoutPosition = getLayoutPosition();
                        mOnItemClickLitener.onItemClick(layoutPosition);
                    }
                });
            }

            // 国旗
            GlideUtils.getInstance().setPicture(context, itemBean.getCountryLogo(), ivCountry);
            // 地址
            StringBuilder sb = new StringBuilder();
            // City and province each get a trailing comma: "A", "B" and "C" give "A,B,C". With no
            // country the text ends in a comma, as in "A,B,".
            sb.append(StringUtils.isEmpty(itemBean.getCityName()) ? "" : itemBean.getCityName() + ",");
            sb.append(StringUtils.isEmpty(itemBean.getProvinceName()) ? "" : itemBean.getProvinceName() + ",");
            sb.append(StringUtils.isEmpty(itemBean.getCountryName()) ? "" : itemBean.getCountryName());
            tvCountry.setText(sb.toString());
            //行业
            tvIndustry.setText("Industry:" + itemBean.getCategoryNames());
        }

    }

    /**
     * Brand row showing name, logo and remark, with the shared item click listener.
     */
    public static class BrandsViewHolder extends RecyclerView.ViewHolder {
        BrandsListBean.BrandsBean itemBean;

        @BindView(R.id.iv_shop_image)
        ImageView ivShopImage;
        @BindView(R.id.rl_image)
        RatioLayout rlImage;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_introduce)
        TextView tvIntroduce;
        @BindView(R.id.ll_price)
        LinearLayout llPrice;
        @BindView(R.id.ll_product_container) RelativeLayout llProductContainer;

        OnItemClickLitener mOnItemClickLitener;
        Context context;

        /**
         * Only this two-argument constructor exists; context is needed to load the brand logo.
         */
        public BrandsViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this, itemView);
        }

        public void bindData(BrandsListBean.BrandsBean entity, OnItemClickLitener onItemClickLitener) {
            itemBean = entity;
            mOnItemClickLitener = onItemClickLitener;
            // 品牌标题
            tvProductName.setText(entity.getBrandName());
            // 品牌logo
            GlideUtils.getInstance().setPicture(context, itemBean.getBrandLogo(), ivShopImage);
            // 品牌介绍
            tvIntroduce.setText(itemBean.getRemark());

            // 点击监听
            if (mOnItemClickLitener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int layoutPosition = getLayoutPosition();
                        mOnItemClickLitener.onItemClick(layoutPosition);
                    }
                });
            }
        }
    }

    /**
     * Group-deal row used by two lists. The group-deal list binds a DataListBean directly; the
     * home list wraps one in GroupDealHomeDatabean. Both overloads fill the same views, but only
     * the home one opens GroupProductDetailActivity itself.
     */
    public static class GroupDealViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set only by the home overload. itemBean is set by both and is what the views and the
         * click handler read.
         */
        GroupDealHomeDatabean itemDataBean;
        GroupDealListBean.DataListBean itemBean;

        @BindView(R.id.iv_shop_image)
        ImageView ivShopImage;
        @BindView(R.id.tv_discount_off)
        TextView tvDiscountOff;
        @BindView(R.id.rl_image)
        RatioLayout rlImage;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_discount_price)
        TextView tvDiscountPrice;
        @BindView(R.id.tv_normal_price)
        TextView tvNormalPrice;
        @BindView(R.id.ll_price_model)
        LinearLayout llPriceModel;
        @BindView(R.id.tv_stock)
        TextView tvStock;
        @BindView(R.id.tv_people_make_deal)
        TextView tv_people_make_deal;
        @BindView(R.id.ll_stock) LinearLayout llStock;
        @BindView(R.id.tv_member_limit)
        TextView tvMemberLimit;
        @BindView(R.id.tv_join_now)
        TextView tvJoinNow;
        @BindView(R.id.ll_product_container)
        RelativeLayout llProductContainer;

        OnItemClickLitener mOnItemClickLitener;
        Context context;

        public GroupDealViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this, itemView);
        }

        /**
         * Item taps go to the adapter's listener only when one is given; this overload starts no
         * activity itself.
         */
        public void bindData(GroupDealListBean.DataListBean entity, OnItemClickLitener onItemClickLitener) {
            itemBean = entity;
            mOnItemClickLitener = onItemClickLitener;
            // 商品名称
            tvProductName.setText(entity.getGoodsName());
            // 商品图片
            GlideUtils.getInstance().setPicture(context, itemBean.getCoverUrl(), ivShopImage);
            // 原价
            tvNormalPrice.setText(getCurrenyUnit() + formatNum(new BigDecimal(itemBean.getOriginalPrice() + "")));
            // The original price is always shown here, so strike-through is applied on every bind.
            tvNormalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // 活动价
            tvDiscountPrice.setText(getCurrenyUnit() + formatNum(new BigDecimal(itemBean.getActivityPrice() + "")));
            // 可以销售库存
            tvStock.setText("Stock:" + itemBean.getSkuStock());

            // The text is the buy count followed by fixed English wording.
            tv_people_make_deal.setText(itemBean.getBuyNum()+" items have sold");

            // 几人起售
            tvMemberLimit.setText("Form groups of " + itemBean.getPeopleMinNum() + " people");

            // 折扣率/降价
            if (itemBean.getDiscount() == 0 && itemBean.getReducePrice() == 0) {
                // The badge is hidden only when both discount and reducePrice are 0. A positive
                // discount wins and shows, for example, "-10%". Otherwise the reduction amount,
                // rounded by BigDecimalUtils.getRoundHalf, appears after "- " and the currency
                // unit.
                tvDiscountOff.setVisibility(View.GONE);
            } else if (itemBean.getDiscount() > 0) {
                tvDiscountOff.setVisibility(View.VISIBLE);
                tvDiscountOff.setText("-" + itemBean.getDiscount() + "%");
            } else {
                tvDiscountOff.setVisibility(View.VISIBLE);
                tvDiscountOff.setText("- " + getCurrenyUnit() + " " + BigDecimalUtils.getRoundHalf(itemBean.getReducePrice() + ""));
            }

            // 点击监听
            if (mOnItemClickLitener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int layoutPosition = getLayoutPosition();
                        mOnItemClickLitener.onItemClick(layoutPosition);
                    }
                });
            }
        }

        /**
         * entity.dataListBean must be non-null, since every view below reads from it.
         */
        public void bindData(GroupDealHomeDatabean entity, OnItemClickLitener onItemClickLitener) {
            itemDataBean=entity;
            // After this, the views are filled exactly as in the other overload.
            itemBean=itemDataBean.dataListBean;
            mOnItemClickLitener = onItemClickLitener;
            // 商品名称
            tvProductName.setText(itemBean.getGoodsName());
            // 商品图片
            GlideUtils.getInstance().setPicture(context, itemBean.getCoverUrl(), ivShopImage);
            // 原价
            tvNormalPrice.setText(getCurrenyUnit() + formatNum(new BigDecimal(itemBean.getOriginalPrice() + "")));
            tvNormalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // 活动价
            tvDiscountPrice.setText(getCurrenyUnit() + formatNum(new BigDecimal(itemBean.getActivityPrice() + "")));
            // 可以销售库存
            tvStock.setText("Stock:" + itemBean.getSkuStock());

            tv_people_make_deal.setText(itemBean.getBuyNum()+" items have sold");

            // 几人起售
            tvMemberLimit.setText("Form groups of " + itemBean.getPeopleMinNum() + " people");

            // 折扣率/降价
            if (itemBean.getDiscount() == 0 && itemBean.getReducePrice() == 0) {
                tvDiscountOff.setVisibility(View.GONE);
            } else if (itemBean.getDiscount() > 0) {
                tvDiscountOff.setVisibility(View.VISIBLE);
                tvDiscountOff.setText("-" + itemBean.getDiscount() + "%");
            } else {
                tvDiscountOff.setVisibility(View.VISIBLE);
                tvDiscountOff.setText("- " + getCurrenyUnit() + " " + BigDecimalUtils.getRoundHalf(itemBean.getReducePrice() + ""));
            }

            // This handler is set regardless of the adapter listener, so home rows never report to
            // OnItemClickLitener. A tap starts GroupProductDetailActivity with goodsId and
            // activityId extras.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int layoutPosition = getLayoutPosition();
                    // Appending "" stores both ids as string extras, so the receiving activity has
                    // to read them as strings.
                    String goodId = itemBean.getGoodsId() + "";
                    String activityId = itemBean.getActivityId() + "";
                    Intent intent = new Intent(itemView.getContext(), GroupProductDetailActivity.class);
                    intent.putExtra("goodsId", goodId);
                    intent.putExtra("activityId", activityId);
                    itemView.getContext().startActivity(intent);
                }
            });
        }

        /**
         * Whole numbers with thousands grouping, using half-even rounding of any fraction.
         */
        private String formatNum(BigDecimal str) {
            DecimalFormat df = new DecimalFormat("#,##0");
            // 每3为加个逗号
            return df.format(str);
        }

        /**
         * @return 货币符号
         */
        private String getCurrenyUnit() {
            // The currencyUnit preference, or "KSH " when none is stored, read on each call.
            return UIUtils.getApplicationContext()
                    .getSharedPreferences("TOAFRICA_KEN", Context.MODE_PRIVATE)
                    .getString("currencyUnit", "KSH ");
        }
    }

    /**
     * Receives the layout position of the tapped row, read at tap time.
     */
    public interface OnItemClickLitener {
        void onItemClick(int position);
    }


}
