/*
 * Loads region data through IRegionRelatedReposity: the sub-regions under a parent id, Kenya's
 * default region, or a country's default region chosen by country code. executeUsecase picks the
 * call from option. Each repository callback either wraps its loaded bean in a new ResponseValue
 * for onSuccess or hands the Exception to onError.
 */
package com.ralsavan.country.domain.usecase;

import com.ralsavan.country.data.bean.model.DefaultCountryRegionResultBean;
import com.ralsavan.country.data.bean.model.ParseMultiCountryRegionBean;
import com.ralsavan.country.data.datasource.IRegionDataSource;
import com.ralsavan.country.domain.repository.IRegionRelatedReposity;
import com.ralsavan.country.domain.repository.impl.RegionRelatedReposityImpl;
import com.ralsavan.country.framework.usecase.UseCase;
import com.litesuits.orm.db.annotation.NotNull;

/**
 * 描述: 区域相关UseCase
 */
public class RegionRelatedUseCase extends UseCase<RegionRelatedUseCase.RequestValue,RegionRelatedUseCase.ResponseValue> {

    /**
     * 获取国家默认的地区信息
     */
    public static final int OPTION_GET_DEFAULT_COUNTRY_REGION_INFO = 3;

    /**
     * 获取肯尼亚默认的地区信息
     */
    public static final int OPTION_GET_KENYA_DEFAULT_REGION_INFO = 2;
    /**
     * 获取子地区列表数据
     */
    public static final int OPTION_GET_ALL_SUB_LIST = 1;
    /**
     * Set in the constructor to a RegionRelatedReposityImpl and used by all three load methods.
     */
    @NotNull
    private IRegionRelatedReposity mRegionReposity;

    private ParseMultiCountryRegionBean parseMultiCountryRegionBean;

    public RegionRelatedUseCase() {
        mRegionReposity = new RegionRelatedReposityImpl();
    }

    /**
     * option is inherited from UseCase.RequestValue, since this RequestValue does not declare it;
     * values other than 1, 2 and 3 match no case and produce no callback.
     */
    @Override
    protected void executeUsecase(RequestValue requestValues) {
        switch (requestValues.option) {
            case OPTION_GET_ALL_SUB_LIST:
                getAllSubRegionList(requestValues);
                break;
            case OPTION_GET_KENYA_DEFAULT_REGION_INFO:
                getKenyaDefaultRegionInfo();
                break;
            case OPTION_GET_DEFAULT_COUNTRY_REGION_INFO:
                getDefaultCountryRegionInfo(requestValues);
                break;
        }
    }

    /**
     * Reads only countryCode; the default region arrives in defaultCountryRegionResultBean.
     */
    public void getDefaultCountryRegionInfo(RequestValue requestValues) {
        mRegionReposity.getDefaultCountryRegionInfo(requestValues.countryCode, new IRegionDataSource.OnGetDefaultCountryRegionInfo() {
            @Override
            public void onDataLoaded(DefaultCountryRegionResultBean defaultCountryRegionResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.defaultCountryRegionResultBean = defaultCountryRegionResultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }
            @Override
            public void onNoDataAvailable(Exception error) {
                getUseCaseCallback().onError(error);
            }
        });
    }

    /**
     * Takes no request input; its result uses the same defaultCountryRegionResultBean field as
     * option 3, so only the option sent tells the two results apart.
     */
    public void getKenyaDefaultRegionInfo() {
        mRegionReposity.getKenyaDefaultRegionInfo(new IRegionDataSource.OnGetKenyaDefaultRegionInfo() {
            @Override
            public void onDataLoaded(DefaultCountryRegionResultBean defaultCountryRegionResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.defaultCountryRegionResultBean = defaultCountryRegionResultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onNoDataAvailable(Exception error) {
                getUseCaseCallback().onError(error);
            }
        });
    }

    /**
     * Passes parentUserId as the parent key; the sub-region list arrives in
     * parseMultiCountryRegionBean.
     */
    public void getAllSubRegionList(RequestValue requestValues) {
        mRegionReposity.getAllSubRegionListData(requestValues.parentUserId, new IRegionDataSource.OnGetAllSubRegionListData() {
            @Override
            public void onDataLoaded(ParseMultiCountryRegionBean parseMultiCountryRegionBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.parseMultiCountryRegionBean = parseMultiCountryRegionBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onNoDataAvailable(Exception error) {
                getUseCaseCallback().onError(error);
            }
        });
    }

    /**
     * parentUserId feeds option 1 and countryCode feeds option 3; option 2 needs neither.
     */
    public static class RequestValue extends UseCase.RequestValue {
        public long supplierUserId;
        public long parentUserId;

        public String countryCode;
    }

    /**
     * Option 1 fills parseMultiCountryRegionBean, options 2 and 3 fill
     * defaultCountryRegionResultBean, and the other field stays null.
     */
    public static class ResponseValue extends UseCase.ResponseValue {
        public ParseMultiCountryRegionBean parseMultiCountryRegionBean;

        public DefaultCountryRegionResultBean defaultCountryRegionResultBean;
    }
}
