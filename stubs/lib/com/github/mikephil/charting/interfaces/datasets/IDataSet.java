package com.github.mikephil.charting.interfaces.datasets;

/**
 * Stand-in for MPAndroidChart's (v3.0.x) data set interface (the library is not served here): the
 * part of a data set the app changes through the chart's data.
 */
public interface IDataSet {

    /** Whether the chart writes each entry's value on the chart. */
    void setDrawValues(boolean enabled);
}
