/*
 * Assembles the request envelope for the app's JSON API: a header map of client fields, a call
 * time and an MD5 token over the key, method name and that time, plus an optional body map, both
 * nested into postData. setMethod should come first, since the token, the interfaceName header and
 * getFullUrl all use the method name. buildPostJsonData serialises with FastJson and buildJsonData
 * with Gson. Entries accumulate across builds until reset replaces the maps.
 */
package com.ralsavan.country.framework.http;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.util.AppVersionUtils;
import com.ralsavan.country.framework.util.FastJsonUtils;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.MD5Util;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

public class OkHttpConfig {

    /**
     * Holds the JSON string produced by the latest buildPostJsonData call.
     */
    private String converted;
    private String method;
    private String fullUrl;
    private Map<String, Object> postData;

    //http header
    private Map<String, Object> header;

    //http body
    private Map<String, Object> body;

    private static final String TAG = "OkHttpConfig";

    public static final String HTTP_HEADER = "header";
    public static final String HTTP_BODY = "body";

    /**
     * When false, createHeader adds three extra header fields.
     */
    private boolean isSimpleHeader=true;

    public String getConverted() {
        return converted;
    }

    public void setConverted(String converted) {
        this.converted = converted;
    }

    public void putHeader(String key, Object value) {
        if (header == null) {
            header = new HashMap<>();
        }
        header.put(key, value);
    }

    public void putBody(String key, Object value) {
        if (body == null) {
            body = new HashMap<>();
        }
        body.put(key, value);
    }

    /**
     * Chosen for HashMap arguments; the last assignment wins, so the caller's map itself is
     * stored, as in the Map overload.
     */
    public void setPostData(HashMap<String, Object> postData) {
        this.postData = null;
        this.postData = new HashMap<>();
        this.postData = postData;
    }

    /**
     * Adds a top-level entry beside the header and body entries that the build methods insert.
     */
    public void addPostData(String key, Object date) {
        if (this.postData == null) {
            this.postData = new HashMap<>();
        }
        this.postData.put(key, date);
    }

    public String getMethod() {
        return this.method;
    }

    public String getFullUrl() {
        // Without fullUrl the base constant is returned without the method; otherwise they are
        // concatenated, e.g. "base/" and "login" give "base/login".
        return this.fullUrl == null ? InterfaceConstants.TOAFRICA_API_URL_B2C : (this.fullUrl + this.method);
    }

    /**
     * Fresh empty maps replace the old ones instead of clearing them, so maps obtained earlier
     * through the getters keep their contents.
     */
    public void reset() {
        setFullUrl(null);
        setMethod(null);
        this.postData = new HashMap<>();
        this.header = new HashMap<>();
        this.body = new HashMap<>();
    }

    /**
     * Each call regenerates the header with a new callTime and token and overwrites the header and
     * body entries already in postData.
     */
    public String buildPostJsonData() {
        createHeader();
        createBody();
        addPostData(HTTP_HEADER, this.header);
        // The body key is added only when the body map has entries; an empty or null body leaves
        // any earlier body entry in place.
        if (this.body != null && this.body.size() > 0) {
            addPostData(HTTP_BODY, this.body);
        }
        this.converted = FastJsonUtils.convertDataToJsonString(postData);
        return this.converted;
    }

    public Map<String, Object> buildObjectData(){
        createHeader();
        createBody();
        addPostData(HTTP_HEADER, this.header);
        if (this.body != null && this.body.size() > 0) {
            addPostData(HTTP_BODY, this.body);
        }
        return this.postData;
    }

    public String buildJsonData(){
        // Goes through buildObjectData, so each call also regenerates the header before
        // serialising with Gson.
        return GsonUtils.fromJsonObjectToJsonString(buildObjectData());
    }

    private void createBody() {
        // 基类默认没有body数据
    }

    public void setSimpleHeader(boolean simpleHeader) {
        isSimpleHeader = simpleHeader;
    }

    private void createHeader() {
        // The same time value is sent as callTime and hashed into the token, so the two always
        // match within one build.
        long time = System.currentTimeMillis();
        putHeader("osType", "android");
        putHeader("packageName", "com.ralsavan.country");
        putHeader("appKey", "YOUR_APP_KEY");
        putHeader("versionCode", AppVersionUtils.getAppVersionCode(FrameApplication.getInstance()));
        putHeader("callTime", time);
        // Before setMethod, getMethod returns null and string concatenation puts the text "null"
        // into the hashed input.
        putHeader("token", MD5Util.MD5("YOUR_APP_KEY" + getMethod() + time));
        putHeader("languageCode", SharedPreferencesUtils.getCurrentLanguageCode());
        if(!isSimpleHeader){
            //增强Header,除了最基本要求的Header信息外,添加一些细节性的Header信息,如dataType等
            putHeader("dataType", "json");
            putHeader("appPackageName", AppVersionUtils.getAppPackageName(FrameApplication.getInstance()));
            putHeader("appVersion", AppVersionUtils.getAppVersionName(FrameApplication.getInstance()));
        }
    }

    public void setFullUrl(String fullUrl) {
        this.fullUrl = fullUrl;
    }

    public void setMethod(String method) {
        this.method = method;
        // reset calls this with null and then replaces the header map, so the null interfaceName
        // entry does not survive.
        putHeader("interfaceName", method);
    }

    public Map<String, Object> getPostData() {
        return postData;
    }

    public void setPostData(Map<String, Object> postData) {
        this.postData = postData;
    }

    public Map<String, Object> getBody() {
        return body;
    }

    public void setBody(Map<String, Object> body) {
        this.body = body;
    }

    public Map<String, Object> getHeader() {
        return header;
    }

    public void setHeader(Map<String, Object> header) {
        this.header = header;
    }
}
