/*
 * Picks the prompt from two facts on the model: whether the user is logged in, and the subscribe
 * check's isSubscribe flag. The action text is wired to post a MessageSubscribe on the default
 * EventBus for whoever listens. Texts and listeners are rewritten on each bind, so a recycled
 * holder never keeps an earlier prompt.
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
import com.ralsavan.country.data.bean.model.HomePageSubscribeStatusModel;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.GlideUtils;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.ralsavan.country.data.bean.model.message.MessageSubscribe;

import java.util.List;

/**
 * The "goods for you" prompt on the home page: asks a logged-out user to log in and a user
 * without a subscription to subscribe to categories (MessageSubscribe 30 and 29). For a subscribed
 * user, whose goods follow the header, the row stays hidden.
 */
public class HomePageSubscribeStatusDelegate extends AbsListItemAdapterDelegate<HomePageSubscribeStatusModel, BaseAdapterItem, HomePageSubscribeStatusDelegate.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        return item instanceof HomePageSubscribeStatusModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_subscribe_status, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull HomePageSubscribeStatusModel item, @NonNull ViewHolder holder, @NonNull List<Object> payloads) {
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
        public HomePageSubscribeStatusModel item;
        TextView tvMsg;
        TextView tvAction;

        /**
         * The two views are looked up once per holder and reused across binds.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvMsg = itemView.findViewById(R.id.tv_subscribe_status_msg);
            tvAction = itemView.findViewById(R.id.tv_subscribe_status_action);
        }

        public void bindData(HomePageSubscribeStatusModel item) {
            this.item = item;
            // The row is hidden only when all three hold: logged in, a check result present, and
            // isSubscribe 1. So a logged-in user with a null check result still sees the subscribe
            // prompt, and a logged-out user sees the login prompt whatever the flag says.
            itemView.setVisibility(item.isLogin && item.subscribeCkeckResultBean != null
                    && item.subscribeCkeckResultBean.getIsSubscribe() == 1 ? View.GONE : View.VISIBLE);
            // Runs even for a hidden row, so the texts are ready if a later bind shows it.
            if (!item.isLogin) {
                tvMsg.setText("Log in to see the goods picked for you.");
                // Only this label comes from a string resource; the other texts are literals.
                tvAction.setText(R.string.login_tx);
                tvAction.setOnClickListener(v -> EventBusUtils.getDefaultBus().post(new MessageSubscribe(30)));
            } else {
                tvMsg.setText("Subscribe to the categories you buy, to see goods picked for you.");
                tvAction.setText("Subscribe");
                // The listener is replaced, not added, so a tap posts only the current branch's
                // code.
                tvAction.setOnClickListener(v -> EventBusUtils.getDefaultBus().post(new MessageSubscribe(29)));
            }
        }
    }
}
