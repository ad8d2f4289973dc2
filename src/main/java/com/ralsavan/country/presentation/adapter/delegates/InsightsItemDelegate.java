/*
 * Renders the InsightsListModel entries of a mixed BaseAdapterItem list as article rows, and turns
 * a tap on a row into an event-bus message. The adapter asks isForViewType whether an item belongs
 * here. onCreateViewHolder then inflates the row and binds its views, and onBindViewHolder hands
 * the model to the holder. The holder fills the title, abstract and image from the article bean.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.InsightsListModel;
import com.ralsavan.country.data.bean.model.message.MessageInsightsOparate;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.GlideUtils;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class InsightsItemDelegate extends AbsListItemAdapterDelegate<InsightsListModel, BaseAdapterItem, InsightsItemDelegate.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Only the runtime type of the item matters here; the position and the rest of the list
        // are ignored.
        return item instanceof InsightsListModel;
    }

    @NonNull
    @Override
    protected InsightsItemDelegate.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup) {
        // Passing false for attachToRoot applies the parent's layout params but leaves attaching
        // the row to RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_insights_article, viewGroup, false);
        return new InsightsItemDelegate.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull InsightsListModel item, @NonNull InsightsItemDelegate.ViewHolder viewHolder, @NonNull List<Object> payloads) {
        viewHolder.bindData(item);
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_insights_pic)
        ImageView ivInsightsPic;
        @BindView(R.id.tv_insights_title)
        TextView tvInsightsTitle;
        @BindView(R.id.tv_insights_content)
        TextView tvInsightsContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(final InsightsListModel item) {

            tvInsightsTitle.setText(item.articleListResultBean.getTitle());

            tvInsightsContent.setText(item.articleListResultBean.getAbstracts());

            GlideUtils.getInstance().setPicture(ivInsightsPic.getContext(), item.articleListResultBean.getMiddleImg(), ivInsightsPic);

            // The listener is replaced on every bind, so a recycled row posts the id of the item
            // it shows now. The 0 and the article id are read at click time from the captured
            // item.
            itemView.setOnClickListener(view -> {
                MessageInsightsOparate oparate = new MessageInsightsOparate(0, item.articleListResultBean.getId());
                EventBusUtils.getDefaultBus().post(oparate);
            });
        }
    }
}
