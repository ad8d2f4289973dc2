/*
 * Shows a RushBuyHomeModel as a full-width row with a sale title and a horizontal goods list. Each
 * holder builds one FlashGoodsItemAdapter in its constructor and later only feeds it a type and a
 * rule list. bindData takes the ongoing sale when it has rules, otherwise the upcoming one, and
 * hides the row when neither has any. The "more" link is wired once and posts the same
 * MessageFlashSale whatever model is bound.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.RushBuyHomeModel;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.GlideUtils;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.ralsavan.country.data.bean.model.RushBuyHomeResultBean;
import com.ralsavan.country.data.bean.model.message.MessageFlashSale;
import com.ralsavan.country.presentation.adapter.FlashGoodsItemAdapter;

import java.util.ArrayList;

import java.util.List;

/**
 * The home page's flash-sale block: the goods of the running sale (or the next one) with their
 * flash price; "more" opens the flash sales.
 */
public class HomePageFlashDelegate extends AbsListItemAdapterDelegate<RushBuyHomeModel, BaseAdapterItem, HomePageFlashDelegate.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Chosen by class only; a model with no sale is still claimed and hidden during bind.
        return item instanceof RushBuyHomeModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Inflated against the parent for layout params, without attaching it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_flash, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull RushBuyHomeModel item, @NonNull ViewHolder holder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so every bind reselects the sale.
        holder.bindData(item);
    }

    /**
     * A whole row of the two-column home grid.
     */
    @Override
    protected int getSpanSize(@NonNull List<BaseAdapterItem> items, int position, int itemSpanSize) {
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RushBuyHomeModel item;
        TextView tvTitle;
        /**
         * Created once per holder; binds only change its type and data list, so recycling never
         * rebuilds the adapter.
         */
        FlashGoodsItemAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_flash_title);
            RecyclerView rvGoods = itemView.findViewById(R.id.rv_flash_goods);
            // Starts with an empty list, showing no goods until bindData supplies rules.
            adapter = new FlashGoodsItemAdapter(itemView.getContext(), new ArrayList<RushBuyHomeResultBean.RushBuyRuleListBean>());
            // Horizontal and not reversed, so the first rule sits at the start edge.
            rvGoods.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            rvGoods.setAdapter(adapter);
            // Set once in the constructor and never reads item. It passes a null rule, and the
            // cast fixes the parameter type that null is passed as.
            itemView.findViewById(R.id.tv_flash_more).setOnClickListener(v -> EventBusUtils.getDefaultBus().post(
                    new MessageFlashSale(MessageFlashSale.OPT_MORE_HOME, (RushBuyHomeResultBean.RushBuyRuleListBean) null)));
        }

        public void bindData(RushBuyHomeModel item) {
            this.item = item;
            RushBuyHomeResultBean.FirstRushBuyBean sale = null;
            // 1 marks the ongoing sale and stays 1 only when the ongoing sale has rules.
            int type = 1;
            // Without flashModel or its data, sale stays null and the check below hides the row.
            if (item.flashModel != null && item.flashModel.data != null) {
                sale = item.flashModel.data.firstOngoingRushBuy;
                // An ongoing sale that is null or has no rules falls back to the upcoming sale and
                // switches type to 0, even before the upcoming sale is checked.
                if (sale == null || sale.getRushBuyRuleList() == null || sale.getRushBuyRuleList().isEmpty()) {
                    sale = item.flashModel.data.firstUpcomingRushBuy;
                    type = 0;
                }
            }
            // This second check covers an empty upcoming sale and a missing model. Example: the
            // ongoing sale has 0 rules and the upcoming one has 3, so type is 0 and 3 goods are
            // shown.
            if (sale == null || sale.getRushBuyRuleList() == null || sale.getRushBuyRuleList().isEmpty()) {
                itemView.setVisibility(View.GONE);
                return;
            }
            // Restores visibility on a recycled holder that an earlier empty model hid.
            itemView.setVisibility(View.VISIBLE);
            tvTitle.setText(sale.getActivityName());
            // The adapter gets 1 for an ongoing sale and 0 for an upcoming one.
            adapter.setType(type);
            adapter.setDataList(sale.getRushBuyRuleList());
        }
    }
}
