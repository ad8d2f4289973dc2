/*
 * Shows the goods chosen for an order as a RecyclerView list, with one row per
 * CreateOrderGoodsEntity, and lets the user change each row's count or remove the row. bind fills
 * a row from the entity's goods and current SKU, including retail or wholesale price blocks chosen
 * by the goods' price type. Count changes come from the add and reduce buttons, which go through
 * ConstSelectedProducts, or from typing in the count field, which InTextWatcher pushes straight
 * into the entity. After each change the row's subtotal is redrawn from the entity and a
 * MessageCreateOrdersEvents is posted on the default EventBus.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.CreateOrderGoodsEntity;
import com.ralsavan.country.data.bean.model.DataListEntity;
import com.ralsavan.country.data.bean.model.GoodsListBean;
import com.ralsavan.country.data.bean.model.SkusBean;
import com.ralsavan.country.data.bean.model.message.ConstSelectedProducts;
import com.ralsavan.country.data.bean.model.message.MessageCreateOrdersEvents;
import com.ralsavan.country.framework.util.BigDecimalUtils;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SelectedProductsAdapter extends RecyclerView.Adapter<SelectedProductsAdapter.ViewHplder> {

    private boolean currentHasADP = false;
    private boolean currentHasAMP = false;


    private Context mContext;
    /**
     * Must not be null: getItemCount calls size() on it with no check, and onBindViewHolder
     * indexes it directly.
     */
    List<CreateOrderGoodsEntity> dataList;

    editShopcartGoodsQuantity editShopcartGoodsQuantity;
    private LayoutInflater mLayoutInflater;
    private int position_big_item;

    public List<CreateOrderGoodsEntity> getDataList() {
        return dataList;
    }

    /**
     * Replaces the reference only; no rows are redrawn until the caller notifies the adapter.
     */
    public void setDataList(List<CreateOrderGoodsEntity> dataList) {
        this.dataList = dataList;
    }

    public SelectedProductsAdapter(Context context, List<CreateOrderGoodsEntity> dataList) {
        this.mContext = context;
        this.dataList = dataList;

        this.editShopcartGoodsQuantity = editShopcartGoodsQuantity;
        // One inflater is taken from the context here and reused for every row.
        mLayoutInflater = LayoutInflater.from(context);

    }


    @Override
    public ViewHplder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row to the parent itself.
        View view = mLayoutInflater.inflate(R.layout.select_goods_list_item, parent, false);
        ViewHplder hplder = new ViewHplder(view);
        return hplder;
    }

    @Override
    public void onBindViewHolder(ViewHplder holder, int position) {
        // The position indexes dataList directly, so the list must stay in step with the count
        // last reported by getItemCount.
        holder.bind(position, dataList.get(position));

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Keeps the entity, goods and SKU from its latest bind, so onClick and the watcher act on the
     * row currently shown and not on an earlier one.
     */
    class ViewHplder extends RecyclerView.ViewHolder {


        private SkusBean skusBean;


        private CreateOrderGoodsEntity entity;
        @BindView(R.id.iv_shopcart_pic)
        ImageView ivShopcartPic;
        @BindView(R.id.pop_reduce)
        TextView popReduce;
        @BindView(R.id.pop_num)
        EditText popNum;
        @BindView(R.id.pop_add)
        TextView popAdd;
        @BindView(R.id.ll_shopcart_right)
        LinearLayout llShopcartRight;
        @BindView(R.id.goods_name)
        TextView goodsName;
        @BindView(R.id.tv_model)
        TextView tvModel;
        @BindView(R.id.retail_price)
        TextView retailPrice;
        @BindView(R.id.ll_whole)
        LinearLayout llWhole;
        @BindView(R.id.is_not_have_vip)
        TextView isNotHaveVip;
        @BindView(R.id.ll_popnum)
        LinearLayout llPopnum;
        @BindView(R.id.tv_sub_total)
        TextView tvSubTotal;
        @BindView(R.id.ll_wholesale_price)
        LinearLayout llWholeSalePrice;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        GoodsListBean item;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_stock)
        TextView tvStock;

        /**
         * The single watcher currently attached to popNum, kept so the next bind can remove it.
         */
        private InTextWatcher textWatcher;

        public ViewHplder(View itemView) {
            super(itemView);
            // Fills the annotated fields and wires the three clickable views to onClick.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Holders are recycled, so every view whose state depends on the entity is set again here;
         * bean must carry a goods list bean with goods and a current SKU.
         */
        public void bind(int pos, CreateOrderGoodsEntity bean) {
            item = bean.getGoodsListBean();
            entity = bean;
            skusBean = bean.getNowSkusBean();

            // drop the watcher of the previously bound entity so it does not react to this entity's count
            if (textWatcher != null) {
                popNum.removeTextChangedListener(textWatcher);
            }
            // Captures this row's entity, so typed counts update it rather than the entity the
            // holder showed before.
            textWatcher = new InTextWatcher(popNum, tvSubTotal, entity);

            // Glide shows image_default while loading and error if the load fails.
            Glide.with(ivShopcartPic.getContext()).load(item.getGoods().getOriginalUrl())
                    .placeholder(R.drawable.image_default).error(R.drawable.error).into(ivShopcartPic);
            goodsName.setText(item.getGoods().getGoodsName());

            // Falls back to the goods' default SKU attribute when the current SKU has no name.
            tvSpec.setText(StringUtils.isEmpty(entity.getNowSkusBean().getSkuName())
                    ? item.getGoods().getDefaultSkuAttr()
                    : entity.getNowSkusBean().getSkuName());

            popNum.setText("" + entity.getSelectedCount());

            // Attached only after the stored count is written above, so filling the field does not
            // run the watcher and call setSelectedCount.
            popNum.addTextChangedListener(textWatcher);

            // The subtotal is read from the entity, rounded with BigDecimalUtils.getRoundHalf and
            // followed by the currency unit from shared preferences; the same expression is
            // repeated wherever the count changes.
            tvSubTotal.setText(String.format(UIUtils.getString(R.string.subtotal_tx), BigDecimalUtils.getRoundHalf("" + entity.getSubTotal())) + SharedPreferencesUtils.getCurrentCountryUnit());
            tvStock.setText(UIUtils.getString(R.string.stock_tx) + entity.getStockReal());

            //价格跟vip和wholesalePrice_type 相关
            switch (item.getGoods().getPriceType()) {
                case 0:
                    llWholeSalePrice.setVisibility(View.GONE);
                    retailPrice.setVisibility(View.VISIBLE);
                    retailPrice.setText(getDiscountPrice(item, bean));

                    break;

                case 1:
                    llWholeSalePrice.setVisibility(View.VISIBLE);
                    retailPrice.setVisibility(View.GONE);
                    // Without isIsAdp the tier rows are hidden and the isNotHaveVip text is shown
                    // instead.
                    if (item.isIsAdp()) {
                        llWhole.setVisibility(View.VISIBLE);
                        isNotHaveVip.setVisibility(View.GONE);
                        // Cleared first because a recycled holder still carries the tier rows of
                        // its previous item.
                        llWhole.removeAllViews();
                        // Adds one horizontal row per wholesale map entry: the quantity label, the
                        // key, a colon and the rounded map value, then the market price struck
                        // through.
                        for (Map.Entry<String, Double> map : skusBean.getWholesalePriceMap().entrySet()) {
                            LinearLayout llWholeChild = new LinearLayout(llWhole.getContext());
                            llWholeChild.setLayoutParams(new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            llWholeChild.setOrientation(LinearLayout.HORIZONTAL);
                            TextView amount = new TextView(llWhole.getContext());
                            TextView price = new TextView(llWhole.getContext());
                            amount.setText(UIUtils.getString(R.string.quantity) + map.getKey() + ":" + BigDecimalUtils.getRoundHalf(map.getValue() + "") + "  ");
                            price.setText(BigDecimalUtils.getRoundHalf(bean.getMarketPrice() + ""));
                            price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                            // Tier texts use 12, which the one-argument setTextSize reads as
                            // scaled pixels.
                            price.setTextSize(12);
                            amount.setTextSize(12);

                            llWholeChild.addView(amount);
                            llWholeChild.addView(price);
                            llWhole.addView(llWholeChild);
                        }
                    } else {
                        llWhole.setVisibility(View.GONE);
                        isNotHaveVip.setVisibility(View.VISIBLE);
                    }


                    break;
                case 2:
                    llWholeSalePrice.setVisibility(View.VISIBLE);
                    retailPrice.setVisibility(View.VISIBLE);
                    retailPrice.setText(getDiscountPrice(item, bean));

                    // Builds the same tier rows as type 1, while the retail price stays visible.
                    if (item.isIsAdp()) {
                        llWhole.setVisibility(View.VISIBLE);
                        isNotHaveVip.setVisibility(View.GONE);
                        llWhole.removeAllViews();

                        for (Map.Entry<String, Double> map : skusBean.getWholesalePriceMap().entrySet()) {
                            LinearLayout llWholeChild = new LinearLayout(llWhole.getContext());
                            llWholeChild.setLayoutParams(new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            llWholeChild.setOrientation(LinearLayout.HORIZONTAL);

                            TextView amount = new TextView(llWhole.getContext());
                            TextView price = new TextView(llWhole.getContext());
                            amount.setText(UIUtils.getString(R.string.quantity) + map.getKey() + ":" + BigDecimalUtils.getRoundHalf(map.getValue() + "") + "  ");

                            price.setText(BigDecimalUtils.getRoundHalf(bean.getMarketPrice() + ""));
                            price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                            price.setTextSize(12);
                            amount.setTextSize(12);

                            llWholeChild.addView(amount);
                            llWholeChild.addView(price);
                            llWhole.addView(llWholeChild);
                        }
                    } else {
                        llWhole.setVisibility(View.GONE);
                        isNotHaveVip.setVisibility(View.VISIBLE);
                    }

                    break;
            }
        }

        /**
         * Called through the binding's click listeners; every branch, including a refused add or
         * reduce, ends at the update event below.
         */
        @OnClick({R.id.iv_delete, R.id.pop_add, R.id.pop_reduce})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_delete:
                    // Removes the entity through ConstSelectedProducts and posts event code 2;
                    // this adapter neither drops the row from dataList nor notifies RecyclerView
                    // here.
                    ConstSelectedProducts.deleteItem(entity);
                    MessageCreateOrdersEvents delEvent = new MessageCreateOrdersEvents(2);
                    EventBus.getDefault().post(delEvent);
                    break;

                case R.id.pop_add:
                    // A result of -1 leaves the row as it is, 0 shows the stock-not-enough toast,
                    // and any other value is the new count to display.
                    int addNum = ConstSelectedProducts.addItemNum(entity);
                    if (addNum == -1) {
                        break;
                    } else if (addNum == 0) {
                        ToastUtils.show(UIUtils.getString(R.string.stock_not_enough));

                    } else {
                        // Setting popNum also fires this row's InTextWatcher, which passes the
                        // same count to setSelectedCount and posts its own update event.
                        popNum.setText("" + addNum);
                        tvSubTotal.setText(String.format(UIUtils.getString(R.string.subtotal_tx), BigDecimalUtils.getRoundHalf("" + entity.getSubTotal())) + SharedPreferencesUtils.getCurrentCountryUnit()
                        );
                    }
                    break;

                case R.id.pop_reduce:
                    // A result of -1 leaves the row as it is; any other value is the new count,
                    // shown with a subtotal read again from the entity.
                    int reduceBum = ConstSelectedProducts.deleteItemNum(entity);
                    if (reduceBum == -1) {
                        break;
                    } else {
                        popNum.setText("" + reduceBum);
                        tvSubTotal.setText(String.format(UIUtils.getString(R.string.subtotal_tx), BigDecimalUtils.getRoundHalf("" + entity.getSubTotal())) + SharedPreferencesUtils.getCurrentCountryUnit()
                        );
                    }
                    break;
            }

            // Posted after every click, whatever branch ran.
            notifyTotalNumUpdate();

        }
    }

    /**
     * Keeps the typed count a positive whole number and pushes it into the entity on each edit;
     * because it rewrites the field itself, its callbacks run again, nested, while it is working.
     */
    class InTextWatcher implements TextWatcher {

        CreateOrderGoodsEntity entity;
        CharSequence sequenceBefore;
        EditText editText;
        TextView subTotal;

        public InTextWatcher(EditText editText, TextView subTotal, CreateOrderGoodsEntity entity) {
            this.editText = editText;
            this.entity = entity;
            this.subTotal = subTotal;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            sequenceBefore = charSequence;
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Cuts off a decimal part, so "12.5" becomes "12" with the cursor at the end; the
            // setText call runs this watcher again with the shortened text.
            if (charSequence.toString().contains(".")) {
                if (charSequence.length() - 1 - charSequence.toString().indexOf(".") >= 0) {
                    editText.setText(charSequence.toString()
                            .subSequence(0, charSequence.toString().indexOf(".")));
                    editText.setSelection(charSequence.toString()
                            .subSequence(0, charSequence.toString().indexOf(".")).length());
                }
            }

            // A lone dot, an empty field or a leading zero is replaced by "1"; for example,
            // clearing the field or typing "07" leaves "1". Each rewrite returns, so the rest of
            // this pass is skipped.
            if (charSequence.toString().trim().substring(0).equals(".")) {
                editText.setText("1");
                editText.setSelection(1);
                return;
            }

            if (StringUtils.isEmpty(charSequence.toString())) {
                editText.setText("1");
                editText.setSelection(1);
                return;
            }

            if (charSequence.toString().startsWith("0")) {
                editText.setText("1");
                editText.setSelection(1);
                return;

            }
            if (charSequence.toString().startsWith("0")
                    && charSequence.toString().trim().length() > 1) {
                if (!charSequence.toString().substring(1, 2).equals(".")) {
                    editText.setText(charSequence.subSequence(0, 1));
                    editText.setSelection(1);
                    return;
                }
            }


        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable != editText.getText()) {
                // The text was replaced by a nested rewrite, which already handled the new value.
                return;
            }
            // Empty and zero values set no count here.
            if (StringUtils.isEmpty(editable.toString())) {
                return;
            } else if (Double.parseDouble(editable.toString()) == 0) {
                return;
            } else {
                int number;
                try {
                    // A value past int range, such as "99999999999", throws and is ignored, so the
                    // entity keeps its count.
                    number = Integer.parseInt(editable.toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // A result of 0 is treated as not enough stock: the field is reset to
                // getStockReal(), which runs the watcher again with that value, and the subtotal
                // is redrawn.
                if (entity.setSelectedCount(number) == 0) {
                    ToastUtils.show("Stock is not enough!");
                    editText.setText("" + entity.getStockReal());
                    editText.setSelection(("" + entity.getStockReal()).length());
                    subTotal.setText(String.format(UIUtils.getString(R.string.subtotal_tx), BigDecimalUtils.getRoundHalf("" + entity.getSubTotal())) + SharedPreferencesUtils.getCurrentCountryUnit());

                } else {
                    subTotal.setText(String.format(UIUtils.getString(R.string.subtotal_tx), BigDecimalUtils.getRoundHalf("" + entity.getSubTotal())) + SharedPreferencesUtils.getCurrentCountryUnit());

                }
                // Posted for each count that was accepted or capped.
                notifyTotalNumUpdate();
            }
        }
    }

    /**
     * Formats the rounded market price into price_retail_s and parses it as HTML, using the
     * mode-taking fromHtml on API 24 and later. Joining the result with the unit turns the Spanned
     * into plain text, which keeps the characters but drops any styling.
     */
    public String getDiscountPrice(GoodsListBean item, CreateOrderGoodsEntity bean) {
        String price;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            price = Html.fromHtml(String.format(UIUtils.getString(R.string.price_retail_s), BigDecimalUtils.getRoundHalf("" + bean.getMarketPrice())), Html.FROM_HTML_MODE_LEGACY) + SharedPreferencesUtils.getCurrentCountryUnit();
        } else {
            price = Html.fromHtml(String.format(UIUtils.getString(R.string.price_retail_s), BigDecimalUtils.getRoundHalf("" + bean.getMarketPrice()))) + SharedPreferencesUtils.getCurrentCountryUnit();
        }
        return price;
    }


    /**
     * Posts event code 6; onClick posts it after every click and afterTextChanged after each
     * accepted or capped count.
     */
    private void notifyTotalNumUpdate() {
        MessageCreateOrdersEvents event = new MessageCreateOrdersEvents(6);
        EventBus.getDefault().post(event);
    }


    /**
     * Declares the same two callbacks as ShopCartAdapter's interface of the same name, but as a
     * separate type.
     */
    public interface editShopcartGoodsQuantity {//购物车修改商品数量
        void calculateGoodsQuantityPrice(List<DataListEntity> dataList);

        void changeShopcartSel(List<DataListEntity> dataList);
    }


}
