/*
 * Loads a page of system notices, either unread or already read, from a repository and returns it
 * through the use case callback. executeUsecase picks the loader by option, and each loader passes
 * id, page and pageSize to the repository. The repository's listener then wraps the list into a
 * ResponseValue or forwards the exception to onError.
 */
package com.ralsavan.country.domain.usecase;

import com.ralsavan.country.data.bean.model.SystemUnreadListBean;
import com.ralsavan.country.data.datasource.ISystemNoticeDataSource;
import com.ralsavan.country.domain.repository.ISystemNoticeDataReposity;
import com.ralsavan.country.domain.repository.impl.SystemNoticeDataReposityImpl;
import com.ralsavan.country.framework.usecase.UseCase;

/**
 * 查询系统消息的usecase
 */

public class SystemNoticeUseCase extends UseCase<SystemNoticeUseCase.RequestValue, SystemNoticeUseCase.ResponseValue> {

    /**
     * Created in the constructor and shared by both loaders.
     */
    private ISystemNoticeDataReposity systemNoticeDataReposity;

    /**
     * Matched against requestValue.option: 0 loads unread notices and 1 loads read ones, while any
     * other value returns without any callback.
     */
    public static final int OPTION_GET_UNREAD_LIST_DATA = 0;
    public static final int OPTION_GET_READ_LIST_DATA = 1;

    public SystemNoticeUseCase() {
        systemNoticeDataReposity = new SystemNoticeDataReposityImpl();
    }

    @Override
    protected void executeUsecase(RequestValue requestValue) {
        int option = requestValue.option;
        switch (option) {
            case OPTION_GET_UNREAD_LIST_DATA:
                getUnreadListData(requestValue);
                break;
            case OPTION_GET_READ_LIST_DATA:
                getReadListData(requestValue);
                break;
        }
    }

    public void getReadListData(RequestValue requestValue) {
        // The read list arrives as the same SystemUnreadListBean type the unread query uses, so
        // both options fill the single systemListBean field.
        systemNoticeDataReposity.getSystemReadData(requestValue.id, requestValue.page, requestValue.pageSize, new ISystemNoticeDataSource.OnGetSystemReadData() {
            @Override
            public void onDataLoad(SystemUnreadListBean systemUnreadListBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.systemListBean = systemUnreadListBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void noDataAvailable(Exception exception) {
                // The repository's exception is passed on unchanged.
                getUseCaseCallback().onError(exception);
            }
        });
    }

    public void getUnreadListData(RequestValue requestValue) {
        // Takes the same paging inputs as getReadListData; only the repository method and its
        // listener type differ.
        systemNoticeDataReposity.getSystemUnreadData(requestValue.id, requestValue.page, requestValue.pageSize, new ISystemNoticeDataSource.OnGetSystemUnreadData() {
            @Override
            public void onDataLoad(SystemUnreadListBean systemUnreadListBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.systemListBean = systemUnreadListBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void noDataAvailable(Exception exception) {
                getUseCaseCallback().onError(exception);
            }
        });
    }

    public static class RequestValue extends UseCase.RequestValue {

        public long id;
        public int page;
        public int pageSize;
    }

    public static class ResponseValue extends UseCase.ResponseValue {

        /**
         * Holds whichever list the option asked for; the bean type does not tell read from unread,
         * so the caller has to remember which option it sent.
         */
        public SystemUnreadListBean systemListBean;
    }
}
