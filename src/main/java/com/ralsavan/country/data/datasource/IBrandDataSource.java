package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.model.BrandListResultBean;
import com.ralsavan.country.framework.base.IBaseDataSource;

/**
 * All brands. The callback reports the parsed list or the exception.
 */
public interface IBrandDataSource extends IBaseDataSource {

    interface OnGetBrandList {
        void onDataLoad(BrandListResultBean brandListResultBean);

        void noDataAvailable(Exception e);
    }

    void getBrandList(OnGetBrandList onGetBrandList);
}
