/*
 * Loads each evidence entry's picture URL into the row's image view through GlideUtils, passing
 * image_default as the default picture. A tap on a row goes to the listener with the entry and its
 * current adapter position. The list is kept by reference and read on each bind, so after changing
 * it the host has to call a notify method.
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
import com.ralsavan.country.data.bean.model.OrderManagementDetailResultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The payment evidence pictures of a payment record; a tap reports the picture.
 */
public class PaymentEvidenceAdapter extends RecyclerView.Adapter<PaymentEvidenceAdapter.ViewHolder> {

    /**
     * Held by reference; a null list shows no rows.
     */
    public List<OrderManagementDetailResultBean.CollectingOrderListBean.EvidenceListBean> dataList;
    /**
     * Optional; taps are dropped when it is null.
     */
    private final OnOptionListener listener;

    public PaymentEvidenceAdapter(List<OrderManagementDetailResultBean.CollectingOrderListBean.EvidenceListBean> dataList, OnOptionListener listener) {
        this.dataList = dataList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_evidence, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final OrderManagementDetailResultBean.CollectingOrderListBean.EvidenceListBean item = dataList.get(position);
        GlideUtils.getInstance().setPicture(item.getEvidenceUrl(), holder.image(R.id.iv_evidence), R.drawable.image_default);
        // Each bind sets a new click listener that replaces the one from the row's earlier item,
        // so a recycled row reports the entry it currently shows.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at tap time; it is RecyclerView.NO_POSITION (-1) if the row
                // is no longer bound to an item.
                listener.onItemClicked(item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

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

    public interface OnOptionListener {
        void onItemClicked(OrderManagementDetailResultBean.CollectingOrderListBean.EvidenceListBean item, int position);
    }
}
