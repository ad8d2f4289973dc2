/*
 * Builds the pages of a brand carousel. Each page is a full-size, centre-cropped ImageView showing
 * one brand's logo from the data list. When a listener was given, a tap on a page hands it the
 * tapped view, the BrandsBean and the page position.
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
 * Pages of the featured-brands block on the home page: one brand logo a page; a tap reports the
 * brand and its position to the listener.
 */
public class FeaturedBrandsWheelKannerAdapter extends Kanner2.KannerAdapter<AdsWheelPicsFloorsInfoBean.BrandsBean> {

    private final Context context;
    /**
     * It may be null; then taps on pages do nothing.
     */
    private final NewOnAdsWheelPicsClickListener listener;

    public FeaturedBrandsWheelKannerAdapter(Context context, List<AdsWheelPicsFloorsInfoBean.BrandsBean> data, NewOnAdsWheelPicsClickListener listener) {
        super(data);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public Object instantiateKannerItem(ViewGroup container, final int position) {
        // mData is indexed by the page position, so position must be within the data list.
        final AdsWheelPicsFloorsInfoBean.BrandsBean item = mData.get(position);
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // MATCH_PARENT in both directions makes the logo fill the whole page, and CENTER_CROP
        // trims any overflow.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        GlideUtils.getInstance().setPicture(item.getBrandLogo(), imageView, R.drawable.image_default);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position captured when the page was made is reported, not one read at
                    // tap time.
                    listener.onClick(v, item, position);
                }
            }
        });
        // The page is attached to the container before it is returned.
        container.addView(imageView);
        return imageView;
    }

    public interface NewOnAdsWheelPicsClickListener {
        void onClick(View view, AdsWheelPicsFloorsInfoBean.BrandsBean brand, int position);
    }
}
