package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.data.bean.model.CategoryOtherBean;
import com.ralsavan.country.data.bean.model.CategoryOtherChildrenBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lower-level categories on the category page, one name a grid cell.
 */
public class ThridCategoryAdapter extends RecyclerView.Adapter<ThridCategoryAdapter.ViewHolder> {

    public List<Object> listData;
    private final Context context;

    public ThridCategoryAdapter(Context context, List<?> listData) {
        this.context = context;
        this.listData = (List<Object>) listData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_third_category, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Object item = listData.get(position);
        String name = item instanceof CategoryOtherBean ? ((CategoryOtherBean) item).getCategoryNameEn()
                : item instanceof CategoryOtherChildrenBean ? ((CategoryOtherChildrenBean) item).getCategoryNameEn() : String.valueOf(item);
        holder.text(R.id.tv_category_name).setText(name);
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }

        TextView text(int id) {
            return (TextView) itemView.findViewById(id);
        }

        ImageView image(int id) {
            return (ImageView) itemView.findViewById(id);
        }

        View view(int id) {
            return itemView.findViewById(id);
        }
    }
}
