/*
 * Runs background tasks on one shared thread pool, built once by a lazily created instance that
 * getInstance guards with a lock.
 */
package com.ralsavan.country.framework.executor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 功能：多线程操作executor实现类
 */

public class SubThreadExecutorImp implements SubThreadExecutor {

    private static final int CORE_POOL_SIZE = 3;
    private static final int MAX_POOL_SIZE = 5;
    private static final int KEEP_ALIVE_TIME = 120;
    private static final TimeUnit TIME_UNIT = TimeUnit.SECONDS;
    /**
     * With this unbounded queue the pool only grows past the core size when a queue offer fails,
     * which never happens, so at most three threads run and further tasks wait.
     */
    private static final BlockingQueue<Runnable> WORK_QUEUE = new LinkedBlockingQueue<>();

    private static SubThreadExecutorImp subThreadExecutorImp;
    private ThreadPoolExecutor threadPoolExecutor;
    private static Object obj = new Object();

    private SubThreadExecutorImp() {
        if (threadPoolExecutor == null) {
            this.threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME, TIME_UNIT, WORK_QUEUE);
        }
    }

    public static SubThreadExecutorImp getInstance() {
        // Every call takes the lock, even after the instance exists.
        synchronized (obj) {
            if (subThreadExecutorImp == null) {
                subThreadExecutorImp = new SubThreadExecutorImp();
            }
        }
        return subThreadExecutorImp;
    }

    /**
     * 线程池执行任务
     */
    @Override
    public void run(Runnable task) {
        if (task != null) {
            // submit wraps the task in a Future that is discarded, so an exception from the task
            // is held there and never reaches the uncaught-exception handler; null tasks are
            // silently dropped.
            threadPoolExecutor.submit(task);
        }
    }
}
