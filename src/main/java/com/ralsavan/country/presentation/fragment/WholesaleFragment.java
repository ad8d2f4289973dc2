/*
 * Shows a pull-to-refresh, load-more list of wholesale goods, with a side drawer for keyword
 * search, pop-up filters for goods source and industry, a price sort and a cart badge. A
 * WholeSaleGoodlistPresenter owns the list data. initData asks it to load, and it answers through
 * the show*Page, update* and load-more callbacks here. It reads the current filters back through
 * getters such as getCategoryId, getGoodsFrom and getSearchKeyWords. EventBus messages posted from
 * list rows drive the sorting, the pop-ups, product navigation and the cart count, and all of them
 * run on the main thread. initRecyclerView needs mPresenter to be set already, because the adapter
 * wraps the presenter's own data list.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.ListPopupWindow;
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
import com.ralsavan.country.contract.WholeSaleGoodListContact;
import com.ralsavan.country.data.bean.model.BrandsListBean;
import com.ralsavan.country.data.bean.model.EshopListBean;
import com.ralsavan.country.data.bean.model.GroupDealListBean;
import com.ralsavan.country.data.bean.model.ProductsListBeen;
import com.ralsavan.country.data.bean.model.WholesaleGoodListResultBean;
import com.ralsavan.country.data.bean.model.WholesalePageGoodsModel;
import com.ralsavan.country.data.bean.model.message.MessageCartCount;
import com.ralsavan.country.data.bean.model.message.MessageGoods;
import com.ralsavan.country.data.bean.model.message.MessageWholesaleFragment;
import com.ralsavan.country.domain.usecase.GoodlistUseCase;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.view.BadgeActionView;
import com.ralsavan.country.framework.ui.view.BadgeActionWhiteView;
import com.ralsavan.country.framework.ui.view.FlowRadioGroup;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.CreditApplyListActivity;
import com.ralsavan.country.presentation.activity.LoginActivity;
import com.ralsavan.country.presentation.activity.MainActivity;
import com.ralsavan.country.presentation.activity.MessagerActivity;
import com.ralsavan.country.presentation.activity.ProductDetailActivity;
import com.ralsavan.country.presentation.activity.ProductInfoForCartActivity;
import com.ralsavan.country.presentation.activity.SearchActivity;
import com.ralsavan.country.presentation.activity.ShopCartActivity;
import com.ralsavan.country.presentation.activity.SupplierCategoryActivity;
import com.ralsavan.country.presentation.activity.WalletMainActivity;
import com.ralsavan.country.presentation.activity.WholeSaleGoodlistActivity;
import com.ralsavan.country.presentation.adapter.WholesalePageItemAdapter;
import com.ralsavan.country.presentation.view.AppBarStateChangeListener;
import com.ralsavan.country.presenter.WholeSaleGoodlistPresenter;
import com.google.android.material.appbar.AppBarLayout;
import com.king.zxing.CaptureActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class WholesaleFragment extends BaseFragment<WholeSaleGoodlistPresenter> implements WholeSaleGoodListContact.View {
    /**
     * Bundle key under which onSaveInstanceState stores isFirstLoad.
     */
    private static final String TAG_FIRST_LOAD = "isFirstLoad";

    /**
     * Assumes the host is a MainActivity, and the cast throws ClassCastException under any other
     * activity.
     */
    public void toMessengerFragment() {
        ((MainActivity) getActivity()).toMessengerFragment();
    }

    public void toMessengerActivity() {
        startActivity(new Intent(getActivity(), MessagerActivity.class));
    }

    @Override
    protected View onCreateCustomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The content layout is inflated separately and added inside the base frame, so the
        // returned root is the FrameLayout and not the wholesale layout itself.
        mFlMainContainer = (FrameLayout) inflater.inflate(R.layout.base_fragment_layout, container, false);
        mContentView = inflater.inflate(getMainContentLayoutId(), container, false);
        mFlMainContainer.addView(mContentView);
        setHasOptionsMenu(true);

        return mFlMainContainer;
    }

    /**
     * One handler serves both toolbar copies: iv_message/iv_message_1 and iv_cart/iv_cart_1 are
     * the pair shown in the expanded and the collapsed app bar.
     */
    @OnClick({R.id.iv_scan, R.id.iv_add, R.id.rl_search, R.id.iv_message, R.id.iv_cart, R.id.iv_message_1, R.id.iv_cart_1})
    public void onClickBar(View view) {
        switch (view.getId()) {
            case R.id.iv_scan:
                // Opens the QR scanner for a single scan, since continuous scan is false, and
                // waits for its result under request code 2002.
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                intent.putExtra("key_title", getString(R.string.code_scanning));
                intent.putExtra("key_continuous_scan", false);
                startActivityForResult(intent, 2002);
                break;
            case R.id.iv_add:
                //发布商品弹出框
                ((MainActivity)getActivity()).showPublishPop();
                break;
            case R.id.rl_search:
                // Here the search box does not start a search screen. It opens or closes the
                // filter drawer on the END side.
                this.toggleDrawer();
                break;
            case R.id.iv_message:
            case R.id.iv_message_1:
                this.toMessengerActivity();
                break;
            case R.id.iv_cart:
            case R.id.iv_cart_1:
                this.toShopCartActivity();
                break;
        }
    }

    public static WholesaleFragment newInstance() {
        Bundle args = new Bundle();

        WholesaleFragment fragment = new WholesaleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_wholesale;
    }

    @BindView(R.id.status_bar)
    View statusBar;

    @BindView(R.id.dl_drawer)
    DrawerLayout dlDrawer;

    @BindView(R.id.et_product_name)
    EditText etProductName;

    @BindView(R.id.ll_product_price)
    LinearLayout llPrice;

    @BindView(R.id.et_price_min)
    EditText etPriceMin;

    @BindView(R.id.et_price_max)
    EditText etPriceMax;
    @BindView(R.id.et_product_model)
    EditText etProductModel;
    @BindView(R.id.et_product_id)
    EditText etProductId;

    @BindView(R.id.ll_from)
    LinearLayout llFrom;

    @BindView(R.id.srl_home_container)
    SwipeRefreshLayout srlHomeContainer;
    @BindView(R.id.iv_net_error)
    ImageView ivNetError;
    @BindView(R.id.iv_server_error)
    ImageView ivServerError;

    @BindView(R.id.tv_search)
    Button tvSearch;
    @BindView(R.id.frg_goods_from)
    FlowRadioGroup frgGoodsFrom;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_message_1)
    ImageView ivMessage1;
    @BindView(R.id.iv_cart)
    BadgeActionWhiteView mBavShopCart;
    @BindView(R.id.iv_cart_1)
    BadgeActionWhiteView mBavShopCartTwo;

    private RelativeLayout rlSearch;
    @BindView(R.id.rl_search)
    protected RelativeLayout rl_search;

    private RefreshLoadMoreAdapter loadMoreRecyclerViewAdapter;
    @BindView(R.id.rv_items)
    RecyclerView rvItems;

    private WholesalePageItemAdapter mAdapter;

    private BadgeActionView mBavMessage;

    /**
     * These per-type lists are filled only by the updateViewPage* callbacks. The adapter itself is
     * fed from mPresenter.getDataList() in initRecyclerView.
     */
    private List<ProductsListBeen.ResultEntity.ProductsEntity> mRecyclerList = new ArrayList<>();
    private List<EshopListBean.EshopsBean> mRecyclerListEshop = new ArrayList<>();
    private List<BrandsListBean.BrandsBean> mRecyclerListBrands = new ArrayList<>();
    private List<GroupDealListBean.DataListBean> mRecyclerListGroupDeal = new ArrayList<>();
    private List<WholesaleGoodListResultBean.DataListBean> mRecyclerListWholesale = new ArrayList<>();

    /**
     * Position chosen in the goods-source pop-up, returned as-is by getGoodsFrom. It is 0 until
     * the user picks a row.
     */
    private int goodsFromType;
    /**
     * Industry id as text, taken from industyIds by the pop-up. It becomes an Integer in
     * getCategoryId.
     */
    private String goodsIndustyId;
    private String keyWords;
    /**
     * Ids that run parallel to the industry pop-up labels, with "0" at index 0 for the "All" row.
     */
    private String[] industyIds;

    private String modelOrCategory;
    private String priceMin;
    private String priceMax;

    /**
     * Search option that the presenter reads through getOption. receiveParameter sets it to 14.
     */
    private int option;

    /**Tag 1: Descending price; 2: Ascending price*/
    int tag = 1;
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.pb_loading)
    ImageView pbLoading;

    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.fl_container_loading_progress)
    FrameLayout flContainerLoadingProgress;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_model)
    TextView tvTitleModel;

    ListPopupWindow mPopCategories;
    ListPopupWindow mPopFrom;

    TextView tvGoodsFrom;

    TextView tvIndustry;

    /**
     * Stays null, and getEshopType hands that null to the presenter.
     */
    private Integer eshopType = null;
    @BindView(R.id.fab)
    ImageButton fab;

    /**
     * Saved in onSaveInstanceState.
     */
    private boolean isFirstLoad = true;

    @Override
    protected void initToolbar(View inflateView, Bundle savedInstanceState, ActionBar supportActionBar, Toolbar toolbar) {
        super.initToolbar(inflateView, savedInstanceState, supportActionBar, toolbar);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the cart action does anything, but every item is reported as handled by returning
        // true.
        if (item.getItemId() == R.id.action_to_shopping_cart) {
            toShopCartActivity();
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes the badge each time the fragment becomes visible, so a count written by
        // onOrderCartCount while another screen was in front shows up on return.
        setShopcart();
    }

    public void setShopcart() {
        // The badges are updated only when both views are bound and a user is logged in. Logged
        // out, both are hidden, and otherwise the method does nothing.
        if (mBavShopCart != null && mBavShopCartTwo != null && CommonConstants.getUserInfoBean() != null) {
            mLog.d(mBavShopCart.toString());
            if (mPresenter == null) {
                return;
            }
            SharedPreferences preferences = mPresenter.getSharedPreferences();
            // Reads the count stored by onOrderCartCount. A missing key reads as 0, and a count of
            // 0 hides the badges instead of showing "0".
            int cartCount = preferences.getInt("cartCount", 0);
            if (cartCount != 0) {
                mBavShopCart.show(cartCount + "");
                mBavShopCartTwo.show(cartCount + "");
            } else {
                mBavShopCart.hide();
                mBavShopCartTwo.hide();
            }
        }else if(CommonConstants.getUserInfoBean() == null){
            if (mBavShopCart != null && mBavShopCartTwo != null){
                mBavShopCart.hide();
                mBavShopCartTwo.hide();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(TAG_FIRST_LOAD, isFirstLoad);
    }

    public void toShopCartActivity() {
        // A logged-out user is sent to login instead of the cart.
        if(CommonConstants.getUserInfoBean()==null){
            toLoginActivity();
            return;
        }

        startActivity(new Intent(getActivity(), ShopCartActivity.class));
    }

    public void toLoginActivity() {

        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    private void toCategoryActivity() {
        LoggerUtils.d("wjx", getClass().getSimpleName() + "--toCategoryActivity--categoryId--" + GoodlistUseCase.RequestValue.categoryId);
        Intent intent = new Intent(getActivity(), SupplierCategoryActivity.class);
        // Passes the static GoodlistUseCase.RequestValue.categoryId under the extra name
        // "supplierId".
        intent.putExtra("supplierId", GoodlistUseCase.RequestValue.categoryId);
        startActivity(intent);
    }

    @Override
    protected boolean isCustomLayoutView() {
        return true;
    }

    public void toSearchActivity() {
        startActivity(new Intent(getActivity(), SearchActivity.class));
    }

    @Override
    protected String getLoggerTag() {
        // Logs from this fragment appear under the WholeSaleGoodlistActivity class name.
        return WholeSaleGoodlistActivity.class.getSimpleName();
    }

    @Override
    public void resetSortIcon() {
        // Sets the price sort back to its first state, so the next sort tap in onSortClick
        // switches to ascending. The sort icon image is not touched here.
        tag = 1;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Binding must come first: every @BindView field is null until this call, and the code
        // below uses them.
        ButterKnife.bind(this, rootView);
        receiveParameter();

        // Starts the refresh spinner 46dp above its normal place and lets it come down to 30dp.
        srlHomeContainer.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
        srlHomeContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        srlHomeContainer.setOnRefreshListener(this);
        initRecyclerView();

        showDataPage();
        showDataPage();
        // Null events, such as plain IME actions with no key event, return false so the default
        // action handling runs. Any non-null event is consumed, and the keyboard is hidden only
        // when actionId equals KeyEvent.ACTION_DOWN.
        etProductName.setOnEditorActionListener((v, actionId, event) -> {
            if (event == null) {
                return false;
            } else {
                switch (actionId) {
                    case KeyEvent.ACTION_DOWN:
                        hindSoftInputKeyboard();
                        break;
                }
            }
            return true;
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                    Log.d("STATE", state.name());
                    // Only the fully expanded and fully collapsed states change visibility.
                    // Intermediate states keep whatever was set last, so the second cart and
                    // message icons appear only once the bar has collapsed.
                    if ( state == State.EXPANDED ) {
                        //展开状态
                        mBavShopCartTwo.setVisibility(View.GONE);
                        ivMessage1.setVisibility(View.GONE);
                        statusBar.setVisibility(View.GONE);
                    }else if(state == State.COLLAPSED){
                        //折叠状态
                        mBavShopCartTwo.setVisibility(View.VISIBLE);
                        ivMessage1.setVisibility(View.VISIBLE);
                        statusBar.setVisibility(View.VISIBLE);
                    }
                }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Loads the list, then fetches the industry data with true and no anchor view;
        // inflateAndShowPopIndusties later calls the same method with false and its anchor.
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
        // Counts the adapter attached to rvItems, which is the load-more wrapper and not mAdapter
        // directly.
        if (rvItems.getAdapter().getItemCount() > 0) {
            return true;
        }
        return false;
    }

    @Override
    public void resetLoadMore() {
        loadMoreRecyclerViewAdapter.enableLoadMore();
    }

    @Override
    public void loadMore() {
        resetSortIcon();
        // Asks for the page at the presenter's current index, which the presenter moves forward.
        // The sort state goes back to descending because the newly added rows arrive unsorted.
        mPresenter.getWholesaleGoodsList(mPresenter.getProductsIndex());
    }

    /**
     * Each show*Page method sets exactly one of the loading, no-data, net-error, server-error and
     * list views visible and hides the rest. For server errors the image ivServerError is toggled,
     * not pageServerErrorRetry.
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
        loadMoreRecyclerViewAdapter.setLoadMoreToLoad();
    }

    @Override
    public void initDataPageAfterFailure() {
        showDataPage();
        hideRefreshing();
        showNoMoreRecommendProductData();
    }

    @Override
    public void showNoMoreRecommendProductData() {
        loadMoreRecyclerViewAdapter.setLoadMoreNoData();
    }

    @Override
    public void disableLoadMore() {
        loadMoreRecyclerViewAdapter.disableLoadMore();
        loadMoreRecyclerViewAdapter.setLoadMoreNoData();
    }

    @Override
    public void showFailGetRecommendProductData() {
        loadMoreRecyclerViewAdapter.setLoadMoreErrorNetwork();
    }

    @Override
    public void initPresenter(WholeSaleGoodlistPresenter mPresenter) {
        this.mPresenter = new WholeSaleGoodlistPresenter(getActivity(), this);
    }

    @Override
    public void onRefresh() {
        resetLoadMore();
        keyWords = null;
        mPresenter.setProductsIndex(1);
        mPresenter.loadData();
        resetSortIcon();
    }

    @Override
    public void updateAdsInfo() {
        // Positions 0, 1 and 2 are fixed rows for ads, article and flash content at the head of
        // the presenter's list, and each update redraws only its own row.
        mAdapter.notifyItemChanged(0);
    }

    @Override
    public void updateArticleInfo() {
        mAdapter.notifyItemChanged(1);
    }

    @Override
    public void updateFlashInfo() {
        mAdapter.notifyItemChanged(2);
    }

    public void toggleDrawer() {
        // The drawer is opened and closed from the END edge, so it only works if the drawer view
        // in the layout is placed at END.
        if (dlDrawer.isDrawerOpen(Gravity.END)) {
            dlDrawer.closeDrawer(Gravity.END);
        } else {
            dlDrawer.openDrawer(Gravity.END);
        }

    }

    private void initRecyclerView() {
        mAdapter = new WholesalePageItemAdapter();
        // The wrapper adds the load-more footer around mAdapter. The presenter is passed for both
        // listener arguments, so it handles the wrapper's callbacks as well as the data.
        loadMoreRecyclerViewAdapter = new RefreshLoadMoreAdapter(mAdapter, getActivity(), mPresenter, mPresenter);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvItems.setLayoutManager(manager);
        // The adapter gets the presenter's list object itself. That is why sortByPrice and the
        // notify* calls act on what the presenter holds without copying it back.
        mAdapter.setItems(mPresenter.getDataList());
        rvItems.setAdapter(loadMoreRecyclerViewAdapter);
    }

    /**
     * tag 1 sorts by wholesale price from high to low, and any other value sorts from low to high.
     * Entries that are not WholesalePageGoodsModel keep their order and come before the goods. The list is sorted
     * in place and the adapter is then told to redraw it all.
     */
    @Override
    public void sortByPrice(int tag) {
        final int finalFlag = tag;
        Collections.sort(mPresenter.getDataList(), (o1, o2) -> {
            boolean isGoods1 = o1 instanceof WholesalePageGoodsModel;
            boolean isGoods2 = o2 instanceof WholesalePageGoodsModel;
            // Example: [banner, goods at 5.0, goods at 9.0] with tag 1 gives [banner, goods at
            // 9.0, goods at 5.0]; the banner stays first because a non-goods entry always compares
            // lower than goods.
            if (isGoods1 != isGoods2) {
                return isGoods1 ? 1 : -1;
            }
            if(isGoods1 && isGoods2){

                Double point1, point2;
                point1 = ((WholesalePageGoodsModel) o1).productItemBean.getWholesalePrice();
                point2 = ((WholesalePageGoodsModel) o2).productItemBean.getWholesalePrice();
                if (finalFlag == 1) {
                    return point2.compareTo(point1);
                } else {
                    return point1.compareTo(point2);
                }
            }
            return 0;
        });

        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected boolean isShowToolBar() {
        return false;
    }

    static boolean brandFlag = false;
    /**
     * Builds an intent for the goods list activity in brand mode, tag 3 with the brand id. It also
     * sets the static brandFlag, which every instance of this class shares.
     */
    public static Intent newStartBrandIdSearchIntent(Context context, String brandId) {
        Intent intent = new Intent(context, WholeSaleGoodlistActivity.class);
        intent.putExtra("GoodlistTag", 3);
        intent.putExtra("GoodlistTagBrandId", brandId);
        /*用于判断从 品牌点击进品牌列表的*/
        brandFlag = true;
        return intent;
    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }

    @Override
    protected void initNavigator() {
    }

    @Override
    public void receiveParameter() {
        // Writes option 14 both into the use case's static request value and into this fragment's
        // own field, so the use case and getOption agree.
        GoodlistUseCase.RequestValue.option = 14;
        option = 14;
    }

    @Override
    public void updateViewPage(List<ProductsListBeen.ResultEntity.ProductsEntity> items) {
        // A null list is ignored. The stored list is cleared only when the presenter reports page
        // index 2, and at any other index the new items are added after the old ones.
        if (items != null) {
            if (mPresenter.getProductsIndex() == 2) {
                //刷新数据时时，清空数据，避免数据重复添加
                mRecyclerList.clear();
            }
            mRecyclerList.addAll(items);
            mAdapter.notifyDataSetChanged();
            loadMoreRecyclerViewAdapter.setLoadMoreToLoad();
        }
    }

    @Override
    public void updateViewPageBrands(List<BrandsListBean.BrandsBean> items) {
        if (items != null) {
            if (mPresenter.getProductsIndex() == 2) {
                //刷新数据时时，清空数据，避免数据重复添加
                mRecyclerListBrands.clear();
            }
            mRecyclerListBrands.addAll(items);
            mAdapter.notifyDataSetChanged();
            loadMoreRecyclerViewAdapter.setLoadMoreToLoad();
        }
    }

    @Override
    public void updateViewPageGroupDeal(List<GroupDealListBean.DataListBean> items) {
        if (items != null) {
            // Unlike the other update methods, this one redraws only at index 2, right after
            // clearing, so items added on later pages are not redrawn here.
            if (mPresenter.getProductsIndex() == 2) {
                //刷新数据时时，清空数据，避免数据重复添加
                mRecyclerListGroupDeal.clear();
                mAdapter.notifyDataSetChanged();
            }
            mRecyclerListGroupDeal.addAll(items);
            loadMoreRecyclerViewAdapter.setLoadMoreToLoad();
        }
    }

    @Override
    public void updateViewPageWholesale(List<WholesaleGoodListResultBean.DataListBean> items) {
        // The items argument is used only as a null check. The rows themselves come from the
        // presenter's list, which the adapter already shows, so this only turns load-more back on
        // and redraws.
        if (items != null) {
            loadMoreRecyclerViewAdapter.enableLoadMore();
            mAdapter.notifyDataSetChanged();
            loadMoreRecyclerViewAdapter.setLoadMoreToLoad();
        }
    }

    @Override
    public void updateViewPageEshop(List<EshopListBean.EshopsBean> items) {
        if (items != null) {
            if (mPresenter.getProductsIndex() == 2) {
                //刷新数据时时，清空数据，避免数据重复添加
                mRecyclerListEshop.clear();
            }
            mRecyclerListEshop.addAll(items);
            // Switches from any error or empty page back to the list before redrawing.
            showDataPage();
            mAdapter.notifyDataSetChanged();
            loadMoreRecyclerViewAdapter.setLoadMoreToLoad();
        }
    }

    @Override
    public String getSearchCategoryName() {
        // An empty value becomes null, so the presenter gets null when no filter is set.
        // getSearchProductModel returns the same field by the same rule.
        if (StringUtils.isEmpty(modelOrCategory)) {
            return null;
        }
        return modelOrCategory;
    }

    @Override
    public String getProductName() {
        if (StringUtils.isEmpty(keyWords)) {
            return null;
        }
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
        if (StringUtils.isEmpty(modelOrCategory)) {
            return null;
        }
        return modelOrCategory;
    }

    @Override
    public String getSearchMinPrice() {
        if (StringUtils.isEmpty(priceMin)) {
            return null;
        }
        return priceMin;
    }

    @Override
    public String getSearchMaxPrice() {
        if (StringUtils.isEmpty(priceMax)) {
            return null;
        }
        return priceMax;
    }

    @OnClick({R.id.tv_search})
    public void onClickFilter() {
        searchAction();
        toggleDrawer();
    }

    public void toProductDetailActivity(String goodsId) {
        Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        // The constant 2 is sent as goodsFromType, whatever source is picked in the pop-up.
        intent.putExtra("goodsFromType", 2);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSortClick(final MessageWholesaleFragment msg) {
        final int flag;
        // Message types: 0 opens the goods-source pop-up, 1 toggles the price sort, 2 opens the
        // industry pop-up and 3 opens the tapped product. For types 0 to 2, focuseView is the view
        // tapped in the list, and type 1 expects it to be an ImageView.
        switch (msg.type) {
            case 0:
                inflateAndShowPopFrom(msg.focuseView);
                break;
            case 1:
                // The order alternates: from tag 1 the icon becomes goods_sort_img3 and the list
                // sorts ascending with tag 2; from any other tag it returns to 1, descending, with
                // goods_sort_img2.
                if (tag == 1) {
                    ((ImageView) msg.focuseView).setImageResource(R.drawable.goods_sort_img3);
                    flag = 2;
                } else {
                    flag = 1;
                    ((ImageView) msg.focuseView).setImageResource(R.drawable.goods_sort_img2);
                }
                this.tag = flag;
                sortByPrice(this.tag);
                break;
            case 2:
                inflateAndShowPopIndusties(msg.focuseView);
                break;
            case 3:
                toProductDetailActivity("" + msg.dataListBean.getGoodsId());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodsMore(final MessageGoods messageGoods) {
        // Type 12 adds to cart. goodsId must be numeric text, or Long.parseLong throws
        // NumberFormatException.
        if (messageGoods.type == 12) {//加入购物车
            startActivity(ProductInfoForCartActivity.newStartInent(getActivity(), Long.parseLong(messageGoods.goodsId), 2));
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCartCount(MessageCartCount messageOrderCartCount) {
        SharedPreferences sharedPreferences = mPresenter.getSharedPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Saves the count so that setShopcart can show it again after a restart or when the
        // fragment starts, then updates both badges at once. A count of 0 is shown as "0" here and
        // not hidden.
        editor.putInt("cartCount", messageOrderCartCount.getCourtCount());
        editor.apply();
        this.mBavShopCart.show(messageOrderCartCount.getCourtCount() + "");
        mBavShopCartTwo.show(messageOrderCartCount.getCourtCount() + "");
    }

    @Override
    public void onCreditCheck() {
        // A missing key counts as 1, which means a password is set. Any other stored value sends
        // the user to wallet activation instead of the credit list.
        if(mPresenter.getSharedPreferences().getInt("isHasAsstesPassword", 1) != 1){
            ToastUtils.show("Please set transaction password first.");
            startActivity(WalletMainActivity.newStartIntentActivate(getActivity()));
            return;
        }
        startActivity(CreditApplyListActivity.newStartIntent(getActivity()));
    }

    @OnClick(R.id.fab)
    public void onViewClicked() {
        if(mAdapter!=null){
            rvItems.scrollToPosition(0);
        }
    }

    @Override
    public void inflateAndShowPopFrom(View view) {
        // The tapped view is kept so the handler can put the chosen label on it. The pop-up is
        // built once, so later calls show it anchored to the first view passed in.
        tvGoodsFrom = (TextView) view;
        if (mPopFrom == null) {
            mPopFrom = new ListPopupWindow(getActivity());

            String[] items = getResources().getStringArray(R.array.goods_from);

            mPopFrom.setAdapter(new ArrayAdapter<>(UIUtils.getApplicationContext(), R.layout.simple_list_item, items));
            mPopFrom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The label goes through the handler with what 0. The index position is the
                    // source type that getGoodsFrom returns, and the list is reset and reloaded
                    // with it.
                    handler.sendMessage(Message.obtain(handler, 0, items[position]));
                    goodsFromType = position;
                    mPresenter.resetRefresh();
                    mPresenter.getWholesaleGoodsList(mPresenter.getProductsIndex());
                    mPopFrom.dismiss();
                }
            });

            mPopFrom.setWidth(ListPopupWindow.MATCH_PARENT);
            mPopFrom.setHeight(ListPopupWindow.WRAP_CONTENT);
            mPopFrom.setAnchorView(view);
            mPopFrom.setHorizontalOffset(5);
            mPopFrom.setVerticalOffset(10);
            mPopFrom.setModal(false);
        }
        mPopFrom.show();
    }

    @Override
    public void inflateAndShowPopIndusties(View view) {
        tvIndustry = (TextView) view;
        // Industries need a logged-in user. Without industry data yet, the presenter shows a
        // loading dialog and fetches it, passing this view so it can be shown as the anchor later.
        if (mPresenter.getUserInfo() == null) {
            toLoginActivity();
            return;
        }

        if (mPresenter.getAdpBeen() == null) {
            mPresenter.showLoadingDialog();
            mPresenter.initAdpIndusties(false, view);
            return;
        }

        // A code of 0 in the industry data means no pop-up is shown.
        if (mPresenter.getAdpBeen().getCode() == 0) return;
        if (!StringUtils.isEmpty(mPresenter.getAdpBeen().getCategoryIds()) && !StringUtils.isEmpty(mPresenter.getAdpBeen().getCategoryNames())) {
            // Both lists get a leading "All" row, whose id is "0". Example: ids "5,9" and names
            // "Food,Tools" give ids [0,5,9] and labels [All,Food,Tools]; tapping Tools sets
            // goodsIndustyId to "9", and getCategoryId returns 9.
            industyIds = ("0," + mPresenter.getAdpBeen().getCategoryIds()).split(",");
            String[] industiyItems = ("All," + mPresenter.getAdpBeen().getCategoryNames()).split(",");

            // If there are not as many ids as names, labels and ids no longer line up, so no
            // pop-up is shown.
            if (industiyItems.length != industyIds.length) return;

            if (mPopCategories == null) {
                mPopCategories = new ListPopupWindow(getActivity());

                mPopCategories.setAdapter(new ArrayAdapter<>(UIUtils.getApplicationContext(), R.layout.simple_list_item, industiyItems));
                mPopCategories.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        String text = "";
                        // Row 0 shows "Your Verified Categories" on the tapped view instead of
                        // "All". Its id "0" makes getCategoryId return 0, the same as having no
                        // choice.
                        if (position == 0) {
                            text = "Your Verified Categories";
                        } else {
                            text = industiyItems[position];
                        }
                        handler.sendMessage(Message.obtain(handler, 1, text));
                        // The labels are fixed when the pop-up is first built, while industyIds is
                        // read from the field when the row is tapped, so it holds the ids from the
                        // latest call.
                        goodsIndustyId = industyIds[position];
                        mPresenter.resetRefresh();
                        mPresenter.getWholesaleGoodsList(mPresenter.getProductsIndex());
                        mPopCategories.dismiss();
                    }
                });

                mPopCategories.setWidth(ListPopupWindow.MATCH_PARENT);
                mPopCategories.setHeight(ListPopupWindow.WRAP_CONTENT);
                mPopCategories.setAnchorView(view);
                mPopCategories.setHorizontalOffset(5);
                mPopCategories.setVerticalOffset(10);
                mPopCategories.setModal(false);
            }
            mPopCategories.show();
        }
    }

    /**
     * Created without a Looper, so it runs on the looper of the thread that builds the fragment.
     * The pop-up listeners post to it to update the tapped view: what 0 sets the goods-source
     * label and what 1 the industry label.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                if (tvGoodsFrom != null) {
                    tvGoodsFrom.setText((String) msg.obj);
                }
            } else if (msg.what == 1) {
                if (tvIndustry != null) tvIndustry.setText((String) msg.obj);
            }

            return true;
        }
    });

    @Override
    public Integer getCategoryId() {
        // Empty or null means no industry, which gives 0. Text that is not a number makes
        // Integer.valueOf throw NumberFormatException.
        return StringUtils.isEmpty(goodsIndustyId) ? 0 : Integer.valueOf(goodsIndustyId);
    }

    @Override
    public String getSearchKeyWords() {
        return keyWords;
    }

    public void searchAction() {
        // The local variable hides the field. An empty or blank entry returns early, so the last
        // keyword and the current list stay as they were.
        String keyWords = etProductName.getText().toString().trim();
        if (StringUtils.isEmpty(keyWords)) {
            return;
        }
        this.keyWords = keyWords;
        // resetRefresh runs before the fetch, so the presenter's page index and list start over
        // for the new keyword before the next page is requested.
        mPresenter.resetRefresh();
        mPresenter.getWholesaleGoodsList(mPresenter.getProductsIndex());
    }

    @Override
    public Integer getGoodsFrom() {
        return goodsFromType;
    }
}
