/*
 * Links a contacts list to its presenter. The presenter holds the data list, fetches contacts and
 * implements the load-more adapter's paging and refresh-state listeners. The view redraws the
 * list, exposes its RecyclerView and adapter, toggles a no-data view and reports item clicks with
 * their position.
 */
package com.ralsavan.country.contract;

import androidx.recyclerview.widget.RecyclerView;
import com.ralsavan.country.data.bean.entity.ContactsBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;
import java.util.List;

/**
 * MVP contract between MyContactsActivity (the view) and MyContactsPresenter (the presenter).
 */
public class MyContactsContract {

    /**
     * Typed with the nested Presenter interface, so the view can use only the methods declared on
     * Presenter and its supertypes.
     */
    public interface View extends IBaseView<Presenter> {

        void onTitleBack();

        void updateRecyclerView();

        RefreshLoadMoreAdapter getRefreshLoadMoreAdapter();

        RecyclerView getRv();

        void showNoDataView(boolean can);

        void onItemClicked(ContactsBean item, int position);
    }

    public interface Presenter extends IBasePresenter<View>, RefreshLoadMoreAdapter.OnLoadMoreBottomListener, RefreshLoadMoreAdapter.OnRefreshStateListener {

        /**
         * Raw List, so elements come back untyped and need casts.
         */
        List getDataList();

        void getContactsList();

        void onLoadMoreRequest();

        void onErrorServerRequest();

        void onErrorNetworkRequest();

        void onErrorCustomRequest();

        void onNoDataRequest();

        void onRefreshClicked();

        void onRefreshing();

        void onRefreshErrorServer();

        void onRefreshErrorNetwork();

        void onRefreshErrorCustom();

        void onRefreshNoData();

        void onLoadMoreClicked();
    }
}
