package com.ralsavan.country.framework.rx;

import android.content.Context;

import com.ralsavan.country.framework.util.LoggerUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import rx.Subscriber;

/**
 * Base subscriber of the app's requests. It serves both RxJava 2 (as an Observer, for the
 * services) and RxJava 1 (as a Subscriber, for RxUseCase); subclasses write onNext and override
 * the other hooks as needed.
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> implements Observer<T> {

    private static final String TAG = "BaseSubscriber";

    protected Context mContext;
    protected Disposable mDisposable;

    public BaseSubscriber(Context context) {
        mContext = context;
    }

    /** RxJava 2: the subscription started; the disposable cancels it. */
    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;
    }

    /** RxJava 1: the subscription started (RxUseCase calls it). */
    public void onSubscribe() {
    }

    /** RxJava 1: the subscription was cancelled (RxUseCase calls it). */
    public void onUnsubscribe() {
    }

    /** RxJava 1: the sequence ended, with or without error (RxUseCase calls it). */
    public void onTerminate() {
    }

    @Override
    public void onError(Throwable e) {
        LoggerUtils.e(TAG, "onError : " + e);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onCompleted() {
        onComplete();
    }

    /** Cancels the RxJava 2 subscription, if any. */
    public void dispose() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
