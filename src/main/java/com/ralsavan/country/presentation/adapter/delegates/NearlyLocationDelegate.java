/*
 * Shows one nearby place per row and reports which one the user picks. Rows whose item is a
 * NearlyLocationModel get the layout_nearly_pos view. Binding copies the model's PoiInfo into the
 * holder and shows its address. A tap on the location container posts a MessageSelectAddressEvents
 * carrying that PoiInfo on the default EventBus, so any subscriber receives the chosen place.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.NearlyLocationModel;
import com.ralsavan.country.data.bean.model.message.MessageSelectAddressEvents;
import com.ralsavan.country.framework.base.BaseViewHolder;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.garterex.oa.im.implaces.PoiInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description  : 附近地点列表项
 */
public class NearlyLocationDelegate extends AbsListItemAdapterDelegate<NearlyLocationModel, BaseAdapterItem, NearlyLocationDelegate.ViewHolder> {
    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Matching is by type alone, so every NearlyLocationModel row is handled here whatever its
        // position.
        return item instanceof NearlyLocationModel;
    }

    @NonNull
    @Override
    protected NearlyLocationDelegate.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_nearly_pos, parent, false);
        NearlyLocationDelegate.ViewHolder viewHolder = new NearlyLocationDelegate.ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull NearlyLocationModel item, @NonNull NearlyLocationDelegate.ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // All view work is left to the holder, which also keeps the item for later taps.
        viewHolder.bindData(item);
    }

    public class ViewHolder extends BaseViewHolder<NearlyLocationModel> {
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.ll_location)
        LinearLayout llLocation;

        /**
         * Assigned on every bind, so after recycling it refers to the row currently shown.
         */
        PoiInfo itemBean;

        private final String TAG = ViewHolder.class.getCanonicalName();

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(NearlyLocationModel itemData) {
            super.bindData(itemData);
            // itemBean is assigned before the null check; a row without info shows no address
            // and ignores taps.
            itemBean = itemData.info;
            if (itemData.info == null) {
                // The text is cleared because the holder may have been recycled from a row that
                // showed an address.
                tvLocation.setText("");
                return;
            }
            tvLocation.setText(itemData.info.getAddress());
        }

        @OnClick({R.id.ll_location})
        public void onViewClicked(View view) {
            // Switching on the id lets more views share this handler; at present only ll_location
            // is handled.
            switch (view.getId()) {
                case R.id.ll_location:
                    if (itemBean == null) {
                        break;
                    }
                    // The event is sent only when a place is bound, so subscribers never receive a
                    // selection without a PoiInfo.
                    MessageSelectAddressEvents messageSelectAddressEvents = new MessageSelectAddressEvents(2);
                    messageSelectAddressEvents.setAddress(itemBean);
                    EventBus.getDefault().post(messageSelectAddressEvents);
                    break;
            }
        }


    }
}
