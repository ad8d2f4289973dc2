/*
 * Declares the View and Presenter interfaces for a pull-to-refresh message list built from unread
 * and read items. The View holds paging state (page, page size and a change-to-load flag) along
 * with the item list, and exposes its adapter and its PullToRefreshListView. The presenter reads
 * paging input from the view and fetches unread or read data, and each has its own success and
 * failure callback. The Presenter mirrors the Android lifecycle for the view to forward.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import com.ralsavan.country.data.bean.model.SystemUnreadListBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.ui.view.ptr.lib.PullToRefreshListView;
import com.ralsavan.country.presentation.adapter.RalsavanAssistantAdapter;
import com.ralsavan.country.presenter.AmanbAssistantPresenter;
import java.util.ArrayList;
import java.util.List;

/**
 * MVP contract between AmanbAssistantActivity (the view) and AmanbAssistantPresenter (the presenter).
 */
public class AmanbAssistantContract {

    public interface View extends IBaseView<AmanbAssistantPresenter> {

        void initRefresh(Bundle savedInstanceState);

        void onTitleBack();

        void onClearData();

        void onGetUnreadDataSuccess();

        void onGetUnreadDataFailed(Exception e);

        void onGetReadDataSuccess();

        void onGetReadDataFailed(Exception e);

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        /**
         * Takes the items together with an int tag; the values of the tag are not defined in this
         * contract.
         */
        void showData(List<SystemUnreadListBean.DataList> itemsCache, int tag);

        void clearData();

        int getPage();

        int getPageSize();

        ArrayList<SystemUnreadListBean.DataList> getListData();

        boolean isChangeToLoad();

        RalsavanAssistantAdapter getRalsavanAssistantAdapter();

        PullToRefreshListView getmPullToRefreshView();
    }

    public interface Presenter extends IBasePresenter<View> {

        void onCreate(Bundle savedInstanceState);

        void onResume();

        void onPause();

        void onStart();

        void onStop();

        void onSaveInstanceState(Bundle outState);

        void onDestroy();

        void resetRefreshState();

        void getUnreadData();

        void getReadData();
    }
}
