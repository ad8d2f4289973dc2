/*
 * Shows one paged, pull-to-refresh list of shops (option 8), brands (option 9), group deals
 * (option 10), wholesale goods (option 14) or, for any other value, products, chosen by the
 * integer "GoodlistTag" intent extra. receiveParameter copies the intent extras into static
 * GoodlistUseCase.RequestValue fields, and the option read there also picks the adapter's backing
 * list. The presenter loads pages and calls back the updateViewPage methods, which append to that
 * list and drive the load-more footer. It reads the filters from the drawer fields, the radio
 * group and the two popups through the getter methods here. Choosing a popup entry resets paging
 * and reloads. Price sorting reorders loaded products on the device, and EventBus messages refresh
 * the cart badge or open a product.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.WholeSaleGoodListContact;
import com.ralsavan.country.data.bean.model.BrandsListBean;
import com.ralsavan.country.data.bean.model.EshopListBean;
import com.ralsavan.country.data.bean.model.GroupDealListBean;
import com.ralsavan.country.data.bean.model.ProductsListBeen;
import com.ralsavan.country.data.bean.model.WholesaleGoodListResultBean;
import com.ralsavan.country.data.bean.model.message.MessageCartCount;
import com.ralsavan.country.data.bean.model.message.MessageGoods;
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
import com.ralsavan.country.presenter.WholeSaleGoodlistPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A list screen whose content depends on the "GoodlistTag" option from the intent. It
 * also holds a side drawer with search filters.
 */
public class WholeSaleGoodlistActivity extends BaseToolbarCompatActivity<WholeSaleGoodlistPresenter> implements WholeSaleGoodListContact.View
{

    @BindView(R.id.srl_home_container)
    SwipeRefreshLayout srlHomeContainer;
    @BindView(R.id.rv_items)
    RecyclerView rvItems;

