/*
 * Lists contacts with name, mobile and logo in item_my_contact rows. A tap does two things in
 * order: it posts a MessageCreateOrdersEvents carrying the contact on the default EventBus for any
 * subscriber, and then tells the MyContactsContract.View, if one was given. Callers may replace
 * the public dataList, and they must then notify the adapter.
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
import com.ralsavan.country.data.bean.entity.ContactsBean;
import com.ralsavan.country.data.bean.model.message.MessageCreateOrdersEvents;
import com.ralsavan.country.contract.MyContactsContract;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The user's contacts: photo, name and mobile a row; a tap reports the contact, to the view and
 * to the order form as a customer event.
 */
public class MyContactsAdapter extends RecyclerView.Adapter<MyContactsAdapter.ViewHolder> {

    public List<ContactsBean> dataList;
    private final MyContactsContract.View view;

    public MyContactsAdapter(List<ContactsBean> dataList, MyContactsContract.View view) {
        this.dataList = dataList;
        this.view = view;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ContactsBean item = dataList.get(position);
        holder.text(R.id.tv_contact_name).setText(item.getContactsUserName());
        holder.text(R.id.tv_contact_mobile).setText(item.getMobile());
        // Loads the contact's logo into iv_contact_logo through GlideUtils, with image_default
        // passed alongside as the default drawable.
        GlideUtils.getInstance().setPicture(item.getContactsUserLogo(), holder.image(R.id.iv_contact_logo), R.drawable.image_default);
        holder.itemView.setOnClickListener(v -> {
            // The order form takes the chosen customer from this event (type 0: from contacts).
            EventBus.getDefault().post(new MessageCreateOrdersEvents(0, item));
            // The event has already been posted by this point, so the order form still receives
            // the contact when no view was given.
            if (view != null) {
                // The position is read at click time, so it reflects the row's current place; it
                // is -1 (NO_POSITION) while the row is being removed.
                view.onItemClicked(item, holder.getAdapterPosition());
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

        /**
         * Looks the view up on every call; binds do not cache it.
         */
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
