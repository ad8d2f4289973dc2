package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.model.ActivityListResultBean;
import com.ralsavan.country.data.bean.model.ActivityViewResultBean2;
import com.ralsavan.country.framework.base.IBaseDataSource;

/**
 * Activities (campaigns): the list by enrol status and one activity's detail. Each callback
 * reports the parsed bean or the exception.
 */
public interface IActivityDataSource extends IBaseDataSource {

    interface OnActivityList {
        void onDataLoad(ActivityListResultBean activityListResultBean);

        void noDataAvailable(Exception e);
    }

    interface OnActivityView {
        void onDataLoad(ActivityViewResultBean2 activityViewResultBean);

        void noDataAvailable(Exception e);
    }

    void activityList(int enrollStatus, OnActivityList onActivityList);

    void activityView(int id, OnActivityView onActivityView);
}
