/*
 * Lists one seller's pick-up places and sends the chosen place back to the screens that wait for
 * it. Loading starts with the presenter's getDefaultInfo, which is called from initData, from the
 * retry pages and, in map mode, once the user's position is known. Results come back through the
 * contract's view methods. These fill or swap the list adapter, draw station markers, or open the
 * shared province and city picker. Getters expose the seller id, mode tag, coordinates and region
 * labels to the contract. In map mode the markers follow the order of the adapter's station list,
 * so a marker's index names its station.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Criteria;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.OrderPickupPlaceAddressListContract;
import com.ralsavan.country.data.bean.model.CountryRegionBean;
import com.ralsavan.country.data.bean.model.ParseMultiCountryRegionBean;
import com.ralsavan.country.data.bean.model.PickupAddressListResultBean;
import com.ralsavan.country.data.bean.model.message.MessageCreateOrdersEvents;
import com.ralsavan.country.data.bean.model.message.MessagePickupPlaceAddressSelected;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.view.ItemSelectionDialog;
import com.ralsavan.country.framework.ui.view.RegionItemSelectionDialog;
import com.ralsavan.country.framework.util.MapsApiUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.activity.OrderDeliveryAddressMainActivity;
import com.ralsavan.country.presentation.activity.PickupStationActivity;
import com.ralsavan.country.presentation.adapter.OrderPickupPlaceAddressListAdapter;
import com.ralsavan.country.presentation.adapter.RegionItemSelectRecyclerviewAdapter;
import com.ralsavan.country.presenter.OrderPickupPlaceAddressListPresenter;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * Pick-up place screen. The "tag" argument decides the mode. TAG_FROM_RALSAVAN shows stations on a
 * map as well as in the list, and every other tag shows only the list. Choosing a place from the
 * list or from a map marker reports it on the app bus and then closes the host activity.
 */
