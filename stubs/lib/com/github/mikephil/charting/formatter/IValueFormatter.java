package com.github.mikephil.charting.formatter;

/**
 * Stand-in for MPAndroidChart's (v3.0.x) value formatter interface (the library is not served
 * here): turns a value the chart draws into its text.
 */
public interface IValueFormatter {

    String getFormattedValue(float value);
}
