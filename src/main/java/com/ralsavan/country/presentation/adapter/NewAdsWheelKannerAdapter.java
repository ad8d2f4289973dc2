/*
 * Builds full-size, centre-cropped image pages for the Kanner2 home banner from a list of ad
 * entries. Each page loads the ad's image through GlideUtils and forwards taps, with the tapped
 * view, the ad and its data index, to an optional NewOnAdsWheelPicsClickListener.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.NewAdsWheelPicsFloorsInfoBean;
import com.ralsavan.country.framework.ui.view.Kanner2;
import com.ralsavan.country.framework.util.GlideUtils;

import java.util.List;

/**
 * Pages of the home banner: one picture an ad (its logo image); a tap reports the ad and its
 * position to the listener.
 */
public class NewAdsWheelKannerAdapter extends Kanner2.KannerAdapter<NewAdsWheelPicsFloorsInfoBean.DataListBean> {

    /**
     * May be null; the click handler checks it, so taps then do nothing.
     */
    private final NewOnAdsWheelPicsClickListener newOnAdsWheelPicsClickListener;

    public NewAdsWheelKannerAdapter(List<NewAdsWheelPicsFloorsInfoBean.DataListBean> data, NewOnAdsWheelPicsClickListener listener) {
        super(data);
        this.newOnAdsWheelPicsClickListener = listener;
    }

    @Override
    public Object instantiateKannerItem(ViewGroup container, final int position) {
        final NewAdsWheelPicsFloorsInfoBean.DataListBean item = mData.get(position);
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The English logo is used whenever it is non-null; for an ad whose adLogoEn is null and
        // whose adLogo is set, adLogo is loaded.
        GlideUtils.getInstance().setPicture(item.getAdLogoEn() != null ? item.getAdLogoEn() : item.getAdLogo(), imageView, R.drawable.image_default);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newOnAdsWheelPicsClickListener != null) {
                    // The position is the mData index captured when the page was built, not a
                    // count of carousel pages.
                    newOnAdsWheelPicsClickListener.onClick(v, item, position);
                }
            }
        });
        container.addView(imageView);
        return imageView;
    }

    public interface NewOnAdsWheelPicsClickListener {
        void onClick(View view, NewAdsWheelPicsFloorsInfoBean.DataListBean dataListBean, int position);
    }
}
