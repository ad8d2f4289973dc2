/*
 * Asks the server for a user's unread system-notice count and delivers it to a RequestCallback
 * instead of an Observable. The shared OkHttpCore is reset, pointed at the B2C endpoint, given the
 * user id under the key toUserId, and posted.
 */
package com.ralsavan.country.data.datasource.remote.remote.impl;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.UnreadMessageBean;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;

public class ZyUnreadMsgDataSourceImpl {

    private OkHttpCore httpCore = OkHttpCore.obtainHttpCore();

    public void getUnreadMessage(long userId, RequestCallback<UnreadMessageBean> callback) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/sysNotice/getUnReadSysNoticeCount");

        httpCore.putBody("toUserId", userId);

        httpCore.doPost(callback);
    }
}
