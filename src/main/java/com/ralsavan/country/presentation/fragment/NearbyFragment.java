/*
 * Shows a nearby-store screen: a swipe-to-refresh RecyclerView whose rows and paging come from
 * NearbyFragmentPresenter, with one state page (loading, no data, network error, server error) or
 * the data page visible at a time. The presenter gets this fragment as its view and reads the
 * current coordinates, search text and range through the contract getters, while the contract
 * methods below carry list, paging and address results back. Coordinates come from MapsApiUtils
 * after a location permission check and are replaced by address or range choices posted over
 * EventBus, each of which triggers a new refresh. Header controls open search, cart, messenger,
 * address selection and a full-screen publish popup, and cart and posting require a logged-in
 * user. The cart badge count is kept in the presenter's SharedPreferences under "cartCount",
 * written on cart events and read on every start.
 */
package com.ralsavan.country.presentation.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.location.Address;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.NearbyFragmentContract;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.message.MessageNearbyFragment;
import com.ralsavan.country.data.bean.model.message.MessageOrderCartCount;
import com.ralsavan.country.data.bean.model.message.MessageSelectAddressEvents;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.view.BadgeActionWhiteView;
import com.ralsavan.country.framework.util.MapsApiUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.framework.util.gaosi_utils.UtilAnim;
import com.ralsavan.country.framework.util.gaosi_utils.UtilBitmap;
import com.ralsavan.country.framework.util.gaosi_utils.UtilUI;
import com.ralsavan.country.presentation.activity.BuyingPostActivity;
import com.ralsavan.country.presentation.activity.LoginActivity;
import com.ralsavan.country.presentation.activity.MessagerActivity;
import com.ralsavan.country.presentation.activity.SelectAddressActivity;
import com.ralsavan.country.presentation.activity.ShopCartActivity;
import com.ralsavan.country.presentation.activity.SocialPostStoryActivity;
import com.ralsavan.country.presentation.activity.StoreMapsActivity;
import com.ralsavan.country.presentation.activity.StoreSearchByGoodsActivity;
import com.ralsavan.country.presentation.adapter.NearbyPageItemAdapter;
import com.ralsavan.country.presentation.adapter.delegates.RangeLocationDelegate;
import com.ralsavan.country.presentation.view.AppBarStateChangeListener;
import com.ralsavan.country.presenter.NearbyFragmentPresenter;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.garterex.oa.im.implaces.PoiInfo;

