/*
 * Sends help-center requests: the channel list for a type, the help entries of one channel, and
 * the detail of one entry. Each method chains reset, setFullUrl, setMethod and putBody on the
 * shared retrofitCore field. It then builds the POST body, calls the HelperService created once
 * from that field, and composes HttpErrorHandleTransformer.
 */
package com.ralsavan.country.data.datasource.remote.remote.impl;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.HelperDetailByCodeBean;
import com.ralsavan.country.data.bean.model.HelperInitDataBean;
import com.ralsavan.country.data.bean.model.HelperListByCodeBean;
import com.ralsavan.country.data.datasource.IHelperCenterDataSource;
import com.ralsavan.country.data.service.HelperService;
import com.ralsavan.country.framework.http.RetrofitCore;
import com.ralsavan.country.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.framework.util.UrlUtils;

import io.reactivex.Observable;

public class HelperCenterDataSourceImpl implements IHelperCenterDataSource {
    /**
     * Package-private and shared by all three methods, each of which resets it before putting its
     * own fields.
     */
    RetrofitCore retrofitCore = RetrofitCore.obtainRetrofitClient();
    HelperService helperService =  retrofitCore.createService(HelperService.class, UrlUtils.endWithSlash(InterfaceConstants.TOAFRICA_API_URL_B2C));

    @Override
    public Observable<HelperInitDataBean> initHelperList(int type) {
        // Paths here are passed as written, without startWithSlash; the body holds only type.
        retrofitCore.reset()
                .setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C)
                .setMethod("help/getChannelList")
                .putBody("type",type);
        return helperService.initHelperCenterList(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<HelperInitDataBean>());
    }

    @Override
    public Observable<HelperListByCodeBean> getHelperListByCode(int channelId,int type) {
        // Both channelId and type go into the body, e.g. getHelperListByCode(5, 1) posts
        // channelId=5 and type=1.
        retrofitCore.reset()
                .setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C)
                .setMethod("help/getHelpsByChannelId")
                .putBody("channelId",channelId)
                .putBody("type",type);

        return helperService.getHelperListByCode(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<HelperListByCodeBean>());
    }

    @Override
    public Observable<HelperDetailByCodeBean> getHelperDetailByCode(int helpCenterId) {
        // helpCenterId picks the single entry that help/selectById returns.
        retrofitCore.reset()
                .setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C)
                .setMethod("help/selectById")
                .putBody("helpCenterId",helpCenterId);

        return helperService.getHelperDetailByCode(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<HelperDetailByCodeBean>());
    }
}
