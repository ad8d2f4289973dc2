/*
 * Hands out two process-wide thread pools, each created on first request: a download pool with
 * three threads and a short pool with two. Both getters are synchronized on the class, so two
 * threads asking at the same moment still share one proxy. A proxy builds its ThreadPoolExecutor
 * only on the first execute, and builds a new one if the old one was shut down, so shutdown does
 * not end the proxy for good. cancel can take out only tasks still waiting in the queue.
 */
package com.ralsavan.country.framework.executor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Shared thread pools: a download pool for long transfers and a short pool for quick tasks.
 */
public class ThreadManager {

    private static ThreadPoolProxy sDownloadPool;
    private static ThreadPoolProxy sShortPool;

    public static synchronized ThreadPoolProxy getDownloadPool() {
        if (sDownloadPool == null) {
            // Core and maximum sizes are equal, so at most three tasks run at once and extra tasks
            // wait in the unbounded queue.
            sDownloadPool = new ThreadPoolProxy(3, 3, 5000L);
        }
        return sDownloadPool;
    }

    public static synchronized ThreadPoolProxy getShortPool() {
        if (sShortPool == null) {
            sShortPool = new ThreadPoolProxy(2, 2, 5000L);
        }
        return sShortPool;
    }

    /**
     * A thread pool created on first use.
     */
    public static class ThreadPoolProxy {
        private ThreadPoolExecutor mPool;
        private final int mCorePoolSize;
        private final int mMaximumPoolSize;
        private final long mKeepAliveTime;

        private ThreadPoolProxy(int corePoolSize, int maximumPoolSize, long keepAliveTime) {
            mCorePoolSize = corePoolSize;
            mMaximumPoolSize = maximumPoolSize;
            mKeepAliveTime = keepAliveTime;
        }

        public synchronized void execute(Runnable run) {
            if (run == null) {
                return;
            }
            // A shut-down executor refuses tasks, so a fresh one with the same sizes replaces it
            // here.
            if (mPool == null || mPool.isShutdown()) {
                mPool = new ThreadPoolExecutor(mCorePoolSize, mMaximumPoolSize, mKeepAliveTime,
                        TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
            }
            mPool.execute(run);
        }

        /** Removes the task when it has not started yet. */
        public synchronized void cancel(Runnable run) {
            // Only a task still waiting in the queue can be removed; one already running keeps
            // going, and nothing is done once shutdown has begun.
            if (mPool != null && !mPool.isShutdown() && !mPool.isTerminating()) {
                mPool.getQueue().remove(run);
            }
        }

        public synchronized void shutdown() {
            if (mPool != null) {
                mPool.shutdown();
            }
        }
    }
}
