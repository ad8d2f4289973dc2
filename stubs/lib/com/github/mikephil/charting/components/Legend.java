package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's (v3.0.x) legend (the library is not served here). When enabled,
 * the chart draws a row of colour boxes with the entry labels under the pie.
 */
public class Legend {

    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
