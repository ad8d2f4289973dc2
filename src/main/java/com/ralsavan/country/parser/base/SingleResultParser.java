package com.ralsavan.country.parser.base;

import com.ralsavan.country.framework.http.parser.Parser;

import okhttp3.Response;

/**
 * Parser for a reply that carries one result: the body is read once as text and handed to
 * {@link #parseResult(String)}, which maps it onto the result bean. Whatever parseResult throws
 * reaches the RequestCallback, which reports it as a parse failure; a null result is one too.
 *
 * @param <T> the result bean
 */
public abstract class SingleResultParser<T> implements Parser<T> {

    @Override
    public T parse(Response response) throws Exception {
        // string() reads and closes the body, so it is read exactly once here.
        String resultData = response.body().string();
        return parseResult(resultData);
    }

    /**
     * Maps the reply text onto the result bean.
     *
     * @param resultData the whole reply body
     * @return the result bean; null counts as a parse failure
     */
    public abstract T parseResult(String resultData) throws Exception;
}
