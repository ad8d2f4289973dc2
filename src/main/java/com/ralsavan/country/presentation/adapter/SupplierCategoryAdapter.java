/*
 * Backs an ExpandableListView with a two-level category tree. Each CategoryBean is a group and the
 * entries of its getChildList are that group's children, and both kinds of row show the name from
 * getEshopCategoryName. Row views are reused through convertView, so each call overwrites the
 * text. Ids are plain positions and are marked unstable, so the list cannot track items across
 * data changes.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.SupplierCategoryListBean;

import java.util.List;

/**
 * A shop's goods categories as an expandable list: the categories as groups, their
 * sub-categories as children.
 */
public class SupplierCategoryAdapter extends BaseExpandableListAdapter {

    /**
     * Used only to get the inflater for new row views.
     */
    private final Context context;
    private final List<SupplierCategoryListBean.CategoryBean> dataList;

    public SupplierCategoryAdapter(Context context, List<SupplierCategoryListBean.CategoryBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Shared by the count, lookup and view methods; groupPosition must be in range.
     */
    private List<SupplierCategoryListBean.CategoryBean.ChildListBean> children(int groupPosition) {
        return dataList.get(groupPosition).getChildList();
    }

    @Override
    public int getGroupCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<SupplierCategoryListBean.CategoryBean.ChildListBean> list = children(groupPosition);
        // A group whose child list is null shows with no children instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Using the position as the id means ids change when groups are inserted or removed, which
        // matches hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups; for example, the first child of every group has id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A view is inflated only when there is none to reuse; a reused view keeps its old
            // text until the next line replaces it.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_supplier_category, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_category_name)).setText(dataList.get(groupPosition).getEshopCategoryName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_supplier_category_child, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_category_name)).setText(children(groupPosition).get(childPosition).getEshopCategoryName());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Lets child rows be tapped so the list's child-click listener fires.
        return true;
    }
}
