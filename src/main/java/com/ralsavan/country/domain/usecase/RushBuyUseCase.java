/*
 * Sends a RequestValue to the flash sale repository by option and relays its answer through the
 * use case callback. The repository is built once in the constructor. Each listener wraps a loaded
 * answer in a fresh ResponseValue that fills one field. A failure's exception goes to onError as
 * it came.
 */
package com.ralsavan.country.domain.usecase;

import com.ralsavan.country.data.bean.model.FlashSaleListResultBean;
import com.ralsavan.country.data.bean.model.RushBuyProductListResultBean;
import com.ralsavan.country.data.datasource.IRushBuyDataSource;
import com.ralsavan.country.domain.repository.IRushBuyReposity;
import com.ralsavan.country.domain.repository.impl.RushBuyReposityImpl;
import com.ralsavan.country.framework.usecase.UseCase;

/**
 * Flash sales: option 1 loads the current flash sales (size of them), option 3 a page of the
 * products of one flash sale (rushBuyId).
 */
public class RushBuyUseCase extends UseCase<RushBuyUseCase.RequestValue, RushBuyUseCase.ResponseValue> {

    /**
     * The values are 1 and 3, with no 2. Any option other than these two reaches the default
     * branch, which makes no request and calls no callback.
     */
    public static final int OPT_GET_FLASH_SALE_LIST = 1;
    public static final int OPT_GET_RUSH_BUY_PRODUCT_LIST = 3;

    private IRushBuyReposity rushBuyReposity;

    public RushBuyUseCase() {
        rushBuyReposity = new RushBuyReposityImpl();
    }

    @Override
    protected void executeUsecase(RequestValue requestValue) {
        switch (requestValue.option) {
            case OPT_GET_FLASH_SALE_LIST:
                getFlashSaleList(requestValue);
                break;
            case OPT_GET_RUSH_BUY_PRODUCT_LIST:
                getRushBuyProductList(requestValue);
                break;
            default:
                break;
        }
    }

    /**
     * Reads only size; rushBuyId, pageNo and pageSize are not sent.
     */
    private void getFlashSaleList(RequestValue requestValue) {
        rushBuyReposity.getFlashSaleList(requestValue.size, new IRushBuyDataSource.OnGetFlashSaleList() {
            @Override
            public void onDataLoaded(FlashSaleListResultBean flashSaleListResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.flashSaleListResultBean = flashSaleListResultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onNoDataAvailable(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    /**
     * Passes rushBuyId, pageNo and pageSize in that order, and size is not read. The int fields
     * are 0 if the caller leaves them unset, and they are sent as they are.
     */
    private void getRushBuyProductList(RequestValue requestValue) {
        rushBuyReposity.getRushBuyProductList(requestValue.rushBuyId, requestValue.pageNo, requestValue.pageSize,
                new IRushBuyDataSource.OnGetRushBuyProductList() {
                    @Override
                    public void onDataLoaded(RushBuyProductListResultBean rushBuyListResultBean) {
                        ResponseValue responseValue = new ResponseValue();
                        responseValue.rushBuyProductListResultBean = rushBuyListResultBean;
                        getUseCaseCallback().onSuccess(responseValue);
                    }

                    @Override
                    public void onNoDataAvailable(Exception ex) {
                        getUseCaseCallback().onError(ex);
                    }
                });
    }

    /**
     * The fields are public and set directly by the caller before execution. Which ones count
     * depends on the option.
     */
    public static class RequestValue extends UseCase.RequestValue {
        public int size;
        public String rushBuyId;
        public int pageNo;
        public int pageSize;
    }

    /**
     * Only the field for the option that ran is filled; the other is null.
     */
    public static class ResponseValue extends UseCase.ResponseValue {
        public FlashSaleListResultBean flashSaleListResultBean;
        public RushBuyProductListResultBean rushBuyProductListResultBean;
    }
}
