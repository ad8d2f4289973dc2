/*
 * Fetches flash-sale and rush-buy listings from the B2C API and changes rush-buy reminder counts.
 * The three callback methods build a POST on the OkHttpCore field, use Gson to parse the response
 * text into a bean, and pass the bean or the failure's exception to the caller's listener. The
 * three Observable methods fill the RetrofitCore field's body, hand the built data to a
 * RushBuyService call, and compose HttpErrorHandleTransformer onto the result. Every method reuses
 * one of these two builder fields, so each method calls reset() on it before setting the URL, path
 * and body.
 */
package com.ralsavan.country.data.datasource.remote.remote.impl;

import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.BaseResultModel;
import com.ralsavan.country.data.bean.model.FlashSaleListResultBean;
import com.ralsavan.country.data.bean.model.RushBuyGoodsListResultBean;
import com.ralsavan.country.data.bean.model.RushBuyListResultBean;
import com.ralsavan.country.data.bean.model.RushBuyProductListResultBean;
import com.ralsavan.country.data.bean.model.RushBuysListResultBean;
import com.ralsavan.country.data.datasource.IRushBuyDataSource;
import com.ralsavan.country.data.service.RushBuyService;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.RetrofitCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.UrlUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import io.reactivex.Observable;

import java.io.IOException;

public class RushBuyDataSourceImpl implements IRushBuyDataSource {
    private static final String TAG = RegisterRemoteDataSourceImpl.class.getSimpleName();

    private OkHttpCore httpCore;
    private RetrofitCore retrofitCore;
    private RushBuyService service;

    /**
     * The service's base URL is forced to end with a slash, as Retrofit requires of a base URL,
     * and the Retrofit-style paths below are written without a leading slash.
     */
    public RushBuyDataSourceImpl() {
        httpCore = OkHttpCore.obtainHttpCore();
        retrofitCore = RetrofitCore.obtainRetrofitClient();
        service = RetrofitCore.createService(RushBuyService.class, UrlUtils.endWithSlash(InterfaceConstants.TOAFRICA_API_URL_B2C));
    }


    @Override
    public void getFlashSaleList(int count, final OnGetFlashSaleList onGetFlashSaleList) {
        // Posts the count under the key size to /index/getFlashSale. The parser given to
        // RequestCallback uses Gson to turn the raw response text into a FlashSaleListResultBean,
        // and that bean is what onUISuccess receives.
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/index/getFlashSale");
        httpCore.putBody("size", count);
        httpCore.doPost(new RequestCallback<FlashSaleListResultBean>(new SingleResultParser<FlashSaleListResultBean>() {
            @Override
            public FlashSaleListResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, FlashSaleListResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(FlashSaleListResultBean data) {
                onGetFlashSaleList.onDataLoaded(data);
            }

            @Override
            public void onUIFailure(String resultInfo, IOException e) {
                // Only the exception is forwarded, and resultInfo is dropped, so the listener
                // never sees the failure text.
                onGetFlashSaleList.onNoDataAvailable(e);
            }
        });
    }



    @Override
    public void getRushBuyList( String type,int pageNum, int pageSize, final OnGetRushBuyList onGetRushBuyList) {
        // pageNum is sent under the key pageNo, next to type and pageSize. Parsing and listener
        // handling work the same way as in getFlashSaleList.
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/rushBuy/list");
        httpCore.putBody("type",type);
        httpCore.putBody("pageNo", pageNum);
        httpCore.putBody("pageSize", pageSize);
        httpCore.doPost(new RequestCallback<RushBuyListResultBean>(new SingleResultParser<RushBuyListResultBean>() {
            @Override
            public RushBuyListResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, RushBuyListResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(RushBuyListResultBean data) {
                onGetRushBuyList.onDataLoaded(data);
            }

            @Override
            public void onUIFailure(String resultInfo, IOException e) {
                onGetRushBuyList.onNoDataAvailable(e);
            }
        });
    }


    @Override
    public void getRushBuyProductList(String rushId, int pageNum, int pageSize, final OnGetRushBuyProductList onGetRushBuyProductList) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/rushBuy/rushBuyProductList");
        // rushId goes out under the key rushBuyId, with the same pageNo and pageSize paging keys
        // as getRushBuyList.
        httpCore.putBody("rushBuyId",rushId);
        httpCore.putBody("pageNo", pageNum);
        httpCore.putBody("pageSize", pageSize);
        httpCore.doPost(new RequestCallback<RushBuyProductListResultBean>(new SingleResultParser<RushBuyProductListResultBean>() {
            @Override
            public RushBuyProductListResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, RushBuyProductListResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(RushBuyProductListResultBean data) {
                onGetRushBuyProductList.onDataLoaded(data);
            }

            @Override
            public void onUIFailure(String resultInfo, IOException e) {
                onGetRushBuyProductList.onNoDataAvailable(e);
            }
        });
    }

    @Override
    public Observable<RushBuysListResultBean> queryRushBuys() {
        // userId is null when getUserInfoBean() returns null, and otherwise it is the bean's id
        // converted with Long.valueOf. buildPostObjectData runs when this method is called, not
        // when the returned Observable is subscribed.
        retrofitCore.reset()
                .setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C)
                .setMethod("rushBuy/queryAllRushBuys")
                .putBody("userId", CommonConstants.getUserInfoBean() == null ? null : Long.valueOf(CommonConstants.getUserInfoBean().getId()));

        return service.queryAllRushBuys(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<RushBuysListResultBean>());
    }

    @Override
    public Observable<RushBuyGoodsListResultBean> loadRushBuyGoodsList(String rushBuyId, int priceType, int pageNo, int pageSize) {
        // Looks up the user the same way as queryRushBuys, and adds the rush-buy id, the paging
        // fields and priceType.
        retrofitCore.reset()
                .setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C)
                .setMethod("rushBuy/queryRushBuyGoodsList")
                .putBody("userId", CommonConstants.getUserInfoBean() == null ? null : Long.valueOf(CommonConstants.getUserInfoBean().getId()))
                .putBody("rushBuyId", rushBuyId)
                .putBody("pageNo", pageNo)
                .putBody("pageSize", pageSize)
                .putBody("priceType", priceType);

        return service.queryRushBuyGoods(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<RushBuyGoodsListResultBean>());
    }

    @Override
    public Observable<BaseResultModel> changeRemindCount(int id, String type) {
        // The type argument is sent under the key operation, and the reminder id is sent as id.
        retrofitCore.reset()
                .setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C)
                .setMethod("rushBuy/changeRemindCount")
                .putBody("id", id)
                .putBody("operation", type);

        return service.changeRemindCount(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<BaseResultModel>());
    }
}
