/*
 * Domain use case that fetches the latest app version info through the repository. The option in
 * its RequestValue chooses between the original query and the newer one. Each query's callback
 * wraps the loaded bean in a ResponseValue and reports it through the use case callback. On
 * failure it passes the repository's exception to onError instead.
 */
package com.ralsavan.country.domain.usecase;

import com.ralsavan.country.data.bean.model.ParseSingleAppVersionBean;
import com.ralsavan.country.data.bean.model.ParseSingleAppVersionBeanNew;
import com.ralsavan.country.data.datasource.IAppVersionInfoDataSource;
import com.ralsavan.country.domain.repository.IAppVersionInfoReposity;
import com.ralsavan.country.domain.repository.impl.AppVersionInfoReposityImpl;
import com.ralsavan.country.framework.usecase.UseCase;

/**
 * APP版本的Domain层接口的具体实现
 */
public class AppVersionInfoUseCase extends UseCase<AppVersionInfoUseCase.RequestValue, AppVersionInfoUseCase.ResponseValue>{

    public static final int OPT_GET_APP_LATEST_INFOS = 1;
    public static final int OPT_GET_APP_LATEST_INFOS_NEW = 2;

    private IAppVersionInfoReposity mReposity;

    public AppVersionInfoUseCase(){
        mReposity = new AppVersionInfoReposityImpl();
    }

    @Override
    protected void executeUsecase(RequestValue requestValues) {
        // An option other than the two constants matches no case, so no query runs and the use
        // case callback is never called.
        switch (requestValues.option){
            case OPT_GET_APP_LATEST_INFOS:
                getAppLatestInfo();
                break;
            case OPT_GET_APP_LATEST_INFOS_NEW:
                getAppLatestInfoNew();
                break;
            default:
                break;
        }
    }

    private void getAppLatestInfo(){
        mReposity.getAppLatestVersionInfo(new IAppVersionInfoDataSource.OnGetAppLatestVersionInfo() {
            @Override
            public void onDataLoaded(ParseSingleAppVersionBean parseSingleAppVersionBean) {
                // Only parseSingleAppVersionBean is set; parseSingleAppVersionBeanNew stays null
                // for this option.
                ResponseValue responseValue = new ResponseValue();
                responseValue.parseSingleAppVersionBean = parseSingleAppVersionBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onNoDataAvailable(Exception t) {
                getUseCaseCallback().onError(t);
            }
        });
    }

    private void getAppLatestInfoNew(){
        mReposity.getAppLatestVersionInfoNew(new IAppVersionInfoDataSource.OnGetAppLatestVersionInfoNew() {
            @Override
            public void onDataLoaded(ParseSingleAppVersionBeanNew parseSingleAppVersionBeanNew) {
                // Only the newer bean is set here, leaving parseSingleAppVersionBean null.
                ResponseValue responseValue = new ResponseValue();
                responseValue.parseSingleAppVersionBeanNew = parseSingleAppVersionBeanNew;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onNoDataAvailable(Exception exception) {
                getUseCaseCallback().onError(exception);
            }
        });
    }

    public static class RequestValue extends UseCase.RequestValue{
        /**
         * Must equal OPT_GET_APP_LATEST_INFOS or OPT_GET_APP_LATEST_INFOS_NEW for any query to
         * run.
         */
        public int option;
    }

    /**
     * Exactly one of the two beans is filled, matching the option that was requested; the other
     * stays null.
     */
    public static class ResponseValue extends UseCase.ResponseValue{
        public ParseSingleAppVersionBean parseSingleAppVersionBean;
        public ParseSingleAppVersionBeanNew parseSingleAppVersionBeanNew;
    }
}
