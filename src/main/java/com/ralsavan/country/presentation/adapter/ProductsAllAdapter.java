/*
 * Shows order-goods entries as selectable product rows and keeps their checked state in the shared
 * ConstSelectedProducts selection. Each row is bound from a CreateOrderGoodsEntity, from which it
 * reads the goods bean and the current SKU. Tapping a row checks stock and price rules, toggles
 * the entry in the selection, updates the check icon and posts a MessageCreateOrdersEvents on the
 * default EventBus. The price area depends on the goods' price type (retail only, wholesale only,
 * or both), and wholesale tiers are listed only when the goods bean reports isIsAdp.
 */
package com.ralsavan.country.presentation.adapter;

import android.graphics.Paint;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.CreateOrderGoodsEntity;
import com.ralsavan.country.data.bean.model.GoodsListBean;
import com.ralsavan.country.data.bean.model.SkusBean;
import com.ralsavan.country.data.bean.model.message.ConstSelectedProducts;
import com.ralsavan.country.data.bean.model.message.MessageCreateOrdersEvents;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.util.BigDecimalUtils;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ProductsAllAdapter extends RecyclerView.Adapter<ProductsAllAdapter.ViewHolder> {


    /**
     * Held by reference, because the constructor assigns the caller's list. Changes the caller
     * makes show up after it notifies the adapter, and a null list shows no rows.
     */
    public List<CreateOrderGoodsEntity> dataList;


    public ProductsAllAdapter(List<CreateOrderGoodsEntity> dataList) {
        this.dataList = dataList;
    }


    public interface OnOptionListener {
        void onItemClicked(String ident, int position);

    }

    private OnOptionListener onOptionListener;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_shopcart_pic)
        ImageView ivShopcartPic;

        @BindView(R.id.goods_name)
        TextView goodsName;

        @BindView(R.id.tv_spec)
        TextView tvSpec;

        @BindView(R.id.tv_model)
        TextView tvModel;

        @BindView(R.id.retail_price)
        TextView retailPrice;

        @BindView(R.id.ll_whole)
        LinearLayout llWhole;

        @BindView(R.id.is_not_have_vip)
        TextView isNotHaveVip;

        @BindView(R.id.ll_shopcart_right)
        LinearLayout llShopcartRight;

        @BindView(R.id.ll_wholesale_price)
        LinearLayout llWholeSalePrice;

        @BindView(R.id.iv_check)
        ImageView ivCheck;

        public int position;

        public GoodsListBean item;

        public CreateOrderGoodsEntity itemEntity;

        public SkusBean skusBean;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        /**
         * Runs on every bind, including for recycled holders, so each view state must be set on
         * every path. A recycled holder otherwise keeps the visibilities and child views of the
         * row it showed before.
         */
        public void bindData(CreateOrderGoodsEntity bean, int position) {
            this.itemEntity = bean;
            item = bean.getGoodsListBean();
            skusBean = bean.getNowSkusBean();
            this.position = position;
            Glide.with(FrameApplication.getInstance()).
                    load(item.getGoods().getOriginalUrl())
                    .placeholder(R.drawable.image_default)
                    .error(R.drawable.error)
                    .into(ivShopcartPic);
            goodsName.setText(item.getGoods().getGoodsName());
            retailPrice.setText(getDiscountPrice(item, itemEntity));
            // The icon comes from whether the shared selection already holds this entry, so a row
            // scrolled back into view shows its earlier choice.
            ivCheck.setImageResource(ConstSelectedProducts.checkItem(itemEntity) ? R.drawable.icon_check40px_pre : R.drawable.icon_check40px_nor);
            // With no default SKU attribute the model text is set to empty rather than left alone,
            // so a recycled row never keeps an old model.
            tvModel.setText(StringUtils.isEmpty(item.getGoods().getDefaultSkuAttr()) ? "" : tvModel.getResources().getString(R.string.model) + item.getGoods().getDefaultSkuAttr());

            // The listener reads the holder's itemEntity and item fields at click time. bindData
            // replaces these fields on each bind, so a click always acts on the entry the row
            // currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Entries with zero or negative real stock cannot be selected; only a toast is
                    // shown and no event is posted.
                    if (itemEntity.getStockReal()<=0){
                        ToastUtils.show(UIUtils.getString(R.string.stock_not_enough));
                        return;
                    }else {
                        // Wholesale-only goods (price type 1) are refused when isIsAdp is false.
                        // This matches the row layout, which then shows the isNotHaveVip notice
                        // instead of tiers.
                        if (item.getGoods().getPriceType() == 1 && !item.isIsAdp()){
                            ToastUtils.show(UIUtils.getString(R.string.the_customer_isn_t_owm_vip_or_adp));
                            return;
                        }
                        // When addItem returns -1, the entry is deleted from the selection and the
                        // icon is unchecked. Any other result shows the checked icon.
                        if (ConstSelectedProducts.addItem(itemEntity, true) == -1){
                            ConstSelectedProducts.deleteItem(itemEntity);
                            ivCheck.setImageResource(R.drawable.icon_check40px_nor);
                        }else {
                            ivCheck.setImageResource(R.drawable.icon_check40px_pre);
                        }
                        // The event is posted after both adding and deleting, so subscribers hear
                        // of every selection change that passes the two checks above.
                        MessageCreateOrdersEvents events = new MessageCreateOrdersEvents(1);
                        EventBus.getDefault().post(events);
                    }
                }
            });

            // A price type other than 0, 1 or 2 matches no case, so the price views keep whatever
            // visibility the recycled row last had.
            switch (item.getGoods().getPriceType()){
                case 0: //零售
                    llWholeSalePrice.setVisibility(View.GONE);
                    retailPrice.setVisibility(View.VISIBLE);
                    retailPrice.setText(getDiscountPrice(item, itemEntity));
                    break;
                case 1://仅批发
                    llWholeSalePrice.setVisibility(View.VISIBLE);
                    retailPrice.setVisibility(View.GONE);
                    if (item.isIsAdp()){
                        llWhole.setVisibility(View.VISIBLE);
                        isNotHaveVip.setVisibility(View.GONE);
                        // Old tier rows are removed first; without this a rebound holder would
                        // stack tiers from earlier items under the new ones.
                        llWhole.removeAllViews();
                        // One horizontal row is built per map entry, in the map's iteration order.
                        // Each row pairs the quantity label, key and rounded tier price with the
                        // market price struck through. An empty map leaves an empty but visible
                        // block.
                        Map<String, Double> wholePrice = skusBean.getWholesalePriceMap();
                        for (Map.Entry<String, Double> entry : wholePrice.entrySet()){
                            LinearLayout linearLayout = new LinearLayout(llWhole.getContext());
                            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                            ));
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            TextView tv1 = new TextView(llWhole.getContext());
                            TextView tv2 = new TextView(llWhole.getContext());
                            tv1.setText(UIUtils.getString(R.string.quantity) + entry.getKey() + ":" + BigDecimalUtils.getRoundHalf(entry.getValue().toString()) + " " + " ");
                            tv2.setText(BigDecimalUtils.getRoundHalf(itemEntity.getMarketPrice()+""));
                            tv2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            // The one-argument setTextSize takes scaled pixels, so these labels
                            // follow the user's font scale.
                            tv2.setTextSize(12);
                            tv1.setTextSize(12);
                            linearLayout.addView(tv1);
                            linearLayout.addView(tv2);
                            llWhole.addView(linearLayout);
                        }

                    }else {
                        // Without the flag only the notice shows, and the click handler above also
                        // refuses this row.
                        llWhole.setVisibility(View.GONE);
                        isNotHaveVip.setVisibility(View.VISIBLE);
                    }
                    break;
                // Tiers are built exactly as for price type 1, but the retail price stays visible
                // alongside them.
                case 2://零售和批发
                    llWholeSalePrice.setVisibility(View.VISIBLE);
                    retailPrice.setVisibility(View.VISIBLE);
                    retailPrice.setText(getDiscountPrice(item, itemEntity));
                    if (item.isIsAdp()){
                        llWhole.setVisibility(View.VISIBLE);
                        isNotHaveVip.setVisibility(View.GONE);

                        llWhole.removeAllViews();
                        Map<String, Double> wholePrice = skusBean.getWholesalePriceMap();
                        for (Map.Entry<String, Double> entry : wholePrice.entrySet()){
                            LinearLayout linearLayout = new LinearLayout(llWhole.getContext());
                            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                            ));
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            TextView tv1 = new TextView(llWhole.getContext());
                            TextView tv2 = new TextView(llWhole.getContext());
                            tv1.setText(UIUtils.getString(R.string.quantity) + entry.getKey() + ":" + BigDecimalUtils.getRoundHalf(entry.getValue().toString()) + " " + " ");
                            tv2.setText(BigDecimalUtils.getRoundHalf(itemEntity.getMarketPrice()+""));
                            tv2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            tv2.setTextSize(12);
                            tv1.setTextSize(12);
                            linearLayout.addView(tv1);
                            linearLayout.addView(tv2);
                            llWhole.addView(linearLayout);
                        }


                    }else {
                        llWhole.setVisibility(View.GONE);
                        isNotHaveVip.setVisibility(View.VISIBLE);
                    }
                    break;
            }

        }
    }

    /**
     * Rounds the entry's market price with getRoundHalf, fills it into the price_retail_s string,
     * parses that as HTML and appends the current country unit. Appending the unit turns the
     * parsed text into a plain String. API 24 and later use the mode-taking fromHtml with
     * FROM_HTML_MODE_LEGACY; older levels use the one-argument form, which API 24 deprecates.
     */
    public String getDiscountPrice(GoodsListBean item, CreateOrderGoodsEntity itemEntity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(String.format(UIUtils.getString(R.string.price_retail_s), BigDecimalUtils.getRoundHalf(itemEntity.getMarketPrice() + "")), Html.FROM_HTML_MODE_LEGACY)
                    + SharedPreferencesUtils.getCurrentCountryUnit();
        } else {
            return Html.fromHtml(String.format(UIUtils.getString(R.string.price_retail_s), BigDecimalUtils.getRoundHalf(itemEntity.getMarketPrice() + ""))) + SharedPreferencesUtils.getCurrentCountryUnit();

        }
    }

}
