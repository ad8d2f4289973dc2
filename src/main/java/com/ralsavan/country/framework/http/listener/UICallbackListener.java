package com.ralsavan.country.framework.http.listener;

import java.io.IOException;

/**
 * Results of a request on the main thread.
 */
public interface UICallbackListener<T> {

    void onUISuccess(T t);

    void onUIFailure(String tags, IOException e);

    void onUIProgressUploadUpdate(long currentBytes, long contentLength, boolean done);

    void onUIProgressDownloadUpdate(long currentBytes, long contentLength, boolean done);
}
