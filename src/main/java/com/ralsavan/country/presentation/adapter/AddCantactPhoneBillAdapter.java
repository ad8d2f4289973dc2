/*
 * Lists the phone's contacts, showing name and mobile in a row, for making a bill. A tap sends
 * only the row's current adapter position to the listener, which must index its own copy of the
 * same list. The list is public and held by reference, and a null list shows no rows.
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
import com.ralsavan.country.data.bean.model.RalsavanContactBillBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's contacts to make a bill for: name and mobile a row; a tap reports the position.
 */
public class AddCantactPhoneBillAdapter extends RecyclerView.Adapter<AddCantactPhoneBillAdapter.ViewHolder> {

    public List<RalsavanContactBillBean> dataList;
    private final OnItemPhoneClickLitener listener;

    /**
     * The listener may be null; taps are then ignored.
     */
    public AddCantactPhoneBillAdapter(OnItemPhoneClickLitener listener, List<RalsavanContactBillBean> dataList) {
        this.listener = listener;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_contact_bill, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final RalsavanContactBillBean item = dataList.get(position);
        // Uses the same layout and ids as the chat contact list, but reads the name and mobile
        // from this bean's own getters.
        holder.text(R.id.tv_contact_name).setText(item.getContactName());
        holder.text(R.id.tv_contact_mobile).setText(item.getContactMobile());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at tap time, so it follows inserts and moves made since
                // binding. It is RecyclerView.NO_POSITION (-1) while the row is being removed.
                listener.onItemClick(holder.getAdapterPosition());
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

    /**
     * Gets only an index, so the caller must look up the contact in a list whose order matches
     * dataList.
     */
    public interface OnItemPhoneClickLitener {
        void onItemClick(int position);
    }
}
