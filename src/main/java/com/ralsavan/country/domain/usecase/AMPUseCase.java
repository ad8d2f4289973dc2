/*
 * Sends five kinds of application requests straight to remote data-source instances, chosen by the
 * integer option on the request. Each handler passes the user id or a post bean with an anonymous
 * listener. The listener wraps a successful result in a new ResponseValue and forwards it to
 * onSuccess, or forwards the exception to onError. Unlike the repository-based use cases, it holds
 * several AMPDataSourceImpl instances directly as fields, created when the object is constructed.
 */
package com.ralsavan.country.domain.usecase;

import com.ralsavan.country.data.bean.model.AMPPostBean;
import com.ralsavan.country.data.bean.model.AMPStatusResultBean;
import com.ralsavan.country.data.bean.model.BaseResultBean;
import com.ralsavan.country.data.bean.model.ToAMPApplyResultBean;
import com.ralsavan.country.data.datasource.IAMPDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.AMPDataSourceImpl;
import com.ralsavan.country.framework.usecase.UseCase;

public class AMPUseCase extends UseCase<AMPUseCase.RequestValue, AMPUseCase.ResponseValue> {

    /**
     * Values 1 to 5. In executeUsecase the cases appear in a different order from these constants,
     * but they are matched by value, so 3 is the person post and 4 the company to-apply request.
     */
    public static final int OPTION_AMP_CHECK_APPLY_STATE = 1;
    public static final int OPTION_AMP_TO_APPLY_PERSON = 2;
    public static final int OPTION_AMP_APPLY_POST_PERSON = 3;
    public static final int OPTION_AMP_TO_APPLY_COMPANY = 4;
    public static final int OPTION_AMP_APPLY_POST_COMPANY = 5;


    /**
     * Each field is a separately constructed AMPDataSourceImpl; the handlers below show which
     * instance each call goes through.
     */
    private IAMPDataSource queryAMPApplyStatus = new AMPDataSourceImpl();
    private IAMPDataSource toAMPPersonApply  = new AMPDataSourceImpl();
    private IAMPDataSource toAMPCompanyApply = new AMPDataSourceImpl();
    private IAMPDataSource postAMPPersonApply = new AMPDataSourceImpl();
    private IAMPDataSource postAMPCompanyApply = new AMPDataSourceImpl();


    @Override
    protected void executeUsecase(RequestValue requestValue) {
        // With no default branch, an option outside 1 to 5 produces no callback at all.
        switch (requestValue.option){

            case OPTION_AMP_CHECK_APPLY_STATE:
                queryAMPApplyStatus(requestValue);
                break;
            case OPTION_AMP_TO_APPLY_PERSON:
                toAMPPersonApply(requestValue);
                break;
            case OPTION_AMP_TO_APPLY_COMPANY:
                toAMPCompanyApply(requestValue);
                break;

            case OPTION_AMP_APPLY_POST_PERSON:
                postAMPPersonApply(requestValue);
                break;
            case OPTION_AMP_APPLY_POST_COMPANY:
                postAMPCompanyApply(requestValue);
                break;
        }
    }



    /**
     * Sends userId only; the status result is placed in ampStatusResultBean.
     */
    public void queryAMPApplyStatus(RequestValue requestValue){
        queryAMPApplyStatus.queryAMPApplyStatus(requestValue.userId, new IAMPDataSource.OnToQueryAMPApply() {
            @Override
            public void onDataLoad(AMPStatusResultBean ampStatusResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.ampStatusResultBean = ampStatusResultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void noDataAvailable(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    public void toAMPPersonApply(RequestValue requestValue){
        // Calls the data source's person to-apply request, passing only userId.
        toAMPCompanyApply.toAMPPersonApply(requestValue.userId, new IAMPDataSource.OnAMPToApply() {

            @Override
            public void onDataLoad(ToAMPApplyResultBean resultBean) {
                ResponseValue responseValue = new ResponseValue();
                // The person and company to-apply calls share the OnAMPToApply listener and the
                // toAMPApplyResultBean field, so the response alone does not tell which one ran.
                responseValue.toAMPApplyResultBean = resultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void noDataAvailable(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }


    /**
     * Company variant of the to-apply request; it also sends only userId.
     */
    public void toAMPCompanyApply(RequestValue requestValue){
        toAMPCompanyApply.toAMPCompanyApply(requestValue.userId, new IAMPDataSource.OnAMPToApply() {
            @Override
            public void onDataLoad(ToAMPApplyResultBean resultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.toAMPApplyResultBean = resultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void noDataAvailable(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    /**
     * Sends ampPostBean, and userId is not read; the result is returned in baseResultBean.
     */
    public void postAMPPersonApply(RequestValue requestValue){
        postAMPPersonApply.postAMPPersonApply(requestValue.ampPostBean, new IAMPDataSource.OnAMPApplyPost() {
            @Override
            public void onDataLoad(BaseResultBean baseResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.baseResultBean = baseResultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void noDataAvailable(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    /**
     * Company counterpart of the person post; it uses the same bean field and the same response
     * field.
     */
    public void postAMPCompanyApply(RequestValue requestValue){
        postAMPCompanyApply.postAMPCompanyApply(requestValue.ampPostBean, new IAMPDataSource.OnAMPApplyPost() {
            @Override
            public void onDataLoad(BaseResultBean baseResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.baseResultBean = baseResultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void noDataAvailable(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }




    /**
     * userId serves the status and to-apply options, and ampPostBean serves the two post options.
     */
    public static class RequestValue extends UseCase.RequestValue{
        public long userId;
        public AMPPostBean ampPostBean;
    }

    /**
     * Only the field that matches the executed option is set; the other two remain null.
     */
    public static class ResponseValue extends UseCase.ResponseValue{
        public AMPStatusResultBean ampStatusResultBean;
        public ToAMPApplyResultBean toAMPApplyResultBean;
        public BaseResultBean baseResultBean;


    }
}
