/*
 * Builds the image pages of a product-detail carousel. For each position it inflates a page,
 * attaches it to the container and loads the bean's image URL with Glide. A tap on the image is
 * forwarded to the listener given at construction, together with the position and the picture
 * bean. The data list is handed to the Kanner2.KannerAdapter base, which holds it as mData.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.ProductDetailIntegrationPicBeen;
import com.ralsavan.country.framework.ui.view.Kanner2;
import com.ralsavan.country.framework.util.UIUtils;
import com.bumptech.glide.Glide;

import java.util.List;

public class ProductDetailKannerAdapter extends Kanner2.KannerAdapter<ProductDetailIntegrationPicBeen> {

    /**
     * Called on every image tap without a null check, so the adapter must be built with a non-null
     * listener.
     */
    private OnProductDetailPicsClickListener onProductDetailPicsClickListener;

    public ProductDetailKannerAdapter(List<ProductDetailIntegrationPicBeen> data, OnProductDetailPicsClickListener onProductDetailPicsClickListener) {
        super(data);
        this.onProductDetailPicsClickListener = onProductDetailPicsClickListener;
    }


    @Override
    public Object instantiateKannerItem(ViewGroup container, final int position) {
        final ProductDetailIntegrationPicBeen topWheelAdsBean = mData.get(position);
        View view = View.inflate(UIUtils.getApplicationContext(), R.layout.viewpager_item_product_detail_layout, null);
        // The view is added to the container here, before it is returned as the page object.
        container.addView(view);
        ImageView ivAd = (ImageView) view.findViewById(R.id.iv_ad);
        // The same default drawable is shown while the image loads and if loading fails.
        Glide.with(view.getContext())
                .load(topWheelAdsBean.getImgUrl())
                .placeholder(R.drawable.icon_default_ken)
                .error(R.drawable.icon_default_ken)
                .into(ivAd);
        ivAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onProductDetailPicsClickListener.onClicked(position, topWheelAdsBean);
            }
        });

        return view;
    }

    public interface OnProductDetailPicsClickListener {
        void onClicked(int position, ProductDetailIntegrationPicBeen bean);
    }

}
