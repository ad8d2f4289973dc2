/*
 * Loads activity data through an activity repository and reports the result to the use-case
 * callback. executeUsecase reads the request's option and sends it either to a list lookup keyed
 * by enrollStatus or to a single-item lookup keyed by id. Each repository listener wraps the
 * returned bean in a fresh ResponseValue for onSuccess, or forwards the exception to onError.
 */
package com.ralsavan.country.domain.usecase;

import com.ralsavan.country.data.bean.model.ActivityListResultBean;
import com.ralsavan.country.data.bean.model.ActivityViewResultBean2;
import com.ralsavan.country.data.datasource.IActivityDataSource;
import com.ralsavan.country.domain.repository.IActivityReposity;
import com.ralsavan.country.domain.repository.impl.ActivityReposityImpl;
import com.ralsavan.country.framework.usecase.UseCase;

public class ActivityUseCase extends UseCase<ActivityUseCase.RequestValue, ActivityUseCase.ResponseValue>{

    private static final String TAG = "ActivityUseCase";
    public static final int OPT_ACT_LIST = 1;
    public static final int OPT_ACT_VIEW = 2;


    /**
     * Built once per use-case instance, so every request made on this instance goes through the
     * same repository object.
     */
    private IActivityReposity reposity = new ActivityReposityImpl();

    @Override
    protected void executeUsecase(RequestValue requestValues) {
        // An option other than OPT_ACT_LIST or OPT_ACT_VIEW matches no case, so neither onSuccess
        // nor onError is called for it.
        switch (requestValues.option){
            case OPT_ACT_LIST :
                activityList(requestValues);
                break;
            case OPT_ACT_VIEW:
                activityView(requestValues);
                break;
        }
    }

    public void activityList(RequestValue requestValues){

        reposity.activityList(requestValues.enrollStatus, new IActivityDataSource.OnActivityList() {
            @Override
            public void onDataLoad(ActivityListResultBean activityListResultBean) {
                // Only listResultBean is set on this path; itemResultBean stays null in the
                // response.
                ResponseValue responseValue = new ResponseValue();
                responseValue.listResultBean = activityListResultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void noDataAvailable(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });

    }

    public void activityView(RequestValue requestValues){
        reposity.activityView(requestValues.id, new IActivityDataSource.OnActivityView() {
            @Override
            public void onDataLoad(ActivityViewResultBean2 activityViewResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.itemResultBean = activityViewResultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void noDataAvailable(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });

    }

    public static class RequestValue extends UseCase.RequestValue{
        /**
         * enrollStatus is read only by the list path and id only by the view path; the other field
         * is ignored.
         */
        public int enrollStatus;
        public int id;

    }

    public static class ResponseValue extends UseCase.ResponseValue{
        public ActivityListResultBean listResultBean;
        public ActivityViewResultBean2 itemResultBean;
    }
}
