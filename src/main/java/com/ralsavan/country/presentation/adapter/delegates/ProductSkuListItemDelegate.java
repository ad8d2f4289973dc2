/*
 * Shows a pricing and quantity row for each ProductSkuListModel in a RecyclerView list of
 * BaseAdapterItem. The delegate inflates the row and passes the item to ViewHolder.bindData, which
 * picks flash sale, promotion or normal pricing and, when the ADP test passes, builds a wholesale
 * price table. Quantity then changes through the minus and plus clicks or by typing in edInputNum;
 * each change that passes its checks writes currentNum, skuStockTemp and subtotal back on the
 * model and posts MessageCartOpt(1) on the default event bus. The holder is its own TextWatcher
 * and detaches itself around setText calls that must not trigger a recount.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.common.SkuItemActiveType;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.ProductSkuListModel;
import com.ralsavan.country.data.bean.model.message.MessageCartOpt;
import com.ralsavan.country.domain.usecase.GoodsCartUseCase;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Handles only list items that are ProductSkuListModel; items of other types are not bound here.
 */
public class ProductSkuListItemDelegate extends AbsListItemAdapterDelegate<ProductSkuListModel, BaseAdapterItem, ProductSkuListItemDelegate.ViewHolder> {
    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        return item instanceof ProductSkuListModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false so the RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        final ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_sku_car_select, parent, false));
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull ProductSkuListModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // payloads are ignored, so even a partial change notification reruns the full bindData,
        // including its setText on the quantity field.
        viewHolder.bindData(item);
    }

    @Override
    protected int getSpanSize(@NonNull List<BaseAdapterItem> items, int position, int spanCount) {
        // Each row takes one span, whatever spanCount the grid has.
        return 1;
    }

    /**
     * One holder serves many rows as the list scrolls; item points at the current row's model, and
     * all quantity handlers read and write that model rather than holder state.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements TextWatcher {
        @BindView(R.id.tv_sku_name)
        TextView tvSkuName;
        @BindView(R.id.tv_flash_sale_price)
        TextView tvFlashSalePrice;
        @BindView(R.id.tv_flash_sale_discount)
        TextView tvDiscount;
        @BindView(R.id.tv_min_num)
        TextView tvMinNum;
        @BindView(R.id.tv_max_num)
        TextView tvMaxNum;
        @BindView(R.id.tv_retail_price_discount)
        TextView tvRetailPriceDiscount;
        @BindView(R.id.tv_retail_price)
        TextView tvRetailPrice;
        @BindView(R.id.ll_retail_price_content)
        LinearLayout llRetailPriceContent;
        @BindView(R.id.tv_wholesale_price_title)
        TextView tvWholesalePriceTitle;
        @BindView(R.id.ll_wholesale_price_content)
        LinearLayout llWholesalePriceContent;
        @BindView(R.id.ll_left)
        LinearLayout llLeft;
        @BindView(R.id.tv_minus)
        TextView tvMinus;
        @BindView(R.id.ed_input_num)
        EditText edInputNum;
        @BindView(R.id.tv_plus)
        TextView tvPlus;
        @BindView(R.id.ll_add_content)
        LinearLayout llAddContent;
        @BindView(R.id.tv_stock)
        TextView tvStock;
        @BindView(R.id.tv_subtotal)
        TextView tvSubtotal;
        @BindView(R.id.rl_right)
        RelativeLayout rlRight;

        public SkuItemActiveType skuItemActiveType;//标志着当前商品是在闪购、促销还是普通状态

        public ProductSkuListModel item;
        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must come first, because edInputNum is null until ButterKnife.bind fills it.
            ButterKnife.bind(this, itemView);

            // The watcher is added once per holder and stays across rebinds, so it fires for
            // whichever model item holds at that moment.
            edInputNum.addTextChangedListener(this);
        }

        /**
         * The active type must be settled before the price switches below. The final setText runs
         * afterTextChanged: the first bind of a row sets the quantity to 1, and a later bind, after
         * scrolling, sets the quantity already chosen. It also recomputes stock and subtotal,
         * overwriting the texts set at the top, and posts a cart message.
         */
        public void bindData(ProductSkuListModel item){
            this.item = item;
            // The model's active type is unset until its first bind sets it below.
            boolean firstBind = item.skuItemActiveType == null;
            this.tvSkuName.setText(item.skuName);

            tvStock.setText("Stock : " + StringUtils.numberFormat("" + item.skuStockTemp));
            this.tvSubtotal.setText("Subtotal : " + StringUtils.numberFormat("" + item.subtotal));

            // rushBuyDto is tested before the discount flag, so an item with both flash sale data
            // and isDiscount 1 is treated as FLASH_SALE.
            if (item.rushBuyDto != null) {//如果是闪购商品
                skuItemActiveType = SkuItemActiveType.FLASH_SALE;//闪购

                this.tvFlashSalePrice.setVisibility(View.VISIBLE);
                this.tvFlashSalePrice.setText("Flash Sale Price: " + CommonConstants.countryUnit + " " + StringUtils.numberFormat("" + item.rushBuyDto.getPromotionPrice()));

                this.tvDiscount.setVisibility(View.VISIBLE);
                this.tvDiscount.setText("-" + item.rushBuyDto.getDiscountPercentage() + "%");

                this.tvMinNum.setVisibility(View.VISIBLE);
                // Quantity and measure unit are joined with no space, so 5 with unit pcs reads as
                // 5pcs.
                this.tvMinNum.setText("Min. Order : " + item.rushBuyDto.getMinRushQuantity() + "" + item.goods.getMeasureUnit());

                this.tvMaxNum.setVisibility(View.VISIBLE);
                this.tvMaxNum.setText("Max. Order : " + item.rushBuyDto.getMaxRushQuantity() + "" + item.goods.getMeasureUnit());
            } else if(item.goods.getIsDiscount() == 1){//如果不在闪购时段且这件商品参加了促销
                skuItemActiveType = SkuItemActiveType.PROMOTION;//促销

                // Every branch sets the visibility of all four flash and discount views, because a
                // reused holder may still show them from a flash sale row bound earlier.
                this.tvFlashSalePrice.setVisibility(View.GONE);

                this.tvDiscount.setVisibility(View.VISIBLE);
                this.tvDiscount.setText("-" + item.goods.getDiscount() + "%");

                this.tvMinNum.setVisibility(View.GONE);

                this.tvMaxNum.setVisibility(View.GONE);

            } else {//正常商品
                skuItemActiveType = SkuItemActiveType.NORAML;//普通状态
                this.tvFlashSalePrice.setVisibility(View.GONE);

                this.tvDiscount.setVisibility(View.GONE);

                this.tvMinNum.setVisibility(View.GONE);

                this.tvMaxNum.setVisibility(View.GONE);
            }

            // Stored on the model because checkEnterCount reads item.skuItemActiveType rather than
            // the holder field, and because a later bind checks it to tell first from repeat
            // binds.
            item.skuItemActiveType = skuItemActiveType;

            // The ADP test needs adpInfoBeen present, isADP equal to 1, and the goods category id,
            // as a string, in the category id list; for category 12 only the entry "12" matches.
            // updateSubtotal and afterTextChanged repeat the same test.
            if (item.adpInfoBeen != null && item.adpInfoBeen.getIsADP() == 1 && item.adpInfoBeen.getCategoryIds() != null && item.adpInfoBeen.getCategoryIds().contains(String.valueOf(item.goods.getCategoryId()))) {

                this.tvWholesalePriceTitle.setVisibility(View.VISIBLE);
                this.llWholesalePriceContent.setVisibility(View.VISIBLE);

                switch (skuItemActiveType) {
                    case FLASH_SALE://闪购
                        this.tvRetailPriceDiscount.setText("Price : " + CommonConstants.countryUnit + " " + StringUtils.numberFormat("" + item.rushBuyDto.getPromotionPrice()));
                        this.tvRetailPrice.setText(StringUtils.numberFormat("" + item.skuPrice));
                        // Strike-through is added to the paint's existing flags.
                        this.tvRetailPrice.getPaint().setFlags(this.tvRetailPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                        // The struck-through original price is hidden when it equals the price
                        // shown, here the promotion price against skuPrice.
                        hiddenOrNoRetailPrice(item.rushBuyDto.getPromotionPrice(), item.skuPrice);

                        // Rows from the previous bind are removed each time; removeAllViews also
                        // drops the title, so it is added back first to keep it at the top.
                        this.llWholesalePriceContent.removeAllViews();
                        this.llWholesalePriceContent.addView(this.tvWholesalePriceTitle);

                        // One row is inflated per wholesalePrice entry in the map's iteration
                        // order; the key is the quantity label, the value the price shown, and the
                        // struck price is looked up in wholesalePrice2 under the same key.
                        Set<Map.Entry<String, Double>> entries = item.wholesalePrice.entrySet();
                        Map<String, Double> wholesalePrice2 = item.wholesalePrice2;

                        for (Map.Entry<String, Double> entry : entries) {

                            // Inflated with the table as parent only for layout params; addView
                            // below attaches it at full width.
                            View skuListItemView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_cart_wholesale_price_items, this.llWholesalePriceContent, false);
                            TextView tvRetailPriceDiscount = skuListItemView.findViewById(R.id.tv_retail_price_discount);
                            TextView tvRetailPrice = skuListItemView.findViewById(R.id.tv_retail_price);
                            tvRetailPriceDiscount.setText("QTY " + entry.getKey() + " : " + CommonConstants.countryUnit + " " + StringUtils.numberFormat("" + entry.getValue()));

                            tvRetailPrice.setText(StringUtils.numberFormat("" + wholesalePrice2.get(entry.getKey())));
                            tvRetailPrice.getPaint().setFlags(tvRetailPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                            llWholesalePriceContent.addView(skuListItemView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        }

                        break;
                    case PROMOTION://促销
                        // Promotion price is skuPrice less discount percent. For example, 200
                        // with discount 20 shows 160.0; 100.0 keeps the division in double.
                        this.tvRetailPriceDiscount.setText("Price : " + CommonConstants.countryUnit + " " + StringUtils.numberFormat("" + item.skuPrice * (1 - item.goods.getDiscount() / 100.0)));
                        this.tvRetailPrice.setText(StringUtils.numberFormat("" + item.skuPrice));
                        this.tvRetailPrice.getPaint().setFlags(this.tvRetailPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                        // Uses the same expression as the text above, so the visibility check
                        // compares the exact price shown.
                        hiddenOrNoRetailPrice(item.skuPrice * (1 - item.goods.getDiscount() / 100.0), item.skuPrice);

                        this.llWholesalePriceContent.removeAllViews();
                        this.llWholesalePriceContent.addView(this.tvWholesalePriceTitle);

                        Set<Map.Entry<String, Double>> entries2 = item.wholesalePrice.entrySet();
                        Map<String, Double> wholesalePrice3 = item.wholesalePrice2;

                        for (Map.Entry<String, Double> entry : entries2) {
                            View skuListItemView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_cart_wholesale_price_items, this.llWholesalePriceContent, false);
                            TextView tvRetailPriceDiscount = skuListItemView.findViewById(R.id.tv_retail_price_discount);
                            TextView tvRetailPrice = skuListItemView.findViewById(R.id.tv_retail_price);
                            tvRetailPriceDiscount.setText("QTY " + entry.getKey() + " : " + CommonConstants.countryUnit + " " + StringUtils.numberFormat("" + entry.getValue()));
                            tvRetailPrice.setText(StringUtils.numberFormat("" + wholesalePrice3.get(entry.getKey())));
                            tvRetailPrice.getPaint().setFlags(tvRetailPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                            llWholesalePriceContent.addView(skuListItemView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        }

                        break;
                    case NORAML://正常
                        this.tvRetailPriceDiscount.setText("Price : " + CommonConstants.countryUnit + " " + StringUtils.numberFormat("" + item.skuPrice));
                        this.tvRetailPrice.setText(StringUtils.numberFormat("" + item.skuPrice));

                        this.tvRetailPrice.getPaint().setFlags(this.tvRetailPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                        // Both arguments are skuPrice, so in this case the large struck price is
                        // hidden.
                        hiddenOrNoRetailPrice(item.skuPrice, item.skuPrice);

                        this.llWholesalePriceContent.removeAllViews();
                        this.llWholesalePriceContent.addView(this.tvWholesalePriceTitle);

                        Set<Map.Entry<String, Double>> entries3 = item.wholesalePrice.entrySet();
                        Map<String, Double> wholesalePrice4 = item.wholesalePrice2;

                        for (Map.Entry<String, Double> entry : entries3) {
                            View skuListItemView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_cart_wholesale_price_items, this.llWholesalePriceContent, false);
                            TextView tvRetailPriceDiscount = skuListItemView.findViewById(R.id.tv_retail_price_discount);
                            TextView tvRetailPrice = skuListItemView.findViewById(R.id.tv_retail_price);
                            tvRetailPriceDiscount.setText("QTY " + entry.getKey() + " : " + CommonConstants.countryUnit + " " + StringUtils.numberFormat("" + entry.getValue()));

                            tvRetailPrice.setText(StringUtils.numberFormat("" + wholesalePrice4.get(entry.getKey())));
                            tvRetailPrice.getPaint().setFlags(tvRetailPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            // For normal items each wholesale row hides its struck price and shows
                            // only the wholesale price.
                            tvRetailPrice.setVisibility(View.GONE);

                            llWholesalePriceContent.addView(skuListItemView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        }

                        break;
                }
            }else{
                // Outside ADP the table is only hidden; rows from an earlier bind stay in it until
                // an ADP bind rebuilds them.
                this.tvWholesalePriceTitle.setVisibility(View.GONE);
                this.llWholesalePriceContent.setVisibility(View.GONE);

                switch (skuItemActiveType) {
                    case FLASH_SALE://闪购
                        this.tvRetailPriceDiscount.setText("Price : " + CommonConstants.countryUnit + " " + StringUtils.numberFormat("" + item.rushBuyDto.getPromotionPrice()));
                        this.tvRetailPrice.setText(StringUtils.numberFormat("" + item.skuPrice));
                        this.tvRetailPrice.getPaint().setFlags(this.tvRetailPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        hiddenOrNoRetailPrice(item.rushBuyDto.getPromotionPrice(), item.skuPrice);
                        break;
                    case PROMOTION://促销
                        // Outside ADP a promotion item shows retailPrice, not the discount
                        // computed from skuPrice as in the ADP case.
                        this.tvRetailPriceDiscount.setText("Price : " + CommonConstants.countryUnit + " " + StringUtils.numberFormat("" + item.retailPrice));
                        this.tvRetailPrice.setText(StringUtils.numberFormat("" + item.skuPrice));
                        this.tvRetailPrice.getPaint().setFlags(this.tvRetailPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        hiddenOrNoRetailPrice(item.retailPrice, item.skuPrice);
                        break;
                    case NORAML://正常
                        this.tvRetailPriceDiscount.setText("Price : " + CommonConstants.countryUnit + " " + StringUtils.numberFormat("" + item.retailPrice));
                        this.tvRetailPrice.setText(StringUtils.numberFormat("" + item.skuPrice));
                        this.tvRetailPrice.getPaint().setFlags(this.tvRetailPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        hiddenOrNoRetailPrice(item.retailPrice, item.skuPrice);

                        break;
                }
            }

            edInputNum.setText(firstBind ? "1" : String.valueOf(item.currentNum));//默认数量为1
        }

        /**
         * Uses exact double comparison; INVISIBLE rather than GONE keeps the view's space, so the
         * row layout does not shift between items with and without a struck price.
         */
        private void hiddenOrNoRetailPrice(double curPrice, double totalPrice) {
            if (curPrice == totalPrice) {
                tvRetailPrice.setVisibility(View.INVISIBLE);
            } else {
                tvRetailPrice.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Both buttons land here and are told apart by id; each accepted change sets the text with
         * the watcher detached and updates stock and subtotal directly.
         */
        @OnClick({R.id.tv_minus, R.id.tv_plus})
        public void onViewClicked(View view) {
            int curNum = 1;
            switch (view.getId()) {
                case R.id.tv_minus:
                    // At zero the minus click does nothing visible: no text update, no recount and
                    // no cart message.
                    if (item.currentNum <= 0) {
                        item.currentNum = 0;
                    } else {
                        item.currentNum--;
                        // Detaching the watcher keeps afterTextChanged from running on this
                        // setText, which would shift preNum and recount stock a second time.
                        edInputNum.removeTextChangedListener(this);
                        edInputNum.setText(String.valueOf(item.currentNum));
                        edInputNum.addTextChangedListener(this);

                        updateStockNum();
                        updateSubtotal();
                        EventBusUtils.getDefaultBus().post(new MessageCartOpt(1));
                    }
                    break;
                case R.id.tv_plus:
                    // The checks run in order: flash sale maximum, remaining stock, then length.
                    // For example currentNum 999999 gives 1000000, seven digits, and the click is
                    // ignored without a message.
                    curNum = item.currentNum + 1;
                    if (!checkEnterCount(curNum)) {
                        return;
                    }

                    // checkStock looks at skuStockTemp before the increment: with 1 left the click
                    // is allowed and updateStockNum then shows 0.
                    if (!checkStock()) {
                        return;
                    }

                    if (String.valueOf(curNum).length() > 6) {
                        return;
                    }
                    item.currentNum = curNum;

                    //避免事件的死循环
                    edInputNum.removeTextChangedListener(this);
                    edInputNum.setText(String.valueOf(item.currentNum));
                    edInputNum.addTextChangedListener(this);

                    updateStockNum();
                    updateSubtotal();
                    EventBusUtils.getDefaultBus().post(new MessageCartOpt(1));
                    break;
            }
        }

        public void updateStockNum() {
            //更新临时库存
            item.skuStockTemp = item.skuStock - item.currentNum;
            tvStock.setText("Stock : " + StringUtils.numberFormat("" + item.skuStockTemp));
        }

        /**
         * Used for typed input: recomputes from the full stock and, when curNum does not fit,
         * rolls currentNum back to preNum. For example stock 5, preNum 2, typed 8 gives currentNum
         * 2, skuStockTemp 3 and a toast.
         */
        public void updateStockNum(int curNum) {
            item.skuStockTemp = item.skuStock;

            if (item.skuStockTemp - curNum < 0) {
                item.currentNum = item.preNum;

                item.skuStockTemp = item.skuStockTemp - item.currentNum;

                // The rollback text is set with the watcher detached; otherwise afterTextChanged
                // would run again for the restored value.
                edInputNum.removeTextChangedListener(this);
                edInputNum.setText("" + item.currentNum);
                edInputNum.addTextChangedListener(this);

                ToastUtils.show("Stock is not enough for more.");
            } else {
                // preNum records the last count that fitted, the value a later rollback restores.
                item.preNum = curNum;
                item.skuStockTemp = item.skuStockTemp - curNum;
            }

            tvStock.setText("Stock : " + StringUtils.numberFormat("" + item.skuStockTemp));
        }

        //更新该商品的总价
        public void updateSubtotal() {
            double totalPrice = 0;//总价
            // ADP items are priced by count range through GoodsCartUseCase with retailPrice as
            // base; others are retailPrice times the count, so 25.0 with 4 gives 100.0. The result
            // is also stored on the model so bindData can show it on the next bind.
            if (item.adpInfoBeen != null && item.adpInfoBeen.getIsADP() == 1 && item.adpInfoBeen.getCategoryIds() != null && item.adpInfoBeen.getCategoryIds().contains(String.valueOf(item.goods.getCategoryId()))) {
                totalPrice = GoodsCartUseCase.getTotalPriceByCount(item.priceByCountRange, item.retailPrice, item.currentNum);
            } else {
                totalPrice = item.retailPrice * item.currentNum;
            }

            item.subtotal = totalPrice;
            tvSubtotal.setText("Subtotal : " + CommonConstants.countryUnit + " " + StringUtils.numberFormat("" + totalPrice));
        }

        //检查库存
        public boolean checkStock() {
            // Zero or a negative temporary stock blocks the plus click with a toast.
            if (item.skuStockTemp <= 0) {
                ToastUtils.show("No stock already.");
                return false;
            }

            return true;
        }

        public boolean checkEnterCount(int curNum) {
            boolean valid = true;
            // Only FLASH_SALE has a limit, the maximum from rushBuyDto: with a maximum of 5, a
            // count of 6 is rejected with a toast. No minimum is checked here, and promotion and
            // normal items accept any count.
            switch (item.skuItemActiveType){
                case FLASH_SALE://闪购
                    if (curNum > item.rushBuyDto.getMaxRushQuantity()) {//超出最大限定购买数量
                        valid = false;
                    }

                    if (!valid) {
                        ToastUtils.show("Max order should be under " + item.rushBuyDto.getMaxRushQuantity() + ".");
                    }
                    break;
                case PROMOTION://促销
                    break;
                case NORAML://正常
                    break;
            }

            return valid;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // An empty field counts as quantity 0; the model, stock and subtotal are updated, but
            // the field stays empty.
            if (TextUtils.isEmpty(s.toString())) {
                edInputNum.removeTextChangedListener(this);
                edInputNum.addTextChangedListener(this);

                item.currentNum = 0;
                updateStockNum(item.currentNum);
                updateSubtotal();
                EventBusUtils.getDefaultBus().post(new MessageCartOpt(1));
                return;
            }

            // The text is non-empty here; Integer.parseInt throws NumberFormatException for text
            // that is not a decimal int, such as a value above 2147483647.
            int inputNum = Integer.parseInt(s.toString());

            // A rejected count restores the previous quantity text with the watcher detached and
            // moves the cursor to the end.
            if (!checkEnterCount(inputNum)) {
                edInputNum.removeTextChangedListener(this);
                edInputNum.setText("" + item.currentNum);
                edInputNum.addTextChangedListener(this);
                edInputNum.setSelection(edInputNum.getText().toString().length());
                return;
            }

            // The old count is saved before the new one so updateStockNum(int) can roll back to it
            // when stock is short.
            item.preNum = item.currentNum;
            item.currentNum = inputNum;

            double totalPrice = 0;//总价
            if (item.adpInfoBeen != null && item.adpInfoBeen.getIsADP() == 1 && item.adpInfoBeen.getCategoryIds() != null && item.adpInfoBeen.getCategoryIds().contains(String.valueOf(item.goods.getCategoryId()))) {
                totalPrice = GoodsCartUseCase.getTotalPriceByCount(item.priceByCountRange, item.skuPrice, item.currentNum);
            } else {
                totalPrice = item.skuPrice * item.currentNum;
            }

            // Stock is updated first because it may roll currentNum back to preNum, and
            // updateSubtotal must price the final count.
            updateStockNum(item.currentNum);
            updateSubtotal();

            EventBusUtils.getDefaultBus().post(new MessageCartOpt(1));
            // Puts the cursor at the end, since a rollback setText inside updateStockNum resets
            // it.
            edInputNum.setSelection(edInputNum.getText().toString().length());
        }
    }
}
