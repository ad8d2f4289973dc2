/*
 * Lists the user's chat contacts, showing name and mobile in a row, for making a bill. A tap
 * passes the row's current adapter position to the host screen's onItemClick, and the host looks
 * up the contact by that index. The list is public and held by reference, and a null list shows no
 * rows.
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
import com.ralsavan.country.data.bean.model.RalsavanContactBillLoopBean;
import com.ralsavan.country.contract.AddRalsavanRimContactContract;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's chat contacts to make a bill for: name and mobile a row; a tap reports the row to the
 * host screen.
 */
public class AddCantactBillAdapter extends RecyclerView.Adapter<AddCantactBillAdapter.ViewHolder> {

    public List<RalsavanContactBillLoopBean.ContactsEntity> dataList;
    private final AddRalsavanRimContactContract.View view;

    public AddCantactBillAdapter(AddRalsavanRimContactContract.View view, List<RalsavanContactBillLoopBean.ContactsEntity> dataList) {
        this.view = view;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Shares the item_add_contact_bill layout and its view ids with the phone contact list.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_contact_bill, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final RalsavanContactBillLoopBean.ContactsEntity item = dataList.get(position);
        holder.text(R.id.tv_contact_name).setText(item.getContactsUserName());
        holder.text(R.id.tv_contact_mobile).setText(item.getMobile());
        // Rebinding replaces the listener, so a recycled row never reports its old position.
        holder.itemView.setOnClickListener(v -> {
            if (view != null) {
                // The position is read at tap time, not taken from the bind, so it follows inserts
                // and moves made since. It is RecyclerView.NO_POSITION (-1) while the row is being
                // removed, so the host must check it before indexing.
                view.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Views are looked up by id on each call, with none cached.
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
