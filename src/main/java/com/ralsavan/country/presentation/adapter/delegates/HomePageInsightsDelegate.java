/*
 * Feeds the home list's insights row. The delegate claims InsightsHomeModel items, inflates
 * item_home_page_insights and hands each model to its ViewHolder. The holder fills a nested
 * vertical RecyclerView with one plain TextView per article. The "more" link is wired once per
 * holder, but the nested layout manager and ArticleAdapter are rebuilt on every bind, so a
 * recycled holder shows the list of the model it was last given. A model whose article list is
 * null or empty hides the row instead.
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
import com.ralsavan.country.data.bean.model.InsightsHomeModel;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.GlideUtils;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.ralsavan.country.data.bean.model.ArticleListResultBean;
import com.ralsavan.country.presentation.activity.InsightsDetailHtmlActivity;
import com.ralsavan.country.presentation.activity.InsightsListActivity;

import java.util.List;

/**
 * The home page's business-insights block: the latest article titles; a tap opens the article,
 * "more" opens the list.
 */
public class HomePageInsightsDelegate extends AbsListItemAdapterDelegate<InsightsHomeModel, BaseAdapterItem, HomePageInsightsDelegate.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // The delegates manager asks each delegate in turn; this one takes only InsightsHomeModel
        // items.
        return item instanceof InsightsHomeModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout's params resolve.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_insights, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull InsightsHomeModel item, @NonNull ViewHolder holder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so even a partial change redraws the whole block.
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
        public InsightsHomeModel item;
        RecyclerView rvInsights;

        public ViewHolder(View itemView) {
            super(itemView);
            rvInsights = itemView.findViewById(R.id.rv_insights);
            // Set once here rather than in bindData, because the target activity does not depend
            // on the bound model.
            itemView.findViewById(R.id.tv_insights_more).setOnClickListener(v ->
                    v.getContext().startActivity(new Intent(v.getContext(), InsightsListActivity.class)));
        }

        public void bindData(InsightsHomeModel item) {
            this.item = item;
            // Holders are recycled, so a row hidden here must be made visible again below; without
            // that step a block once hidden would stay gone.
            if (item.articleListBeans == null || item.articleListBeans.isEmpty()) {
                itemView.setVisibility(View.GONE);
                return;
            }
            itemView.setVisibility(View.VISIBLE);
            rvInsights.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // The adapter keeps the same list object the model holds.
            rvInsights.setAdapter(new ArticleAdapter(item.articleListBeans));
        }

        private class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
            private final List<ArticleListResultBean.ArticleListBean> articles;

            ArticleAdapter(List<ArticleListResultBean.ArticleListBean> articles) {
                this.articles = articles;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView tv = new TextView(parent.getContext());
                // setPadding takes pixels, so the 8 above and below is not scaled by screen
                // density.
                tv.setPadding(0, 8, 0, 8);
                // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(tv) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final ArticleListResultBean.ArticleListBean article = articles.get(position);
                ((TextView) holder.itemView).setText(article.getTitle());
                // The listener is set on every bind so a recycled row opens the article it now
                // shows. The id is turned into text and parsed back: 42 becomes "42" and then 42,
                // so its text must read as an int.
                holder.itemView.setOnClickListener(v -> v.getContext().startActivity(
                        InsightsDetailHtmlActivity.newInstance(v.getContext(), Integer.parseInt(String.valueOf(article.getId())))));
            }

            @Override
            public int getItemCount() {
                return articles.size();
            }
        }
    }
}
