/*
 * Shows second-level categories in a ListView by their English names and highlights at most one
 * row, the one whose position was passed to setPosition. The highlighted row gets white text on
 * catogory_second_bg, and every other row gets black text on catogory_frist_bg. Rows are recycled
 * through a tagged ViewHolder. setPosition does not redraw anything itself, so the change shows
 * the next time rows are built, for example after notifyDataSetChanged.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.CategoryOtherBean;
import com.ralsavan.country.framework.util.UIUtils;

import java.util.List;

public class CategorySecondAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Public and read on every call, so replacing or changing it takes effect at the next getView
     * or getCount.
     */
    public List<CategoryOtherBean> listData;

    /**
     * -1 matches no position, so no row is highlighted until setPosition is called.
     */
    private int index = -1;

    public CategorySecondAdapter(Context context, List<CategoryOtherBean> listData) {
        mInflater = LayoutInflater.from(context);
        this.listData = listData;
    }

    @Override
    public int getCount() {
        if (listData != null) {
            return listData.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Has no null check; ListView asks only for positions below getCount, which is 0 for a
        // null list.
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so ids are not stable when the list changes.
        return position;
    }

    public void setPosition(int index) {
        this.index = index;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        CategoryOtherBean categoryOtherBean = listData.get(position);

        // Views are inflated and looked up only for a new row; a recycled row reuses the holder
        // stored in its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.category_list_item2, null);
            holder.secondCategoryTextView = (TextView) convertView.findViewById(R.id.tv_category_name);
            holder.secondCategoryLinearLayout = (LinearLayout) convertView.findViewById(R.id.ll_category_second);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set the text color and the background, so a recycled row never keeps the
        // highlight of the row it showed before.
        if (index == position) {
            holder.secondCategoryTextView.setTextColor(Color.WHITE);
            holder.secondCategoryLinearLayout.setBackgroundColor(UIUtils.getApplicationContext().getResources().getColor(R.color.catogory_second_bg));
        } else {
            holder.secondCategoryTextView.setTextColor(Color.BLACK);
            holder.secondCategoryLinearLayout.setBackgroundColor(UIUtils.getApplicationContext().getResources().getColor(R.color.catogory_frist_bg));
        }
        holder.secondCategoryTextView.setText(categoryOtherBean.getCategoryNameEn());
        return convertView;
    }

    private class ViewHolder {
        TextView secondCategoryTextView;
        LinearLayout secondCategoryLinearLayout;
    }

}
