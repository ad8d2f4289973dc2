/*
 * Wraps a DatePicker in an AlertDialog obtained through newInstance, with the picker set to today
 * and the OK and Cancel buttons both handled by onClick. The initDate overloads re-seed the picker
 * from a Calendar, optionally shifted by a month offset, or from explicit values with a caller's
 * change listener. On OK the picked date is stored as year, 1-based month, day and a zero-padded
 * year-month-day string, then passed to the OnDateOptionListener; Cancel only notifies that
 * listener.
 */
package com.ralsavan.country.framework.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;

import com.ralsavan.country.R;

import java.util.Calendar;

public class DateSelectDialog extends AlertDialog implements DialogInterface.OnClickListener,DatePicker.OnDateChangedListener {

    private OnDateOptionListener optionListener;

    private LayoutInflater layoutInflater;

    private Calendar calendar;

    private Calendar now;

    private DatePicker dp_datePicker;

    private int year;

    /**
     * Holds the 0-based month from initDate until OK is pressed with a listener set; after that it
     * holds the 1-based month.
     */
    private int month;

    private int day;

    private Context context;
    private String date;

    public void setOptionListener(OnDateOptionListener optionListener) {
        this.optionListener = optionListener;
    }

    public static DateSelectDialog newInstance(Context context){
        return new DateSelectDialog(context);
    }

    /**
     * Private, so instances come from newInstance; the content view and buttons are set up before
     * the dialog is first shown.
     */
    private DateSelectDialog(@NonNull Context context) {

        super(context);
        this.context = context;
        initView(context);
        initEvent();

    }

    private void initView(Context context) {
        calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        layoutInflater = LayoutInflater.from(context);
        View contentView = layoutInflater.inflate(R.layout.date_pick, null, false);
        dp_datePicker = (DatePicker) contentView.findViewById(R.id.dp_date);
        // Seeds the picker with today's date from Calendar.getInstance and registers this dialog
        // as its change listener.
        dp_datePicker.init(currentYear, currentMonth, currentDay, this);
        setView(contentView);
    }

    private void initEvent() {
        // AlertDialog dismisses itself after either button's click has been handled here.
        setButton(BUTTON_POSITIVE, "OK", this);
        setButton(BUTTON_NEGATIVE, "Cancel",this);
    }

    public void initDate(Calendar now) {
        this.now = now;
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH);
        day = now.get(Calendar.DAY_OF_MONTH);
        dp_datePicker.init(year, month, day, this);
    }

    /**
     * startOfMonth shifts only the month given to the picker: for a Calendar in January (month 0)
     * and startOfMonth 1, the picker opens on February while the month field keeps 0.
     */
    public void initDate(Calendar now, int startOfMonth) {
        this.now = now;
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH);
        day = now.get(Calendar.DAY_OF_MONTH);
        dp_datePicker.init(year, month + startOfMonth, day, this);
    }

    /**
     * Sets the picker directly, leaves the year, month and day fields unchanged, and puts the
     * caller's listener in place of this dialog.
     */
    public void initDate(int year, int monthOfYear, int dayOfMonth, DatePicker.OnDateChangedListener onDateChangedListener) {
        dp_datePicker.init(year, monthOfYear, dayOfMonth, onDateChangedListener);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which){
            case BUTTON_POSITIVE:
                // The steps below run only when a listener is set; without one, the fields and the
                // date string keep their earlier values.
                if(optionListener != null){
                    year = dp_datePicker.getYear();
                    // DatePicker months are 0-based, so 1 is added; the listener and getMonth then
                    // see 1-based months.
                    month = dp_datePicker.getMonth() + 1;
                    day = dp_datePicker.getDayOfMonth();
                    Calendar cal = Calendar.getInstance();
                    cal.set(year, month, day);
                    String monthStr = month + "";
                    String dayStr = day + "";
                    // Single-digit parts are padded to two digits, so month 3 and day 7 give a
                    // string ending in "-03-07".
                    if(month < 10){
                        monthStr = "0" + monthStr;
                    }
                    if(day < 10){
                        dayStr = "0" + dayStr;
                    }
                    date = year + "-" + monthStr + "-" + dayStr;
                    String timeStr = year + "-" + monthStr  + "-" + dayStr;
                    optionListener.onSelectedOption(year, month, day,timeStr);
                }
                break;
            case BUTTON_NEGATIVE:
                if(optionListener != null){
                    optionListener.onCancelOption();
                }
                break;
        }
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public interface OnDateOptionListener{
        void onSelectedOption(int year,int month,int day,String selectDate);

        void onCancelOption();
    }

}
