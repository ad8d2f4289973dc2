/*
 * Lists customer-service entries, each showing its name and logo. A tap checks CommonConstants for
 * a logged-in user: with none it opens LoginActivity, otherwise it opens ChatActivity with the
 * entry's user id under "msgOwn". setCustomerServiceList only swaps the list reference, so the
 * caller has to call a notify method for the change to show.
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
import com.ralsavan.country.data.bean.model.CustomerServiceListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer-service staff in the messenger: photo and name a row; a tap opens a chat with
 * that person.
 */
public class CustomerServiceAdapter extends RecyclerView.Adapter<CustomerServiceAdapter.ViewHolder> {

    /**
     * The caller's list is used directly and read by each bind and count.
     */
    public List<CustomerServiceListModel.CustomerServiceModel> dataList;

    public CustomerServiceAdapter(List<CustomerServiceListModel.CustomerServiceModel> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_service, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CustomerServiceListModel.CustomerServiceModel item = dataList.get(position);
        holder.text(R.id.tv_service_name).setText(item.getUserName());
        GlideUtils.getInstance().setPicture(item.getUserLogo(), holder.image(R.id.iv_service_logo), R.drawable.image_default);
        // The listener is set again on every bind, so a recycled row opens the chat for the entry
        // it now shows, which the lambda captures as item.
        holder.itemView.setOnClickListener(v -> {
            // The login state is read at tap time, not at bind time, so logging in later works
            // without a rebind. Without a user, the tap goes to login and no chat is opened.
            if (CommonConstants.getUserInfoBean() == null) {
                v.getContext().startActivity(new android.content.Intent(v.getContext(), com.ralsavan.country.presentation.activity.LoginActivity.class));
                return;
            }
            android.content.Intent intent = new android.content.Intent(v.getContext(), com.garterex.oa.im.imactivity.ChatActivity.class);
            android.os.Bundle bundle = new android.os.Bundle();
            // Concatenating with "" turns the id into a String, so 42 becomes "42". It is stored
            // with putSerializable.
            bundle.putSerializable("msgOwn", item.getUserId() + "");
            intent.putExtras(bundle);
            v.getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * No notify call happens here, so the RecyclerView keeps showing the old rows until the caller
     * notifies it.
     */
    public void setCustomerServiceList(List<CustomerServiceListModel.CustomerServiceModel> customerServiceList) {
        this.dataList = customerServiceList;
    }

    /**
     * Each helper runs findViewById on every call; nothing is cached.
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
