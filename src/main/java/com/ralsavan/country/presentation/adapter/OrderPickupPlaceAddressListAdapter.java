/*
 * Binds one of two lists to the same row layout. When stationDataList is non-null it is used for
 * both counting and binding; dataList is read only when stationDataList is null. Each row sets its
 * selected mark from the bean's selected flag. A tap goes to the OnOptionListener overload that
 * matches the bean type. The host switches mode by assigning the public list fields and then
 * notifying.
 */
package com.ralsavan.country.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.PickupAddressListResultBean;

import java.util.List;

/**
 * Pickup places to choose from: the seller's own places (dataList) or the platform's pickup
 * stations (stationDataList), whichever list is set. Name, address and phone a row, the selected
 * place marked; a tap reports the place.
 */
public class OrderPickupPlaceAddressListAdapter extends RecyclerView.Adapter<OrderPickupPlaceAddressListAdapter.ViewHolder> {

    /**
     * Read only while stationDataList is null.
     */
    public List<PickupAddressListResultBean.PickupPlaceBean> dataList;
    /**
     * Non-null means station mode even when the list is empty; in that case no rows show, whatever
     * dataList holds.
     */
    public List<PickupAddressListResultBean.RalsavanPickupPlaceBean> stationDataList;
    /**
     * May be null; taps are then ignored.
     */
    private final OnOptionListener listener;

    public OrderPickupPlaceAddressListAdapter(List<PickupAddressListResultBean.PickupPlaceBean> dataList,
                                              List<PickupAddressListResultBean.RalsavanPickupPlaceBean> stationDataList,
                                              OnOptionListener listener) {
        this.dataList = dataList;
        this.stationDataList = stationDataList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pickup_place, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // getItemCount tests the same field, so the position binds against the same list that was
        // counted.
        if (stationDataList != null) {
            final PickupAddressListResultBean.RalsavanPickupPlaceBean station = stationDataList.get(position);
            holder.tvName.setText(station.getStationName());
            // A station has no phone line, so the phone view is cleared; otherwise a recycled row
            // would keep the number of a place bound earlier.
            holder.tvAddress.setText(station.getAddress() + ", " + station.getCityName());
            holder.tvPhone.setText("");
            // INVISIBLE keeps the mark's space, so the row layout does not shift between selected
            // and unselected rows.
            holder.ivSelected.setVisibility(station.getSelected() ? View.VISIBLE : View.INVISIBLE);
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // The position is read at tap time and so reflects later moves, while the bean
                    // is the one captured when the row was bound.
                    listener.onItemClicked(station, holder.getAdapterPosition());
                }
            });
        } else {
            final PickupAddressListResultBean.PickupPlaceBean place = dataList.get(position);
            holder.tvName.setText(place.getName());
            // Place rows add the province: address A, city C and province P show as "A, C, P".
            holder.tvAddress.setText(place.getAddress() + ", " + place.getCityName() + ", " + place.getProvinceName());
            // The phone shows as a plus sign, the prefix, a space and the number; prefix 254 with
            // mobile 700000000 gives "+254 700000000".
            holder.tvPhone.setText("+" + place.getMobilePrefix() + " " + place.getMobile());
            holder.ivSelected.setVisibility(place.getSelected() ? View.VISIBLE : View.INVISIBLE);
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClicked(place, holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (stationDataList != null) {
            return stationDataList.size();
        }
        // With neither list set, the count is 0.
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvAddress;
        TextView tvPhone;
        View ivSelected;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_place_name);
            tvAddress = itemView.findViewById(R.id.tv_place_address);
            tvPhone = itemView.findViewById(R.id.tv_place_phone);
            ivSelected = itemView.findViewById(R.id.iv_place_selected);
        }
    }

    /**
     * The two overloads are chosen at compile time by the static bean type passed in
     * onBindViewHolder.
     */
    public interface OnOptionListener {
        void onItemClicked(PickupAddressListResultBean.PickupPlaceBean pickupPlaceBean, int position);

        void onItemClicked(PickupAddressListResultBean.RalsavanPickupPlaceBean ralsavanPickupPlaceBean, int position);
    }
}
