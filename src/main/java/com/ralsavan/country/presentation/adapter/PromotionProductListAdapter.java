/*
 * Lists promotion products in item_product_normal_layout rows, each bound by a
 * ViewHolderNormalProduct that receives the product at its position and the option listener given
 * to the constructor.
 */
package com.ralsavan.country.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.presentation.view.ViewHolderNormalProduct;

import java.util.ArrayList;
import java.util.List;

public class PromotionProductListAdapter extends RecyclerView.Adapter<ViewHolderNormalProduct> {

    public List<ProductItemBean> dataList = new ArrayList<>();
    private ViewHolderNormalProduct.OnOptionListener optionListener;

    private Context context;

    public PromotionProductListAdapter(List<ProductItemBean> dataList, ViewHolderNormalProduct.OnOptionListener optionListener) {
        this.dataList = dataList;
        this.optionListener = optionListener;
    }


    @Override
    public ViewHolderNormalProduct onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the parent on each holder creation and handed to the new
        // holder before any bind, so every holder works with the RecyclerView's context.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_normal_layout, parent, false);
        ViewHolderNormalProduct productNormal = new ViewHolderNormalProduct(view);
        productNormal.setContext(context);
        return productNormal;
    }

    @Override
    public void onBindViewHolder(ViewHolderNormalProduct holder, int position) {
        // Every row receives the same listener instance, passed on unchanged even when it is null.
        holder.bindData(dataList.get(position), optionListener);
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }


}
