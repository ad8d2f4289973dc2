/*
 * Lists a product's promotion entries, each row with a quantity stepper, picking one of three
 * holders from the entry's isFlash value. Each holder binds its views with Butter Knife and owns
 * one PromotionTextWatcher on its quantity field; bindData gives the watcher the row's bean and
 * re-attaches it, while the plus and minus buttons only rewrite the field's text through addText
 * and minusText, so every change reaches the watcher. All watchers share the quantity and total
 * views passed to the adapter. goodsFromType, fixed at construction, decides how discounts add up,
 * which price rows hide and whether the quantity floor is 2.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.entity.CategorySizeEntity;
import com.ralsavan.country.data.bean.model.ProductDetailPromoteBeen;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.PromotionTextWatcher;
import com.ralsavan.country.presentation.view.BabyPopWindow;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public class PromotionPopupWindowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference, not copied; rows read it by position.
     */
    private List<ProductDetailPromoteBeen> dataList;
    private Context context;
    public static final int TYPE_ITEM_HEADER_1 = 1;
    public static final int TYPE_ITEM_SHOP_INFO_2 = 2;
    public static final int TYPE_ITEM_CREDIT_ESTIMATE = 3;
    /**
     * Mode 0 leaves discounts as given, 1 adds the amp percentages, 2 hides retail price rows and
     * makes minusText stop at 2 instead of 0; other values act like 0 in bindData and minusText.
     */
    int goodsFromType = 0;
    /**
     * Summary views shared by every row's watcher; the constructor resets them to zero.
     */
    TextView valueQuantity, valueTotal;
    boolean showLock;
    FrameLayout flADPTips;

    private final CategorySizeEntity categorySizeEntity;

    /**
     * Created once in the constructor and reused by showPopwindow.
     */
    BabyPopWindow babyPopWindow ;

    public PromotionPopupWindowAdapter(List<ProductDetailPromoteBeen> list, Context mContext, TextView mValueQuantity, TextView mValueTotal, boolean showLock, int goodsFromType, FrameLayout flADPTips, CategorySizeEntity categorySizeEntity) {
        this.dataList = list;
        this.context = mContext;
        this.goodsFromType = goodsFromType;
        this.valueQuantity = mValueQuantity;
        this.valueTotal = mValueTotal;
        // Starts the summary at a quantity of 0 and a total of the current currency unit followed
        // by 0.
        this.valueQuantity.setText("0");
        this.valueTotal.setText(String.format("%s%s", CommonConstants.updateCurrentCountryUnit(), 0));
        this.showLock = showLock;
        this.flADPTips = flADPTips;
        this.categorySizeEntity = categorySizeEntity;

        babyPopWindow = new BabyPopWindow();
    }

    @Override
    public int getItemViewType(int position) {
        // isFlash 0 maps to TYPE_ITEM_HEADER_1 and the Zero holder, 1 to TYPE_ITEM_SHOP_INFO_2 and
        // the One holder, and any other value to TYPE_ITEM_CREDIT_ESTIMATE and the Two holder.
        if (dataList.get(position).getIsFlash() == 0) {
            return TYPE_ITEM_HEADER_1;
        } else if (dataList.get(position).getIsFlash() == 1) {
            return TYPE_ITEM_SHOP_INFO_2;
        } else {
            return TYPE_ITEM_CREDIT_ESTIMATE;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type chooses the layout, promotion_type_0, _1 or _2, inflated without attaching
        // so RecyclerView can add it itself.
        if (i == TYPE_ITEM_HEADER_1) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.promotion_type_0, viewGroup, false);
            PromotionZeroViewHolder holder = new PromotionZeroViewHolder(view);
            return holder;
        } else if (i == TYPE_ITEM_SHOP_INFO_2){
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.promotion_type_1, viewGroup, false);
            PromotionOneViewHolder holder = new PromotionOneViewHolder(view);
            return holder;
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.promotion_type_2, viewGroup, false);
            PromotionTwoViewHolder holder = new PromotionTwoViewHolder(view);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Dispatches on the holder's class rather than the view type; anything that is neither a
        // Two nor a One holder is cast to the Zero holder.
        if(viewHolder instanceof PromotionTwoViewHolder) {
            PromotionTwoViewHolder holder = (PromotionTwoViewHolder) viewHolder;
            holder.bindData(dataList.get(i));
        } else if (viewHolder instanceof PromotionOneViewHolder) {
            PromotionOneViewHolder holder = (PromotionOneViewHolder) viewHolder;
            holder.bindData(dataList.get(i));
        }else {
            PromotionZeroViewHolder holder = (PromotionZeroViewHolder) viewHolder;
            holder.bindData(dataList.get(i));
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * 加数量
     */
    private void addText(EditText editText) {
        // The field must hold a parseable int or be empty, which counts as 0. Non-numeric text
        // throws NumberFormatException. No upper limit is applied here.
        int num = TextUtils.isEmpty(editText.getText()) ? 0 : Integer.parseInt(editText.getText().toString());
        num++;
        editText.setText(String.valueOf(num));
    }

    /**
     * 减数量
     */
    private void minusText(EditText editText) {
        // Empty text counts as 0 and non-numeric text throws NumberFormatException, as in addText.
        // Under goodsFromType 2 the value stops at 2, so "3" becomes "2" and "2" stays; in other
        // modes it stops at 0.
        int num = TextUtils.isEmpty(editText.getText()) ? 0 : Integer.parseInt(editText.getText().toString());
        if (goodsFromType == 2) {
            if (num == 2) {
                return;
            }
        } else {
            if (num == 0) {
                return;
            }
        }
        num--;
        // Setting the text fires any watcher attached to the field, which is how a stepper change
        // reaches the row's PromotionTextWatcher.
        editText.setText(String.valueOf(num));
    }

    /**
     * Row for isFlash 0: flash price, minimum and maximum rush quantities, a discount tag and a
     * retail-stock line, plus the quantity stepper.
     */
    public class PromotionZeroViewHolder extends RecyclerView.ViewHolder {
        public PromotionTextWatcher mWatcher;

        @BindView(R.id.tx_flash_sale)
        TextView txFlashSale;
        @BindView(R.id.tx_flash_price)
        TextView txFlashPrice;
        @BindView(R.id.tx_flash_price_value)
        TextView txFlashPriceValue;
        @BindView(R.id.img_pull_down)
        ImageView imgPullDown;
        @BindView(R.id.tx_sale)
        TextView txSale;
        @BindView(R.id.tx_min_order)
        TextView txMinOrder;
        @BindView(R.id.tx_min_order_value)
        TextView txMinOrderValue;
        @BindView(R.id.tx_max_order)
        TextView txMaxOrder;
        @BindView(R.id.tx_max_order_value)
        TextView txMaxOrderValue;
        @BindView(R.id.rl_retail_price)
        RelativeLayout rlRetailPrice;
        @BindView(R.id.pop_reduce)
        TextView popReduce;
        @BindView(R.id.pop_num)
        EditText popNum;
        @BindView(R.id.pop_add)
        TextView popAdd;
        @BindView(R.id.ll_popnum)
        LinearLayout llPopnum;
        @BindView(R.id.tx_stock_sub)
        TextView txStockSub;
        @BindView(R.id.tx_stock_wholesale)
        TextView tx_stock_wholesale;
        @BindView(R.id.tx_subtotal_sum)
        TextView txSubtotalSum;
        /**
         * Bean from the last bindData; null until the first bind.
         */
        ProductDetailPromoteBeen productDetailPromoteBeenOnclik;

        PromotionZeroViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // At this point productDetailPromoteBeenOnclik is still null, so the watcher starts
            // without a bean; bindData supplies each row's bean through setBeen before reusing the
            // watcher.
            mWatcher = new PromotionTextWatcher(popNum, 9, context, productDetailPromoteBeenOnclik, txSubtotalSum, valueQuantity, valueTotal, showLock, goodsFromType, flADPTips, categorySizeEntity);
        }

        @OnClick({R.id.pop_reduce, R.id.pop_add, R.id.img_pull_down})
        public void onClick(View view) {
            // pop_reduce and pop_add go straight to the adapter's stepper helpers, with no stock
            // check in this holder.
            switch (view.getId()) {
                case R.id.pop_reduce:
                    minusText(popNum);
                    break;
                case R.id.pop_add:
                    addText(popNum);
                    break;
            }
        }

        public void bindData(ProductDetailPromoteBeen productDetailPromoteBeen) {
            int productPriceType = productDetailPromoteBeen.getRushType();
            // The watcher gets the new bean before being re-attached, so no text change is handled
            // with the previous row's bean.
            mWatcher.setBeen(productDetailPromoteBeen);
            productDetailPromoteBeenOnclik = productDetailPromoteBeen;
            popNum.setTag(productDetailPromoteBeen);
            // Removing first keeps a single attachment of this watcher when a recycled holder is
            // bound again; removing a watcher that is not attached does nothing.
            popNum.removeTextChangedListener(mWatcher);
            popNum.addTextChangedListener(mWatcher);

            if(!TextUtils.isEmpty(productDetailPromoteBeen.getSkuName())) {
                // An '&' in the SKU name is shown as a comma.
                txFlashSale.setText(productDetailPromoteBeen.getSkuName().replace('&', ','));
                txFlashSale.setVisibility(View.VISIBLE);
                // Set after the watcher is attached, so this restored quantity also passes through
                // it.
                popNum.setText(productDetailPromoteBeen.getSelectNumber()+"");
            } else {
                txFlashSale.setVisibility(View.GONE);
                // With no SKU name the quantity defaults to 1, or to 2 under mode 2 when the
                // stock's integer part is at least 2; "15.00" splits to "15" and parses to 15.0,
                // while stock text with nothing before the point throws NumberFormatException.
                popNum.setText("1");
                if(goodsFromType==2) {
                    double cartNum = Double.parseDouble(productDetailPromoteBeenOnclik.getSkuStock().split("\\.")[0]);
                    if (cartNum >= 2.0) {
                        popNum.setText("2");
                    }
                }
            }

            txStockSub.setText(UIUtils.getString(R.string.retail_stock_tx) + StringUtils.numberFormat(productDetailPromoteBeen.getSkuStock()));
            // Rush types 0 and 2 hide the wholesale stock line. Other types show it.
            if (productPriceType == 0 || productPriceType == 2) {
                tx_stock_wholesale.setVisibility(View.GONE);
            } else {
                tx_stock_wholesale.setVisibility(View.VISIBLE);
            }

            txFlashPriceValue.setText(CommonConstants.updateCurrentCountryUnit() + StringUtils.numberFormat(productDetailPromoteBeen.getPromotionPrice()));
            txMinOrderValue.setText(productDetailPromoteBeen.getMinRushQuantity() + productDetailPromoteBeen.getMeasureUnit());
            txMaxOrderValue.setText(productDetailPromoteBeen.getMaxRushQuantity() + productDetailPromoteBeen.getMeasureUnit());

            // Example: discount 10 with ampDiscountPercentage 5 shows "-15%" in mode 1 and "-10%"
            // in modes 0 and 2; a total of 0 or less hides the tag.
            int discount = productDetailPromoteBeen.getDiscount();
            int ampDiscountPercentage = productDetailPromoteBeen.getAmpDiscountPercentage();
            switch (goodsFromType) {
                case 0:
                    break;
                case 1:
                    discount = discount + ampDiscountPercentage;
                    break;
                case 2:
                    // goodsFromType never changes for the adapter, so this hidden row stays hidden
                    // on rebinds without being reset.
                    rlRetailPrice.setVisibility(View.GONE);
                    break;
            }

            if (discount > 0) {
                txSale.setVisibility(View.VISIBLE);
                txSale.setText("-" + discount + "%");
            } else {
                txSale.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Row for isFlash 1: a struck-through retail price, the discounted price and tag, and the
     * stepper, with stock checks before each step.
     */
    public class PromotionOneViewHolder extends RecyclerView.ViewHolder {
        public PromotionTextWatcher mWatcher;

        @BindView(R.id.tx_flash_sale)
        TextView txFlashSale;
        @BindView(R.id.tx_sale)
        TextView txSale;
        @BindView(R.id.tx_min_order)
        TextView txMinOrder;
        @BindView(R.id.tx_discount_value)
        TextView txDiscountValue;
        @BindView(R.id.tx_retail_order)
        TextView txRetailOrder;
        @BindView(R.id.tx_max_order)
        TextView txMaxOrder;
        @BindView(R.id.pop_reduce)
        TextView popReduce;
        @BindView(R.id.pop_num)
        EditText popNum;
        @BindView(R.id.pop_add)
        TextView popAdd;
        @BindView(R.id.ll_popnum)
        LinearLayout llPopnum;
        @BindView(R.id.tx_stock_sub)
        TextView txStockSub;
        @BindView(R.id.tx_subtotal_sum)
        TextView txSubtotalSum;
        @BindView(R.id.tx_max_privace)
        ImageView txMaxPrivace;
        ProductDetailPromoteBeen productDetailPromoteBeenOnclik;

        PromotionOneViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // As in the Zero holder, the watcher starts with a null bean and gets the real one in
            // bindData.
            mWatcher = new PromotionTextWatcher(popNum, 9, context, productDetailPromoteBeenOnclik, txSubtotalSum, valueQuantity, valueTotal, showLock, goodsFromType, flADPTips, categorySizeEntity);
        }


        @OnClick({R.id.pop_reduce, R.id.pop_add})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.pop_reduce:
                    // Reducing under mode 2 needs at least 2 in stock, matching the floor of 2 in
                    // minusText; other modes block only when stock is 0. Stock is read from the
                    // bean stored by bindData, so this expects a bound row.
                    if (goodsFromType == 2) {
                        double cartNum = Double.parseDouble(productDetailPromoteBeenOnclik.getSkuStock().split("\\.")[0]);
                        if (cartNum < 2.0) {
                            Toast.makeText(context, UIUtils.getString(R.string.no_stock_already), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        double cartNum = Double.parseDouble(productDetailPromoteBeenOnclik.getSkuStock().split("\\.")[0]);
                        if (cartNum == 0) {
                            Toast.makeText(context, UIUtils.getString(R.string.no_stock_already), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    minusText(popNum);
                    break;
                case R.id.pop_add:
                    // Adding is blocked with a toast only when the stock's integer part is 0, e.g.
                    // "0.50" splits to "0"; no upper bound is checked here.
                    double cartNum = Double.parseDouble(productDetailPromoteBeenOnclik.getSkuStock().split("\\.")[0]);
                    if (cartNum == 0) {
                        Toast.makeText(context, UIUtils.getString(R.string.no_stock_already), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    addText(popNum);
                    break;
            }
        }

        public void bindData(ProductDetailPromoteBeen productDetailPromoteBeen) {
            mWatcher.setBeen(productDetailPromoteBeen);
            productDetailPromoteBeenOnclik = productDetailPromoteBeen;
            // This first setText happens before the watcher is re-attached: on a first bind no
            // watcher sees it, while on a rebind the still-attached watcher, already given the new
            // bean, does.
            popNum.setText(productDetailPromoteBeen.getSelectNumber()+"");
            popNum.removeTextChangedListener(mWatcher);
            popNum.addTextChangedListener(mWatcher);

            if(!TextUtils.isEmpty(productDetailPromoteBeen.getSkuName())) {
                txFlashSale.setText(productDetailPromoteBeen.getSkuName().replace('&', ','));
                txFlashSale.setVisibility(View.VISIBLE);
            } else {
                txFlashSale.setVisibility(View.GONE);
                // This default is written after the watcher is attached, so it reaches the
                // watcher.
                popNum.setText("1");
                if(goodsFromType==2) {
                    double cartNum = Double.parseDouble(productDetailPromoteBeenOnclik.getSkuStock().split("\\.")[0]);
                    if (cartNum >= 2.0) {
                        popNum.setText("2");
                    }
                }
            }

            // Mode 1 adds the amp percentage to the retail discount, e.g. 10 + 5 gives "-15%";
            // mode 2 hides the minimum order line, the tag and both price rows.
            int discount = productDetailPromoteBeen.getDiscount();
            int wholesaleDiscountPercentage = (int) productDetailPromoteBeen.getWholesaleDiscountPercentage();
            switch (goodsFromType) {
                case 0:
                    break;
                case 1:
                    discount = discount + productDetailPromoteBeen.getAmpDiscountPercentage();
                    wholesaleDiscountPercentage = (int) (productDetailPromoteBeen.getAmpWholesaleDiscountPercentage() + productDetailPromoteBeen.getWholesaleDiscount());
                    break;
                case 2:
                    txMinOrder.setVisibility(View.GONE);
                    txSale.setVisibility(View.GONE);
                    txDiscountValue.setVisibility(View.GONE);
                    txRetailOrder.setVisibility(View.GONE);
                    break;
            }

            // The texts are filled even in mode 2, where their views are hidden.
            txRetailOrder.setText(StringUtils.numberFormat(productDetailPromoteBeen.getPrice()));
            // Draws the retail price struck through, keeping the paint's other flags.
            txRetailOrder.getPaint().setFlags( txRetailOrder.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG );
            txSale.setText(String.format("-%s%%", discount));
            // The shown price is the discount price only for a discount strictly between 0 and
            // 100, per getDisountPrice.
            txDiscountValue.setText(String.format("%s%s", CommonConstants.updateCurrentCountryUnit(), StringUtils.numberFormat(getDisountPrice(productDetailPromoteBeen, discount))));
            txStockSub.setText(String.format("%s%s", UIUtils.getString(R.string.stock_tx), StringUtils.numberFormat(productDetailPromoteBeen.getSkuStock())));

        }
    }

    /**
     * Row for any other isFlash value: retail and wholesale price blocks and the discounted price,
     * with stock checks before each step.
     */
    public class PromotionTwoViewHolder extends RecyclerView.ViewHolder {
        public PromotionTextWatcher mWatcher;

        @BindView(R.id.tx_flash_sale)
        TextView txFlashSale;
        @BindView(R.id.tx_min_order)
        TextView txMinOrder;
        @BindView(R.id.tx_discount_value)
        TextView txDiscountValue;
        @BindView(R.id.tx_max_order)
        TextView txMaxOrder;
        @BindView(R.id.pop_reduce)
        TextView popReduce;
        @BindView(R.id.pop_num)
        EditText popNum;
        @BindView(R.id.pop_add)
        TextView popAdd;
        @BindView(R.id.ll_popnum)
        LinearLayout llPopnum;
        @BindView(R.id.ll_wholesale_price)
        LinearLayout llWholeSalePrice;
        @BindView(R.id.ll_retail_price)
        LinearLayout llRetailPrice;
        @BindView(R.id.tx_stock_sub)
        TextView txStockSub;
        @BindView(R.id.tx_subtotal_sum)
        TextView txSubtotalSum;
        @BindView(R.id.tx_max_privace)
        ImageView txMaxPrivace;
        ProductDetailPromoteBeen productDetailPromoteBeenOnclik;

        PromotionTwoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mWatcher = new PromotionTextWatcher(popNum, 9, context, productDetailPromoteBeenOnclik, txSubtotalSum, valueQuantity, valueTotal, showLock, goodsFromType, flADPTips, categorySizeEntity);
        }

        @OnClick({R.id.pop_reduce, R.id.pop_add})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.pop_reduce:
                    // Both steps are refused with a toast when the stock's integer part is 0;
                    // otherwise the adapter's helpers apply their own limits, such as the floor of
                    // 2 in mode 2.
                    double cartNum = Double.parseDouble(productDetailPromoteBeenOnclik.getSkuStock().split("\\.")[0]);
                    if (cartNum == 0) {
                        Toast.makeText(context, UIUtils.getString(R.string.no_stock_already), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    minusText(popNum);
                    break;
                case R.id.pop_add:
                    double cartNum2 = Double.parseDouble(productDetailPromoteBeenOnclik.getSkuStock().split("\\.")[0]);
                    if (cartNum2 == 0) {
                        Toast.makeText(context, UIUtils.getString(R.string.no_stock_already), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    addText(popNum);
                    break;
            }
        }

        public void bindData(ProductDetailPromoteBeen productDetailPromoteBeen) {
            // Unlike the other holders, the bean is stored before setBeen, but both happen before
            // any text is written.
            productDetailPromoteBeenOnclik = productDetailPromoteBeen;
            mWatcher.setBeen(productDetailPromoteBeen);
            // Written before the watcher is re-attached; only on a rebind, with the old attachment
            // still in place, does the watcher see this value.
            popNum.setText(productDetailPromoteBeen.getSelectNumber()+"");
            popNum.removeTextChangedListener(mWatcher);
            popNum.addTextChangedListener(mWatcher);

            if(!TextUtils.isEmpty(productDetailPromoteBeen.getSkuName())) {
                txFlashSale.setText(productDetailPromoteBeen.getSkuName().replace('&', ','));
                txFlashSale.setVisibility(View.VISIBLE);
            } else {
                txFlashSale.setVisibility(View.GONE);
                popNum.setText("1");
                if(goodsFromType==2) {
                    double cartNum = Double.parseDouble(productDetailPromoteBeenOnclik.getSkuStock().split("\\.")[0]);
                    if (cartNum >= 2.0) {
                        popNum.setText("2");
                    }
                }
            }


            int discount = productDetailPromoteBeen.getDiscount();
            switch (goodsFromType) {
                case 0:
                    break;
                case 1:
                    // Example: discount 20 plus amp 5 gives 25 in mode 1; that total is used only
                    // to choose between the discount price and the full price below.
                    discount = discount + productDetailPromoteBeen.getAmpDiscountPercentage();
                    break;
                case 2:
                    llRetailPrice.setVisibility(View.GONE);
                    break;
            }

            txStockSub.setText(UIUtils.getString(R.string.stock_tx) + StringUtils.numberFormat(productDetailPromoteBeen.getSkuStock()));

            // Price types 0 and 2 hide the wholesale block; other types show it. All types fill in
            // the discounted price.
            switch (productDetailPromoteBeen.getPriceType()) {
                case 0:
                case 2:
                    llWholeSalePrice.setVisibility(View.GONE);
                    break;
                default:
                    llWholeSalePrice.setVisibility(View.VISIBLE);
                    break;
            }
            txDiscountValue.setText(String.format("%s%s", CommonConstants.updateCurrentCountryUnit(), StringUtils.numberFormat(getDisountPrice(productDetailPromoteBeen, discount))));
        }
    }

    /**
     * Anchors the popup built for the given bean just below the given view.
     */
    private void showPopwindow(View view, ProductDetailPromoteBeen productDetailPromoteBeen){
        babyPopWindow.returnPopWindow(context, productDetailPromoteBeen, false).showAsDropDown(view);
    }

    /**
     * Returns the discount price when 0 < discount < 100, so 25 picks getDiscountPrice while 0 or
     * 100 falls back to getPrice.
     */
    private String getDisountPrice(ProductDetailPromoteBeen productDetailPromoteBeen, int discount) {
        if (discount > 0 && discount < 100) {
            return productDetailPromoteBeen.getDiscountPrice();
        } else {
            return productDetailPromoteBeen.getPrice();
        }
    }

    /**
     * Rebuilds a JSON object of range keys such as "1-10" plus one key without a hyphen into a map
     * ordered by range, with the hyphen-free entry last. It expects exactly one hyphen-free key,
     * since the array is sized for all keys but one.
     */
    private LinkedHashMap<String, String> getOrderResult(JSONObject jsonObject) {

        LinkedHashMap result = new LinkedHashMap();

        final int linkCnt = jsonObject.size() - 1 < 0 ? 0 : jsonObject.size() - 1;

        double[] duble_arr = new double[linkCnt];

        int i = 0;
        String wholesale_cnt = null;
        for (String key : jsonObject.keySet()) {
            if (key.contains("-")) {
                String skk = key.replace('-', '.');
                // The trailing 9 keeps trailing zeros through the double: "1-10" becomes "1.109",
                // whereas "1.10" would print as "1.1" and come back as "1-1".
                skk += "9";
                duble_arr[i] = Double.parseDouble(skk);
                i++;
            } else {
                wholesale_cnt = key.trim();
            }
        }

        // Ranges sort numerically by their start: "2-5" as 2.59 comes before "10-20" as 10.209.
        Arrays.sort(duble_arr);
        for (int j = 0; j < linkCnt; j++) {
            String double_str = String.valueOf(duble_arr[j]).replace('.', '-');
            // Back to the key: 1.109 prints as "1.109", becomes "1-109", and dropping the last
            // character gives "1-10".
            String ds = double_str.substring(0, double_str.length() - 1);
            result.put(ds, jsonObject.get(ds));
        }

        // The hyphen-free entry is added last; with several such keys only the last one seen is
        // kept.
        result.put(wholesale_cnt, jsonObject.get(wholesale_cnt));

        return result;
    }
}
