/*
 * Sends a new order to the B2C order-add path. The post bean is turned into a fastjson JSONObject
 * and each top-level property becomes its own body field, so adding a property to
 * CreateOrderParamPostBean adds a field to the request with no change here.
 */
package com.ralsavan.country.data.datasource.remote.remote.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.BaseResultBean;
import com.ralsavan.country.data.bean.model.CreateOrderParamPostBean;
import com.ralsavan.country.data.datasource.ICreateOrderDataSource;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.util.UrlUtils;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Remote ICreateOrderDataSource: posts the order, each property of the post bean as a body field,
 * to the billing add path once the Observable is subscribed.
 */
public class CreateOrderRmDsImpl implements ICreateOrderDataSource {

    @Override
    public Observable<BaseResultBean> addOrder(CreateOrderParamPostBean postBean) {
        OkHttpCore httpCore = OkHttpCore.obtainHttpCore();
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(UrlUtils.startWithSlash(InterfaceConstants.ToAfricaApiNames_B2C.ORDER_ADD));
        // JSON.toJSON on a bean yields a JSONObject, so the cast holds for a plain bean.
        JSONObject fields = (JSONObject) JSON.toJSON(postBean);
        // Only the top level is spread into fields; a nested object stays a single value under its
        // own key.
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            httpCore.putBody(field.getKey(), field.getValue());
        }
        return httpCore.doPost(BaseResultBean.class);
    }
}
