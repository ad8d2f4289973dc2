package com.ralsavan.country.parser;

import com.ralsavan.country.framework.http.parser.Parser;

import java.io.InputStream;

import okhttp3.Response;

/**
 * Hands over the reply body as a stream (used for downloads such as images). The stream stays
 * open; the receiver reads and closes it.
 */
public class InputStreamParser implements Parser<InputStream> {

    @Override
    public InputStream parse(Response response) {
        return response.body().byteStream();
    }
}
