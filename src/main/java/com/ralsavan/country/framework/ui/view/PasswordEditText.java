/*
 * Edit text with a tappable icon at its right edge that switches the text between masked and plain
 * display. The hide icon is installed at construction. A touch released over the icon swaps both
 * the transformation method and the icon, and every touch is still passed on to the normal edit
 * text handling afterwards.
 */
package com.ralsavan.country.framework.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.ralsavan.country.R;

public class PasswordEditText extends AppCompatEditText {
	/**
	 * Each icon is loaded on first use and reused after that.
	 */
	private Drawable mDisplayDrawable;
	private Drawable mHideDrawable;
	public PasswordEditText(Context context) {
		this(context, null);
	}
	public PasswordEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}
	public PasswordEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	private void init() {
		setHideDrawable();
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// releasing a touch on the right drawable toggles password visibility
		if (getCompoundDrawables()[2] != null && event.getAction() == MotionEvent.ACTION_UP) {
			Drawable rightDrawable = getCompoundDrawables()[2];
			// Only the horizontal position is tested: any release within the icon-wide band just
			// inside the right padding counts, at any height.
			if (event.getX() > (getWidth() - getPaddingRight() - rightDrawable.getIntrinsicWidth())
					&& event.getX() < (getWidth() - getPaddingRight())) {
				// Compared by identity with the shared singleton; any other method, including none
				// set by the layout, makes the tap switch to masked text.
				if (getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
					setDisplayDrawable();
					setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				} else {
					setHideDrawable();
					setTransformationMethod(PasswordTransformationMethod.getInstance());
				}
			}
		}
		return super.onTouchEvent(event);
	}
	
	private void setDisplayDrawable() {
		if (mDisplayDrawable == null) {
			mDisplayDrawable = getResources().getDrawable(R.drawable.icon_displaydefaut);
		}
		// setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
		// to its intrinsic size; the left, top and bottom drawables are passed through unchanged.
		mDisplayDrawable.setBounds(0, 0, mDisplayDrawable.getIntrinsicWidth(), mDisplayDrawable.getIntrinsicHeight());
		setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], mDisplayDrawable, getCompoundDrawables()[3]);
	}
	
	private void setHideDrawable() {
		if (mHideDrawable == null) {
			mHideDrawable = getResources().getDrawable(R.drawable.icon_hide_defaut);
		}
		mHideDrawable.setBounds(0, 0, mHideDrawable.getIntrinsicWidth(), mHideDrawable.getIntrinsicHeight());
		setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], mHideDrawable, getCompoundDrawables()[3]);
	}
}
