/*
 * Lists AMP trend records, one row per benefit entry, with user name, benefit name, amount and
 * time copied unformatted into four text views. The list is public and held by reference, so a
 * host can replace or change it and then call a notify method to redraw. A null list shows no
 * rows, and rows take no taps.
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
import com.ralsavan.country.data.bean.model.AMPTrendsResultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * AMP centre trends: who earned which benefit, how much and when, one a row.
 */
public class AMPStatusItemAdapter extends RecyclerView.Adapter<AMPStatusItemAdapter.ViewHolder> {

    public List<AMPTrendsResultBean.BenefitListBean> dataList;
    private final Context context;

    public AMPStatusItemAdapter(Context context, List<AMPTrendsResultBean.BenefitListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_amp_status, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Each bind copies the getters straight into the views with no formatting or null
        // handling.
        final AMPTrendsResultBean.BenefitListBean item = dataList.get(position);
        holder.text(R.id.tv_trend_user).setText(item.getUserName());
        holder.text(R.id.tv_trend_benefit).setText(item.getBenefitName());
        holder.text(R.id.tv_trend_amount).setText(item.getAmount());
        holder.text(R.id.tv_trend_time).setText(item.getCreateTime());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so setting the list to null clears the screen without
        // throwing.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Looks views up by id on every call instead of caching them, so each bind does one
     * findViewById per field.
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
