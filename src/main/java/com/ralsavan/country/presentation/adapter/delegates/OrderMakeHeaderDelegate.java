/*
 * Renders OrderMakeHeaderModel rows with ViewHolderOrderHeader, inflated from the header layout,
 * and gives each holder an OnOptionListener as the holder is created. onBindViewHolder hands the
 * model to bindData. The interface declares four callbacks, and each receives the header model and
 * a list position.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.OrderMakeHeaderModel;
import com.ralsavan.country.presentation.view.ViewHolderOrderHeader;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class OrderMakeHeaderDelegate extends AbsListItemAdapterDelegate<OrderMakeHeaderModel, BaseAdapterItem, ViewHolderOrderHeader> {

    private OnOptionListener onOptionListener;

    public OrderMakeHeaderDelegate(OnOptionListener onOptionListener) {
        this.onOptionListener = onOptionListener;
    }

    /**
     * Reaches only holders created afterwards; holders that already exist were given the earlier
     * value in onCreateViewHolder.
     */
    public void setOnOptionListener(OnOptionListener onOptionListener) {
        this.onOptionListener = onOptionListener;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Matches by the runtime type of the element at the given position.
        return items.get(position) instanceof OrderMakeHeaderModel;
    }

    @NonNull
    @Override
    protected ViewHolderOrderHeader onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_make_item_header, parent, false);
        return new ViewHolderOrderHeader(view, onOptionListener);
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderMakeHeaderModel item, @NonNull ViewHolderOrderHeader viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored; each bind passes the whole model to bindData.
        viewHolder.bindData(item);
    }

    public interface OnOptionListener {

        void onEnterTerms(OrderMakeHeaderModel model, int position);

        void onChat(OrderMakeHeaderModel model, int position);

        void onSelectSettleMethod(OrderMakeHeaderModel model, int position);

        void onSelectPickupWay(OrderMakeHeaderModel model, int position);
    }
}
