package com.bartoszlipinski.recyclerviewheader;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for RecyclerViewHeader v1 (the library is not served here): a layout placed over the
 * top of a RecyclerView (in the same parent) that acts as the list's header once
 * {@link #attachTo(RecyclerView, boolean)} is called. The list's first item is pushed down by the
 * header's height, the header moves up as the list scrolls, and vertical drags that start on the
 * header scroll the list. With headerAlreadyAligned false the header is first moved to the list's
 * top.
 */
public class RecyclerViewHeader extends RelativeLayout {

    private RecyclerView mRecycler;
    private boolean mAlreadyAligned;
    private final int mTouchSlop;
    private float mDownY;
    private boolean mForwarding;

    public RecyclerViewHeader(Context context) {
        this(context, null);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Makes this layout the header of the list; the list must use a vertical layout manager. */
    public void attachTo(RecyclerView recycler, boolean headerAlreadyAligned) {
        mRecycler = recycler;
        mAlreadyAligned = headerAlreadyAligned;
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = headerSpace();
                }
            }
        });
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                follow();
            }
        });
        addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (bottom - top != oldBottom - oldTop && mRecycler != null) {
                mRecycler.invalidateItemDecorations();
            }
            follow();
        });
        follow();
    }

    private int headerSpace() {
        int space = getHeight();
        if (getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams lp = (MarginLayoutParams) getLayoutParams();
            space += lp.topMargin + lp.bottomMargin;
        }
        return space;
    }

    /** Puts the header where the list has scrolled its first item. */
    private void follow() {
        if (mRecycler == null) {
            return;
        }
        int base = mAlreadyAligned ? 0 : mRecycler.getTop() - getTop();
        int scrolled = mRecycler.computeVerticalScrollOffset();
        setTranslationY(base - scrolled);
        setVisibility(scrolled >= headerSpace() && headerSpace() > 0 ? INVISIBLE : VISIBLE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mRecycler == null) {
            return super.onInterceptTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
            mForwarding = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getY() - mDownY) > mTouchSlop) {
            mForwarding = true;
            MotionEvent down = MotionEvent.obtain(event);
            down.setAction(MotionEvent.ACTION_DOWN);
            forward(down);
            down.recycle();
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mForwarding && mRecycler != null) {
            forward(event);
            if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                mForwarding = false;
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** Hands a touch event to the list, in the list's coordinates. */
    private void forward(MotionEvent event) {
        MotionEvent copy = MotionEvent.obtain(event);
        copy.offsetLocation(getLeft() + getTranslationX() - mRecycler.getLeft(),
                getTop() + getTranslationY() - mRecycler.getTop());
        mRecycler.onTouchEvent(copy);
        copy.recycle();
    }
}
