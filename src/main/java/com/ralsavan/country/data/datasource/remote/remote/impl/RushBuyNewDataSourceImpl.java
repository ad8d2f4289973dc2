/*
 * Asks the B2C API whether a user already has a rush-buy record for a goods item, and what the
 * current rush-buy stock is. Each query has two forms. One returns an Observable with
 * HttpErrorHandleTransformer composed on. The other returns the plain Retrofit Call with no error
 * handling, which sends nothing until the caller executes or enqueues it. Every method builds its
 * body on a RetrofitCore that it obtains locally from obtainRetrofitClient(), and this local
 * variable shadows the field of the same name.
 */
package com.ralsavan.country.data.datasource.remote.remote.impl;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.RushBuyCurrentStockResultBean;
import com.ralsavan.country.data.bean.model.RushBuyHasRecordResultBean;
import com.ralsavan.country.data.datasource.IRushBuyNewDataSource;
import com.ralsavan.country.data.service.RushBuyService;
import com.ralsavan.country.framework.http.RetrofitCore;
import com.ralsavan.country.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.framework.util.UrlUtils;

import io.reactivex.Observable;

import retrofit2.Call;

public class RushBuyNewDataSourceImpl implements IRushBuyNewDataSource {

    private RetrofitCore retrofitCore;
    private RushBuyService service;

    public RushBuyNewDataSourceImpl() {
        retrofitCore = RetrofitCore.obtainRetrofitClient();
        service = RetrofitCore.createService(RushBuyService.class, UrlUtils.endWithSlash(InterfaceConstants.TOAFRICA_API_URL_B2C));
    }

    @Override
    public Observable<RushBuyHasRecordResultBean> hasRushBuyRecord(Long rushBuyId, Long userId, Long goodsId) {
        // The body passed to the service below is built on this local builder, not on the field.
        RetrofitCore retrofitCore = RetrofitCore.obtainRetrofitClient();

        retrofitCore.reset();
        retrofitCore.reset()
                .setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C)
                .setMethod(UrlUtils.startWithSlash("rushBuyRecord/hasRushBuyRecord"))
                .putBody("rushBuyId", rushBuyId)
                .putBody("userId", userId)
                .putBody("goodsId", goodsId);

        return service.hasRushBuyRecord(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<RushBuyHasRecordResultBean>());
    }

    @Override
    public Observable<RushBuyCurrentStockResultBean> currentRushBuyRecord(Long rushBuyId, Long skuId, Long goodsId) {

        RetrofitCore retrofitCore = RetrofitCore.obtainRetrofitClient();

        retrofitCore.reset();
        // isWholesale is fixed at 0 here, whereas currentRushBuyRecord2 takes it as a parameter.
        retrofitCore.reset()
                .setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C)
                .setMethod(UrlUtils.startWithSlash("rushBuy/getCurrRushBuyStock"))
                .putBody("rushBuyId", rushBuyId)
                .putBody("isWholesale", 0)
                .putBody("skuId", skuId)
                .putBody("goodsId",goodsId);

        return service.currentRushBuyRecord(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<RushBuyCurrentStockResultBean>());
    }

    @Override
    public Call<RushBuyHasRecordResultBean> hasRushBuyRecord2(Long rushBuyId, Long userId, Long goodsId) {
        RetrofitCore retrofitCore = RetrofitCore.obtainRetrofitClient();

        retrofitCore.reset();
        retrofitCore.reset()
                .setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C)
                .setMethod(UrlUtils.startWithSlash("rushBuyRecord/hasRushBuyRecord"))
                .putBody("rushBuyId", rushBuyId)
                .putBody("userId", userId)
                .putBody("goodsId", goodsId);

        // Returns the Call unexecuted and without the error transformer, so failures reach the
        // caller through its Callback or as the exception thrown by execute().
        return service.hasRushBuyRecord2(retrofitCore.buildPostObjectData());
    }

    @Override
    public Call<RushBuyCurrentStockResultBean> currentRushBuyRecord2(Long rushBuyId, Long skuId, Long goodsId, int wholesale) {
        RetrofitCore retrofitCore = RetrofitCore.obtainRetrofitClient();

        retrofitCore.reset();
        retrofitCore.reset()
                .setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C)
                .setMethod(UrlUtils.startWithSlash("rushBuy/getCurrRushBuyStock"))
                .putBody("rushBuyId", rushBuyId)
                .putBody("isWholesale", wholesale)
                .putBody("skuId", skuId)
                .putBody("goodsId",goodsId);

        // The wholesale argument goes out as isWholesale, so a caller can send, for example, 1
        // instead of the fixed 0 used by currentRushBuyRecord.
        return service.currentRushBuyRecord2(retrofitCore.buildPostObjectData());
    }
}
