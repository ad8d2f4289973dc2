/*
 * Shows a list of CreditImageBean photos, one image per row, loaded through GlideUtils with a
 * default drawable. The list reference is held as given and read on every bind and count.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.data.bean.model.CreditImageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The photos attached to one part of a credit application, the local file or the server copy.
 */
public class CreidtApplySubPhotoAdapter extends RecyclerView.Adapter<CreidtApplySubPhotoAdapter.ViewHolder> {

    /**
     * This is the caller's list itself, not a copy, so changes to it appear only after the caller
     * notifies the adapter.
     */
    public List<CreditImageBean> dataList;

    public CreidtApplySubPhotoAdapter(List<CreditImageBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit_sub_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CreditImageBean item = dataList.get(position);
        // The local path takes precedence: whenever getImageLocal is non-null it is used, even if
        // a server URL is also set.
        String url = item.getImageLocal() != null ? item.getImageLocal() : item.getImageServer();
        GlideUtils.getInstance().setPicture(url, holder.image(R.id.iv_photo), R.drawable.image_default);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can exist before data arrives.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * The holder caches no views. Each text, image or view call runs findViewById again on the
     * row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }

        TextView text(int id) {
            return (TextView) itemView.findViewById(id);
        }

        ImageView image(int id) {
            return (ImageView) itemView.findViewById(id);
        }

        View view(int id) {
            return itemView.findViewById(id);
        }
    }
}
