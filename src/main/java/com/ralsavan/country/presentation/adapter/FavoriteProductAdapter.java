/*
 * Fills each row of a favourite-goods list from a FavoriteProductBean: goods name, the currency
 * unit with the lowest price, and the cover picture. A recycled row view is reused when the list
 * passes one in, and the row's selection box is hidden on every bind, so this list only shows
 * goods and offers no way to pick them.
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
import com.ralsavan.country.data.bean.model.FavoriteProductBean;
import com.ralsavan.country.framework.util.GlideUtils;

import java.util.List;

/**
 * Favourite goods in view mode: picture, name and price a cell.
 */
public class FavoriteProductAdapter extends MyBaseAdapter {

    public FavoriteProductAdapter(LayoutInflater inflater, List<?> listData) {
        super(inflater, listData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_favorite_product, parent, false);
        }
        // The item at the position is cast to FavoriteProductBean, so the list given to the
        // constructor must hold only such beans.
        FavoriteProductBean bean = (FavoriteProductBean) listData.get(position);
        ((TextView) convertView.findViewById(R.id.tv_product_name)).setText(bean.getGoodsName());
        ((TextView) convertView.findViewById(R.id.tv_product_price)).setText(CommonConstants.countryUnit + " " + bean.getMinPrice());
        // While the cover loads, or if it fails, the image view shows image_default.
        GlideUtils.getInstance().setPicture(bean.getCoverUrl(), (ImageView) convertView.findViewById(R.id.iv_product_image), R.drawable.image_default);
        CheckBox cbSelect = convertView.findViewById(R.id.cb_select);
        // The row layout carries a check box, and view mode keeps it gone.
        cbSelect.setVisibility(View.GONE);
        return convertView;
    }
}
