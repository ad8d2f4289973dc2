package com.ralsavan.country.data.service;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.UserQueryInfoResultEntity;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service: Register call. Paths have no leading slash, so they are appended to the base URL
 * the service is created with; the body is the post data built by RetrofitCore.
 */
public interface LoginRegisterService {

    /**
     * user/register
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.USER_REGISTER)
    Observable<UserQueryInfoResultEntity> register(@Body Object body);
}
