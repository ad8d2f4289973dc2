/*
 * Binds one cart item, found at dataList[position1].getList()[position2], into a RecyclerView row.
 * bindData fills the image, name, SKU text, unit price with its discount badge, subtotal, optional
 * flash-sale countdown and selection checkbox. It then attaches listeners that write back into the
 * shared dataList and call the adapter callback to recompute totals and selection. Item toggles
 * update the item's selectTwo flag, then its group's selectOne flag, then the totals. Countdown
 * end times are measured from currentTimeFirst, which is taken once when the holder is built.
 */
package com.ralsavan.country.presentation.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.R;
import com.ralsavan.country.data.PriceRangesEntity;
import com.ralsavan.country.data.bean.model.BillGoodsWxlBeen;
import com.ralsavan.country.data.bean.model.DataListEntity;
import com.ralsavan.country.data.bean.model.ListEntity;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.BigDecimalUtils;
import com.ralsavan.country.framework.util.FastJsonUtils;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.ADPMainActivity;
import com.ralsavan.country.presentation.activity.ProductDetailActivity;
import com.ralsavan.country.presentation.adapter.ShopCartAdapter;

import java.math.BigDecimal;
import java.util.List;

public class ViewHolderShopCartGoodsItem extends RecyclerView.ViewHolder {

    @BindView(R.id.cb_shopcart_sel)
    CheckBox cbShopcartSel;  //选择框
    @BindView(R.id.iv_shopcart_pic)
    ImageView ivShopcartPic;  //商品图片
    @BindView(R.id.iv_shopcart_buttomLine)
    ImageView ivShopcartButtomLine;
    @BindView(R.id.edit_tx)
    ImageView edit_tx;
    @BindView(R.id.goods_name)
    TextView goods_name;
    @BindView(R.id.skuid_name)
    TextView skuid_name;  //商品属性
    @BindView(R.id.tx_discount)
    TextView tx_discount;  //折扣
    @BindView(R.id.retail_price)
    TextView retail_price;  //单价
    @BindView(R.id.quantity_price)
    TextView quantity_price;  //数量
    @BindView(R.id.price)
    TextView price;  //小计
    @BindView(R.id.tx_transport_way)
    TextView tx_transport_way;
    @BindView(R.id.remainTime)
    CustomDigitalClock customDigitalClock;
    @BindView(R.id.img_clock)
    ImageView img_clock;

    /**
     * Set true for the whole of bindData. A recycled holder still carries the listener from its
     * previous bind, so the programmatic setChecked calls would otherwise rewrite data and
     * retrigger totals.
     */
    private boolean onBind;//是否在绑定数据
    /**
     * Set from bindData through the holder's setter. getRemainTime reads this field, not
     * bindData's local variable.
     */
    private ListEntity selectedProductsBean;  //内层Bean
    BabyPopWindow.EditDoneCart editDoneCart;
    /**
     * Wall-clock milliseconds at construction, not at bind time, so a reused holder still counts
     * from when it was created. The same value is passed to BabyPopWindow.
     */
    private long currentTimeFirst;

    public ListEntity getSelectedProductsBean() {
        return selectedProductsBean;
    }

    public void setSelectedProductsBean(ListEntity selectedProductsBean) {
        this.selectedProductsBean = selectedProductsBean;
    }

    public ViewHolderShopCartGoodsItem(View itemView, BabyPopWindow.EditDoneCart editDoneCart) {
        super(itemView);
        this.editDoneCart = editDoneCart;
        ButterKnife.bind(this, itemView);
        currentTimeFirst = System.currentTimeMillis();
    }

    /**
     * The default "KSH " keeps a trailing space because callers concatenate the number straight
     * after it.
     */
    private String getCurrenyUnit(){
       return UIUtils.getApplicationContext().getSharedPreferences("TOAFRICA_KEN",Context.MODE_PRIVATE).getString("currencyUnit","KSH ");
    }


