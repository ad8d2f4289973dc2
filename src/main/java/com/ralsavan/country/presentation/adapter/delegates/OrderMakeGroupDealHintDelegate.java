/*
 * Renders OrderMakeGroupDealHintModel rows with a ViewHolderOrderMakeGroupDealHint inflated from
 * the group deal hint layout. Binding passes the model to the holder's bindData. The holder is
 * built from the view alone, and an OnOptionListener can be stored through setOnOptionListener.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.OrderMakeDeliveryAddressModel;
import com.ralsavan.country.data.bean.model.OrderMakeGroupDealHintModel;
import com.ralsavan.country.presentation.view.ViewHolderOrderMakeGroupDealHint;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class OrderMakeGroupDealHintDelegate extends AbsListItemAdapterDelegate<OrderMakeGroupDealHintModel, BaseAdapterItem, ViewHolderOrderMakeGroupDealHint> {

    private OnOptionListener onOptionListener;

    public OrderMakeGroupDealHintDelegate() {
        this.onOptionListener = onOptionListener;
    }

    public void setOnOptionListener(OnOptionListener onOptionListener) {
        this.onOptionListener = onOptionListener;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Matches by the runtime type of the element at the given position, not by the item
        // argument.
        return items.get(position) instanceof OrderMakeGroupDealHintModel;
    }

    @NonNull
    @Override
    protected ViewHolderOrderMakeGroupDealHint onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_make_item_group_deal_hint, parent, false);
        return new ViewHolderOrderMakeGroupDealHint(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderMakeGroupDealHintModel item, @NonNull ViewHolderOrderMakeGroupDealHint viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so every bind redraws the row from the full model.
        viewHolder.bindData(item);
    }

    public interface OnOptionListener {

        /**
         * Takes an address model and its list position, the same shape as the delivery address
         * delegate's callback.
         */
        void onSelectHomeDeliveryAddress(OrderMakeDeliveryAddressModel addressModel, int position);
    }
}
