/*
 * Builds and sends HTTP requests with OkHttp for a caller that first fills an OkHttpConfig (URL,
 * JSON body fields, headers) through the chained setters and then picks one send method. Each
 * instance owns its own config, while the two static OkHttpClient objects are shared by every
 * instance. The config's JSON becomes either an application/json POST body or a "jsonData"
 * multipart part placed before any file parts. Asynchronous methods enqueue the call with the
 * RequestCallback as its OkHttp callback, then call onPreExecute and return the Call for
 * cancellation. Synchronous methods call onPreExecute, execute on the calling thread and pass the
 * Response to handleResponse, which routes to onUISuccess or onUIFailure; one variant instead
 * returns an RxJava Observable.
 */
package com.ralsavan.country.framework.http;

import android.util.Log;

import com.ralsavan.country.framework.exception.NetworkConnectExcepton;
import com.ralsavan.country.framework.exception.NetworkUnknownException;
import com.ralsavan.country.framework.exception.ServerJsonSyntaxException;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpCore {

    private static final String TAG = "OkHttpCore";

    /**
     * Shared by every instance and every send method except doProgressPostWithFilesForMultiGroup;
     * exposing it through getClient lets callers cancel requests by their CALL_TAG_* tag across
     * instances.
     */
    private static final OkHttpClient client;

    //用于文件上传
    private static final OkHttpClient clientFileUpload;

    /**
     * 使用同一个client对象，通过tag取消网络请求
     */
    public static OkHttpClient getClient(){
        return client;
    }

    static {
        // Both clients get the same settings: retry on connection failure, 15 s connect timeout,
        // 30 s write and read timeouts. They stay separate objects, so the client passed to
        // ProgressHelper in the multi-group progress upload is not the one used elsewhere.
        client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();

        clientFileUpload = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    public static final MediaType MEDIA_TYPE_IMAGES = MediaType.parse("image/*");
    public static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    /**
     * Used as the multipart type in most file uploads; it matches MultipartBody.FORM, which
     * doPostWithFiles uses instead.
     */
    public static final MediaType MEDIA_TYPE_FORM = MediaType.parse("multipart/form-data");
    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json");

    /**
     * Set as the request tag on plain JSON requests, while file uploads get
     * CALL_TAG_FORM_CANCELABLE; the progress JSON posts and doProgressGet set no tag, so tag-based
     * cancellation does not reach them.
     */
    public static final String CALL_TAG_NORMAL_CANCELABLE = "normal-post";
    public static final String CALL_TAG_FORM_CANCELABLE = "form-post";

    /**
     * Per-instance request state; every setter below writes into it and returns this so calls can
     * be chained before a send method reads it.
     */
    private OkHttpConfig config = new OkHttpConfig();

    /**
     * Private, so instances come only from obtainHttpCore, which hands out a fresh object with a
     * fresh config on each call.
     */
    private OkHttpCore(){

    }

    public static OkHttpCore obtainHttpCore(){
        return new OkHttpCore();
    }

    public OkHttpConfig getConfig() {
        return config;
    }

    /**
     * Replaces the whole config; later setters write into the new object, and passing null makes
     * every later setter or send method throw a NullPointerException.
     */
    public void setConfig(OkHttpConfig config) {
        this.config = config;
    }

    public OkHttpCore setFullUrl(String fullUrl) {
        this.config.setFullUrl(fullUrl);
        return this;
    }

    public OkHttpCore setMethod(String method) {
        this.config.setMethod(method);
        return this;
    }

    public OkHttpCore putBody(String key, Object value) {
        this.config.putBody(key, value);
        return this;
    }

    public OkHttpCore putHeader(String key, Object value) {
        this.config.putHeader(key, value);
        return this;
    }

    public OkHttpCore reset() {
        this.config.reset();
        return this;
    }

    public String getConvert() {
        return this.config.getConverted();
    }

    /**
     * Sends a GET to the config's full URL with the normal tag; the config JSON is logged, but the
     * GET request itself carries only the URL.
     */
    public Call doGet(RequestCallback requestCallback) {


        String json = this.config.buildPostJsonData();
        LoggerUtils.d(TAG, "request get data : " + json);
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_JSON, json);

        Request request = new Request.Builder()
                .tag(CALL_TAG_NORMAL_CANCELABLE)
                .url(this.config.getFullUrl())
                .get()
                .build();

        Call call = client.newCall(request);
        // The call is enqueued before onPreExecute runs; the returned Call can later be passed to
        // cancelRequestCall.
        call.enqueue(requestCallback);
        requestCallback.onPreExecute();
        return call;
    }

    /**
     * Posts the config's body fields as one application/json body to the config's full URL.
     */
    public Call doPost(RequestCallback requestCallback) {

        String json = this.config.buildPostJsonData();
        LoggerUtils.d(TAG, "request post data : " + json);
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_JSON, json);

        Request request = new Request.Builder()
                .tag(CALL_TAG_NORMAL_CANCELABLE)
                .url(this.config.getFullUrl())
                .post(requestBody)
                .build();

        Call call = client.newCall(request);
        call.enqueue(requestCallback);
        requestCallback.onPreExecute();
        return call;
    }

    /**用rxjava2写的网络请求*/
    public <T> Observable<T> doPost(final Class<T> clazz){

        // Observable.create is cold: nothing is sent until subscription, the config is read at
        // that moment, and each new subscription sends a new request. subscribeOn(io) keeps the
        // blocking execute call off the subscriber's thread.
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                String json = config.buildPostJsonData();
                LoggerUtils.d(TAG, "request post data : " + json);
                RequestBody requestBody = RequestBody.create(MEDIA_TYPE_JSON, json);


                Request request = new Request.Builder()
                        .tag(CALL_TAG_NORMAL_CANCELABLE)
                        .url(config.getFullUrl())
                        .post(requestBody)
                        .build();

                Call call = client.newCall(request);
                try {
                    // The status code is not checked, so an error response body is also handed to
                    // Gson; only the exceptions below turn into onError.
                    Response response = call.execute();

                    //Gson生成对象
                    T t = GsonUtils.fromJsonStringToJsonObject(response.body().string(), clazz);
                    // A successful request emits exactly one parsed value and then completes.
                    emitter.onNext(t);
                    emitter.onComplete();
                } catch (IOException e) {
                    e.printStackTrace();

                    // Connection and I/O failures, including timeouts, reach subscribers wrapped
                    // as NetworkConnectExcepton.
                    NetworkConnectExcepton exception = new NetworkConnectExcepton(e);
                    emitter.onError(exception);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    // JsonSyntaxException is a RuntimeException but not an IllegalStateException,
                    // so this catch does not swallow JSON errors and the next branch still
                    // receives them.
                    NetworkUnknownException exception = new NetworkUnknownException(e);
                    emitter.onError(exception);
                } catch (JsonSyntaxException e) { //服务器返回数据错误，解析数据出错
                    e.printStackTrace();
                    ServerJsonSyntaxException exception = new ServerJsonSyntaxException(e);
                    emitter.onError(exception);
                } catch (Exception e) { //其他错误
                    e.printStackTrace();
                    // Anything not caught above reaches the subscriber unwrapped.
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Posts the caller's json string as is; the config supplies only the URL, so its body fields
     * are ignored here.
     */
    public Call doPost(RequestCallback requestCallback, String json) {

        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_JSON, json);

        Request request = new Request.Builder()
                .tag(CALL_TAG_NORMAL_CANCELABLE)
                .url(this.config.getFullUrl())
                .post(requestBody)
                .build();

        Call call = client.newCall(request);
        call.enqueue(requestCallback);
        requestCallback.onPreExecute();
        return call;
    }

    /**
     * Blocks the calling thread until the response arrives; on Android the main thread may not do
     * network I/O, so this must run on a worker thread.
     */
    public <T> void doSyncPost(RequestCallback<T> requestCallback) {

        String json = this.config.buildPostJsonData();
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_JSON, json);

        Request request = new Request.Builder()
                .tag(CALL_TAG_NORMAL_CANCELABLE)
                .url(this.config.getFullUrl())
                .post(requestBody)
                .build();

        Call call = client.newCall(request);
        requestCallback.onPreExecute();

        Response response = null;
        try {
            // On an IOException the response stays null, and handleResponse reports it as a
            // failure with code -1.
            response = call.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }

        OkHttpCore.handleResponse(response, requestCallback);
    }

    /**
     * Every file goes into a part named "images" whatever its map key; the key appears only in the
     * log. A List value adds one part per path, a String value adds one part, and values of any
     * other type are skipped.
     */
    public Call doPostWithFiles(RequestCallback requestCallback, Map<String, Object> mapFilePaths) {

        String json = this.config.buildPostJsonData();

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("jsonData", json);

        for (Map.Entry<String, Object> entry : mapFilePaths.entrySet()) {
            String fileName = null;
            if(entry.getValue() instanceof List) {
                // Unchecked cast: a list holding non-String elements throws ClassCastException in
                // the loop below, before anything is sent.
                List<String> filePaths = (List<String>)entry.getValue();
                for (String filePath : filePaths) {
                    // The part's file name is the text after the last separator: "/sdcard/a/b.jpg"
                    // gives "b.jpg"; with no separator lastIndexOf returns -1, so the whole path
                    // is used.
                    fileName = filePath.substring(filePath.lastIndexOf(File.separator) + 1);
                    Log.d(TAG, "iamges ： " + entry.getKey() + " : " + entry.getValue());
                    // Every file is sent as image/png whatever its real type.
                    builder.addFormDataPart("images", fileName, RequestBody.create(MEDIA_TYPE_PNG, new File(filePath)));
                }
            }
            else if(entry.getValue() instanceof String){
                String filePath = (String)entry.getValue();
                fileName = filePath.substring(filePath.lastIndexOf(File.separator) + 1);
                Log.d(TAG, "iamges ： " + entry.getKey() + " : " + entry.getValue());
                builder.addFormDataPart("images", fileName, RequestBody.create(MEDIA_TYPE_PNG, new File((String)entry.getValue())));
            }

        }
        RequestBody requestBody = builder.build();
        Request request = new Request.Builder()
                .tag(CALL_TAG_FORM_CANCELABLE)
                .url(this.config.getFullUrl())
                .post(requestBody)
                .build();
        Call call = client.newCall(request);
        call.enqueue(requestCallback);
        requestCallback.onPreExecute();
        return call;
    }

    /**
     * Uses the url argument instead of the config, sends a plain GET with no tag, and first passes
     * the shared client and callback to ProgressHelper.
     */
    public Call doProgressGet(String url, final RequestCallback<?> requestCallback) {

        ProgressHelper.addResponseNetworkInterceptors(client, requestCallback);

        Request request = new Request.Builder()
                .url(url)
                .build();

        Call call = client.newCall(request);
        call.enqueue(requestCallback);
        requestCallback.onPreExecute();
        return call;
    }

    public Call doProgressPost(final RequestCallback<?> requestCallback) throws IllegalArgumentException {

        ProgressHelper.addResponseNetworkInterceptors(client, requestCallback);

        String json = this.config.buildPostJsonData();
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_JSON, json);
        // The JSON body is wrapped by ProgressHelper so the callback can follow the upload; the
        // unwrapped body is not sent.
        RequestBody body = ProgressHelper.buildProgressRequestBody(requestBody, requestCallback);

        // Rejects the literal string "nullnull" as the full URL before any request is built; the
        // check runs after the body has already been built.
        if ("nullnull".equals(this.config.getFullUrl())) {
            throw new IllegalArgumentException("The url is null!");
        }

        // Any exception in this block, from building the request, enqueueing or onPreExecute, is
        // rethrown as an IllegalArgumentException with the same message, and the original cause is
        // only printed.
        try {
            Request request = new Request.Builder()
                    .url(this.config.getFullUrl())
                    .post(body)
                    .build();

            Call call = client.newCall(request);
            call.enqueue(requestCallback);
            requestCallback.onPreExecute();
            return call;
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException("this Url is Null");
        }
    }

    /**
     * Synchronous counterpart of doProgressPost: no URL check and no tag, and it blocks the caller
     * until handleResponse has dispatched the result.
     */
    public void doSyncProgressPost(final RequestCallback<?> requestCallback) {

        ProgressHelper.addResponseNetworkInterceptors(client, requestCallback);

        String json = this.config.buildPostJsonData();
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_JSON, json);
        RequestBody body = ProgressHelper.buildProgressRequestBody(requestBody, requestCallback);

        Request request = new Request.Builder()
                .url(this.config.getFullUrl())
                .post(body)
                .build();
        Call call = client.newCall(request);
        requestCallback.onPreExecute();

        Response response = null;
        try {
            response = call.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }

        OkHttpCore.handleResponse(response, requestCallback);
    }

    /**
     * Uses "images" as the part name for every file and discards the returned Call, so the caller
     * cannot cancel this upload.
     */
    public void doProgressPostWithFiles(final RequestCallback requestCallback, Map<String, Object> mapFilePaths) {
        doProgressPostWithFiles(requestCallback, mapFilePaths, "images");
    }

    /**
     * Same default part name "images" as the asynchronous overload, but it blocks until the result
     * is dispatched.
     */
    public void doSyncProgressPostWithFiles(final RequestCallback requestCallback, Map<String, Object> mapFilePaths) {
        doSyncProgressPostWithFiles(requestCallback, mapFilePaths, "images");
    }

    /**
     * Every file, from List or String values, goes under the one part name given by fileName; map
     * keys only reach the log, and values of other types are skipped.
     */
    public Call doProgressPostWithFiles(final RequestCallback<?> requestCallback, Map<String, Object> mapFilePaths, String fileName) {
        ProgressHelper.addResponseNetworkInterceptors(client, requestCallback);

        String json = this.config.buildPostJsonData();
        Log.d(TAG, "json data : " + json);
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MEDIA_TYPE_FORM)
                .addFormDataPart("jsonData", json);
        for (Map.Entry<String, Object> entry : mapFilePaths.entrySet()) {
            if(entry.getValue() instanceof List) {
                List<String> filePaths = (List<String>)entry.getValue();
                for (String filePath : filePaths) {
                    String fileNameReal = filePath.substring(filePath.lastIndexOf(File.separator) + 1);
                    Log.d(TAG, fileName + entry.getKey() + " : " + entry.getValue());
                    builder.addFormDataPart(fileName, fileNameReal, RequestBody.create(MEDIA_TYPE_PNG, new File(filePath)));
                }
            }
            else if(entry.getValue() instanceof String){
                String filePath = (String)entry.getValue();
                String fileNameReal = filePath.substring(filePath.lastIndexOf(File.separator) + 1);
                Log.d(TAG, fileName + " ： " + entry.getKey() + " : " + entry.getValue());
                builder.addFormDataPart(fileName, fileNameReal, RequestBody.create(MEDIA_TYPE_PNG, new File((String)entry.getValue())));
            }

        }

        RequestBody requestBody = builder.build();
        RequestBody body = ProgressHelper.buildProgressRequestBody(requestBody, requestCallback);
        Request request = new Request.Builder()
                .tag(CALL_TAG_FORM_CANCELABLE)
                .url(this.config.getFullUrl())
                .post(body)
                .build();

        Call call = client.newCall(request);
        call.enqueue(requestCallback);
        requestCallback.onPreExecute();
        return call;
    }

    /**
     * Each map key becomes the part name for all files in its list, so several named groups can go
     * in one request. This is the only method that sends through clientFileUpload.
     */
    public Call doProgressPostWithFilesForMultiGroup(final RequestCallback<?> requestCallback, Map<String, List<String>> mapFilePaths) {
        //Use different client for upload file
        ProgressHelper.addResponseNetworkInterceptors(clientFileUpload, requestCallback);

        String json = this.config.buildPostJsonData();
        Log.d(TAG, "json data : " + json);
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MEDIA_TYPE_FORM)
                .addFormDataPart("jsonData", json);
        for (Map.Entry<String, List<String>> entry : mapFilePaths.entrySet()) {
            // Always true for a non-null list given the map's type; a null value fails instanceof
            // and its key is skipped instead of throwing.
            if(entry.getValue() instanceof List) {
                String fileName = entry.getKey();
                List<String> filePaths = entry.getValue();
                for (String filePath : filePaths) {
                    Log.d(TAG, fileName + entry.getKey() + " : " + entry.getValue());
                    builder.addFormDataPart(fileName, filePath.substring(filePath.lastIndexOf(File.separator) + 1), RequestBody.create(MEDIA_TYPE_PNG, new File(filePath)));
                }
            }

        }

        RequestBody requestBody = builder.build();
        RequestBody body = ProgressHelper.buildProgressRequestBody(requestBody, requestCallback);
        Request request = new Request.Builder()
                .tag(CALL_TAG_FORM_CANCELABLE)
                .url(this.config.getFullUrl())
                .post(body)
                .build();

        Call call = clientFileUpload.newCall(request);
        call.enqueue(requestCallback);
        requestCallback.onPreExecute();
        return call;
    }

    /**
     * Same grouping as the progress variant, where each key names its files' parts, but without
     * progress tracking and sent on the shared client.
     */
    public Call doPostWithFilesForMultiGroup(RequestCallback requestCallback, Map<String, List<String>> mapFilePaths) {

        String json = this.config.buildPostJsonData();

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MEDIA_TYPE_FORM)
                .addFormDataPart("jsonData", json);
        for (Map.Entry<String, List<String>> entry : mapFilePaths.entrySet()) {
            if(entry.getValue() instanceof List) {
                String fileName = entry.getKey();
                List<String> filePaths = entry.getValue();
                Log.d(TAG, "======>1 fileName : filePaths : " + fileName + " : " + filePaths);
                for (String filePath : filePaths) {
                    Log.d(TAG, "======>2 filePath : " + filePath);
                    builder.addFormDataPart(fileName, filePath.substring(filePath.lastIndexOf(File.separator) + 1), RequestBody.create(MEDIA_TYPE_PNG, new File(filePath)));
                }
            }

        }
        RequestBody requestBody = builder.build();
        Request request = new Request.Builder()
                .tag(CALL_TAG_FORM_CANCELABLE)
                .url(this.config.getFullUrl())
                .post(requestBody)
                .build();
        Call call = client.newCall(request);
        call.enqueue(requestCallback);
        requestCallback.onPreExecute();
        return call;
    }

    /**上传多收入文件，增加文件名参数*/
    public  Call doPostWithFilesForMultiGroup(RequestCallback requestCallback, Map<String, List<String>> mapFilePaths,
                                              List<Map<Integer, List<String>>> certainIncome) {

        // Sends the grouped files as in the two-argument overload, then appends the revenue files
        // from certainIncome, all under the single part name "revenueFiles".
        String json = this.config.buildPostJsonData();

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MEDIA_TYPE_FORM)
                .addFormDataPart("jsonData", json);
        for (Map.Entry<String, List<String>> entry : mapFilePaths.entrySet()) {
            if(entry.getValue() instanceof List) {
                String fileName = entry.getKey();
                List<String> filePaths = entry.getValue();
                Log.d(TAG, "======>1 fileName : " + fileName);
                Log.d("wjx", TAG + "======>1 fileName : " + fileName);
                for (String filePath : filePaths) {
                    Log.d(TAG, "======>2 filePath : " + filePath);
                    Log.d("wjx", TAG + "======>2 filePath : " + filePath);
                    builder.addFormDataPart(fileName, filePath.substring(filePath.lastIndexOf(File.separator) + 1), RequestBody.create(MEDIA_TYPE_PNG, new File(filePath)));
                }
            }
        }

        //多收入，文件上传，手动传文件名，生成规则：第N项：revenueN_fileName,例如第一项：revenue1_fileName,第二项：revenue2_fileName
        for(Map<Integer, List<String>> income : certainIncome){
            // Each map in certainIncome may hold several index keys; every path under an index
            // becomes one part.
            for (Map.Entry<Integer, List<String>> entry : income.entrySet()){
                Integer index = entry.getKey();
                for(String fileName : entry.getValue()){
                    String fileNameReal = fileName.substring(fileName.lastIndexOf(File.separator) + 1);
                    // Example: index 2 and path "/x/y/p.png" give "revenue2_p.png"; a null index
                    // key gives the prefix "revenuenull_" through string concatenation.
                    String fileNameNew = "revenue"+index + "_" + fileNameReal;
                    Log.d(TAG, "======>3 revenue file     : revenueFiles");
                    Log.d(TAG, "======>3 revenue fileName : " + fileNameNew);
                    Log.d("wjx", TAG + "======>3 revenue file     : revenueFiles");
                    Log.d("wjx", TAG + "======>3 revenue fileName : " + fileNameNew);
                    // The original full path is still used to read the file; only the name
                    // reported in the form part is rewritten.
                    builder.addFormDataPart("revenueFiles", fileNameNew, RequestBody.create(MEDIA_TYPE_PNG, new File(fileName)));
                }
            }

        }

        RequestBody requestBody = builder.build();
        Request request = new Request.Builder()
                .tag(CALL_TAG_FORM_CANCELABLE)
                .url(this.config.getFullUrl())
                .post(requestBody)
                .build();
        Call call = client.newCall(request);
        call.enqueue(requestCallback);
        requestCallback.onPreExecute();
        return call;
    }

    /**
     * Blocking version of doProgressPostWithFiles with a caller-chosen part name; an IOException
     * is logged and reported by handleResponse as code -1.
     */
    public void doSyncProgressPostWithFiles(final RequestCallback<?> requestCallback, Map<String, Object> mapFilePaths, String fileName) { //任何文件都上传在同一个fileName下如：‘images’

        ProgressHelper.addResponseNetworkInterceptors(client, requestCallback);

        String json = this.config.buildPostJsonData();
        Log.d(TAG, "json data : " + json);
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MEDIA_TYPE_FORM)
                .addFormDataPart("jsonData", json);
        for (Map.Entry<String, Object> entry : mapFilePaths.entrySet()) {
            if(entry.getValue() instanceof List) {
                List<String> filePaths = (List<String>)entry.getValue();
                for (String filePath : filePaths) {
                    String fileNameReal = filePath.substring(filePath.lastIndexOf(File.separator) + 1);
                    Log.d(TAG, fileName + entry.getKey() + " : " + entry.getValue());
                    builder.addFormDataPart(fileName, fileNameReal, RequestBody.create(MEDIA_TYPE_PNG, new File(filePath)));
                }
            }
            else if(entry.getValue() instanceof String){
                String filePath = (String)entry.getValue();
                String fileNameReal = filePath.substring(filePath.lastIndexOf(File.separator) + 1);
                Log.d(TAG, fileName + " ： " + entry.getKey() + " : " + entry.getValue());
                builder.addFormDataPart(fileName, fileNameReal, RequestBody.create(MEDIA_TYPE_PNG, new File((String)entry.getValue())));
            }

        }

        RequestBody requestBody = builder.build();
        RequestBody body = ProgressHelper.buildProgressRequestBody(requestBody, requestCallback);
        Request request = new Request.Builder()
                .tag(CALL_TAG_FORM_CANCELABLE)
                .url(this.config.getFullUrl())
                .post(body)
                .build();

        Call call = client.newCall(request);
        requestCallback.onPreExecute();

        Response response = null;
        try {
            response = call.execute();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("OkHttpCore上传文件出错", "上传出错");
        }

        OkHttpCore.handleResponse(response, requestCallback);
    }

    /**
     * Takes the JSON from the caller instead of the config; a null json throws
     * IllegalStateException after ProgressHelper has already been called and before any part is
     * built. All files go under "images".
     */
    public Call doProgressPostWithFiles(final RequestCallback<?> requestCallback, String json, Map<String, Object> mapFilePaths) throws IllegalStateException{

        ProgressHelper.addResponseNetworkInterceptors(client, requestCallback);
        if(json == null){
            throw new IllegalStateException("The json data can't be null.");
        }
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MEDIA_TYPE_FORM)
                .addFormDataPart("jsonData", json);
        for (Map.Entry<String, Object> entry : mapFilePaths.entrySet()) {
            String fileName = null;
            if(entry.getValue() instanceof List) {
                List<String> filePaths = (List<String>)entry.getValue();
                for (String filePath : filePaths) {
                    fileName = filePath.substring(filePath.lastIndexOf(File.separator) + 1);
                    Log.d(TAG, "iamges ： " + entry.getKey() + " : " + entry.getValue());
                    builder.addFormDataPart("images", fileName, RequestBody.create(MEDIA_TYPE_PNG, new File(filePath)));
                }
            }
            else if(entry.getValue() instanceof String){
                String filePath = (String)entry.getValue();
                fileName = filePath.substring(filePath.lastIndexOf(File.separator) + 1);
                Log.d(TAG, "iamges ： " + entry.getKey() + " : " + entry.getValue());
                builder.addFormDataPart("images", fileName, RequestBody.create(MEDIA_TYPE_PNG, new File((String)entry.getValue())));
            }

        }

        RequestBody requestBody = builder.build();
        RequestBody body = ProgressHelper.buildProgressRequestBody(requestBody, requestCallback);
        Request request = new Request.Builder()
                .tag(CALL_TAG_FORM_CANCELABLE)
                .url(this.config.getFullUrl())
                .post(body)
                .build();
        Call call = client.newCall(request);
        call.enqueue(requestCallback);
        requestCallback.onPreExecute();
        return call;
    }

    
    /**
     * Success means a non-null response with a 2xx code; the callback's parser then builds the
     * result, and a null result or any parser exception becomes onUIFailure with the IOException
     * "Fail to parse response!", while the original exception is dropped.
     */
    public static <T> void handleResponse(Response response, RequestCallback<T> requestCallback) {
        if(response != null && response.isSuccessful()){
            Headers headers = response.headers();
            for (String headerName : headers.names()){
                Log.d(TAG, "response : " + headerName + " - " + headers.get(headerName));
            }
            try {
                T res = requestCallback.getParser().parse(response);
                if( res != null) {
                    Log.d(TAG, "response success : " + response.code());
                    requestCallback.onUISuccess(res);
                }
                else {
                    IOException exception = new IOException("Fail to parse response!");
                    Log.d(TAG, "response parse failed : " + response.code());
                    requestCallback.onUIFailure(null, exception);
                }
            } catch (Exception e) {
                IOException exception = new IOException("Fail to parse response!");
                Log.d(TAG, "response parse failed : " + response.code());
                requestCallback.onUIFailure(null, exception);
            }
        }
        else{
            // response is null when the call itself failed
            int code = response != null ? response.code() : -1;
            // On the failure path the body is closed here, since no parser reads it, which
            // releases the connection. Example: a 404 becomes "Response error! , code : 404", and
            // a null response becomes code -1.
            if (response != null && response.body() != null) {
                response.body().close();
            }
            IOException exception = new IOException("Response error! , code : " + code);
            Log.d(TAG, "response parse failed : " + code);
            // The first onUIFailure argument is always null here, so callbacks cannot rely on
            // getting a Call from this path.
            requestCallback.onUIFailure(null, exception);
        }
    }

    /**
     * Cancelling an enqueued OkHttp call makes it end through the callback's onFailure with an
     * IOException instead of a response; returns this for chaining.
     */
    public OkHttpCore cancelRequestCall(Call call) {

        call.cancel();
        return this;
    }

    /**同一属性的多个文件上传，一对多*/
    public  Call doPostWithFilesForMultiGroup2(RequestCallback requestCallback, Map<String, List<Map<Integer, List<String>>>> mapFilePaths) {

        String json = this.config.buildPostJsonData();

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MEDIA_TYPE_FORM)
                .addFormDataPart("jsonData", json);

        //逻辑格式：name->index->files
        for (Map.Entry<String, List<Map<Integer, List<String>>>> entry : mapFilePaths.entrySet()) {

            // The map key is both the part name and the selector for the file-name prefix below.
            String fileName = entry.getKey();
            List<Map<Integer, List<String>>> maps = entry.getValue();

            for(Map<Integer,List<String>> map : maps){
                for (Map.Entry<Integer, List<String>> entry2 : map.entrySet()){
                    Integer index = entry2.getKey();
                    List<String> filePaths = entry2.getValue();
                    LoggerUtils.d(TAG, "file list : " + filePaths);
                    for(int j=0;j<filePaths.size();j++){
                        String filePath = filePaths.get(j);

                        String fileNamePrefix = null;
                        // Only these seven keys are accepted; any other key throws
                        // IllegalArgumentException out of the loop before enqueue, so nothing is
                        // sent. A key whose lists hold no files never reaches this check and does
                        // not throw.
                        if("shopFiles".equals(fileName)){
                            fileNamePrefix = "shop";
                        } else if("housesFiles".equals(fileName)) {
                            fileNamePrefix = "houses";
                        }else if("carsFiles".equals(fileName)) {
                            fileNamePrefix = "cars";
                        }else if("assetsFiles".equals(fileName)) {
                            fileNamePrefix = "assets";
                        }else if("revenueFiles".equals(fileName)) {
                            fileNamePrefix = "revenue";
                        }else if("drivingLicenceImgs".equals(fileName)) {
                            fileNamePrefix = "drivingLicence";
                        }else if("registerLicenceImgs".equals(fileName)){
                            fileNamePrefix = "registerLicence";
                        }else{
                            throw new IllegalArgumentException("upload file type error");
                        }


                        // Example: key "carsFiles", index 3 and path "/d/img.png" give the part
                        // name "carsFiles" with file name "cars3_img.png".
                        String fileNameNew = fileNamePrefix + index + "_" + filePath.substring(filePath.lastIndexOf(File.separator) + 1);
                        LoggerUtils.d(TAG, "upload item :  " +
                                "name : " + fileName + " , " +
                                        "index : " + index + " , " +
                                        "file path : " + filePath + " , " +
                                        "fileNameNew : " +fileNameNew  );

                        builder.addFormDataPart(fileName, fileNameNew, RequestBody.create(MEDIA_TYPE_PNG, new File(filePath)));
                    }
                }
            }
        }

        RequestBody requestBody = builder.build();
        Request request = new Request.Builder()
                .tag(CALL_TAG_FORM_CANCELABLE)
                .url(this.config.getFullUrl())
                .post(requestBody)
                .build();

        // The count is static, so it counts calls to this method across all instances and is used
        // only for the log line.
        count++;
        LoggerUtils.d(TAG, "enqueue count : " + count);

        Call call = client.newCall(request);
        call.enqueue(requestCallback);
        requestCallback.onPreExecute();
        return call;
    }

    /**
     * Only doPostWithFilesForMultiGroup2 changes or reads it; it starts at 0 when the class loads
     * and is never reset.
     */
    private static int count = 0;
}
