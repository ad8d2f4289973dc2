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
import com.ralsavan.country.data.bean.entity.CreditBillEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The orders of a credit bill: order code, amount and due date a row.
 */
public class CreditAdapter extends RecyclerView.Adapter<CreditAdapter.ViewHolder> {

    public List<CreditBillEntity.CreditOrderBean> dataList;
    private final Context context;

    public CreditAdapter(Context context, List<CreditBillEntity.CreditOrderBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit_order, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CreditBillEntity.CreditOrderBean item = dataList.get(position);
        holder.text(R.id.tv_order_code).setText(item.getOrderCode());
        holder.text(R.id.tv_order_amount).setText(CommonConstants.countryUnit + " " + item.getAmount());
        holder.text(R.id.tv_order_date).setText(item.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setDatas(List<CreditBillEntity.CreditOrderBean> datas) {
        this.dataList = datas;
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
}
