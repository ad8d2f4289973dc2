/*
 * Row holder for the empty flash-sale state; bindData does nothing, so the layout alone decides
 * what is shown.
 */
package com.ralsavan.country.presentation.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ZyViewHolderFlashSaleItemsEmpty extends RecyclerView.ViewHolder {
    private static final String TAG = ViewHolderFlashSaleItemsEmpty.class.getSimpleName();

    public ZyViewHolderFlashSaleItemsEmpty(View itemView) {
        super(itemView);
    }

    public void bindData() {

    }

}
