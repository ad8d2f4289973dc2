package com.github.mikephil.charting.highlight;

/**
 * Stand-in for MPAndroidChart's (v3.0.x) highlight (the library is not served here): marks one
 * entry of the chart's data set as highlighted.
 */
public class Highlight {

    private final int mEntryIndex;

    public Highlight(int entryIndex) {
        mEntryIndex = entryIndex;
    }

    public int getEntryIndex() {
        return mEntryIndex;
    }
}
