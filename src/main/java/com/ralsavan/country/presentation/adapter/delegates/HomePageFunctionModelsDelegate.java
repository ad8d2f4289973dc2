/*
 * Shows a HomePageFunctionsModel as a full-width row of fixed shortcut views that act the same for
 * any model. All listeners are attached once in the ViewHolder constructor and post on the default
 * event bus. The flash-sale shortcut posts a MessageFlashSale directly. The goods shortcuts go
 * through postGoods with a type code, and the shop shortcuts go through postBanner with a code.
 * bindData only stores the model, so the subscribing page alone decides what each tap opens.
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
import com.ralsavan.country.data.bean.model.HomePageFunctionsModel;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.GlideUtils;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.ralsavan.country.data.bean.model.RushBuyHomeResultBean;
import com.ralsavan.country.data.bean.model.message.MessageFlashSale;
import com.ralsavan.country.data.bean.model.message.MessageGoods;
import com.ralsavan.country.data.bean.model.message.MessageShopBanner;

import java.util.List;

/**
 * The home page's shortcut row: flash sales, discounts, new arrivals, hot goods, all goods, nearby stores,
 * buying posts, stories, subscribed goods and brands. Each
 * posts the message the home page turns into that list.
 */
public class HomePageFunctionModelsDelegate extends AbsListItemAdapterDelegate<HomePageFunctionsModel, BaseAdapterItem, HomePageFunctionModelsDelegate.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Matched by class only; no field of the model is checked.
        return item instanceof HomePageFunctionsModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Inflated with the parent's layout params but left for RecyclerView to attach.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_function_models, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull HomePageFunctionsModel item, @NonNull ViewHolder holder, @NonNull List<Object> payloads) {
        // Payloads are unused, and bindData does no view work anyway.
        holder.bindData(item);
    }

    /**
     * A whole row of the two-column home grid.
     */
    @Override
    protected int getSpanSize(@NonNull List<BaseAdapterItem> items, int position, int itemSpanSize) {
        // Two spans fill the row, so the shortcuts never share it with a goods cell.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Stored on bind but never read by any listener.
         */
        public HomePageFunctionsModel item;

        public ViewHolder(View itemView) {
            super(itemView);
            // Posts the same "more" request as the flash block's link, with a null rule, whatever
            // model is bound.
            itemView.findViewById(R.id.tv_function_flash_sale).setOnClickListener(v -> EventBusUtils.getDefaultBus().post(
                    new MessageFlashSale(MessageFlashSale.OPT_MORE_HOME, (RushBuyHomeResultBean.RushBuyRuleListBean) null)));
            // Listeners are set here rather than in bindData, so rebinding a recycled holder
            // neither stacks nor replaces them.
            itemView.findViewById(R.id.tv_function_discount).setOnClickListener(v -> postGoods(6));
            itemView.findViewById(R.id.tv_function_new).setOnClickListener(v -> postGoods(7));
            itemView.findViewById(R.id.tv_function_hot).setOnClickListener(v -> postGoods(8));
            itemView.findViewById(R.id.tv_function_all).setOnClickListener(v -> postGoods(9));
            // The shop-banner shortcuts: 1029 nearby stores, 1030 post a buying need, 1031 post a
            // story, 1032 subscribed goods, 1033 brands.
            itemView.findViewById(R.id.tv_function_nearby).setOnClickListener(v -> postBanner(1029));
            itemView.findViewById(R.id.tv_function_buying_post).setOnClickListener(v -> postBanner(1030));
            itemView.findViewById(R.id.tv_function_story).setOnClickListener(v -> postBanner(1031));
            itemView.findViewById(R.id.tv_function_subscription).setOnClickListener(v -> postBanner(1032));
            // Each code goes to MessageShopBanner unchanged through postBanner.
            itemView.findViewById(R.id.tv_function_brands).setOnClickListener(v -> postBanner(1033));
        }

        public void bindData(HomePageFunctionsModel item) {
            // Keeping the reference is the whole bind; visibility and text come from the layout.
            this.item = item;
            // the shortcuts are fixed; nothing from the model is shown
        }

        /**
         * The code is passed through without a range check; only the subscriber gives it meaning.
         */
        private void postBanner(int msg) {
            EventBusUtils.getDefaultBus().post(new MessageShopBanner(msg));
        }

        /**
         * MessageGoods types the home page handles: 6 discounts, 7 new, 8 hot, 9 all goods.
         */
        private void postGoods(int type) {
            // The null filter argument goes through a cast that fixes which constructor receives
            // it.
            MessageGoods message = new MessageGoods(type, (String) null);
            // Posted on the default bus, the same one the other shortcuts use.
            EventBusUtils.getDefaultBus().post(message);
        }
    }
}
