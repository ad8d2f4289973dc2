package com.ralsavan.country.presentation.adapter;

import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Base of the favourites list and grid adapters: the shared item list (listData), the inflater (layoutInflater),
 * and the item lookups. Subclasses draw the rows.
 */
public abstract class MyBaseAdapter extends BaseAdapter {

    public List<?> listData;
    protected LayoutInflater layoutInflater;

    public MyBaseAdapter(LayoutInflater layoutInflater, List<?> listData) {
        this.layoutInflater = layoutInflater;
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
        return position;
    }
}
