package com.ralsavan.country.framework.http.listener;

/**
 * Called on the main thread before a request is sent and after its result was handed over.
 */
public interface UIExecuteListener {

    void onPreExecute();

    void onPostExecute();
}
