/*
 * Watches one product's quantity field and keeps the quantity, total and subtotal views in step
 * with what is typed. beforeTextChanged and onTextChanged record the previous length and the edit
 * start, so afterTextChanged can cut an over-long entry back to the inserted span.
 * afterTextChanged then strips a leading zero, clamps the value to the rush limit and stock,
 * recomputes the cart totals through setTotalNum, and writes this item's subtotal. The product
 * bean is shared state: setBeen sets it and derives the discount used for flash prices, and
 * setTotalNum writes the new selected number back into it. Each recompute posts a MessageGoods
 * event on the default event bus.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.entity.CategorySizeEntity;
import com.ralsavan.country.data.bean.model.ProductDetailPromoteBeen;
import com.ralsavan.country.data.bean.model.message.MessageADPOparate;
import com.ralsavan.country.data.bean.model.message.MessageGoods;
import com.ralsavan.country.framework.ui.view.ADPTipsAlertDialog;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.StringUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Locale;

public class PromotionTextWatcher implements TextWatcher {
    final String TAG = getClass().getSimpleName();
    /**
     * Maximum number of characters the field may hold; afterTextChanged trims any longer input
     * back to this length.
     */
    private int limit;
    private EditText text;
    private Context context;
    private int goodsFromType = 0;//区分普通商品类型 0, AMP 商品类型 1

    ProductDetailPromoteBeen productDetailPromoteBeen;

    TextView textView, valueQuantity, valueTotal;
    /**
     * Length of the field just before the current edit, captured in beforeTextChanged; it feeds
     * the trim arithmetic in afterTextChanged.
     */
    int before_length;
    String sBefore;
    FrameLayout flADPTips;
