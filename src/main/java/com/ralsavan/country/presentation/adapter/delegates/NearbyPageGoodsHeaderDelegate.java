/*
 * Shows a header row above the nearby goods list with three options, maps, promotion and nearest,
 * and broadcasts which of them was tapped. The holder keeps the last bound model, but the click
 * handler never reads it. Each click posts a MessageNearbyFragment carrying a code and the tapped
 * view to the default event bus. Any subscriber on that bus decides what happens next.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.NearbyPageGoodsHeaderModel;
import com.ralsavan.country.data.bean.model.message.MessageNearbyFragment;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class NearbyPageGoodsHeaderDelegate extends AbsListItemAdapterDelegate<NearbyPageGoodsHeaderModel, BaseAdapterItem, NearbyPageGoodsHeaderDelegate.ViewHolder> {
    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Matches by type alone, so every NearbyPageGoodsHeaderModel in the list gets this header
        // layout.
        if (item instanceof NearbyPageGoodsHeaderModel) {
            return true;
        }
        return false;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nearby_page_goods_title, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull NearbyPageGoodsHeaderModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        viewHolder.bindData(item);
    }

    @Override
    protected int getSpanSize(@NonNull List<BaseAdapterItem> items, int position, int spanCount) {
        // Returns 2 whatever spanCount is. With a span count of 2 the header fills a whole row;
        // with 4 it would fill half a row.
        return 2;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_maps)
        TextView tvMaps;
        @BindView(R.id.tv_promotion)
        TextView tvPromotion;
        @BindView(R.id.tv_nearest)
        TextView tvNearest;
        public NearbyPageGoodsHeaderModel item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(NearbyPageGoodsHeaderModel item) {
            // Only stores the model and changes no view, so the header looks the same for every
            // model.
            this.item = item;
        }

        @OnClick({R.id.tv_maps,R.id.tv_nearest,R.id.tv_promotion})
        public void oClick(View view){
            // Codes by view: tv_maps posts 0, tv_promotion posts 1 and tv_nearest posts 2, and
            // subscribers tell the options apart by this number. A view with any other id posts
            // nothing.
            switch (view.getId()){
                case R.id.tv_maps:
                    MessageNearbyFragment message = new MessageNearbyFragment(0,view);
                    EventBusUtils.getDefaultBus().post(message);
                    break;
                case R.id.tv_promotion:
                    MessageNearbyFragment message1 = new MessageNearbyFragment(1,view);
                    EventBusUtils.getDefaultBus().post(message1);
                    break;
                case R.id.tv_nearest:
                    MessageNearbyFragment message2 = new MessageNearbyFragment(2,view);
                    EventBusUtils.getDefaultBus().post(message2);
                    break;
            }
        }
    }
}
