/*
 * Routes a subscription request to one of five repository calls, chosen by the request's option
 * code, and turns each repository listener into the use case's own success or error callback. Each
 * handler reads only the RequestValue fields its repository call needs. It answers with a fresh
 * ResponseValue in which only one result field is set and the others stay null. A single
 * repository instance is created with the use case and used by every handler.
 */
package com.ralsavan.country.domain.usecase;

import com.ralsavan.country.data.bean.model.BaseResultBean;
import com.ralsavan.country.data.bean.model.SubscribeCkeckResultBean;
import com.ralsavan.country.data.bean.model.SubscribeDataPostBean;
import com.ralsavan.country.data.bean.model.SubscribeProductListResultBean;
import com.ralsavan.country.data.bean.model.SubscribeViewResultBean2;
import com.ralsavan.country.data.datasource.ISubscribeDataSource;
import com.ralsavan.country.domain.repository.ISubscribeReposity;
import com.ralsavan.country.domain.repository.impl.SubscribeReposityImpl;
import com.ralsavan.country.framework.usecase.UseCase;

public class SubscribeUseCase extends UseCase<SubscribeUseCase.RequestValue, SubscribeUseCase.ResponseValue> {

    private static final String TAG = "SubscribeUseCase";

    /**
     * Created when the use case is constructed and reused for every request this instance
     * executes.
     */
    private ISubscribeReposity reposity = new SubscribeReposityImpl();

    /**
     * Option codes matched against requestValue.option in executeUsecase; each one selects exactly
     * one handler below.
     */
    public static final int OPT_SUB_CHECK = 1;
    public static final int OPT_SUB_ADD = 2;
    public static final int OPT_SUB_EDIT = 3;
    public static final int OPT_SUB_VIEW = 4;
    public static final int OPT_SUB_SELECT_PRODUCT_LIST = 5;

    @Override
    protected void executeUsecase(RequestValue requestValue) {
        // An option that matches no case falls out of the switch, so neither onSuccess nor onError
        // is called and the caller gets no answer.
        int option = requestValue.option;
        switch (option) {
            case OPT_SUB_CHECK:
                checkSubscribe(requestValue);
                break;
            case OPT_SUB_ADD:
                addSubscribe(requestValue);
                break;
            case OPT_SUB_EDIT:
                editSubscribe(requestValue);
                break;
            case OPT_SUB_VIEW:
                viewSubscribe(requestValue);
                break;
            case OPT_SUB_SELECT_PRODUCT_LIST:
                selectProductList(requestValue);
                break;
        }
    }

    //获取该用户下一个订购相关的产品列表
    public void selectProductList(RequestValue requestValue) {
        // Uses userId, pageNo, pageSize and type from the request; the result arrives later
        // through the listener, which fills only productListResultBean.
        reposity.getSubscribeProducts(requestValue.userId, requestValue.pageNo, requestValue.pageSize, requestValue.type, new ISubscribeDataSource.OnGetSubscribeProductList() {
            @Override
            public void onDataLoad(SubscribeProductListResultBean productListResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.productListResultBean = productListResultBean;
                // getUseCaseCallback() is looked up when the data arrives, not when the request
                // was made.
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void noDataAvailable(Exception exception) {
                // A repository failure is forwarded unchanged as the use case error.
                getUseCaseCallback().onError(exception);
            }
        });
    }

    public void editSubscribe(RequestValue requestValue) {
        // Sends the whole subscribeDataPostBean and reports success in baseResultBean1, the same
        // field addSubscribe fills, so callers tell the two apart by the option they sent.
        reposity.edetSubscribe(requestValue.subscribeDataPostBean, new ISubscribeDataSource.OnSubscribeEdit() {
            @Override
            public void onDataLoad(BaseResultBean resultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.baseResultBean1 = resultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void noDataAvailable(Exception exception) {
                getUseCaseCallback().onError(exception);
            }
        });
    }

    public void checkSubscribe(RequestValue requestValue) {
        // Needs only userId and cartType; the check result comes back in ckeckResultBean.
        reposity.checkForSubscribe(requestValue.userId, requestValue.cartType, new ISubscribeDataSource.OnSubscribeCheck() {
            @Override
            public void onDataLoad(SubscribeCkeckResultBean ckeckResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.ckeckResultBean = ckeckResultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void noDataAvailable(Exception exception) {
                getUseCaseCallback().onError(exception);
            }
        });
    }

    public void addSubscribe(RequestValue requestValue) {
        // Uses the same post bean and the same result field as editSubscribe; only the repository
        // method differs.
        reposity.addSubscribe(requestValue.subscribeDataPostBean, new ISubscribeDataSource.OnSubscribeAdd() {
            @Override
            public void onDataLoad(BaseResultBean resultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.baseResultBean1 = resultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void noDataAvailable(Exception exception) {
                getUseCaseCallback().onError(exception);
            }
        });
    }

    public void viewSubscribe(RequestValue requestValue) {
        // Looks up one subscription by the request's id and returns it in viewResultBean.
        reposity.viewSubscribe(requestValue.id, new ISubscribeDataSource.OnSubscribeView() {
            @Override
            public void onDataLoad(SubscribeViewResultBean2 viewResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.viewResultBean = viewResultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void noDataAvailable(Exception exception) {
                getUseCaseCallback().onError(exception);
            }
        });
    }

    /**
     * Which fields matter depends on the inherited option: for example, OPT_SUB_VIEW reads only
     * id, while OPT_SUB_SELECT_PRODUCT_LIST reads userId, pageNo, pageSize and type.
     */
    public static class RequestValue extends UseCase.RequestValue {

        public SubscribeDataPostBean subscribeDataPostBean;
        public long id;
        public long userId;
        public int cartType;
        public int pageNo;
        public int pageSize;
        public int type;
    }

    /**
     * Each response sets just the one field that matches the option that produced it.
     */
    public static class ResponseValue extends UseCase.ResponseValue {

        public BaseResultBean baseResultBean1;
        public SubscribeCkeckResultBean ckeckResultBean;
        public SubscribeViewResultBean2 viewResultBean;
        public SubscribeProductListResultBean productListResultBean;
    }
}
