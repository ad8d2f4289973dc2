/*
 * Loads activities through ActivityUseCase: a list filtered by the view's enroll status, and the
 * details of one activity by id. The isFirstLoad flag chooses how list feedback is shown. While it
 * is true, the view gets full-page loading, server-error and network-error states. Once false, the
 * list call shows a loading dialog and uses the view's failure callback instead. A response with
 * code 1 sets the flag false, and resetRefreshState sets it back to true. The last list result,
 * the list itself and the flag are saved to and restored from the Bundle.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.contract.PersonalPageActivityChildContract;
import com.ralsavan.country.data.bean.model.ActivityListResultBean;
import com.ralsavan.country.data.bean.model.ActivityViewResultBean2;
import com.ralsavan.country.domain.usecase.ActivityUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;

import java.util.ArrayList;

public class PersonalPageActivityChildPresenter extends BasePresenter<PersonalPageActivityChildContract.View> implements PersonalPageActivityChildContract.Presenter {

    private static final String TAG_ACTIVITY_LIST_RESULT = "TAG_ACTIVITY_LIST_RESULT";
    private static final String TAG_ACTIVITY_DATA_LIST = "TAG_ACTIVITY_DATA_LIST";
    private static final String TAG_IS_FIRST_LOAD = "TAG_IS_FIRST_LOAD";

    private ActivityUseCase activityUseCase;

    /**
     * Holds the most recent list response, or null before any successful response.
     */
    public ActivityListResultBean activityListResultBean;
    /**
     * Replaced, not appended to, when a code-1 response carries a non-empty list. An empty or null
     * list leaves the previous contents in place.
     */
    public ArrayList<ActivityListResultBean.ActivitysBean> dataList = new ArrayList<>();

    /**
     * True until a code-1 list response arrives. It decides between page states and dialog or
     * callback feedback.
     */
    public boolean isFirstLoad = true;


    public PersonalPageActivityChildPresenter(Context context, PersonalPageActivityChildContract.View mView) {
        super(context, mView);
        activityUseCase = new ActivityUseCase();
    }

    /**
     * Makes the next getActicityList use the full-page loading and error states again.
     */
    public void resetRefreshState() {
        this.isFirstLoad = true;
    }

    @Override
    public void getActicityList() {
        ActivityUseCase.RequestValue requestValue = new ActivityUseCase.RequestValue();
        requestValue.option = ActivityUseCase.OPT_ACT_LIST;
        requestValue.enrollStatus = mView.getEnrollStatus();

        mUseCaseHandler.execute(activityUseCase, requestValue, new UseCase.UseCaseCallback<ActivityUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                // A first load shows a loading page in place of content; later loads overlay a
                // dialog.
                if (isFirstLoad) {
                    mView.showLoadingPage();
                } else {
                    showLoadingDialog();
                }
            }

            @Override
            public void onSuccess(ActivityUseCase.ResponseValue response) {
                activityListResultBean = response.listResultBean;
                // Code 1 counts as success. Any other code takes the server-error branch.
                if (activityListResultBean.getCode() == 1) {
                    mView.showDataPage();
                    mView.hideRefreshing();
                    if (activityListResultBean.getActivitys() != null && activityListResultBean.getActivitys().size() > 0) {
                        // The cast throws ClassCastException if getActivitys returns a List that
                        // is not an ArrayList.
                        dataList = (ArrayList<ActivityListResultBean.ActivitysBean>) activityListResultBean.getActivitys();
                        mView.getActivityListSuccess();
                    } else {
                        mView.showNoDataPage();
                    }

                    if (isFirstLoad) {

                        updateRefreshState();
                    }
                    // Runs for every code-1 response, so any later call is treated as a refresh
                    // whether or not the list had items.
                    updateRefreshState();
                } else {
                    // A non-1 code on the first load shows the server-error page; on a refresh,
                    // only the failure callback is called.
                    if (isFirstLoad) {
                        mView.showServerErrorPage();
                    }else {
                        mView.getActivityListFailed();
                    }
                }

                // Runs for both code branches, so the dialog and the refresh indicator are always
                // cleared after a response.
                dimissLoadingDialog();
                mView.hideRefreshing();
            }

            @Override
            public void onError(Exception e) {
                // the view may already be detached
                if (mView == null) {
                    return;
                }
                // Network failure on the first load gets its own page, separate from the
                // server-error page used for non-1 codes.
                if (isFirstLoad) {
                    mView.showNetErrorPage();
                } else {
                    mView.getActivityListFailed();
                }
                dimissLoadingDialog();
                mView.hideRefreshing();
            }

            @Override
            public void onPostExecute() {

            }
        });
    }

    @Override
    public void getActivityItemInfo(int id) {
        ActivityUseCase.RequestValue requestValue = new ActivityUseCase.RequestValue();
        requestValue.option = ActivityUseCase.OPT_ACT_VIEW;
        requestValue.id = id;
        mUseCaseHandler.execute(activityUseCase, requestValue, new UseCase.UseCaseCallback<ActivityUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(ActivityUseCase.ResponseValue response) {
                ActivityViewResultBean2 itemResultBean = response.itemResultBean;

                // Code 1 passes the whole result bean to the view. Any other code, or an
                // exception, reports failure without details.
                if (itemResultBean.getCode() == 1) {
                    mView.getActivityInfoItemSuccess(itemResultBean);
                } else {
                    mView.getActivityInfoItemFailed();

                }
            }

            @Override
            public void onError(Exception e) {
                mView.getActivityInfoItemFailed();
            }
        });

    }

    @Override
    public void updateRefreshState() {
        isFirstLoad = false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            activityListResultBean = savedInstanceState.getParcelable(TAG_ACTIVITY_LIST_RESULT);

            dataList = savedInstanceState.getParcelableArrayList(TAG_ACTIVITY_DATA_LIST);

            // The default of true keeps the first-load path when the Bundle has no saved flag.
            isFirstLoad = savedInstanceState.getBoolean(TAG_IS_FIRST_LOAD, true);
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // All three values are saved together so that onCreate can restore the list, its last
        // response and the load mode as one consistent state.
        outState.putParcelable(TAG_ACTIVITY_LIST_RESULT, activityListResultBean);
        outState.putParcelableArrayList(TAG_ACTIVITY_DATA_LIST, dataList);
        outState.putBoolean(TAG_IS_FIRST_LOAD, isFirstLoad);
    }

    @Override
    public void start() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }
}
