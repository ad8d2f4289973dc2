/*
 * Declares the two interfaces that split a nearby-listing screen into a passive view and a
 * presenter. The screen covers a refreshable, paged list with search text and location, plus
 * flash-sale, article and ad sections. The presenter drives the view through the state-page
 * methods and the two list callbacks, and reads inputs such as the search text, a location array
 * and a position back from the view. The Presenter type also extends the swipe-to-refresh listener
 * and the adapter's load-more and refresh-state listeners, so the view can register one object for
 * all three.
 */
package com.ralsavan.country.contract;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.location.Address;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.maps.model.LatLng;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.RushBuyHomeResultBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.NearbyFragmentPresenter;
import io.reactivex.Observable;
import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;
import java.util.List;

/**
 * MVP contract between NearbyFragment (the view) and NearbyFragmentPresenter (the presenter).
 */
public class NearbyFragmentContract {

    /**
     * The type argument is the concrete NearbyFragmentPresenter class, not the Presenter interface
     * declared below, so an implementation of this view is tied to that one class.
     */
    public interface View extends IBaseView<NearbyFragmentPresenter> {

        /**
         * Refresh and load-more results arrive through separate callbacks with the same list type,
         * so an implementation can tell a first page from a following one by which method is
         * called.
         */
        void refreshOrderListSuccess(List<BaseAdapterItem> dataList);

        void loadMoreOrderListSuccess(List<BaseAdapterItem> dataList);

        RecyclerView getRvList();

        String getSearchContent();

        int getLocationPosition();

        void resetLocationPosition();

        RefreshLoadMoreAdapter getRefreshLoadmoreAdapter();

        /**
         * The array type matches the loc parameter of getSearchDatas on the presenter, so the
         * view's value can be passed straight through.
         */
        double[] getLocationArr();

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        void showLocation(Address address);

        void updateArticleInfo();

        void updateFlashInfo();

        void updateAdsInfo();
    }

    /**
     * Because this interface extends SwipeRefreshLayout.OnRefreshListener and two
     * RefreshLoadMoreAdapter listeners, any implementation must supply their callbacks as well as
     * the members declared here.
     */
    public interface Presenter extends IBasePresenter<View>, SwipeRefreshLayout.OnRefreshListener, RefreshLoadMoreAdapter.OnLoadMoreBottomListener, RefreshLoadMoreAdapter.OnRefreshStateListener {

        void onRefreshing();

        /**
         * onRefresh is also the single method of SwipeRefreshLayout.OnRefreshListener, so the
         * swipe gesture and direct calls reach one and the same implementation.
         */
        void onRefresh();

        void onRefreshClicked();

        void onErrorNetworkRequest();

        void onErrorCustomRequest();

        void onErrorServerRequest();

        void onRefreshErrorNetwork();

        void onRefreshErrorServer();

        void onRefreshErrorCustom();

        void onLoadMoreClicked();

        void onNoDataRequest();

        void onRefreshNoData();

        void requestLocaltion(LatLng latLng);

        void refreshAds();

        void refreshFlashSale();

        Observable<RushBuyHomeResultBean> getHomeFlashData();

        List<BaseAdapterItem> getDataList();

        void getSearchDatas(int type, String engName, double[] loc);

        void onLoadMoreRequest();
    }
}
