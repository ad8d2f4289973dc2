package com.ralsavan.country.framework.executor;

/**
 * Runs tasks off the main thread.
 */
public interface SubThreadExecutor {

    void run(Runnable task);
}
