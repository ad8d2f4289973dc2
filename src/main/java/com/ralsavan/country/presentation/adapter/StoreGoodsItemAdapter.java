/*
 * Shows a list of store goods in a RecyclerView, one item_product_layout row per entry.
 * onBindViewHolder passes each entry to ViewHolder.bindData, which fills in the name, the cover
 * image and the price texts. The holder keeps the last item it was given, so its two click
 * handlers can post a MessageGoods with codes 15 and 16 on the shared event bus.
 */
package com.ralsavan.country.presentation.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.model.StoreGoodsResult;
import com.ralsavan.country.data.bean.model.message.MessageGoods;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.bumptech.glide.Glide;

import java.util.List;

public class StoreGoodsItemAdapter extends RecyclerView.Adapter<StoreGoodsItemAdapter.ViewHolder> {

    /**
     * The list is stored as passed and is public. Callers that change it must notify the adapter
     * themselves.
     */
    public List<StoreGoodsResult.DataBean.GoodsListBean> dataList;

    public StoreGoodsItemAdapter(List<StoreGoodsResult.DataBean.GoodsListBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Throws if the list is null or has changed size without a notify, because getItemCount is
        // the only place that checks for null.
        StoreGoodsResult.DataBean.GoodsListBean item = dataList.get(position);
        holder.bindData(item);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty and does not fail.
        return dataList != null ? dataList.size() : 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_product_image)
        ImageView ivProductImage;
        @BindView(R.id.tv_discount_text)
        TextView tvDiscountText;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_discount_price)
        TextView tvDiscountPrice;
        @BindView(R.id.tv_normal_price)
        TextView tvNormalPrice;
        @BindView(R.id.ll_product_container)
        LinearLayout llProductContainer;

        public StoreGoodsResult.DataBean.GoodsListBean item;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated ViewBinding. Its returned unbinder
            // is not kept, so the binding lasts as long as the holder.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(StoreGoodsResult.DataBean.GoodsListBean item) {
            // Stored so that onClick and onViewClicked post the item that this holder shows now,
            // not the item it was first created for.
            this.item = item;
            tvProductName.setText(item.getGoodsName());

            // The placeholder is shown while loading and the same drawable is shown if the load
            // fails.
            Glide.with(ivProductImage.getContext())
                    .load(item.getCoverUrl())
                    .placeholder(R.drawable.image_default)
                    .error(R.drawable.image_default)
                    .into(ivProductImage);

            int isDiscount = item.getIsDiscount();
            item.getWholesaleDiscount();
            // Only the value 1 counts as discounted; any other value takes the plain-price branch.
            if (isDiscount == 1) {
                tvDiscountText.setVisibility(View.VISIBLE);
                int discount = item.getDiscount();
                // The goods price arrives as a string. For example, price "200" with discount 15
                // gives 200 × (85 / 100.0) = 170.0. A non-numeric price makes parseDouble throw.
                double discountPrice = Double.parseDouble(item.getGoodsPrice()) * ((100 - discount) / 100.0);

                tvDiscountText.setText("-" + item.getDiscount() + "%");
                // String.valueOf(170.0) gives "170.0", which is then passed to numberFormat with
                // the currency unit in front.
                tvDiscountPrice.setText(CommonConstants.countryUnit + StringUtils.numberFormat(String.valueOf(discountPrice) + ""));
                tvNormalPrice.setText(CommonConstants.countryUnit + StringUtils.numberFormat(item.getGoodsPrice()));
                // Strike-through is added to the existing paint flags, keeping anti-aliasing. The else branch
                // empties this view's text, so strike-through left on a reused holder shows
                // nothing.
                tvNormalPrice.setPaintFlags(tvNormalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                // GONE removes the badge from the layout, so a recycled row that had a discount
                // loses the badge.
                tvDiscountText.setVisibility(View.GONE);
                tvDiscountPrice.setText(CommonConstants.countryUnit + StringUtils.numberFormat(item.getGoodsPrice()));
                // In this case the discounted-price view carries the only visible price.
                tvNormalPrice.setText("");
            }
        }

        @OnClick({R.id.ll_product_container})
        public void onClick() {

            // Code 15 sends the whole bound item and is posted on each tap of the row container.
            MessageGoods messageGoods = MessageGoods.newInstance(15, item);
            EventBusUtils.getDefaultBus().post(messageGoods);

        }

        @OnClick(R.id.iv_cart)
        public void onViewClicked() {
            // Code 16 goes through the same bus as the row tap, so listeners must tell the two
            // apart by this code.
            MessageGoods messageGoods = MessageGoods.newInstance(16, item);
            EventBusUtils.getDefaultBus().post(messageGoods);
        }
    }


}
