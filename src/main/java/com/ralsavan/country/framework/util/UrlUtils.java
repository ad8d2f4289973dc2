package com.ralsavan.country.framework.util;

/**
 * Joins address parts: paths start with a slash, base addresses end with one.
 */
public class UrlUtils {

    public static String startWithSlash(String path) {
        if (path == null) {
            return "/";
        }
        return path.startsWith("/") ? path : "/" + path;
    }

    public static String endWithSlash(String url) {
        if (url == null) {
            return "/";
        }
        return url.endsWith("/") ? url : url + "/";
    }
}
