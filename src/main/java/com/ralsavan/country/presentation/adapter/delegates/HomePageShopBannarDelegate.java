/*
 * Fills the home list's shop banner row. The delegate claims HomePageShopBannerModel items, and on
 * each bind its ViewHolder hands the model's shop list to a Kanner2 banner through a new
 * ShopKannerAdapter. Each page is an ImageView built in code and given the shop's gallery picture
 * through GlideUtils. A tap on a page posts a MessageHomePageShopAds carrying that shop on the
 * default EventBus, and subscribers decide what follows. A null bean, a null list or an empty list
 * hides the row.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.HomePageShopBannerModel;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.GlideUtils;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.ralsavan.country.framework.ui.view.Kanner2;
import com.ralsavan.country.data.bean.model.ShopWheelPicsFloorsInfoBean;
import com.ralsavan.country.data.bean.model.message.MessageHomePageShopAds;

import java.util.List;

/**
 * Banner of featured shops on the home page: one shop picture a page; a tap posts
 * MessageHomePageShopAds, which opens the shop.
 */
public class HomePageShopBannarDelegate extends AbsListItemAdapterDelegate<HomePageShopBannerModel, BaseAdapterItem, HomePageShopBannarDelegate.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        return item instanceof HomePageShopBannerModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_ads_layout, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull HomePageShopBannerModel item, @NonNull ViewHolder holder, @NonNull List<Object> payloads) {
        // Payloads are ignored; each bind rebuilds the banner's adapter.
        holder.bindData(item);
    }

    /**
     * A whole row of the two-column home grid.
     */
    @Override
    protected int getSpanSize(@NonNull List<BaseAdapterItem> items, int position, int itemSpanSize) {
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public HomePageShopBannerModel item;
        Kanner2 kanner;

        public ViewHolder(View itemView) {
            super(itemView);
            kanner = itemView.findViewById(R.id.k_kanner_ad);
        }

        public void bindData(HomePageShopBannerModel item) {
            this.item = item;
            // Order matters: the bean is checked before getDataList is called on it, and the empty
            // check only runs on a non-null list.
            if (item.adsWheelPicsFloorsInfoBean == null || item.adsWheelPicsFloorsInfoBean.getDataList() == null
                    || item.adsWheelPicsFloorsInfoBean.getDataList().isEmpty()) {
                itemView.setVisibility(View.GONE);
                return;
            }
            // Reset because holders are recycled and an earlier bind may have hidden this row.
            itemView.setVisibility(View.VISIBLE);
            kanner.setAdapter(new ShopKannerAdapter(item.adsWheelPicsFloorsInfoBean.getDataList()));
        }

        /**
         * One shop picture a page; a tap posts the shop.
         */
        private class ShopKannerAdapter extends Kanner2.KannerAdapter<ShopWheelPicsFloorsInfoBean.DataListBean> {
            ShopKannerAdapter(List<ShopWheelPicsFloorsInfoBean.DataListBean> data) {
                // The list goes to the base class; instantiateKannerItem reads entries back
                // through its mData field.
                super(data);
            }

            @Override
            public Object instantiateKannerItem(ViewGroup container, int position) {
                // Held as a final local so the tap handler posts the shop of this page, not of a
                // later one.
                final ShopWheelPicsFloorsInfoBean.DataListBean shop = mData.get(position);
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideUtils.getInstance().setPicture(shop.getStoreGallery(), imageView, R.drawable.image_default);
                // A new message is built on each tap, so no two posts share an object.
                imageView.setOnClickListener(v -> {
                    MessageHomePageShopAds message = new MessageHomePageShopAds();
                    message.shopAdItem = shop;
                    EventBusUtils.getDefaultBus().post(message);
                });
                // The page adds itself to the container here and returns the same view as the
                // object for this position.
                container.addView(imageView);
                return imageView;
            }
        }
    }
}
