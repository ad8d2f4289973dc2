/*
 * A vertical LinearLayout that gives each added child a click handler calling check with that
 * child's id. check marks the matching Checkable child checked, unchecks every other one, records
 * the id and tells the listener. The id of a child added already checked is taken as the initial
 * selection.
 */
package com.ralsavan.country.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * RadioGroup for payment choices whose children are any Checkable views (PayRadioPurified):
 * checking one unchecks the others and reports the checked id.
 */
public class PayRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(PayRadioGroup group, int checkedId);
    }

    /**
     * View.NO_ID means nothing is checked.
     */
    private int mCheckedId = View.NO_ID;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public PayRadioGroup(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public PayRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // This replaces any click listener the child already had, so taps always go through check.
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                check(v.getId());
            }
        });
        if (child instanceof Checkable && ((Checkable) child).isChecked()) {
            mCheckedId = child.getId();
        }
    }

    public void check(int id) {
        // Checking the id that is already checked does nothing and fires no callback. NO_ID always
        // passes, so clearCheck notifies even when nothing was checked.
        if (id != View.NO_ID && id == mCheckedId) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Checkable) {
                ((Checkable) child).setChecked(child.getId() == id);
            }
        }
        mCheckedId = id;
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, mCheckedId);
        }
    }

    public int getCheckedRadioButtonId() {
        return mCheckedId;
    }

    public void clearCheck() {
        check(View.NO_ID);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }
}
