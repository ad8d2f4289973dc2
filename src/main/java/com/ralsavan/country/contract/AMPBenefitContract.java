/*
 * Declares the View and Presenter interfaces for a paged benefit list with refresh and load-more.
 * The View supplies the query inputs as getters: a time range, several type codes, the page number
 * and the user id. It also exposes its RecyclerView, its adapter and two TextViews for totals, so
 * the presenter reads its parameters from the view and writes into it. The Presenter also serves
 * as the SwipeRefreshLayout refresh listener and as the load-more and refresh-state listeners of
 * RefreshLoadMoreAdapter.
 */
package com.ralsavan.country.contract;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ralsavan.country.data.bean.model.AMPUserBenefitResultBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.ui.view.recyclerview.LoadMoreRecyclerViewAdapterV2;
import com.ralsavan.country.presenter.AMPBenefitFragmentPresenter;
import java.util.List;

/**
 * MVP contract between AMPBenefitFragment (the view) and AMPBenefitFragmentPresenter (the presenter).
 */
public class AMPBenefitContract {

    public interface View extends IBaseView<AMPBenefitFragmentPresenter> {

        void onrefreshSuccess();

        void onLoadmoreSuccess();

        String getTimeStart();

        String getTimeEnd();

        String getBenefitCode();

        String getBeneFitType();

        String getAmpBenefitType();

        TextView getTotalCommission();

        TextView getTotalPoints();

        /**
         * The only View method here typed with response data, a list of BenefitTypeBean entries
         * from AMPUserBenefitResultBean.
         */
        void setActivityType(List<AMPUserBenefitResultBean.BenefitTypeBean> list);

        int getPageNo();

        long getUserId();

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        RecyclerView getRecyclerView();

        LoadMoreRecyclerViewAdapterV2 getLoadmoreAdapter();

        void onSelected(Object o);
    }

    public interface Presenter extends IBasePresenter<View>, SwipeRefreshLayout.OnRefreshListener, RefreshLoadMoreAdapter.OnLoadMoreBottomListener, RefreshLoadMoreAdapter.OnRefreshStateListener {

        void onRefreshing();

        void onRefreshClicked();

        void onNoDataRequest();

        void onErrorNetworkRequest();

        void onErrorServerRequest();

        void onErrorCustomRequest();

        void onRefreshNoData();

        void onRefreshErrorNetwork();

        void onRefreshErrorServer();

        void onRefreshErrorCustom();

        /**
         * Redeclares SwipeRefreshLayout.OnRefreshListener.onRefresh with the same signature, so
         * one implementation serves both.
         */
        void onRefresh();

        void onLoadMoreRequest();

        void onLoadMoreRequested();

        void onLoadMoreClicked();
    }
}
