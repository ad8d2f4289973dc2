/*
 * Builds one shared OkHttpClient when the class loads and gives it to every Retrofit service made
 * by createService, so all services share its disk cache, timeouts and interceptors. Each request
 * goes through a body-level HttpLoggingInterceptor and then a JSON pretty-print logger, both added
 * as application interceptors. A network interceptor then picks network or cache by connectivity
 * and rewrites the response Cache-Control header. Instances are separate: each wraps its own
 * OkHttpConfig, which the chained setters fill with a URL, method, headers and body fields, and
 * the build methods turn that into JSON or an object.
 */
package com.ralsavan.country.framework.http;

import android.text.TextUtils;

import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.NetworkUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * @Desc: 发起 retrofit 请求封装
 */
public class RetrofitCore {
    private static final String TAG = "RetrofitCore";
    /**
     * Request settings for this instance only; the setters below write here and return this so
     * calls can be chained, and reset clears it so the instance can be reused.
     */
    private OkHttpConfig config = new OkHttpConfig();
    private static OkHttpClient mOkHttpClient;

    static {
        // Runs once when the class loads, so FrameApplication.getInstance() must already be usable
        // before any member of this class is touched.
        initOkHttpClient();
    }

    /**
     * Returns a fresh instance on each call, so config set on one is never seen by another; only
     * the static OkHttpClient is shared.
     */
    public static RetrofitCore obtainRetrofitClient(){
        return new RetrofitCore();
    }


    /**
     * 初始化okHttpClient
     */
    private static void initOkHttpClient() {
        // Double-checked under the class lock so the client is built once even if several threads
        // arrive together.
        if (mOkHttpClient == null) {
            synchronized (RetrofitCore.class) {
                if (mOkHttpClient == null) {

                    // 指定缓存路径，大小
                    final File cacheFile = new File(FrameApplication.getInstance().getCacheDir(), "HttpCache");
                    // Size limit of 1024 * 1024 * 10 = 10,485,760 bytes, stored in the HttpCache
                    // folder under the app cache dir.
                    Cache cache = new Cache(cacheFile, 1024 * 1024 * 10);

                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .cache(cache)
                            .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY));
                    // Application interceptors run in the order added, so the body-level logger
                    // sees the request first and this JSON logger second.
                    builder.addInterceptor(new LoggingJsonInterceptor());
                    // As a network interceptor it runs only when a call goes past the cache, and
                    // its Cache-Control rewrite is what the Cache stores. Failed connections are
                    // retried; connecting may take up to 30 s, reading and writing up to 20 s
                    // each.
                    builder.addNetworkInterceptor(new CacheInterceptor())
                            .retryOnConnectionFailure(true)
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(20, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS);

                    mOkHttpClient = builder.build();
                }
            }
        }
    }

    /**
     * 根据接口和baseUrl构建retrofit的service
     * @param api       接口
     * @param baseUrl   baseUrl
     * @param <T>       泛型
     * @return          返回生成的请求
     */
    public static <T> T createService(Class<T> api, String baseUrl) {
        Retrofit retrofit;
        // A new Retrofit is built on every call, but all of them use the static client. Bodies are
        // converted by CustomGsonConverterFactory, and service methods can return RxJava 2 types.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(mOkHttpClient)
                .build();

        return retrofit.create(api);
    }

    public RetrofitCore setFullUrl(String url){
        config.setFullUrl(url);
        return this;
    }

    public String getFullUrl(){
        return config.getFullUrl();
    }

    public RetrofitCore setMethod(String m) {
        config.setMethod(m);
        return this;
    }

    public RetrofitCore putBody(String key, Object value) {
        config.putBody(key, value);
        return this;
    }

    public RetrofitCore putHeader(String key, Object value) {
        config.putHeader(key, value);
        return this;
    }

    public RetrofitCore reset() {
        config.reset();
        return this;
    }

    public String getConvert() {
        return config.getConverted();
    }

    public String buildPostJsonData(){
        return config.buildJsonData();
    }

    public Object buildPostObjectData(){
        return config.buildObjectData();
    }


    /**
     * Retrofit+Okhttp设置缓存
     */
    private static class CacheInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Picks the request's cache directive by connectivity: forced network when online,
            // forced cache when offline.
            Response response = chain.proceed(
                    NetworkUtils.isNetWorkActive() ?
                            request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build() :
                            request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build());
            if (NetworkUtils.isNetWorkActive()) {
                int maxAge = 30;  //有网络状态下 设置缓存30s
                return response.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, max-age=" + maxAge)
                        .build();
            } else {
                // 60 * 60 * 24 = 86,400 seconds, so a stored response up to one day stale may be
                // served while offline.
                int maxStale = 60 * 60 * 24;  //无网络状态下，设置缓存的有效时间为1天
                return response.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                        .build();
            }
        }
    }

    /**
     * okHttp 拦截器打印请求，响应数据
     */
    private static class LoggingJsonInterceptor implements Interceptor{
        @Override
        public Response intercept(Chain chain) throws IOException {
            // Starts as UTF-8 but is overwritten by the request's content type, so the response
            // decoding below falls back to the request's charset when the response declares none.
            Charset uTF8 = Charset.forName("UTF-8");

            // 先打印请求数据
            Request httpRequest = chain.request();

            RequestBody body = httpRequest.body();

            // GET 等请求没有 body
            if (body != null) {
                Buffer buffer = new Buffer();
                // Copies the body into a local buffer for logging; the request object is passed on
                // unchanged.
                body.writeTo(buffer);

                MediaType contentType = body.contentType();
                if(contentType != null){
                    uTF8 = contentType.charset(uTF8);
                }

                String jsonData = buffer.readString(uTF8);

                // Empty bodies are not logged; non-empty text is pretty-printed by
                // GsonUtils.formatJson first.
                if (!TextUtils.isEmpty(jsonData)){
                    jsonData = GsonUtils.formatJson(jsonData);

                    LoggerUtils.d(TAG,"===> Request json data : \n" + httpRequest.url() + "\n" + jsonData);
                }
            }

            // 打印 response 数据
            Response httpResponse = chain.proceed(httpRequest);
            ResponseBody httpResponseBody = httpResponse.body();
            BufferedSource source = httpResponseBody.source();
            // Asks the source to buffer the whole body (Long.MAX_VALUE sets no limit) so it can be
            // read here without taking it from the caller.
            source.request(Long.MAX_VALUE);

            Buffer responseBuffer = source.buffer();

            MediaType responseBodyType = httpResponseBody.contentType();
            if (responseBodyType != null) {
                try {
                    uTF8 = responseBodyType.charset(uTF8);
                } catch (UnsupportedCharsetException e) {
                    LoggerUtils.d(TAG,"<=== Couldn't decode the response body; charset is likely malformed.");
                    // When the declared charset cannot be decoded, the response is returned
                    // without being logged.
                    return httpResponse;
                }
            }

            // 读取 buffer 副本，不消耗原有的 response body
            String responseBodyData = null;
            // contentLength is -1 when the length is unknown, which still passes this check; only
            // a body declared as empty is skipped.
            if (httpResponseBody.contentLength() != 0) {
                // Reading a clone leaves the original buffer intact, so the converter downstream
                // still gets the full body.
                responseBodyData = responseBuffer.clone().readString(uTF8);
            }

            if (!TextUtils.isEmpty(responseBodyData)){
                responseBodyData = GsonUtils.formatJson(responseBodyData);

                LoggerUtils.d(TAG,"<=== Response json data : \n" + httpRequest.url() + "\n" +responseBodyData);
            }

            return httpResponse;
        }
    }
}
