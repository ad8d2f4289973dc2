/*
 * Routes a request to one of four ad-floor operations chosen by RequestValue.option and reports
 * each outcome to the use case callback as a ResponseValue. The two brand-floor fetches check
 * connectivity first. Offline, they answer from the repository's stored copy with isCache true.
 * Online, they ask the repository for a request whose response text GsonUtils turns into an
 * AdsWheelPicsFloorsInfoBean, delivered with isCache false. The industry fetch skips the
 * connectivity check and never reads the stored copy. Saving writes a bean through the repository
 * and reports the returned number in insert.
 */
package com.ralsavan.country.domain.usecase;

import com.ralsavan.country.data.bean.model.AdsWheelPicsFloorsInfoBean;
import com.ralsavan.country.domain.repository.IAdsWheelPicsFloorsInfoReposity;
import com.ralsavan.country.domain.repository.impl.AdsWheelPicsFloorsInfoReposityImpl;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.NetworkUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import java.io.IOException;

public class AdsPicsFloorsInfoUseCase extends UseCase<AdsPicsFloorsInfoUseCase.RequestValue,AdsPicsFloorsInfoUseCase.ResponseValue> {
    /**
     * Option codes matched in executeUsecase; a value outside 1 to 4 matches no case, so nothing
     * runs and no callback is invoked.
     */
    public static final int OPT_GET_ADS_IMAGES_FLOORS_INFOS = 1;
    public static final int OPT_SAVE_ADS_IMAGES_FLOORS_INFOS = 2;
    public static final int OPT_GET_INDUSTRY_FLOORS = 3;
    public static final int OPT_GET_BRANDS_FLOORS = 4;

    /**
     * Created once in the constructor and shared by every operation of this instance, including
     * the offline reads and the save.
     */
    private IAdsWheelPicsFloorsInfoReposity mAdsWheelPicsFloorsInfoReposity;
    public AdsPicsFloorsInfoUseCase() {
        mAdsWheelPicsFloorsInfoReposity = new AdsWheelPicsFloorsInfoReposityImpl();
    }

    @Override
    protected void executeUsecase(RequestValue requestValue) {
        // Option 1 goes to getAdsWheelPicsFloorsInfoNew and option 4 to getAdsWheelPicsFloorsInfo;
        // the two differ only in which repository request they make online.
        switch (requestValue.option) {
            case OPT_GET_ADS_IMAGES_FLOORS_INFOS:
                getAdsWheelPicsFloorsInfoNew();
                break;
            case OPT_GET_INDUSTRY_FLOORS:
                getIndustryFloors();
                break;
            case OPT_GET_BRANDS_FLOORS:
                getAdsWheelPicsFloorsInfo();
                break;
            case OPT_SAVE_ADS_IMAGES_FLOORS_INFOS:
                // Only the save option reads requestValue.adsWheelPicsFloorsInfoBean; the fetch
                // options ignore it.
                saveAdsWheelPicsFloorsInfo(requestValue.adsWheelPicsFloorsInfoBean);
                break;
        }
    }

