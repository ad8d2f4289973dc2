/*
 * Shows a list of addresses around the device's current position. getLocation takes a position
 * from MapsApiUtils when the view is set up. An RxJava chain on the io scheduler then fetches a
 * JSON response for that position and also runs the platform Geocoder. The JSON step fills the
 * shared poiList, and the Geocoder step stores its result or exception in volatile fields.
 * showPOIList reads these on the main thread to rebuild addressItems as a range entry and a
 * current-location entry for the centre, followed by one nearby entry per parsed POI. Chain errors
 * fall back to an error entry plus whatever POIs were parsed; an EventBus subscriber closes the
 * screen on message types 2 and 3.
 */
package com.ralsavan.country.presentation.activity;

import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.CurrentLocationModel;
import com.ralsavan.country.data.bean.model.NearlyLocationModel;
import com.ralsavan.country.data.bean.model.RangeLocationModel;
import com.ralsavan.country.data.bean.model.message.MessageSelectAddressEvents;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.MapsApiUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.adapter.AddressListAdapter;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garterex.oa.im.implaces.PoiInfo;
import com.garterex.oa.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectAddressActivity extends BaseToolbarCompatActivity implements
        GoogleMap.OnMapClickListener,
        GoogleMap.OnMapLongClickListener,
        GoogleMap.OnCameraIdleListener,
        OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener {

    public static final String TAG = SelectAddressActivity.class.getSimpleName();
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;
    private static final int REQUEST_CHECK_SETTINGS = 2;
    private static final int PLACE_PICKER_REQUEST = 3;

    /**
     * Written on the io thread by the first doOnNext and read on the main thread by showPOIList
     * and the error consumer; it is created lazily on the first response.
     */
    private List<PoiInfo> poiList;
    /**
     * Rebuilt in place on every refresh and handed to the adapter, so it is cleared before new
     * entries are added.
     */
    private List<BaseAdapterItem> addressItems = new ArrayList<>();
    private AddressListAdapter poiInfosAdapter;
    private String signType;
    private String firstAdress;
    /**
     * Volatile so that values written by the io-thread Geocoder step are visible when showPOIList
     * reads them on the main thread.
     */
    private volatile List<Address> geocodedAddressList;
    private volatile Exception geocodeError;

    @BindView(R.id.rv_select_address)
    RecyclerView rvSelectAddress;
    /**
     * Holds latitude at index 0 and longitude at index 1, and stays {0, 0} until getLocation runs.
     */
    private double[] location = {0, 0};

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("Select Address");

        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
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
        return null;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_select_nearby_address;
    }

    @Override
    public void initPresenter(IBasePresenter presenter) {

    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        // Runs after binding so that rvSelectAddress exists when the result arrives and the
        // adapter is attached.
        getLocation();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    /**==========================地图监听==========================*/
    @Override
    public void onMapReady(GoogleMap googleMap) {

    }

    //拖动完成
    @Override
    public void onCameraIdle() {

    }

    //地图长按
    @Override
    public void onMapLongClick(LatLng latLng) {
    }

    //地图单击
    @Override
    public void onMapClick(LatLng latLng) {

    }


    /**==========================基础方法==========================*/
    // 通过WGS84经纬度坐标 获取详细地址
    private String getAddress(LatLng gpsPoint) {
        // Joins every address line of the first Geocoder result with newlines, for example lines
        // "A" and "B" give "A\nB". It returns an empty string when there is no result or the
        // lookup throws IOException.
        Geocoder geocoder = new Geocoder(this);
        String address = "";
        try {
            List<Address> list = geocoder.getFromLocation(
                    gpsPoint.latitude, gpsPoint.longitude, 1);
            if (list == null || list.isEmpty()) {
                return address;
            }
            Address addressObj = list.get(0);
            // getMaxAddressLineIndex is -1 when the address has no lines, so the loop does not run
            // and the result stays empty.
            int n = addressObj.getMaxAddressLineIndex();
            for (int i = 0; i <= n; i++) {
                address += i == 0 ? addressObj.getAddressLine(i)
                        : "\n" + addressObj.getAddressLine(i);
            }
        } catch (IOException e) { }

        return address;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 209 is handled; a grant retries getLocation, and a denial just shows a
        // toast.
        if (requestCode == 209) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //通过了申请
                getLocation();
            } else { //未通过申请
                ToastUtils.show("Location permission delayed,some functions maybe not work!");
            }
        }
    }


    public void getLocation() {
        // The returned array is used as latitude then longitude when building the LatLng that
        // starts the nearby lookup.
        location = MapsApiUtils.getInstance().getLocation(this);
        getAddressNearby(new LatLng(location[0],location[1]));
        Log.e(TAG,"定位地址+"+location[0]+location[1]);
    }
    //回调方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(MessageSelectAddressEvents message){
        // Both types 2 and 3 close the screen, other types are ignored, and ThreadMode.MAIN makes
        // finish run on the main thread.
        int code = message.getType();
        switch (code){
            case 2: //退出当前页
                finish();
                break;
            case 3:
                finish();
                break;
        }
    }
    /**==========================工具方法==========================*/
    private void showPOIList(final LatLng gpsPoint) {
        // A null centre leaves the current list unchanged.
        if (gpsPoint == null) {
            return;
        }
        try {
            try {
                if (StringUtils.isNotBlank(null)) {
                    firstAdress = null;
                } else {
                    // Rethrowing the stored Geocoder failure lands in the inner catch, which shows
                    // a toast and returns without touching the list.
                    if (geocodeError != null) {
                        throw geocodeError;
                    }
                    List<Address> addressList = geocodedAddressList;

                    Log.e("GMap", "addressList=" + addressList);
                    if (addressList != null && addressList.size() > 0) {
                        firstAdress = "";
                        for (int i = 0; i <= 2; i++) {
                            String line = addressList.get(0).getAddressLine(i);
                            if (line != null) {
                                firstAdress += line;
                            }
                        }
                    } else {
                        // Placeholder name used when the Geocoder returned no addresses.
                        firstAdress = "UnknowAddress";
                    }
                }
            } catch (Exception e) {
                // 地址解析失败时只提示，不刷新列表
                ToastUtils.show(getResources().getString(R.string.cannot_get_my_location));
                return;
            }
            Log.e("GMap","poiList="+poiList);
            // The list is refreshed only when the JSON step produced at least one POI; otherwise
            // the previous items stay on screen.
            if (poiList != null && poiList.size() > 0) {
                Log.e("GMap","poiList.size="+poiList.size());
                // 清除上一次的地址列表
                PoiInfo firstPoi = new PoiInfo();
                firstPoi.setAddress(firstAdress);
                firstPoi.setName(firstAdress);
                firstPoi.setLatLng(new LatLng(gpsPoint.latitude, gpsPoint.longitude));
                addressItems.clear();
                // Both header entries share the same PoiInfo, so the list order is range, current
                // location, then the nearby POIs in parse order.
                addressItems.add(new RangeLocationModel(firstPoi));
                addressItems.add(new CurrentLocationModel(firstPoi));

                // The adapter and layout manager are created on the first fill only, and later
                // refreshes reuse them.
                if (poiInfosAdapter == null) {
                    poiInfosAdapter = new AddressListAdapter();
                    rvSelectAddress.setAdapter(poiInfosAdapter);
                    rvSelectAddress.setLayoutManager(new LinearLayoutManager(SelectAddressActivity.this));
                }

                for (PoiInfo poiInfo : poiList) {
                    addressItems.add(new NearlyLocationModel(poiInfo));
                }
                poiInfosAdapter.setItems(addressItems);

                // A full refresh is needed because the whole list is replaced, not edited.
                poiInfosAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Any other failure while building the list replaces it with an error entry at the
            // centre, followed by the parsed POIs.
            e.printStackTrace();
            ToastUtils.show(getResources().getString(R.string.cannot_get_my_location));
            PoiInfo firstPoi = new PoiInfo();
            LatLng latLng = new LatLng(gpsPoint.latitude, gpsPoint.longitude);
            firstPoi.setAddress("Some error occurred,We can't locate your location");
            firstPoi.setLatLng(latLng);
            // 清除上一次的地址列表
            addressItems.clear();
            addressItems.add(new RangeLocationModel(firstPoi));
            addressItems.add(new CurrentLocationModel(firstPoi));
            if (poiInfosAdapter == null) {
                poiInfosAdapter = new AddressListAdapter();
                rvSelectAddress.setAdapter(poiInfosAdapter);
                rvSelectAddress.setLayoutManager(new LinearLayoutManager(SelectAddressActivity.this));
            }

            for (PoiInfo poiInfo : poiList) {
                addressItems.add(new NearlyLocationModel(poiInfo));
            }
            poiInfosAdapter.setItems(addressItems);

            poiInfosAdapter.notifyDataSetChanged();
        }


    }
    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onLocationChanged(Location location) {

    }
    protected void getAddressNearby(LatLng center) {
        new MarkerOptions().position(center);
        // The subscription is kept in mSubscriptions, which comes from the base class.
        mSubscriptions.add(Observable
           .just(center)
           .map(new Function<LatLng, String>() {
                    @Override
                    public String apply(LatLng markerOptions) {
                        // Sends the centre as "lat,lng", for example "31.2,121.5".
                        String url = markerOptions.latitude + "," + markerOptions.longitude;
                        return MapsApiUtils.getInstance().getAddress(url);
                    }
                })
           .doOnNext(new Consumer<String>() {
                         @Override
                         public void accept(String json) {
                             // Cleared on every response so that POIs from earlier lookups do not
                             // accumulate.
                             if (poiList == null) {
                                 poiList = new ArrayList<>();
                             }
                             poiList.clear();
                             JsonObject jsonObject = GsonUtils.toJsonObject(json);
                             // A response carrying "info" or "infocode" is read as a single
                             // "regeocode" object and yields exactly one POI; any other response
                             // is read by its "status" field.
                             if (jsonObject.get("info") != null || jsonObject.get("infocode") != null) {
                                 JsonObject dataObject = jsonObject.get("regeocode").getAsJsonObject().get("addressComponent").getAsJsonObject();
                                 String formatted_address = jsonObject.get("regeocode").getAsJsonObject().get("formatted_address").getAsString();
                                 PoiInfo poiInfo = new PoiInfo();
                                 poiInfo.setAddress(formatted_address);
                                 // The name is the province and city strings joined with no
                                 // separator.
                                 poiInfo.setName(dataObject.get("province").getAsString() + dataObject.get("city").getAsString());
                                 String location = dataObject.get("streetNumber").getAsJsonObject().get("location").getAsString();
                                 // This location string is "lng,lat", so index 1 is latitude:
                                 // "121.5,31.2" becomes LatLng(31.2, 121.5).
                                 String[] locationArr = location.split(",");
                                 poiInfo.setLatLng(new LatLng(Double.parseDouble(locationArr[1]), Double.parseDouble(locationArr[0])));
                                 poiList.add(poiInfo);
                             } else {
                                 if ("OK".equals(jsonObject.get("status").getAsString())) {
                                     int size = jsonObject.get("results").getAsJsonArray().size();
                                     // At most 10 results are used, for example 15 results give 10
                                     // POIs and 4 results give 4.
                                     int count = 10;
                                     if (size <= 10) {
                                         count = jsonObject.get("results").getAsJsonArray().size();
                                     }
                                     JsonArray dataArray = jsonObject.get("results").getAsJsonArray();
                                     for (int i = 0; i < count; i++) {
                                         JsonObject jsonObject1 = dataArray.get(i).getAsJsonObject();
                                         PoiInfo poiInfo = new PoiInfo();
                                         poiInfo.setAddress(jsonObject1.get("name").getAsString() + jsonObject1.get("vicinity").getAsString());
                                         poiInfo.setName(jsonObject1.get("name").getAsString());
                                         poiInfo.setLatLng(new LatLng(jsonObject1.get("geometry").getAsJsonObject().get("location").getAsJsonObject().get("lat").getAsDouble(),
                                                 jsonObject1.get("geometry").getAsJsonObject().get("location").getAsJsonObject().get("lng").getAsDouble()));
                                         poiList.add(poiInfo);
                                     }
                                 } else if ("ZERO_RESULTS".equals(jsonObject.get("status").getAsString())) {
                                     // A thrown Error ends the chain through the error consumer
                                     // below, so neither the Geocoder step nor showPOIList runs
                                     // for this response.
                                     throw new Error("Please select a precise address");
                                 } else if ("OVER_QUERY_LIMIT".equals(jsonObject.get("status").getAsString())) {
                                     throw new Error("Exceeded request limit");
                                 } else {
                                     throw new Error("some error occur");
                                 }
                             }
                         }
                     }
                    )
           .doOnNext(new Consumer<String>() {
                         @Override
                         public void accept(String json) {
                             // Both fields are reset before each lookup so that a result or error
                             // from an earlier call cannot be shown for this centre.
                             geocodedAddressList = null;
                             geocodeError = null;
                             try {
                                 Geocoder geocoder = new Geocoder(SelectAddressActivity.this);
                                 // Up to 10 addresses are requested, though showPOIList reads only
                                 // the first.
                                 geocodedAddressList = geocoder.getFromLocation(center.latitude, center.longitude, 10);
                             } catch (Exception e) {
                                 geocodeError = e;
                             }
                         }
                     }
                    )
           .subscribeOn(Schedulers.io())
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe(new Consumer<String>() {
                          @Override
                          public void accept(String json) {
                              // Runs on the main thread after both doOnNext steps have finished on
                              // the io thread.
                              showPOIList(center);
                          }
                      }
                      , new Consumer<Throwable>() {
                          @Override
                          public void accept(Throwable throwable) {
                              throwable.printStackTrace();
                              PoiInfo firstPoi = new PoiInfo();
                              // Uses the location field, which getLocation set to this centre
                              // before starting the chain.
                              LatLng latLng = new LatLng(location[0], location[1]);
                              firstPoi.setAddress("Some error occurred,We can't locate your location");
                              firstPoi.setLatLng(latLng);
                              // 清除上一次的地址列表
                              addressItems.clear();
                              addressItems.add(new RangeLocationModel(firstPoi));
                              addressItems.add(new CurrentLocationModel(firstPoi));
                              if (poiInfosAdapter == null) {
                                  poiInfosAdapter = new AddressListAdapter();
                                  rvSelectAddress.setAdapter(poiInfosAdapter);
                                  rvSelectAddress.setLayoutManager(new LinearLayoutManager(SelectAddressActivity.this));
                              }

                              // Keeps whatever POIs were parsed before the failure, or none when
                              // poiList was never created.
                              if (poiList != null) {
                                  for (PoiInfo poiInfo : poiList) {
                                      addressItems.add(new NearlyLocationModel(poiInfo));
                                  }
                              }
                              poiInfosAdapter.setItems(addressItems);

                              poiInfosAdapter.notifyDataSetChanged();
                          }
                      }
                     ));
    }
}
