package com.ralsavan.country.framework.http.listener;

/**
 * Upload and download progress, reported from the worker thread.
 */
public interface RequestProgressUpdateListener {

    void onBDProgressUploadUpdate(long currentBytes, long contentLength, boolean done);

    void onBDProgressDownloadUpdate(long currentBytes, long contentLength, boolean done);
}
