/*
 * Shows a list of products in a single-column RecyclerView, taking its data from whichever of
 * three intent extras the caller set through the static factory methods. initArgument reads all
 * three extras back. initRecyclerView then uses the first non-null list in a fixed order to build
 * a ProductItemAdatper, and retitles the toolbar for the selected and discount cases. The activity
 * is also the adapter's listener: it opens product detail on item taps and routes the credit check
 * by a stored preference. State pages share the screen with the data page, and each show method
 * hides all of them before making one visible.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.ProductCategoryContract;
import com.ralsavan.country.data.bean.model.AdsWheelPicsFloorsInfoBean;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.adapter.ProductItemAdatper;
import com.ralsavan.country.presenter.ProductCategoryPresenter;

import java.util.ArrayList;
import java.util.List;

public class ProductCategoryActivity extends BaseToolbarCompatActivity<ProductCategoryPresenter>
        implements ProductCategoryContract.View, SwipeRefreshLayout.OnRefreshListener, ProductItemAdatper.OnOptionListener {


    @BindView(R.id.fl_container_loading_progress)
    FrameLayout flContainerLoadingProgress;
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.iv_server_error)
    ImageView ivServerError;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.iv_net_error)
    ImageView ivNetError;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.pb_loading)
    ImageView pbLoading;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.rv_category_products)
    RecyclerView rvCategoryProducts;
    @BindView(R.id.ll_page_data)
    LinearLayout llPageData;

    /**
     * Survives recreation because onSaveInstanceState stores it and initView restores it;
     * resetFirstLoad and setFirstLoaded are the only other writers.
     */
    private boolean isFirstLoad = true;

    /**
     * Each factory method writes one of these keys, and initArgument reads all three back, so the
     * key used to launch decides which list is shown.
     */
    private static final String TAG_INDUSTRY_FLOOR_PRODUCT_LIST = "tag_industry_floor_product_list";
    private static final String TAG_SELECTED_PRODUCT_LSIT = "tag_selected_product_list";

    private static final String TAG_FIRST_LOAD = "isFirstLoad";

    private static final String TAG_SELECTED_PRODUCT_DISCOUNT = "tag_discount_product_list";


    private AdsWheelPicsFloorsInfoBean.IndustryFloorsBean inductryFloorBean;
    private List<ProductItemBean> productIndustryFloorListData;
    private List<ProductItemBean> productSelectedListData;
    private List<ProductItemBean> productSelectedListDataDiscount; //Discount List

    private ProductItemAdatper productAdapter;

    /**
     * Puts the floor bean into the intent as a single parcelable extra.
     */
    public static Intent newStartIntentForIndustryFloor(Context context,
                                                        AdsWheelPicsFloorsInfoBean.IndustryFloorsBean inductryFloorBean) {
        Intent intent = new Intent(context, ProductCategoryActivity.class);
        intent.putExtra(TAG_INDUSTRY_FLOOR_PRODUCT_LIST, inductryFloorBean);
        return intent;
    }

    /**
     * The list goes in as a parcelable array list, which is why the parameter must be an ArrayList
     * rather than any List.
     */
    public static Intent newStartIntentForSelectedProducts(Context context,
                                                           ArrayList<ProductItemBean> selectedProductList) {
        Intent intent = new Intent(context, ProductCategoryActivity.class);
        intent.putParcelableArrayListExtra(TAG_SELECTED_PRODUCT_LSIT, selectedProductList);

        return intent;
    }



    public static Intent newStartIntentForDiscount(Context context, ArrayList<ProductItemBean> productItemBeanList) {
        Intent intent = new Intent(context, ProductCategoryActivity.class);
        intent.putParcelableArrayListExtra(TAG_SELECTED_PRODUCT_DISCOUNT, productItemBeanList);
        return intent;
    }



    /**
     * Sets the default title; initRecyclerView replaces it when the selected or discount list is
     * shown.
     */
    @Override
    protected void initToolbar(Toolbar mToolbar) {
        mToolbar.setNavigationContentDescription("Back");
        mToolbar.setTitle(getString(R.string.category_fragment));
        mToolbar.setTitleTextColor(Color.BLACK);
        mToolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
    }

    @Override
    protected void initToolbarEvent(Toolbar mToolbar) {
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
    }

    @Override
    protected String getLoggerTag() {
        return ProductCategoryActivity.class.getSimpleName();
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initArgument(Bundle savedInstanceState) {
        // Any extra the caller did not set comes back as null, and initRecyclerView relies on
        // those nulls to pick its branch.
        inductryFloorBean = getIntent().getParcelableExtra(TAG_INDUSTRY_FLOOR_PRODUCT_LIST);
        productSelectedListData = getIntent().getParcelableArrayListExtra(TAG_SELECTED_PRODUCT_LSIT);
        productSelectedListDataDiscount = getIntent().getParcelableArrayListExtra(TAG_SELECTED_PRODUCT_DISCOUNT);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        initRefresh();
        showDataPage();

        // Only a recreated activity has saved state; a fresh launch keeps the field's default of
        // true.
        if (savedInstanceState != null) {
            isFirstLoad = savedInstanceState.getBoolean(TAG_FIRST_LOAD);
        }

        initRecyclerView(savedInstanceState);
    }

    @Override
    public void initRecyclerView(Bundle savedInstanceState) {
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // The list is laid out as one vertical column.
        rvCategoryProducts.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The branches are checked in order: floor list, then selected list, then discount list.
        // For example, an intent from newStartIntentForDiscount leaves the first two null, so the
        // third branch builds the adapter and the title becomes "Discount". If no branch matches,
        // productAdapter stays null and the list shows nothing.
        if (productIndustryFloorListData != null) {
            productAdapter = new ProductItemAdatper(productIndustryFloorListData, this, this);
        } else if (productSelectedListData != null) {
            productAdapter = new ProductItemAdatper(productSelectedListData, this, this);
            getToolbar().setTitle(getString(R.string.selected_products));
        } else if (productSelectedListDataDiscount != null) {
            productAdapter = new ProductItemAdatper(productSelectedListDataDiscount, this, this);
            getToolbar().setTitle("Discount");
        }

        rvCategoryProducts.setAdapter(productAdapter);
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }


    @Override
    public void initRefresh() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onCreditCheck() {
        // A missing key defaults to 1, which counts as having a password. So a user with no stored
        // value goes straight to CreditApplyListActivity, while any other stored value shows the
        // toast and opens wallet activation instead.
        int isHasAsstesPassword = mPresenter.getSharedPreferences().getInt("isHasAsstesPassword", 1);
        if(isHasAsstesPassword == 1) {
            startActivity(CreditApplyListActivity.newStartIntent(this));
        } else {
            ToastUtils.show("Please set transaction password first.");
            startActivity(WalletMainActivity.newStartIntentActivate(this));
        }


    }

    /**
     * Writes the flag under the same key initView reads after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(TAG_FIRST_LOAD, isFirstLoad);
    }

    @Override
    public void onTitleBack() {
        finish();
    }

    @Override
    public void initPresenter(ProductCategoryPresenter mPresenter) {
        // Builds its own presenter bound to this activity and does not use the instance passed in.
        this.mPresenter = new ProductCategoryPresenter(this, this);
    }

    @Override
    public void onItemClicked(ProductItemBean productItemBean, int position) {
        // The detail screen gets only the product's id, under the "goodsId" extra key.
        Intent productDetailIntent = new Intent(this, ProductDetailActivity.class);
        productDetailIntent.putExtra("goodsId", productItemBean.getGoodsId());

        startActivity(productDetailIntent);
    }

    /**
     * The binding class attaches this handler to the four state pages, wrapping each in a
     * debouncing listener.
     */
    @OnClick({R.id.page_loading, R.id.page_server_error_retry, R.id.page_net_error_retry, R.id.page_no_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.page_loading:
                break;
            case R.id.page_server_error_retry:
                break;
            case R.id.page_net_error_retry:
                break;
            case R.id.page_no_data:
                break;
        }
    }

    @Override
    public void hideAllStatePage() {

        // The loading progress container is not changed here; only the four state pages and the
        // data page are hidden.
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        llPageData.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingPage() {
        // Hiding everything first means that, of these five views, only the loading page is
        // visible afterwards.
        hideAllStatePage();
        pageLoading.setVisibility(View.VISIBLE);
    }


    @Override
    public void showNoDataPage() {
        hideAllStatePage();
        pageNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetErrorPage() {
        hideAllStatePage();
        pageNetErrorRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showServerErrorPage() {
        hideAllStatePage();
        pageServerErrorRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDataPage() {
        // The data page is shown at startup from initView.
        hideAllStatePage();//Hide all pages
        llPageData.setVisibility(View.VISIBLE);//Display data pages
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass runs first, then the views are bound to this activity's fields.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void resetFirstLoad() {
        isFirstLoad = true;
    }

    @Override
    public void setFirstLoaded() {
        isFirstLoad = false;
    }


    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_product_category_container;
    }

}
