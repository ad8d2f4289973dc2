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
import com.ralsavan.country.data.bean.model.SupplierCategoryListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A shop's goods categories, one name a row.
 */
public class SupplierCategoryAdapter extends RecyclerView.Adapter<SupplierCategoryAdapter.ViewHolder> {

    public List<SupplierCategoryListBean.CategoryBean> dataList;
    private final Context context;

    public SupplierCategoryAdapter(Context context, List<SupplierCategoryListBean.CategoryBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_supplier_category, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SupplierCategoryListBean.CategoryBean item = dataList.get(position);
        holder.text(R.id.tv_category_name).setText(item.getEshopCategoryName());
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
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
