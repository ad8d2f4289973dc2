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
 * Favourite suppliers in edit mode: a check box on each row while delete mode is on; the check
 * state is the bean's select flag.
 */
public class FavoriteSupplierEditMendAdapter extends MyBaseAdapter {

    private boolean deleteStatus = true;

    public FavoriteSupplierEditMendAdapter(LayoutInflater inflater, List<?> listData) {
        super(inflater, listData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_favorite_supplier, parent, false);
        }
        FavoriteSupplierBeen bean = (FavoriteSupplierBeen) listData.get(position);
        ((TextView) convertView.findViewById(R.id.tv_supplier_name)).setText(bean.getCompanyName());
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
                if (((FavoriteSupplierBeen) o).isSelect()) {
                    count++;
                }
            }
        }
        return count;
    }
}
