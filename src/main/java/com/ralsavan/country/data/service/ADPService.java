package com.ralsavan.country.data.service;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.AdpInfoBeen;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service: ADP (distribution partner) calls. Paths have no leading slash, so they are appended to the base URL
 * the service is created with; the body is the post data built by RetrofitCore.
 */
public interface ADPService {

    /**
     * company/isADP
     */
    @POST(InterfaceConstants.McApiNames.USER_ADP_2)
    Observable<AdpInfoBeen> isADP(@Body Object body);
}
