/*
 * Base for RxJava 1 use cases. A subclass supplies one Observable through buildDefaultObservable,
 * which is built lazily and then reused by every execute call. Each execute composes that
 * observable with a transformer, subscribes, and hands the resulting Subscription to a shared
 * CompositeSubscription. By default the transformer runs the source on the io scheduler and
 * delivers results on the Android main thread. Calling unsubscribe clears that composite, which
 * ends all running executions and leaves the use case ready for new ones.
 */
package com.ralsavan.country.framework.usecase;

import androidx.annotation.NonNull;

import com.ralsavan.country.framework.rx.BaseSubscriber;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 基于RxJava的UseCase。
 * 子类重写buildDefaultObservable()提供默认的被观察者事件序列。
 *
 * 基于RxJava的特性，我们可以在业务需要或简化代码的情况下
 * 使用Observable的compose操作符获取个性化的Observable进行订阅(PS:这里不会直接用到execute方法，而是直接getDefaultObservable())。
 * 此处大概解释一下compose操作符：单说lift操作符的话，他是在原始的钩子函数调用时处理数据或产生影响，所以他是返回单一对象，
 * 不具备调用execute（）方法Observable.subscribe操作符被调用时钩子函数通知（比方说subscriber的onNext）的能力。
 * compose的话则是更像一个组合操作，在生成obrservable时进行操作，所以可以组合在它的钩子函数上做处理。
 * 所以想组合llift，deley，retry，repeat之类的Observable专属操作方法与Observable自身方法调用的话，可以使用compose进行穿插调用。
 */
public abstract class RxUseCase<R> {
    /**
     * Holds the result of buildDefaultObservable; once it is non-null it is never rebuilt.
     */
    private Observable<R> useCaseObservable;
    @NonNull
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    public Observable<R> getDefaultObservable() {
        // The outer check skips locking after the first build. The inner check, under the lock,
        // stops two threads from both building.
        if (useCaseObservable == null) {
            synchronized (this) {
                if (useCaseObservable == null) {
                    useCaseObservable = buildDefaultObservable();
                }
            }
        }
        return useCaseObservable;
    }

    public void execute(BaseSubscriber<R> baseSingleSubscriber) {
        execute(baseSingleSubscriber, null);
    }

    public void execute(BaseSubscriber<R> baseSingleSubscriber, Observable.Transformer<R, R> transformer) {
        // With the default buildDefaultObservable returning null, every execute overload throws
        // here.
        if (getDefaultObservable() == null) {
            throw new IllegalStateException("Default Data Observable can't be null.");
        }

        if (transformer == null) {
            transformer = new Observable.Transformer<R, R>() {
                @Override
                public Observable<R> call(Observable<R> observable) {
                    return observable
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                }
            };
        }

        // Putting subscribeOn(main thread) after doOnSubscribe makes the onSubscribe hook run on
        // the main thread. The earlier subscribeOn inside the transformer still decides where the
        // source runs. doOnTerminate fires on either completion or error, before the subscriber
        // sees it.
        addSubscription(getDefaultObservable()
                .compose(transformer)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        baseSingleSubscriber.onSubscribe();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        baseSingleSubscriber.onUnsubscribe();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        baseSingleSubscriber.onTerminate();
                    }
                })
                .subscribe(baseSingleSubscriber));
    }

    /**
     * 执行在getDefaultObservable中配置的被观察者事件序列
     *
     * @param subscriber 订阅者，并传递到execute中
     */
    public void execute(Subscriber<R> subscriber) {
        execute(subscriber, null);
    }

    /**
     * Same as the BaseSubscriber overload but without the lifecycle hooks. A transformer passed in
     * replaces the default scheduling entirely, so it must choose threads itself.
     */
    public void execute(Subscriber<R> subscriber, Observable.Transformer<R, R> transformer) {
        if (getDefaultObservable() == null) {
            throw new IllegalStateException("Default Data Observable can't be null.");
        }

        if (transformer == null) {
            transformer = new Observable.Transformer<R, R>() {
                @Override
                public Observable<R> call(Observable<R> observable) {
                    return observable
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                }
            };
        }

        addSubscription(getDefaultObservable()
                .compose(transformer)
                .subscribe(subscriber));
    }

    /**
     * 一些特殊场景条件性取消订阅策略下，
     * 我们在单个的usecase中处理了很多cancel条件，这时候可能会因为本身compositeSubscription托管问题导致cancel时某个subscription没有及时删除。
     * 所以当业务控制中取消订阅时，只要把改变后的subscription通过addSubscription交回给usecase托管即可。
     *
     * @param s 需要托管的subscription，为null时忽略
     */
    public void addSubscription(Subscription s) {
        if (s != null) {
            compositeSubscription.add(s);
        }
    }

    public void unsubscribe() {
        if (compositeSubscription != null) {
            // clear unsubscribes every held subscription. Unlike unsubscribing the composite
            // itself, it leaves the composite able to accept new ones, so later execute calls
            // still work.
            compositeSubscription.clear();
        }
    }

    public CompositeSubscription getCompositeSubscription() {
        return compositeSubscription;
    }

    /**
     * Subclasses override this to supply the event sequence. getDefaultObservable calls it once
     * per instance, or again on each call while it keeps returning null.
     */
    protected Observable<R> buildDefaultObservable() {
        return null;
    }

}
