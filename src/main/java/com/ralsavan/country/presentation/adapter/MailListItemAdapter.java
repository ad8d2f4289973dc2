/*
 * Lists mail summaries in a RecyclerView, one item_mail_list row per MailContactBoxListItemBean.
 * The type given at construction picks which party each row names: 0 shows the sender, and any
 * other value shows the recipient. Row taps go to an optional OnOptionListener set through
 * setOptionListener, which may be set before or after rows are bound because it is read at click
 * time.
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
import com.ralsavan.country.data.bean.model.MailContactBoxListItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Received (type 0) or sent (type 1) mails: the other party, subject and time a row; a tap
 * reports the mail.
 */
public class MailListItemAdapter extends RecyclerView.Adapter<MailListItemAdapter.ViewHolder> {

    public List<MailContactBoxListItemBean> dataList;
    /**
     * Final, so it stays fixed for the adapter's life; showing the other box takes a new adapter.
     */
    private final int type;
    private OnOptionListener optionListener;

    public MailListItemAdapter(List<MailContactBoxListItemBean> dataList, int type) {
        this.dataList = dataList;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mail_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final MailContactBoxListItemBean item = dataList.get(position);
        holder.text(R.id.tv_mail_user).setText(type == 0 ? item.getFromUserName() : item.getToUserName());
        holder.text(R.id.tv_mail_subject).setText(item.getSubject());
        holder.text(R.id.tv_mail_time).setText(item.getSendTime());
        holder.itemView.setOnClickListener(v -> {
            if (optionListener != null) {
                // The item is the one captured at bind time, but the position is read at click
                // time, so it follows moves; it can be RecyclerView.NO_POSITION (-1) if the row
                // was removed before layout caught up.
                optionListener.onItemClicked(item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setOptionListener(OnOptionListener optionListener) {
        this.optionListener = optionListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Each call runs findViewById again, so every bind repeats the lookups instead of caching
         * the views.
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

    public interface OnOptionListener {
        void onItemClicked(MailContactBoxListItemBean mailContactBoxListItemBean, int position);
    }
}
