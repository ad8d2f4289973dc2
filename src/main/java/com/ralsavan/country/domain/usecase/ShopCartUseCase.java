/*
 * Builds and posts one cart request per call, chosen by option, on a single httpCore kept by the
 * instance. Every option calls prepare first, which resets the httpCore and sets the base URL and
 * the endpoint path. It then puts that option's body fields and posts. The list option parses the
 * reply into a ShopCartBeen with its own callback. The three options that change the cart share
 * postForResult, which parses the plain BaseResultBean envelope. Either way, a failure's
 * IOException goes to onError and the errorMsg is not passed on.
 */
package com.ralsavan.country.domain.usecase;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.ShopCartBeen;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import java.io.IOException;

/**
 * The shopping cart: option 1 lists the cart of a user (by cart type), option 2 changes the
 * quantity of one cart item, option 3 deletes one item and option 4 several.
 */
public class ShopCartUseCase extends UseCase<ShopCartUseCase.RequestValue, ShopCartUseCase.ResponseValue> {

    public static final int OPT_GET_CART_LIST = 1;
    public static final int OPT_EDIT_QUANTITY = 2;
    public static final int OPT_DELETE_SINGLE = 3;
    public static final int OPT_DELETE_MULTI = 4;

    private OkHttpCore httpCore = OkHttpCore.obtainHttpCore();

    @Override
    protected void executeUsecase(RequestValue requestValue) {
        switch (requestValue.option) {
            case OPT_GET_CART_LIST:
                // Sends userId and cartType. cartType is an int, so an unset value goes as 0.
                prepare(InterfaceConstants.ToAfricaApiNames.CART_LIST);
                httpCore.putBody("userId", requestValue.userId);
                httpCore.putBody("cartType", requestValue.cartType);
                httpCore.doPost(new RequestCallback<ShopCartBeen>(new SingleResultParser<ShopCartBeen>() {
                    @Override
                    public ShopCartBeen parseResult(String resultData) throws Exception {
                        return GsonUtils.fromJsonStringToJsonObject(resultData, ShopCartBeen.class);
                    }
                }) {
                    @Override
                    public void onUISuccess(ShopCartBeen shopCartBeen) {
                        ResponseValue responseValue = new ResponseValue();
                        responseValue.shopCartBeen = shopCartBeen;
                        getUseCaseCallback().onSuccess(responseValue);
                    }

                    @Override
                    public void onUIFailure(String errorMsg, IOException e) {
                        getUseCaseCallback().onError(e);
                    }
                });
                break;
            // Sends the cart item id with goodsQuantity. The answer carries only the envelope, so
            // no updated cart comes back with it.
            case OPT_EDIT_QUANTITY:
                prepare(InterfaceConstants.ToAfricaApiNames.CART_EDIT);
                httpCore.putBody("id", requestValue.id);
                httpCore.putBody("goodsQuantity", requestValue.goodsQuantity);
                postForResult();
                break;
            case OPT_DELETE_SINGLE:
                prepare(InterfaceConstants.ToAfricaApiNames.CART_DELETE);
                // The body key is id here too, but its value comes from singleId, not from the id
                // field used for quantity changes.
                httpCore.putBody("id", requestValue.singleId);
                postForResult();
                break;
            case OPT_DELETE_MULTI:
                prepare(InterfaceConstants.ToAfricaApiNames.CART_BATCHDELETE);
                // All chosen items go as one string under ids, for example "12,15" to delete two
                // items in one request.
                httpCore.putBody("ids", requestValue.mutiIds);
                postForResult();
                break;
            // Any other option does nothing: prepare is not called and no callback fires.
            default:
                break;
        }
    }

    /**
     * Runs first in each branch, so the reset comes before that branch puts its body fields.
     */
    private void prepare(String path) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(path);
    }

    /**
     * Posts whatever prepare and the branch's putBody calls set up, so it must come last in a
     * branch.
     */
    private void postForResult() {
        httpCore.doPost(new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
            @Override
            public BaseResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, BaseResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(BaseResultBean baseResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.baseResultBean = baseResultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    /**
     * id is the cart item whose quantity changes; singleId the item to delete; mutiIds the
     * comma-separated items to delete.
     */
    public static class RequestValue extends UseCase.RequestValue {
        public String userId;
        public int cartType;
        public String id;
        public int goodsQuantity;
        public String singleId;
        public String mutiIds;
    }

    /**
     * shopCartBeen is filled only by option 1, and baseResultBean only by options 2 to 4.
     */
    public static class ResponseValue extends UseCase.ResponseValue {
        public ShopCartBeen shopCartBeen;
        public BaseResultBean baseResultBean;
    }
}
