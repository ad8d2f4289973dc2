/*
 * Renders the "just for you" header above the subscribed goods in a grid list. isForViewType
 * claims any HomePageSubscribeHeaderModel, onCreateViewHolder inflates the title-bar layout it
 * shares with the shop header and binds its views, and bindData only sets the fixed title. A tap
 * on the "more" area posts a MessageSubscribe more-message on the default event bus for a
 * subscriber to act on.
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
import com.ralsavan.country.data.bean.model.HomePageSubscribeHeaderModel;
import com.ralsavan.country.data.bean.model.message.MessageSubscribe;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class HomePageSubscribeHeaderDelegate extends AbsListItemAdapterDelegate<HomePageSubscribeHeaderModel, BaseAdapterItem, HomePageSubscribeHeaderDelegate.ViewHolder> {


    /**
     * A pure type test; the model's fields play no part in choosing this row.
     */
    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        if(item instanceof HomePageSubscribeHeaderModel){
            return true;
        }
        return false;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Same layout as the shop header row, so the two headers differ only in title text and the
        // message type they post.
        View view = inflater.inflate(R.layout.item_favorite_page_subscribe_title_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull HomePageSubscribeHeaderModel item, @androidx.annotation.NonNull ViewHolder viewHolder, @androidx.annotation.NonNull List<Object> payloads) {
        // Payloads are ignored, so any change rebinds the whole header.
        viewHolder.bindData(item);
    }

    /**
     * Returns 2 for every position, twice the span of a goods cell, so the header fills the width
     * of two cells.
     */
    @Override
    protected int getSpanSize(@NonNull List<BaseAdapterItem> items, int position, int itemSpanSize) {
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        /**
         * Stored by bindData but not used by onClick.
         */
        public HomePageSubscribeHeaderModel item;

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
            // Creates the matching view binding, which assigns the package-private fields above
            // and attaches the debounced click listener.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(HomePageSubscribeHeaderModel item) {
            this.item = item;
            tvFlashSaleTitle.setText(R.string.just_for_you_tv);
        }

        @OnClick(R.id.ll_flash_sale_more)
        public void onClick() {
            EventBusUtils.getDefaultBus().post(MessageSubscribe.newMsgMore());
        }


    }
}
