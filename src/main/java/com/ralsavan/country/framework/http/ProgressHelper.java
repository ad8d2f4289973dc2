/*
 * Wraps OkHttp request and response bodies so that each chunk moving through them is counted and
 * reported to a RequestProgressUpdateListener. Uploads are counted by a ForwardingSink placed
 * between the real sink and the wrapped body's writeTo. Downloads are counted by a
 * ForwardingSource placed under the response's buffered source, installed by a network interceptor
 * on a copy of the client. Callbacks run on whatever thread does the I/O; with a null listener the
 * bytes are still counted but nothing is reported.
 */
package com.ralsavan.country.framework.http;

import com.ralsavan.country.framework.http.listener.RequestProgressUpdateListener;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ForwardingSink;
import okio.ForwardingSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

/**
 * Progress reporting for OkHttp: request bodies that report the bytes written, and response
 * bodies that report the bytes read.
 */
public class ProgressHelper {

    /**
     * Returns a client built from the given one whose responses report download progress to the
     * listener (an OkHttpClient cannot change, so the caller uses the returned one).
     */
    public static OkHttpClient addResponseNetworkInterceptors(OkHttpClient client, final RequestProgressUpdateListener listener) {
        return client.newBuilder().addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Only the body is swapped; status and headers of the network response are kept.
                Response original = chain.proceed(chain.request());
                return original.newBuilder().body(new ProgressResponseBody(original.body(), listener)).build();
            }
        }).build();
    }

    /** Wraps the body so that writing it reports upload progress to the listener. */
    public static RequestBody buildProgressRequestBody(RequestBody requestBody, RequestProgressUpdateListener listener) {
        return new ProgressRequestBody(requestBody, listener);
    }

    static class ProgressRequestBody extends RequestBody {
        private final RequestBody requestBody;
        private final RequestProgressUpdateListener listener;

        ProgressRequestBody(RequestBody requestBody, RequestProgressUpdateListener listener) {
            this.requestBody = requestBody;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return requestBody.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return requestBody.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // The total is read once before writing; when the body reports -1 for an unknown
            // length, done stays false because written never equals it.
            final long total = contentLength();
            Sink counting = new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    // Bytes are counted only after the real sink accepted them, so a failed write
                    // is not reported.
                    super.write(source, byteCount);
                    written += byteCount;
                    if (listener != null) {
                        // done turns true when the running count reaches the declared length:
                        // chunks of 8192 and 1808 bytes for a 10000-byte body report 8192 (false)
                        // and then 10000 (true).
                        listener.onBDProgressUploadUpdate(written, total, written == total);
                    }
                }
            };
            BufferedSink bufferedSink = Okio.buffer(counting);
            requestBody.writeTo(bufferedSink);
            // The flush pushes bytes still held in the buffering wrapper through the counting
            // sink; without it the last chunk might be neither passed on nor reported.
            bufferedSink.flush();
        }
    }

    static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody responseBody;
        private final RequestProgressUpdateListener listener;
        private BufferedSource bufferedSource;

        ProgressResponseBody(ResponseBody responseBody, RequestProgressUpdateListener listener) {
            this.responseBody = responseBody;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            // The wrapped source is built once and reused, so every caller of source() shares one
            // running count.
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(source(responseBody.source()));
            }
            return bufferedSource;
        }

        private Source source(Source source) {
            return new ForwardingSource(source) {
                long totalRead;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    // At end of stream read returns -1, which must not lower the count; that call
                    // reports done as true with the final total.
                    totalRead += read != -1 ? read : 0;
                    if (listener != null) {
                        // contentLength can be -1 when the server sends no length; done comes from
                        // the end of the stream, not from a comparison with it.
                        listener.onBDProgressDownloadUpdate(totalRead, responseBody.contentLength(), read == -1);
                    }
                    return read;
                }
            };
        }
    }
}
