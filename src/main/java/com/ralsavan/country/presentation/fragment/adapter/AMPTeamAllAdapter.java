/*
 * Backs an ExpandableListView with a two-level team tree. parentList gives the groups in display
 * order, and dataset maps each group user's id to the users listed under that group. Every child
 * lookup goes through children(), which reads the group's id from parentList and then fetches that
 * id's list from dataset, so the two must be kept in step. A group whose id has no entry shows
 * zero children. Rows are recycled through convertView and rebound on every call.
 */
package com.ralsavan.country.presentation.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.AMPContactAllResultBean;
import com.ralsavan.country.framework.util.GlideUtils;

import java.util.List;
import java.util.Map;

/**
 * The whole AMP team as an expandable list: first-level members as groups (with how many members
 * they brought), their own members as children.
 */
public class AMPTeamAllAdapter extends BaseExpandableListAdapter {

    private final Context context;
    /**
     * Keyed by the group user's id, not by group position, so reordering parentList does not move
     * any children.
     */
    private final Map<Long, List<AMPContactAllResultBean.UsersBean>> dataset;
    private final List<AMPContactAllResultBean.UsersBean> parentList;

    public AMPTeamAllAdapter(Context context, Map<Long, List<AMPContactAllResultBean.UsersBean>> dataset, List<AMPContactAllResultBean.UsersBean> parentList) {
        this.context = context;
        this.dataset = dataset;
        this.parentList = parentList;
    }

    private List<AMPContactAllResultBean.UsersBean> children(int groupPosition) {
        // Returns null when dataset holds no list for that id; getChildrenCount turns that into 0,
        // so the list asks for no child of such a group.
        List<AMPContactAllResultBean.UsersBean> list = dataset.get(parentList.get(groupPosition).getId());
        return list;
    }

    @Override
    public int getGroupCount() {
        // A null parentList gives an empty list rather than an exception.
        return parentList == null ? 0 : parentList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<AMPContactAllResultBean.UsersBean> list = children(groupPosition);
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
        // Ids are plain positions and hasStableIds is false, so rows are not tracked by identity
        // across data changes.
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only when no recycled row is offered; otherwise the offered row is rebound
            // for whichever group it now shows.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_amp_team_group, parent, false);
        }
        // The member count set below is getChildrenCount, not a field of the bean; for example, an
        // id mapped to a list of 3 users shows "3".
        AMPContactAllResultBean.UsersBean user = parentList.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.tv_user_name)).setText(user.getUserName());
        ((TextView) convertView.findViewById(R.id.tv_member_count)).setText(String.valueOf(getChildrenCount(groupPosition)));
        // The recycled ImageView is given this user's logo URL on every bind, so it never keeps
        // the previous group's picture.
        GlideUtils.getInstance().setPicture(user.getLogoUrl(), (ImageView) convertView.findViewById(R.id.iv_user_logo));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_amp_team_child, parent, false);
        }
        // Safe to index because children are requested only for positions below getChildrenCount.
        AMPContactAllResultBean.UsersBean user = children(groupPosition).get(childPosition);
        ((TextView) convertView.findViewById(R.id.tv_user_name)).setText(user.getUserName());
        GlideUtils.getInstance().setPicture(user.getLogoUrl(), (ImageView) convertView.findViewById(R.id.iv_user_logo));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children accept taps, so the host's child click handling can run.
        return true;
    }
}
