package com.ralsavan.country.framework.http.parser;

import okhttp3.Response;

/**
 * Turns an OkHttp response into the result of a request; RequestCallback calls it on the
 * worker thread and treats a null result or an exception as a parse failure.
 */
public interface Parser<T> {

    T parse(Response response) throws Exception;
}
