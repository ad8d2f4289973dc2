/*
 * Adapter delegate for one header row in a list of BaseAdapterItem. It claims each
 * HomePageGoodsHeaderModel, inflates a title layout, sets a fixed title and returns a span of 2.
 * The holder keeps the model it was last bound to. A tap on the "more" area posts a MessageGoods
 * with no payload on the default event bus, so any reaction comes from that bus's subscribers and
 * not from this class.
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


import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.HomePageGoodsHeaderModel;
import com.ralsavan.country.data.bean.model.message.MessageGoods;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

/**
 * Full-width "recommended" header above the home page's goods grid, in the layout of the other
 * home headers. "More" posts MessageGoods type 9, which opens the whole goods list.
 */
public class HomePageGoodsHeaderDelegate extends AbsListItemAdapterDelegate<HomePageGoodsHeaderModel, BaseAdapterItem, HomePageGoodsHeaderDelegate.ViewHolder> {


    /**
     * Any HomePageGoodsHeaderModel matches; nothing else about the model is read.
     */
    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        if(item instanceof HomePageGoodsHeaderModel){
            return true;
        }
        return false;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToRoot false because RecyclerView attaches the row itself;
        // ViewHolder looks up this layout's views by their flash-sale ids.
        View view = inflater.inflate(R.layout.item_favorite_page_subscribe_title_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull HomePageGoodsHeaderModel item, @androidx.annotation.NonNull ViewHolder viewHolder, @androidx.annotation.NonNull List<Object> payloads) {
        // Payloads are ignored, so a partial rebind redoes the full bind.
        viewHolder.bindData(item);
    }

    @Override
    protected int getSpanSize(@NonNull List<BaseAdapterItem> items, int position, int itemSpanSize) {
        // Returns 2 whatever itemSpanSize is, so the row fills a full line only while the grid has
        // two spans.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        /**
         * Set by bindData and not read anywhere else in this class.
         */
        public HomePageGoodsHeaderModel item;

        /**
         * The header's title, arrow and "more" views.
         */
        TextView tvFlashSaleTitle;
        ImageView ivFlashSaleArrow;
        LinearLayout llFlashSaleMore;
        RelativeLayout rlFlashSaleBar;

        public ViewHolder(View itemView){
            super(itemView);
            tvFlashSaleTitle = itemView.findViewById(R.id.tv_flash_sale_title);
            ivFlashSaleArrow = itemView.findViewById(R.id.iv_flash_sale_arrow);
            llFlashSaleMore = itemView.findViewById(R.id.ll_flash_sale_more);
            rlFlashSaleBar = itemView.findViewById(R.id.rl_flash_sale_bar);
            // The listener is set once per holder, not on each bind, and does not depend on the
            // bound item.
            itemView.findViewById(R.id.ll_flash_sale_more).setOnClickListener(v -> onClick());
        }

        public void bindData(HomePageGoodsHeaderModel item) {
            this.item = item;
            // The title is always this one string resource; nothing in the model changes it, and
            // the arrow, more and bar views keep the values the layout gives them.
            tvFlashSaleTitle.setText(R.string.recommended_tx);
        }

        /**
         * Posts only a "more" request; the home page opens the goods list.
         */
        public void onClick() {
            // The cast to String picks one MessageGoods constructor for the null argument; a bare
            // null could match more than one overload that takes a reference.
            MessageGoods message = new MessageGoods(9, (String) null);
            EventBusUtils.getDefaultBus().post(message);
        }


    }
}
