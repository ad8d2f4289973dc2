/*
 * Adapter delegate that renders OrderMakeDeliveryAddressModel items with a
 * ViewHolderOrderMakeAddress inflated from the delivery address layout. The option listener is
 * handed to each holder when the holder is created. onBindViewHolder passes the model to the
 * holder's bindData.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.OrderMakeDeliveryAddressModel;
import com.ralsavan.country.presentation.view.ViewHolderOrderMakeAddress;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class OrderMakeDeliveryAddressDelegate extends AbsListItemAdapterDelegate<OrderMakeDeliveryAddressModel, BaseAdapterItem, ViewHolderOrderMakeAddress> {

    private OnOptionListener onOptionListener;

    public OrderMakeDeliveryAddressDelegate(OnOptionListener onOptionListener) {
        this.onOptionListener = onOptionListener;
    }

    /**
     * Only holders created after this call get the new listener, because each holder receives its
     * listener once, in onCreateViewHolder.
     */
    public void setOnOptionListener(OnOptionListener onOptionListener) {
        this.onOptionListener = onOptionListener;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Reads the element by position from the full list, so the runtime type of that element
        // alone selects this delegate.
        return items.get(position) instanceof OrderMakeDeliveryAddressModel;
    }

    @NonNull
    @Override
    protected ViewHolderOrderMakeAddress onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_make_item_delivery_address, parent, false);
        return new ViewHolderOrderMakeAddress(view, onOptionListener);
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderMakeDeliveryAddressModel item, @NonNull ViewHolderOrderMakeAddress viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored; every bind hands the full model to bindData.
        viewHolder.bindData(item);
    }

    public interface OnOptionListener {

        void onSelectHomeDeliveryAddress(OrderMakeDeliveryAddressModel addressModel, int position);
    }
}
