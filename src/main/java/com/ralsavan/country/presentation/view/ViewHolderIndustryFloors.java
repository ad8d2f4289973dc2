/*
 * Shows a vertical list of floor pictures inside one row of an outer list. bindData builds a fresh
 * adapter over the floors of the given bean on every call and loads each picture through
 * GlideUtils with a default drawable. Clicks look up the listener only when they happen, so
 * setOnIndustryFloorOptionListener may be called before or after bindData.
 */
package com.ralsavan.country.presentation.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.AdsWheelPicsFloorsInfoBean;
import com.ralsavan.country.data.bean.model.HomePageIndustryFloorItemBean;
import com.ralsavan.country.framework.util.GlideUtils;

import java.util.List;

/**
 * The industry floors of the old home page: one ad picture a floor, in floor order; a tap
 * reports the floor to the OnIndustryFloorOptionListener.
 */
public class ViewHolderIndustryFloors extends RecyclerView.ViewHolder {

    private final RecyclerView rvFloors;
    private OnIndustryFloorOptionListener onIndustryFloorOptionListener;

    public ViewHolderIndustryFloors(View itemView) {
        super(itemView);
        // The item view must contain rv_industry_floors; the list is vertical because
        // LinearLayoutManager defaults to that orientation.
        rvFloors = itemView.findViewById(R.id.rv_industry_floors);
        rvFloors.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
    }

    public void setOnIndustryFloorOptionListener(OnIndustryFloorOptionListener listener) {
        this.onIndustryFloorOptionListener = listener;
    }

    public void bindData(HomePageIndustryFloorItemBean itemBean) {
        // A null bean, or a bean without floors, leaves floors null; getItemCount then reports
        // zero, so onBindViewHolder is never reached with a null list.
        final List<AdsWheelPicsFloorsInfoBean.IndustryFloorsBean> floors = itemBean == null ? null : itemBean.getIndustryFloorsBeenList();
        rvFloors.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                // With width matching the parent and height wrapping content, adjustViewBounds
                // lets the picture's aspect ratio set the row height.
                imageView.setAdjustViewBounds(true);
                imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // The floor is captured for each binding so a click reports the floor of the row
                // that was tapped.
                final AdsWheelPicsFloorsInfoBean.IndustryFloorsBean floor = floors.get(position);
                GlideUtils.getInstance().setPicture(floor.getAdImageUrl(), (ImageView) holder.itemView, R.drawable.image_default);
                holder.itemView.setOnClickListener(v -> {
                    if (onIndustryFloorOptionListener != null) {
                        onIndustryFloorOptionListener.onItemClicked(floor);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return floors == null ? 0 : floors.size();
            }
        });
    }

    public interface OnIndustryFloorOptionListener {
        void onItemClicked(AdsWheelPicsFloorsInfoBean.IndustryFloorsBean currentDataItemBean);
    }
}
