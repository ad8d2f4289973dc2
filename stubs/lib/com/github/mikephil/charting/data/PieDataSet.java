package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's (v3.0.x) PieDataSet (the library is not served here): the slices
 * of a pie with their colours (used in turn, slice by slice), the gap between slices, how far a
 * highlighted slice moves out, and how values are written.
 */
public class PieDataSet implements IDataSet {

    private static final int DEFAULT_COLOR = 0xFF4A90E2;

    private final List<PieEntry> mEntries;
    private final String mLabel;
    private List<Integer> mColors = new ArrayList<>();
    private float mSliceSpace;
    private float mSelectionShift = 18f;
    private boolean mDrawValues = true;
    private IValueFormatter mValueFormatter;
    private float mValueTextSize = 17f;
    private int mValueTextColor = 0xFF000000;

    public PieDataSet(List<PieEntry> entries, String label) {
        mEntries = entries == null ? new ArrayList<PieEntry>() : entries;
        mLabel = label;
    }

    public List<PieEntry> getValues() {
        return mEntries;
    }

    public String getLabel() {
        return mLabel;
    }

    /** Gap between slices, in dp. */
    public void setSliceSpace(float spaceDp) {
        mSliceSpace = Math.max(0f, spaceDp);
    }

    public float getSliceSpace() {
        return mSliceSpace;
    }

    /** How far a highlighted slice is moved out, in dp. */
    public void setSelectionShift(float shiftDp) {
        mSelectionShift = shiftDp;
    }

    public float getSelectionShift() {
        return mSelectionShift;
    }

    public void setColors(List<Integer> colors) {
        mColors = colors == null ? new ArrayList<Integer>() : colors;
    }

    /** The colour of the slice at this index; colours repeat when there are fewer than slices. */
    public int getColor(int index) {
        if (mColors.isEmpty()) {
            return DEFAULT_COLOR;
        }
        return mColors.get(index % mColors.size());
    }

    @Override
    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    void setValueFormatter(IValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public IValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    void setValueTextSize(float sizeDp) {
        mValueTextSize = sizeDp;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }

    void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    public int getValueTextColor() {
        return mValueTextColor;
    }
}
