/*
 * Installs itself as the process-wide default uncaught-exception handler and hands each crash
 * first to every registered listener, then either to the handler that was in place before or, if
 * handleUncaughtException returns true, ends the process. The single instance comes from a holder
 * class that is initialised on the first getInstance call. init must run before any crash, because
 * uncaughtException calls the handler captured there directly.
 */
package com.ralsavan.country.framework.exception;

import android.content.Context;
import android.os.Process;
import android.os.SystemClock;

import com.ralsavan.country.framework.util.LoggerUtils;

import java.lang.Thread.UncaughtExceptionHandler;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：程序崩溃异常处理类
 */

public class CrashHandler implements UncaughtExceptionHandler {

    private Context mContext;
    private UncaughtExceptionHandler mDefaultUncaughtExceptionHandler;

    private List<OnCrachHandleListener> mHandleCrashListenerList = new ArrayList<>();

    private String LOG_TAG = CrashHandler.class.getSimpleName();
    protected LoggerUtils mLog = LoggerUtils.newInstance(LOG_TAG);

    private CrashHandler() {
    }

    public void init(Context context) {
        mContext = context;
        // The previous default is saved before being replaced so crashes can still be passed on; a
        // second init call would save this handler itself, making delegation call back into it.
        mDefaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * The runtime initialises this nested class only once, on first access, so every caller of
     * getInstance gets the same object.
     */
    private static class CrashHandlerHolder {
        public static CrashHandler INSTANCE = new CrashHandler();
    }

    public static CrashHandler getInstance() {
        return CrashHandlerHolder.INSTANCE;
    }

    @Override
    public void uncaughtException(Thread t, Throwable ex) {
        LoggerUtils.d("CrashHandler caught the exception --> thread id : " + t.getId(), " , thread name : " + t.getName() + "\n exception message : " + ex.getMessage());
        //将异常信息传递给外部对应的处理接口
        if (mHandleCrashListenerList != null) {
            mLog.d("Crash handler listeners handle the exception too");
            // Listeners run on the crashing thread in registration order; an exception thrown by
            // one skips the remaining listeners and the handling below.
            for (OnCrachHandleListener crashHandler : mHandleCrashListenerList) {
                crashHandler.handleCrashException(t, ex);
            }
        }

        // As written, handleUncaughtException returns false, so this branch passes the crash to
        // the handler saved in init.
        if (!handleUncaughtException(t, ex)) {
            mLog.d("CrashHandler did't handle the exception and let default UncaughtExceptionHandler handle it.");
            mDefaultUncaughtExceptionHandler.uncaughtException(t, ex);
        } else {
            mLog.d("CrashHandler handled the exception and application exit.");
            // The one-second pause gives the log output time before the process is killed, and
            // System.exit follows in case killProcess has not ended it.
            SystemClock.sleep(1000);
            mHandleCrashListenerList.clear();
            //退出apk进程
            Process.killProcess(Process.myPid());
            System.exit(1);
        }

    }

    public List<OnCrachHandleListener> getmHandleCrashListenerList() {
        return this.mHandleCrashListenerList;
    }

    /**
     * Appends rather than replaces, so each call adds another listener and repeated registrations
     * of one listener are all kept.
     */
    public void setmHandleCrashListener(OnCrachHandleListener mHandleCrashListener) {
        this.mHandleCrashListenerList.add(mHandleCrashListener);
    }

    /**
     * Returning true claims the crash and terminates the process; returning false forwards it to
     * the previous handler.
     */
    protected boolean handleUncaughtException(Thread thread, Throwable ex) {
        // 自定义异常处理
        return false;
    }

    public interface OnCrachHandleListener {
        void handleCrashException(Thread thread, Throwable throwable);
    }
}
