/*
 * Extends RecyclerView to change when it claims a touch gesture from its children. It records
 * where each gesture starts, and on every move it intercepts when the finger has travelled further
 * vertically than horizontally and downward. Other moves, and all other actions, keep the
 * RecyclerView's own decision. The start point is state shared between the down and move events of
 * one gesture. Touch events that reach the view are logged before normal handling.
 */
package com.ralsavan.country.framework.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView拦截上下滑,解决下拉刷新冲突（rv上拉和下拉距离）
 */
public class SolvedSwipeRefreshLayoutConflictRecyclerView extends RecyclerView {

    private static final String TAG = SolvedSwipeRefreshLayoutConflictRecyclerView.class.getSimpleName();

    /**
     * Coordinates of the latest ACTION_DOWN, relative to this view; each move is measured from
     * here.
     */
    private float startX;
    private float startY;

    public SolvedSwipeRefreshLayoutConflictRecyclerView(Context context) {
        super(context);
    }

    public SolvedSwipeRefreshLayoutConflictRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SolvedSwipeRefreshLayoutConflictRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        boolean ret = false;

        int action = e.getAction();

        float distanceY = 0;
        float distanceX = 0;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startX = e.getX();
                startY = e.getY();
                // The superclass still sees the down event so its own tracking of the gesture
                // starts, but its result is ignored and nothing is intercepted yet.
                super.onInterceptTouchEvent(e);
                ret = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Called before the decision so the superclass receives every move event, even
                // when this override returns true.
                boolean superRet = super.onInterceptTouchEvent(e);
                float endX = e.getX();
                float endY = e.getY();

                distanceX = endX - startX;
                distanceY = endY - startY;

                float absX = Math.abs(distanceX);
                float absY = Math.abs(distanceY);

                // Example: down at (100, 200) and a move to (110, 260) give absX 10, absY 60 and
                // distanceY 60, so the gesture is intercepted. A move to (110, 140) has distanceY
                // -60 and falls back to the superclass result.
                if (absY > absX && distanceY > 0) {
                    ret = true;
                    Log.d(TAG, "rv intercept touch  : " + ret);
                } else {
                    ret = superRet;
                    Log.d(TAG, "rv intercept touch  : " + ret);
                }

                break;
            default:
                // Up, cancel and any other action values from getAction go straight to the
                // superclass.
                ret =  super.onInterceptTouchEvent(e);
        }

        return ret;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        Log.d(TAG, "rv onTouchEvent touch  : " + e.getAction());
        return super.onTouchEvent(e);
    }
}
