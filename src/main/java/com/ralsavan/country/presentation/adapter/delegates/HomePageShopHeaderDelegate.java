/*
 * Renders the "nearby shops" header row of a grid list. isForViewType claims any
 * HomePageShopHeaderModel, onCreateViewHolder inflates the shared title-bar layout and binds its
 * views, and onBindViewHolder only sets the fixed title. A tap on the "more" area posts a
 * MessageShopBanner more-message on the default event bus, so whatever subscribes there decides
 * what happens next; the row keeps no other state.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.HomePageShopHeaderModel;
import com.ralsavan.country.data.bean.model.message.MessageShopBanner;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class HomePageShopHeaderDelegate extends AbsListItemAdapterDelegate<HomePageShopHeaderModel, BaseAdapterItem, HomePageShopHeaderDelegate.ViewHolder> {


    /**
     * A pure type test that never looks at the item's contents, so every shop header model gets
     * this row.
     */
    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        if(item instanceof HomePageShopHeaderModel){
            return true;
        }
        return false;
    }

    @NonNull
    @Override
    protected HomePageShopHeaderDelegate.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Same layout as the subscribe header row; only the title text and the posted message
        // differ. attachToRoot is false because the RecyclerView adds the view itself.
        View view = inflater.inflate(R.layout.item_favorite_page_subscribe_title_layout, parent, false);
        HomePageShopHeaderDelegate.ViewHolder viewHolder = new HomePageShopHeaderDelegate.ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull HomePageShopHeaderModel item, @androidx.annotation.NonNull HomePageShopHeaderDelegate.ViewHolder viewHolder, @androidx.annotation.NonNull List<Object> payloads) {
        // Payloads are ignored, so a partial update rebinds the whole row.
        viewHolder.bindData(item);
    }

    /**
     * Returns 2 for every position, against 1 for a goods cell, so the header spans the width of
     * two goods cells.
     */
    @Override
    protected int getSpanSize(@NonNull List<BaseAdapterItem> items, int position, int itemSpanSize) {
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        /**
         * Last bound model. bindData sets it, but the click handler never reads it.
         */
        public HomePageShopHeaderModel item;

        /**
         * These fields are package-private so the binding class in this package can assign them.
         */
        @BindView(R.id.tv_flash_sale_title)
        TextView tvFlashSaleTitle;
        @BindView(R.id.iv_flash_sale_arrow)
        ImageView ivFlashSaleArrow;
        @BindView(R.id.ll_flash_sale_more)
        LinearLayout llFlashSaleMore;
        @BindView(R.id.rl_flash_sale_bar)
        RelativeLayout rlFlashSaleBar;

        public ViewHolder(View itemView){
            super(itemView);
            // Creates the matching view binding, which fills the fields below and wires the
            // container click to onClick. The fields are null until this runs.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(HomePageShopHeaderModel item) {
            this.item = item;
            tvFlashSaleTitle.setText(R.string.nearby_shops);
        }

        @OnClick(R.id.ll_flash_sale_more)
        public void onClick() {
            EventBusUtils.getDefaultBus().post(MessageShopBanner.newMsgMore());
        }


    }
}
