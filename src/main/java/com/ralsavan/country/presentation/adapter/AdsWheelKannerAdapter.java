/*
 * For each page Kanner2 asks for, builds a full-size, centre-cropped ImageView and loads the ad's
 * logo into it through GlideUtils, passing image_default as the default image. It then adds the
 * view to the container and returns it. The list handed to the constructor becomes mData in the
 * superclass, and the page position indexes it directly.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.AdsWheelPicsFloorsInfoBean;
import com.ralsavan.country.framework.ui.view.Kanner2;
import com.ralsavan.country.framework.util.GlideUtils;

import java.util.List;

/**
 * Pages of the old home banner: one picture a top-wheel ad; a tap reports the ad to the listener.
 */
public class AdsWheelKannerAdapter extends Kanner2.KannerAdapter<AdsWheelPicsFloorsInfoBean.TopWheelAdsBean> {

    /**
     * May be null, in which case pages ignore taps.
     */
    private final OnAdsWheelPicsClickListener listener;

    public AdsWheelKannerAdapter(List<AdsWheelPicsFloorsInfoBean.TopWheelAdsBean> data, OnAdsWheelPicsClickListener listener) {
        super(data);
        this.listener = listener;
    }

    @Override
    public Object instantiateKannerItem(ViewGroup container, final int position) {
        final AdsWheelPicsFloorsInfoBean.TopWheelAdsBean item = mData.get(position);
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        GlideUtils.getInstance().setPicture(item.getAdLogo(), imageView, R.drawable.image_default);
        // item and position are captured per page, so the listener gets the ad this page was built
        // for.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdsWheelPicsClicked(v, item, position);
                }
            }
        });
        container.addView(imageView);
        return imageView;
    }

    public interface OnAdsWheelPicsClickListener {
        void onAdsWheelPicsClicked(View view, AdsWheelPicsFloorsInfoBean.TopWheelAdsBean item, int position);
    }
}
