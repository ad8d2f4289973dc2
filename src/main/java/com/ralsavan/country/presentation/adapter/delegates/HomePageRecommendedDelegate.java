/*
 * Shows the home page's recommended-products section: a header whose title opens the full
 * recommended list, and a horizontal strip of products. The delegate claims items of the
 * recommended model type, inflates the shared select-product row layout and passes each model to
 * its ViewHolder. The holder builds a presenter when it is created and forwards product taps to
 * it, while a tap on the title starts the recommended product list screen directly. Each bind
 * swaps the product list into a single adapter and reattaches it with a new layout manager.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.ViewHolderSelectedProductsContract;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.HomePageRecommendedModel;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.data.bean.model.RecommendProductsResultBean;
import com.ralsavan.country.data.bean.model.SelectedProductItemBean;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.presentation.activity.RecommendProductListActivity;
import com.ralsavan.country.presentation.adapter.SelectedProductAdapter;
import com.ralsavan.country.presenter.ViewHolderSelectedProductsPresenter;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * @Action 推荐商品
 */
public class HomePageRecommendedDelegate extends AbsListItemAdapterDelegate<HomePageRecommendedModel, BaseAdapterItem,
        HomePageRecommendedDelegate.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        return (item instanceof HomePageRecommendedModel);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_select_product_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull HomePageRecommendedModel item, @NonNull ViewHolder holder, @NonNull List<Object> payloads) {
        holder.bindData(item);
    }

    /**
     * Returns two spans for every position, so in a two-column grid the section fills a whole row.
     */
    @Override
    protected int getSpanSize(@NonNull List<BaseAdapterItem> items, int position, int spanCount) {
        return 2;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements
            ViewHolderSelectedProductsContract.View, SelectedProductAdapter.OnSelectedProductClickListener {
        @BindView(R.id.rl_selected_product_bar)
        protected RelativeLayout mBar;
        // 更多
        @BindView(R.id.iv_selected_product_arrow)
        protected TextView mArrow;
        // 推荐、精选标题
        @BindView(R.id.tv_selected_product_title)
        protected TextView mTvSelectedProductTitle;
        @BindView(R.id.rv_selected_product)
        protected RecyclerView mRvSelectedProduct;

        private SelectedProductAdapter mAdapter;
        private ViewHolderSelectedProductsPresenter mPresenter;
        private View mView;
        /**
         * The result from the last bind, which holds the list the adapter shows.
         */
        private RecommendProductsResultBean selectedProductItemBean;

        public ViewHolder(View itemView) {
            super(itemView);
            // mView must be set before initPresenter runs, because the presenter is built from its
            // context.
            mView = itemView;
            ButterKnife.bind(this, itemView);
            initPresenter(null);
        }

        public void bindData(HomePageRecommendedModel item) {
            // The model's result is used without a null check, so every recommended model must
            // carry one.
            selectedProductItemBean = item.selectedProductItemBean;
            // The adapter is built on the first bind only, from that model's list. Later binds
            // reuse it and replace its items below.
            if (mAdapter == null) {
                mAdapter = new SelectedProductAdapter(selectedProductItemBean.getRecommendProducts(), this);
            }

            // A non-null, non-empty list replaces the adapter's items; otherwise they are cleared.
            if (selectedProductItemBean.getRecommendProducts() != null && selectedProductItemBean.getRecommendProducts().size() > 0) {
                mAdapter.setSelectedProductsBeanList(selectedProductItemBean.getRecommendProducts());
            } else {
                mAdapter.setSelectedProductsBeanList(new ArrayList<>());
            }

            // The title is set on every bind because this row layout is shared with the
            // selected-products section.
            mTvSelectedProductTitle.setText(R.string.recommended_tx);
            mRvSelectedProduct.setLayoutManager(new LinearLayoutManager(FrameApplication.getInstance(),
                    LinearLayoutManager.HORIZONTAL, false));
            mRvSelectedProduct.setAdapter(mAdapter);
        }

        /**
         * Contract method left empty; this holder gets its data through the model overload
         * instead.
         */
        @Override
        public void bindData(SelectedProductItemBean selectedProductItemBean) {

        }

        @Override
        public void initPresenter(ViewHolderSelectedProductsPresenter presenter) {
            // The argument is ignored: a new presenter is always built from the row's context,
            // with this holder as its view.
            mPresenter = new ViewHolderSelectedProductsPresenter(mView.getContext(), this);
        }

        /**
         * 推荐、精选 商品列表点击
         */
        @Override
        public void onSelectedClicked(@NonNull View view, ProductItemBean selectedProductsBean) {
            mPresenter.onSelectedClicked(view, selectedProductsBean);
        }

        @OnClick(R.id.tv_selected_product_title)
        public void onMoreSelectedProduct() {
            // The launch starts from the application context, which is not an activity, so Android
            // requires the new-task flag added next.
            Intent intent = RecommendProductListActivity.newStartIntent(FrameApplication.getInstance());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            FrameApplication.getInstance().startActivity(intent);
        }

    }
}
