/*
 * Supplies region lists and default region info, keeping sub-region lists in a local database. For
 * a parent id, getAllSubRegionListData first queries the database, and if it finds rows it wraps
 * them in a success bean with code 1 and calls back at once without a network call. Otherwise it
 * asks the remote source, stores a successful non-empty result so the next request for that parent
 * is served locally, and then passes the server bean on whatever its code. Default region lookups
 * go straight to the remote source.
 */
package com.ralsavan.country.domain.repository.impl;

import com.ralsavan.country.data.bean.model.CountryRegionBean;
import com.ralsavan.country.data.bean.model.DefaultCountryRegionResultBean;
import com.ralsavan.country.data.bean.model.ParseMultiCountryRegionBean;
import com.ralsavan.country.data.bean.model.ParseMultiCountryRegionBean2;
import com.ralsavan.country.data.datasource.IRegionDataSource;
import com.ralsavan.country.data.datasource.IRegionInfoDataBaseDataSource;
import com.ralsavan.country.data.datasource.local.local.impl.RegionInfoDaoImpl;
import com.ralsavan.country.data.datasource.remote.remote.impl.RegionRemoteDataSourceImpl;
import com.ralsavan.country.domain.repository.IRegionRelatedReposity;
import com.ralsavan.country.framework.util.LoggerUtils;

import io.reactivex.Observable;

import java.util.List;

public class RegionRelatedReposityImpl implements IRegionRelatedReposity {
    private static final String TAG = RegionRelatedReposityImpl.class.getSimpleName();

    /**
     * Three separate remote instances, one for each kind of lookup.
     */
    private IRegionDataSource mGetAllSubListDataSource;
    private IRegionDataSource mGetKenyaRegionDefaultInfo;
    private IRegionDataSource mGetCountryRegionDefaultInfo;

    /**
     * Local region store, read by parent id and filled from server results.
     */
    private IRegionInfoDataBaseDataSource mGetAllSubListDBDataSource;

    public RegionRelatedReposityImpl() {
        mGetAllSubListDataSource = new RegionRemoteDataSourceImpl();
        mGetKenyaRegionDefaultInfo = new RegionRemoteDataSourceImpl();
        mGetCountryRegionDefaultInfo = new RegionRemoteDataSourceImpl();
        mGetAllSubListDBDataSource = new RegionInfoDaoImpl();
    }

    @Override
    public void getAllSubRegionListData(long parentId, final IRegionDataSource.OnGetAllSubRegionListData onGetAllSubRegionListData) {
        //1,weather this list is queried before, has this list local database?
        //   if there is, return data from local database.
        List<CountryRegionBean> list = mGetAllSubListDBDataSource.queryRegionListByParentId(parentId);

        // A null or empty query result falls through to the server; because empty server lists are
        // never inserted, a parent with no children is requested again on every call.
        if(list != null && list.size() > 0){
            //local database has related region list
            ParseMultiCountryRegionBean countryRegionBean = new ParseMultiCountryRegionBean();
            // Code 1 is the same success code checked on server results, so callers handle stored
            // and fresh data alike.
            countryRegionBean.setCode(1);
            countryRegionBean.setMessage("Success.");
            countryRegionBean.setDataList(list);

            // Called on the caller's thread before this method returns.
            onGetAllSubRegionListData.onDataLoaded(countryRegionBean);

        }else{
            //local database has no related region list
            //2,request region list for parentId
            mGetAllSubListDataSource.getAllSubRegionListData(parentId, new IRegionDataSource.OnGetAllSubRegionListData() {
                @Override
                public void onDataLoaded(ParseMultiCountryRegionBean parseMultiCountryRegionBean) {
                    // Only results with code 1 are stored; any other code skips the insert.
                    if(parseMultiCountryRegionBean.getCode() == 1){
                        if(parseMultiCountryRegionBean.getDataList() != null && parseMultiCountryRegionBean.getDataList().size() > 0){
                            //add this region list into local database
                            long stat = mGetAllSubListDBDataSource.insertRegionList(parseMultiCountryRegionBean.getDataList());
                            // A mismatch, for example 8 rows inserted out of 10, is only logged,
                            // and the caller still receives all 10 items from the server bean.
                            if(stat != parseMultiCountryRegionBean.getDataList().size()){
                                LoggerUtils.d(TAG, "insert count is not equal to data size.");
                            }
                        }else{
                            LoggerUtils.d(TAG, "Region list from server is none.");
                        }
                    }

                    // Runs for every server response, success or not, so the caller must check the
                    // code itself.
                    onGetAllSubRegionListData.onDataLoaded(parseMultiCountryRegionBean);
                }

                @Override
                public void onNoDataAvailable(Exception exception) {
                    // Nothing is stored on error, so the next call checks the database and the
                    // server again.
                    onGetAllSubRegionListData.onNoDataAvailable(exception);
                }
            });

        }
    }

    @Override
    public void getKenyaDefaultRegionInfo(IRegionDataSource.OnGetKenyaDefaultRegionInfo onGetKenyaDefaultRegionInfo) {
        mGetKenyaRegionDefaultInfo.getKenyaDefaultRegionInfo(onGetKenyaDefaultRegionInfo);
    }

    @Override
    public void getDefaultCountryRegionInfo(String countryCode, IRegionDataSource.OnGetDefaultCountryRegionInfo onGetDefaultCountryRegionInfo) {
        mGetCountryRegionDefaultInfo.getDefaultCountryRegionInfo(countryCode, onGetDefaultCountryRegionInfo);
    }

    @Override
    public Observable<ParseMultiCountryRegionBean2> getAllSubRegionListData(long parentId) {
        return null;
    }

    @Override
    public Observable<DefaultCountryRegionResultBean> getDefaultCountryRegionInfo(String countryCode) {
        return null;
    }

    @Override
    public Observable<DefaultCountryRegionResultBean> getKenyaDefaultRegionInfo() {
        return null;
    }
}
