/*
 * Loads store lists near a location, searches stores by keyword, and fetches one store's details
 * and the goods it lists, all from the B2C API. Each method resets the shared RetrofitCore field,
 * adds its body fields, and composes HttpErrorHandleTransformer onto the StoreService call.
 */
package com.ralsavan.country.data.datasource.remote.remote.impl;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.StoreDetailBean;
import com.ralsavan.country.data.bean.model.StoreGoodsResult;
import com.ralsavan.country.data.bean.model.StoreListResultBean;
import com.ralsavan.country.data.datasource.IStoreDataSource;
import com.ralsavan.country.data.service.StoreService;
import com.ralsavan.country.framework.http.RetrofitCore;
import com.ralsavan.country.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.framework.util.UrlUtils;

import io.reactivex.Observable;

public class StoreDataSourceImpl implements IStoreDataSource {
    private static final String TAG = "StoreDataSourceImpl";

    private RetrofitCore retrofitCore;
    private StoreService service;

    public StoreDataSourceImpl() {
        retrofitCore = RetrofitCore.obtainRetrofitClient();
        service = RetrofitCore.createService(StoreService.class, UrlUtils.endWithSlash(InterfaceConstants.TOAFRICA_API_URL_B2C));
    }

    @Override
    public Observable<StoreListResultBean> loadStoreList(int page, String goodsName, double[] locationArr, int distance) {
        // The page size is fixed at 20, whatever the caller wants.
        retrofitCore.reset()
                .setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C)
                .setMethod("store/list")
                .putBody("pageNo", page)
                .putBody("pageSize", 20);

        // locationArr holds the latitude at index 0 and the longitude at index 1, and it needs at
        // least two elements. The location is sent only when the latitude is non-zero, so a point
        // at latitude exactly 0 sends neither coordinate.
        if (locationArr[0] != 0) {
            retrofitCore
                    .putBody("longitude", locationArr[1])
                    .putBody("latitude", locationArr[0]);
        }
        // A distance of 0 falls back to 10000, and any other value, such as 500, is sent as given.
        if (distance != 0) {
            retrofitCore.putBody("distance", distance);
        } else {
            retrofitCore.putBody("distance", 10000);
        }

        return service.loadStoreList(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<StoreListResultBean>());
    }

    @Override
    public Observable<StoreListResultBean> searchStoreList(int page, String searchType, String goodsName, double[] locationArr) {
        // Unlike loadStoreList, this method always sends latitude and longitude, and goodsName
        // goes out as searchContent alongside searchType.
        retrofitCore.reset()
                .setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C)
                .setMethod("store/getStoreByKeyword")
                .putBody("pageNo", page)
                .putBody("pageSize", 20)
                .putBody("searchType", searchType)
                .putBody("latitude", locationArr[0])
                .putBody("longitude", locationArr[1])
                .putBody("searchContent", goodsName);

        return service.searchtoreList(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<StoreListResultBean>());
    }

    @Override
    public Observable<StoreDetailBean> getStoreDetail(long id) {
        // The store id is sent under the key id to store/selectById.
        retrofitCore.reset()
                .setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C)
                .setMethod("store/selectById")
                .putBody("id", id);

        return service.getStoreDetail(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<StoreDetailBean>());
    }

    @Override
    public Observable<StoreGoodsResult> getStoreGoods(long storeId, int type, int pageNo, int pageSize) {
        // storeId is sent under the key id, the same key getStoreDetail uses, together with type
        // and the paging fields.
        retrofitCore.reset()
                .setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C)
                .setMethod("store/selectGoodsByStoreId")
                .putBody("id", storeId)
                .putBody("type", type)
                .putBody("pageNo", pageNo)
                .putBody("pageSize", pageSize);

        return service.getStoreGoods(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<StoreGoodsResult>());
    }
}
