package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.model.SystemUnreadListBean;
import com.ralsavan.country.framework.base.IBaseDataSource;

/**
 * System notices of a user, a page at a time: the unread (new) ones and the read ones. Each
 * callback reports the parsed page or the exception.
 */
public interface ISystemNoticeDataSource extends IBaseDataSource {

    interface OnGetSystemReadData {
        void onDataLoad(SystemUnreadListBean systemUnreadListBean);

        void noDataAvailable(Exception exception);
    }

    interface OnGetSystemUnreadData {
        void onDataLoad(SystemUnreadListBean systemUnreadListBean);

        void noDataAvailable(Exception exception);
    }

    void getSystemReadData(long userId, int page, int pageSize, OnGetSystemReadData onGetSystemReadData);

    void getSystemUnreadData(long userId, int page, int pageSize, OnGetSystemUnreadData onGetSystemUnreadData);
}
