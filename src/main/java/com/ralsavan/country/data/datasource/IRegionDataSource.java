/*
 * Declares region lookups: a country's default region by country code, a default for Kenya that
 * takes no arguments, and the sub-regions under a parent id. Each lookup is offered both as an
 * Observable and as a listener-based call.
 */
package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.model.DefaultCountryRegionResultBean;
import com.ralsavan.country.data.bean.model.ParseMultiCountryRegionBean;
import com.ralsavan.country.data.bean.model.ParseMultiCountryRegionBean2;
import com.ralsavan.country.framework.base.IBaseDataSource;

import io.reactivex.Observable;

public interface IRegionDataSource extends IBaseDataSource {

    interface OnGetAllSubRegionListData{
        void onDataLoaded(ParseMultiCountryRegionBean response);
        void onNoDataAvailable(Exception e);
    }
    interface OnGetDefaultCountryRegionInfo{
        void onDataLoaded(DefaultCountryRegionResultBean response);
        void onNoDataAvailable(Exception e);
    }
    /**
     * Same shape as OnGetDefaultCountryRegionInfo but a separate type, so one listener serves both
     * calls only if it implements both interfaces.
     */
    interface OnGetKenyaDefaultRegionInfo{
        void onDataLoaded(DefaultCountryRegionResultBean response);
        void onNoDataAvailable(Exception e);
    }

    Observable<DefaultCountryRegionResultBean> getDefaultCountryRegionInfo(String countryCode);
    void getDefaultCountryRegionInfo(String countryCode, OnGetDefaultCountryRegionInfo onGetDefaultCountryRegionInfo);
    Observable<DefaultCountryRegionResultBean> getKenyaDefaultRegionInfo();
    void getKenyaDefaultRegionInfo(OnGetKenyaDefaultRegionInfo onGetKenyaDefaultRegionInfo);
    /**
     * The listener form yields ParseMultiCountryRegionBean while the Observable form yields
     * ParseMultiCountryRegionBean2, so the two overloads do not return the same type.
     */
    void getAllSubRegionListData(long parentId, OnGetAllSubRegionListData onGetAllSubRegionListData);
    Observable<ParseMultiCountryRegionBean2> getAllSubRegionListData(long parentId);

}
