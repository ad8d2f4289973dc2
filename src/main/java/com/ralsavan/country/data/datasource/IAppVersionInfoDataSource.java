package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.model.ParseSingleAppVersionBean;
import com.ralsavan.country.data.bean.model.ParseSingleAppVersionBeanNew;
import com.ralsavan.country.framework.base.IBaseDataSource;

/**
 * The latest app version published on the server, in the old and the new reply form. Each
 * callback reports the parsed bean or the exception.
 */
public interface IAppVersionInfoDataSource extends IBaseDataSource {

    interface OnGetAppLatestVersionInfo {
        void onDataLoaded(ParseSingleAppVersionBean parseSingleAppVersionBean);

        void onNoDataAvailable(Exception e);
    }

    interface OnGetAppLatestVersionInfoNew {
        void onDataLoaded(ParseSingleAppVersionBeanNew parseSingleAppVersionBeanNew);

        void onNoDataAvailable(Exception e);
    }

    void getAppLatestVersionInfo(OnGetAppLatestVersionInfo callback);

    void getAppLatestVersionInfoNew(OnGetAppLatestVersionInfoNew callback);
}
