package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/**
 * Stand-in for MPAndroidChart's (v3.0.x) PercentFormatter (the library is not served here): writes
 * a value with one decimal and a percent sign, e.g. "42.5 %".
 */
public class PercentFormatter implements IValueFormatter {

    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0.0");

    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value) + " %";
    }
}
