/*
 * Each item of the address list is drawn by one of three delegates registered in the constructor,
 * and the AdapterDelegates manager picks the delegate whose isForViewType accepts the item. The
 * nested delegate handles CurrentLocationModel items and inflates the nearby-place layout for
 * them. Its view holder remembers the PoiInfo it was last bound to. A tap on ll_location posts a
 * MessageSelectAddressEvents made with 2 on the default EventBus, carrying that PoiInfo to the
 * subscriber that picks the address.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garterex.oa.im.implaces.PoiInfo;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;
import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.CurrentLocationModel;
import com.ralsavan.country.data.bean.model.message.MessageSelectAddressEvents;
import com.ralsavan.country.presentation.adapter.delegates.NearlyLocationDelegate;
import com.ralsavan.country.presentation.adapter.delegates.RangeLocationDelegate;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Rows of the address picker: the distance range, the place at the map's centre, and the places
 * near it. Tapping a place posts it as the selected address.
 */
public class AddressListAdapter extends ListDelegationAdapter<List<BaseAdapterItem>> {

    public AddressListAdapter() {
        this.delegatesManager.addDelegate(new RangeLocationDelegate());
        this.delegatesManager.addDelegate(new CurrentLocationDelegate());
        this.delegatesManager.addDelegate(new NearlyLocationDelegate());
    }

    /**
     * The place at the map's centre, drawn like a nearby place.
     */
    static class CurrentLocationDelegate extends AbsListItemAdapterDelegate<CurrentLocationModel, BaseAdapterItem, CurrentLocationDelegate.ViewHolder> {

        @Override
        protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
            // Accepts only CurrentLocationModel, so any other item in the list has to be claimed
            // by one of the other two delegates.
            return item instanceof CurrentLocationModel;
        }

        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
            // The layout must hold tv_location and ll_location, because the view holder looks both
            // up by id.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_nearly_pos, parent, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull CurrentLocationModel item, @NonNull ViewHolder holder, @NonNull List<Object> payloads) {
            holder.bindData(item.info);
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvLocation;
            PoiInfo info;

            ViewHolder(View itemView) {
                super(itemView);
                tvLocation = itemView.findViewById(R.id.tv_location);
                // The listener is set once per holder, and the lambda reads info only when tapped,
                // so it posts the item bound last rather than the one bound when the holder was
                // made.
                itemView.findViewById(R.id.ll_location).setOnClickListener(v -> {
                    MessageSelectAddressEvents message = new MessageSelectAddressEvents(2);
                    message.setAddress(info);
                    EventBus.getDefault().post(message);
                });
            }

            void bindData(PoiInfo info) {
                this.info = info;
                // A null info is still stored but leaves the old text in place, so a recycled row
                // can show an earlier address while a tap posts null.
                if (info != null) {
                    tvLocation.setText(info.getAddress());
                }
            }
        }
    }
}
