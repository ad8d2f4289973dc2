/*
 * Lists stores for the current location through StoreListPresenter. The presenter calls back the
 * View methods here to fill the RecyclerView, or to show one of the loading, no-data,
 * network-error or server-error pages. Each show method first hides every page and the list, so
 * only one is visible at a time. A custom search header opens StoreSearchByGoodsActivity with the
 * chosen search type. Address and range choices arrive as MessageSelectAddressEvents; they update
 * location or locationPosition and trigger a refresh. The search keyword and type come from the
 * intent, both at start and in onNewIntent.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.StoreListContract;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.message.MessageSelectAddressEvents;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.MapsApiUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.NearbyStoreListAdapter;
import com.ralsavan.country.presentation.adapter.delegates.RangeLocationDelegate;
import com.ralsavan.country.presenter.StoreListPresenter;
import com.garterex.oa.im.implaces.PoiInfo;

import java.util.ArrayList;
import java.util.List;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreListActivity extends BaseToolbarCompatActivity<StoreListPresenter> implements StoreListContract.View {

    @BindView(R.id.rv_credit_shop_list)
    RecyclerView rvCreditShopList;
    NearbyStoreListAdapter adapter;
    private RefreshLoadMoreAdapter refreshLoadMoreAdapter;
    @BindView(R.id.srl_data_page)
    SwipeRefreshLayout srlDataPage;
    @BindView(R.id.pb_loading)
    ImageView pbLoading;
    @BindView(R.id.iv_net_error)
    ImageView ivNetError;
    @BindView(R.id.iv_server_error)
    ImageView ivServerError;
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    /**
     * Replaced by the list from each refresh and extended in place by load-more results.
     */
    List<BaseAdapterItem> dataListTemp = new ArrayList<>();
    @BindView(R.id.fl_container_loading_progress)
    FrameLayout flContainerLoadingProgress;
    @BindView(R.id.textView2)
    TextView textView2;
    /**
     * Holds latitude at index 0 and longitude at index 1, as onReceiveMessage writes them. It
     * stays {0, 0} until initView fills it from MapsApiUtils.
     */
    private double[] location = {0d, 0d};
    private String searchContent = null;
    private TextView etSearch;
    private TextView tvSearchType;
    private ImageView ivSearchBack;
    private TextView tvSearch;
    /**
     * Index into R.array.searchType when chosen from the popup, or the "searchType" intent extra,
     * default 0.
     */
    private int searchType = 0;
    @BindView(R.id.tv_promotion)
    TextView tvPromotion;
    ListPopupWindow listPopTypePromotion;
    ListPopupWindow listPopupWindow;
    private String TAG = getClass().getSimpleName();
    /**
     * 0 means no range; 1 to 4 select an entry of locationArrayM through getLocationPosition.
     */
    private int locationPosition = 0;
    private int[] locationArrayM = {3000, 5000, 10000, 20000};


    public static Intent newStartIntent(Context context) {
        return new Intent(context, StoreListActivity.class);
    }

    @Override
    protected String getLoggerTag() {
        return StoreListActivity.class.getSimpleName();
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initCustomLayout(Bundle savedInstanceState) {
        super.initCustomLayout(savedInstanceState);
        // The layout is set here so the search header views below can be found before the base
        // class goes on.
        setContentView(getMainContentLayoutId());
        RelativeLayout searchView = (RelativeLayout) findViewById(R.id.rl_supply_search);
        searchView.setVisibility(View.VISIBLE);
        etSearch = (TextView) findViewById(R.id.et_search);
        tvSearchType = (TextView) findViewById(R.id.tv_search_type);
        etSearch.setVisibility(View.VISIBLE);
        tvSearch = (TextView) findViewById(R.id.tv_search);
        // etSearch is a TextView used as a button: clicking it opens the search activity rather
        // than taking input. The popup later rewrites this hint with the chosen type.
        etSearch.setText("Search by product..");
        tvSearch.setVisibility(View.VISIBLE);
        ivSearchBack = (ImageView) findViewById(R.id.iv_search_back);
        tvSearchType.setOnClickListener(view -> showListPopupWindow(tvSearchType));
        ivSearchBack.setOnClickListener(view -> finish());
        tvSearch.setOnClickListener(view -> toStoreSearchActivity());
        etSearch.setOnClickListener(view -> toStoreSearchActivity());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mPresenter = new StoreListPresenter(this, this);
        // The spinner starts 46dp above the top and comes to rest 30dp below it, both converted to
        // pixels.
        srlDataPage.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
        srlDataPage.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        // The presenter is the refresh listener, so a pull gesture calls mPresenter.onRefresh
        // directly.
        srlDataPage.setOnRefreshListener(mPresenter);
        srlDataPage.setRefreshing(false);
        // The loading page stays up until the presenter reports data, no data or an error.
        showLoadingPage();
        // Replaces the {0, 0} default; getSearchDatas in initData and onNewIntent pass this array.
        location = MapsApiUtils.getInstance().getLocation(this);
        LoggerUtils.e(TAG, "定位地址+" + location[0] + location[1]);
    }

    @Override
    public int getLocationPosition() {
        // Maps the position to a range value, e.g. locationPosition 2 gives locationArrayM[1] =
        // 5000 and 0 gives 0. A position above 4 would index past the array and throw.
        return locationPosition == 0 ? 0 : locationArrayM[locationPosition - 1];
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // Reads both values from the latest intent each time. A call from the promotion popup
        // therefore resets searchType to the intent value.
        searchContent = getIntent().getStringExtra("GoodlistTagKeyword");
        searchType = getIntent().getIntExtra("searchType", 0);
        // The location array is passed by reference, so a later address event that rewrites it is
        // seen by the presenter too.
        mPresenter.getSearchDatas(searchType, searchContent, location);
    }

    @Override
    public double[] getLocationArr() {
        return location;
    }

    @Override
    public void refreshOrderListSuccess(List<BaseAdapterItem> dataList) {
        // Clears the previous list object, then points dataListTemp at the new one, so load-more
        // appends to the list from the latest refresh.
        dataListTemp.clear();
        dataListTemp = dataList;
        // An empty result shows the no-data page, which hides the list container. The adapter and
        // its old rows are left untouched.
        if (dataList.size() <= 0) {
            showNoDataPage();
        } else {
            // The adapters, layout manager and divider are set up once, on the first non-empty
            // result; later refreshes only swap items. The presenter is given to
            // RefreshLoadMoreAdapter twice, for its two listener roles.
            if (adapter == null) {
                adapter = new NearbyStoreListAdapter(this);
                refreshLoadMoreAdapter = new RefreshLoadMoreAdapter(adapter, this, mPresenter, mPresenter);
                refreshLoadMoreAdapter.enableLoadMore();
                rvCreditShopList.setLayoutManager(new LinearLayoutManager(this));
                rvCreditShopList.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        // Leaves a one-pixel gap under each row, which acts as a divider line.
                        outRect.set(0, 0, 0, 1);
                        super.getItemOffsets(outRect, view, parent, state);
                    }
                });
                rvCreditShopList.setAdapter(refreshLoadMoreAdapter);
                getRefreshLoadmoreAdapter().enableLoadMore();
            }
            adapter.setItems(dataList);
            adapter.notifyDataSetChanged();

        }
    }

    @Override
    public void loadMoreOrderListSuccess(List<BaseAdapterItem> dataList) {
        // Requires that a non-empty refresh has already created the adapter; before that adapter
        // is null.
        dataListTemp.addAll(dataList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void resetLocationPosition() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(MessageSelectAddressEvents messageEvents) {
        // Type 2 sets a new search point from the chosen address and type 3 sets the range; both
        // refresh the list. Other types are ignored.
        switch (messageEvents.getType()) {
            case 2:
                PoiInfo poiInfo = messageEvents.getAddress();
                location[0] = poiInfo.getLatLng().latitude;
                location[1] = poiInfo.getLatLng().longitude;
                mPresenter.onRefresh();

                break;
            case 3:
                RangeLocationDelegate.TabelBean tabelBean = messageEvents.getTabelBean();
                // A table entry without a location value resets the range to 0, meaning no range.
                locationPosition = tabelBean.getLocation() != null ? tabelBean.getLocation().intValue() : 0;
                mPresenter.onRefresh();
                break;
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later initData calls, such as the one from the promotion popup, read
        // this intent's extras.
        setIntent(intent);
        searchContent = intent.getStringExtra("GoodlistTagKeyword");
        searchType = intent.getIntExtra("searchType", 0);
        mPresenter.getSearchDatas(searchType, searchContent, location);
    }

    @Override
    public String getSearchContent() {
        return searchContent;
    }

    @Override
    public RecyclerView getRvList() {
        return rvCreditShopList;
    }

    @Override
    public RefreshLoadMoreAdapter getRefreshLoadmoreAdapter() {
        return refreshLoadMoreAdapter;
    }

    @OnClick({R.id.page_net_error_retry, R.id.page_no_data, R.id.page_server_error_retry})
    void onClick(View view) {
        // All three state pages retry the same way, by refreshing through the presenter.
        switch (view.getId()) {
            case R.id.page_net_error_retry:
                mPresenter.onRefresh();
                break;
            case R.id.page_no_data:
                mPresenter.onRefresh();
                break;
            case R.id.page_server_error_retry:
                mPresenter.onRefresh();
                break;
        }
    }


    @OnClick({R.id.tv_maps, R.id.tv_nearest, R.id.tv_promotion})
    void onClickFilter(View view) {
        switch (view.getId()) {
            case R.id.tv_nearest:
                startActivity(new Intent(this, SelectAddressActivity.class));
                break;
            case R.id.tv_maps:
                Intent intent = new Intent(this, StoreMapsActivity.class);
                // The cast requires dataListBeans to be an ArrayList of Parcelable items; any
                // other list type throws ClassCastException here.
                intent.putParcelableArrayListExtra("storeList", (ArrayList<? extends Parcelable>) mPresenter.dataListBeans);
                startActivity(intent);
                break;
            case R.id.tv_promotion:
                //打开列表
                showListPopPromotion(tvPromotion);
                break;
        }
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    /**
     * Also hides the list container, so each show method below starts from a blank screen and
     * makes one view visible.
     */
    @Override
    public void hideAllStatePage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        srlDataPage.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingPage() {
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
        hideAllStatePage();
        // Stops any pull-to-refresh spinner before showing the list again.
        srlDataPage.setRefreshing(false);
        srlDataPage.setVisibility(View.VISIBLE);
    }

    @Override
    public void initPresenter(StoreListPresenter presenter) {

    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.title_physical_store);
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.title_back);
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    protected boolean isBaseCustomLayoutCompatActivity() {
        return true;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_store_list;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }


    public void showListPopupWindow(View anchorView) {
        // The popup is built on first use and reused, so the items array and listener captured
        // here stay fixed for the activity's life.
        if (listPopupWindow == null) {
            listPopupWindow = new ListPopupWindow(this);
            String[] items = getResources().getStringArray(R.array.searchType);
            listPopupWindow.setAdapter(new ArrayAdapter<String>(getApplicationContext(), R.layout.simple_list_item, items));
            listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position,
                                        long id) {
                    tvSearchType.setText(items[position]);
                    // The item's position becomes the search type, e.g. the second entry gives
                    // searchType 1, which toStoreSearchActivity passes on.
                    searchType = position;
                    etSearch.setText("Search by " + items[position] + "..");
                    // The label and hint are updated before the search activity opens, so they
                    // still match when the user comes back.
                    toStoreSearchActivity();
                    listPopupWindow.dismiss();
                }
            });
            listPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            listPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            listPopupWindow.setAnchorView(anchorView);

            // 向右偏移5像素，向下偏移10像素
            listPopupWindow.setHorizontalOffset(5);
            listPopupWindow.setVerticalOffset(10);
            listPopupWindow.setModal(false); // 这里如果设置为true，焦点不在popupView上时，
            // popupiView会自动消失，点击popupView任意地方始终保持显示
        }
        listPopupWindow.show();
    }

    public void showListPopPromotion(View anchorView) {
        // Built once and reused, like the search type popup.
        if (listPopTypePromotion == null) {
            listPopTypePromotion = new ListPopupWindow(this);
            String[] items = getResources().getStringArray(R.array.promotionType);
            listPopTypePromotion.setAdapter(new ArrayAdapter<String>(getApplicationContext(), R.layout.simple_list_item, items));
            listPopTypePromotion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position,
                                        long id) {
                    tvPromotion.setText(items[position]);
                    // Reloads using the search values from the latest intent. The chosen promotion
                    // is only shown in tvPromotion and is not passed to the presenter here.
                    initData(null);
                    listPopTypePromotion.dismiss();
                }
            });
            listPopTypePromotion.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            listPopTypePromotion.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            listPopTypePromotion.setAnchorView(anchorView);
            listPopTypePromotion.setHorizontalOffset(5);
            listPopTypePromotion.setVerticalOffset(10);
            listPopTypePromotion.setModal(false); // 这里如果设置为true，焦点不在popupView上时，
            // popupiView会自动消失，点击popupView任意地方始终保持显示
        }
        listPopTypePromotion.show();
    }

    private void toStoreSearchActivity() {
        // Only the search type is passed; searchContent and location are not sent to the search
        // screen.
        startActivity(StoreSearchByGoodsActivity.newStartIntent(searchType, this));

    }

    public void onCreditCheck() {
        // A missing key counts as 1, which opens the credit apply list. Any other stored value
        // shows a toast and opens wallet activation instead.
        int isHashPassword = mPresenter.getSharedPreferences().getInt("isHasAsstesPassword", 1);
        if (isHashPassword == 1) {
            startActivity(CreditApplyListActivity.newStartIntent(this));
        } else {
            ToastUtils.show("Please set transaction password first.");
            startActivity(WalletMainActivity.newStartIntentActivate(this));
        }

    }
}
