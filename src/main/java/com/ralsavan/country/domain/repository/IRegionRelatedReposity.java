/*
 * Declares the region repository, where each lookup is offered twice: once reporting through a
 * listener nested in IRegionDataSource, and once as an RxJava Observable. Sub-regions are fetched
 * by a long parent id. Default region info is fetched either by country code or through a fixed
 * Kenya variant that takes no arguments.
 */
package com.ralsavan.country.domain.repository;

import com.ralsavan.country.data.bean.model.DefaultCountryRegionResultBean;
import com.ralsavan.country.data.bean.model.ParseMultiCountryRegionBean2;
import com.ralsavan.country.data.datasource.IRegionDataSource;
import io.reactivex.Observable;

/**
 * Region repository: sub-regions and the default region info of a country.
 */
public interface IRegionRelatedReposity {

    void getAllSubRegionListData(long parentId, IRegionDataSource.OnGetAllSubRegionListData onGetAllSubRegionListData);

    void getKenyaDefaultRegionInfo(IRegionDataSource.OnGetKenyaDefaultRegionInfo onGetKenyaDefaultRegionInfo);

    void getDefaultCountryRegionInfo(String countryCode, IRegionDataSource.OnGetDefaultCountryRegionInfo onGetDefaultCountryRegionInfo);

    Observable<ParseMultiCountryRegionBean2> getAllSubRegionListData(long parentId);

    Observable<DefaultCountryRegionResultBean> getDefaultCountryRegionInfo(String countryCode);

    Observable<DefaultCountryRegionResultBean> getKenyaDefaultRegionInfo();
}
