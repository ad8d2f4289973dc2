/*
 * Shows ProductItemBean entries in a RecyclerView using the shared ViewHolderNormalProduct row.
 * The same option listener is handed to every row on each bind, so row actions report back to one
 * caller.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.presentation.view.ViewHolderNormalProduct;

import java.util.ArrayList;
import java.util.List;

public class SubscribeProductListAdapter extends RecyclerView.Adapter<ViewHolderNormalProduct> {

    /**
     * The initial empty list is replaced by the constructor argument. If that argument is null,
     * getItemCount reports 0.
     */
    public List<ProductItemBean> dataList = new ArrayList<>();

    private ViewHolderNormalProduct.OnOptionListener optionListener;

    public SubscribeProductListAdapter(List<ProductItemBean> dataList, ViewHolderNormalProduct.OnOptionListener optionListener) {
        this.dataList = dataList;
        this.optionListener = optionListener;
    }

    @Override
    public ViewHolderNormalProduct onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_normal_layout, parent, false);
        return new ViewHolderNormalProduct(view);
    }

    @Override
    public void onBindViewHolder(ViewHolderNormalProduct holder, int position) {
        ProductItemBean item = dataList.get(position);
        // The listener is passed on every bind, not at creation, so recycled holders always get it
        // along with the new item.
        holder.bindData(item, optionListener);
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

}