import java.util.ArrayList;
import java.util.List;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NearbyFragment extends BaseFragment<NearbyFragmentPresenter> implements NearbyFragmentContract.View {

    Unbinder unbinder;

    /**
     * Found by hand in initView rather than bound; it is a tap target whose text shows the chosen
     * search type and opens the search screen, not a real input.
     */
    private TextView etSearch;
    @BindView(R.id.ll_title_container)
    RelativeLayout llTitleContainer;
    @BindView(R.id.srl_data_page)
    SwipeRefreshLayout srlDataPage;

    @BindView(R.id.rv_credit_shop_list)
    RecyclerView rvCreditShopList;

    //各种状态页面
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    List<BaseAdapterItem> dataListTemp = new ArrayList<>();
    @BindView(R.id.toolbar_new)
    Toolbar toolbarNew;
    @BindView(R.id.iv_cart)
    BadgeActionWhiteView mBavShopCart;
    @BindView(R.id.tv_location_address)
    TextView tvLocationAddress;
    @BindView(R.id.tv_positioning)
    TextView tvPositing;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.iv_message)
    ImageButton ivMessage;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.iv_scan_1)
    ImageView ivScan1;
    @BindView(R.id.iv_message_1)
    ImageView ivMessage1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.iv_add)
    ImageButton ivAdd;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;

    @BindView(R.id.iv_net_error)
    ImageView ivNetError;
    @BindView(R.id.iv_server_error)
    ImageView ivServerError;
    @BindView(R.id.pb_loading)
    ImageView pbLoading;
    @BindView(R.id.fl_container_loading_progress)
    FrameLayout flContainerLoadingProgress;

    /**
     * Filled from the focused view of a MessageNearbyFragment in onSortClick; tvPromotion must be
     * set there before the promotion popup's click handler writes to it.
     */
    TextView tvNearest, tvMaps, tvPromotion;

    private RefreshLoadMoreAdapter refreshLoadMoreAdapter;
    NearbyPageItemAdapter adapter;
    /**
     * Latitude at index 0 and longitude at index 1, starting at 0,0; replaced by MapsApiUtils in
     * initView and after a permission grant, and overwritten in place when an address is picked.
     */
    private double[] location = {0, 0};
    /**
     * Both popups are built on first use and then reused, so their items and anchor view are fixed
     * by the first call.
     */
    ListPopupWindow listPopupWindow, listPopTypePromotion;
    private TextView tvSearchType;
    private TextView tvSearch;
    private ImageView ivSearchBack;
    private String searchContent = null;
    /**
     * Index into the searchType string array chosen in the search-type popup, passed on to
     * StoreSearchByGoodsActivity; 0 until the user picks one.
     */
    private int searchType = 0;
    private String TAG = getClass().getSimpleName();
    private static final int REQUEST_PERMISSION_LOCATION = 1;
    /**
     * 0 means no range limit; 1 to 4 select an entry of locationArrayM through
     * getLocationPosition.
     */
    private int locationPosition = 0;
    /**
     * Range values returned by getLocationPosition, reached with an offset of one because position
     * 0 is reserved for no range.
     */
    private int[] locationArrayM = {3000, 5000, 10000, 20000};
    ImageView ivPopBackgroud;
    /**
     * Full-screen publish popup, created once in showPublishPop and then shown again on each tap
     * of the add button.
     */
    PopupWindow popPublish;
    ConstraintLayout rlPopContent;

    public static NearbyFragment newInstance() {
        Bundle args = new Bundle();
        NearbyFragment fragment = new NearbyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initToolbar(View view, Bundle savedInstanceState, ActionBar actionbar, Toolbar toolbar) {
        super.initToolbar(view, savedInstanceState, actionbar, toolbar);

    }

    @Override
    protected View onCreateCustomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Wraps the fragment's own layout inside the base frame and keeps both views in the base
        // fields; mContentView is later the anchor of the publish popup.
        mFlMainContainer = (FrameLayout) inflater.inflate(
                R.layout.base_fragment_layout_main, container, false);
        mContentView = inflater.inflate(getMainContentLayoutId(), container, false);
        mFlMainContainer.addView(mContentView);
        setHasOptionsMenu(true);
        return mFlMainContainer;
    }

    @Override
    public void refreshOrderListSuccess(List<BaseAdapterItem> dataList) {
        // Only the size of the argument is checked; the rows drawn come from the list handed to
        // the adapter in initRecyclerView, so an empty result switches to the no-data page and
        // anything else just redraws and re-arms load-more.
        if (dataList.size() <= 0) {
            showNoDataPage();
        } else {
            adapter.notifyDataSetChanged();

            refreshLoadMoreAdapter.enableLoadMore();
            refreshLoadMoreAdapter.setLoadMoreToLoad();
        }
    }

    private void initRecyclerView() {

        // The null check makes the adapter chain and decoration get built only once, even if this
        // is called again, so a second call adds no extra decoration.
        if (adapter == null) {
            adapter = new NearbyPageItemAdapter(getContext());

            // The inner adapter draws the rows and the wrapper adds paging, with the presenter
            // passed in both listener slots so it receives the refresh and load-more callbacks.
            refreshLoadMoreAdapter = new RefreshLoadMoreAdapter(adapter, getContext(), mPresenter, mPresenter);

            refreshLoadMoreAdapter.enableLoadMore();

            rvCreditShopList.setLayoutManager(new LinearLayoutManager(getContext()));
            rvCreditShopList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // A one-pixel bottom offset under each row leaves a thin gap that acts as a
                    // divider.
                    outRect.set(0, 0, 0, 1);
                    super.getItemOffsets(outRect, view, parent, state);
                }
            });
            Log.e(TAG, "refreshOrderListSuccess: " + mPresenter.getDataList().toString());

            // The adapter is given the presenter's list itself, which is why later success
            // callbacks only need notifyDataSetChanged.
            adapter.setItems(mPresenter.getDataList());

            rvCreditShopList.setAdapter(refreshLoadMoreAdapter);

            getRefreshLoadmoreAdapter().enableLoadMore();

        }

    }

    @Override
    public void loadMoreOrderListSuccess(List<BaseAdapterItem> dataList) {
        // As with refresh, the new page is expected to be in the presenter's list already; this
        // redraws and lets the next page be requested.
        adapter.notifyDataSetChanged();

        refreshLoadMoreAdapter.enableLoadMore();
        refreshLoadMoreAdapter.setLoadMoreToLoad();
    }

    @Override
    public RecyclerView getRvList() {
        return rvCreditShopList;
    }

    @Override
    public String getSearchContent() {
        return searchContent;
    }

    @Override
    public int getLocationPosition() {

        // Turns the range index into a value: position 0 gives 0, position 2 gives
        // locationArrayM[1] = 5000; only 0 to 4 are valid indexes.
        return locationPosition == 0 ? 0:locationArrayM[locationPosition-1];
    }

    @Override
    public void resetLocationPosition() {

    }

    @Override
    public RefreshLoadMoreAdapter getRefreshLoadmoreAdapter() {
        return refreshLoadMoreAdapter;
    }

    @Override
    public double[] getLocationArr() {
        return location;
    }

    @Override
    public void hideAllStatePage() {
        // The swipe layout is hidden too, so each show method below leaves exactly one of the four
        // state pages or the data page visible.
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
        // Stops the pull-to-refresh spinner that may still be running from a swipe before the list
        // is shown.
        srlDataPage.setRefreshing(false);
        srlDataPage.setVisibility(View.VISIBLE);
    }

    @Override
    public int getMainContentLayoutId() {

        return R.layout.fragment_nearby;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Views must be bound first, since everything below touches them; the permission check
        // comes before the presenter exists, but its grant callback runs later and uses the
        // presenter.
        ButterKnife.bind(this, view);
        checkLocationPermission();
        // The presenter must be created before the refresh listener and initRecyclerView, which
        // both use it.
        mPresenter = new NearbyFragmentPresenter(getContext(), this);

        // Moves the refresh spinner's start and end positions, in dp converted to pixels, so it
        // appears from under the header.
        srlDataPage.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));

        srlDataPage.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        srlDataPage.setOnRefreshListener(mPresenter);

        initRecyclerView();

        srlDataPage.setRefreshing(false);

        // The loading page stays up until a presenter callback swaps it for data, no-data or an
        // error page.
        showLoadingPage();

        etSearch = view.findViewById(R.id.et_search);
        tvSearchType = view.findViewById(R.id.tv_search_type);
        etSearch.setVisibility(View.VISIBLE);
        etSearch.setText("Search by product..");
        tvSearchType.setOnClickListener(v -> {

            showListPopupWindow(tvSearchType);
        });
        etSearch.setOnClickListener(v -> {
            toStoreSearchActivity();
        });
        // The small scan and message icons and the status bar spacer only show when the app bar is
        // fully collapsed and hide when it is fully expanded; intermediate states change nothing.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                Log.d("STATE", state.name());
                if (state == State.EXPANDED) {
                    ivScan1.setVisibility(View.GONE);
                    ivMessage1.setVisibility(View.GONE);
                    statusBar.setVisibility(View.GONE);
                } else if (state == State.COLLAPSED) {
                    ivScan1.setVisibility(View.VISIBLE);
                    ivMessage1.setVisibility(View.VISIBLE);
                    statusBar.setVisibility(View.VISIBLE);
                }
            }
        });
        // Reads the device location once at view creation; if permission is not yet granted, the
        // grant callback in checkLocationPermission reads it again.
        location = MapsApiUtils.getInstance().getLocation(getContext());
        Log.e(TAG, "定位地址+" + location[0] + location[1]);

    }

    @Override
    public void showLocation(Address address) {
        try {
            // A null address clears the address line and shows a placeholder region text; any
            // exception while reading the address is printed and swallowed, leaving the labels as
            // they were.
            if (address == null) {
                tvLocationAddress.setText("");
                tvPositing.setText("Unrecognized address");
            } else {
                Log.e(TAG, "定位地址+" + address.getAdminArea() + address.toString());
                tvLocationAddress.setText(address.getAddressLine(0));
                tvPositing.setText(address.getAdminArea());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @OnClick({R.id.iv_message, R.id.ll_position, R.id.iv_cart, R.id.iv_add})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.ll_position:
                // If either location permission is missing, this starts the permission request and
                // the address screen is not opened on this tap.
                boolean isPermission = checkLocationPermission();
                if (isPermission) {
                    Intent intent = new Intent(getContext(), SelectAddressActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_cart:
                toShopCartActivity();
                break;
            case R.id.iv_message:
                toMessengerActivity();
                break;
            case R.id.iv_add:
                showPublishPop();
                break;


        }
    }

    public void toShopCartActivity() {
        // A null user bean means nobody is logged in, so the login screen is opened instead of the
        // cart.
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }

        Intent intent = new Intent(getActivity(), ShopCartActivity.class);
        startActivity(intent);
    }

    public void toMessengerActivity() {

        Intent intent = new Intent(getActivity(), MessagerActivity.class);
        startActivity(intent);
    }

    public void showPublishPop() {
        // The popup and its listeners are built only on the first call; later calls just show it
        // and replay the entrance animation.
        if (popPublish == null) {
            View v = getLayoutInflater().inflate(R.layout.pop_home_v2_publish, null);
            popPublish = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.getScreenHeight());

            ImageView iv_post_buying_needs = v.findViewById(R.id.iv_post_buying_needs);
            iv_post_buying_needs.setImageResource(R.drawable.icon_postbuyingleads_big);
            ImageView iv_post_story = v.findViewById(R.id.iv_post_story);
            ImageView iv_close = v.findViewById(R.id.iv_close);
            ivPopBackgroud = v.findViewById(R.id.iv_back);
            rlPopContent = v.findViewById(R.id.rl_pop_window);

            iv_post_story.setImageResource(R.drawable.icon_poststory_big);
            // The two post buttons dismiss without the hide animation, while the close button
            // below animates first and then dismisses.
            iv_post_buying_needs.setOnClickListener(v1 -> {
                toPostBuyingNeeds();
                popPublish.dismiss();
            });
            iv_post_story.setOnClickListener(v1 -> {
                toPostStory();
                popPublish.dismiss();
            });

            iv_close.setOnClickListener(v1 -> {
                if (popPublish != null) {
                    UtilAnim.hidePopupWindow(rlPopContent, ivPopBackgroud);
                    popPublish.dismiss();
                }
            });
            // A screenshot of the activity is blurred with radius 25 and the overlay color as the
            // popup background; without a screenshot the same color value is used as a plain
            // background.
            Bitmap bitmap = new UtilUI().getDrawing(getActivity());
            if (bitmap != null) {
                //添加毛玻璃效果
                ivPopBackgroud.setImageBitmap(bitmap);
                UtilBitmap utilBitmap = new UtilBitmap();
                utilBitmap.blurImageView(getActivity(), ivPopBackgroud, 25, 0x77000000);
            } else {
                ivPopBackgroud.setBackgroundColor(0x77000000);
            }
        }
        popPublish.showAsDropDown(mContentView);
        UtilAnim.showPopupWindow(rlPopContent, ivPopBackgroud);
    }


    private void toPostStory() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        Intent intent = new Intent(getActivity(), SocialPostStoryActivity.class);

        // The story screen is opened with creatorType 0.
        intent.putExtra("creatorType", 0);
        startActivity(intent);
    }

    private void toPostBuyingNeeds() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        startActivity(BuyingPostActivity.newStartIntent(getActivity(), false));
    }

    public void toLoginActivity() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Refreshes the cart badge each time the fragment becomes visible, picking up counts
        // stored while it was off screen.
        setShopcart();
    }

    public void setShopcart() {
        // Logged in with a badge view: show the stored count, or hide the badge when it is 0 or
        // missing; logged out: hide it; returns early if the presenter is not created yet.
        if (mBavShopCart != null && CommonConstants.getUserInfoBean() != null) {
            mLog.d(mBavShopCart.toString());
            if (mPresenter == null) {
                return;
            }
            int cartCount = mPresenter.getSharedPreferences().getInt("cartCount", 0);

            if (cartCount != 0) {
                mBavShopCart.show(cartCount + "");
            } else {
                mBavShopCart.hide();
            }
        } else if (CommonConstants.getUserInfoBean() == null) {
            if (mBavShopCart != null)
                mBavShopCart.hide();

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCartCount(MessageOrderCartCount messageOrderCartCount) {

        // The count is saved first so setShopcart shows the same value on the next start, then
        // displayed at once; here the badge is shown even when the count is 0.
        SharedPreferences.Editor editor = mPresenter.getSharedPreferences().edit();

        editor.putInt("cartCount", messageOrderCartCount.orderCountResultBean.getOrderCounts().getCartCount());
        editor.apply();

        mBavShopCart.show(messageOrderCartCount.orderCountResultBean.getOrderCounts().getCartCount() + "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSortClick(final MessageNearbyFragment msg) {
        // Type 0 opens the store map with the presenter's store list, type 1 opens the promotion
        // popup, type 2 opens address selection; other types do nothing.
        switch (msg.type) {
            case 0:
                tvMaps = (TextView) msg.focuseView;
                Intent intent = new Intent(getContext(), StoreMapsActivity.class);
                // The cast only works if the presenter's list elements are Parcelable, as
                // putParcelableArrayListExtra requires.
                intent.putParcelableArrayListExtra("storeList", (ArrayList<? extends Parcelable>) mPresenter.dataListBeans);
                startActivity(intent);

                break;
            case 1:
                tvPromotion = (TextView) msg.focuseView;
                showListPopPromotion(tvPromotion);
                break;
            case 2:
                tvNearest = (TextView) msg.focuseView;
                startActivity(new Intent(getContext(), SelectAddressActivity.class));
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(MessageSelectAddressEvents events) {
        // Type 2 carries a picked place whose coordinates replace both entries of location; type 3
        // carries a range choice; both reload the list, and other types are ignored.
        switch (events.getType()) {
            case 2:
                PoiInfo address = events.getAddress();
                location[0] = address.getLatLng().latitude;
                location[1] = address.getLatLng().longitude;
                mPresenter.onRefresh();
                break;
            case 3:
                RangeLocationDelegate.TabelBean tabelBean = events.getTabelBean();

                // A null range from the event falls back to 0, meaning no range limit.
                locationPosition = tabelBean.getLocation() != null ? tabelBean.getLocation() : 0;

                mPresenter.onRefresh();
                break;
        }

    }


    public void showListPopupWindow(View v) {
        if (listPopupWindow == null) {
            listPopupWindow = new ListPopupWindow(getContext());
            final String[] items = getResources().getStringArray(R.array.searchType);
            listPopupWindow.setAdapter(new ArrayAdapter<>(UIUtils.getApplicationContext(),
                    R.layout.simple_list_item, items));
            listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                    // Picking an item stores its index as the search type, updates both labels,
                    // opens the search screen right away and closes the popup.
                    tvSearchType.setText(items[pos]);
                    searchType = pos;
                    etSearch.setText("Search by " + items[pos] + "..");
                    toStoreSearchActivity();
                    listPopupWindow.dismiss();
                }
            });
            listPopupWindow.setWidth(ListPopupWindow.MATCH_PARENT);
            listPopupWindow.setHeight(ListPopupWindow.WRAP_CONTENT);
            listPopupWindow.setAnchorView(v);
            listPopupWindow.setHorizontalOffset(5);
            listPopupWindow.setVerticalOffset(10);
            listPopupWindow.setModal(false);
        }
        listPopupWindow.show();

    }

    public void showListPopPromotion(View v) {
        if (listPopTypePromotion == null) {
            listPopTypePromotion = new ListPopupWindow(getContext());
            final String[] items = getResources().getStringArray(R.array.promotionType);
            listPopTypePromotion.setAdapter(new ArrayAdapter<>(UIUtils.getApplicationContext(),
                    R.layout.simple_list_item, items));
            listPopTypePromotion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                    // Picking a promotion only changes the label text in this fragment, then
                    // reloads through initData, which refreshes and resolves the location again.
                    tvPromotion.setText(items[pos]);
                    initData(null);
                    listPopTypePromotion.dismiss();
                }
            });
            listPopTypePromotion.setWidth(ListPopupWindow.MATCH_PARENT);
            listPopTypePromotion.setHeight(ListPopupWindow.WRAP_CONTENT);
            listPopTypePromotion.setAnchorView(v);
            listPopTypePromotion.setHorizontalOffset(5);
            listPopTypePromotion.setVerticalOffset(10);
            listPopTypePromotion.setModal(false);
        }
        listPopTypePromotion.show();

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Refreshes the list and then asks the presenter to resolve the current coordinates, which
        // are 0,0 if no location has been obtained yet.
        mPresenter.onRefresh();

        LatLng latLng = new LatLng(location[0], location[1]);
        mPresenter.requestLocaltion(latLng);
    }

    @Override
    protected String getLoggerTag() {
        return null;
    }

    @Override
    public void initPresenter(NearbyFragmentPresenter presenter) {

    }

    @Override
    public void updateArticleInfo() {

    }

    @Override
    public void updateFlashInfo() {

    }

    @Override
    public void updateAdsInfo() {
        // Only the first row is redrawn when the ads info changes.
        adapter.notifyItemChanged(0);
    }

    @Override
    protected boolean isShowToolBar() {
        return false;
    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }

    @Override
    protected boolean isCustomLayoutView() {
        return true;
    }

    @Override
    protected void initNavigator() {

    }

    private void toStoreSearchActivity() {

        Intent intent = StoreSearchByGoodsActivity.newStartIntent(searchType,
                getContext());

        startActivity(intent);
    }

    // 检查定位权限
    private boolean checkLocationPermission() {
        // Returns true only when both fine and coarse location are already granted; otherwise it
        // starts an asynchronous request and returns false at once.
        int hasPermissionFine = ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION);
        int hasPermissionCoarse = ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION);
        if (hasPermissionFine == PackageManager.PERMISSION_GRANTED &&
                hasPermissionCoarse == PackageManager.PERMISSION_GRANTED) {
            return true;
        }

        XXPermissions.with(this).permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Runs when some permission is granted, whatever the all flag says: it
                        // reads the location again, reloads the list and resolves the new
                        // coordinates.
                        location = MapsApiUtils.getInstance().getLocation(getContext());
                        mPresenter.onRefresh();
                        LatLng latLng = new LatLng(location[0], location[1]);
                        mPresenter.requestLocaltion(latLng);
                    }
                });

        return false;
    }

}
