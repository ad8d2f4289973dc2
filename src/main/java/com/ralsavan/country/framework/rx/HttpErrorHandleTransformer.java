package com.ralsavan.country.framework.rx;

import com.google.gson.JsonParseException;
import com.ralsavan.country.framework.exception.ServerHttpException;
import com.ralsavan.country.framework.exception.ServerJsonSyntaxException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;
import retrofit2.HttpException;

/**
 * Turns the failures of a request into the app's exceptions: an HTTP error status becomes
 * ServerHttpException and unreadable JSON ServerJsonSyntaxException (both server errors);
 * network failures pass as they are.
 */
public class HttpErrorHandleTransformer<T> implements ObservableTransformer<T, T> {

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
            @Override
            public ObservableSource<? extends T> apply(Throwable throwable) {
                return Observable.error(transform(throwable));
            }
        });
    }

    static Throwable transform(Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException e = (HttpException) throwable;
            return new ServerHttpException("Server error : HTTP " + e.code(), e);
        }
        if (throwable instanceof JsonParseException) {
            return new ServerJsonSyntaxException(throwable);
        }
        return throwable;
    }
}
