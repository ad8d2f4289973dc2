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
 * Favourite goods in edit mode: like the view mode, with a check box on each row while delete
 * mode is on. The check state is the bean's select flag.
 */
public class FavoriteProductEditAdapter extends MyBaseAdapter {

    private boolean deleteStatus = true;

    public FavoriteProductEditAdapter(LayoutInflater inflater, List<?> listData) {
        super(inflater, listData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_favorite_product, parent, false);
        }
        FavoriteProductBean bean = (FavoriteProductBean) listData.get(position);
        ((TextView) convertView.findViewById(R.id.tv_product_name)).setText(bean.getGoodsName());
        ((TextView) convertView.findViewById(R.id.tv_product_price)).setText(CommonConstants.countryUnit + " " + bean.getMinPrice());
        GlideUtils.getInstance().setPicture(bean.getCoverUrl(), (ImageView) convertView.findViewById(R.id.iv_product_image), R.drawable.image_default);
        CheckBox cbSelect = convertView.findViewById(R.id.cb_select);
        cbSelect.setVisibility(deleteStatus ? View.VISIBLE : View.GONE);
        cbSelect.setChecked(bean.isSelect());
        cbSelect.setClickable(false);
        return convertView;
    }

    /**
     * Whether the rows are in delete mode, where each row shows its check box.
     */
    public boolean getSelectItemsStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(boolean deleteStatus) {
        this.deleteStatus = deleteStatus;
        notifyDataSetChanged();
    }

    /**
     * How many items are checked for deletion.
     */
    public int getSelectItemsCounts() {
        int count = 0;
        if (listData != null) {
            for (Object o : listData) {
                if (((FavoriteProductBean) o).isSelect()) {
                    count++;
                }
            }
        }
        return count;
    }
}
