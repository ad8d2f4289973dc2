/*
 * Lists activities, showing each one's picture, title and start-to-end time in a row. Tapping the
 * row calls onActivityItemClicked, and tapping the sign-up view calls onActivitySignUpClicked,
 * each with the bound bean. The list is public and held by reference, and a null list shows no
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
import com.ralsavan.country.data.bean.model.ActivityListResultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities of the personal page: picture, title and time a row; a tap on the row or on
 * "sign up" goes to the listener.
 */
public class ActivityListAdapter extends RecyclerView.Adapter<ActivityListAdapter.ViewHolder> {

    public List<ActivityListResultBean.ActivitysBean> dataList;
    private final OnOptionListener listener;

    /**
     * Takes an ArrayList, but the field is typed List, so a later swap can use any list.
     */
    public ActivityListAdapter(ArrayList<ActivityListResultBean.ActivitysBean> dataList, OnOptionListener listener) {
        this.dataList = dataList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ActivityListResultBean.ActivitysBean item = dataList.get(position);
        holder.text(R.id.tv_activity_title).setText(item.getTitle());
        // Example: start "10:00" and end "12:00" show as "10:00 - 12:00"; the values are joined as
        // given.
        holder.text(R.id.tv_activity_time).setText(item.getStartTime() + " - " + item.getEndTime());
        GlideUtils.getInstance().setPicture(item.getPicUrl(), holder.image(R.id.iv_activity_pic), R.drawable.image_default);
        // Rebinding replaces the listener, so a recycled row always reports its current bean.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onActivityItemClicked(item);
            }
        });
        // The sign-up view gets its own click listener, which makes it clickable. A tap on it is
        // handled there and does not reach the row's listener.
        holder.view(R.id.tv_activity_sign_up).setOnClickListener(v -> {
            if (listener != null) {
                listener.onActivitySignUpClicked(item);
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
     * Both callbacks get the bean bound at the time, not a position.
     */
    public interface OnOptionListener {
        void onActivityItemClicked(ActivityListResultBean.ActivitysBean itemBean);

        void onActivitySignUpClicked(ActivityListResultBean.ActivitysBean itemBean);
    }
}
