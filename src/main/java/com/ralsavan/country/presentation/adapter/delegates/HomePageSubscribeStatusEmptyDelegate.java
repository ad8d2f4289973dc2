/*
 * Shows a static empty-state row for the subscribe section across the full two-span width. The row
 * is chosen only for a logged-in user whose subscribe check result reports 1, and binding only
 * records the model.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.HomePageSubscribeStatusModel;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class HomePageSubscribeStatusEmptyDelegate extends AbsListItemAdapterDelegate<HomePageSubscribeStatusModel, BaseAdapterItem, HomePageSubscribeStatusEmptyDelegate.ViewHolder> {
    private static final String TAG = HomePageSubscribeStatusEmptyDelegate.class.getSimpleName();


    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // A subscribe status model that fails the login or subscribe test gets false here, so this
        // delegate leaves it unclaimed.
        if(item instanceof HomePageSubscribeStatusModel){
            HomePageSubscribeStatusModel homePageSubscribeStatusModel = (HomePageSubscribeStatusModel) item;
            // The && short-circuits, so the subscribe check result is read only when isLogin is
            // true; a logged-out model can carry a null result without failing here.
            if(homePageSubscribeStatusModel.isLogin && homePageSubscribeStatusModel.subscribeCkeckResultBean.getIsSubscribe() == 1){
                return true;
            }
            return false;
        }
        return false;
    }

    @NonNull
    @Override
    protected HomePageSubscribeStatusEmptyDelegate.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The layout is used as inflated; no view inside it is looked up or changed.
        View view = inflater.inflate(R.layout.item_home_page_subscribe_status_empty, parent, false);
        HomePageSubscribeStatusEmptyDelegate.ViewHolder viewHolder = new HomePageSubscribeStatusEmptyDelegate.ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull HomePageSubscribeStatusModel item, @androidx.annotation.NonNull HomePageSubscribeStatusEmptyDelegate.ViewHolder viewHolder, @androidx.annotation.NonNull List<Object> payloads) {
        viewHolder.bindData(item);
    }

    @Override
    protected int getSpanSize(@NonNull List<BaseAdapterItem> items, int position, int itemSpanSize) {
        // Returns 2 for every position, so the empty-state row spans the width of two goods cells.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public HomePageSubscribeStatusModel item;

        /**
         * Hides the base ViewHolder's public itemView field; after the constructor both refer to
         * the same view.
         */
        View itemView;
        public ViewHolder(View itemView){
            super(itemView);
            this.itemView = itemView;
        }

        /**
         * Only stores the model; nothing on screen depends on it.
         */
        public void bindData(HomePageSubscribeStatusModel item) {
            this.item = item;
        }

    }
}
