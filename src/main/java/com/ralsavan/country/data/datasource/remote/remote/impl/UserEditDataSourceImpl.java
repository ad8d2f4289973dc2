package com.ralsavan.country.data.datasource.remote.remote.impl;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;

import java.util.List;
import java.util.Map;

/**
 * Edits the profile of a user on the server: one field at a time, the first and last name, the
 * address fields, and the head photo (an upload). The caller's RequestCallback parses the reply.
 */
public class UserEditDataSourceImpl {

    private OkHttpCore httpCore;

    public UserEditDataSourceImpl() {
        httpCore = OkHttpCore.obtainHttpCore();
    }

    /**
     * Sets one profile field, named by key (for example "nickName", "email", "gender"), to value.
     */
    public void post(long userId, String key, String value, RequestCallback<?> requestCallback) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames_B2C.USER_EDIT);
        httpCore.putBody("id", userId);
        httpCore.putBody(key, value);
        httpCore.doPost(requestCallback);
    }

    public void postFirstandLastName(long userId, String firstName, String lastName, RequestCallback<?> requestCallback) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames_B2C.USER_EDIT);
        httpCore.putBody("id", userId);
        httpCore.putBody("firstName", firstName);
        httpCore.putBody("lastName", lastName);
        httpCore.doPost(requestCallback);
    }

    /**
     * Sets several fields at once: the n-th key names the n-th value.
     */
    public void postAddress(long userId, List<String> keyList, List<String> valueList, RequestCallback<?> requestCallback) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames_B2C.USER_EDIT);
        httpCore.putBody("id", userId);
        for (int i = 0; i < keyList.size() && i < valueList.size(); i++) {
            httpCore.putBody(keyList.get(i), valueList.get(i));
        }
        httpCore.doPost(requestCallback);
    }

    /**
     * Uploads the head photo: the map holds the file paths under their form field name.
     */
    public void postHeader(long userId, Map<String, List<String>> filePaths, RequestCallback<?> requestCallback) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames_B2C.USER_UPLOAD);
        httpCore.putBody("id", userId);
        httpCore.doPostWithFilesForMultiGroup(requestCallback, filePaths);
    }
}
