/*
 * Renders the order footer row for OrderMakeFooterModel items and manages the footer holder's
 * event bus registration as the row enters and leaves the window. Each holder is built with the
 * shared PublishSubject for total updates and with the coupon click callback. The last holder
 * created is kept in holderOrderFooter. Attach registers a holder that is not yet registered, and
 * detach calls its unRegistBus, so a footer is registered while attached and released when it
 * leaves the window.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.OrderMakeFooterModel;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.presentation.view.ViewHolderOrderFooter;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class OrderMakeFooterDelegate extends AbsListItemAdapterDelegate<OrderMakeFooterModel, BaseAdapterItem, ViewHolderOrderFooter> {

    private PublishSubject<Integer> updateTotalDataSubject;
    private ViewHolderOrderFooter.OnCouponClick onCouponClick;
    /**
     * Overwritten by every onCreateViewHolder call, so when there are several footer holders it
     * refers to the newest one.
     */
    ViewHolderOrderFooter holderOrderFooter;

    public OrderMakeFooterDelegate(PublishSubject<Integer> updateTotalDataSubject, ViewHolderOrderFooter.OnCouponClick listener) {
        this.updateTotalDataSubject = updateTotalDataSubject;
        this.onCouponClick = listener;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Matches by the runtime type of the element at the given position.
        return items.get(position) instanceof OrderMakeFooterModel;
    }

    @NonNull
    @Override
    protected ViewHolderOrderFooter onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_make_item_footer, parent, false);
        holderOrderFooter = new ViewHolderOrderFooter(view, updateTotalDataSubject, onCouponClick);
        return holderOrderFooter;
    }

    @Override
    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // A holder unregistered on detach registers again when it comes back.
        if (holder instanceof ViewHolderOrderFooter && !EventBusUtils.getDefaultBus().isRegistered(holder)) {
            EventBusUtils.getDefaultBus().register(holder);
        }
    }

    @Override
    protected void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Unregisters the holder passed in.
        if (holder instanceof ViewHolderOrderFooter) {
            ((ViewHolderOrderFooter) holder).unRegistBus();
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderMakeFooterModel item, @NonNull ViewHolderOrderFooter viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored; every bind passes the full model to bindData.
        viewHolder.bindData(item);
    }
}
