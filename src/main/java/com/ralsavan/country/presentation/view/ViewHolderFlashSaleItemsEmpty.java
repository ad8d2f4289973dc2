package com.ralsavan.country.presentation.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.data.bean.model.HomePageFlashSaleItemBean;
import com.ralsavan.country.presentation.adapter.FlashSaleAdapter;

/**
 * Offers the same bindData and listener setter as ViewHolderFlashSaleItems, but both do nothing
 * and no views are bound.
 */
public class ViewHolderFlashSaleItemsEmpty extends RecyclerView.ViewHolder {

    public ViewHolderFlashSaleItemsEmpty(View itemView) {
        super(itemView);
    }

    /**
     * 绑定限时购的数据
     *
     * @param homePageFlashSaleItemBean
     */
    public void bindData(HomePageFlashSaleItemBean homePageFlashSaleItemBean) {
    }

    public void setOnFlashSaleClickListener(FlashSaleAdapter.OnFlashSaleClickListener onFlashSaleClickListener) {

    }
}
