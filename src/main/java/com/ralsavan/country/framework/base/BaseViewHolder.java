/*
 * Base RecyclerView view holder that keeps the item last passed to bindData in itemData, for
 * subclasses to read.
 */
package com.ralsavan.country.framework.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public T itemData;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void bindData(T data) {
        itemData = data;
    }
}
