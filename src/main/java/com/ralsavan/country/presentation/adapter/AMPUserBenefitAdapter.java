/*
 * Lists an AMP member's benefits, showing benefit name, amount and time unformatted in a row. The
 * list is public and held by reference, so a host can swap it and then notify. A null list shows
 * no rows, and rows take no taps.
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
import com.ralsavan.country.data.bean.model.AMPUserBenefitResultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The AMP member's benefits: benefit, amount and time a row.
 */
public class AMPUserBenefitAdapter extends RecyclerView.Adapter<AMPUserBenefitAdapter.ViewHolder> {

    public List<AMPUserBenefitResultBean.BenefitItemBean> dataList;
    private final Context context;

    public AMPUserBenefitAdapter(Context context, List<AMPUserBenefitResultBean.BenefitItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_amp_user_benefit, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Values go into the views exactly as the getters return them, with no unit and no date
        // formatting.
        final AMPUserBenefitResultBean.BenefitItemBean item = dataList.get(position);
        holder.text(R.id.tv_benefit_name).setText(item.getBenefitName());
        holder.text(R.id.tv_benefit_amount).setText(item.getAmount());
        holder.text(R.id.tv_benefit_time).setText(item.getCreateTime());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so clearing the data never throws here.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * View lookups by id are repeated on each bind, with none cached in the holder.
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
