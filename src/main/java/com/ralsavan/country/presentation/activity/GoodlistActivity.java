/*
 * Shows one paged, filterable list whose kind (products, e-shops, brands or group deals) is chosen
 * by the integer "GoodlistTag" intent extra. receiveParameter copies intent extras into static
 * GoodlistUseCase.RequestValue fields, and initView and initRecyclerView read those fields to
 * choose the adapter's list and hide filter rows, so it must run before them. The presenter drives
 * the screen through the view callbacks: page-state switches, update methods that add each page of
 * results, and load-more footer states. A filter drawer on the end side holds the fields that the
 * getters read, returning null for blank input, and Search reloads from the first page.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.GoodListContact;
import com.ralsavan.country.data.bean.model.BrandsListBean;
import com.ralsavan.country.data.bean.model.EshopListBean;
import com.ralsavan.country.data.bean.model.GroupDealListBean;
import com.ralsavan.country.data.bean.model.ProductsListBeen;
import com.ralsavan.country.domain.usecase.GoodlistUseCase;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.BadgeActionView;
import com.ralsavan.country.framework.ui.view.FlowRadioGroup;
import com.ralsavan.country.framework.ui.view.recyclerview.LoadMoreRecyclerViewAdapter;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.GoodlistAdapter;
import com.ralsavan.country.presenter.GoodlistPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GoodlistActivity extends BaseToolbarCompatActivity<GoodlistPresenter> implements GoodListContact.View {

    @BindView(R.id.rv_items)
    RecyclerView rvItems;
    @BindView(R.id.iv_net_error)
    ImageView ivNetError;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.iv_server_error)
    ImageView ivServerError;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.pb_loading)
    ImageView pbLoading;
    @BindView(R.id.fl_container_loading_progress)
    FrameLayout flContainerLoadingProgress;
    @BindView(R.id.srl_home_container)
    SwipeRefreshLayout srlHomeContainer;
    @BindView(R.id.et_product_name)
    EditText etProductName;
    @BindView(R.id.et_product_model)
    EditText etProductModel;
    @BindView(R.id.et_product_id)
    EditText etProductId;

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    @BindView(R.id.tv_title_model)
    TextView tvTitleModel;

    @BindView(R.id.fab)
    ImageButton fab;
    @BindView(R.id.et_price_min)
    EditText etPriceMin;
    @BindView(R.id.et_price_max)
    EditText etPriceMax;
    @BindView(R.id.tv_search)
    Button tvSearch;
    @BindView(R.id.dl_drawer)
    DrawerLayout dlDrawer;
    @BindView(R.id.iv_goodlist3_sort)
    ImageView ivGoodlist3Sort;
    @BindView(R.id.ll_drawable_left)
    LinearLayout llDrawableRight;

    private BadgeActionView mBavShopCart;
    private GoodlistAdapter mAdapter;

    /**
     * One backing list per list kind. initRecyclerView hands the adapter only the list that
     * matches the option, and the matching update method fills it, so the other three stay empty.
     */
    private List<ProductsListBeen.ResultEntity.ProductsEntity> mRecyclerList = new ArrayList<>();
    private List<EshopListBean.EshopsBean> mRecyclerListEshop = new ArrayList<>();
    private List<BrandsListBean.BrandsBean> mRecyclerListBrands = new ArrayList<>();
    private List<GroupDealListBean.DataListBean> mRecyclerListGroupDeal = new ArrayList<>();

    private LoadMoreRecyclerViewAdapter loadMoreRecyclerViewAdapter;

    @BindView(R.id.ll_product_price)
    LinearLayout llPrice;
    @BindView(R.id.ll_from)
    LinearLayout llFrom;
    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;

    private String priceMin;
    private String priceMax;

    private String keyWords;
    private String modelOrCategory;

    /**
     * Price-sort state. After a reset it is 1, and the first tap on the sort row sets it to 2 and
     * sorts ascending. The next tap sets it back to 1 and sorts descending.
     */
    int tag = 1;

    private int option;//列表类型，取自 intent 的 GoodlistTag

    /**
     * Static so the static newStartBrandIdSearchIntent can set it before the new instance exists.
     * onCreateOptionsMenu reads it and clears it, so it affects only the next menu that is built.
     */
    static boolean brandFlag;

    @BindView(R.id.frg_goods_from)
    FlowRadioGroup frgGoodsFrom;

    /**
     * null means all sources and 0 means FBA. It is returned as is by getEshopType.
     */
    private Integer eshopType = null;

    @Override
    protected void initToolbar(Toolbar toolbar) {
        // Starts with the keyword extra as the title. receiveParameter sets the supplier tag name
        // as the title instead when that extra is present.
        toolbar.setTitle(getIntent().getStringExtra("GoodlistTagKeyword"));
        toolbar.setTitleTextColor(getResources().getColor(R.color.black));
        toolbar.setNavigationIcon(R.drawable.title_back);
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        menu.clear();
        getMenuInflater().inflate(R.menu.toolbar_goods_menu, menu);

        MenuItem shopCartItem = menu.findItem(R.id.action_to_shopping_cart);
        MenuItem shopCategoryItem = menu.findItem(R.id.action_to_category);

        mBavShopCart = (BadgeActionView) shopCartItem.getActionView();
        // Missing key gives 0, and the badge shows the count as text.
        int cartCount = mPresenter.getSharedPreferences().getInt("cartCount", 0);//购物车数量
        mBavShopCart.show("" + cartCount);

        // Hides the category item once for a screen opened by newStartBrandIdSearchIntent, then
        // clears the flag so later menus show the item again.
        if (brandFlag == true) {
            shopCategoryItem.setVisible(false);
        }
        brandFlag = false;
        String supplierTag = getIntent().getStringExtra("SourceActivity");//当是来自供应商首页 ：隐藏“全部”图标
        if (!TextUtils.isEmpty(supplierTag)) {
            if ("SupplierCategoryActivity".equals(supplierTag)) {
                shopCategoryItem.setVisible(false);
            }
        }

        mBavShopCart.setOnClickListener(new BadgeActionView.OnClickListener() {
            @Override
            public void onClick(View view) {
                toShopCartActivity();
            }
        });
        // The category item opens or closes the filter drawer. It does not start another screen.
        shopCategoryItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                toggleDrawer();
                return true;
            }
        });
        // Group-deal lists (option 10) drop every item after the listeners are set, so the toolbar
        // shows no cart or filter action there.
        if (option == 10) {
            menu.clear();
        }
        return true;
    }

    private void toCategoryActivity() {
        // Sends the static categoryId to SupplierCategoryActivity under the key "supplierId".
        LoggerUtils.d("kpr", getClass().getSimpleName() + "--toCategoryActivity--categoryId--" + GoodlistUseCase.RequestValue.categoryId);
        Intent intent = new Intent(GoodlistActivity.this, SupplierCategoryActivity.class);
        intent.putExtra("supplierId", GoodlistUseCase.RequestValue.categoryId);
        startActivity(intent);
    }

    public void toSearchActivity() {
        startActivity(new Intent(this, SearchActivity.class));
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected String getLoggerTag() {
        return GoodlistActivity.class.getSimpleName();
    }

    @Override
    public void resetSortIcon() {
        // Puts tag back to 1 with the neutral icon, so the next tap on the sort row sorts
        // ascending again.
        tag = 1;
        ivGoodlist3Sort.setImageResource(R.drawable.goods_sort_img);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Views must be bound before anything touches them. receiveParameter must run before
        // initRecyclerView, because both that method and the checks below read the static option
        // it sets.
        ButterKnife.bind(this);
        receiveParameter();
        // The refresh spinner starts 46dp above the top edge and stops 30dp below it.
        srlHomeContainer.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
        srlHomeContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        srlHomeContainer.setOnRefreshListener(this);

        initRecyclerView();

        // E-shop lists (8) hide the price filter and the FBA choice. Brand lists (9) hide both the
        // price and source rows. Both kinds relabel the name and model fields.
        if (GoodlistUseCase.RequestValue.option == 8) {
            llPrice.setVisibility(View.GONE);
            frgGoodsFrom.findViewById(R.id.rb_fba).setVisibility(View.GONE);
            tvTitleModel.setText("Industry");
            tvTitleName.setText("Shop Name");
        } else if (GoodlistUseCase.RequestValue.option == 9) {
            llPrice.setVisibility(View.GONE);
            llFrom.setVisibility(View.GONE);
            tvTitleModel.setText("Industry");
            tvTitleName.setText("Brand Name");
        }
        frgGoodsFrom.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Only the two known button ids change eshopType. Any other id, including the -1
                // from clearCheck, leaves it unchanged.
                switch (checkedId) {
                    case R.id.rb_all:
                        eshopType = null;
                        break;
                    case R.id.rb_fba:
                        // 0 fba
                        eshopType = 0;
                        break;
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Requests the first page. The presenter answers through the page-state and update methods
        // below.
        mPresenter.loadData();

    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {
    }

    @Override
    public void showRefreshing() {
        srlHomeContainer.setRefreshing(true);
    }

    @Override
    public void hideRefreshing() {
        srlHomeContainer.setRefreshing(false);
    }

    @Override
    public boolean isHaveData() {
        // Counts items in the load-more wrapper set on rvItems, not in mAdapter directly.
        return rvItems.getAdapter().getItemCount() > 0;
    }

    @Override
    public void resetLoadMore() {
        loadMoreRecyclerViewAdapter.resetLoadMoreState();
    }

    @Override
    public void loadMore() {
        // New rows come back unsorted, so the sort icon and direction are reset before the next
        // page loads.
        resetSortIcon();
        mPresenter.loadData();
    }


    /**
     * Each of the five page-state methods shows one state view and hides the other four. The
     * server-error state toggles the image ivServerError.
     */
    @Override
    public void showLoadingPage() {
        pageLoading.setVisibility(View.VISIBLE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        ivServerError.setVisibility(View.GONE);
        rvItems.setVisibility(View.GONE);
    }

    @Override
    public void showNoDataPage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.VISIBLE);
        ivServerError.setVisibility(View.GONE);
        rvItems.setVisibility(View.GONE);
    }


    @Override
    public void showNetErrorPage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.VISIBLE);
        pageNoData.setVisibility(View.GONE);
        ivServerError.setVisibility(View.GONE);
        rvItems.setVisibility(View.GONE);
    }

    @Override
    public void showServerErrorPage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        ivServerError.setVisibility(View.VISIBLE);
        rvItems.setVisibility(View.GONE);
    }

    @Override
    public void showDataPage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        ivServerError.setVisibility(View.GONE);
        rvItems.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLoadMoreRecommendProductData() {
        loadMoreRecyclerViewAdapter.setLoadingMore();
    }

    @Override
    public void initDataPageAfterFailure() {
        // After a failure the existing list stays visible, the spinner stops, and the footer shows
        // that there is no more data.
        showDataPage();
        hideRefreshing();
        showNoMoreRecommendProductData();
    }

    @Override
    public void showNoMoreRecommendProductData() {
        loadMoreRecyclerViewAdapter.setNoMoreData();
    }

    @Override
    public void disableLoadMore() {
        // Stops any pending load and marks the end of the data, so the footer will not ask for
        // more.
        loadMoreRecyclerViewAdapter.setLoadingMore(false);
        loadMoreRecyclerViewAdapter.setNoMoreData();
    }

    @Override
    public void showFailGetRecommendProductData() {
        loadMoreRecyclerViewAdapter.setLoadingMoreFailed();
    }

    @Override
    public void initPresenter(GoodlistPresenter presenter) {
        // Ignores the argument and builds its own presenter, passing this activity both as the
        // context and as the view.
        mPresenter = new GoodlistPresenter(this, this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_to_shopping_cart:
                toShopCartActivity();
                break;
            case R.id.action_search:
                // The search action opens the filter drawer. It does not start SearchActivity.
                toggleDrawer();
                break;
        }
        return true;
    }

    public void toShopCartActivity() {
        // A null user info bean sends the user to login instead of the cart.
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        startActivity(new Intent(this, ShopCartActivity.class));
    }

    public void toLoginActivity() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_category;
    }

    @Override
    public void onRefresh() {
        // Order matters. The footer is reset, the page index is set to 1, then data loads. The
        // update methods replace their list only when getProductsIndex() returns 2, and any other
        // value appends.
        resetLoadMore();
        mPresenter.setProductsIndex(1);
        mPresenter.loadData();
        resetSortIcon();
    }

    private void initRecyclerView() {
        // The option picks which backing list the adapter binds to. Any other tag, including -1
        // for a missing extra, gets the product list.
        if (GoodlistUseCase.RequestValue.option == 8) {
            ll_sort.setVisibility(View.GONE);
            mAdapter = new GoodlistAdapter(this);
            mAdapter.setmRecyclerListEshop(mRecyclerListEshop);
        } else if (GoodlistUseCase.RequestValue.option == 9) {
            //品牌搜索(购物)
            ll_sort.setVisibility(View.GONE);
            mAdapter = new GoodlistAdapter(this);
            mAdapter.setmRecyclerListBrands(mRecyclerListBrands);
        } else if (GoodlistUseCase.RequestValue.option == 10) {
            //团购搜索
            mAdapter = new GoodlistAdapter(this);
            mAdapter.setmRecyclerListGroupDeal(mRecyclerListGroupDeal);
        } else {
            mAdapter = new GoodlistAdapter(this, mRecyclerList);
        }
        mAdapter.setOnItemClickLitener(this);
        // rvItems gets the wrapper, which calls loadMore when it wants the next page. Data changes
        // are still announced on mAdapter.
        loadMoreRecyclerViewAdapter = new LoadMoreRecyclerViewAdapter(this, mAdapter
                , new LoadMoreRecyclerViewAdapter.RequestToLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvItems.setLayoutManager(manager);
        rvItems.setAdapter(loadMoreRecyclerViewAdapter);
    }

    @Override
    public void sortByPrice(final int tag) {
        // Sorts only the product list, in place, parsing each price string as a double.
        // Double.parseDouble throws on null or non-numeric text. Example: prices 5, 12 and 3 give
        // 12, 5, 3 when tag is 1, and 3, 5, 12 otherwise.
        Collections.sort(mRecyclerList, new Comparator<ProductsListBeen.ResultEntity.ProductsEntity>() {
            @Override
            public int compare(ProductsListBeen.ResultEntity.ProductsEntity lhs, ProductsListBeen.ResultEntity.ProductsEntity rhs) {
                Double thisPrice = Double.parseDouble(lhs.getGoodsPrice());
                Double otherPrice = Double.parseDouble(rhs.getGoodsPrice());
                if (tag == 1) {
                    return otherPrice.compareTo(thisPrice);
                }
                return thisPrice.compareTo(otherPrice);
            }
        });
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a product list filtered by brand (tag 3). It sets the static flag so the new screen's
     * menu hides the category item.
     */
    public static Intent newStartBrandIdSearchIntent(Context context, String id) {
        Intent intent = new Intent(context, GoodlistActivity.class);
        intent.putExtra("GoodlistTag", 3);
        intent.putExtra("GoodlistTagBrandId", id);
        //来自品牌时隐藏分类菜单
        brandFlag = true;
        return intent;
    }

    @Override
    public void receiveParameter() {
        // Every RequestValue field is overwritten on each call: a missing string extra gives null
        // and a missing tag gives -1, so nothing carries over from an earlier screen. The option
        // is kept twice. The static copy is read by initView and initRecyclerView, and the
        // instance field is read by the menu and item clicks.
        GoodlistUseCase.RequestValue.option = getIntent().getIntExtra("GoodlistTag", -1);
        option = getIntent().getIntExtra("GoodlistTag", -1);
        GoodlistUseCase.RequestValue.keywords = getIntent().getStringExtra("GoodlistTagKeyword");
        GoodlistUseCase.RequestValue.categoryId = getIntent().getStringExtra("GoodlistTagId");
        GoodlistUseCase.RequestValue.supplierUserId = getIntent().getStringExtra("SupplierIdFlag");
        GoodlistUseCase.RequestValue.supplierTagName = getIntent().getStringExtra("SupplierTagName");
        if (!TextUtils.isEmpty(GoodlistUseCase.RequestValue.supplierTagName)) {
            mToolbar.setTitle(GoodlistUseCase.RequestValue.supplierTagName);
        }

        GoodlistUseCase.RequestValue.brandId_ = getIntent().getStringExtra("GoodlistTagBrandId");
        GoodlistUseCase.RequestValue.industry_id = getIntent().getStringExtra("GoodlistTagIndustryId");
    }

    @Override
    public void updateViewPage(List<ProductsListBeen.ResultEntity.ProductsEntity> data) {
        // A null page is ignored and leaves the list and footer unchanged. Otherwise the rows are
        // added, the list is redrawn, and the footer returns to its loading state for the next
        // page.
        if (data != null) {
            if (mPresenter.getProductsIndex() == 2) {
                mRecyclerList.clear();
            }
            mRecyclerList.addAll(data);
            mAdapter.notifyDataSetChanged();
            loadMoreRecyclerViewAdapter.setLoadingMore();
        }
    }

    @Override
    public void updateViewPageBrands(List<BrandsListBean.BrandsBean> data) {
        if (data != null) {
            if (mPresenter.getProductsIndex() == 2) {
                mRecyclerListBrands.clear();
            }
            mRecyclerListBrands.addAll(data);
            mAdapter.notifyDataSetChanged();
            loadMoreRecyclerViewAdapter.setLoadingMore();
        }
    }

    @Override
    public void updateViewPageGroupDeal(List<GroupDealListBean.DataListBean> data) {
        if (data != null) {
            if (mPresenter.getProductsIndex() == 2) {
                mRecyclerListGroupDeal.clear();
            }
            mRecyclerListGroupDeal.addAll(data);
            mAdapter.notifyDataSetChanged();
            loadMoreRecyclerViewAdapter.setLoadingMore();
        }
    }

    @Override
    public void updateViewPageEshop(List<EshopListBean.EshopsBean> data) {
        if (data != null) {
            if (mPresenter.getProductsIndex() == 2) {
                mRecyclerListEshop.clear();
            }
            mRecyclerListEshop.addAll(data);
            mAdapter.notifyDataSetChanged();
            loadMoreRecyclerViewAdapter.setLoadingMore();
        }
    }

    @Override
    public String getSearchCategoryName() {
        // Reads the same model field as getSearchProductModel. Blank or whitespace-only input
        // gives null.
        modelOrCategory = etProductModel.getText().toString().trim();
        if (StringUtils.isEmpty(modelOrCategory)) {
            return null;
        }
        return modelOrCategory;
    }

    @Override
    public String getProductName() {
        // Also keeps the trimmed text in keyWords, which the Search click then writes into the
        // intent.
        keyWords = etProductName.getText().toString().trim();
        if (StringUtils.isEmpty(keyWords)) {
            return null;
        }
        return keyWords;
    }

    @Override
    public Integer getEshopType() {
        return eshopType;
    }

    @Override
    public String getSearchProductModel() {
        modelOrCategory = etProductModel.getText().toString().trim();
        if (StringUtils.isEmpty(modelOrCategory)) {
            return null;
        }
        return modelOrCategory;
    }

    @Override
    public String getSearchMinPrice() {
        // The price bounds go out as trimmed raw text and are not parsed or range-checked here.
        // Blank input gives null.
        priceMin = etPriceMin.getText().toString().trim();
        if (StringUtils.isEmpty(priceMin)) {
            return null;
        }
        return priceMin;
    }

    @Override
    public String getSearchMaxPrice() {
        priceMax = etPriceMax.getText().toString().trim();
        if (StringUtils.isEmpty(priceMax)) {
            return null;
        }
        return priceMax;
    }

    @OnClick(R.id.ll_sort)
    public void onClick() {
        // Flips the direction before sorting, so the icon and the sort always match the new tag
        // value.
        if (tag == 1) {
            ivGoodlist3Sort.setImageResource(R.drawable.goods_sort_img3);
            tag = 2;
        } else {
            tag = 1;
            ivGoodlist3Sort.setImageResource(R.drawable.goods_sort_img2);
        }
        sortByPrice(tag);
    }

    @OnClick({R.id.tv_clear, R.id.tv_search})
    public void onClick(View view) {
        // Search loads the list again with the drawer's filter, the name as the keyword (a blank
        // name keeps the keyword), and closes the drawer.
        if (view.getId() == R.id.tv_search) {
            if (getProductName() != null) {
                // Writing the name back into the intent lets receiveParameter copy it into
                // RequestValue.keywords. The call also re-reads every other extra.
                getIntent().putExtra("GoodlistTagKeyword", keyWords);
                receiveParameter();
            }
            // Reloads from page one with the new filters first, then closes the drawer.
            onRefresh();
            toggleDrawer();
            return;
        }
        // This clears every filter field, including the source radio group. clearCheck fires the
        // listener with no matching case, so eshopType is reset to "all sources" here.
        if (view.getId() == R.id.tv_clear) {
            etProductName.setText("");
            etProductId.setText("");
            etProductModel.setText("");
            etPriceMin.setText("");
            etPriceMax.setText("");
            frgGoodsFrom.clearCheck();
            eshopType = null;
            return;
        }
    }

    public void toggleDrawer() {
        // The filter drawer sits on the end side, so one method both opens and closes it.
        if (dlDrawer.isDrawerOpen(Gravity.END)) {
            dlDrawer.closeDrawer(Gravity.END);
        } else {
            dlDrawer.openDrawer(Gravity.END);
        }
    }

    @Override
    public void onItemClick(int position) {
        // Branches on the instance option, and position indexes whichever list is bound. Brands
        // open a new list of this screen filtered by that brand. Group deals pass goods and
        // activity ids as strings.
        if (option == 8) {
            EshopListBean.EshopsBean eshopsBean = mAdapter.getmRecyclerListEshop().get(position);
            long supplierId = eshopsBean.getSupplierId();
            startActivity(SupplierDetailV2Activity.Companion.newInstance(this, supplierId));
        } else if (option == 9) {
            BrandsListBean.BrandsBean brandsBean = mAdapter.getmRecyclerListBrands().get(position);
            startActivity(newStartBrandIdSearchIntent(this, brandsBean.getId() + ""));
        } else if (option == 10) {
            String goodsId = mRecyclerListGroupDeal.get(position).getGoodsId() + "";
            String activityId = mRecyclerListGroupDeal.get(position).getActivityId() + "";
            Intent intent = new Intent(GoodlistActivity.this, GroupProductDetailActivity.class);
            intent.putExtra("goodsId", goodsId);
            intent.putExtra("activityId", activityId);
            startActivity(intent);
        } else {
            String goodsId = mAdapter.listData.get(position).getGoodsId();
            toProductDetailActivity(goodsId);
        }
    }

    public void toProductDetailActivity(String id) {
        Intent intent = new Intent(this, ProductDetailActivity.class);
        intent.putExtra("goodsId", id);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onCreditCheck() {
        //校验是否设置交易密码
        boolean isHasAsstesPassword = mPresenter.getSharedPreferences().getInt("isHasAsstesPassword", 1) == 1;
        if (isHasAsstesPassword) {
            startActivity(CreditApplyListActivity.newStartIntent(this));
        } else {
            ToastUtils.show("Please set transaction password first.");
            startActivity(WalletMainActivity.newStartIntentActivate(this));
        }
    }

    @OnClick(R.id.fab)
    public void onViewClicked() {
        // Scrolls to the first row. It does nothing before the adapter exists.
        if (mAdapter==null) return;
        rvItems.scrollToPosition(0);
    }
}
