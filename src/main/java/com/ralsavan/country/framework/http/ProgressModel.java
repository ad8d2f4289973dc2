/*
 * Holds one progress report, with the bytes moved so far, the expected total and whether the
 * transfer ended, the same three values the progress listeners receive; every field can still be
 * changed after construction.
 */
package com.ralsavan.country.framework.http;

/**
 * Progress of an upload or download: bytes so far, total bytes and whether it is done.
 */
public class ProgressModel {

    private long currentBytes;
    private long contentLength;
    private boolean done;

    public ProgressModel(long currentBytes, long contentLength, boolean done) {
        this.currentBytes = currentBytes;
        this.contentLength = contentLength;
        this.done = done;
    }

    public long getCurrentBytes() {
        return currentBytes;
    }

    public void setCurrentBytes(long currentBytes) {
        this.currentBytes = currentBytes;
    }

    public long getContentLength() {
        return contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }
}
