/*
 * Displays StoreListBrandsModel entries as store rows with a picture, the store name and a
 * distance, inside a list of mixed BaseAdapterItem types. Glide loads pictures with the Context
 * passed to the constructor, while inflation uses the parent's context. bindData fills the row
 * from the model's dataListBean. It shows or hides the name and address rows depending on whether
 * their text is empty. When the bean is null, every shown value is reset instead.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.StoreListBrandsModel;
import com.ralsavan.country.framework.util.StringUtils;
import com.bumptech.glide.Glide;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class NearbyStoreItemBrandsDelegate extends AbsListItemAdapterDelegate<StoreListBrandsModel, BaseAdapterItem, NearbyStoreItemBrandsDelegate.ViewHolder> {

    /**
     * Held for the delegate's whole lifetime and shared by every holder for Glide.with.
     */
    Context mContext;
    public NearbyStoreItemBrandsDelegate(Context context) {
        mContext = context;
    }
    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        return item instanceof StoreListBrandsModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup) {
        // Inflated without attaching, so RecyclerView can add the row itself using the parent's
        // layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_physical_store_brands, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull StoreListBrandsModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        viewHolder.bindData(item);
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_store_pic)
        ImageView ivStorePic;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.iv_goods_pic_2)
        ImageView ivGoodsPic2;
        @BindView(R.id.iv_goods_pic_1)
        ImageView ivGoodsPic1;
        @BindView(R.id.iv_goods_pic_3)
        ImageView ivGoodsPic3;
        @BindView(R.id.iv_goods_pic_4)
        ImageView ivGoodsPic4;
        @BindView(R.id.item_goodlist_iv_eshopname)
        ImageView itemGoodlistIvEshopname;
        @BindView(R.id.item_goodlist_tv_eshopname)
        TextView itemGoodlistTvEshopname;
        @BindView(R.id.item_goodlist_rl_eshopname)
        RelativeLayout itemGoodlistRlEshopname;
        @BindView(R.id.item_goodlist_iv_address)
        ImageView itemGoodlistIvAddress;
        @BindView(R.id.item_goodlist_tv_distance)
        TextView itemGoodlistTvDistance;
        @BindView(R.id.rl_address)
        RelativeLayout rlAddress;
        @BindView(R.id.ll_location)
        LinearLayout llLocation;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(final StoreListBrandsModel item) {
            // With no bean, the image, texts and rows are reset so a recycled row does not keep
            // the store it showed before.
            if (item.dataListBean == null) {
                // A null model makes Glide fail the load at once, and because placeholder and
                // error use the same drawable, the default icon is shown. The into call also
                // replaces any earlier request on this view.
                Glide.with(mContext)
                        .load((String) null)
                        .placeholder(R.drawable.icon_default_ken)
                        .error(R.drawable.icon_default_ken)
                        .into(ivStorePic);
                tvShopName.setText("");
                itemGoodlistTvEshopname.setText("");
                itemGoodlistTvDistance.setText("");
                itemGoodlistRlEshopname.setVisibility(View.GONE);
                rlAddress.setVisibility(View.GONE);
                return;
            }
            // The same drawable stands in while loading and on failure, so a slow load never shows
            // the previous store's picture.
            Glide.with(mContext)
                    .load(item.dataListBean.getStoreGallery())
                    .placeholder(R.drawable.icon_default_ken)//加载中显示的图片
                    .error(R.drawable.icon_default_ken)//加载失败显示图片
                    .into(ivStorePic);

            tvShopName.setText(item.dataListBean.getStoreName());


            itemGoodlistTvEshopname.setText(item.dataListBean.getStoreName());
            // The distance is shown as its value followed by m, so a distance of 350 shows as
            // 350m.
            itemGoodlistTvDistance.setText(item.dataListBean.getDistance()+"m");

            itemGoodlistTvEshopname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // llLocation is made visible on every bind that has data, whatever state it was left
            // in.
            llLocation.setVisibility(View.VISIBLE);
            // Both branches set the visibility explicitly. A recycled row that hid the name row
            // for an empty name therefore shows it again for the next store that has a name.
            if (StringUtils.isEmpty(item.dataListBean.getStoreName())) {
                itemGoodlistRlEshopname.setVisibility(View.GONE);
            } else {
                itemGoodlistRlEshopname.setVisibility(View.VISIBLE);
            }

            // The address row follows the same rule: an empty distance hides it and any other
            // value shows it.
            if (StringUtils.isEmpty(item.dataListBean.getDistance())) {
                rlAddress.setVisibility(View.GONE);
            } else {
                rlAddress.setVisibility(View.VISIBLE);
            }

        }
    }
}
