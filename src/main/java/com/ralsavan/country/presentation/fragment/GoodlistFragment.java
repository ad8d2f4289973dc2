/*
 * Shows one paged list in a pull-to-refresh RecyclerView, which can be products, shops, brands or
 * group deals, and opens the matching detail screen when a row is tapped. The fragment is the view
 * half of a presenter pair: it builds GoodlistPresenter, feeds it the sort, order, feature and
 * filter settings through setters and getters, and calls loadData. The presenter answers through
 * the show*Page and updateViewPage* callbacks. Which list is used is fixed once in
 * initRecyclerView from GoodlistUseCase.RequestValue.option. Sort state lives in three int flags
 * that are kept in step with their arrow icons.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.GoodListContact;
import com.ralsavan.country.data.bean.model.BrandsListBean;
import com.ralsavan.country.data.bean.model.EshopListBean;
import com.ralsavan.country.data.bean.model.GroupDealListBean;
import com.ralsavan.country.data.bean.model.ProductsListBeen;
import com.ralsavan.country.data.bean.model.message.MessageCartCount;
import com.ralsavan.country.domain.usecase.GoodlistUseCase;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.view.BadgeActionView;
import com.ralsavan.country.framework.ui.view.recyclerview.LoadMoreRecyclerViewAdapter;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.CreditApplyListActivity;
import com.ralsavan.country.presentation.activity.GoodListV2Activity;
import com.ralsavan.country.presentation.activity.GroupProductDetailActivity;
import com.ralsavan.country.presentation.activity.ProductDetailActivity;
import com.ralsavan.country.presentation.activity.SupplierDetailV2Activity;
import com.ralsavan.country.presentation.activity.WalletMainActivity;
import com.ralsavan.country.presentation.adapter.GoodlistAdapter;
import com.ralsavan.country.presenter.GoodlistPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodlistFragment extends BaseFragment<GoodlistPresenter> implements GoodListContact.View {

    /**
     * Public keys accepted by newInstance; each one is turned into the int shop type stored under
     * "tag" in the arguments.
     */
    public static final String TAG_ALL = "ALL";
    public static final String TAG_LOCAL = "LOCAL";
    public static final String TAG_GLOBAL = "GLOBAL";
    public static final String TAG_FULFILLED_BY_RALSAVAN = "FulfilledByRalsavan";
    @BindView(R.id.fl_container_loading_progress)
    FrameLayout flContainerLoadingProgress;
    @BindView(R.id.pb_loading)
    ImageView pbLoading;
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.iv_net_error)
    ImageView ivNetError;
    @BindView(R.id.iv_server_error)
    ImageView ivServerError;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    @BindView(R.id.fab)
    ImageButton fab;
    /**
     * Cart badge view; onOrderCartCount only writes to it when it is non-null.
     */
    private BadgeActionView mBavShopCart;

    private String modelOrCategory;
    private String keyWords;
    /**
     * Product rows; the same list object is handed to GoodlistAdapter, so changing it here and
     * calling notifyDataSetChanged updates the screen, and sortByPrice reorders it in place.
     */
    private List<ProductsListBeen.ResultEntity.ProductsEntity> mRecyclerList = new ArrayList<>();
    //店铺
    private List<EshopListBean.EshopsBean> mRecyclerListEshop = new ArrayList<>();
    //品牌
    private List<BrandsListBean.BrandsBean> mRecyclerListBrands = new ArrayList<>();
    //团购列表
    private List<GroupDealListBean.DataListBean> mRecyclerListGroupDeal = new ArrayList<>();

    /**
     * Inner row adapter, wrapped by loadMoreRecyclerViewAdapter; only the wrapper is set on
     * rvItems.
     */
    private GoodlistAdapter mAdapter;


    /**
     * 商品排序
     */
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_type)
    ImageView ivType;
    /**
     * Created lazily by inflateAndShowPopFrom and reused after that, so its anchor and items are
     * fixed by the first call.
     */
    private ListPopupWindow mPopType;

    @BindView(R.id.cl_sort)
    ConstraintLayout clSort;

    @BindView(R.id.tv_price_sort)
    TextView tvPriceSort;
    @BindView(R.id.iv_price_sort)
    ImageView ivPriceSort;
    /**
     * Next direction for a price tap: 0 asks for desc next, 1 asks for asc next. saleSort and
     * reviewSort work the same way, and at most one of the three is 1 at a time.
     */
    int priceSort = 0;

    @BindView(R.id.tv_sale_sort)
    TextView tvSaleSort;
    @BindView(R.id.iv_sale_sort)
    ImageView ivSaleSort;
    int saleSort = 0;

    @BindView(R.id.tv_review_sort)
    TextView tvReviewSort;
    @BindView(R.id.iv_review_sort)
    ImageView ivReviewSort;
    int reviewSort = 0;

    @BindView(R.id.srl_home_container)
    SwipeRefreshLayout srlHomeContainer;

    @BindView(R.id.rv_items)
    RecyclerView rvItems;

    /**
     * Footer wrapper that asks for the next page through loadMore and shows the loading, no-more
     * and failed states.
     */
    private LoadMoreRecyclerViewAdapter loadMoreRecyclerViewAdapter;


    /**
     * Price bounds returned by getSearchMinPrice and getSearchMaxPrice; an empty value is passed
     * on as null.
     */
    private String priceMax;
    private String priceMin;

    /**
     * Shop type sent to the presenter; set from the "tag" argument in initView, so it is non-null
     * once the view exists.
     */
    private Integer eshopType = null;

    /**
     * Maps a public tag to its int code. An unknown tag matches no case and leaves "tag" out of
     * the bundle, so getInt later returns its default 0, the same value as LOCAL. A null tag
     * throws in the String switch.
     */
    public static GoodlistFragment newInstance(String tag) {

        Bundle args = new Bundle();

        switch (tag) {
            case TAG_ALL:
                args.putInt("tag", -1);
                break;
            case TAG_LOCAL:
                args.putInt("tag", 0);
                break;
            case TAG_GLOBAL:
                args.putInt("tag", 1);
                break;
            case TAG_FULFILLED_BY_RALSAVAN:
                args.putInt("tag", 2);
                break;
        }

        GoodlistFragment fragment = new GoodlistFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getLoggerTag() {
        return GoodlistFragment.class.getSimpleName();
    }

    @Override
    public boolean isInitToolbar() {
        return false;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_good_list;
    }

    @Override
    protected void initNavigator() {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public void receiveParameter() {

    }

    /**
     * Puts every sort flag back to 0 and every arrow to the neutral icon, so the next tap on any
     * column asks for desc.
     */
    @Override
    public void resetSortIcon() {
        priceSort = 0;
        saleSort = 0;
        reviewSort = 0;
        ivPriceSort.setImageResource(R.drawable.goods_sort_img);
        ivSaleSort.setImageResource(R.drawable.goods_sort_img);
        ivReviewSort.setImageResource(R.drawable.goods_sort_img);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Binding has to run first because every @BindView field below is null until it does.
        ButterKnife.bind(this, view);

        // ALL is stored as -1, LOCAL 0, GLOBAL 1, FulfilledByRalsavan 2.
        eshopType = getArguments().getInt("tag");

        // Starts the refresh spinner 46dp above the top edge and stops it 30dp below, converted to
        // pixels for this screen.
        srlHomeContainer.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
        /**刷新的扭转的颜色改变*/
        srlHomeContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        /** 刷新的扭转的监听*/
        srlHomeContainer.setOnRefreshListener(this);

        // Needs the bound rvItems and clSort, so it runs after ButterKnife.bind.
        initRecyclerView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Loads the first page with whatever index, sort and filters the presenter already has.
        mPresenter.loadData();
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
        // Counts the items of the load-more wrapper that is set on rvItems, not those of the inner
        // GoodlistAdapter.
        return rvItems.getAdapter().getItemCount() > 0;
    }

    @Override
    public void resetLoadMore() {
        loadMoreRecyclerViewAdapter.resetLoadMoreState();
    }

    @Override
    public void loadMore() {
        // Also reached from the wrapper's load-more listener; the page index is left alone so the
        // presenter goes on from where it stopped.
        mPresenter.loadData();
    }

    @Override
    public void showLoadingPage() {
        // Each show*Page method makes exactly one of the loading page, net-error page, no-data
        // page, server-error image and list visible and hides the other four.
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
        // After a failed load the list stays visible, the spinner stops and the footer is set to
        // no more data, so scrolling to the end does not trigger another request.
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
        // Stops any loading footer first, then marks the end, so the list cannot ask for another
        // page.
        loadMoreRecyclerViewAdapter.setLoadingMore(false);
        loadMoreRecyclerViewAdapter.setNoMoreData();
    }

    @Override
    public void showFailGetRecommendProductData() {
        loadMoreRecyclerViewAdapter.setLoadingMoreFailed();
    }

    @Override
    public void initPresenter(GoodlistPresenter presenter) {
        // Ignores its argument and builds a new presenter bound to this fragment as its view.
        mPresenter = new GoodlistPresenter(getContext(), this);
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh clears every user choice: the load-more state, the sort arrows, page
        // index 1, and sort, order and feature set to null. All of this happens before loadData is
        // called.
        resetLoadMore();
        resetSortIcon();
        mPresenter.setProductsIndex(1);
        mPresenter.setSort(null);
        mPresenter.setOrder(null);
        mPresenter.setProductFeature(null);
        mPresenter.loadData();
    }

    /**
     * Reloads from page 1 but keeps the current sort, order and feature. The sort taps and the
     * feature popup use this, unlike onRefresh.
     */
    public void refresh() {
        resetLoadMore();
        mPresenter.setProductsIndex(1);
        mPresenter.loadData();
    }

    private void initRecyclerView() {

        // The static option is copied once, so onItemClick keeps using the value that was in
        // effect when this list was built. Option 8 lists shops, 9 brands and 10 group deals, and
        // each of these hides the sort bar. Any other value lists products with sorting shown.
        option = GoodlistUseCase.RequestValue.option;
        if (GoodlistUseCase.RequestValue.option == 8) {
            clSort.setVisibility(View.GONE);

            mAdapter = new GoodlistAdapter(getContext());
            mAdapter.setmRecyclerListEshop(mRecyclerListEshop);

        } else if (GoodlistUseCase.RequestValue.option == 9) {
            clSort.setVisibility(View.GONE);
            mAdapter = new GoodlistAdapter(getContext());
            mAdapter.setmRecyclerListBrands(mRecyclerListBrands);

        } else if (GoodlistUseCase.RequestValue.option == 10) {
            mAdapter = new GoodlistAdapter(getContext());
            mAdapter.setmRecyclerListGroupDeal(mRecyclerListGroupDeal);
            clSort.setVisibility(View.GONE);
        } else {
            mAdapter = new GoodlistAdapter(getContext(), mRecyclerList);
        }
        mAdapter.setOnItemClickLitener(this);

        // The wrapper's load-more request goes through loadMore, which calls loadData without
        // resetting the index.
        loadMoreRecyclerViewAdapter = new LoadMoreRecyclerViewAdapter(getContext(), mAdapter, new LoadMoreRecyclerViewAdapter.RequestToLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvItems.setLayoutManager(manager);
        rvItems.setAdapter(loadMoreRecyclerViewAdapter);
    }

    @Override
    public void sortByPrice(final int tag) {
        // Sorts the local product list in place without a new request. Every goods price must
        // parse as a double; a non-numeric price makes parseDouble throw during the sort.
        Collections.sort(mRecyclerList, new Comparator<ProductsListBeen.ResultEntity.ProductsEntity>() {
            @Override
            public int compare(ProductsListBeen.ResultEntity.ProductsEntity lhs, ProductsListBeen.ResultEntity.ProductsEntity rhs) {
                Double leftItem = Double.parseDouble(lhs.getGoodsPrice());
                Double rightItem = Double.parseDouble(rhs.getGoodsPrice());
                // A tag of 1 gives high to low, for example 9.5 before 3.0; any other tag gives
                // low to high.
                if (tag == 1) {
                    return rightItem.compareTo(leftItem);//降序
                }
                return leftItem.compareTo(rightItem);//升序
            }
        });
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a brand search intent with GoodlistTag 3. It also sets the static brandFlag to true
     * as a side effect, and that flag is shared by every instance of this class.
     */
    public static Intent newStartBrandIdSearchIntent(Context starter, String brandId) {
        Intent intent = new Intent(starter, GoodListV2Activity.class);
        intent.putExtra("GoodlistTag", 3);
        intent.putExtra("GoodlistTagBrandId", brandId);
        brandFlag = true;
        return intent;
    }

    static boolean brandFlag;

    @Override
    public void updateViewPage(List<ProductsListBeen.ResultEntity.ProductsEntity> list) {
        if (list != null) {

            // The old rows are replaced only when the presenter's index reads 2; at any other
            // index the new page is appended. The other three updateViewPage* methods follow the
            // same rule. A null list leaves both the rows and the footer unchanged.
            if (mPresenter.getProductsIndex() == 2) {
                mRecyclerList.clear();
            }

            mRecyclerList.addAll(list);
            mAdapter.notifyDataSetChanged();

            // Ends the footer's loading state so that the next scroll to the bottom can ask for
            // another page.
            loadMoreRecyclerViewAdapter.setLoadingMore();
        }
    }

    @Override
    public void updateViewPageBrands(List<BrandsListBean.BrandsBean> list) {
        if (list != null) {
            if (mPresenter.getProductsIndex() == 2) {
                mRecyclerListBrands.clear();
            }
            mRecyclerListBrands.addAll(list);
            mAdapter.notifyDataSetChanged();

            loadMoreRecyclerViewAdapter.setLoadingMore();//加载更多完成
        }
    }

    @Override
    public void updateViewPageGroupDeal(List<GroupDealListBean.DataListBean> list) {
        if (list != null) {
            if (mPresenter.getProductsIndex() == 2) {
                mRecyclerListGroupDeal.clear();
            }
            mRecyclerListGroupDeal.addAll(list);
            mAdapter.notifyDataSetChanged();

            loadMoreRecyclerViewAdapter.setLoadingMore();
        }
    }

    @Override
    public void updateViewPageEshop(List<EshopListBean.EshopsBean> list) {
        if (list != null) {

            if (mPresenter.getProductsIndex() == 2) {
                mRecyclerListEshop.clear();
            }
            mRecyclerListEshop.addAll(list);

            mAdapter.notifyDataSetChanged();

            loadMoreRecyclerViewAdapter.setLoadingMore();//加载更多完成
        }
    }

    @Override
    public String getSearchCategoryName() {
        // An empty string is turned into null so the presenter sees no filter rather than a blank
        // one. getSearchProductModel returns the same field by the same rule.
        if (StringUtils.isEmpty(modelOrCategory)) {
            return null;
        } else {
            return modelOrCategory;
        }
    }

    @Override
    public String getProductName() {
        if (StringUtils.isEmpty(keyWords)) {
            return null;
        } else {
            return keyWords;
        }
    }

    @Override
    public Integer getEshopType() {
        return eshopType;
    }

    @Override
    public String getSearchProductModel() {
        if (StringUtils.isEmpty(modelOrCategory)) {
            return null;
        } else {
            return modelOrCategory;
        }
    }


    @Override
    public String getSearchMinPrice() {
        if (StringUtils.isEmpty(priceMin)) {
            return null;
        } else {
            return priceMin;
        }
    }

    @Override
    public String getSearchMaxPrice() {
        if (StringUtils.isEmpty(priceMax)) {
            return null;
        } else {
            return priceMax;
        }
    }

    /**
     * Text and arrow for each control are bound together, so tapping either one has the same
     * effect.
     */
    @OnClick({R.id.tv_type, R.id.iv_type, R.id.tv_price_sort, R.id.iv_price_sort, R.id.tv_sale_sort, R.id.iv_sale_sort, R.id.tv_review_sort, R.id.iv_review_sort})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_type:
            case R.id.iv_type:
                inflateAndShowPopFrom(tvType);
                break;
            case R.id.tv_price_sort:
            case R.id.iv_price_sort:
                // The sort key is set before the toggle, then the order follows the flag. Worked
                // example: the first price tap sends desc and shows goods_sort_img3, the second
                // sends asc and shows goods_sort_img2, and the third sends desc again. The other
                // two flags go back to 0, so moving to another column always starts with desc.
                mPresenter.setSort("price");
                if (priceSort == 0) {
                    mPresenter.setOrder("desc");
                    priceSort = 1;
                    ivPriceSort.setImageResource(R.drawable.goods_sort_img3);
                    saleSort = 0;
                    ivSaleSort.setImageResource(R.drawable.goods_sort_img);
                    reviewSort = 0;
                    ivReviewSort.setImageResource(R.drawable.goods_sort_img);

                } else if (priceSort == 1) {
                    mPresenter.setOrder("asc");
                    priceSort = 0;
                    ivPriceSort.setImageResource(R.drawable.goods_sort_img2);
                    saleSort = 0;
                    ivSaleSort.setImageResource(R.drawable.goods_sort_img);
                    reviewSort = 0;
                    ivReviewSort.setImageResource(R.drawable.goods_sort_img);
                }

                // Reloads from page 1 with the new sort and order; the feature filter stays as it
                // was.
                refresh();

                break;
            case R.id.tv_sale_sort:
            case R.id.iv_sale_sort:
                mPresenter.setSort("sale");

                if (saleSort == 0) {
                    mPresenter.setOrder("desc");
                    saleSort = 1;
                    ivSaleSort.setImageResource(R.drawable.goods_sort_img3);
                    priceSort = 0;
                    ivPriceSort.setImageResource(R.drawable.goods_sort_img);
                    reviewSort = 0;
                    ivReviewSort.setImageResource(R.drawable.goods_sort_img);

                } else if (saleSort == 1) {
                    mPresenter.setOrder("asc");
                    saleSort = 0;
                    ivSaleSort.setImageResource(R.drawable.goods_sort_img2);
                    priceSort = 0;
                    ivPriceSort.setImageResource(R.drawable.goods_sort_img);
                    reviewSort = 0;
                    ivReviewSort.setImageResource(R.drawable.goods_sort_img);
                }

                refresh();

                break;
            case R.id.tv_review_sort:
            case R.id.iv_review_sort:
                mPresenter.setSort("review");

                if (reviewSort == 0) {
                    mPresenter.setOrder("desc");
                    reviewSort = 1;
                    ivReviewSort.setImageResource(R.drawable.goods_sort_img3);
                    priceSort = 0;
                    ivPriceSort.setImageResource(R.drawable.goods_sort_img);
                    saleSort = 0;
                    ivSaleSort.setImageResource(R.drawable.goods_sort_img);

                } else if (reviewSort == 1) {
                    mPresenter.setOrder("asc");
                    reviewSort = 0;
                    ivReviewSort.setImageResource(R.drawable.goods_sort_img2);
                    priceSort = 0;
                    ivPriceSort.setImageResource(R.drawable.goods_sort_img);
                    saleSort = 0;
                    ivSaleSort.setImageResource(R.drawable.goods_sort_img);
                }

                refresh();

                break;
        }

    }

    /**
     * Snapshot of GoodlistUseCase.RequestValue.option taken in initRecyclerView; onItemClick uses
     * it to choose which list the position refers to.
     */
    private int option;

    @Override
    public void onItemClick(int position) {
        if (option == 8) {
            // Shop rows open the supplier detail screen; requireNonNull throws if the fragment is
            // no longer attached to a context.
            long supplierId = mAdapter.getmRecyclerListEshop().get(position).getSupplierId();
            startActivity(SupplierDetailV2Activity.Companion.newInstance(Objects.requireNonNull(getContext()), supplierId));
        } else if (option == 9) {
            // The numeric brand id is made into a string by concatenation before the brand search
            // intent is built.
            String brandId = mAdapter.getmRecyclerListBrands().get(position).getId() + "";
            Intent intent = GoodListV2Activity.newStartBrandIdSearchIntent(getContext(), brandId);
            startActivity(intent);
        } else if (option == 10) {
            // Reads the fragment's own group-deal list, which is the same list that was given to
            // the adapter for option 10.
            String mGoodsId = mRecyclerListGroupDeal.get(position).getGoodsId() + "";
            String mActivityId = mRecyclerListGroupDeal.get(position).getActivityId() + "";

            Intent intent = new Intent(getContext(), GroupProductDetailActivity.class);
            intent.putExtra("goodsId", mGoodsId);
            intent.putExtra("activityId", mActivityId);
            startActivity(intent);
        } else {
            // For product rows the adapter's listData is used when present, passing goodsId and
            // sellPoint. When it is null the position is read from the adapter's group-deal list
            // instead.
            if (mAdapter.listData != null) {
                toProductDetailActivity(mAdapter.listData.get(position).getGoodsId(), mAdapter.listData.get(position).getSellPoint());
            } else {
                Intent intent = new Intent(getContext(), GroupProductDetailActivity.class);
                intent.putExtra("goodsId", String.valueOf(mAdapter.getmRecyclerListGroupDeal().get(position).getGoodsId()));
                intent.putExtra("activityId", String.valueOf(mAdapter.getmRecyclerListGroupDeal().get(position).getActivityId()));
                startActivity(intent);
            }
        }
    }

    public void inflateAndShowPopFrom(View v) {
        // The popup is built once. Its anchor stays on the view passed the first time, and each
        // later call only shows it again.
        if (mPopType == null) {
            mPopType = new ListPopupWindow(getActivity());
            String[] typeArray = getResources().getStringArray(R.array.good_list_type);
            mPopType.setAdapter(new ArrayAdapter<>(getContext().getApplicationContext(), R.layout.simple_list_item, typeArray));
            mPopType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {

                    // Positions 0 to 4 of the good_list_type array map to the feature keys below;
                    // any other position clears the feature.
                    switch (pos) {
                        case 0:
                            mPresenter.setProductFeature("isNew");
                            break;
                        case 1:
                            mPresenter.setProductFeature("isBest");
                            break;
                        case 2:
                            mPresenter.setProductFeature("stock");
                            break;
                        case 3:
                            mPresenter.setProductFeature("bigSale");
                            break;
                        case 4:
                            mPresenter.setProductFeature("isHot");
                            break;
                        default:
                            mPresenter.setProductFeature(null);
                            break;
                    }


                    // The popup is closed before the reload, and the reload keeps the current sort
                    // and order.
                    mPopType.dismiss();

                    refresh();

                }
            });
            mPopType.setWidth(ListPopupWindow.MATCH_PARENT);
            mPopType.setHeight(ListPopupWindow.WRAP_CONTENT);
            mPopType.setAnchorView(v);
            mPopType.setHorizontalOffset(5);
            mPopType.setVerticalOffset(10);
            mPopType.setModal(false);
        }
        mPopType.show();
    }

    /**
     * The second argument is sent as the "sellPoint" extra.
     */
    public void toProductDetailActivity(String goodsId, String location ) {
        Intent intent = new Intent(getContext(), ProductDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("sellPoint", location);
        startActivity(intent);
    }

    /**
     * 更新购物车角标数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCartCount(MessageCartCount messageOrderCartCount) {
        // This page has no toolbar, so no badge of its own: the host screen's badge takes the count.
        if (mBavShopCart != null) {
            // The count is converted to a string before show.
            mBavShopCart.show("" + messageOrderCartCount.getCourtCount());
        }
    }

    @Override
    public void onCreditCheck() {
        // A missing preference counts as 1, so when the key is absent the credit list opens. Any
        // other stored value shows the toast and sends the user to wallet activation.
        if (mPresenter.getSharedPreferences().getInt("isHasAsstesPassword", 1) == 1) {
            startActivity(CreditApplyListActivity.newStartIntent(getContext()));
        } else {
            ToastUtils.show("Please set transaction password first.");
            startActivity(WalletMainActivity.newStartIntentActivate(getContext()));
        }
    }

    @OnClick(R.id.fab)
    public void onViewClicked() {
        // Jumps straight to the first row, with no animation, and only once the adapter has been
        // built.
        if (mAdapter != null) {
            rvItems.scrollToPosition(0);
        }
    }
}
