/*
 * Shows the home page's selected-products section: a title that opens a category screen for the
 * current products, and a horizontal strip that is hidden entirely when there are none. The
 * delegate claims items of the selected-products model type, inflates the shared select-product
 * row and passes each model to its ViewHolder. The holder builds a presenter when it is created
 * and forwards product taps to it. It keeps the last bound result so that a title tap can pass
 * that list on to the next screen.
 */
package com.ralsavan.country.presentation.adapter.delegates;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ralsavan.country.contract.ViewHolderSelectedProductsContract;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.HomePageSelectedProductsModel;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.data.bean.model.SelectedProductItemBean;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.presentation.activity.ProductCategoryActivity;
import com.ralsavan.country.presentation.adapter.SelectedProductAdapter;
import com.ralsavan.country.presenter.ViewHolderSelectedProductsPresenter;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class HomePageSelectedProductsDelegate extends AbsListItemAdapterDelegate<HomePageSelectedProductsModel, BaseAdapterItem, HomePageSelectedProductsDelegate.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        return (item instanceof HomePageSelectedProductsModel);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_select_product_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull HomePageSelectedProductsModel item, @NonNull ViewHolder holder, @NonNull List<Object> payloads) {
        holder.bindData(item);
    }

    /**
     * Returns two spans for every position, independent of spanCount.
     */
    @Override
    protected int getSpanSize(@NonNull List<BaseAdapterItem> items, int position, int spanCount) {
        return 2;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements
            ViewHolderSelectedProductsContract.View, SelectedProductAdapter.OnSelectedProductClickListener {
        @BindView(R.id.rl_selected_product_bar)
        protected RelativeLayout mBar;
        @BindView(R.id.iv_selected_product_arrow)
        protected TextView mArrow;
        @BindView(R.id.tv_selected_product_title)
        protected TextView mTvSelectedProductTitle;
        @BindView(R.id.rv_selected_product)
        protected RecyclerView mRvSelectedProduct;

        @BindView(R.id.ll_content)
        protected LinearLayout ll_content;

        private SelectedProductAdapter mAdapter;
        private ViewHolderSelectedProductsPresenter mPresenter;
        private View mView;
        /**
         * The last bound result. onMoreSelectedProduct reads its list, so a title tap relies on an
         * earlier bind.
         */
        private SelectedProductItemBean selectedProductItemBean;

        public ViewHolder(View itemView) {
            super(itemView);
            // mView is assigned before initPresenter because the presenter is built from its
            // context.
            mView = itemView;
            ButterKnife.bind(this, itemView);
            initPresenter(null);
        }

        public void bindData(HomePageSelectedProductsModel item) {
            selectedProductItemBean = item.selectedProductItemBean;
            // The adapter is created once, on the first bind, and then reused. Its list is
            // replaced below when the new list has items.
            if (mAdapter == null) {
                mAdapter = new SelectedProductAdapter(selectedProductItemBean.getSelectedProductBeanList(), this);
            }
            // A null or empty list hides the whole content container and leaves the adapter,
            // layout manager and strip as they were. A non-empty list shows the container, loads
            // the list and reattaches the adapter with a new horizontal layout manager.
            if (selectedProductItemBean.getSelectedProductBeanList() != null && selectedProductItemBean.getSelectedProductBeanList().size() > 0) {
                ll_content.setVisibility(View.VISIBLE);
                mAdapter.setSelectedProductsBeanList(selectedProductItemBean.getSelectedProductBeanList());
                mRvSelectedProduct.setLayoutManager(new LinearLayoutManager(FrameApplication.getInstance(),
                        LinearLayoutManager.HORIZONTAL, false));
                mRvSelectedProduct.setAdapter(mAdapter);
            }else{
                ll_content.setVisibility(View.GONE);
            }
        }

        /**
         * Contract method with no body; data arrives through the model overload.
         */
        @Override
        public void bindData(SelectedProductItemBean selectedProductItemBean) {

        }

        @Override
        public void initPresenter(ViewHolderSelectedProductsPresenter presenter) {
            // The passed presenter is ignored, and a new one is created from the row's context
            // with this holder as its view.
            mPresenter = new ViewHolderSelectedProductsPresenter(mView.getContext(), this);
        }

        @Override
        public void onSelectedClicked(@NonNull View view, ProductItemBean selectedProductsBean) {
            // Product taps from the strip go to the presenter along with the tapped view.
            mPresenter.onSelectedClicked(view, selectedProductsBean);
        }

        @OnClick(R.id.tv_selected_product_title)
        public void onMoreSelectedProduct() {
            // Launches from the row's own context with no new-task flag and passes the list from
            // the last bind to the category screen.
            Intent intent = ProductCategoryActivity.newStartIntentForSelectedProducts(this.itemView.getContext(),
                    selectedProductItemBean.getSelectedProductBeanList());
            this.itemView.getContext().startActivity(intent);
        }
    }
}
