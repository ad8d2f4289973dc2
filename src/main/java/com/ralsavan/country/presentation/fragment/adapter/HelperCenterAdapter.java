/*
 * Shows help-centre channels and their articles in an ExpandableListView and turns taps into
 * events on the app's default event bus. Groups come from parentList in order. children() converts
 * a channel's id to an int and uses it as the SparseArray key into dataset, so a channel with no
 * entry shows no articles. Each bind installs a fresh click listener on the row. post() packs a
 * type constant and a number into a MessageClickItem, and the type decides whether that number is
 * a position or an article id.
 */
package com.ralsavan.country.presentation.fragment.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.entity.MessageClickItem;
import com.ralsavan.country.data.bean.model.HelperInitDataBean;
import com.ralsavan.country.framework.util.EventBusUtils;

import java.util.List;

/**
 * Help centre as an expandable list: channels as groups, the channel's help articles as children.
 * A tap on a channel posts MessageClickItem (group, its position) so the host loads the channel; a
 * tap on an article posts MessageClickItem (child, the article id) so the host opens it.
 */
public class HelperCenterAdapter extends BaseExpandableListAdapter {

    /**
     * Stored in MessageClickItem's group-or-child field; receivers use it to tell a group tap,
     * whose payload is a position, from an article tap, whose payload is an article id.
     */
    public static final int TYPE_GROUP = 0;
    public static final int TYPE_CHILD = 1;

    private final Context context;
    /**
     * Keyed by channel id as an int; get returns null for a key that is absent.
     */
    private final SparseArray<List<HelperInitDataBean.HelpCenterListBean>> dataset;
    private final List<HelperInitDataBean.ChannelListBean> parentList;

    public HelperCenterAdapter(Context context, SparseArray<List<HelperInitDataBean.HelpCenterListBean>> dataset, List<HelperInitDataBean.ChannelListBean> parentList) {
        this.context = context;
        this.dataset = dataset;
        this.parentList = parentList;
    }

    private List<HelperInitDataBean.HelpCenterListBean> children(int groupPosition) {
        // The id goes through String.valueOf and then Integer.parseInt, so an id whose text is not
        // a valid int, such as one above Integer.MAX_VALUE, throws NumberFormatException.
        return dataset.get(Integer.parseInt(String.valueOf(parentList.get(groupPosition).getId())));
    }

    @Override
    public int getGroupCount() {
        // A null parentList gives an empty list.
        return parentList == null ? 0 : parentList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<HelperInitDataBean.HelpCenterListBean> list = children(groupPosition);
        // A channel with no list in dataset counts as having no articles.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parentList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions and hasStableIds is false, so rows are not tracked across data
        // changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_help_center_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_channel_name)).setText(parentList.get(groupPosition).getName());
        // The row's own listener takes the click, so receivers act on the posted event. The
        // listener is replaced on every bind, so a recycled row always reports the group it
        // currently shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // groupPosition is final, so the listener captures the value from this bind.
                post(TYPE_GROUP, groupPosition);
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_help_center_child, parent, false);
        }
        // item is final and captured by the listener, so a tap reports the article bound here, not
        // one bound later into the same recycled row.
        final HelperInitDataBean.HelpCenterListBean item = children(groupPosition).get(childPosition);
        ((TextView) convertView.findViewById(R.id.tv_help_title)).setText(item.getTitle());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same int conversion as children(); for example, article id 42 posts 42
                // with TYPE_CHILD.
                post(TYPE_CHILD, Integer.parseInt(String.valueOf(item.getId())));
            }
        });
        return convertView;
    }

    private void post(int type, int position) {
        MessageClickItem message = new MessageClickItem();
        message.setGROUP_OR_CHILD(type);
        message.setPosition(position);
        // Delivery depends on a subscriber for MessageClickItem being registered on the default
        // bus; the adapter keeps no reference to the host.
        EventBusUtils.getDefaultBus().post(message);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Articles accept taps.
        return true;
    }
}
