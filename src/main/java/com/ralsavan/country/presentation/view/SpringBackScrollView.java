package com.ralsavan.country.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView that tells its listener when the user pulls up past the end of the content and lets
 * go (the "pull up for more" gesture), and when the user pulls down past the top and lets go.
 */
public class SpringBackScrollView extends ScrollView {

    public interface OnSpringBackListener {
        void onSpringBack();

        /** The user pulled down past the top of the content and let go. */
        void onPullDownChangeStatus();
    }

    /** The pull distance (px) past the bottom (or the top) that counts as a spring-back. */
    private static final int SPRING_BACK_DISTANCE = 100;

    private OnSpringBackListener mListener;
    private float mDownY;
    private boolean mAtBottomOnDown;
    private boolean mAtTopOnDown;

    public SpringBackScrollView(Context context) {
        super(context);
    }

    public SpringBackScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpringBackScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSpringBackListener(OnSpringBackListener listener) {
        this.mListener = listener;
    }

    private boolean isAtBottom() {
        return getChildCount() == 0 || getChildAt(0).getMeasuredHeight() <= getScrollY() + getHeight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mAtBottomOnDown = isAtBottom();
            mAtTopOnDown = getScrollY() == 0;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mAtBottomOnDown = isAtBottom();
                mAtTopOnDown = getScrollY() == 0;
                break;
            case MotionEvent.ACTION_UP:
                if (mAtBottomOnDown && isAtBottom() && mDownY - ev.getY() > SPRING_BACK_DISTANCE && mListener != null) {
                    mListener.onSpringBack();
                } else if (mAtTopOnDown && getScrollY() == 0 && ev.getY() - mDownY > SPRING_BACK_DISTANCE && mListener != null) {
                    mListener.onPullDownChangeStatus();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
