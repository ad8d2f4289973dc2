/*
 * Binds one selected goods SKU row of a bill form in a RecyclerView and keeps its quantity and
 * subtotal in step with the shared goods list. bindDataBill finds the group and SKU by index and
 * shows stock and the unit price, which is plain, percent-discounted, or set by pre-order shipping
 * or airline terms. It also shows wholesale tiers, which infalteWholesaleView builds from the map
 * sorted by getOrderResult. Delete, minus and plus handlers and a quantity TextWatcher write the
 * count, and the subtotal from getSubTotal, back into the SKU entity. getPreDiscount is the test
 * both the price line and the tier rows use to decide whether discounted prices appear.
 */
package com.ralsavan.country.presentation.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.GoodsBillSelectAdapter;
import com.ralsavan.country.presentation.fragment.BillApplyForm4GoodsFragment;
import com.garterex.oa.OaApplication;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Views are bound by ButterKnife in the constructor; because a holder is reused for different
 * rows, bindDataBill replaces its listeners, swaps its text watcher and clears the tier container
 * on each call.
 */
public class ViewHolderBillSelectGoodsItem extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_shopcart_pic)
    ImageView ivShopcartPic;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.skuid_name)
    TextView skuidName;
    @BindView(R.id.retail_price)
    TextView retailPrice;
    @BindView(R.id.tx_stock_temp)
    TextView txStockTemp;
    @BindView(R.id.pop_reduce)
    TextView popReduce;
    @BindView(R.id.pop_num)
    EditText popNum;
    @BindView(R.id.pop_add)
    TextView popAdd;
    @BindView(R.id.tx_ksh)
    TextView txKsh;
    @BindView(R.id.tx_transport_way)
    TextView txTransportWay;
    @BindView(R.id.tx_discount)
    TextView txDiscount;
    @BindView(R.id.ll_shopcart_right)
    LinearLayout llShopcartRight;
    @BindView(R.id.cb_shopcart_sel_bill)
    CheckBox cbShopcartSelBill;
    @BindView(R.id.ll_whole)
    LinearLayout llWhole;
    @BindView(R.id.ll_subtotal)
    LinearLayout llSubtotal;
    @BindView(R.id.ll_popnum)
    LinearLayout llPopnum;
    @BindView(R.id.delet_bill_img)
    ImageView deletBillImg;
    @BindView(R.id.radioGroup_pirce_id)
    RadioGroup radioGroup_pirce_id;
    @BindView(R.id.sea_id)
    RadioButton sea_id;
    @BindView(R.id.air_id)
    RadioButton air_id;
    /**
     * Set by bindDataBill and read by inflateLinearView, so tier rows can only be inflated after a
     * bind.
     */
    Context context;
    /**
     * Kept so the next bind can detach it before adding a new one; otherwise a recycled holder
     * would keep writing counts into the list entry of a row it no longer shows.
     */
    TextWatcher numWatcher;

    public ViewHolderBillSelectGoodsItem(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Reads the currency prefix from app-private preferences on every call, with a default when
     * none was saved; callers prepend it directly to the formatted amount.
     */
    private String getCurrenyUnit() {
        SharedPreferences sharedPreferences = UIUtils.getApplicationContext().getSharedPreferences("TOAFRICA_KEN",
                Context.MODE_PRIVATE);
        String currencyUnit = sharedPreferences.getString("currencyUnit", "KSH ");
        return currencyUnit;
    }
    /**
     * Groups thousands and drops all decimals, rounding in DecimalFormat's default half-even mode:
     * 1234567.5 gives "1,234,568" and 2.5 gives "2".
     */
    private String formatNum(BigDecimal goodPrice) {
        DecimalFormat df = new DecimalFormat("#,##0");

        String resultStr = df.format(goodPrice);
        return resultStr;
    }
    /**
     * Without pre-order, only goods with no pre-order record and isDiscount equal to 1 qualify.
     * With pre-order, a checked radio selects the shipping terms and an unchecked one the airline
     * terms; those terms need their supported flag at 1 and a positive subtraction amount or
     * percent. So a true result in pre-order mode means bindDataBill and infalteWholesaleView
     * always find one positive value to apply.
     */
    private boolean getPreDiscount(BillGoodsWxlBeen.GoodsListEntity datas, BillGoodsWxlBeen.SkusEntityWxl sku,boolean pre) {
        if (!pre && datas.getGoodsPreorder() == null && datas.getGoods().getIsDiscount() == 1) {
            return true;
        }
        if (pre && datas.getGoodsPreorder() != null && ((sku.isRadioCheck() && datas.getGoodsPreorder().getIsShippingSupported() == 1 &&
                (datas.getGoodsPreorder().getShippingSubtractionAmount() > 0.0 || datas.getGoodsPreorder().getShippingDiscountPercent()>0.0))||(!sku.isRadioCheck() && datas.getGoodsPreorder().getIsAirlineSupported()==1 &&
                (datas.getGoodsPreorder().getAirlineSubtractionAmount() > 0.0 || datas.getGoodsPreorder().getAirlineDiscountPercent() > 0.0)))){
            return true;
        }
        return false;
    }
 /**
  * Binds SKU mTimePostion of group i; the indices are captured as finals for the listeners, which
  * is why the delete handler calls notifyDataSetChanged so every row is bound again with current
  * indices. Display goes to viewHolderBill's views, while the click and text listeners go on this
  * holder's own views.
  */
 public void bindDataBill(BillApplyForm4GoodsFragment billApplyForm4GoodsFragment, boolean isPreOrder, GoodsBillSelectAdapter goodsBillSelectAdapter, Context mContext, List<BillGoodsWxlBeen.GoodsListEntity> goodsListBefore, ViewHolderBillSelectGoodsItem viewHolderBill, int i, int mTimePostion) {
     // Stored here because infalteWholesaleView, called later in this method, inflates tier rows
     // through it.
     context=mContext;
     final List<BillGoodsWxlBeen.GoodsListEntity> goodsList=goodsListBefore;
     final int groupNumBill =i;
     final int childNumBill=mTimePostion;
     final  BillGoodsWxlBeen.GoodsListEntity goodsListEntity=goodsList.get(groupNumBill);
     final BillGoodsWxlBeen.SkusEntityWxl selectedProductsBean = goodsListEntity.getSkus().get(childNumBill);
     //若不是预售,没有选择性按钮
     if(isPreOrder){
         viewHolderBill.radioGroup_pirce_id.setVisibility(View.VISIBLE);
         // Only the option for the chosen terms is visible: a checked SKU shows the sea button, an
         // unchecked one the air button.
         if(goodsListEntity.getSkus().get(childNumBill).isRadioCheck()){
                viewHolderBill.sea_id.setVisibility(View.VISIBLE);
                viewHolderBill.air_id.setVisibility(View.GONE);
            }else{
                viewHolderBill.sea_id.setVisibility(View.GONE);
                viewHolderBill.air_id.setVisibility(View.VISIBLE);
            }
     }else{
         viewHolderBill.radioGroup_pirce_id.setVisibility(View.GONE);
     }

        GlideUtils.getInstance().setPicture(goodsListEntity.getGoods().getCoverUrl(),viewHolderBill.ivShopcartPic);
        viewHolderBill.goodsName.setText(goodsListEntity.getGoods().getGoodsName());
        //去判断SKUNAME是否为空
        if (selectedProductsBean.getSkuName() == null) {
            viewHolderBill.skuidName.setVisibility(View.GONE);
        } else {
            //当sku不为空的时候
            viewHolderBill.skuidName.setVisibility(View.VISIBLE);
            viewHolderBill.skuidName.setText(selectedProductsBean.getSkuName());
        }
        // A SaleAttrValueIds of "meanless" selects the goods-level stock and price; any other
        // value uses the SKU's own stock and market price. The same test recurs in each price and
        // stock lookup below.
        if (selectedProductsBean.getSaleAttrValueIds().equals("meanless")) {
            viewHolderBill.txStockTemp.setText("STOCk: " + goodsList.get(groupNumBill).getGoods().getGoodsStock()+goodsList.get(groupNumBill).getGoods().getMeasureUnit());
        } else {
            viewHolderBill.txStockTemp.setText("STOCk: " + goodsList.get(groupNumBill).getSkus().get(childNumBill).getSkuStock()+goodsList.get(groupNumBill).getGoods().getMeasureUnit());
        }
            if(getPreDiscount(goodsListEntity,selectedProductsBean,isPreOrder)){
                //有折扣的状态
                viewHolderBill.txDiscount.setVisibility(View.VISIBLE);
                if(!isPreOrder) {
                    // This branch is reached only when getPreDiscount saw isDiscount equal to 1,
                    // so getDiscountBill returns the percent label here, not null.
                    viewHolderBill.txDiscount.setText("-" + getDiscountBill(goodsList.get(groupNumBill)));
                    if (selectedProductsBean.getSaleAttrValueIds().equals("meanless")) {
                        // The shown price is price * (100 - discount) / 100: 1000 with discount 15
                        // shows 850. The "0" fallback leaves the price unchanged.
                        viewHolderBill.retailPrice.setText(formatNum(new BigDecimal(goodsList.get(groupNumBill).getGoods().getGoodsPrice() * (100 - Integer.parseInt(getDiscount(goodsListEntity)!= null ? getDiscount(goodsListEntity) : "0")) * 1.0 / 100)) + getCurrenyUnit());
                    } else {
                        viewHolderBill.retailPrice.setText(formatNum(new BigDecimal(goodsListEntity.getSkus().get(childNumBill).getMarketPrice() * (100 - Integer.parseInt(getDiscount(goodsListEntity) != null ? getDiscount(goodsListEntity) : "0")) * 1.0 / 100)) + getCurrenyUnit());
                    }
                }else{
                     // Label and price use the same order as getSubTotal: the percent first, the
                     // subtraction amount only when the percent is zero. Example: price 500 with
                     // shipping percent 20 shows a 20 percent label and 400; with percent 0 and
                     // subtraction 50 it shows 450.
                     if(selectedProductsBean.isRadioCheck()){
                          if(goodsListEntity.getGoodsPreorder().getShippingDiscountPercent()>0.0){
                               viewHolderBill.txDiscount.setText("-" + goodsListEntity.getGoodsPreorder().getShippingDiscountPercent() + "%");
                          }else if(goodsListEntity.getGoodsPreorder().getShippingSubtractionAmount()>0){
                               viewHolderBill.txDiscount.setText("-" + goodsListEntity.getGoodsPreorder().getShippingSubtractionAmount());
                          }
                          if(selectedProductsBean.getSaleAttrValueIds().equals("meanless")){
                               if(goodsListEntity.getGoodsPreorder().getShippingDiscountPercent()>0.0){
                                   double resultBill= goodsListEntity.getGoods().getGoodsPrice() * (100-goodsListEntity.getGoodsPreorder().getShippingDiscountPercent()) / 100;
                                   viewHolderBill.retailPrice.setText(formatNum(new BigDecimal(resultBill)) + getCurrenyUnit());
                               }else if(goodsListEntity.getGoodsPreorder().getShippingSubtractionAmount()>0.0){
                                   double resultB=goodsListEntity.getGoods().getGoodsPrice()-goodsListEntity.getGoodsPreorder().getShippingSubtractionAmount();
                                   viewHolderBill.retailPrice.setText(formatNum(new BigDecimal(resultB)) + getCurrenyUnit());
                               }

                          }else{
                               if(goodsListEntity.getGoodsPreorder().getShippingDiscountPercent()>0.0){
                                   double resultB=selectedProductsBean.getMarketPrice() * (100-goodsListEntity.getGoodsPreorder().getShippingDiscountPercent()) / 100;
                                   viewHolderBill.retailPrice.setText(formatNum(new BigDecimal(resultB)) + getCurrenyUnit());
                               }else if(goodsListEntity.getGoodsPreorder().getShippingSubtractionAmount()>0){
                                   double resultB= selectedProductsBean.getMarketPrice()-goodsListEntity.getGoodsPreorder().getShippingSubtractionAmount();
                                   viewHolderBill.retailPrice.setText(formatNum(new BigDecimal(resultB)) + getCurrenyUnit());
                               }

                          }

                     }else{
                          // The airline branch mirrors the shipping one, using the airline percent
                          // and subtraction amount with the same precedence.
                          if(goodsListEntity.getGoodsPreorder().getAirlineDiscountPercent()>0.0){
                               viewHolderBill.txDiscount.setText("-" + goodsListEntity.getGoodsPreorder().getAirlineDiscountPercent() + "%");
                          }else if(goodsListEntity.getGoodsPreorder().getAirlineSubtractionAmount()>0){
                               viewHolderBill.txDiscount.setText("-" + goodsListEntity.getGoodsPreorder().getAirlineSubtractionAmount());
                          }
                          if(selectedProductsBean.getSaleAttrValueIds().equals("meanless")){
                               if(goodsListEntity.getGoodsPreorder().getAirlineDiscountPercent()>0.0){
                                   double resultBill= goodsListEntity.getGoods().getGoodsPrice() * (100-goodsListEntity.getGoodsPreorder().getAirlineDiscountPercent()) / 100;
                                   viewHolderBill.retailPrice.setText(formatNum(new BigDecimal(resultBill)) + getCurrenyUnit());
                               }else if(goodsListEntity.getGoodsPreorder().getAirlineSubtractionAmount()>0.0){
                                   double resultB=goodsListEntity.getGoods().getGoodsPrice()-goodsListEntity.getGoodsPreorder().getAirlineSubtractionAmount();
                                   viewHolderBill.retailPrice.setText(formatNum(new BigDecimal(resultB)) + getCurrenyUnit());
                               }

                          }else{
                               if(goodsListEntity.getGoodsPreorder().getAirlineDiscountPercent()>0.0){
                                   double resultB=selectedProductsBean.getMarketPrice() * (100-goodsListEntity.getGoodsPreorder().getAirlineDiscountPercent()) / 100;
                                   viewHolderBill.retailPrice.setText(formatNum(new BigDecimal(resultB)) + getCurrenyUnit());
                               }else if(goodsListEntity.getGoodsPreorder().getAirlineSubtractionAmount()>0){
                                   double resultB= selectedProductsBean.getMarketPrice()-goodsListEntity.getGoodsPreorder().getAirlineSubtractionAmount();
                                   viewHolderBill.retailPrice.setText(formatNum(new BigDecimal(resultB)) + getCurrenyUnit());
                               }

                          }
                       }
                    }

            }else{
                // With no discount the label is hidden and the plain goods or SKU price is shown,
                // formatted without decimals.
                viewHolderBill.txDiscount.setVisibility(View.GONE);
                if (selectedProductsBean.getSaleAttrValueIds().equals("meanless")) {
                    viewHolderBill.retailPrice.setText(formatNum(new BigDecimal(goodsList.get(groupNumBill).getGoods().getGoodsPrice())) + getCurrenyUnit());
                } else {
                    viewHolderBill.retailPrice.setText(formatNum(new BigDecimal(goodsListEntity.getSkus().get(childNumBill).getMarketPrice())) + getCurrenyUnit());

                }
            }
        //添加批发价
        infalteWholesaleView(selectedProductsBean.getWholesalePriceMap(),goodsListEntity,selectedProductsBean,isPreOrder);
         //删除方法
        deletBillImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Records the SKU id with the fragment, zeroes its count and removes it; a
                    // group left with no SKUs is removed from the list as well.
                    billApplyForm4GoodsFragment.appendDelSku(goodsListEntity.getSkus().get(childNumBill).getSkuId());
                    goodsListEntity.getSkus().get(childNumBill).setNumber(0);
                    goodsListEntity.getSkus().remove(childNumBill);
                    if(goodsListEntity.getSkus().size()==0){
                        goodsList.remove(groupNumBill);
                    }
                    //删除商品后通知adapter更新
                    goodsBillSelectAdapter.notifyDataSetChanged();
            }
        });
        //popReduce
        popReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int oldNumBill = Integer.parseInt(popNum.getText().toString());
                // The minus button stops at zero: going below shows a toast and stores 0.
                // Otherwise setting the text fires the quantity watcher, which recomputes and
                // stores the subtotal for the new count.
                if ((oldNumBill - 1) < 0) {
                    ToastUtils.show(FrameApplication.getInstance().getResources().getString(R.string.less_than_min_number));
                    goodsList.get(groupNumBill).getSkus().get(childNumBill).setNumber(0);
                    return;
                } else {
                    popNum.setText(oldNumBill - 1 + "");
                    goodsList.get(groupNumBill).getSkus().get(childNumBill).setNumber(oldNumBill - 1);
                }
            }
        });
        popAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int oldNumBill = Integer.parseInt(popNum.getText().toString());
                // The plus button caps the count at the same goods-or-SKU stock the stock label
                // shows; at the limit it only shows a toast and leaves the count unchanged.
                int skuStockBill = selectedProductsBean.getSaleAttrValueIds().equals("meanless") ? goodsList.get(groupNumBill).getGoods().getGoodsStock() : goodsList.get(groupNumBill).getSkus().get(childNumBill).getSkuStock();
                if ((oldNumBill + 1) > skuStockBill) {
                    ToastUtils.show(FrameApplication.getInstance().getResources().getString(R.string.more_than_max_number));
                    return;
                } else {
                    popNum.setText(oldNumBill + 1 + "");
                    goodsList.get(groupNumBill).getSkus().get(childNumBill).setNumber(oldNumBill + 1);
                }
            }
        });
        //校验输入数量：过长、超过库存、以0开头或为空
        // A holder bound again to another row first drops the watcher of its earlier row.
        popNum.removeTextChangedListener(numWatcher);
        // Each change of the text runs afterTextChanged, including changes from the buttons, from
        // the setText at the end of the bind and from setText calls inside this watcher itself,
        // which re-enter it.
        numWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }


            @Override
            public void afterTextChanged(Editable s) {

                    String editNumberBill = s.toString().trim();
            // Text longer than nine characters is rejected before parsing, which keeps
            // Integer.parseInt within int range since the largest nine-digit value is 999,999,999.
            // Resetting the field to "0" re-enters this watcher, which then stores a count of 0.
            if (editNumberBill.length() > 9) {
                ToastUtils.show(OaApplication.getInstance().getString(R.string.too_big));
                popNum.setText("0");
                txKsh.setText(getCurrenyUnit() + "0");
                goodsList.get(groupNumBill).getSkus().get(childNumBill).setSubtotal("0");
                return;
            }
            if(!TextUtils.isEmpty(editNumberBill)){
                // The count is checked against the goods stock for "meanless" SKUs and against the
                // SKU stock otherwise.
                int skuStockBill = selectedProductsBean.getSaleAttrValueIds().equals("meanless") ? goodsList.get(groupNumBill).getGoods().getGoodsStock() : goodsList.get(groupNumBill).getSkus().get(childNumBill).getSkuStock();
                if(Integer.parseInt(editNumberBill)>skuStockBill){
                    ToastUtils.show(OaApplication.getInstance().getString(R.string.more_than_stock));
                    // The count is clamped to the stock limit above, and the subtotal is computed
                    // for that clamped quantity.
                    popNum.setText(skuStockBill + "");
                    // The setText just above has already re-entered this watcher with the clamped
                    // text before this line runs.
                    String buyNumber = "" + getSubTotal(isPreOrder,goodsListEntity,goodsList.get(groupNumBill).getSkus().get(childNumBill), skuStockBill, "" + goodsList.get(groupNumBill).getGoods().getDiscount());
                    txKsh.setText(getCurrenyUnit()+buyNumber);
                    goodsList.get(groupNumBill).getSkus().get(childNumBill).setSubtotal(buyNumber);
                    goodsList.get(groupNumBill).getSkus().get(childNumBill).setNumber(skuStockBill);
                    return;

                }else if (editNumberBill.length() > 1 && editNumberBill.startsWith("0")) {
                    // A multi-digit value with a leading zero, such as 05, only shows a toast and
                    // keeps the stored number and subtotal as they were; a lone 0 passes to the
                    // last branch.
                    ToastUtils.show(OaApplication.getInstance().getString(R.string.not_valid));
                    return;
                }else{
                    // A valid count is stored, priced through getSubTotal and shown grouped; the
                    // Double text returned, even in exponent form such as 1.0E7, is accepted by
                    // BigDecimal.
                    goodsList.get(groupNumBill).getSkus().get(childNumBill).setNumber(Integer.parseInt(editNumberBill));
                    String buyNumber = "" + getSubTotal(isPreOrder,goodsListEntity,goodsList.get(groupNumBill).getSkus().get(childNumBill), Integer.parseInt(editNumberBill), "" + goodsList.get(groupNumBill).getGoods().getDiscount());
                    goodsList.get(groupNumBill).getSkus().get(childNumBill).setSubtotal(buyNumber);
                    txKsh.setText(getCurrenyUnit()+formatNum(new BigDecimal(buyNumber)));
                }
            }else{
                // Empty text resets the field to "0", which re-enters the watcher and stores zero
                // through the valid branch.
                ToastUtils.show(OaApplication.getInstance().getString(R.string.not_valid));
                popNum.setText("0");
                goodsList.get(groupNumBill).getSkus().get(childNumBill).setNumber(0);
                goodsList.get(groupNumBill).getSkus().get(childNumBill).setSubtotal("0");
                txKsh.setText(getCurrenyUnit()+"0");
                return;
            }
        }
    };
        // Attaching the watcher before setting the stored count makes each bind compute and show
        // the subtotal for that count.
        popNum.addTextChangedListener(numWatcher);
            popNum.setText(""+goodsList.get(groupNumBill).getSkus().get(childNumBill).getNumber());
   }
   //根据批发价区间和折扣计算小计
    private String getSubTotal(boolean isPreOrder,BillGoodsWxlBeen.GoodsListEntity goodsListEntity, BillGoodsWxlBeen.SkusEntityWxl skus, int goodsNumberTemp,String mDiscount) {
        // Starts from the goods price for "meanless" SKUs, else the SKU market price, held as
        // text.
        String skuPrice = "";
        if (skus.getSaleAttrValueIds().equals("meanless")) {
            skuPrice = goodsListEntity.getGoods().getGoodsPrice() + "";
        } else {
            skuPrice = skus.getMarketPrice() + "";
        }
                // 若购买数量处于批发价区间,使用相应的价格
                if(goodsListEntity.isAdp()){
                    // Keys are inclusive ranges such as 10-29 or open-ended ones such as ≥30; a
                    // quantity of 15 takes the 10-29 price. If several keys match, the one visited
                    // last in the map's iteration order wins.
                    JSONObject jsonObject=skus.getWholesalePriceMap();
                    for (Map.Entry<String, Object> entry :jsonObject.entrySet()) {
                        String key = entry.getKey();
                        if(key.contains("-")){
                            String[] numRang=key.split("-");
                            if(goodsNumberTemp>= Integer.parseInt(numRang[0])&&goodsNumberTemp<= Integer.parseInt(numRang[1])){
                                skuPrice = skus.getWholesalePriceMap().getString(key);
                            }
                        }else if(key.contains("≥")){
                            // For open-ended keys the text after the sign is trimmed and parsed,
                            // so "≥ 30" matches quantities of 30 and above.
                            String numRang=key.substring(key.indexOf("≥")+1).trim();
                            if(goodsNumberTemp>= Integer.parseInt(numRang)){
                                skuPrice = skus.getWholesalePriceMap().getString(key);
                            }

                        }
                    }
                }
                double subTotal=Double.parseDouble(skuPrice) * goodsNumberTemp;
                //子条目折扣计算
                if(!isPreOrder) {
                    // A stored discount of "100", or any discount of goods not marked discounted
                    // (isDiscount != 1), counts as no reduction. Otherwise it is a percent taken
                    // off: price 200, quantity 3, discount 10 gives 200*3*90/100 = 540.
                    int globalDiscount = Integer.parseInt(mDiscount.equals("100") || getDiscount(goodsListEntity) == null ? "0" : mDiscount);
                    subTotal = Double.parseDouble(skuPrice) * goodsNumberTemp * (100 - globalDiscount) * 1.0 / 100;
                }else{
                    // A checked radio selects the shipping terms; otherwise the airline terms
                    // apply. A percent takes precedence over a subtraction amount. If both are
                    // zero, the undiscounted price applies.
                    if(skus.isRadioCheck()){
                        if(goodsListEntity.getGoodsPreorder().getShippingDiscountPercent()>0.0){
                            subTotal=Double.parseDouble(skuPrice) * goodsNumberTemp * (100-goodsListEntity.getGoodsPreorder().getShippingDiscountPercent())* 1.0 / 100;
                        }else if(goodsListEntity.getGoodsPreorder().getShippingSubtractionAmount()>0){
                            // The subtraction comes off the unit price before multiplying: price
                            // 300, amount 20, quantity 2 gives (300-20)*2 = 560.
                            subTotal=(Double.parseDouble(skuPrice)-goodsListEntity.getGoodsPreorder().getShippingSubtractionAmount())*goodsNumberTemp;
                        }
                    }else{
                        if(goodsListEntity.getGoodsPreorder().getAirlineDiscountPercent()>0.0){
                            subTotal=Double.parseDouble(skuPrice) * goodsNumberTemp * (100-goodsListEntity.getGoodsPreorder().getAirlineDiscountPercent())* 1.0 / 100;
                        }else if(goodsListEntity.getGoodsPreorder().getAirlineSubtractionAmount()>0){
                            subTotal=(Double.parseDouble(skuPrice)-goodsListEntity.getGoodsPreorder().getAirlineSubtractionAmount())*goodsNumberTemp;
                        }
                    }
                }
                // Returned as Double text such as 560.0; the watcher stores it as the subtotal and
                // formats it through BigDecimal for display.
                return "" + subTotal;

    }
    //这个是排序方法，从小到大
    private   LinkedHashMap<String,String>  getOrderResult(JSONObject jsonObject){
        // Orders range keys by their start and, for equal starts, by the digits of their end read
        // as a decimal fraction, then places the open-ended key after them.
        LinkedHashMap resultData = new LinkedHashMap<>();
        Set<String> set = jsonObject.keySet();
        // Sized for every key, then cut to the ranges found; a key with no "-" (the open-ended
        // tier) is kept aside in lastData rather than sorted.
        double[] doubles = new double[jsonObject.size()];
        String lastData = null;
        int i = 0;
        for (String s : set) {
            if (s.contains("-")) {
                // 10-29 --> 10.299
                doubles[i] = Double.parseDouble(s.replace('-', '.') + "9");
                i++;
            } else {
                lastData = s.trim();
            }
        }
        // Trims the slots left unused by keys without a dash, which would otherwise sort in first
        // as zeros.
        doubles = Arrays.copyOf(doubles, i);
        Arrays.sort(doubles);
        String currentData;
        // Decoding reverses the encoding: 10.299 prints as "10.299", becomes "10-299", and
        // dropping the last character restores "10-29", which must equal the original key for the
        // lookup to find its price.
        for(int j=0;j<doubles.length;j++) {
            currentData = String.valueOf(doubles[j]).replace('.', '-');
            currentData = currentData.substring(0, currentData.length() - 1);
            resultData.put(currentData, jsonObject.get(currentData));
        }
        // The open-ended key, if any, goes last, so the returned map holds the sorted ranges
        // followed by that one entry.
        if (lastData != null) {
            resultData.put(lastData, jsonObject.get(lastData));
        }
        return resultData;
    }
    public LinearLayout inflateLinearView() {
        // Inflated without a parent, so the XML root's layout parameters are not applied;
        // infalteWholesaleView sets margins on each row itself.
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(
                R.layout.bill_wholesale_linearlayout, null );
        return view;
    }
    //设置批发价
    private void infalteWholesaleView(JSONObject jsonObject,BillGoodsWxlBeen.GoodsListEntity goodsListEntity,BillGoodsWxlBeen.SkusEntityWxl selectedProductsBean,boolean isPreOrder){
        // Clearing first stops tier rows from accumulating when the holder is bound again.
        llWhole.removeAllViews();
        LinkedHashMap<String, String> rstMap = getOrderResult(jsonObject);
        //循环sku上的批发价集合,添加子条目
        for (Map.Entry<String, String> entry :rstMap.entrySet()) {
            String key = entry.getKey().trim();
            //添加批发价所需的param,再用linearlayout把线性的布局包裹起来
            LinearLayout linearLayout=inflateLinearView();
            ((TextView)linearLayout.findViewById(R.id.tx_quantity_wholesale)).setText("Quantity "+key);
            ((TextView)linearLayout.findViewById(R.id.tx_quantity_retail)).setText(getCurrenyUnit()+formatNum(new BigDecimal(jsonObject.getString(key)==null?"0":jsonObject.getString(key))));
            // When a discount applies, the tier price is struck through and the reduced price
            // shown beside it, with the percent taking precedence over the subtraction amount as
            // in the main price line. A tier whose price is missing is treated as 0.
            if(!getPreDiscount(goodsListEntity,selectedProductsBean,isPreOrder)){
                //无折扣的状态,
                ((TextView)linearLayout.findViewById(R.id.tx_quantity_discount)).setVisibility(View.GONE);
            }else{
                //有折扣的状态
                ((TextView)linearLayout.findViewById(R.id.tx_quantity_discount)).setVisibility(View.VISIBLE);
                ((TextView)linearLayout.findViewById(R.id.tx_quantity_retail)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
                ((TextView)linearLayout.findViewById(R.id.tx_quantity_retail)).setVisibility(View.VISIBLE);
                ((TextView)linearLayout.findViewById(R.id.tx_quantity_retail)).setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                //折扣集合
                if(!isPreOrder) {
                    String skuPrice = jsonObject.getString(key) != null ? jsonObject.getString(key) : "0";
                    // Example: tier price 200 with discount 10 gives 200 / 100 * 90 = 180.
                    BigDecimal price = new BigDecimal((Double.parseDouble(skuPrice) / 100) * (100 - goodsListEntity.getGoods().getDiscount()));
                    ((TextView) linearLayout.findViewById(R.id.tx_quantity_discount)).setText(getCurrenyUnit() + formatNum(price));
                }else{
                    if(selectedProductsBean.isRadioCheck()){
                        if(goodsListEntity.getGoodsPreorder().getShippingDiscountPercent()>0.0){
                            String skuPrice = jsonObject.getString(key) != null ? jsonObject.getString(key) : "0";
                            BigDecimal price = new BigDecimal((Double.parseDouble(skuPrice) / 100) * (100 - goodsListEntity.getGoodsPreorder().getShippingDiscountPercent()));
                            ((TextView) linearLayout.findViewById(R.id.tx_quantity_discount)).setText(getCurrenyUnit() + formatNum(price));
                        }else if(goodsListEntity.getGoodsPreorder().getShippingSubtractionAmount()>0){
                            String skuPrice = jsonObject.getString(key) != null ? jsonObject.getString(key) : "0";
                            BigDecimal price = new BigDecimal((Double.parseDouble(skuPrice)- goodsListEntity.getGoodsPreorder().getShippingSubtractionAmount()));
                            ((TextView) linearLayout.findViewById(R.id.tx_quantity_discount)).setText(getCurrenyUnit() + formatNum(price));
                        }
                    }else{
                        if(goodsListEntity.getGoodsPreorder().getAirlineDiscountPercent()>0.0){
                            String skuPrice = jsonObject.getString(key) != null ? jsonObject.getString(key) : "0";
                            BigDecimal price = new BigDecimal((Double.parseDouble(skuPrice) / 100) * (100 - goodsListEntity.getGoodsPreorder().getAirlineDiscountPercent()));
                            ((TextView) linearLayout.findViewById(R.id.tx_quantity_discount)).setText(getCurrenyUnit() + formatNum(price));
                        }else if(goodsListEntity.getGoodsPreorder().getAirlineSubtractionAmount()>0){
                            String skuPrice = jsonObject.getString(key) != null ? jsonObject.getString(key) : "0";
                            BigDecimal price = new BigDecimal((Double.parseDouble(skuPrice) - goodsListEntity.getGoodsPreorder().getAirlineSubtractionAmount()));
                            ((TextView) linearLayout.findViewById(R.id.tx_quantity_discount)).setText(getCurrenyUnit() + formatNum(price));
                        }
                    }
                }
            }
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so these margins do not scale with screen density.
            layoutParams.setMargins(20,20,20,20);
            linearLayout.setLayoutParams(layoutParams);
            this.llWhole.addView(linearLayout);
        }

    }
    /**
     * Prices a ListEntity line: a percent takes precedence over a subtraction amount, and with
     * neither the plain SKU price is used. The product with the quantity is rounded half-up to two
     * places and then shown without decimals. Example: price 120, percent 25, quantity 3 gives
     * 90.0 * 3 = 270.00, shown as the quantity, unit, a comma, the currency and 270.
     */
    private String getSubQuantity(ListEntity listBill) {
        String skuPrice = "";
        if (listBill.getDiscountPercent()!= null) {
            //根据折扣的price,计算出一个新的市场价
            double dis = 100 - (new Double(listBill.getDiscountPercent()));
            skuPrice =  (Double.parseDouble(listBill.getSkuPrice()) * dis / 100)+"";
        } else if (listBill.getSubtractionAmount()!= null) {
            double splitPrice=new Double(listBill.getSubtractionAmount());

            skuPrice = (Double.parseDouble(listBill.getSkuPrice()) - splitPrice)+"";
        } else {
            skuPrice = listBill.getSkuPrice() + "";
        }
        BigDecimal b3 = new BigDecimal(skuPrice);
        BigDecimal b4 = new BigDecimal(listBill.getGoodsQuantity());
        BigDecimal bg2 = b3.multiply(b4).setScale(2, BigDecimal.ROUND_HALF_UP);
        return listBill.getGoodsQuantity()+listBill.getMeasureUnit() + " , " + getCurrenyUnit() + " "+formatNum(bg2);

    }



    //科学计数法转换为普通的
    private String convertScienceToLong(String remainTime) {
        // Rewrites exponent notation as plain digits: "1.5E3" gives "1500".
        BigDecimal bg = new BigDecimal(remainTime);
        return bg.toPlainString();
    }

    /**
     * 将sku名称按&拆分后以空格拼接，无名称时返回null
     */
    private String getSkuName(ListEntity listEntity) {
        // Example: "Red&XL" gives "Red XL " with a trailing space.
        String skunameBill = listEntity.getSkuName();
        StringBuffer stringBuffer = new StringBuffer();
        if (skunameBill == null || skunameBill.equals("meanless")) {
            return null;
        }
        if (skunameBill.split("&") == null) {
            return null;
        } else {
            String[] stringsbill = skunameBill.split("&");
            for (String str : stringsbill) {
                stringBuffer.append(str + " ");
            }
            return stringBuffer.toString();
        }
    }

    /**
     * Returns the discount as text only when isDiscount == 1, otherwise null. Callers substitute
     * "0" for null.
     */
    private String getDiscount(BillGoodsWxlBeen.GoodsListEntity value) {
        return value.getGoods().getIsDiscount()==1 ? value.getGoods().getDiscount() + "" : null;
    }
    /**
     * Returns the percent label only when isDiscount is 1; 0 and any other value give null.
     */
    private String getDiscountBill(BillGoodsWxlBeen.GoodsListEntity value) {
        int discount = value.getGoods().getIsDiscount();
        if (discount == 0) {
            return null;
        } else if (discount == 1) {
            return value.getGoods().getDiscount() + "%";

        }
        return null;
    }
}
