/*
 * Runs a use case and delivers its callback on the main thread. Both execute and executeOnUI store
 * the request values and a UiCallbackWrapper on the use case, then call onPreExecute on the main
 * thread before the work. execute hands the work to SubThreadExecutorImp, while executeOnUI runs
 * it in place. The use case reports through the wrapper, which sends onSuccess or onError, each
 * followed by onPostExecute, back through runOnMain.
 */
package com.ralsavan.country.framework.usecase;

import android.os.Handler;
import android.os.Looper;

import com.ralsavan.country.framework.executor.SubThreadExecutorImp;

/**
 * Runs use cases: execute runs one off the main thread and hands its result back on the main
 * thread; executeOnUI runs it on the main thread.
 */
public class UseCaseHandler {

    private static UseCaseHandler INSTANCE;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Created lazily on the first call; synchronized so two threads cannot create two instances.
     */
    public static synchronized UseCaseHandler getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new UseCaseHandler();
        }
        return INSTANCE;
    }

    public <T extends UseCase.RequestValue, R extends UseCase.ResponseValue> void execute(
            final UseCase<T, R> useCase, T values, UseCase.UseCaseCallback<R> callback) {
        // The values and callback are kept on the use case itself, so starting it again before it
        // reports replaces what the running call reads.
        useCase.setRequestValues(values);
        final UiCallbackWrapper<R> wrapper = new UiCallbackWrapper<>(callback, this);
        useCase.setUseCaseCallback(wrapper);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                wrapper.preExecute();
                SubThreadExecutorImp.getInstance().run(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            useCase.run();
                        } catch (Exception e) {
                            wrapper.onError(e);
                        }
                    }
                });
            }
        });
    }

    public <T extends UseCase.RequestValue, R extends UseCase.ResponseValue> void executeOnUI(
            final UseCase<T, R> useCase, T values, UseCase.UseCaseCallback<R> callback) {
        useCase.setRequestValues(values);
        final UiCallbackWrapper<R> wrapper = new UiCallbackWrapper<>(callback, this);
        useCase.setUseCaseCallback(wrapper);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                wrapper.preExecute();
                try {
                    useCase.run();
                } catch (Exception e) {
                    wrapper.onError(e);
                }
            }
        });
    }

    void runOnMain(Runnable task) {
        // On the main thread the task runs before this returns; from any other thread it is queued
        // on the main looper. So when executeOnUI is called on the main thread, the whole use case
        // runs inside the call.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mHandler.post(task);
        }
    }

    /**
     * Passes the results to the caller's callback on the main thread, followed by onPostExecute.
     */
    private static final class UiCallbackWrapper<V> implements UseCase.UseCaseCallback<V> {
        private final UseCase.UseCaseCallback<V> mCallback;
        private final UseCaseHandler mUseCaseHandler;

        UiCallbackWrapper(UseCase.UseCaseCallback<V> callback, UseCaseHandler useCaseHandler) {
            mCallback = callback;
            mUseCaseHandler = useCaseHandler;
        }

        void preExecute() {
            if (mCallback != null) {
                mCallback.onPreExecute();
            }
        }

        @Override
        public void onSuccess(final V response) {
            mUseCaseHandler.runOnMain(new Runnable() {
                @Override
                public void run() {
                    // With a null callback the work still runs and its result is dropped.
                    if (mCallback != null) {
                        mCallback.onSuccess(response);
                        mCallback.onPostExecute();
                    }
                }
            });
        }

        @Override
        public void onError(final Exception e) {
            mUseCaseHandler.runOnMain(new Runnable() {
                @Override
                public void run() {
                    if (mCallback != null) {
                        mCallback.onError(e);
                        mCallback.onPostExecute();
                    }
                }
            });
        }
    }
}
