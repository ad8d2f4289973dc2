/*
 * Lists products in a RecyclerView with name, cover image and price. For items whose isDiscount is
 * 1 it also works out a reduced price from a whole-number percentage and shows the original price
 * struck through. Taps are passed to an optional OnDiscountProductClickListener together with the
 * list and the adapter position, so the caller decides what happens next. The list passed to the
 * constructor is used by reference.
 */
package com.ralsavan.country.presentation.adapter;

import android.graphics.Paint;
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
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.UIUtils;

import java.util.List;

public class ZyDiscountAdapter extends RecyclerView.Adapter<ZyDiscountAdapter.ViewHolder>{

    /**
     * Shared by reference with the caller. If it is null, the adapter reports zero items.
     */
    public List<ProductItemBean> datas;
    private OnDiscountProductClickListener onDiscountProductClickListener;
    /**
     * Holds only the item of the latest bind. Click handling uses the adapter position instead of
     * this field.
     */
    private ProductItemBean productItemBean;

    public ZyDiscountAdapter(List<ProductItemBean> datas,OnDiscountProductClickListener onDiscountProductClickListener) {
        this.datas = datas;
        this.onDiscountProductClickListener=onDiscountProductClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item is inflated with no parent, so its root layout_* attributes are not applied
        // against the RecyclerView.
        View view = View.inflate(parent.getContext(),
                R.layout.item_product_layout, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        productItemBean = datas.get(position);
        int width = UIUtils.dip2px(110);
        int height = UIUtils.dip2px(110);
        //商品名称
        holder.tvProductName.setText(productItemBean.getGoodsName());

        //商品图片
      GlideUtils.getInstance().setPicture(productItemBean.getCoverUrl(), holder.ivProductImage, R.drawable.image_default);
        //设置是否折扣商品
        if (productItemBean.getIsDiscount() == 1) {//是折扣商品
            //折扣后的价格 = 商品价格* （ （100 - 折扣）/100）
            holder.tvDiscountText.setVisibility(View.VISIBLE);
            int discount = productItemBean.getDiscount();
            // The price string is parsed and then scaled, for example "200" with a discount of 15
            // gives 200 × (85 / 100.0) = 170.0. Dividing by 100.0 keeps the math in floating
            // point, where an int 100 would give 0. A price that is not a number throws
            // NumberFormatException.
            double afterDiscountPrice = Double.parseDouble(productItemBean.getGoodsPrice()) * ((100 - discount) / 100.0);
            holder.tvDiscountText.setText("-" + productItemBean.getDiscount() + "%");
            holder.tvDiscountPrice.setText(CommonConstants.countryUnit+ StringUtils.numberFormat(String.valueOf(afterDiscountPrice)));
            holder.tvNormalPrice.setText(StringUtils.numberFormat(productItemBean.getGoodsPrice()));
            // The strike-through flag is ORed onto the paint flags already set, so other flags on
            // this view are kept.
            holder.tvNormalPrice.setPaintFlags(holder.tvNormalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {//普通商品
            // The badge is hidden explicitly so a recycled holder does not keep the badge from an
            // earlier discounted item.
            holder.tvDiscountText.setVisibility(View.GONE);
            holder.tvDiscountPrice.setText(CommonConstants.countryUnit+ StringUtils.numberFormat(productItemBean.getGoodsPrice()));
            holder.tvNormalPrice.setText("");
        }

    }


    @Override
    public int getItemCount() {
        if (datas == null) {
            return 0;
        } else {
            return datas.size();
        }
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.ll_product_container)
        public void onClick() {
            // With no listener set, taps are ignored. getAdapterPosition can be -1 while the item
            // is being removed, and the listener receives that value unchanged.
            if (onDiscountProductClickListener != null) {
                onDiscountProductClickListener.onDiscountProductClick(itemView,datas,getAdapterPosition());
            }
        }
    }

   /**
    * Implemented by the caller to react to product taps. It receives the tapped view, the
    * adapter's whole list and the position in that list.
    */
   public interface OnDiscountProductClickListener {

       void onDiscountProductClick(View view,List<ProductItemBean> datas,int position);
    }
}