    /**
     * Builds a vertical popup with one TextView per price tier, showing title, currency and
     * rounded price. An entry that throws is logged and skipped, so the remaining tiers still
     * show.
     */
    void showPopupWindow(Context mContext, List<PriceRangesEntity> jsonArray, View view) {
        // 一个自定义的布局，作为显示的内容
        LinearLayout contentView = new LinearLayout(mContext);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setBackgroundResource(R.drawable.pop_bg);
        // These padding values are raw pixels, not dp.
        contentView.setPadding(12, 14, 15, 0);
        for (int i = 0; i < jsonArray.size(); i++) {
            try {
                String ss = "quantity: " + jsonArray.get(i).getTitle() + getCurrenyUnit() + BigDecimalUtils.getRoundHalf(jsonArray.get(i).getPrice());
                TextView textview = new TextView(mContext);
                textview.setText(ss);
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                linearParams.setMargins(0, 14, 0, 14);
                textview.setTextColor(Color.parseColor("#333333"));
                textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                textview.setLayoutParams(linearParams);
                contentView.addView(textview);
            } catch (Exception e) {
                LoggerUtils.d("pz", e.getMessage());
            }
        }
        // 创建PopupWindow对象，指定宽度和高度
        PopupWindow window = new PopupWindow(contentView);
        window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置背景颜色
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getWidth();

        // The x offset of -50 pixels shifts the popup left of the anchor view.
        window.showAsDropDown(view, -50, 0);

        // 设置可以获取焦点
        window.setFocusable(true);
        // 设置可以触摸弹出框以外的区域
        window.setOutsideTouchable(true);
        // 更新popupwindow的状态
        window.update();
    }

