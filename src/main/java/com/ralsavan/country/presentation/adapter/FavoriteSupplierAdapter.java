/*
 * Fills each row of a favourite-supplier list with the company name from a FavoriteSupplierBeen. A
 * recycled row view is reused when one is passed in, and the row's selection box is always hidden.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.model.FavoriteSupplierBeen;
import com.ralsavan.country.framework.util.GlideUtils;

import java.util.List;

/**
 * Favourite suppliers in view mode: one name a row.
 */
public class FavoriteSupplierAdapter extends MyBaseAdapter {

    public FavoriteSupplierAdapter(LayoutInflater inflater, List<?> listData) {
        super(inflater, listData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_favorite_supplier, parent, false);
        }
        // The item is cast to FavoriteSupplierBeen, so the list must hold only such beans.
        FavoriteSupplierBeen bean = (FavoriteSupplierBeen) listData.get(position);
        ((TextView) convertView.findViewById(R.id.tv_supplier_name)).setText(bean.getCompanyName());
        CheckBox cbSelect = convertView.findViewById(R.id.cb_select);
        // The row layout has a check box that view mode never shows.
        cbSelect.setVisibility(View.GONE);
        return convertView;
    }
}
