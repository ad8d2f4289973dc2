package com.ralsavan.country.framework.http.listener;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Results of a request on the worker thread.
 */
public interface BGCallbackListener<T> {

    void onBGSuccess(T t);

    void onBGFailure(Request request, IOException e);

    void onBGResponse(Response response) throws IOException;
}
