/*
 * Shows a HomePageAds2Model as a full-width row holding a Kanner2 picture carousel. The delegate
 * picks items by class, inflates the ad layout, and passes each bound model to its ViewHolder. On
 * every bind, the holder either hides the row or gives the carousel a new NewAdsWheelKannerAdapter
 * over the model's ad list. That adapter's click callback wraps the tapped ad bean in a message on
 * the default event bus, so the page that subscribes decides what happens next.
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
import com.ralsavan.country.data.bean.model.HomePageAds2Model;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.GlideUtils;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.ralsavan.country.framework.ui.view.Kanner2;
import com.ralsavan.country.presentation.adapter.NewAdsWheelKannerAdapter;
import com.ralsavan.country.data.bean.model.message.MessageHomePageAds;
import com.ralsavan.country.data.bean.model.NewAdsWheelPicsFloorsInfoBean;

import java.util.List;

/**
 * The home page's second banner, further down: one picture an ad; a tap posts MessageHomePageAds.
 */
public class HomePageAds2Delegate extends AbsListItemAdapterDelegate<HomePageAds2Model, BaseAdapterItem, HomePageAds2Delegate.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Only the class is tested, so a model with no ads still takes this view type; it is
        // hidden later in bindData, not skipped here.
        return item instanceof HomePageAds2Model;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // With attachToRoot false, RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_ads_layout, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull HomePageAds2Model item, @NonNull ViewHolder holder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so every bind, including a partial one, rebuilds the carousel
        // adapter.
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
        /**
         * Set on each bind; nothing in this class reads it afterwards.
         */
        public HomePageAds2Model item;
        /**
         * Looked up once per holder and reused across binds.
         */
        Kanner2 kanner;

        public ViewHolder(View itemView) {
            super(itemView);
            kanner = itemView.findViewById(R.id.k_kanner_ad);
        }

        public void bindData(HomePageAds2Model item) {
            this.item = item;
            // A null bean, a null list and an empty list all end in the same hidden row.
            if (item.adsWheelPicsFloorsInfoBean == null || item.adsWheelPicsFloorsInfoBean.getDataList() == null
                    || item.adsWheelPicsFloorsInfoBean.getDataList().isEmpty()) {
                // GONE makes the row take no space, but the row stays in the adapter at its
                // position.
                itemView.setVisibility(View.GONE);
                return;
            }
            // Holders are recycled, so a holder hidden for an empty model must be made visible
            // again when it is rebound to a model with ads.
            itemView.setVisibility(View.VISIBLE);
            // A new adapter is built on every bind over the model's own list, replacing the
            // carousel's previous adapter.
            kanner.setAdapter(new NewAdsWheelKannerAdapter(item.adsWheelPicsFloorsInfoBean.getDataList(), new NewAdsWheelKannerAdapter.NewOnAdsWheelPicsClickListener() {
                @Override
                public void onClick(View view, NewAdsWheelPicsFloorsInfoBean.DataListBean dataListBean, int position) {
                    MessageHomePageAds message = new MessageHomePageAds();
                    // Only the ad bean travels in the message; the clicked view and position are
                    // dropped.
                    message.adItem = dataListBean;
                    EventBusUtils.getDefaultBus().post(message);
                }
            }));
        }
    }
}
