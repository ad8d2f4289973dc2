/*
 * Shows a HomePageGroupDealsModel as a full-width row holding a horizontal RecyclerView of deal
 * goods. On each bind with a non-empty deal list, the holder gives the inner list a new
 * LinearLayoutManager and an anonymous adapter over that list. The inner adapter inflates one cell
 * per deal, fills in the name and cover picture, and attaches a click that posts a MessageGoods
 * carrying the tapped deal bean. A missing or empty deal list collapses the whole row.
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
import com.ralsavan.country.data.bean.model.HomePageGroupDealsModel;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.GlideUtils;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.ralsavan.country.data.bean.model.GroupDealListBean;
import com.ralsavan.country.data.bean.model.message.MessageGoods;

import java.util.List;

/**
 * The home page's group-deal block: goods sold as group deals; a tap posts MessageGoods type 18,
 * which opens the group-deal goods.
 */
public class HomePageGroupDealsDelegate extends AbsListItemAdapterDelegate<HomePageGroupDealsModel, BaseAdapterItem, HomePageGroupDealsDelegate.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Only the class is tested; a model without deals is hidden later in bindData.
        return item instanceof HomePageGroupDealsModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // The row is inflated with the parent's layout params and not attached.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_group_deals, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull HomePageGroupDealsModel item, @NonNull ViewHolder holder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so every bind rebuilds the inner list.
        holder.bindData(item);
    }

    /**
     * A whole row of the two-column home grid.
     */
    @Override
    protected int getSpanSize(@NonNull List<BaseAdapterItem> items, int position, int itemSpanSize) {
        // Two spans give the deal strip a whole row of the grid.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public HomePageGroupDealsModel item;
        /**
         * Found once per holder; its layout manager and adapter are replaced on every bind.
         */
        RecyclerView rvDeals;

        public ViewHolder(View itemView) {
            super(itemView);
            rvDeals = itemView.findViewById(R.id.rv_group_deals);
        }

        public void bindData(HomePageGroupDealsModel item) {
            this.item = item;
            // A null bean, a null list and an empty list all hide the row.
            if (item.groupDealListBean == null || item.groupDealListBean.getDataList() == null || item.groupDealListBean.getDataList().isEmpty()) {
                // GONE frees the row's space while the item stays in the outer list.
                itemView.setVisibility(View.GONE);
                return;
            }
            // Needed because a recycled holder may still be hidden from an earlier empty model.
            itemView.setVisibility(View.VISIBLE);
            // Final so the inner adapter can capture it. The inner adapter reads this list
            // directly, so 4 deals give 4 cells in list order.
            final List<GroupDealListBean.DataListBean> deals = item.groupDealListBean.getDataList();
            // A new manager is made on each bind; setting it replaces the one from the previous
            // bind.
            rvDeals.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // A new adapter per bind drops all cells of the previous model.
            rvDeals.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    // The empty anonymous subclass exists because RecyclerView.ViewHolder is
                    // abstract. It holds no view fields, so each bind looks its views up again.
                    return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_group_deal_goods, parent, false)) {
                    };
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    // position runs from 0 to deals.size() - 1, as getItemCount reports.
                    final GroupDealListBean.DataListBean deal = deals.get(position);
                    ((TextView) holder.itemView.findViewById(R.id.tv_goods_name)).setText(deal.getGoodsName());
                    GlideUtils.getInstance().setPicture(deal.getCoverUrl(), (ImageView) holder.itemView.findViewById(R.id.iv_goods_pic), R.drawable.image_default);
                    // Set on every bind, so a recycled cell's listener is replaced and captures
                    // this position's deal.
                    holder.itemView.setOnClickListener(v -> {
                        // Type 18 is created with a null string, and the deal is attached
                        // afterwards through the public groupGoodsBean field.
                        MessageGoods message = new MessageGoods(18, (String) null);
                        message.groupGoodsBean = deal;
                        EventBusUtils.getDefaultBus().post(message);
                    });
                }

                @Override
                public int getItemCount() {
                    // The count always follows the list captured at bind time.
                    return deals.size();
                }
            });
        }
    }
}
