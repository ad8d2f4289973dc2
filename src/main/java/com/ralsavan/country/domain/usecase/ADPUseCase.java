/*
 * Runs one of six application requests against a repository, chosen by the integer option on the
 * request. Each request passes either the user id or a post-data bean to the repository with an
 * anonymous listener. On success the listener builds a fresh ResponseValue with only the matching
 * field set and hands it to the use-case callback's onSuccess. On failure the exception goes to
 * onError. The repository is created once in the constructor and shared by all requests on one
 * instance.
 */
package com.ralsavan.country.domain.usecase;

import com.ralsavan.country.data.bean.model.ADPApplyCheckResultBean;
import com.ralsavan.country.data.bean.model.ADPApplyPostDataBean;
import com.ralsavan.country.data.bean.model.ADPQueryStatusResultBean;
import com.ralsavan.country.data.bean.model.ADPReApplyInfoResultBean;
import com.ralsavan.country.data.bean.model.ADPToApplyInfoResultBean;
import com.ralsavan.country.data.datasource.IADPDataSource;
import com.ralsavan.country.domain.repository.IADPReposity;
import com.ralsavan.country.domain.repository.impl.ADPReposityImpl;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.usecase.UseCase;

public class ADPUseCase extends UseCase<ADPUseCase.RequestValue, ADPUseCase.ResponseValue> {

    /**
     * Option codes compared against requestValue.option in executeUsecase; values 1 to 6 map
     * one-to-one onto the handler methods.
     */
    public static final int OPTION_ADP_CHECK_APPLY_STATE = 1;
    public static final int OPTION_ADP_APPLY = 2;
    public static final int OPTION_ADP_APPLY_POST = 3;
    public static final int OPTION_ADP_QUERY_STATUS = 4;
    public static final int OPTION_ADP_GET_REAPPLY_INFO = 5;
    public static final int OPTION_ADP_REAPPLY_POST = 6;

    /**
     * Assigned once in the constructor; every request on this use case goes through the same
     * ADPReposityImpl.
     */
    private IADPReposity mADPReposity;



    public ADPUseCase() {
        mADPReposity = new ADPReposityImpl();
    }

    @Override
    protected void executeUsecase(RequestValue requestValue) {
        // There is no default branch, so an option outside 1 to 6 returns without calling
        // onSuccess or onError.
        switch( requestValue.option  ){
            case ADPUseCase.OPTION_ADP_CHECK_APPLY_STATE:
                checkApplyADPState(requestValue);
                break;
            case ADPUseCase.OPTION_ADP_APPLY:
                applyADP(requestValue);
                break;
            case ADPUseCase.OPTION_ADP_APPLY_POST:
                postApplyADP(requestValue);
                break;
            case ADPUseCase.OPTION_ADP_QUERY_STATUS:
                queryADPStatus(requestValue);
                break;
            case ADPUseCase.OPTION_ADP_GET_REAPPLY_INFO:
                getReApplyInfo(requestValue);
                break;

            case ADPUseCase.OPTION_ADP_REAPPLY_POST:
                postReApplyADP(requestValue);
                break;
        }
    }

    /**
     * Public, unlike most handlers, so it can also be called directly; it reads only userId.
     */
    public void getReApplyInfo(RequestValue requestValue){
        mADPReposity.getReApplyInfo(requestValue.userId, new IADPDataSource.OnGetReApplyInfo() {
            @Override
            public void onGetReApplyInfoSuccess(ADPReApplyInfoResultBean reApplyInfoResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.reApplyInfoResultBean = reApplyInfoResultBean;
                // Only reApplyInfoResultBean is set; the other response fields stay null.
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onGetReApplyInfoError(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }



    /**
     * Reads only postDataBean and reuses the OnADPApplyPost listener type, so a re-apply response
     * has the same shape as a first apply and differs only in the repository method called.
     */
    public void postReApplyADP(RequestValue requestValue){
        mADPReposity.postReApply(requestValue.postDataBean, new IADPDataSource.OnADPApplyPost() {
            @Override
            public void onApplyPostSuccess(BaseResultBean baseResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.baseResultBean = baseResultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onPostError(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    /**
     * Sends userId only; the result lands in adpApplyCheckResultBean.
     */
    private void checkApplyADPState(RequestValue requestValue){
        mADPReposity.checkForADPApply(requestValue.userId, new IADPDataSource.OnADPApplyCheck() {

            @Override
            public void onDataLoad(ADPApplyCheckResultBean adpApplyCheckResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.adpApplyCheckResultBean = adpApplyCheckResultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void noDataAvailable(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }


    /**
     * Sends userId only; the result lands in adpToApplyInfoResultBean.
     */
    private void applyADP(RequestValue requestValue){
        mADPReposity.applyForADP(requestValue.userId, new IADPDataSource.OnADPApply() {

            @Override
            public void onDataLoad(ADPToApplyInfoResultBean adpToApplyInfoResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.adpToApplyInfoResultBean = adpToApplyInfoResultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void noDataAvailable(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    /**
     * Sends postDataBean; the result is returned in baseResultBean.
     */
    private void postApplyADP(RequestValue requestValue){
        mADPReposity.postApply(requestValue.postDataBean, new IADPDataSource.OnADPApplyPost() {
            @Override
            public void onApplyPostSuccess(BaseResultBean baseResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.baseResultBean = baseResultBean;
                baseResultBean.getCode();
                getUseCaseCallback().onSuccess(responseValue);

            }

            @Override
            public void onPostError(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    /**
     * Sends userId only; the result lands in adpQueryStatusResultBean.
     */
    private void queryADPStatus(RequestValue requestValue){
        mADPReposity.queryADPStattus(requestValue.userId, new IADPDataSource.OnQueryADPStatus() {
            @Override
            public void onStatusQuerySuccess(ADPQueryStatusResultBean queryStatusResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.adpQueryStatusResultBean = queryStatusResultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onStatusQueryError(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }



    /**
     * userId is read by the check, apply, query and re-apply-info options, and postDataBean only
     * by the two post options.
     */
    public static class RequestValue extends UseCase.RequestValue{
        public long userId;
        public ADPApplyPostDataBean postDataBean;
    }

    /**
     * Exactly one field is assigned per response, matching the option that produced it, so callers
     * must read the field for the option they sent.
     */
    public static class ResponseValue extends UseCase.ResponseValue{
        public ADPApplyCheckResultBean adpApplyCheckResultBean;
        public ADPToApplyInfoResultBean adpToApplyInfoResultBean;
        public BaseResultBean baseResultBean;
        public ADPQueryStatusResultBean adpQueryStatusResultBean;
        public ADPReApplyInfoResultBean reApplyInfoResultBean;

        @Override
        public String toString() {
            // Prints every field, including the ones left null for the current option.
            return "ResponseValue{" +
                    "adpApplyCheckResultBean=" + adpApplyCheckResultBean +
                    ", adpToApplyInfoResultBean=" + adpToApplyInfoResultBean +
                    ", baseResultBean=" + baseResultBean +
                    ", adpQueryStatusResultBean=" + adpQueryStatusResultBean +
                    ", reApplyInfoResultBean=" + reApplyInfoResultBean +
                    '}';
        }
    }
}
