/*
 * Declares an activity-list screen with pull-to-refresh. Presenter fetches the list and single
 * activity details, tracks refresh state and mirrors lifecycle hooks. View loads data, toggles
 * refreshing, handles item and sign-up taps, and receives list and item outcomes. It also exposes
 * its RecyclerView, its SwipeRefreshLayout and an int enroll status.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.ralsavan.country.data.bean.model.ActivityListResultBean;
import com.ralsavan.country.data.bean.model.ActivityViewResultBean2;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.PersonalPageActivityChildPresenter;

/**
 * MVP contract between PersonalPageActivityChildFragment (the view) and PersonalPageActivityChildPresenter (the presenter).
 */
public class PersonalPageActivityChildContract {

    public interface View extends IBaseView<PersonalPageActivityChildPresenter> {

        void loadData();

        void hideRefreshing();

        void showRefreshing();

        void initRecyclerView();

        void onActivityItemClicked(ActivityListResultBean.ActivitysBean itemBean);

        void onActivitySignUpClicked(ActivityListResultBean.ActivitysBean itemBean);

        /**
         * The list outcome callbacks carry nothing, not even an error, so the fetched list itself
         * has to reach the view some other way.
         */
        void getActivityListSuccess();

        void getActivityListFailed();

        /**
         * Unlike the list, a single activity arrives as an ActivityViewResultBean2 argument, and
         * getActivityItemInfo takes its id as an int.
         */
        void getActivityInfoItemSuccess(ActivityViewResultBean2 itemResultBean);

        void getActivityInfoItemFailed();

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        int getEnrollStatus();

        RecyclerView getRvActivityList();

        SwipeRefreshLayout getSrlActivityListContainer();
    }

    public interface Presenter extends IBasePresenter<View> {

        void getActicityList();

        void getActivityItemInfo(int id);

        void updateRefreshState();

        void onCreate(Bundle savedInstanceState);

        void onStart();

        void onSaveInstanceState(Bundle outState);

        void onDestroy();

        void onPause();

        void onResume();

        void onStop();
    }
}
