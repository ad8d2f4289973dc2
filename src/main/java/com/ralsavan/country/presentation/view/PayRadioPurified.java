package com.ralsavan.country.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * One payment choice inside a PayRadioGroup: a row whose check image (its last ImageView child)
 * shows whether it is the group's checked choice.
 */
public class PayRadioPurified extends LinearLayout implements Checkable {

    private boolean mChecked;

    public PayRadioPurified(Context context) {
        super(context);
    }

    public PayRadioPurified(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Marks this choice checked exactly when checkedId is its own id.
     */
    public void setChangeImg(int checkedId) {
        setChecked(checkedId == getId());
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        setSelected(checked);
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child instanceof ImageView) {
                child.setSelected(checked);
                child.setActivated(checked);
                break;
            }
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }
}
