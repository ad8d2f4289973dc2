package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's (v3.0.x) PieData (the library is not served here): the one data
 * set a pie chart draws. The value formatter, text size and colour set here apply to it.
 */
public class PieData {

    private final PieDataSet mDataSet;

    public PieData(PieDataSet dataSet) {
        mDataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return mDataSet;
    }

    public List<PieDataSet> getDataSets() {
        return mDataSet == null ? Collections.<PieDataSet>emptyList() : Collections.singletonList(mDataSet);
    }

    public void setValueFormatter(IValueFormatter formatter) {
        if (mDataSet != null) {
            mDataSet.setValueFormatter(formatter);
        }
    }

    /** Text size of the values, in dp. */
    public void setValueTextSize(float sizeDp) {
        if (mDataSet != null) {
            mDataSet.setValueTextSize(sizeDp);
        }
    }

    public void setValueTextColor(int color) {
        if (mDataSet != null) {
            mDataSet.setValueTextColor(color);
        }
    }

    /** Sum of the slices' values (as sizes, so negative values count by their size). */
    public float getYValueSum() {
        float sum = 0f;
        if (mDataSet != null) {
            for (PieEntry entry : mDataSet.getValues()) {
                sum += Math.abs(entry.getValue());
            }
        }
        return sum;
    }
}
