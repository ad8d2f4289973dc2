package com.ralsavan.country.data.service;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.HelperDetailByCodeBean;
import com.ralsavan.country.data.bean.model.HelperInitDataBean;
import com.ralsavan.country.data.bean.model.HelperListByCodeBean;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service: Help centre calls. Paths have no leading slash, so they are appended to the base URL
 * the service is created with; the body is the post data built by RetrofitCore.
 */
public interface HelperService {

    /**
     * help/getChannelList
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.HELP_LIST)
    Observable<HelperInitDataBean> initHelperCenterList(@Body Object body);

    /**
     * help/getHelpsByChannelId
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.HELP_LIST_BY_CODE)
    Observable<HelperListByCodeBean> getHelperListByCode(@Body Object body);

    /**
     * help/selectById
     */
    @POST(InterfaceConstants.ToAfricaApiNames_B2C.HELP_DETAIL_BY_CODE)
    Observable<HelperDetailByCodeBean> getHelperDetailByCode(@Body Object body);
}
