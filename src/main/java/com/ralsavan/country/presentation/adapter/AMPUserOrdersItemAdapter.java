/*
 * Lists a team member's orders, showing order code, total, cashback and time in a row. The two
 * money fields get the app's country unit in front of them. The list is public and held by
 * reference, and a null list shows no rows. Rows take no taps.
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
import com.ralsavan.country.data.bean.model.AMPUserOrdersResultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Orders of a team member on one tab (pending cashback or cashed in): order code, amount, cashback
 * and time a row.
 */
public class AMPUserOrdersItemAdapter extends RecyclerView.Adapter<AMPUserOrdersItemAdapter.ViewHolder> {

    public List<AMPUserOrdersResultBean.OrdersBean> dataList;
    private final Context context;
    private final int tagStatus;

    public AMPUserOrdersItemAdapter(Context context, int tagStatus, List<AMPUserOrdersResultBean.OrdersBean> dataList) {
        this.context = context;
        this.tagStatus = tagStatus;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_amp_user_order, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final AMPUserOrdersResultBean.OrdersBean item = dataList.get(position);
        holder.text(R.id.tv_order_code).setText(item.getOrderCode());
        // Shows the country unit, a space and the raw total, with no number formatting; for
        // example, a total of 120 shows as the unit followed by " 120".
        holder.text(R.id.tv_order_amount).setText(CommonConstants.countryUnit + " " + item.getOrderTotalAmount());
        // The cashback shown is the bean's commission value, given the same unit prefix.
        holder.text(R.id.tv_order_cashback).setText(CommonConstants.countryUnit + " " + item.getCommission());
        holder.text(R.id.tv_order_time).setText(item.getCreateTime());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Each view is looked up by id on every call.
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
