/*
 * Feeds an AdapterView with category names from a list of mixed type. Each row view is inflated
 * once and reused through convertView, and its name is chosen by the item's runtime type.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.CategoryOtherBean;
import com.ralsavan.country.data.bean.model.CategoryOtherChildrenBean;

import java.util.List;

/**
 * Lower-level categories on the category page, one name a row (second-level categories or their
 * children).
 */
public class ThridCategoryAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Public and untyped, so it can hold CategoryOtherBean items, CategoryOtherChildrenBean items
     * or any other objects.
     */
    public List<?> listData;

    public ThridCategoryAdapter(Context context, List<?> listData) {
        this.context = context;
        this.listData = listData;
    }

    @Override
    public int getCount() {
        return listData == null ? 0 : listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_third_category, parent, false);
        }
        Object item = listData.get(position);
        // Both bean types show their English name through getCategoryNameEn. Any other object
        // falls back to String.valueOf, so a null entry shows "null".
        String name = item instanceof CategoryOtherBean ? ((CategoryOtherBean) item).getCategoryNameEn()
                : item instanceof CategoryOtherChildrenBean ? ((CategoryOtherChildrenBean) item).getCategoryNameEn() : String.valueOf(item);
        ((TextView) convertView.findViewById(R.id.tv_category_name)).setText(name);
        return convertView;
    }
}