public class OrderPickupPlaceAddressListFragment extends BaseFragment<OrderPickupPlaceAddressListPresenter> implements
        OrderPickupPlaceAddressListContract.View,
        OrderPickupPlaceAddressListAdapter.OnOptionListener,
        ItemSelectionDialog.OnOptionListener<CountryRegionBean>,
        OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener{
    public static final String TAG_FROM_SELLER = "TAG_FROM_SELLER";
    public static final String TAG_FROM_RALSAVAN = "TAG_FROM_RALSAVAN";
    /**
     * Mode read from the arguments in initView; it is empty when the fragment has no arguments,
     * and an empty value falls to the list-only branch of initData.
     */
    private String tag;
    @BindView(R.id.rv_items)
    RecyclerView rvItems;

    /**
     * Built by whichever list callback runs first and reused after that. It carries both the
     * seller's places (dataList) and the stations (stationDataList).
     */
    private OrderPickupPlaceAddressListAdapter pickupPlaceAddressListAdapter;
    /**
     * One dialog and one adapter serve both the province and the city picker; the two show methods
     * only swap the rows and the title.
     */
    private RegionItemSelectionDialog regionItemSelectionDialog;
    private RegionItemSelectRecyclerviewAdapter regionItemSelectRecyclerviewAdapter;

    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.ll_select_province)
    LinearLayout llSelectProvince;
    @BindView(R.id.tv_select_province)
    TextView tvSelectProvince;
    @BindView(R.id.ll_select_city)
    LinearLayout llSelectCity;
    @BindView(R.id.tv_select_city)
    TextView tvSelectCity;
    @BindView(R.id.map_or_list)
    LinearLayout mapOrList;
    @BindView(R.id.tv_map)
    TextView tvMap;
    @BindView(R.id.tv_list)
    TextView tvList;
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;

    private UiSettings mUiSettings;
    @BindView(R.id.map_view)
    MapView mapView;
    /**
     * Null until onMapReady runs, which happens only in map mode. addMakerToMap checks for that,
     * while showMyLocationOnMaps calls moveCamera on it directly.
     */
    private GoogleMap mMap;
    
    /**
     * Seller whose places are listed, taken from the host activity in initView.
     */
    long supplierUserId;
    /**
     * Both stay 0.0 until showMyLocationOnMaps stores the position from MapsApiUtils; the getters
     * return whatever is here at the time of the call.
     */
    private double longitude = 0.0;
    private double latitude = 0.0;

    /**
     * Markers added by addMakerToMap, in the order of the station list they came from.
     * onInfoWindowClick uses a marker's index here as the index into the adapter's
     * stationDataList, so both lists must be filled from the same data.
     */
    List<Marker> mMakers = new ArrayList<>();
    /**
     * Coordinates of the same stations in the same order, cleared together with the markers.
     */
    List<LatLng> mLatlngs = new ArrayList<>();

    /**
     * The mode string travels in the argument bundle under the key "tag", which initView reads
     * back.
     */
    public static OrderPickupPlaceAddressListFragment newInstance(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("tag",tag);
        OrderPickupPlaceAddressListFragment fragment = new OrderPickupPlaceAddressListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_pickup_address_list_layout;
    }

    @Override
    protected String getLoggerTag() {
        return OrderPickupPlaceAddressListFragment.class.getSimpleName();
    }
    @Override
    protected void initNavigator() {

    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }

    @Override
    protected void initToolbar(View rootView, Bundle bundle, ActionBar actionBar, Toolbar toolbar) {
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle("Pick-up Station");
        toolbar.setNavigationContentDescription("Exit");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setLogo(null);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        // The back arrow finishes the whole host activity, not only this fragment.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
    }

    @Override
    public void onTitleBack() {
        getActivity().finish();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Toolbar setup runs again each time the menu is built, so the title, colours and back
        // icon are reapplied. initToolbar reads neither the view nor the bundle, so passing null
        // for the bundle changes nothing.
        initToolbar(getView(),null, getActionBar(), getToolbar());
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        ButterKnife.bind(this, rootView);
        Bundle mBundle = getArguments();
        this.tag = mBundle != null ? mBundle.getString("tag") : "";
        // The host is the station screen or the address screen's self-pick list (position 3); both
        // hold the seller whose places are listed.
        supplierUserId = getActivity() instanceof OrderDeliveryAddressMainActivity
                ? ((OrderDeliveryAddressMainActivity) getActivity()).getSupplierUserId()
                : Objects.requireNonNull((PickupStationActivity) getActivity()).getSupplierUserId();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        switch (tag){
            case TAG_FROM_RALSAVAN:
                mapOrList.setVisibility(View.VISIBLE);
                mapView.setVisibility(View.VISIBLE);
                // A MapView must receive onCreate before getMapAsync. Only this branch creates the
                // map, which is why every lifecycle override below also checks for
                // TAG_FROM_RALSAVAN.
                mapView.onCreate(savedInstanceState);
                 MapsInitializer.initialize(Objects.requireNonNull(getActivity()));
                mapView.getMapAsync(this);
                break;
            // The seller mode and any other tag hide the map and the map/list toggle in the same
            // way, and the MapView is never created for them.
            case TAG_FROM_SELLER:
                mapView.setVisibility(View.GONE);
                mapOrList.setVisibility(View.GONE);
                break;
            default:
                mapOrList.setVisibility(View.GONE);
                mapView.setVisibility(View.GONE);
                break;
        }
        // Loads the list in every mode; in map mode showMyLocationOnMaps requests it once more
        // after the position is found.
        mPresenter.getDefaultInfo();
    }

    @Override
    public void initPresenter(OrderPickupPlaceAddressListPresenter presenter) {
        // The presenter passed in is not used; a new one is built on the activity with this
        // fragment as its view.
        mPresenter = new OrderPickupPlaceAddressListPresenter(getActivity(), this);
    }

    @OnClick({R.id.ll_select_city, R.id.ll_select_province, R.id.tv_list, R.id.tv_map,
            R.id.page_net_error_retry,R.id.page_no_data,R.id.page_server_error_retry,
            R.id.tv_select_city, R.id.tv_select_province})
    public void onClick(View v) {
        // A label and the row that holds it lead to the same picker, so a tap on either opens it.
        switch (v.getId()) {
            case R.id.ll_select_city:
            case R.id.tv_select_city:
                mPresenter.selecCity();
                break;
            case R.id.ll_select_province:
            case R.id.tv_select_province:
                mPresenter.selectProvince();
                break;
            // All three state pages act as retry buttons and reload from the start.
            case R.id.page_no_data:
                mPresenter.getDefaultInfo();
                break;
            case R.id.page_net_error_retry:
                mPresenter.getDefaultInfo();
                break;
            case R.id.page_server_error_retry:
                mPresenter.getDefaultInfo();
                break;
            // The list tab only hides the map and recolours the tabs; the list data is not
            // touched.
            case R.id.tv_list:   //切换数据
                tvMap.setTextColor(getActivity().getResources().getColor(R.color.cust_color_text_black_title));
                tvList.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
                mapView.setVisibility(View.GONE);
                break;
            // The map tab can only be reached in map mode, because the toggle is hidden in every
            // other mode.
            case R.id.tv_map:
                tvMap.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
                tvList.setTextColor(getActivity().getResources().getColor(R.color.cust_color_text_black_title));
                mapView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public long getSupplierUserId() {
        return supplierUserId;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }


    @Override
    public String getTagFrom() {
        return tag;
    }

    @Override
    public TextView getTvSelectCity() {
        return tvSelectCity;
    }

    @Override
    public TextView getTvSelectProvince() {
        return tvSelectProvince;
    }

    @Override
    public void initAddressListData() {
        // Each list callback follows the same create-or-swap rule: the first call builds the
        // adapter and its layout manager, and later calls replace the list field and redraw every
        // row. Here the rows come from the result the presenter keeps, and the station list starts
        // as null.
        if (pickupPlaceAddressListAdapter == null) {
            pickupPlaceAddressListAdapter = new OrderPickupPlaceAddressListAdapter(mPresenter.pickupAddressListResultBean.getPickupPlaceList(), null, this);
            rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
            rvItems.setAdapter(pickupPlaceAddressListAdapter);
        } else {
            pickupPlaceAddressListAdapter.dataList = mPresenter.pickupAddressListResultBean.getPickupPlaceList();
            pickupPlaceAddressListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetPickPlaceAddressListSuccess(PickupAddressListResultBean pickupAddressListResultBean) {
        // Same rule, with the seller's places taken from the result passed in.
        if (pickupPlaceAddressListAdapter == null) {
            pickupPlaceAddressListAdapter = new OrderPickupPlaceAddressListAdapter(pickupAddressListResultBean.getPickupPlaceList(), null, this);
            rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
            rvItems.setAdapter(pickupPlaceAddressListAdapter);
        } else {
            pickupPlaceAddressListAdapter.dataList = pickupAddressListResultBean.getPickupPlaceList();
            pickupPlaceAddressListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateAddressFilter(List<PickupAddressListResultBean.PickupPlaceBean> filteredData) {
        // Shows a filtered subset of the seller's places. Only dataList changes, so stations
        // already in the adapter stay as they are.
        if (pickupPlaceAddressListAdapter == null) {
            pickupPlaceAddressListAdapter = new OrderPickupPlaceAddressListAdapter(filteredData, null, this);
            rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
            rvItems.setAdapter(pickupPlaceAddressListAdapter);
        } else {
            pickupPlaceAddressListAdapter.dataList = filteredData;
            pickupPlaceAddressListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetStationPickPlaceAddressListSuccess(PickupAddressListResultBean pickupAddressListResultBean) {
        // Station result for map mode. The pickup list is null on first creation. The markers are
        // then redrawn from the same station list, which keeps marker indexes and row indexes
        // aligned.
        if (pickupPlaceAddressListAdapter == null) {
            pickupPlaceAddressListAdapter = new OrderPickupPlaceAddressListAdapter(null, pickupAddressListResultBean.getStationList(), this);
            rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
            rvItems.setAdapter(pickupPlaceAddressListAdapter);
        } else {
            pickupPlaceAddressListAdapter.stationDataList = pickupAddressListResultBean.getStationList();
            pickupPlaceAddressListAdapter.notifyDataSetChanged();
        }
        addMakerToMap(pickupAddressListResultBean.getStationList());
    }

    @Override
    public void showCitySelectDialog(ParseMultiCountryRegionBean parseMultiCountryRegionBean) {
        mLog.d("showCitySelectDialog : " + parseMultiCountryRegionBean.getDataList().size() );
        // The adapter and dialog are created once and reused. setDataList puts this call's rows in
        // place even when the adapter already existed, and the notify after show makes the open
        // dialog draw them.
        if (regionItemSelectRecyclerviewAdapter == null) {
            regionItemSelectRecyclerviewAdapter = new RegionItemSelectRecyclerviewAdapter(getActivity(), parseMultiCountryRegionBean.getDataList(), this);
        }
        regionItemSelectRecyclerviewAdapter.setDataList(parseMultiCountryRegionBean.getDataList());
        if (regionItemSelectionDialog == null) {
            regionItemSelectionDialog = new RegionItemSelectionDialog(getActivity());
        }
        regionItemSelectionDialog.setAdapter(regionItemSelectRecyclerviewAdapter);
        regionItemSelectionDialog.setTitle("City ");
        regionItemSelectionDialog.show();
        regionItemSelectRecyclerviewAdapter.notifyDataSetChanged();
    }

    @Override
    public void showProvinceSelectDialog(ParseMultiCountryRegionBean parseMultiCountryRegionBean) {
        mLog.d("showProvinceSelectDialog : " + parseMultiCountryRegionBean.getDataList().size());
        // Same steps as the city picker, with the province rows and title.
        if (regionItemSelectRecyclerviewAdapter == null) {
            regionItemSelectRecyclerviewAdapter = new RegionItemSelectRecyclerviewAdapter(getActivity(), parseMultiCountryRegionBean.getDataList(), this);
        }
        regionItemSelectRecyclerviewAdapter.setDataList(parseMultiCountryRegionBean.getDataList());
        if (regionItemSelectionDialog == null) {
            regionItemSelectionDialog = new RegionItemSelectionDialog(getActivity());
        }
        regionItemSelectionDialog.setAdapter(regionItemSelectRecyclerviewAdapter);
        regionItemSelectionDialog.setTitle("Province ");
        regionItemSelectionDialog.show();
        regionItemSelectRecyclerviewAdapter.notifyDataSetChanged();
    }

    //item选择回调
    //地址列表中的item
    @Override
    public void onItemClicked(PickupAddressListResultBean.PickupPlaceBean pickupPlaceBean, int position) {
        // A seller place is reported twice: on the app Rx bus in the pickupPlaceBean field, and on
        // the EventBus as a MessageCreateOrdersEvents carrying the same bean. The host is closed
        // only after both are sent.
        pickupPlaceBean.setSelected(true);
        pickupPlaceAddressListAdapter.notifyItemChanged(position);
        MessagePickupPlaceAddressSelected messagePickupPlaceAddressSelected = new MessagePickupPlaceAddressSelected();
        messagePickupPlaceAddressSelected.pickupPlaceBean = pickupPlaceBean;
        FrameApplication.getInstance().getAppRxBus().send(messagePickupPlaceAddressSelected);
        MessageCreateOrdersEvents messageCreateOrdersEvents = new MessageCreateOrdersEvents(pickupPlaceBean);
        EventBus.getDefault().post(messageCreateOrdersEvents);
        getActivity().finish();
    }

    @Override
    public void onItemClicked(PickupAddressListResultBean.RalsavanPickupPlaceBean ralsavanPickupPlaceBean, int position) {
        // Station rows are reported only on the app Rx bus, in the ralsavanPickupPlaceBean field;
        // no MessageCreateOrdersEvents is posted for them.
        ralsavanPickupPlaceBean.setSelected(true);
        pickupPlaceAddressListAdapter.notifyItemChanged(position);
        MessagePickupPlaceAddressSelected messagePickupPlaceAddressSelected = new MessagePickupPlaceAddressSelected();
        messagePickupPlaceAddressSelected.ralsavanPickupPlaceBean = ralsavanPickupPlaceBean;
        FrameApplication.getInstance().getAppRxBus().send(messagePickupPlaceAddressSelected);
        getActivity().finish();
    }

    /**
     * Cancelling or dismissing the region picker needs no action here.
     */
    @Override
    public void onCannel() {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onItemSelected(ItemSelectionDialog itemSelectionDialog, CountryRegionBean item, int selectedPosition) {
        // Whichever picker is open, the chosen region goes to the presenter unchanged; the
        // position is not used.
        mPresenter.onRegionItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view fields are bound to the root view built by the base class before it is
        // returned.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void showLoadingPage() {
        // Each state page first clears the others, so at most one of loading, no data, network
        // error and server error shows at a time.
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
        flContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAllStatePage() {
        // The content container is made visible here too, so showDataPage differs from the other
        // pages only in showing none of them.
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        flContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Runs only in map mode, after getMapAsync in initData.
        mMap = googleMap;
        mUiSettings = googleMap.getUiSettings();
        mMap.setOnInfoWindowClickListener(this);
        // Enable / Disable the location button
        mUiSettings.setMyLocationButtonEnabled(true);
        // setMyLocationEnabled needs fine or coarse location permission. With neither granted, the
        // map gets no location layer, no zoom controls and no camera move, and the user sees only
        // a toast.
        if (ActivityCompat.checkSelfPermission(Objects.requireNonNull(getActivity()), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ToastUtils.show("Permission delayed");
        } else {
            mMap.setMyLocationEnabled(true);
            mUiSettings.setZoomControlsEnabled(true);
            showMyLocationOnMaps();
        }
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // The station is found by comparing marker positions. The first marker at the tapped
        // position wins, and its index picks the station row laid out by addMakerToMap. If no
        // marker matches, the screen stays open.
        for(int i=0;i<mMakers.size();i++){
            if (mMakers.get(i).getPosition().equals(marker.getPosition())){
                pickupPlaceAddressListAdapter.stationDataList.get(i).setSelected(true);
                pickupPlaceAddressListAdapter.notifyItemChanged(i);
                MessagePickupPlaceAddressSelected messagePickupPlaceAddressSelected = new MessagePickupPlaceAddressSelected();
                messagePickupPlaceAddressSelected.ralsavanPickupPlaceBean = pickupPlaceAddressListAdapter.stationDataList.get(i);
                FrameApplication.getInstance().getAppRxBus().send(messagePickupPlaceAddressSelected);
                getActivity().finish();
                return;
            }
        }
    }

    private void addMakerToMap(List<PickupAddressListResultBean.RalsavanPickupPlaceBean> stationDataList) {
        // Markers from an earlier result are removed first, so a null or empty list leaves none
        // on the map. Before the map is ready (or where no map service runs) nothing is drawn;
        // with the location granted, onMapReady asks for the list again.
        if (mMap == null) return;
        for (Marker oldMaker : mMakers) {
            oldMaker.remove();
        }
        mMakers.clear();
        mLatlngs.clear();
        if (stationDataList ==null ||stationDataList.size()<=0) return;
        for (PickupAddressListResultBean.RalsavanPickupPlaceBean pickupPlaceBean:stationDataList) {
            // Each station becomes one marker at its own latitude and longitude.
            LatLng latLng = new LatLng(pickupPlaceBean.getLatitude(),pickupPlaceBean.getLongitude());
            mLatlngs.add(latLng);
            StringBuilder sb = new StringBuilder();
            // Snippet text: an Address line, then city and province names joined by commas, then a
            // Mobile line with a leading + only when the number is not empty.
            sb.append("Address:").append(pickupPlaceBean.getAddress()).append("\n")
                    .append(pickupPlaceBean.getCityName()).append(",").append(pickupPlaceBean.getCityName()).append(",").append(pickupPlaceBean.getProvinceName())
                    .append(StringUtils.isNotEmpty(pickupPlaceBean.getMobile())?"\nMobile:+"+ pickupPlaceBean.getMobile():"");
            Marker mMaker = mMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .title(pickupPlaceBean.getStationName())
                    .snippet(sb.toString())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_selfshop_red)));
            // The station bean is kept on the marker as its tag.
            mMaker.setTag(pickupPlaceBean);
            mMakers.add(mMaker);
        }
    }

    @Override
    public void onStart() {
        // mapView is only set once the views are bound, hence the null check alongside the mode
        // check.
        if ( mapView!=null && tag.equals(TAG_FROM_RALSAVAN)) {
            mapView.onStart();
        }
        super.onStart();
    }
    @Override
    public void onResume() {
        if (mapView!=null  &&tag.equals(TAG_FROM_RALSAVAN)) {
            mapView.onResume();
        }
        super.onResume();
    }
    @Override
    public void onPause() {
        if (mapView!=null  &&tag.equals(TAG_FROM_RALSAVAN)) {
            mapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        if (mapView!=null  &&tag.equals(TAG_FROM_RALSAVAN)) {
            mapView.onStop();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (mapView!=null  &&tag.equals(TAG_FROM_RALSAVAN)) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Map state goes into the same outState the fragment saves, so it can come back through
        // savedInstanceState when the fragment is recreated.
        if (mapView!=null  &&tag.equals(TAG_FROM_RALSAVAN)) {
            mapView.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        if (mapView!=null  &&tag.equals(TAG_FROM_RALSAVAN)) {
            mapView.onLowMemory();
        }
        super.onLowMemory();
    }

    /**
     * Centres the map on the user's position at zoom level 13 and reloads the places. It calls
     * moveCamera on mMap, so onMapReady must have run first. Without location permission it only
     * shows a toast.
     */
    public void showMyLocationOnMaps() {
        //谷歌地图的蓝点-获取当前位置
        //创建位置管理器
        LocationManager lm = (LocationManager) Objects.requireNonNull(getActivity()).getSystemService(Context.LOCATION_SERVICE);
        //创建查询标准Criteria
        Criteria criteria = new Criteria();
        //权限检查
        if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ToastUtils.show("Location permission delayed,please check!");
        } else {
            lm.getLastKnownLocation(lm.getBestProvider(criteria, false));
            // MapsApiUtils returns the position as an array, read here as latitude at index 0 and
            // longitude at index 1.
            double[] location = MapsApiUtils.getInstance().getLocation(getActivity());
            latitude = location[0];
            longitude = location[1];
            LatLng my_location = new LatLng(latitude, longitude);
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(my_location, 13));
            // Reloads now that getLatitude and getLongitude return this position instead of 0.0.
            mPresenter.getDefaultInfo();
        }
    }
}
