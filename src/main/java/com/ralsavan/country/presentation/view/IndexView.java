/*
 * A TextView that shows the current index, or "index/total" once a positive total is set. Each
 * setter stores its value and rewrites the text.
 */
package com.ralsavan.country.presentation.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows the number of the picture on screen ("2", or "2/5" once a total is set).
 */
public class IndexView extends AppCompatTextView {

    private int mCurrentIndex;
    private int mTotal;

    public IndexView(Context context) {
        super(context);
    }

    public IndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCurrentIndex(int index) {
        this.mCurrentIndex = index;
        update();
    }

    public void setTotal(int total) {
        this.mTotal = total;
        update();
    }

    private void update() {
        // A total of 0 or less shows only the index. For example, index 2 with total 0 gives "2",
        // and with total 5 gives "2/5".
        setText(mTotal > 0 ? mCurrentIndex + "/" + mTotal : String.valueOf(mCurrentIndex));
    }
}