    /**
     * Unlike the other two fetches, this has no offline branch. On failure only the IOException is
     * forwarded to onError; exceptionMsg is not used.
     */
    private void getIndustryFloors() {
        mAdsWheelPicsFloorsInfoReposity.getIndustryFloors(new RequestCallback<AdsWheelPicsFloorsInfoBean>
                (new SingleResultParser<AdsWheelPicsFloorsInfoBean>() {
                    @Override
                    public AdsWheelPicsFloorsInfoBean parseResult(String resultData) throws Exception {
                        // Converts the raw response string into the bean handed to onUISuccess;
                        // the method is declared to throw, so a malformed body surfaces as an
                        // exception rather than a null bean.
                        return GsonUtils.fromJsonStringToJsonObject(
                                resultData, AdsWheelPicsFloorsInfoBean.class);
                    }
                }) {
            @Override
            public void onUISuccess(AdsWheelPicsFloorsInfoBean adsWheelPicsFloorsInfoBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.adsWheelPicsFloorsInfoBean = adsWheelPicsFloorsInfoBean;
                // isCache false marks the data as freshly requested, so callers can tell it apart
                // from the offline branch, which sets true.
                responseValue.isCache = false;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onUIFailure(String exceptionMsg, IOException e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    /**
     * 获取楼层广告信息，无网络时读取缓存
     */
    private void getAdsWheelPicsFloorsInfoNew() {
        // Offline path: the stored copy is read synchronously from the repository. A null result
        // means nothing is stored and is reported as an error, not as an empty success.
        if (!NetworkUtils.isNetWorkActive()) {
            AdsWheelPicsFloorsInfoBean adsWheelPicsFloorsInfoBean = mAdsWheelPicsFloorsInfoReposity.getAdsWheelPicsFloorsInfo();
            ResponseValue responseValue = new ResponseValue();
            responseValue.isCache = true;
            responseValue.adsWheelPicsFloorsInfoBean = adsWheelPicsFloorsInfoBean;
            if (null != adsWheelPicsFloorsInfoBean) {
                getUseCaseCallback().onSuccess(responseValue);
            } else {
                getUseCaseCallback().onError(new Exception("no ads floors brands infos cache data."));
            }
            // Returning here keeps the offline path from also issuing a network request and
            // invoking the callback twice.
            return;
        }
        mAdsWheelPicsFloorsInfoReposity.getAdsWheelPicsFloorsInfoNew(new RequestCallback<AdsWheelPicsFloorsInfoBean>
                (new SingleResultParser<AdsWheelPicsFloorsInfoBean>() {
                    @Override
                    public AdsWheelPicsFloorsInfoBean parseResult(String resultData) throws Exception {
                        return GsonUtils.fromJsonStringToJsonObject(
                                resultData, AdsWheelPicsFloorsInfoBean.class);
                    }
                }) {
            @Override
            public void onUISuccess(AdsWheelPicsFloorsInfoBean adsWheelPicsFloorsInfoBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.adsWheelPicsFloorsInfoBean = adsWheelPicsFloorsInfoBean;
                responseValue.isCache = false;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onUIFailure(String exceptionMsg, IOException e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    /**
     * Same steps as getAdsWheelPicsFloorsInfoNew, including the same offline read of the stored
     * copy; only the online repository call differs.
     */
    private void getAdsWheelPicsFloorsInfo() {
        if (!NetworkUtils.isNetWorkActive()) {
            AdsWheelPicsFloorsInfoBean adsWheelPicsFloorsInfoBean = mAdsWheelPicsFloorsInfoReposity.getAdsWheelPicsFloorsInfo();
            ResponseValue responseValue = new ResponseValue();
            responseValue.isCache = true;
            responseValue.adsWheelPicsFloorsInfoBean = adsWheelPicsFloorsInfoBean;
            if (null != adsWheelPicsFloorsInfoBean) {
                getUseCaseCallback().onSuccess(responseValue);
            } else {
                getUseCaseCallback().onError(new Exception("no ads floors brands infos cache data."));
            }
            return;
        }
        mAdsWheelPicsFloorsInfoReposity.getAdsWheelPicsFloorsInfo(new RequestCallback<AdsWheelPicsFloorsInfoBean>
                (new SingleResultParser<AdsWheelPicsFloorsInfoBean>() {
                    @Override
                    public AdsWheelPicsFloorsInfoBean parseResult(String resultData) throws Exception {
                        return GsonUtils.fromJsonStringToJsonObject(
                                resultData, AdsWheelPicsFloorsInfoBean.class);
                    }
                }) {
            @Override
            public void onUISuccess(AdsWheelPicsFloorsInfoBean adsWheelPicsFloorsInfoBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.adsWheelPicsFloorsInfoBean = adsWheelPicsFloorsInfoBean;
                responseValue.isCache = false;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onUIFailure(String exceptionMsg, IOException e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    /**
     * The repository signals failure with -1. Any other value, including 0, counts as success and
     * is passed back in insert; for example, a return of 1 yields insert = 1.
     */
    private void saveAdsWheelPicsFloorsInfo(AdsWheelPicsFloorsInfoBean adsWheelPicsFloorsInfoBean) {
        int i = mAdsWheelPicsFloorsInfoReposity.saveAdsWheelPicsFloorsInfo(adsWheelPicsFloorsInfoBean);
        if(-1 != i){
            ResponseValue responseValue = new ResponseValue();
            responseValue.insert = i;
            getUseCaseCallback().onSuccess(responseValue);
        }else{
            getUseCaseCallback().onError(new Exception("saveAdsWheelPicsFloorsInfo failed."));
        }
    }

    public static class RequestValue extends UseCase.RequestValue{
        public int option;
        public AdsWheelPicsFloorsInfoBean adsWheelPicsFloorsInfoBean;
    }
    /**
     * Each operation fills only its own fields, and the rest keep Java defaults: a save leaves the
     * bean null and isCache false, and a fetch leaves insert 0.
     */
    public static class ResponseValue extends UseCase.ResponseValue{
        public AdsWheelPicsFloorsInfoBean adsWheelPicsFloorsInfoBean;
        public boolean isCache;
        public int insert;
    }
}
