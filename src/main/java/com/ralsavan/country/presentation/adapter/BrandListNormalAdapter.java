/*
 * Keeps a flat list of rows of three kinds and maps each row's class to a view type and a layout.
 * Binding checks the row's class again and fills the views by looking them up by id. The ad row
 * builds a fresh brand-ad banner adapter on every bind, using whatever ads listener is set at that
 * moment, and also calls back onBrandAdWheelDataBind. getPositionOfIndex scans the same list, so
 * its result fits scrolling only while the list is unchanged.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.AdapterBaseRow;
import com.ralsavan.country.data.bean.model.BrandAdWheelsAdapterRow;
import com.ralsavan.country.data.bean.model.BrandIndexAdapterRow;
import com.ralsavan.country.data.bean.model.BrandItemAdapterRow;
import com.ralsavan.country.framework.ui.view.Kanner2;
import com.ralsavan.country.framework.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The brand list in a plain grid: the ad wheel, then for each letter its index row and its brands.
 * Brand taps go to the OnBrandListener, ad taps to the ads listener; getPositionOfIndex finds a
 * letter's row for the side bar.
 */
public class BrandListNormalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType; onCreateViewHolder picks the layout from them.
     */
    public static final int TYPE_ITEM_BRAND = 0;
    public static final int TYPE_ITEM_AD_WHEELS = 1;
    public static final int TYPE_ITEM_INDEX = 2;

    public List<AdapterBaseRow> dataList = new ArrayList<>();
    private AdsWheelKannerForBrandAdapter.OnAdsWheelPicsClickListener onAdsWheelPicsClickListener;
    private OnBrandListener onBrandListener;

    public BrandListNormalAdapter(List<AdapterBaseRow> dataList) {
        this.dataList = dataList;
    }

    public void setOnAdsWheelPicsClickListener(AdsWheelKannerForBrandAdapter.OnAdsWheelPicsClickListener listener) {
        this.onAdsWheelPicsClickListener = listener;
    }

    public void setOnBrandListener(OnBrandListener onBrandListener) {
        this.onBrandListener = onBrandListener;
    }

    /**
     * Row of the index for the given letter, or -1 when there is none.
     */
    public int getPositionOfIndex(String index) {
        // A linear scan where the first match wins. Letters compare case-insensitively, so "a"
        // finds a row whose index is "A", and a null letter finds nothing.
        for (int i = 0; i < dataList.size(); i++) {
            AdapterBaseRow row = dataList.get(i);
            if (row instanceof BrandIndexAdapterRow && index != null && index.equalsIgnoreCase(((BrandIndexAdapterRow) row).getIndex())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        AdapterBaseRow row = dataList.get(position);
        if (row instanceof BrandAdWheelsAdapterRow) {
            return TYPE_ITEM_AD_WHEELS;
        } else if (row instanceof BrandIndexAdapterRow) {
            return TYPE_ITEM_INDEX;
        }
        // Any row that is neither an ad wheel nor an index gets the brand layout, but
        // onBindViewHolder fills it only if it is a BrandItemAdapterRow.
        return TYPE_ITEM_BRAND;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layout = viewType == TYPE_ITEM_AD_WHEELS ? R.layout.item_brand_ad_wheels
                : viewType == TYPE_ITEM_INDEX ? R.layout.item_brand_normal_index : R.layout.item_brand_normal_item;
        // A plain anonymous holder is enough, because binding finds its views by id each time.
        return new RecyclerView.ViewHolder(inflater.inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdapterBaseRow row = dataList.get(position);
        View itemView = holder.itemView;
        if (row instanceof BrandAdWheelsAdapterRow) {
            BrandAdWheelsAdapterRow adRow = (BrandAdWheelsAdapterRow) row;
            // With no ads the banner is left untouched, so a reused view may still show an earlier
            // adapter.
            if (adRow.dataList != null && !adRow.dataList.isEmpty()) {
                Kanner2 kanner = itemView.findViewById(R.id.k_kanner_ad);
                kanner.setAdapter(new AdsWheelKannerForBrandAdapter(adRow.dataList, onAdsWheelPicsClickListener));
            }
            // Called on every bind of the ad row, even when there are no ads.
            if (onBrandListener != null) {
                onBrandListener.onBrandAdWheelDataBind();
            }
        } else if (row instanceof BrandIndexAdapterRow) {
            ((TextView) itemView.findViewById(R.id.tv_brand_index)).setText(((BrandIndexAdapterRow) row).getIndex());
        } else if (row instanceof BrandItemAdapterRow) {
            final BrandItemAdapterRow brandRow = (BrandItemAdapterRow) row;
            ((TextView) itemView.findViewById(R.id.tv_brand_name)).setText(brandRow.getItemData().getBrandAlias());
            GlideUtils.getInstance().setPicture(brandRow.getItemData().getBrandLogo(), (ImageView) itemView.findViewById(R.id.iv_brand_logo), R.drawable.image_default);
            // brandRow is captured at bind time, so the tap reports that row; the listener is read
            // only at tap time and may be null.
            itemView.setOnClickListener(v -> {
                if (onBrandListener != null) {
                    onBrandListener.onBrandItemClicked(brandRow);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public interface OnBrandListener {
        void onBrandAdWheelDataBind();

        void onBrandItemClicked(BrandItemAdapterRow brandItemAdapterRow);
    }
}
