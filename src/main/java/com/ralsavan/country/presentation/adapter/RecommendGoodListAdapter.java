/*
 * Shows recommended products in item_product_normal_layout rows, each bound by a
 * ViewHolderRecommendProducts from the ProductItemBean at its position. The list is kept by
 * reference, and a null list shows no rows.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.presentation.view.ViewHolderRecommendProducts;

import java.util.List;

public class RecommendGoodListAdapter extends RecyclerView.Adapter<ViewHolderRecommendProducts> {

    public List<ProductItemBean> dataList;

    public RecommendGoodListAdapter(List<ProductItemBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ViewHolderRecommendProducts onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_normal_layout, parent, false);
        return new ViewHolderRecommendProducts(view);
    }

    @Override
    public void onBindViewHolder(ViewHolderRecommendProducts holder, int position) {
        // Unlike the promotion adapter that uses the same layout, this one passes neither a
        // listener nor a context to the holder.
        holder.bindData(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }
}
