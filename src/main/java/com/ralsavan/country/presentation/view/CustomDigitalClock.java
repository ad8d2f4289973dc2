/*
 * Counts down to endTime and shows the remaining days, hours, minutes and seconds in place of the
 * wall time. On attach it runs a ticker right away, and the ticker then reposts itself on each
 * whole second of uptime. Each tick calls remainFiveMinutes when 300 seconds remain and shows the
 * countdown. At zero it shows "00:00:00", stops itself through onDetachedFromWindow and calls
 * timeEnd. A settings observer keeps a 12- or 24-hour pattern in mFormat. It is registered at
 * construction and registered again on attach if a detach removed it.
 */
package com.ralsavan.country.presentation.view;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.DigitalClock;

import java.util.Calendar;

/**
 * 自定义DigitalClock,
 * 增加接口回调方法，在剩余5分钟时，和所设定时间结束时通知调用者
 */
public class CustomDigitalClock extends DigitalClock {
    private Runnable mTicker;
    private Handler mHandler;

    /**
     * onDetachedFromWindow sets this, and each tick checks it first, so a tick already queued does
     * nothing.
     */
    private boolean mTickerStopped = false;//停止标签

    /**
     * Epoch milliseconds, compared with System.currentTimeMillis.
     */
    private long endTime;//依照终止时间

    Calendar mCalendar;

    private static final String m12 = "h:mm aa";
    private static final String m24 = "k:mm";
    private FormatChangeObserver mFormatChangeObserver;
    private boolean mObserverRegistered;

    private ClockListener mClockListener;

    private String mFormat;//时间格式化

    public CustomDigitalClock(Context context) {
        super(context);
        initClock(context);
    }

    public CustomDigitalClock(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClock(context);
    }

    private void initClock(Context context) {
        if (mCalendar == null) {
            mCalendar = Calendar.getInstance();
        }

        mFormatChangeObserver = new FormatChangeObserver();
        getContext().getContentResolver().registerContentObserver(
                Settings.System.CONTENT_URI, true, mFormatChangeObserver);
        mObserverRegistered = true;

        setFormat();
    }

    @Override
    protected void onAttachedToWindow() {
        // Cleared so that attaching the view again restarts the countdown.
        mTickerStopped = false;
        super.onAttachedToWindow();
        if (!mObserverRegistered) {
            getContext().getContentResolver().registerContentObserver(
                    Settings.System.CONTENT_URI, true, mFormatChangeObserver);
            mObserverRegistered = true;
            setFormat();
        }
        mHandler = new Handler();

        //mTicker每秒执行一次
        mTicker = new Runnable() {
            public void run() {
                if (mTickerStopped) return;

                long curTime = System.currentTimeMillis();
                // Compares whole seconds. With endTime 1,000,000,000 ms, this fires on the tick
                // where curTime/1000 is 999,700.
                if (curTime / 1000 == endTime / 1000 - 300) {//当结束倒数前5分钟，回调通知
                    if (mClockListener != null) {
                        mClockListener.remainFiveMinutes();
                    }
                }

                // Division truncates toward zero. For example, 1,500 ms gives 1, while both 999
                // and -500 ms give 0, so the zero branch covers the last partial second.
                long leftTimes = (endTime - curTime) / 1000;  //剩余时差

                if (leftTimes == 0) {//剩余时间为0时，停止计时，并回调
                    try {
                        setText("00:00:00");//将剩余时间显示设置为0
                        // This sets the stop flag, removes pending callbacks and unregisters the
                        // observer. The tick posted below still runs, but it returns at the flag
                        // check.
                        onDetachedFromWindow();//停止循环

                        // Any exception from this block is caught and printed, including one when
                        // no listener is set, so the next tick is still posted.
                        mClockListener.timeEnd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (leftTimes < 0) {
                    setText("00:00:00");
                } else {
                    setText(dealTime(leftTimes));//显示剩余时间
                }

                invalidate();                    //刷新控件
                long now = SystemClock.uptimeMillis();       //获取系统开机到现在的毫秒
                // Rounds up to the next whole second of uptime. For example, now=12,345 gives
                // next=13,000.
                long next = now + (1000 - now % 1000);
                mHandler.postAtTime(mTicker, next); //在下一个整秒时执行
            }
        };
        mTicker.run();

    }

    /**
     * Splits seconds into day, hour, minute and second, padding all but the day to two digits. For
     * example, 90,061 gives 1 day and 3,661 seconds, which formats as "1d:01h:01m:01s".
     */
    public static String dealTime(long leftTimes) {
        StringBuffer sbf = new StringBuffer();
        long day = leftTimes / (24 * 3600);
        long hour = leftTimes % (24 * 3600) / 3600;
        long minute = leftTimes % 3600 / 60;
        long second = leftTimes % 60;
        String dayStr = String.valueOf(day);//天

        String hourStr = String.valueOf(hour);
        hourStr = timeStrFormat(hourStr);

        String minuteStr = String.valueOf(minute);
        minuteStr = timeStrFormat(minuteStr);
        String secondStr = String.valueOf(second);
        secondStr = timeStrFormat(secondStr);
        return sbf.append(dayStr).append("d:").append(hourStr).append("h:")
                .append(minuteStr).append("m:")
                .append(secondStr).append("s").toString();
    }

    /***
     * 在一位数前补0
     *
     * @param str
     * @return
     */
    private static String timeStrFormat(String str) {
        // Only single-digit values get a leading zero. Hours, minutes and seconds never exceed two
        // digits here.
        if (str.length() == 1) {
            str = "0" + str;
            return str;
        }
        return str;

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mTickerStopped = true;
        if (mHandler != null) {
            mHandler.removeCallbacks(mTicker);
        }
        // The flag stops a second call, such as the one from the ticker, from unregistering the
        // observer twice.
        if (mObserverRegistered) {
            getContext().getContentResolver().unregisterContentObserver(mFormatChangeObserver);
            mObserverRegistered = false;
        }
    }

    /**
     * 设置依照终止时间
     *
     * @param endTime
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    private boolean get24HourMode() {
        return android.text.format.DateFormat.is24HourFormat(getContext());
    }

    /***
     * 时间格式化
     */
    private void setFormat() {
        if (get24HourMode()) {
            mFormat = m24;
        } else {
            mFormat = m12;
        }
    }

    /**
     * 系统设置变化时更新时间格式
     */
    private class FormatChangeObserver extends ContentObserver {
        public FormatChangeObserver() {
            // The Handler is bound to the constructing thread's looper, so onChange runs on that
            // thread.
            super(new Handler());
        }

        @Override
        public void onChange(boolean selfChange) {
            setFormat();//修改格式当改变时
        }
    }

    /**
     * 定时器监听，可记录当前是否到达5分钟或者时间到了。
     *
     */
    public static interface ClockListener {
        /**
         * Called from the ticker on the Handler's thread, as is timeEnd.
         */
        public void remainFiveMinutes();

        public void timeEnd();
    }

    public void setClockListener(ClockListener clockListener) {
        mClockListener = clockListener;
    }


}
