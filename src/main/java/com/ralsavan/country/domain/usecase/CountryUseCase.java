/*
 * Loads the country and region list from the country repository. It both returns the list through
 * the use-case callback and keeps it on the instance. executeUsecase acts only on
 * OPT_GET_COUNTRY_LIST_FROM_SERVER; the other option codes send nothing and fire no callback.
 * After a successful load, getCountryBeanList returns the kept list, so it shows data only once
 * onSuccess has been reached.
 */
package com.ralsavan.country.domain.usecase;

import com.ralsavan.country.data.bean.model.CountryRegionBean;
import com.ralsavan.country.data.bean.model.ParseMultiCountryRegionBean;
import com.ralsavan.country.data.datasource.ICountryDataSource;
import com.ralsavan.country.domain.repository.ICountryDataReposity;
import com.ralsavan.country.domain.repository.impl.CountryDataReposityImpl;
import com.ralsavan.country.framework.usecase.UseCase;

import java.util.List;

/*业务层处理  获取国家地区列表*/
public class CountryUseCase extends UseCase<CountryUseCase.RequestValue, CountryUseCase.ResponseValue>
{
    private ICountryDataReposity mCountryReposity = new CountryDataReposityImpl();

    /**
     * Null until the first successful load; a failed load leaves whatever value was there before.
     */
    private List<CountryRegionBean> mCountryRegionBeanList;

    @Override
    protected void executeUsecase(RequestValue requestValue)
    {
        switch(requestValue.option)
        {
            case RequestValue.OPT_GET_COUNTRY_LIST_FROM_SERVER:
                getCountryListFromServer(requestValue);
                break;
        }
    }

    private void getCountryListFromServer(RequestValue requestValue)
    {

        mCountryReposity.getCountryListData(new ICountryDataSource.OnGetCountryListData()
        {
            @Override
            public void onDataLoaded(ParseMultiCountryRegionBean parseMultiCountryRegionBean)
            {
                ResponseValue responseValue = new ResponseValue();
                List<CountryRegionBean> list = parseMultiCountryRegionBean.getDataList();
                responseValue.countryRegionBeanList = list;
                // Stored before onSuccess, so a caller reading getCountryBeanList inside its
                // success handler already sees the new list.
                mCountryRegionBeanList = parseMultiCountryRegionBean.getDataList();
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onNoDataAvailable(Exception error)
            {
                // No ResponseValue is built on failure; the error goes straight to the caller.
                getUseCaseCallback().onError(error);
            }
        });
    }


    public List<CountryRegionBean> getCountryBeanList()
    {
        return mCountryRegionBeanList;
    }

    public static class RequestValue extends UseCase.RequestValue
    {
        public static final int OPT_GET_COUNTRY_LIST_FROM_SERVER = 1;
        public static final int OPT_GET_COUNTRY_LIST_FROM_DB = 2;
        public static final int OPT_SAVE_COUNTRY_LIST_TO_DB = 3;
        public int option;
    }

    public static class ResponseValue extends UseCase.ResponseValue
    {
        public List<CountryRegionBean> countryRegionBeanList;
    }
}
