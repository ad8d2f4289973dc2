/*
 * Shows a horizontal strip of selected products inside one row of an outer list. bindData keeps
 * the SelectedProductItemBean, feeds its product list to a SelectedProductAdapter, and attaches
 * that adapter to a horizontal RecyclerView. Tapping a product comes back through the adapter's
 * listener and is forwarded to the presenter. Tapping the title opens ProductCategoryActivity with
 * the whole bound list.
 */
package com.ralsavan.country.presentation.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.ViewHolderSelectedProductsContract;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.data.bean.model.SelectedProductItemBean;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.presentation.activity.ProductCategoryActivity;
import com.ralsavan.country.presentation.adapter.SelectedProductAdapter;
import com.ralsavan.country.presenter.ViewHolderSelectedProductsPresenter;

/**
 * ViewHolder 精选商品
 *
 */
public class ViewHolderSelectedProducts extends RecyclerView.ViewHolder implements ViewHolderSelectedProductsContract.View, SelectedProductAdapter.OnSelectedProductClickListener {

    private static final String TAG = ViewHolderSelectedProducts.class.getSimpleName();

    private ViewHolderSelectedProductsPresenter mPresenter;
    /**
     * Created on the first bindData and reused on later binds.
     */
    private SelectedProductAdapter mAdapter;

    @BindView(R.id.rl_selected_product_bar)
    protected RelativeLayout mBar;

    @BindView(R.id.tv_selected_product_title)
    protected TextView mTvSelectedProductTitle;

    @BindView(R.id.iv_selected_product_arrow)
    protected ImageView mArrow;

    @BindView(R.id.rv_selected_product)
    protected RecyclerView mRvSelectedProduct;

    private View mView;

    private SelectedProductItemBean selectedProductItemBean;

    /**
     * Always builds a new presenter from the item view's context and ignores the parameter. mView
     * must be set first.
     */
    @Override
    public void initPresenter(ViewHolderSelectedProductsPresenter presenter) {
        mPresenter = new ViewHolderSelectedProductsPresenter(mView.getContext(), this);
    }

    /**
     * mView is assigned before initPresenter runs, because the presenter reads its context.
     */
    public ViewHolderSelectedProducts(View itemView) {
        super(itemView);
        mView = itemView;
        ButterKnife.bind(this, itemView);
        initPresenter(null);
    }

    @Override
    public void bindData(SelectedProductItemBean selectedProductItemBean) {
        this.selectedProductItemBean = selectedProductItemBean;
        // Only the first bind's list goes into the constructor. Later binds change the data only
        // through setSelectedProductsBeanList.
        if (mAdapter == null) {
            mAdapter = new SelectedProductAdapter(selectedProductItemBean.getSelectedProductBeanList(), this);
        }
        // A null or empty list on a later bind leaves the adapter showing the previous products.
        if (selectedProductItemBean.getSelectedProductBeanList() != null && selectedProductItemBean.getSelectedProductBeanList().size() > 0) {
            mAdapter.setSelectedProductsBeanList(selectedProductItemBean.getSelectedProductBeanList());
        }
        // A new horizontal layout manager, built from the application context, is set on every
        // bind.
        mRvSelectedProduct.setLayoutManager(new LinearLayoutManager(FrameApplication.getInstance(), LinearLayoutManager.HORIZONTAL, false));
        mRvSelectedProduct.setAdapter(mAdapter);
    }

    @OnClick(R.id.tv_selected_product_title)
    public void onMoreSelectedProduct() {
        // Requires an earlier bindData call. Otherwise selectedProductItemBean is null and this
        // dereference throws.
        Intent intent = ProductCategoryActivity.newStartIntentForSelectedProducts(itemView.getContext(), selectedProductItemBean.getSelectedProductBeanList());
        itemView.getContext().startActivity(intent);
    }
    /**
     * Callback from SelectedProductAdapter. The holder only relays the clicked view and product to
     * the presenter.
     */
    @Override
    public void onSelectedClicked(View view, ProductItemBean selectedProductBean) {
        mPresenter.onSelectedClicked(view, selectedProductBean);
    }
}