ADPTipsAlertDialog adpTipsAlertDialog;
    private final CategorySizeEntity categorySizeEntity;

    private MessageADPOparate messageADPOparate;

    /**
     * Only stores the views and bean; discount stays 0 until setBeen runs, so getDisountPrice
     * returns the plain price until then.
     */
    public PromotionTextWatcher(EditText text, int limit, Context context, ProductDetailPromoteBeen productDetailPromoteBeen, TextView textView, TextView valueQuantity, TextView valueTotal, boolean showLock,int goodsFromType, FrameLayout flADPTips, CategorySizeEntity categorySizeEntity) {
        this.limit = limit;
        this.text = text;
        this.context = context;
        this.productDetailPromoteBeen = productDetailPromoteBeen;
        this.textView = textView;
        this.valueQuantity = valueQuantity;
        this.valueTotal = valueTotal;
        this.showLock = showLock;
        this.goodsFromType = goodsFromType;
        this.flADPTips = flADPTips;
        this.categorySizeEntity = categorySizeEntity;

    }

    public ProductDetailPromoteBeen getBeen() {
        return this.productDetailPromoteBeen;
    }

    /**
     * Replaces the bean and derives discount from it. For goodsFromType 1 the AMP percentage is
     * added to the bean's own discount, e.g. 10 + 5 gives 15; otherwise the bean's discount is
     * used as is. wholeDiscount comes from the wholesale percentage, with the bean's discount
     * added only for goodsFromType 1.
     */
    public void setBeen(ProductDetailPromoteBeen productDetailPromoteBeen) {
        this.productDetailPromoteBeen = productDetailPromoteBeen;

        if (goodsFromType == 1) {
            discount = productDetailPromoteBeen.getAmpDiscountPercentage() + productDetailPromoteBeen.getDiscount();
            //混批折扣
            wholeDiscount = (int) productDetailPromoteBeen.getAmpWholesaleDiscountPercentage() + productDetailPromoteBeen.getDiscount();
        } else {
            discount = productDetailPromoteBeen.getDiscount();
            //混批折扣
            wholeDiscount = (int) productDetailPromoteBeen.getWholesaleDiscountPercentage();
        }

    }

    /**
     * Start offset of the latest change, set in onTextChanged; together with before_length it
     * locates the end of the inserted text.
     */
    int cursor = 0;
    boolean showLock = false;
    int discount = 0;
    int wholeDiscount = 0;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        before_length = s.length();
        sBefore = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        cursor = start;
    }

    /**
     * Picks the unit price for flash items: the discounted price only when discount lies strictly
     * between 0 and 100, so 0, or 100 and above, fall back to the regular price.
     */
    private String getDisountPrice(ProductDetailPromoteBeen productDetailPromoteBeen) {
        //折扣
        int discount = this.discount;
        String disPrice = "";
        if (discount > 0 && discount < 100) {
            disPrice = productDetailPromoteBeen.getDiscountPrice();
        } else {
            disPrice = productDetailPromoteBeen.getPrice();
        }
        return disPrice;
    }

    @Override
    public void afterTextChanged(Editable s) {
        int length = s.length();
        // An empty field shows a zero subtotal and returns before setTotalNum, so clearing the
        // field leaves the cart quantity and total labels as they were.
        if (TextUtils.isEmpty(s.toString())) {
            textView.setText(String.format("%s%s0", context.getString(R.string.tx_subtotal), CommonConstants.updateCurrentCountryUnit()));
            return;
        }


        // Strips one leading zero, e.g. '05' becomes '5'; setText rewrites the field, which fires
        // this watcher again, and the cursor is then moved to the end.
        if (length > 1 && s.toString().startsWith("0")) {
            s = s.delete(0, 1);
            text.setText(s.toString());
            text.setSelection(text.getText().length());
        }

        int priceType = productDetailPromoteBeen.getPriceType();
        int rushType = productDetailPromoteBeen.getRushType();
        productDetailPromoteBeen.getPrice();
        int MAX = 0;
        // MAX is only read for rushType 0 or 2; for other rush types it stays 0 and none of the
        // clamping checks in this block run.
        try {
            if (rushType == 0 || rushType == 2) {
                productDetailPromoteBeen.getMinRushQuantity();
                MAX = productDetailPromoteBeen.getMaxRushQuantity();
                productDetailPromoteBeen.getPrice();
            }
            int mStock = 0;
            //不是抢购
            if (productDetailPromoteBeen.getIsFlash() == 0) {
                //抢购
                if (rushType == 0 || rushType == 2) {
                    // Stock may arrive as a decimal string, so it is parsed as a double and
                    // truncated, e.g. '12.0' gives 12. The order limit is checked before stock:
                    // with MAX 10 and stock 5, typing 8 passes the first test and is reset to 5 by
                    // the second.
                    mStock = (int) Double.parseDouble(productDetailPromoteBeen.getSkuStock());

                    if (Integer.parseInt(s.toString()) > MAX) {
                        Toast.makeText(context.getApplicationContext(), "exceeded order limit", Toast.LENGTH_SHORT).show();
                        text.setText(String.valueOf(MAX));
                        return;
                    }

                    if (Integer.parseInt(s.toString()) > mStock) {
                        Toast.makeText(context.getApplicationContext(), "exceed the number of stock!", Toast.LENGTH_SHORT).show();
                        text.setText(String.valueOf((int) Double.parseDouble(productDetailPromoteBeen.getSkuStock())));
                        return;
                    }
                }
            }

            //抢购
            else {
                if (rushType == 0 || rushType == 2) {
                    // Stock in exponent form such as '1.5E3' is expanded with BigDecimal to '1500'
                    // before its integer part is taken. Otherwise the part before the decimal
                    // point is used directly, e.g. '12.00' gives '12'.
                    if (productDetailPromoteBeen.getSkuStock().contains("E") || productDetailPromoteBeen.getSkuStock().contains("e")){
                        String skuStock = new BigDecimal(productDetailPromoteBeen.getSkuStock()).toPlainString();
                        if (Integer.parseInt(s.toString()) > Double.parseDouble(skuStock.split("\\.")[0])) {
                            Toast.makeText(context.getApplicationContext(), "exceed the number of stock!", Toast.LENGTH_SHORT).show();
                            text.setText(skuStock.split("\\.")[0]);
                            return;
                        }
                    }else {
                        if (Integer.parseInt(s.toString()) > Double.parseDouble(productDetailPromoteBeen.getSkuStock().split("\\.")[0])) {
                            Toast.makeText(context.getApplicationContext(), "exceed the number of stock!", Toast.LENGTH_SHORT).show();
                            text.setText(productDetailPromoteBeen.getSkuStock().split("\\.")[0]);
                            return;
                        }
                    }
                }
            }
        }  //捕获类型不匹配异常 防止输入的数字超出int的范围
        catch (NumberFormatException e) {
            e.printStackTrace();
            Log.e(TAG, "数字format错误，请输入正确的数字");
        }
        if (length > limit) {
            // cursor + length - before_length is where the inserted text ends, and the excess of
            // length - limit characters is cut from its tail. Example: limit 3, field '12',
            // pasting '345' at offset 2 gives length 5, end 5 and start 3, so '45' is deleted,
            // '123' remains and the cursor sits at 3.
            int start = cursor + length - before_length - (length - limit);
            s = s.delete(start, cursor + length - before_length);
            text.setText(s.toString());
            text.setSelection(start);
            Toast.makeText(context.getApplicationContext(), "exceed max", Toast.LENGTH_SHORT).show();
            return;
        }
        //不超过库存
        if (!(Integer.parseInt(s.toString()) > Math.max(Double.parseDouble(productDetailPromoteBeen.getSkuStock()), Double.parseDouble(!StringUtils.isEmpty(productDetailPromoteBeen.getWholeSaleSkuStock()) ? productDetailPromoteBeen.getWholeSaleSkuStock() : "0")))) {
            try {
                //购物车数量
                int tq = DecimalFormat.getInstance(Locale.US).parse(valueQuantity.getText().toString()).intValue();
                //当前item选择的数量
                int sn = productDetailPromoteBeen.getSelectNumber();
                //除去当前item选择的数量
                tq = tq - sn;
                //需要付款的数量
                setTotalNum(s.toString(), tq, productDetailPromoteBeen);
                //批发价格
                if (priceType == 0 || priceType == 2) {
                    //不是抢购
                    if(productDetailPromoteBeen.getIsFlash() == 0) {
                        if (productDetailPromoteBeen.getRushType() == 0 || productDetailPromoteBeen.getRushType() == 2) {
                            double price = Integer.parseInt(s.toString()) * Double.parseDouble(productDetailPromoteBeen.getPromotionPrice());
                            textView.setText(String.format("%s%s%s", context.getString(R.string.tx_subtotal), CommonConstants.updateCurrentCountryUnit(), StringUtils.numberFormat(deelRoundHalfUp(price + ""))));
                            sendGoodsIsWholesale(false);
                        }
                    }
                    //抢购
                    else if (showLock) {
                        sendGoodsIsWholesale(false);
                        double price = Integer.parseInt(s.toString()) * Double.parseDouble(getDisountPrice(productDetailPromoteBeen));
                        textView.setText(String.format("%s%s%s", context.getString(R.string.tx_subtotal), CommonConstants.updateCurrentCountryUnit(), StringUtils.numberFormat(deelRoundHalfUp(price + ""))));
                    }

                }

            } catch (Exception e) {
                LoggerUtils.e(TAG, "价格计算错误详情如下：\n");
                e.printStackTrace();
            }
        }

    }

    /**
     * Rounds in two HALF_DOWN steps, first to cents and then to a whole number. For example
     * '12.505' becomes 12.50 and then 12, while '12.6' becomes 13.
     */
    private String deelRoundHalfUp(String price) {
        price = new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_DOWN).toString();
        price = new BigDecimal(price).setScale(0, BigDecimal.ROUND_HALF_DOWN).toString();
        return price;
    }


    /**
     * Swaps this item's old contribution in the running total for its new one and updates the cart
     * quantity, only for priceType 0 or 2. Example: total 100, two selected at 10 and num '5' give
     * 100 - 20 + 50 = 130; with totalQueue 5 the quantity becomes 10.
     */
    private void setTotalNum(String num, int totalQueue, ProductDetailPromoteBeen productDetailPromoteBeen) {
        int priceType = productDetailPromoteBeen.getPriceType();
        //批发价格
        if (priceType == 0 || priceType == 2) {
            try {
                double total = 0;
                double res;
                double sub_num; //本次商品的数量
                double sub_price; //本次商品的单价
                if (productDetailPromoteBeen.getIsFlash() == 0) {
                    // The currency unit is cut off the start of the total label before parsing;
                    // the flash branch also removes commas first.
                    total = DecimalFormat.getInstance(Locale.US).parse(valueTotal.getText().toString().substring(CommonConstants.updateCurrentCountryUnit().length()).trim()).doubleValue();
                    sub_num = productDetailPromoteBeen.getSelectNumber();
                    sub_price = Double.parseDouble(productDetailPromoteBeen.getPromotionPrice());
                } else {
                    total = DecimalFormat.getInstance(Locale.US).parse(valueTotal.getText().toString().substring(CommonConstants.updateCurrentCountryUnit().length()).trim().replace(",", "")).doubleValue();
                    sub_num = productDetailPromoteBeen.getSelectNumber();
                    sub_price = Double.parseDouble(getDisountPrice(productDetailPromoteBeen));
                }

                res = total - sub_num * sub_price;
                // selectNumber is updated between the two steps, so the subtraction above uses the
                // old count and the addition below uses the new one.
                productDetailPromoteBeen.setSelectNumber(Integer.parseInt(num));
                int cCount = totalQueue + Integer.parseInt(num);
                valueQuantity.setText(StringUtils.numberFormat(cCount + ""));
                if (productDetailPromoteBeen.getIsFlash() == 0) {
                    res += productDetailPromoteBeen.getSelectNumber() * Double.parseDouble(productDetailPromoteBeen.getPromotionPrice());
                } else {
                    res += productDetailPromoteBeen.getSelectNumber() * Double.parseDouble(getDisountPrice(productDetailPromoteBeen));
                }
                String totalPrice = new BigDecimal(res + "").setScale(2, BigDecimal.ROUND_HALF_DOWN).toString();
                totalPrice = new BigDecimal(totalPrice).setScale(0, BigDecimal.ROUND_HALF_DOWN).toString();
                valueTotal.setText(String.format("%s%s", CommonConstants.updateCurrentCountryUnit(), StringUtils.numberFormat(totalPrice)));
                sendGoodsIsWholesale(false);
            } catch (Exception e) {
                LoggerUtils.e(TAG, "价格计算有错误," + e.getMessage());
                e.printStackTrace();
            }

        }
    }

    /**
     * Posts a MessageGoods with code 17 on the default event bus, carrying 1 for true and 0 for
     * false; every call in this class passes false.
     */
    public void sendGoodsIsWholesale(boolean type) {
        EventBusUtils.getDefaultBus().post(new MessageGoods(17, type ? 1 : 0));
    }

}
