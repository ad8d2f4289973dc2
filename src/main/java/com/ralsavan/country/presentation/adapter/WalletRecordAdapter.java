/*
 * Lists wallet transactions with the trade type name, the amount after the record's own currency
 * unit, and the creation time as given. Tapping a row hands the bound item to the listener.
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
import com.ralsavan.country.data.bean.model.WalletRecordResultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Wallet transactions: type, amount and time a row; a tap reports the transaction.
 */
public class WalletRecordAdapter extends RecyclerView.Adapter<WalletRecordAdapter.ViewHolder> {

    public List<WalletRecordResultBean.DataListBean> dataList;
    /**
     * Fixed at construction; if it is null, taps are ignored.
     */
    private final OnOptionListener listener;

    public WalletRecordAdapter(List<WalletRecordResultBean.DataListBean> dataList, OnOptionListener listener) {
        this.dataList = dataList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet_record, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final WalletRecordResultBean.DataListBean item = dataList.get(position);
        holder.text(R.id.tv_record_type).setText(item.getTradeTypeName());
        // Uses the record's own currency unit rather than the app-wide one, joined by a space to
        // the unformatted amount.
        holder.text(R.id.tv_record_amount).setText(item.getCurrencyUnit() + " " + item.getAmount());
        // Shown as received, with no date formatting.
        holder.text(R.id.tv_record_time).setText(item.getCreateTime());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // Passes the item captured at bind time rather than looking it up by position, so
                // no position check is involved.
                listener.onItemClicked(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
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
        void onItemClicked(WalletRecordResultBean.DataListBean itemBean);
    }
}
