package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.model.ParseMultiCountryRegionBean;
import com.ralsavan.country.framework.base.IBaseDataSource;

/**
 * The list of countries the server serves. The callback reports the parsed list or the exception.
 */
public interface ICountryDataSource extends IBaseDataSource {

    interface OnGetCountryListData {
        void onDataLoaded(ParseMultiCountryRegionBean parseMultiCountryRegionBean);

        void onNoDataAvailable(Exception error);
    }

    void getCountryListData(OnGetCountryListData onGetCountryListData);
}
