package com.ralsavan.country.framework.util;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * fastjson helpers: JSON text to beans and lists, and objects to JSON text.
 */
public class FastJsonUtils {

    public static <T> T getSingleBean(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static <T> List<T> getListBean(String json, Class<T> clazz) {
        return JSON.parseArray(json, clazz);
    }

    public static String convertDataToJsonString(Object data) {
        return JSON.toJSONString(data);
    }
}
