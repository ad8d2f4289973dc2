/*
 * Binds one SKU of a goods entry in a bill list to a RecyclerView row. The row shows a picture,
 * name, SKU name, unit price, discount label, a selection checkbox, a sea/air choice for preorder
 * goods and one row per wholesale quantity tier. bindDataBill drives it all: it picks the base
 * price, asks getPreDiscount whether a reduction applies, and computes the shown price from a
 * percent or a fixed subtraction. It then calls infalteWholesaleView, which orders the tiers with
 * getOrderResult and applies the same reduction to each tier. The SKU bean is shared state: the
 * radio and checkbox listeners write its radioCheck and check flags, and the next bind reads them
 * back to restore the widgets.
 */
package com.ralsavan.country.presentation.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.BillGoodsWxlBeen;
import com.ralsavan.country.data.bean.model.ListEntity;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.GoodsBillAdapter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ViewHolderBillGoodsItem extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_shopcart_pic)
    ImageView ivShopcartPic;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.retail_price)
    TextView retailPrice;
    @BindView(R.id.skuid_name)
    TextView skuidName;
    @BindView(R.id.tx_transport_way)
    TextView txTransportWay;
    @BindView(R.id.tx_discount)
    TextView txDiscount;
    @BindView(R.id.ll_whole)
    LinearLayout llWhole;
    @BindView(R.id.ll_shopcart_right)
    LinearLayout llShopcartRight;
    @BindView(R.id.cb_shopcart_sel_bill)
    CheckBox cbShopcartSelBill;
    @BindView(R.id.delet_bill_img)
    ImageView deletBillImg;
    @BindView(R.id.radioGroup_pirce_id)
    RadioGroup radioGroup_pirce_id;
    @BindView(R.id.sea_id)
    RadioButton sea_id;
    @BindView(R.id.air_id)
    RadioButton air_id;


    /**
     * Set on every bindDataBill call and read by inflateLinearView, so wholesale rows can only be
     * inflated after a first bind; before that it is null.
     */
    Context context;
    public ViewHolderBillGoodsItem(View itemView) {
        super(itemView);
        // Fills every @BindView field from itemView through the generated binding class; a missing
        // or mistyped view ID makes this throw, so the row layout must contain all of them.
        ButterKnife.bind(this, itemView);

    }

    private String getCurrenyUnit() {
        // Reads the currency unit from the "TOAFRICA_KEN" preferences on each call, falling back
        // to "KSH " with its trailing space; prices read like "1,700KSH " when the unit follows
        // the number and "KSH 1,700" when it precedes it.
        SharedPreferences sp = UIUtils.getApplicationContext().getSharedPreferences("TOAFRICA_KEN",Context.MODE_PRIVATE);
        String unit = sp.getString("currencyUnit","KSH ");
        return unit;
    }

    private String formatNum(BigDecimal bigDecimal) {
        // The pattern groups thousands and keeps no fraction; DecimalFormat rounds half-even by
        // default, so 1234.5 shows as "1,234" and 1235.5 as "1,236".
        DecimalFormat df=new DecimalFormat("#,##0");
        return df.format(bigDecimal);
    }

    /*绑定购物车列表数据*/
    public void bindDataBill(GoodsBillAdapter goodsBillAdapter, boolean isPreOrder, Context mContext, List<BillGoodsWxlBeen.GoodsListEntity> goodsList, String[] listInt, ViewHolderBillGoodsItem holder, final int position1, final int position2) {
        // position1 picks the goods entry and position2 the SKU within it; the adapter is passed
        // in so the radio listener can request a rebind. Views are set through holder, while
        // wholesale rows go into this instance's llWhole.
        this.context = mContext;
        final BillGoodsWxlBeen.GoodsListEntity entity = goodsList.get(position1);
        // The cast expects getSkus to hold SkusEntityWxl elements; this bean carries the
        // radioCheck and check flags that persist between binds of the same item.
        final BillGoodsWxlBeen.SkusEntityWxl selectedProductsBean = (BillGoodsWxlBeen.SkusEntityWxl) entity.getSkus().get(position2);

        // Only preorder rows show the sea/air choice, and each button appears only when its
        // support flag equals 1.
        if(isPreOrder){
            holder.radioGroup_pirce_id.setVisibility(View.VISIBLE);
            if(entity.getGoodsPreorder().getIsAirlineSupported()==1){
                holder.air_id.setVisibility(View.VISIBLE);
            }else {
                holder.air_id.setVisibility(View.GONE);
            }
            if(entity.getGoodsPreorder().getIsShippingSupported()==1){
                holder.sea_id.setVisibility(View.VISIBLE);
            }else {
                holder.sea_id.setVisibility(View.GONE);
            }

        }else{
            holder.radioGroup_pirce_id.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind, before any setChecked call below, so a recycled
        // row never writes into the bean of the item it showed before. It stores sea as true and
        // anything else as false on the bean, then rebinds so price and discount follow the new
        // mode.
        holder.radioGroup_pirce_id.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(R.id.sea_id == checkedId){
                    selectedProductsBean.setRadioCheck(true);

                }else{
                    selectedProductsBean.setRadioCheck(false);
                }
                // The rebind is posted instead of called directly, because RecyclerView refuses
                // notifyItemChanged while it is binding or computing a layout, and a checked
                // change can fire during this bind itself.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        goodsBillAdapter.notifyItemChanged(position1);
                    }
                });

            }
        });

        // Restores the mode from the bean; a false flag selects air. If this changes the checked
        // button, the listener above fires and writes the same value back.
        if(selectedProductsBean.isRadioCheck()){
            holder.sea_id.setChecked(true);
        }else{
            holder.air_id.setChecked(true);
        }

        /**
         *   显示数据
         */
        GlideUtils.getInstance().setPicture(entity.getGoods().getCoverUrl(),holder.ivShopcartPic);
        holder.goodsName.setText(entity.getGoods().getGoodsName());
        if(selectedProductsBean.getSkuName()==null){
            holder.skuidName.setVisibility(View.GONE);
        }else{
            holder.skuidName.setVisibility(View.VISIBLE);
            holder.skuidName.setText(selectedProductsBean.getSkuName());
        }
        /**
         * 是否折扣显示

         * TODO
         * if有不同sku的情况下，这里的折扣是否正确？ */
        if (getPreDiscount(entity,selectedProductsBean,isPreOrder)) {
            // For ordinary goods the label reads like "-15%". The price is the base price *
            // (100 - getDiscount) / 100, using 0 when there is no discount. For example, 2000 * 85 / 100
            // = 1700, shown as "1,700KSH ".
            holder.txDiscount.setVisibility(View.VISIBLE);

            if(isPreOrder==false) {
                holder.txDiscount.setText("-"+(getDiscountBill(entity)==null?0:getDiscountBill(entity)));
                // When getSaleAttrValueIds equals "meanless" the goods-level price is the base,
                // otherwise the SKU's market price; the same choice recurs in every price branch
                // below.
                if(selectedProductsBean.getSaleAttrValueIds().equals("meanless")){
                    holder.retailPrice.setText(
                            formatNum(
                                    new BigDecimal(entity.getGoods().getGoodsPrice()*(100-Integer.parseInt(getDiscount(entity)==null?"0":getDiscount(entity)))*1.0/100.0)
                            )+getCurrenyUnit()
                    );
                }else{
                    holder.retailPrice.setText(
                            formatNum(
                                    new BigDecimal(selectedProductsBean.getMarketPrice()*(100-Integer.parseInt(getDiscount(entity)==null?"0":getDiscount(entity))) * 1.0 / 100.0)
                            )+ getCurrenyUnit());
                }

            }else {
                // 预售
                if(selectedProductsBean.isRadioCheck()){  //海运状态
                    // In each transport mode a percent discount takes precedence over a fixed
                    // subtraction; the label reads like "-10%" or "-200".
                    if(entity.getGoodsPreorder().getShippingDiscountPercent()>0){
                        holder.txDiscount.setText("-"
                                +  entity.getGoodsPreorder().getShippingDiscountPercent()
                                + "%");
                    }else if(entity.getGoodsPreorder().getShippingSubtractionAmount()>0){
                        holder.txDiscount.setText("-"
                                +  entity.getGoodsPreorder().getShippingSubtractionAmount()
                                );
                    }

                    if(selectedProductsBean.getSaleAttrValueIds().equals("meanless")){
                        if(entity.getGoodsPreorder().getShippingDiscountPercent()>0){
                            // Example: goods price 3000 with a shipping percent of 10 gives 3000 *
                            // 90 / 100.0 = 2700, shown as "2,700KSH ".
                            holder.retailPrice.setText(formatNum(
                                    new BigDecimal(entity.getGoods().getGoodsPrice()*(100-entity.getGoodsPreorder().getShippingDiscountPercent())/100.0)
                            )+ getCurrenyUnit());
                        }else if(entity.getGoodsPreorder().getShippingSubtractionAmount()>0){
                            // A fixed reduction is subtracted as is: 3000 - 200 = 2800, shown as
                            // "2,800KSH ".
                            double sub = entity.getGoods().getGoodsPrice()-entity.getGoodsPreorder().getShippingSubtractionAmount();
                            holder.retailPrice.setText( formatNum(
                                    new BigDecimal(sub)
                            )+ getCurrenyUnit());
                        }

                    }else {
                        if(entity.getGoodsPreorder().getShippingDiscountPercent()>0){
                            holder.retailPrice.setText(
                                    formatNum(
                                            new BigDecimal(selectedProductsBean.getMarketPrice() * (100 - entity.getGoodsPreorder().getShippingDiscountPercent()) / 100.0)
                                    )+ getCurrenyUnit());
                        }else if(entity.getGoodsPreorder().getShippingSubtractionAmount()>0){
                            double sub = selectedProductsBean.getMarketPrice()-entity.getGoodsPreorder().getShippingSubtractionAmount();
                            holder.retailPrice.setText( formatNum(
                                    new BigDecimal(sub)
                            )+ getCurrenyUnit());
                        }

                    }
                }else{ //空运状态
                    // Mirrors the sea branch with the airline fields; getPreDiscount already
                    // required one airline value above zero, so one label and one price are always
                    // set here.
                    if(entity.getGoodsPreorder().getAirlineDiscountPercent()>0){
                        holder.txDiscount.setText("-"
                                +  entity.getGoodsPreorder().getAirlineDiscountPercent()
                                + "%");
                    }else if(entity.getGoodsPreorder().getAirlineSubtractionAmount()>0){
                        holder.txDiscount.setText("-"
                                +  entity.getGoodsPreorder().getAirlineSubtractionAmount()
                        );
                    }

                    if(selectedProductsBean.getSaleAttrValueIds().equals("meanless")){
                        if(entity.getGoodsPreorder().getAirlineDiscountPercent()>0){
                            holder.retailPrice.setText(formatNum(
                                    new BigDecimal(entity.getGoods().getGoodsPrice()*(100-entity.getGoodsPreorder().getAirlineDiscountPercent())/100.0)
                            )+ getCurrenyUnit());
                        }else if(entity.getGoodsPreorder().getAirlineSubtractionAmount()>0){
                            double sub = entity.getGoods().getGoodsPrice()-entity.getGoodsPreorder().getAirlineSubtractionAmount();
                            holder.retailPrice.setText( formatNum(
                                    new BigDecimal(sub)
                            )+ getCurrenyUnit());
                        }

                    }else {
                        if(entity.getGoodsPreorder().getAirlineDiscountPercent()>0){
                            holder.retailPrice.setText(
                                    formatNum(new BigDecimal(selectedProductsBean.getMarketPrice() * (100 - entity.getGoodsPreorder().getAirlineDiscountPercent()) / 100.0))
                                    + getCurrenyUnit());
                        }else if(entity.getGoodsPreorder().getAirlineSubtractionAmount()>0){
                            double sub = selectedProductsBean.getMarketPrice()-entity.getGoodsPreorder().getAirlineSubtractionAmount();
                            holder.retailPrice.setText( formatNum(
                                    new BigDecimal(sub)
                            )+ getCurrenyUnit());
                        }

                    }
                }



            }

        } else {
            // Without a reduction the plain base price is shown, with the same goods-versus-SKU
            // choice as above.
            holder.txDiscount.setVisibility(View.GONE);

            if(selectedProductsBean.getSaleAttrValueIds().equals("meanless")){
                holder.retailPrice.setText(formatNum(new BigDecimal(entity.getGoods().getGoodsPrice()))+ getCurrenyUnit());
            }else {
                holder.retailPrice.setText(formatNum(new BigDecimal(selectedProductsBean.getMarketPrice()))+getCurrenyUnit());
            }
        }

        // Runs after the unit price and uses the same getPreDiscount decision, so the wholesale
        // rows match the mode and discount shown above.
        infalteWholesaleView(selectedProductsBean.getWholesalePriceMap(),entity,selectedProductsBean,isPreOrder);

        /*设置checkbox的监听*/

        holder.cbShopcartSelBill.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This listener is also attached before the box is restored at the end of the
                // method, for the same recycling reason as the radio listener, and mirrors the box
                // into the bean's check flag.
                if(isChecked){
                    selectedProductsBean.setCheck(true);
                }
                else{
                    // Logs only for goods index 1, SKU 0; it has no effect on state.
                    if(position1 == 1 && position2 == 0){
                        Log.v("check","setUnCheck onCheckedChanged");
                    }
                    selectedProductsBean.setCheck(false);
                }

            }
        });

        /*设置默认的选中条件*/
        if(listInt!=null) {
            // Each listInt entry is parsed as an integer SKU ID; a match forces the bean unchecked
            // before the box is restored, and a non-numeric entry throws NumberFormatException.
            for (int i = 0; i < listInt.length; i++) {
                if (Integer.parseInt(listInt[i]) == (selectedProductsBean.getSkuId())) {
                    if(position1 == 1 && position2 == 0){
                        Log.v("check","setUnCheck");
                    }
                    selectedProductsBean.setCheck(false);
                }
            }
        }
        /*设置默认的选中条件END*/

        if(selectedProductsBean.isCheck()){
            // Changing the box here fires the listener above, which stores the same value back
            // into the bean.
            holder.cbShopcartSelBill.setChecked(true);
        }else{
            holder.cbShopcartSelBill.setChecked(false);
        }


    }

    public LinearLayout inflateLinearView(){
        // Needs context, which bindDataBill sets. Inflating with a null parent drops the layout
        // params of the XML root, so the caller sets its own.
        LinearLayout lf = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.bill_wholesale_linearlayout,null);
        return lf;
    }

    /*动态批发价栏*/
    private void infalteWholesaleView(JSONObject wholesalePriceMap,BillGoodsWxlBeen.GoodsListEntity goodsListEntity,BillGoodsWxlBeen.SkusEntityWxl selectedProductsBean,boolean isPreOrder) {
        // Removes rows from the previous bind, because the holder is recycled and rows are
        // appended below.
        llWhole.removeAllViews();

        // Tier keys come ordered from getOrderResult, but each price is read from
        // wholesalePriceMap by key, and a missing price counts as "0".
        LinkedHashMap<String,String> linkedHashMap = getOrderResult(wholesalePriceMap);
        Iterator iter = linkedHashMap.entrySet().iterator();
        while(iter.hasNext()){
            Map.Entry entry = (Map.Entry) iter.next();
            String key = ((String) entry.getKey()).trim();
            LinearLayout linearLayout = inflateLinearView();
            ((TextView) linearLayout.findViewById(R.id.tx_quantity_wholesale)).setText("Quantity " + key);
            ((TextView) linearLayout.findViewById(R.id.tx_quantity_retail)).setText(getCurrenyUnit() + formatNum(new BigDecimal((wholesalePriceMap.getString(key)==null)?"0":wholesalePriceMap.getString(key))));
            // setFlags adds strike-through to the paint's existing flags. Each row is freshly
            // inflated, so the flag never carries over to a later bind.
            if (getPreDiscount(goodsListEntity,selectedProductsBean,isPreOrder)) {
                ((TextView) linearLayout.findViewById(R.id.tx_quantity_discount)).setVisibility(View.VISIBLE);
                ((TextView) linearLayout.findViewById(R.id.tx_quantity_retail)).getPaint().setFlags(((TextView) linearLayout.findViewById(R.id.tx_quantity_retail)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                ((TextView) linearLayout.findViewById(R.id.tx_quantity_retail)).setVisibility(View.VISIBLE);
                ((TextView) linearLayout.findViewById(R.id.tx_quantity_retail)).setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

                String price = "0";
                if(isPreOrder==false) {
                    // Example: tier price 500 with a goods discount of 20 gives 500 / 100 * 80 =
                    // 400, shown as "KSH 400". getPreDiscount already required isDiscount to be 1
                    // here.
                    BigDecimal poiceDiscount = new BigDecimal((Double.parseDouble(wholesalePriceMap.getString(key) == null ? price : wholesalePriceMap.getString(key)) / 100 * (100 - goodsListEntity.getGoods().getDiscount())));
                    ((TextView) linearLayout.findViewById(R.id.tx_quantity_discount)).setText(getCurrenyUnit() + formatNum(poiceDiscount));
                }else{
                    // Preorder tiers use the current mode's percent or, failing that, its
                    // subtraction, the same precedence as the unit price.
                    if(selectedProductsBean.isRadioCheck()){
                        if(goodsListEntity.getGoodsPreorder().getShippingDiscountPercent()>0){
                            price = wholesalePriceMap.getString(key)==null?price:wholesalePriceMap.getString(key);
                            BigDecimal ppp =  new BigDecimal((Double.parseDouble(price)/100.0*(100-goodsListEntity.getGoodsPreorder().getShippingDiscountPercent())));
                            ((TextView) linearLayout.findViewById(R.id.tx_quantity_discount)).setText(getCurrenyUnit() + formatNum(ppp));
                        }else if(goodsListEntity.getGoodsPreorder().getShippingSubtractionAmount()>0){
                            price = wholesalePriceMap.getString(key)==null?price:wholesalePriceMap.getString(key);
                            // Example: tier price 500 with a shipping subtraction of 50 gives 450,
                            // shown as "KSH 450".
                            BigDecimal bigDecimal = new BigDecimal(Double.parseDouble(price)-goodsListEntity.getGoodsPreorder().getShippingSubtractionAmount());
                            ((TextView) linearLayout.findViewById(R.id.tx_quantity_discount)).setText(getCurrenyUnit() + formatNum(bigDecimal));
                        }
                    }else{
                        if(goodsListEntity.getGoodsPreorder().getAirlineDiscountPercent()>0){
                            price = wholesalePriceMap.getString(key)==null?price:wholesalePriceMap.getString(key);
                            BigDecimal ppp =  new BigDecimal((Double.parseDouble(price)/100.0*(100-goodsListEntity.getGoodsPreorder().getAirlineDiscountPercent())));
                            ((TextView) linearLayout.findViewById(R.id.tx_quantity_discount)).setText(getCurrenyUnit() + formatNum(ppp));
                        }else if(goodsListEntity.getGoodsPreorder().getAirlineSubtractionAmount()>0){
                            price = wholesalePriceMap.getString(key)==null?price:wholesalePriceMap.getString(key);
                            BigDecimal bigDecimal = new BigDecimal(Double.parseDouble(price)-goodsListEntity.getGoodsPreorder().getAirlineSubtractionAmount());
                            ((TextView) linearLayout.findViewById(R.id.tx_quantity_discount)).setText(getCurrenyUnit() + formatNum(bigDecimal));

                        }
                    }
                }

            } else {
                ((TextView) linearLayout.findViewById(R.id.tx_quantity_discount)).setVisibility(View.GONE);
            }
            // Margins are in pixels, not dp.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(20,20,20,20);
            linearLayout.setLayoutParams(lp);
            llWhole.addView(linearLayout);
        }

    }


    /*批发价显示的数量和总价*/
    private String getSubQuantity(ListEntity selectedProductsBean) {
        String price = null;
        // A discount percent takes precedence over a subtraction amount; with neither, the SKU
        // price is used as is.
        if (selectedProductsBean.getDiscountPercent() != null) {
            Double discount = new Double(selectedProductsBean.getDiscountPercent());
            discount = 100 - discount;
            price = "" + Double.parseDouble(selectedProductsBean.getSkuPrice()) * discount / 100;
        } else if(selectedProductsBean.getSubtractionAmount() != null) {
            price = "" + (Double.parseDouble(selectedProductsBean.getSkuPrice()) - new Double(selectedProductsBean.getSubtractionAmount()));
        } else {
            price = "" + selectedProductsBean.getSkuPrice();
        }


        BigDecimal bigDecimal=new BigDecimal(price);
        // Example: SKU price "250" with a discount of 20 gives 250 * 80 / 100 = 200.0. With
        // quantity 3 this becomes 600.00 after scaling to two places HALF_UP, and formatNum then
        // drops the fraction.
        BigDecimal bigDecimalResult =bigDecimal.multiply(new BigDecimal(selectedProductsBean.getGoodsQuantity())).setScale(2, RoundingMode.HALF_UP);
        // Joins the quantity, the measure unit, " , ", the currency unit, a space and the amount;
        // with the default "KSH " unit two spaces precede the amount.
        return selectedProductsBean.getGoodsQuantity()+selectedProductsBean.getMeasureUnit()+" , "+ getCurrenyUnit()+" "+ formatNum(bigDecimalResult);
    }

    /*科学计数法转换成带小数点的字符*/
    private String convertScienceToLong(String str) {
        BigDecimal bigDecimal=new BigDecimal(str);
        // toPlainString drops exponent notation: "1.5E3" becomes "1500".
        String resultStr=bigDecimal.toPlainString();
        return resultStr;
    }

    private String getSkuName(ListEntity selectedProductsBean) {
        String skuName = selectedProductsBean.getSkuName();
        StringBuffer sb = new StringBuffer();

        // A missing name or one equal to "meanless" yields null.
        if (skuName==null||skuName.equals("meanless")|| skuName.split("&") == null) {
            return null;
        } else {
            // Parts split on "&" are joined with a space after each, so "Red&XL" gives "Red XL "
            // with a trailing space.
            String[] sonSkuNames = skuName.split("&");
            for (String name : sonSkuNames) {
                sb.append(name + " ");
            }
            return sb.toString();
        }
    }


    private String getDiscount(BillGoodsWxlBeen.GoodsListEntity goodsListEntity) {

        // Returns the discount as text only when isDiscount is 1, else null; callers then use
        // "0".
        if (goodsListEntity.getGoods().getIsDiscount() == 1) {
            return ""+goodsListEntity.getGoods().getDiscount();
        } else {
            return null;
        }

    }

    /**
     * An ordinary row needs isPreOrder false, no preorder record and isDiscount equal to 1. A
     * preorder row needs isPreOrder true, a preorder record, and the chosen mode (radioCheck true
     * for sea, false for air) with support flag 1 and its subtraction or percent above zero. Any
     * other mix, such as isPreOrder false with a preorder record present, returns false.
     */
    private boolean getPreDiscount(BillGoodsWxlBeen.GoodsListEntity goodsListEntity,BillGoodsWxlBeen.SkusEntityWxl skusEntityWxl,boolean isPreOrder) {
        if(isPreOrder==false && goodsListEntity.getGoodsPreorder()==null){  //普通商品
            if (goodsListEntity.getGoods().getIsDiscount() == 1) {
                return true;
            } else {
                return false;
            }
        }else if(isPreOrder && goodsListEntity.getGoodsPreorder()!=null){  //预售商品
            if(skusEntityWxl.isRadioCheck()
                    && goodsListEntity.getGoodsPreorder().getIsShippingSupported()==1
                    && (goodsListEntity.getGoodsPreorder().getShippingSubtractionAmount()>0
                    || goodsListEntity.getGoodsPreorder().getShippingDiscountPercent()>0)
                    ){ //海运
                return true;
            }else if(skusEntityWxl.isRadioCheck()==false
                    && goodsListEntity.getGoodsPreorder().getIsAirlineSupported()==1
                    && (goodsListEntity.getGoodsPreorder().getAirlineSubtractionAmount()>0
                    || goodsListEntity.getGoodsPreorder().getAirlineDiscountPercent()>0)
                    ){
                return true;
            }else return false;
        }else return false;

    }

    private String getDiscountBill(BillGoodsWxlBeen.GoodsListEntity goodsListEntity) {
        // Gives label text like "15%" only when isDiscount is 1; 0 or any other value gives null.
        int discountParam = goodsListEntity.getGoods().getIsDiscount();
        if (discountParam == 0) {
            return null;
        } else if (discountParam == 1) {
            return "" + goodsListEntity.getGoods().getDiscount() + "%";
        }
        return null;
    }

    /**
     * Orders the wholesale tiers. Every key containing "-" is treated as a range and sorted by
     * numeric value, and a key without "-", if any, goes last. The array is sized for every key
     * and then cut to the ranges found.
     */
    private LinkedHashMap<String,String> getOrderResult(JSONObject jsonObject){

        LinkedHashMap maps = new LinkedHashMap<>();

        //获取所有key的迭代
        Set<String> set = jsonObject.keySet();
        // The number of keys; the array is cut to the ranges after the loop.
        int rangeCount = set.size();
        double[] rangeValues = new double[rangeCount];
        int rangeIndex=0;
        // Holds the last key without "-" met in iteration; if there are several, only that one is
        // kept.
        String endAo = null;
        //获取key
        for (String o : set) {
            //获取含有“-”的key
            if(o.contains("-")){
                //修改之后转成double类型
                String num = o.replace('-', '.')+"9";
                // A key "1-10" becomes "1.109" and parses to 1.109; the appended 9 protects the
                // upper bound's trailing zeros, which String.valueOf would otherwise drop (1.10
                // prints as "1.1").
                rangeValues[rangeIndex]= Double.parseDouble(num);
                rangeIndex++;
            }else{
                //不含有“-”
                //一定是最大的key
                endAo = o.trim();
            }
        }
        rangeValues = Arrays.copyOf(rangeValues, rangeIndex);
        // The sort compares integer parts first, so ranges order by lower bound: "1-10" (1.109)
        // precedes "11-20" (11.209).
        Arrays.sort(rangeValues);
        //排序之后封装成LinkedHashMap
        for (int i = 0; i < rangeValues.length; i++) {
            // Reverses the encoding: 1.109 prints as "1.109", becomes "1-109", and cutting the
            // last character restores "1-10".
            String frd = String.valueOf(rangeValues[i]).replace('.',  '-');
            frd =  frd.substring(0,frd.length()-1) ;
            maps.put(frd, jsonObject.get(frd));
        }
        //最后放入最大的key值
        if (endAo != null) {
            maps.put(endAo, jsonObject.get(endAo));
        }
        return maps;


    }
}
