/*
 * Declares synchronous reads and writes on the local region table. Inserting one bean or a list
 * and deleting all rows each return a long. Queries return lists of CountryRegionBean by level, by
 * parent id, by country or province id, or for all countries, provinces or cities.
 */
package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.model.CountryRegionBean;
import com.ralsavan.country.framework.base.IBaseDataSource;
import java.util.List;

/**
 * Local region (country, province, city) table.
 */
public interface IRegionInfoDataBaseDataSource extends IBaseDataSource {

    long insertRegionList(List<CountryRegionBean> regionList);

    long insertRegion(CountryRegionBean regionBean);

    long deleteAll();

    List<CountryRegionBean> queryRegionListByLevel(int regionLevel);

    List<CountryRegionBean> queryRegionListByParentId(long parentId);

    List<CountryRegionBean> queryRegionListCountry();

    List<CountryRegionBean> queryRegionListProvince();

    List<CountryRegionBean> queryRegionListCity();

    List<CountryRegionBean> getProvinceListByCountryId(long countryId);

    List<CountryRegionBean> queryCityListByProvinceId(long provinceId);
}