    /**
     * position1 selects the supplier group and position2 the item inside it. The listeners capture
     * these indices and dataList, so they act on that slot until the next bind.
     */
    public void bindData(Context mContext, List<DataListEntity> dataList, ViewHolderShopCartGoodsItem holder, int position1, int position2, ShopCartAdapter.editShopcartGoodsQuantity editShopcartGoodsQuantity) {
        onBind = true;
        // This local shadows the field of the same name. The field is set only through
        // holder.setSelectedProductsBean below.
        ListEntity selectedProductsBean = dataList.get(position1).getList().get(position2);
        holder.setSelectedProductsBean(selectedProductsBean);
        String picUrl = selectedProductsBean.getGoodsImg();
        GlideUtils.getInstance().setPicture(picUrl, holder.ivShopcartPic);
        holder.goods_name.setText(selectedProductsBean.getGoodsName());
        // getSkuName returns null for a missing SKU name or the "meanless" marker, which hides the
        // attribute line.
        if (getSkuName(selectedProductsBean) == null) {
            holder.skuid_name.setVisibility(View.GONE);
        } else {
            holder.skuid_name.setVisibility(View.VISIBLE);
            holder.skuid_name.setText(getSkuName(selectedProductsBean));
        }
        double n = 0;
        // Only cart type "1" reduces the displayed unit price by the discount. Other items show
        // the raw skuPrice and only a badge.
        if (selectedProductsBean.getCartType() != null && selectedProductsBean.getCartType().equals("1")) {
            tx_transport_way.setVisibility(View.VISIBLE);
            // A priceType of "0" labels the price as sea freight. Any other value labels it as air
            // freight.
            if (holder.selectedProductsBean.getPriceType().equals("0")) {
                tx_transport_way.setText("SEA CIF PRICE");
            } else {
                tx_transport_way.setText("AIR CIF PRICE");
            }
            // For example, skuPrice "200" with discountPercent "15" gives n = 85 and 200 * 85 /
            // 100 = 170.0. That shows as currency plus the rounded 170 and a badge "-15%".
            if (selectedProductsBean.getDiscountPercent() != null) {
                n = 100.0 - new Double(selectedProductsBean.getDiscountPercent() == null ? "0" : selectedProductsBean.getDiscountPercent());
                Double d = Double.parseDouble(selectedProductsBean.getSkuPrice() != null ? selectedProductsBean.getSkuPrice() : "0");
                Double newSkuPrice = d * n / 100;
                BigDecimal bd = new BigDecimal(newSkuPrice);
                retail_price.setText(getCurrenyUnit() + BigDecimalUtils.getRoundHalf(bd.toString()));
                holder.tx_discount.setText(String.format("-%s%%", selectedProductsBean.getDiscountPercent()));
                holder.tx_discount.setVisibility(View.VISIBLE);
            } else {
                // For example, skuPrice "200" with subtractionAmount "30" shows 170 and a badge
                // "-30", with no currency or percent sign.
                if (selectedProductsBean.getSubtractionAmount() != null) {
                    Double d = Double.parseDouble(selectedProductsBean.getSkuPrice() != null ? selectedProductsBean.getSkuPrice() : "0");
                    n = d - new Double(selectedProductsBean.getSubtractionAmount());
                    BigDecimal bd = new BigDecimal(n);
                    retail_price.setText(getCurrenyUnit() + BigDecimalUtils.getRoundHalf(bd.toString()));
                    holder.tx_discount.setText("-" + selectedProductsBean.getSubtractionAmount());
                    holder.tx_discount.setVisibility(View.VISIBLE);
                } else {
                    holder.tx_discount.setVisibility(View.GONE);
                    // new BigDecimal(String) requires skuPrice to be a numeric string here.
                    BigDecimal bd = new BigDecimal(selectedProductsBean.getSkuPrice());
                    retail_price.setText(getCurrenyUnit() + BigDecimalUtils.getRoundHalf(bd.toString()));
                }
            }
        } else {
            tx_transport_way.setVisibility(View.GONE);
            // In this path the discount only fills the badge. A "0%" result hides the badge.
            if (getDiscount(selectedProductsBean) != null && !"0%".equals(getDiscount(selectedProductsBean))) {
                BigDecimal bd = new BigDecimal(selectedProductsBean.getSkuPrice());
                retail_price.setText(getCurrenyUnit() + BigDecimalUtils.getRoundHalf(bd.toString()));
                holder.tx_discount.setVisibility(View.VISIBLE);
                holder.tx_discount.setText("-" + getDiscount(selectedProductsBean));
            } else {
                holder.tx_discount.setVisibility(View.GONE);
                BigDecimal bd = new BigDecimal(selectedProductsBean.getSkuPrice());
                retail_price.setText(getCurrenyUnit() + BigDecimalUtils.getRoundHalf(bd.toString()));
            }
        }

        // With no rush-buy data the clock and its icon are hidden.
        if (selectedProductsBean.getRushBuyDtoStr() == null) {
            img_clock.setVisibility(View.GONE);
            customDigitalClock.setVisibility(View.GONE);
        } else {
            img_clock.setVisibility(View.VISIBLE);
            customDigitalClock.setVisibility(View.VISIBLE);
            // getRemainTime returns 0 when the JSON cannot be read, so the clock keeps whatever
            // end time it had before.
            if (getRemainTime() != 0) {
                customDigitalClock.setEndTime(getRemainTime());
            }
            customDigitalClock.setClockListener(new CustomDigitalClock.ClockListener() {
                @Override
                public void timeEnd() {
                    // Clearing the rush-buy data means the next bind hides the clock, and
                    // getDiscount falls back to the normal discount.
                    selectedProductsBean.setRushBuyDtoStr(null);
                }

                @Override
                public void remainFiveMinutes() {

                }

            });
        }
        quantity_price.setText("x" + selectedProductsBean.getGoodsQuantity());
        // getSubPrice returns HTML taken from a string resource, so it is rendered with
        // Html.fromHtml.
        price.setText(Html.fromHtml(getSubPrice(selectedProductsBean)));
        //选择框状态
        if (selectedProductsBean.isSelectTwo()) {
            cbShopcartSel.setChecked(true);
        } else {
            cbShopcartSel.setChecked(false);
        }

        //选择框监听
        cbShopcartSel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!onBind) {
                    buttonView.setChecked(isChecked);
                    selectedProductsBean.setSelectTwo(isChecked);
                    setSupplierSellect(dataList, position1);
                    editShopcartGoodsQuantity.calculateGoodsQuantityPrice(dataList);//计算总价格
                    editShopcartGoodsQuantity.changeShopcartSel(dataList);  //改变商品选择:已选择商品
                }
            }
        });

        edit_tx.setOnClickListener(v -> {
            // The item is looked up by index at click time, not taken from the captured local.
            BabyPopWindow babyPopWindow = new BabyPopWindow(mContext,editDoneCart,dataList.get(position1).getList().get(position2),currentTimeFirst);
            ((BaseToolbarCompatActivity)mContext).changeWindowAlpha(0.5f);
            babyPopWindow.showAsDropDown(((BaseToolbarCompatActivity)mContext).getRootView());
        });

        goods_name.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ProductDetailActivity.class);
            intent.putExtra("goodsId", selectedProductsBean.getGoodsId());
            mContext.startActivity(intent);
        });

        // Resetting the flag lets later user toggles pass the listener's guard.
        onBind = false;
    }

    public void toAdpActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, ADPMainActivity.class));
    }

    /**
     * Marks the group selected only if every item in it has selectTwo set, and returns at the
     * first unselected item. An empty group ends up selected.
     */
    private void setSupplierSellect(List<DataListEntity> dataList, int position1) {
        for (int i = 0; i < dataList.get(position1).getList().size(); i++) {
            if (!dataList.get(position1).getList().get(i).isSelectTwo()) {
                dataList.get(position1).setSelectOne(false);
                return;
            }
        }
        dataList.get(position1).setSelectOne(true);
    }

    /**
     * Computes the unit price by the same order as the display: percent discount first, then
     * subtraction, else raw skuPrice. Unlike the display, it applies the discount whatever the
     * cart type. It multiplies by quantity and rounds to 2 decimals half-up. For example, skuPrice
     * "200", discount "15" and quantity 3 give 170.0 * 3 = 510.00.
     */
    private String getSubPrice(ListEntity selectedProductsBean) {
        String unitPrice;
        if (selectedProductsBean.getDiscountPercent() != null) {
            double n = 100.0 - new Double(selectedProductsBean.getDiscountPercent());
            unitPrice = "" + Double.parseDouble(selectedProductsBean.getSkuPrice()) * n / 100;
        } else {
            if(selectedProductsBean.getSubtractionAmount()!=null){
                unitPrice = "" + (Double.parseDouble(selectedProductsBean.getSkuPrice()) - new Double(selectedProductsBean.getSubtractionAmount()));
            }else {
                unitPrice = "" + selectedProductsBean.getSkuPrice();
            }
        }
        BigDecimal price2 = new BigDecimal(unitPrice).multiply(new BigDecimal(selectedProductsBean.getGoodsQuantity())).setScale(2, BigDecimal.ROUND_HALF_UP);
        // The currency here comes from SharedPreferencesUtils.getCurrentCountryUnit, not from
        // getCurrenyUnit. The format string is fetched through the price view's context.
        return String.format(price.getContext().getString(R.string.subtotal_red), SharedPreferencesUtils.getCurrentCountryUnit() + " " + StringUtils.numberFormat(BigDecimalUtils.getRoundHalf(price2.toString())));
    }

    /**
     * Reads rushBuyTime from the rush-buy JSON as milliseconds and adds it to currentTimeFirst to
     * give an absolute end time. It returns 0 if parsing or reading throws.
     */
    private long getRemainTime() {
        String rushBuyDtoStr = selectedProductsBean.getRushBuyDtoStr();
        String remainTime = "";
        try {
            JSONObject jsonObject = FastJsonUtils.getSingleBean(rushBuyDtoStr, JSONObject.class);
            remainTime = jsonObject.getString("rushBuyTime");
        } catch (Exception e) {
            return 0;
        }
        // rushBuyTime may arrive in scientific notation. For example, "1.2E6" becomes "1200000"
        // before being parsed.
        Double aDouble = Double.parseDouble(convertScienceToLong(remainTime));
        return currentTimeFirst + aDouble.longValue();
    }

    private String convertScienceToLong(String remainTime) {
        BigDecimal bd = new BigDecimal(remainTime);
        return bd.toPlainString();
    }

    /**
     * Splits the SKU name on "&" and joins the parts with spaces, leaving a trailing space. For
     * example, "Red&XL" becomes "Red XL ".
     */
    private String getSkuName(ListEntity selectedProductsBean) {
        String skuName = selectedProductsBean.getSkuName();
        StringBuffer sb = new StringBuffer();
        if (skuName == null || skuName.equals("meanless") || skuName.split("&") == null) {
            return null;
        }
        String[] name = skuName.split("&");
        for (String s : name) {
            sb.append(s + " ");
        }
        return sb.toString();
    }

    /**
     * A readable rush-buy JSON takes priority and supplies discountPercentage. Otherwise
     * isDiscount 1 uses the item's discount, and anything else gives "0%".
     */
    private String getDiscount(ListEntity selectedProductsBean) {
        // isDiscount must be a numeric string. It is parsed before the rush-buy check, so a bad
        // value throws even for flash-sale items.
        int isDiscount = Integer.parseInt(selectedProductsBean.getIsDiscount());
        JSONObject jsonObject = null;
        String rushBuyDtoStr = selectedProductsBean.getRushBuyDtoStr();
        try {
            if (rushBuyDtoStr != null) {
                jsonObject = FastJsonUtils.getSingleBean(rushBuyDtoStr, JSONObject.class);
            }
        } catch (Exception e) {

        }
        if (jsonObject != null) {//限时抢购显示这个优惠
            return jsonObject.getString("discountPercentage") + "%";
        } else if (isDiscount == 1) {//正常折扣
            return selectedProductsBean.getDiscount() + "%";
        } else {
            return "0%";
        }
    }

    /**
     * Returns the goods' discount with a "%" suffix only when isDiscount is 1. Any other value
     * gives null.
     */
    private String getDiscountBill(BillGoodsWxlBeen.GoodsListEntity goodsListEntity) {
        int isDiscount = goodsListEntity.getGoods().getIsDiscount();
        if (isDiscount == 0) {
            return null;
        } else if (isDiscount == 1) {
            return goodsListEntity.getGoods().getDiscount() + "%";
        }
        return null;
    }

}
