package com.ralsavan.country.data.service;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.BaseResultModel;
import com.ralsavan.country.data.bean.model.RushBuyCurrentStockResultBean;
import com.ralsavan.country.data.bean.model.RushBuyGoodsListResultBean;
import com.ralsavan.country.data.bean.model.RushBuyHasRecordResultBean;
import com.ralsavan.country.data.bean.model.RushBuysListResultBean;
import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service: Flash sale (rush buy) calls. Paths have no leading slash, so they are appended to the base URL
 * the service is created with; the body is the post data built by RetrofitCore.
 */
public interface RushBuyService {

    /**
     * rushBuy/queryAllRushBuys
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.QUERY_ALL_RUSH_BUYS)
    Observable<RushBuysListResultBean> queryAllRushBuys(@Body Object body);

    /**
     * rushBuy/queryRushBuyGoodsList
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.QUERY_RUSH_BUY_GOODS)
    Observable<RushBuyGoodsListResultBean> queryRushBuyGoods(@Body Object body);

    /**
     * rushBuy/changeRemindCount
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.CHANGE_REMIND_COUNT)
    Observable<BaseResultModel> changeRemindCount(@Body Object body);

    /**
     * rushBuyRecord/hasRushBuyRecord
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.RUSH_BUY_HAS_RECORD)
    Observable<RushBuyHasRecordResultBean> hasRushBuyRecord(@Body Object body);

    /**
     * rushBuy/getCurrRushBuyStock
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.RUSH_BUY_CURRENT_STOCK)
    Observable<RushBuyCurrentStockResultBean> currentRushBuyRecord(@Body Object body);

    /**
     * rushBuyRecord/hasRushBuyRecord
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.RUSH_BUY_HAS_RECORD)
    Call<RushBuyHasRecordResultBean> hasRushBuyRecord2(@Body Object body);

    /**
     * rushBuy/getCurrRushBuyStock
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.RUSH_BUY_CURRENT_STOCK)
    Call<RushBuyCurrentStockResultBean> currentRushBuyRecord2(@Body Object body);
}
