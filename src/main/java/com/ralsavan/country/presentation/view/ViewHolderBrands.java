/*
 * Shows a brand section of the home page as a RecyclerView row that holds its own grid of brands.
 * The constructor binds the views and creates a presenter tied to this holder. bindData then takes
 * a HomePageBrandItemBean, builds a BrandsInfoAdapter from its brand list and the caller's click
 * listener, and installs it with a four-column vertical grid. A click on the list container is
 * only logged.
 */
package com.ralsavan.country.presentation.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.ViewHolderBrandsContract;
import com.ralsavan.country.data.bean.model.HomePageBrandItemBean;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.BrandsInfoAdapter;
import com.ralsavan.country.presenter.ViewHolderBrandsPresenter;

/**
 * 品牌专区ViewHolder
 */
public class ViewHolderBrands extends RecyclerView.ViewHolder implements ViewHolderBrandsContract.View,
        View.OnClickListener {
    private static final String TAG = ViewHolderBrands.class.getSimpleName();

    @BindView(R.id.rl_brands_bar)
    protected RelativeLayout mBar;

    @BindView(R.id.tv_brands_title)
    protected TextView mTvBrandTitle;

    @BindView(R.id.iv_brands_arrow)
    protected ImageView mArrow;

    @BindView(R.id.rv_brands)
    protected RecyclerView mRvBrands;

    @BindView(R.id.ll_brand_list_container)
    protected LinearLayout mLlBrandListContainer;

    private ViewHolderBrandsPresenter mPresenter;

    private BrandsInfoAdapter mAdapter;

    private HomePageBrandItemBean homePageBrandItemBean;

    private View mView;

    private BrandsInfoAdapter.OnBrandClickListener onBrandClickListener;

    public ViewHolderBrands(View v) {
        super(v);
        mView = v;
        // The @BindView fields are filled here, before any other code reads them.
        ButterKnife.bind(this, v);

        initPresenter(null);
    }

    @Override
    public void initPresenter(ViewHolderBrandsPresenter presenter) {
        // The presenter is created from the item view's context, with this holder passed as its
        // view.
        mPresenter = new ViewHolderBrandsPresenter(mView.getContext(), this);
    }

    @Override
    public void bindData(HomePageBrandItemBean homePageBrandItemBean, BrandsInfoAdapter.OnBrandClickListener onBrandClickListener) {
        this.homePageBrandItemBean = homePageBrandItemBean;
        this.onBrandClickListener = onBrandClickListener;

        // A new adapter and layout manager are made on every bind, so a recycled holder shows only
        // the latest bean's brands and listener. homePageBrandItemBean must not be null at this
        // point.
        mAdapter = new BrandsInfoAdapter(homePageBrandItemBean.getBrandsBeanList(), this.onBrandClickListener);
        // Four spans in vertical orientation: for example, ten brands fill two full rows of four
        // and a third row of two.
        mRvBrands.setLayoutManager(new GridLayoutManager(UIUtils.getApplicationContext(), 4,
                LinearLayoutManager.VERTICAL, false));
        mRvBrands.setAdapter(mAdapter);

        // Repeating this on every bind is harmless, because a view keeps only one click listener.
        mLlBrandListContainer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        LoggerUtils.d(TAG, "brand recycer list onclicked.");
    }
}
