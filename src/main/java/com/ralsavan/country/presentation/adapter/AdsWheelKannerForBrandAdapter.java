/*
 * Builds brand-ad pages the same way as the top-wheel ad adapter: each page is a full-size,
 * centre-cropped ImageView with the ad's logo loaded through GlideUtils and image_default passed
 * as the default image. The view is added to the container and returned. mData, filled from the
 * constructor's list, is indexed by the page position.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.BrandListResultBean;
import com.ralsavan.country.framework.ui.view.Kanner2;
import com.ralsavan.country.framework.util.GlideUtils;

import java.util.List;

/**
 * Pages of the brand list banner: one picture a brand ad; a tap reports the ad to the listener.
 */
public class AdsWheelKannerForBrandAdapter extends Kanner2.KannerAdapter<BrandListResultBean.BrandsAdBean> {

    /**
     * Null is allowed, and taps then do nothing.
     */
    private final OnAdsWheelPicsClickListener listener;

    public AdsWheelKannerForBrandAdapter(List<BrandListResultBean.BrandsAdBean> data, OnAdsWheelPicsClickListener listener) {
        super(data);
        this.listener = listener;
    }

    @Override
    public Object instantiateKannerItem(ViewGroup container, final int position) {
        final BrandListResultBean.BrandsAdBean item = mData.get(position);
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        GlideUtils.getInstance().setPicture(item.getAdLogo(), imageView, R.drawable.image_default);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Unlike the top-wheel adapter, no position is reported, only the view and the
                    // ad captured when the page was built.
                    listener.onAdClicked(v, item);
                }
            }
        });
        container.addView(imageView);
        return imageView;
    }

    public interface OnAdsWheelPicsClickListener {
        void onAdClicked(View view, BrandListResultBean.BrandsAdBean item);
    }
}
