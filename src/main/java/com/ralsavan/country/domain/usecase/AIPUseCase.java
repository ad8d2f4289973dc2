/*
 * Runs one step of the AIP application against the remote data source, chosen by the option of the
 * RequestValue. executeUsecase calls one IAIPDataSource method with the userId, or with the
 * postDataBean for the two posts, and passes a listener. When the source answers, the listener
 * puts the result into a new ResponseValue and calls onSuccess on the use case callback, or hands
 * the exception to onError. Each ResponseValue carries one filled field, with the others left
 * null, so the caller must read the field that matches the option it sent.
 */
package com.ralsavan.country.domain.usecase;

import com.ralsavan.country.data.bean.model.AIPApplyCheckResultBean;
import com.ralsavan.country.data.bean.model.AIPApplyPostDataBean;
import com.ralsavan.country.data.bean.model.AIPQueryStatusResultBean;
import com.ralsavan.country.data.bean.model.AIPReApplyInfoResultBean;
import com.ralsavan.country.data.bean.model.AIPToApplyInfoResultBean;
import com.ralsavan.country.data.datasource.IAIPDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.AIPRemoteDataSourceImpl;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.usecase.UseCase;

/**
 * AIP (importation partner) application, through the remote AIPRemoteDataSourceImpl. The option
 * picks the call:
 * 1: whether the user has applied;
 * 2: the information to start an application;
 * 3: posts the application;
 * 4: the audit status of the application;
 * 5: the information to apply again;
 * 6: posts the application again;
 * each fills its own ResponseValue field.
 */
public class AIPUseCase extends UseCase<AIPUseCase.RequestValue, AIPUseCase.ResponseValue> {

    /**
     * These values are compared in executeUsecase; a caller sets one of them as the request's
     * option before running the use case.
     */
    public static final int OPTION_AIP_CHECK_APPLY_STATE = 1;
    public static final int OPTION_AIP_APPLY = 2;
    public static final int OPTION_AIP_APPLY_POST = 3;
    public static final int OPTION_AIP_QUERY_STATUS = 4;
    public static final int OPTION_AIP_GET_REAPPLY_INFO = 5;
    public static final int OPTION_AIP_REAPPLY_POST = 6;

    /**
     * Assigned only in the constructor, always to the remote implementation.
     */
    private IAIPDataSource aipDataSource;

    public AIPUseCase() {
        aipDataSource = new AIPRemoteDataSourceImpl();
    }

    @Override
    protected void executeUsecase(RequestValue requestValue) {
        // option is inherited from the base RequestValue; for example, 4 reaches queryAIPStattus
        // with the userId and, on success, fills aipQueryStatusResultBean.
        switch (requestValue.option) {
            case OPTION_AIP_CHECK_APPLY_STATE:
                aipDataSource.checkForAIPApply(requestValue.userId, new IAIPDataSource.OnAIPApplyCheck() {
                    @Override
                    public void onDataLoad(AIPApplyCheckResultBean result) {
                        // A fresh ResponseValue for each answer means no result from an earlier
                        // request is carried over.
                        ResponseValue responseValue = new ResponseValue();
                        responseValue.aipApplyCheckResultBean = result;
                        getUseCaseCallback().onSuccess(responseValue);
                    }

                    @Override
                    public void noDataAvailable(Exception e) {
                        // Errors reach onError unwrapped, so the caller sees the data source's own
                        // exception.
                        getUseCaseCallback().onError(e);
                    }
                });
                break;
            case OPTION_AIP_APPLY:
                aipDataSource.applyForAIP(requestValue.userId, new IAIPDataSource.OnAIPApply() {
                    @Override
                    public void onDataLoad(AIPToApplyInfoResultBean result) {
                        ResponseValue responseValue = new ResponseValue();
                        responseValue.aipToApplyInfoResultBean = result;
                        getUseCaseCallback().onSuccess(responseValue);
                    }

                    @Override
                    public void noDataAvailable(Exception e) {
                        getUseCaseCallback().onError(e);
                    }
                });
                break;
            case OPTION_AIP_APPLY_POST:
                // The post options send only postDataBean; userId is not passed.
                aipDataSource.postApply(requestValue.postDataBean, new IAIPDataSource.OnAIPApplyPost() {
                    @Override
                    public void onApplyPostSuccess(BaseResultBean result) {
                        ResponseValue responseValue = new ResponseValue();
                        responseValue.baseResultBean = result;
                        getUseCaseCallback().onSuccess(responseValue);
                    }

                    @Override
                    public void onPostError(Exception e) {
                        getUseCaseCallback().onError(e);
                    }
                });
                break;
            case OPTION_AIP_QUERY_STATUS:
                aipDataSource.queryAIPStattus(requestValue.userId, new IAIPDataSource.OnQueryAIPStatus() {
                    @Override
                    public void onStatusQuerySuccess(AIPQueryStatusResultBean result) {
                        ResponseValue responseValue = new ResponseValue();
                        responseValue.aipQueryStatusResultBean = result;
                        getUseCaseCallback().onSuccess(responseValue);
                    }

                    @Override
                    public void onStatusQueryError(Exception e) {
                        getUseCaseCallback().onError(e);
                    }
                });
                break;
            case OPTION_AIP_GET_REAPPLY_INFO:
                aipDataSource.getReApplyInfo(requestValue.userId, new IAIPDataSource.OnGetReApplyInfo() {
                    @Override
                    public void onGetReApplyInfoSuccess(AIPReApplyInfoResultBean result) {
                        ResponseValue responseValue = new ResponseValue();
                        responseValue.reApplyInfoResultBean = result;
                        getUseCaseCallback().onSuccess(responseValue);
                    }

                    @Override
                    public void onGetReApplyInfoError(Exception e) {
                        getUseCaseCallback().onError(e);
                    }
                });
                break;
            case OPTION_AIP_REAPPLY_POST:
                // Re-applying uses the same OnAIPApplyPost listener and baseResultBean field as
                // the first post, so a caller tells the two apart only by the option it sent.
                aipDataSource.postReApply(requestValue.postDataBean, new IAIPDataSource.OnAIPApplyPost() {
                    @Override
                    public void onApplyPostSuccess(BaseResultBean result) {
                        ResponseValue responseValue = new ResponseValue();
                        responseValue.baseResultBean = result;
                        getUseCaseCallback().onSuccess(responseValue);
                    }

                    @Override
                    public void onPostError(Exception e) {
                        getUseCaseCallback().onError(e);
                    }
                });
                break;
            // An unknown option calls no data source and invokes neither onSuccess nor onError, so
            // the callback is never reached.
            default:
                break;
        }
    }

    /**
     * userId feeds options 1, 2, 4 and 5; postDataBean feeds options 3 and 6.
     */
    public static class RequestValue extends UseCase.RequestValue {
        public long userId;
        public AIPApplyPostDataBean postDataBean;
    }

    /**
     * Only the field of the option that ran is set; baseResultBean holds the result of both posts
     * and can also be reached through its getter and setter.
     */
    public static class ResponseValue extends UseCase.ResponseValue {
        public AIPApplyCheckResultBean aipApplyCheckResultBean;
        public AIPToApplyInfoResultBean aipToApplyInfoResultBean;
        public BaseResultBean baseResultBean;
        public AIPQueryStatusResultBean aipQueryStatusResultBean;
        public AIPReApplyInfoResultBean reApplyInfoResultBean;

        public BaseResultBean getBaseResultBean() {
            return baseResultBean;
        }

        public void setBaseResultBean(BaseResultBean baseResultBean) {
            this.baseResultBean = baseResultBean;
        }
    }
}
