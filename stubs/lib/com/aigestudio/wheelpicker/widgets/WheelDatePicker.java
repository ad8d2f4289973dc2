package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for AigeStudio's WheelDatePicker (the library is not served here): three
 * {@link WheelPicker} wheels side by side for year (1900 to 2100), month and day, starting at
 * today. The day wheel follows the length of the chosen month. {@link #getCurrentDate()} gives the
 * picked day at midnight.
 */
public class WheelDatePicker extends LinearLayout {

    private static final int YEAR_START = 1900;
    private static final int YEAR_END = 2100;

    private final WheelPicker mYearPicker;
    private final WheelPicker mMonthPicker;
    private final WheelPicker mDayPicker;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mYearPicker = new WheelPicker(context);
        mMonthPicker = new WheelPicker(context);
        mDayPicker = new WheelPicker(context);
        for (WheelPicker picker : new WheelPicker[]{mYearPicker, mMonthPicker, mDayPicker}) {
            addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }

        List<Integer> years = new ArrayList<>();
        for (int year = YEAR_START; year <= YEAR_END; year++) {
            years.add(year);
        }
        List<Integer> months = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            months.add(month);
        }
        mYearPicker.setData(years);
        mMonthPicker.setData(months);

        Calendar today = Calendar.getInstance();
        mYearPicker.setSelectedItemPosition(today.get(Calendar.YEAR) - YEAR_START);
        mMonthPicker.setSelectedItemPosition(today.get(Calendar.MONTH));
        updateDays();
        mDayPicker.setSelectedItemPosition(today.get(Calendar.DAY_OF_MONTH) - 1);

        WheelPicker.OnItemSelectedListener refreshDays = (picker, data, position) -> updateDays();
        mYearPicker.setOnItemSelectedListener(refreshDays);
        mMonthPicker.setOnItemSelectedListener(refreshDays);
    }

    /** Fills the day wheel with the days of the chosen month, keeping the day where it fits. */
    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(YEAR_START + mYearPicker.getSelectedItemPosition(), mMonthPicker.getSelectedItemPosition(), 1);
        int length = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<Integer> days = new ArrayList<>();
        for (int day = 1; day <= length; day++) {
            days.add(day);
        }
        mDayPicker.setData(days);
    }

    /** The picked year, month and day, at 00:00 local time. */
    public Date getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(YEAR_START + mYearPicker.getSelectedItemPosition(), mMonthPicker.getSelectedItemPosition(),
                1 + mDayPicker.getSelectedItemPosition());
        return calendar.getTime();
    }
}
