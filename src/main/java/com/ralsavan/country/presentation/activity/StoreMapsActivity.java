/*
 * initView reads the store list from the starting intent, creates the MapView and asks for the map
 * asynchronously. onMapReady then adds one marker per store, tags each marker with its bean,
 * positions the camera and installs the info-window handler that reads that tag back. The MapView
 * receives onResume, onPause, onDestroy and onLowMemory from the matching activity callbacks.
 * storeList is the only state that the two stages share.
 */
package com.ralsavan.country.presentation.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.StoreListResultBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The nearby stores (extra "storeList") as markers on a map, the camera fitted to all of them. A
 * tap on a marker's info window opens that store.
 */
public class StoreMapsActivity extends BaseToolbarCompatActivity implements OnMapReadyCallback {

    private MapView mapView;
    /**
     * Starts empty, so without the extra onMapReady adds no markers and leaves the camera where
     * the map puts it.
     */
    private List<StoreListResultBean.DataListBean> storeList = new ArrayList<>();

    @Override
    protected String getLoggerTag() {
        return StoreMapsActivity.class.getSimpleName();
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_store_maps;
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.nearby_shops);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
    }

    /**
     * Set after super so this listener is the one left in place; the back icon just finishes the
     * activity.
     */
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
    protected void initView(Bundle savedInstanceState) {
        // The raw cast takes the extra as stored; a null result keeps the empty list.
        ArrayList<StoreListResultBean.DataListBean> list = (ArrayList) getIntent().getParcelableArrayListExtra("storeList");
        if (list != null) {
            storeList = list;
        }
        mapView = (MapView) findViewById(R.id.map_view);
        // The MapView needs its onCreate, with the saved state, before getMapAsync so the map can
        // restore and render.
        mapView.onCreate(savedInstanceState);
        MapsInitializer.initialize(this);
        mapView.getMapAsync(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initPresenter(IBasePresenter presenter) {
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        int count = 0;
        for (StoreListResultBean.DataListBean store : storeList) {
            // Coordinates go through String.valueOf and parseDouble, so text that is not a number,
            // including a null value read as "null", throws NumberFormatException.
            LatLng latLng = new LatLng(Double.parseDouble(String.valueOf(store.getLatitude())), Double.parseDouble(String.valueOf(store.getLongitude())));
            Marker marker = googleMap.addMarker(new MarkerOptions().position(latLng).title(store.getStoreName()));
            if (marker != null) {
                // The tag lets the info-window listener recover the store from the tapped marker.
                marker.setTag(store);
            }
            bounds.include(latLng);
            count++;
        }
        // A single store gets a fixed zoom of 14 centred on it, since a bounds box around one
        // point has no extent to fit. With zero stores the camera stays as is, and build() is
        // never called on an empty builder.
        if (count == 1) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(String.valueOf(storeList.get(0).getLatitude())), Double.parseDouble(String.valueOf(storeList.get(0).getLongitude()))), 14));
        } else if (count > 1) {
            final GoogleMap map = googleMap;
            final LatLngBounds storeBounds = bounds.build();
            // newLatLngBounds without a size needs the map laid out, so the move waits for
            // onMapLoaded; 80 is the padding in pixels around the box.
            googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    map.moveCamera(CameraUpdateFactory.newLatLngBounds(storeBounds, 80));
                }
            });
        }
        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                Object tag = marker.getTag();
                if (tag instanceof StoreListResultBean.DataListBean) {
                    StoreListResultBean.DataListBean store = (StoreListResultBean.DataListBean) tag;
                    // The id goes through String.valueOf and parseLong, so a non-numeric id throws
                    // instead of opening the detail screen.
                    startActivity(StoreDetailIndexActivity.newStartIntent(StoreMapsActivity.this, Long.parseLong(String.valueOf(store.getId())), store.getStoreName()));
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    /**
     * Returns false for every menu item, so none is handled here.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }
}
