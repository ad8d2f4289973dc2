/*
 * Sorts errors from an RxJava HTTP stream into network, server and other categories and sends each
 * to a hook that subclasses can override; by default each hook only logs.
 */
package com.ralsavan.country.framework.rx;

import android.content.Context;

import com.ralsavan.country.framework.exception.ServerException;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.google.gson.JsonSyntaxException;

import java.net.SocketException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public abstract class BaseHttpSubscriber<T> extends BaseSubscriber<T> {
    private static final String TAG = "BaseHttpSubscriber";

    public BaseHttpSubscriber(Context context) {
        super(context);
    }

    @Override
    public void onError(Throwable e) {
        LoggerUtils.e(TAG, "onError :  error : " + e + " , msg : " + e.getMessage());
        e.printStackTrace();
        // Checks run in order and the first match wins: socket errors count as network errors,
        // while JSON syntax errors, HTTP status errors, unknown hosts and ServerException all go
        // to onServerError; anything else goes to onOtherError.
        if (e instanceof SocketException) {
            onNetworkError(e);
        } else if (e instanceof JsonSyntaxException) {    //解析出错
            onServerError(e);
        } else if (e instanceof HttpException) {  //服务器错误
            onServerError(e);
        } else if (e instanceof UnknownHostException) {   //服务器错误
            onServerError(e);
        } else if (e instanceof ServerException) {   //服务器错误
            onServerError(e);
        } else {    //其他错误
            onOtherError(e);
        }

    }

    /**
     * Override these three hooks to react to each category; the defaults only log at debug level.
     */
    public void onNetworkError(Throwable e) {
        LoggerUtils.d(TAG, "onNetworkError : " + e);
    }


    public void onServerError(Throwable e) {
        LoggerUtils.d(TAG, "onServerError : " + e);
    }


    public void onOtherError(Throwable e) {
        LoggerUtils.d(TAG, "onOtherError : " + e);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
