package com.ralsavan.country.data.service;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.StoreDetailBean;
import com.ralsavan.country.data.bean.model.StoreGoodsResult;
import com.ralsavan.country.data.bean.model.StoreListResultBean;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service: Store list, search, detail and goods calls. Paths have no leading slash, so they are appended to the base URL
 * the service is created with; the body is the post data built by RetrofitCore.
 */
public interface StoreService {

    /**
     * store/list
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.NEARBYB_STORES)
    Observable<StoreListResultBean> loadStoreList(@Body Object body);

    /**
     * store/getStoreByKeyword
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.SEARCH_STORES)
    Observable<StoreListResultBean> searchtoreList(@Body Object body);

    /**
     * store/selectById
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.STORES_DETAIL)
    Observable<StoreDetailBean> getStoreDetail(@Body Object body);

    /**
     * store/selectGoodsByStoreId
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.STORES_GOODS_LIST)
    Observable<StoreGoodsResult> getStoreGoods(@Body Object body);
}
