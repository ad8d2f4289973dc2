/*
 * Builds on MyBaseAdapter and uses its layoutInflater and listData fields to fill one row per
 * system message. A recycled convertView is reused when one is offered. A null list given to the
 * constructor is replaced by an empty one.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.SystemUnreadListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The assistant's system messages: title, content and time a row. updateListView replaces the
 * rows.
 */
public class RalsavanAssistantAdapter extends MyBaseAdapter {

    private final Context context;

    public RalsavanAssistantAdapter(Context context, LayoutInflater inflater, List<SystemUnreadListBean.DataList> listData) {
        // Replacing null with an empty list means the base class starts with a usable list.
        super(inflater, listData == null ? new ArrayList<SystemUnreadListBean.DataList>() : listData);
        this.context = context;
    }

    /**
     * Stores the reference as given, without copying, then asks attached views to redraw.
     */
    public void updateListView(List<SystemUnreadListBean.DataList> list) {
        this.listData = list;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is offered; the text views are still looked
        // up by id on every call.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_ralsavan_assistant, parent, false);
        }
        // The element is read through the base class field, so it must be cast to the message
        // type.
        SystemUnreadListBean.DataList item = (SystemUnreadListBean.DataList) listData.get(position);
        ((TextView) convertView.findViewById(R.id.tv_assistant_title)).setText(item.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_assistant_content)).setText(item.getContent());
        ((TextView) convertView.findViewById(R.id.tv_assistant_time)).setText(item.getCreateTime());
        return convertView;
    }
}
