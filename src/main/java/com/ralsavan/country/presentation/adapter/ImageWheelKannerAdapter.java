/*
 * Builds one full-size, centre-cropped ImageView per store gallery entry for the Kanner2 carousel.
 * It loads the entry's original image through GlideUtils and adds the view to the container, which
 * is returned as the page key.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.StoreDetailBean;

import com.ralsavan.country.framework.ui.view.Kanner2;
import com.ralsavan.country.framework.util.GlideUtils;

import java.util.List;

/**
 * Pages of a store's picture gallery, one gallery picture (its original image) a page.
 */
public class ImageWheelKannerAdapter extends Kanner2.KannerAdapter<StoreDetailBean.DataBean.StoreGallerysBean> {

    public ImageWheelKannerAdapter(List<StoreDetailBean.DataBean.StoreGallerysBean> data) {
        super(data);
    }

    @Override
    public Object instantiateKannerItem(ViewGroup container, final int position) {
        // The position indexes the inherited mData list directly, so it must be below that list's
        // size.
        final StoreDetailBean.DataBean.StoreGallerysBean item = mData.get(position);
        ImageView imageView = new ImageView(container.getContext());
        // CENTER_CROP fills the whole page and trims whichever side overflows, keeping the
        // picture's aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        GlideUtils.getInstance().setPicture(item.getOriginalImg(), imageView, R.drawable.image_default);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        container.addView(imageView);
        return imageView;
    }
}