    @BindView(R.id.fab)
    ImageButton fab;

    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.pb_loading)
    ImageView pbLoading;
    @BindView(R.id.fl_container_loading_progress)
    FrameLayout flContainerLoadingProgress;
    @BindView(R.id.iv_net_error)
    ImageView ivNetError;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    @BindView(R.id.iv_server_error)
    ImageView ivServerError;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;

    /**
     * Wraps mAdapter and adds the load-more footer; rvItems shows this wrapper, so footer state
     * and item counts go through it.
     */
    private LoadMoreRecyclerViewAdapter loadMoreRecyclerViewAdapter;

    private GoodlistAdapter mAdapter;
    /**
     * Only one of these five lists is handed to mAdapter, chosen in initRecyclerView by option;
     * the other four stay empty.
     */
    private List<ProductsListBeen.ResultEntity.ProductsEntity> mRecyclerList = new ArrayList<>();
    private List<EshopListBean.EshopsBean> mRecyclerListEshop = new ArrayList<>();
    private List<BrandsListBean.BrandsBean> mRecyclerListBrands = new ArrayList<>();
    private List<GroupDealListBean.DataListBean> mRecyclerListGroupDeal = new ArrayList<>();
    private List<WholesaleGoodListResultBean.DataListBean> mRecyclerListWholesale = new ArrayList<>();

    /**
     * Set only in onCreateOptionsMenu, so onOrderCartCount can run only after the menu has been
     * created.
     */
    private BadgeActionView mBavShopCart;

    /**
     * The "GoodlistTag" extra, or -1 when it is absent; the same value is also written to
     * GoodlistUseCase.RequestValue.option.
     */
    private int option;

    /**
     * Price sort direction: 1 means descending with the default icon, 2 means ascending; onClick
     * flips it and resetSortIcon sets it back to 1.
     */
    int tag = 1;//标记

    /**
     * Static, so it survives between instances: newStartBrandIdSearchIntent sets it and the next
     * onCreateOptionsMenu reads it and clears it.
     */
    static boolean brandFlag = false;

    @BindView(R.id.tv_title_model)
    TextView tvTitleModel;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    /**
     * Ids for the industry popup rows, with "0" for the leading "All" row; they line up by index
     * with the names shown.
     */
    private String[] industyIds;
    /**
     * The id of the chosen industry, or null before any choice; getCategoryId turns null into 0.
     */
    private String goodsIndustyId;

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_wholesale_good_list;
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }


    @Override
    protected void initToolbar(Toolbar mToolbar) {
        // Uses the search keyword as the title; receiveParameter replaces it when a supplier tag
        // name is present.
        String name = getIntent().getStringExtra("GoodlistTagKeyword");
        mToolbar.setTitle(name);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.black));/*设置title字体颜色*/
        mToolbar.setNavigationIcon(R.drawable.title_back);
        mToolbar.setOnMenuItemClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Clearing first keeps items from the base class or an earlier inflate from appearing
        // twice.
        menu.clear();
        getMenuInflater().inflate(R.menu.toolbar_goods_menu, menu);
        MenuItem item = menu.findItem(R.id.action_to_shopping_cart);

        MenuItem itemCategory = menu.findItem(R.id.action_to_category);
        itemCategory.setVisible(false);

        mBavShopCart = (BadgeActionView) item.getActionView();
        // Starts the badge from the count stored under "cartCount", with 0 if none is stored;
        // MessageCartCount events then keep it current.
        mBavShopCart.show("" + mPresenter.getSharedPreferences().getInt("cartCount", 0));

        if(brandFlag){
            itemCategory.setVisible(false);
        }
        // brandFlag is used only once, so a later menu rebuild does not see an old brand search.
        brandFlag = false;

        String sourceActivity = getIntent().getStringExtra("SourceActivity");
        if(!TextUtils.isEmpty(sourceActivity) && "SupplierCategoryActivity".equals(sourceActivity)){
            itemCategory.setVisible(false);
        }

        mBavShopCart.setOnClickListener(new BadgeActionView.OnClickListener() {
            @Override
            public void onClick(View view) {

                toShopCartActivity();
            }
        });
        itemCategory.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                toggleDrawer();
                return true;
            }
        });

        // For group deals the menu is emptied entirely, so no cart or category action is shown on
        // that screen.
        if(option == 10){
            menu.clear();
        }

        // Every path leaves the category item hidden; the drawer still opens through action_search
        // in onMenuItemClick.
        itemCategory.setVisible(false);
        return true;
    }

    /**
     * 供应商分类
     */
    private void toCategoryActivity() {
        LoggerUtils.d("wjx", getClass().getSimpleName()+"--toCategoryActivity--categoryId--"+ GoodlistUseCase.RequestValue.categoryId);
        Intent intent = new Intent(this, SupplierCategoryActivity.class);
        intent.putExtra("supplierId", GoodlistUseCase.RequestValue.categoryId);
        startActivity(intent);
    }

    public void toSearchActivity() {
        Intent intent = new Intent(WholeSaleGoodlistActivity.this,
                SearchActivity.class);
        startActivity(intent);

    }

    @Override
    protected void initToolbarEvent(Toolbar mToolbar) {
        super.initToolbarEvent(mToolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected String getLoggerTag() {
        return WholeSaleGoodlistActivity.class.getSimpleName();
    }

    @Override
    public void resetSortIcon() {

        // Only the icon and direction go back to the default; the loaded rows keep their current
        // order.
        tag = 1;
        ivGoodlist3Sort.setImageResource(R.drawable.goods_sort_img);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        // Must run before initRecyclerView and the option checks below, since they read
        // GoodlistUseCase.RequestValue.option, which this call sets.
        receiveParameter();

        // The negative start offset keeps the refresh spinner hidden above the list until it is
        // pulled down 30dp.
        srlHomeContainer.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
        srlHomeContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        srlHomeContainer.setOnRefreshListener(this);

        initRecyclerView();

        // Shop and brand lists have no price or source filters, so those drawer rows are hidden
        // and the title labels are renamed to fit.
        if(GoodlistUseCase.RequestValue.option == 8){
            llPrice.setVisibility(View.GONE);
            llFrom.setVisibility(View.GONE);

            tvTitleModel.setText("Industry");
            tvTitleName.setText("Shop Name");
        }else if(GoodlistUseCase.RequestValue.option == 9){
            llPrice.setVisibility(View.GONE);
            llFrom.setVisibility(View.GONE);

            tvTitleModel.setText("Industry");
            tvTitleName.setText("Brand Name");
        }

        frgGoodsFrom.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // rb_all clears the filter, so getEshopType returns null; rb_fba sets 0. Any other
                // button leaves the previous value.
                switch (i){
                    case R.id.rb_all:
                        eshopType = null;
                        break;
                    case R.id.rb_fba:
                        eshopType = 0;
                        break;
                }
            }
        });

        // Returning true consumes the touch. The popup call runs only when the touch is released.
        tvCategory.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                inflateAndShowPopIndusties(v);
            }

            return true;
        });
    }

    /**
     * Null means no shop type filter; set by the radio group in initView and read by the presenter
     * through getEshopType.
     */
    private Integer eshopType = null;


    @Override
    protected void initData(Bundle savedInstanceState) {

        // Asks for the first page of the list, then for the category data that
        // inflateAndShowPopIndusties needs later.
        mPresenter.loadData();
        mPresenter.initAdpIndusties(true, null);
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
        // Reads the count from the load-more wrapper set in initRecyclerView, not from mAdapter
        // directly.
        return rvItems.getAdapter().getItemCount() > 0;
    }

    @Override
    public void resetLoadMore() {
        loadMoreRecyclerViewAdapter.resetLoadMoreState();
    }

    @Override
    public void loadMore() {
        // New rows are appended without sorting, so the sort icon is reset to stop showing an
        // order the list no longer has.
        resetSortIcon();
        mPresenter.loadData();
    }

    @Override
    public void showLoadingPage() {
        // The screen states are exclusive: each show method makes one view visible and hides the
        // list and the others.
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
        // After a failed load the rows already present stay visible and the footer shows the end
        // instead of a spinner.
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
        loadMoreRecyclerViewAdapter.setLoadingMore(false); // first, stop loading
        loadMoreRecyclerViewAdapter.setNoMoreData();      // second, show the end
    }

    @Override
    public void showFailGetRecommendProductData() {
        loadMoreRecyclerViewAdapter.setLoadingMoreFailed();
    }

    @Override
    public void initPresenter(WholeSaleGoodlistPresenter mPresenter) {
        // Builds the presenter with this activity as both its Context and its view.
        this.mPresenter = new WholeSaleGoodlistPresenter(this, this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_to_shopping_cart:
                toShopCartActivity();
                break;
            case R.id.action_search:
                // The search action opens and closes the filter drawer; it does not start
                // SearchActivity.
                toggleDrawer();
                break;
        }
        return true;
    }


    /**
     * to shopping cart
     */
    public void toShopCartActivity() {
        // No stored user info means nobody is signed in, so the user goes to login instead of the
        // cart.
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
        } else {
            Intent intent = new Intent(this, ShopCartActivity.class);
            startActivity(intent);
        }
    }

    public void toLoginActivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {

        // Paging restarts at index 1 so the next load fetches the first page; the update methods
        // then replace the old rows instead of appending.
        resetLoadMore();
        mPresenter.setProductsIndex(1);
        mPresenter.loadData();
        resetSortIcon();
    }

    @OnClick(R.id.fab)
    public void onViewClicked(){
        // mAdapter is set in initView, so this check only matters if the button is pressed before
        // the list is built.
        if(mAdapter != null){
            rvItems.scrollToPosition(0);
        }
    }

    private void initRecyclerView() {
        // Each branch gives the adapter only the list that matches the option; the update method
        // for that option fills the same list object and then notifies the adapter.
        if(GoodlistUseCase.RequestValue.option == 8){

            ll_sort.setVisibility(View.GONE);
            mAdapter = new GoodlistAdapter(this);
            mAdapter.setmRecyclerListEshop(mRecyclerListEshop);
        }else if(GoodlistUseCase.RequestValue.option == 9){

            ll_sort.setVisibility(View.GONE);
            mAdapter = new GoodlistAdapter(this);
            mAdapter.setmRecyclerListBrands(mRecyclerListBrands);
        }else if(GoodlistUseCase.RequestValue.option == 10){

            mAdapter = new GoodlistAdapter(this);
            mAdapter.setmRecyclerListGroupDeal(mRecyclerListGroupDeal);
        }else if(GoodlistUseCase.RequestValue.option == 14){

            mAdapter = new GoodlistAdapter(this);
            mAdapter.setmRecyclerListWholesale(mRecyclerListWholesale);
        }else{

            mAdapter = new GoodlistAdapter(this, mRecyclerList);
        }

        // When the user scrolls to the footer, the wrapper calls loadMore, which asks the
        // presenter for the next page.
        loadMoreRecyclerViewAdapter = new LoadMoreRecyclerViewAdapter(this, mAdapter, new LoadMoreRecyclerViewAdapter.RequestToLoadMoreListener() {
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
        // Sorts only the product list used for options other than 8, 9, 10 and 14. Every
        // goodsPrice must parse as a double, or Double.parseDouble throws NumberFormatException
        // during the sort. Example: prices "5", "12", "8" with tag 1 give 12, 8, 5; with tag 2
        // they give 5, 8, 12.
        Collections.sort(mRecyclerList, new Comparator<ProductsListBeen.ResultEntity.ProductsEntity>() {

            @Override
            public int compare(ProductsListBeen.ResultEntity.ProductsEntity stu1, ProductsListBeen.ResultEntity.ProductsEntity stu2) {

                Double l1 = Double.parseDouble(stu1.getGoodsPrice());
                Double l2 = Double.parseDouble(stu2.getGoodsPrice());

                // Swapping the operands reverses the natural order of Double.compareTo, which
                // gives the descending case.
                if (tag == 1) {//DESC
                    return l2.compareTo(l1);
                } else {//ASC
                    return l1.compareTo(l2);

                }
            }
        });
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 品牌搜索
     */
    public static Intent newStartBrandIdSearchIntent(Context context, String brandId) {

        Intent intent = new Intent(context, WholeSaleGoodlistActivity.class);
        // Option 3 is not one of the special branches in initRecyclerView, so the brand search
        // shows the plain product list filtered by the brand id.
        intent.putExtra("GoodlistTag", 3);
        intent.putExtra("GoodlistTagBrandId", brandId);

        // Set when the intent is built, before the activity exists; onCreateOptionsMenu reads it
        // and clears it.
        brandFlag = true;
        return intent;
    }

    @Override
    public void receiveParameter() {
        // These static fields are shared with GoodlistUseCase, so each new instance overwrites the
        // values of any earlier one. A missing "GoodlistTag" gives -1, which selects the product
        // list.
        GoodlistUseCase.RequestValue.option = getIntent().getIntExtra("GoodlistTag", -1);
        option = getIntent().getIntExtra("GoodlistTag", -1);
        GoodlistUseCase.RequestValue.keywords = getIntent().getStringExtra("GoodlistTagKeyword");
        GoodlistUseCase.RequestValue.categoryId = getIntent().getStringExtra("GoodlistTagId");
        GoodlistUseCase.RequestValue.supplierUserId = getIntent().getStringExtra("SupplierIdFlag");
        GoodlistUseCase.RequestValue.supplierTagName = getIntent().getStringExtra("SupplierTagName");
        // A supplier tag name, when present, replaces the keyword title set in initToolbar.
        if(!TextUtils.isEmpty(GoodlistUseCase.RequestValue.supplierTagName)){
            mToolbar.setTitle(GoodlistUseCase.RequestValue.supplierTagName);
        }
        GoodlistUseCase.RequestValue.brandId_ = getIntent().getStringExtra("GoodlistTagBrandId");
        GoodlistUseCase.RequestValue.industry_id = getIntent().getStringExtra("GoodlistTagIndustryId");
    }


    @Override
    public void updateViewPage(List<ProductsListBeen.ResultEntity.ProductsEntity> list) {
        // A null list is ignored entirely, and the load-more footer state is left as it was.
        if (list != null) {
            // The list is cleared only when the presenter's index reads 2, so that page replaces
            // the old rows and later pages are appended.
            if (mPresenter.getProductsIndex() == 2)
                mRecyclerList.clear();
            mRecyclerList.addAll(list);
            mAdapter.notifyDataSetChanged();

            // Puts the footer back into its ready state so the next scroll to the end can ask for
            // another page.
            loadMoreRecyclerViewAdapter.setLoadingMore();
        }
    }

    @Override
    public void updateViewPageBrands(List<BrandsListBean.BrandsBean> list) {
        // Same clear-or-append rule as updateViewPage, applied to the brand list.
        if (list != null) {
            if (mPresenter.getProductsIndex() == 2){
                mRecyclerListBrands.clear();
            }

            mRecyclerListBrands.addAll(list);
            mAdapter.notifyDataSetChanged();

            loadMoreRecyclerViewAdapter.setLoadingMore();
        }
    }

    @Override
    public void updateViewPageGroupDeal(List<GroupDealListBean.DataListBean> list) {
        // Same clear-or-append rule, applied to the group deal list.
        if (list != null) {
            if (mPresenter.getProductsIndex() == 2)
                mRecyclerListGroupDeal.clear();
            mRecyclerListGroupDeal.addAll(list);
            mAdapter.notifyDataSetChanged();

            loadMoreRecyclerViewAdapter.setLoadingMore();
        }
    }

    @Override
    public void updateViewPageWholesale(List<WholesaleGoodListResultBean.DataListBean> list) {
        // Same clear-or-append rule, applied to the wholesale list.
        if (list != null) {
            if (mPresenter.getProductsIndex() == 2)
                mRecyclerListWholesale.clear();
            mRecyclerListWholesale.addAll(list);
            mAdapter.notifyDataSetChanged();

            loadMoreRecyclerViewAdapter.setLoadingMore();
        }
    }

    @Override
    public void updateViewPageEshop(List<EshopListBean.EshopsBean> list) {
        // Same clear-or-append rule, applied to the shop list.
        if (list != null) {
            if (mPresenter.getProductsIndex() == 2)
                mRecyclerListEshop.clear();
            mRecyclerListEshop.addAll(list);
            mAdapter.notifyDataSetChanged();

            loadMoreRecyclerViewAdapter.setLoadingMore();
        }
    }

    // This list has no ads, article or flash sale rows, so their loads leave it as it is.
    @Override
    public void updateAdsInfo() {
    }

    @Override
    public void updateArticleInfo() {
    }

    @Override
    public void updateFlashInfo() {
    }

    private String modelOrCategory;
    @BindView(R.id.dl_drawer)
    DrawerLayout dlDrawer;
    @BindView(R.id.et_product_id)
    EditText etProductId;
    @BindView(R.id.et_product_name)
    EditText etProductName;
    @BindView(R.id.et_product_model)
    EditText etProductModel;
    @BindView(R.id.et_price_min)
    EditText etPriceMin;
    @BindView(R.id.et_price_max)
    EditText etPriceMax;
    @BindView(R.id.tv_search)
    Button tvSearch;
    /**
     * Trimmed text from the two price fields, cached on each getter call.
     */
    private String priceMin, priceMax;

    /**
     * Cached by getProductName; getSearchKeyWords returns this value, so it is null until
     * getProductName has run.
     */
    private String keyWords;

    @Override
    public String getSearchCategoryName() {
        modelOrCategory = etProductModel.getText().toString().trim();
        if (StringUtils.isEmpty(modelOrCategory))
            return null;
        else
            return modelOrCategory;
    }

    @Override
    public String getProductName() {
        // Trims the field and returns null instead of an empty string, so a blank box means no
        // name filter and not a match on "".
        keyWords = etProductName.getText().toString().trim();
        if (StringUtils.isEmpty(keyWords))
            return null;
        else
            return keyWords;
    }

    @Override
    public int getOption() {
        return option;
    }

    @Override
    public Integer getEshopType() {
        return eshopType;
    }

    @Override
    public String getSearchProductModel() {
        modelOrCategory = etProductModel.getText().toString().trim();
        if (StringUtils.isEmpty(modelOrCategory))
            return null;
        else
            return modelOrCategory;
    }

    @Override
    public String getSearchMinPrice() {
        // Returns the price bound as typed text, or null when the field is blank after trimming;
        // no numeric check is done here.
        priceMin = etPriceMin.getText().toString().trim();
        if (StringUtils.isEmpty(priceMin))
            return null;
        else
            return priceMin;
    }

    @Override
    public String getSearchMaxPrice() {
        // Same as getSearchMinPrice, for the upper bound.
        priceMax = etPriceMax.getText().toString().trim();
        if (StringUtils.isEmpty(priceMax))
            return null;
        else
            return priceMax;
    }

    @BindView(R.id.iv_goodlist3_sort)
    ImageView ivGoodlist3Sort;
    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;
    @BindView(R.id.ll_product_price)
    LinearLayout llPrice;
    @BindView(R.id.ll_from)
    LinearLayout llFrom;
    @BindView(R.id.ll_drawable_left)
    LinearLayout llDrawableRight;

    @OnClick(R.id.ll_sort_price)
    public void onClick() {
        // The icon changes before the sort. Example: starting from tag 1, a tap sets tag 2 with
        // goods_sort_img3 and sorts ascending; a second tap sets tag 1 with goods_sort_img2 and
        // sorts descending.
        if (tag == 1) {
            ivGoodlist3Sort.setImageResource(R.drawable.goods_sort_img3);
            tag = 2;
        } else {
            tag = 1;
            ivGoodlist3Sort.setImageResource(R.drawable.goods_sort_img2);
        }
        sortByPrice(tag);
    }

    @OnClick({R.id.ll_sort_goods_from, R.id.tv_from})
    public void onClickFilter(View view) {
        switch (view.getId()) {
            case R.id.ll_sort_goods_from:
                inflateAndShowPopFrom(view);
                break;
        }

    }

    public void toggleDrawer(){
        // The drawer is attached at the END edge, so both the check and the toggle must use
        // GravityCompat.END.
        if (dlDrawer.isDrawerOpen(GravityCompat.END)) {
            dlDrawer.closeDrawer(GravityCompat.END);
        } else {
            dlDrawer.openDrawer(GravityCompat.END);
        }
    }

    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.frg_goods_from)
    FlowRadioGroup frgGoodsFrom;

    /**
     * Built on first use in inflateAndShowPopFrom and reused after that.
     */
    ListPopupWindow mPopFrom;


    public void toProductDetailActivity(String goodsId){
        Intent intent = new Intent(this, ProductDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        startActivity(intent);
    }
    /**
     * Built on first use in inflateAndShowPopIndusties, so its rows are the names from that first
     * call.
     */
    ListPopupWindow mPopCategories;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodsMore(final MessageGoods messageGoods) {
        // Only type 12 messages are handled here. goodsId must be numeric text, or Long.parseLong
        // throws NumberFormatException.
        if (messageGoods.type == 12) {
            startActivity(ProductInfoForCartActivity.newStartInent(this,
                    Long.valueOf(Long.parseLong(messageGoods.goodsId)), 2));
        }
    }

    @Override
    public void inflateAndShowPopFrom(View v) {
        // The popup, adapter and listener are created once; later calls just show the same popup
        // again.
        if (mPopFrom == null) {
            mPopFrom = new ListPopupWindow(this);
            final String[] items = getResources().getStringArray(
                    R.array.goods_from);
            mPopFrom.setAdapter(new ArrayAdapter<>(
                    getApplicationContext(), R.layout.simple_list_item,
                    items));
            mPopFrom.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int pos,
                                        long id) {
                    tvFrom.setText(items[pos]);
                    // The row index itself is the source value the presenter reads through
                    // getGoodsFrom; for example, the third entry in goods_from gives 2.
                    goodsFromType = pos;
                    // Paging is reset before loading so the filtered results replace the current
                    // rows instead of being appended.
                    mPresenter.resetRefresh();
                    mPresenter.loadData();
                    mPopFrom.dismiss();
                }

            });

            mPopFrom.setWidth(ListPopupWindow.MATCH_PARENT);
            mPopFrom.setHeight(ListPopupWindow.WRAP_CONTENT);
            mPopFrom.setAnchorView(tvFrom);
            mPopFrom.setHorizontalOffset(5);
            mPopFrom.setVerticalOffset(10);
            mPopFrom.setModal(false);
        }
        mPopFrom.show();
    }

    @Override
    public void inflateAndShowPopIndusties(View v) {

        // Without a user, this goes to login. Without category data, it starts the request and
        // returns; the presenter calls this again once the data has arrived.
        if (mPresenter.getUserInfo() == null) {
            toLoginActivity();
            return;
        } else {
            if (mPresenter.getAdpBeen() == null) {
                mPresenter.showLoadingDialog();
                mPresenter.initAdpIndusties(false, null);
                return;
            }
        }
        // A code of 0 ends the call quietly, with no popup and no message.
        if (mPresenter.getAdpBeen().getCode() == 0)
            return;
        if (!StringUtils.isEmpty(mPresenter.getAdpBeen().getCategoryIds()) && !StringUtils.isEmpty(mPresenter.getAdpBeen().getCategoryNames())
                ) {

            // The "0" id and the "All" name are added in front so row 0 means no industry filter.
            // Example: ids "4,7" and names "Tools,Toys" give ["0","4","7"] and
            // ["All","Tools","Toys"], and choosing row 2 sets goodsIndustyId to "7".
            String ids = "0" + "," + mPresenter.getAdpBeen().getCategoryIds();
            industyIds = ids.split(",");
            String names = "All" + "," + mPresenter.getAdpBeen().getCategoryNames();
            final String[] industiyItems = names.split(",");
            // Ids and names are matched by index, so if the counts differ no popup is shown.
            if (industiyItems.length != industyIds.length)
                return;
            if (mPopCategories == null) {
                mPopCategories = new ListPopupWindow(this);
                mPopCategories.setAdapter(new ArrayAdapter<>(
                        getApplicationContext(), R.layout.simple_list_item,
                        industiyItems));
                mPopCategories.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int pos,
                                            long id) {
                        // Row 0 shows a descriptive label instead of "All"; its id "0" gives the
                        // same result as no choice in getCategoryId.
                        tvCategory.setText(pos == 0 ? "Your Verified Categories" : industiyItems[pos]);
                        goodsIndustyId = industyIds[pos];
                        mPresenter.resetRefresh();
                        mPresenter.loadData();
                        mPopCategories.dismiss();

                    }

                });

                mPopCategories.setWidth(ListPopupWindow.MATCH_PARENT);
                mPopCategories.setHeight(ListPopupWindow.WRAP_CONTENT);
                mPopCategories.setAnchorView(tvCategory);
                mPopCategories.setHorizontalOffset(5);
                mPopCategories.setVerticalOffset(10);
                mPopCategories.setModal(false);
            }


            mPopCategories.show();
        }
    }

    @Override
    public Integer getCategoryId() {
        // Null or empty gives 0, the same as the "All" row; any other value must be numeric text,
        // or Integer.valueOf throws NumberFormatException.
        return StringUtils.isEmpty(goodsIndustyId) ? 0 : Integer.valueOf(goodsIndustyId);
    }

    @Override
    public String getSearchKeyWords() {
        return keyWords;
    }

    @Override
    public Integer getGoodsFrom() {
        return goodsFromType;
    }

    /**
     * Index of the chosen source popup row; it starts at 0 until the user picks an entry.
     */
    private int goodsFromType;

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * update cart count
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCartCount(MessageCartCount messageOrderCartCount) {

        // Runs on the main thread because it changes a view; mBavShopCart must already be set by
        // onCreateOptionsMenu.
        mBavShopCart.show("" + messageOrderCartCount.getCourtCount());
    }

    @Override
    public void onCreditCheck() {
        // A missing "isHasAsstesPassword" value counts as 1, so the credit list opens unless 0 or
        // another value has been stored.
        int isHas = mPresenter.getSharedPreferences().getInt("isHasAsstesPassword", 1);
        if (isHas == 1)
            startActivity(CreditApplyListActivity.newStartIntent(this));
        else {
            // Without the password the user is sent to wallet activation instead, after a toast.
            ToastUtils.show("Please set transaction password first.");
            startActivity(WalletMainActivity.newStartIntentActivate(this));
        }
    }
}
