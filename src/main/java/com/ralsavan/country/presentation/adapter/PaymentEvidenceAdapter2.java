/*
 * Shows picture rows for a raw list whose elements may be of different kinds. urlOf turns each
 * element into a URL, and GlideUtils then loads it into the row's image. Rows have no click
 * handling, and the list is kept by reference and read on each bind.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.OrderManagementDetailResultBean;
import com.ralsavan.country.framework.util.GlideUtils;

import java.util.List;

/**
 * The payment evidence pictures of a payment record on the order detail page; each item is an
 * evidence entry (its picture URL) or the URL itself.
 */
public class PaymentEvidenceAdapter2 extends RecyclerView.Adapter<PaymentEvidenceAdapter2.ViewHolder> {

    /**
     * A raw List; urlOf sorts out the kind of each element when it is bound.
     */
    public List dataList;

    public PaymentEvidenceAdapter2(List dataList) {
        this.dataList = dataList;
    }

    /**
     * Checks in order: evidence bean, plain string, fastjson JSONObject, and last any other
     * object, which is converted with JSONObject.toJSON and read for its evidenceUrl key.
     */
    private static String urlOf(Object item) {
        if (item instanceof OrderManagementDetailResultBean.CollectingOrderListBean.EvidenceListBean) {
            return ((OrderManagementDetailResultBean.CollectingOrderListBean.EvidenceListBean) item).getEvidenceUrl();
        }
        if (item instanceof String) {
            return (String) item;
        }
        if (item instanceof com.alibaba.fastjson.JSONObject) {
            return ((com.alibaba.fastjson.JSONObject) item).getString("evidenceUrl");
        }
        // For a bean-like object, toJSON maps its properties to keys, so an element with an
        // evidenceUrl property still yields its URL.
        com.alibaba.fastjson.JSONObject json = (com.alibaba.fastjson.JSONObject) com.alibaba.fastjson.JSONObject.toJSON(item);
        // If the key is absent, getString returns null and the row gets a null URL.
        return json == null ? null : json.getString("evidenceUrl");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_evidence, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The URL is worked out again on every bind; image_default is passed as the default
        // picture.
        GlideUtils.getInstance().setPicture(urlOf(dataList.get(position)), holder.ivEvidence, R.drawable.image_default);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivEvidence;

        ViewHolder(View itemView) {
            super(itemView);
            ivEvidence = itemView.findViewById(R.id.iv_evidence);
        }
    }
}
