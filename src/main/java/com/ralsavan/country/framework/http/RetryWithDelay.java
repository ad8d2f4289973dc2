/*
 * For each error that the retried Observable emits, it either waits on a timer, which makes
 * retryWhen subscribe again, or gives up with that error. retryCount lives in the instance and is
 * never reset, so every chain using one instance draws on the same budget.
 */
package com.ralsavan.country.framework.http;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * For retryWhen: retries a failed request up to maxRetries times, waiting retryDelayMillis
 * before each retry, then passes the last error on.
 */
public class RetryWithDelay implements Function<Observable<? extends Throwable>, ObservableSource<?>> {

    private final int maxRetries;
    private final int retryDelayMillis;
    private int retryCount;

    public RetryWithDelay(int maxRetries, int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public ObservableSource<?> apply(Observable<? extends Throwable> attempts) {
        return attempts.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Throwable throwable) {
                // The pre-increment counts this error before the check: with maxRetries 2, errors
                // one and two wait, error three fails; with maxRetries 0 there is never a retry.
                if (++retryCount <= maxRetries) {
                    return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }
}
