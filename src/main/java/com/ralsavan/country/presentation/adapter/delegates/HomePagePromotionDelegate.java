/*
 * Renders a full-width home-page promotion section: a header bar with a more link above a
 * horizontal product strip, or an empty view when the model carries no goods data. The delegate
 * claims list items of the promotion model type, inflates the row layout and hands each bound
 * model to its ViewHolder. The holder keeps one product adapter for its whole life and refills it
 * on every bind. A tap on the more link posts a message to the default event bus instead of
 * opening a screen itself.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.HomePagePromotionModel;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.data.bean.model.message.MessageGoods;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.presentation.adapter.SelectedProductAdapter;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class HomePagePromotionDelegate extends AbsListItemAdapterDelegate<HomePagePromotionModel, BaseAdapterItem, HomePagePromotionDelegate.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        return item instanceof HomePagePromotionModel;
    }

    @NonNull
    @Override
    protected HomePagePromotionDelegate.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_promotion_product_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull HomePagePromotionModel item, @NonNull HomePagePromotionDelegate.ViewHolder holder, @NonNull List<Object> payloads) {
        holder.bindData(item);
    }

    /**
     * Returns two spans whatever spanCount is, so in a two-column grid the section fills a whole
     * row.
     */
    @Override
    protected int getSpanSize(@NonNull List<BaseAdapterItem> items, int position, int spanCount) {
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements SelectedProductAdapter.OnSelectedProductClickListener {
        @BindView(R.id.tv_selected_product_title)
        TextView tvSelectedProductTitle;
        @BindView(R.id.iv_selected_product_arrow)
        ImageView ivSelectedProductArrow;
        @BindView(R.id.rl_selected_product_bar)
        RelativeLayout rlSelectedProductBar;
        @BindView(R.id.rv_selected_product)
        RecyclerView rvSelectedProduct;
        @BindView(R.id.empty)
        View empty;
        @BindView(R.id.content)
        LinearLayout content;

        public HomePagePromotionModel item;

        /**
         * Created with an empty list and this holder as the product click listener, then reused
         * for every model this recycled holder shows.
         */
        public SelectedProductAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            if(adapter ==null){
                adapter = new SelectedProductAdapter(new ArrayList<>(),this);
            }
        }
        private void showContent(){
            content.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        }
        private void hideContent(){
            content.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }

        public void bindData(HomePagePromotionModel item) {
            this.item = item;
            // A new horizontal layout manager is installed on every bind, before the data check
            // runs.
            rvSelectedProduct.setLayoutManager(new LinearLayoutManager(FrameApplication.getInstance().getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
            // A missing result and a missing data list both count as empty. In that case the
            // content area is hidden, the empty view is shown, and the adapter is left untouched.
            if (item.goodsListResultModel3 == null||item.goodsListResultModel3.getData()==null) {
                hideContent();
                return;
            }
            adapter.setSelectedProductsBeanList(item.goodsListResultModel3.getData());
            showContent();
            // The adapter is attached only on the first bind. Later binds on the same holder keep
            // it attached and just notify it, which redraws the strip with the list set above.
            if (rvSelectedProduct.getAdapter() != adapter) {
                rvSelectedProduct.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onSelectedClicked(View view, ProductItemBean selectedProductsBean) {

        }

        @OnClick(R.id.ll_flash_sale_more)
        public void onClick() {
            // Posts a goods message with code 6 and a newly constructed product; whatever
            // subscribes to the default bus acts on it.
            EventBusUtils.getDefaultBus().post(MessageGoods.newInstance(6, new ProductItemBean()));
        }
    }
}
