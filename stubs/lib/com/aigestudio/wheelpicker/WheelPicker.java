/*
 * Keeps the whole wheel as one pixel offset, and derives from it the selected row, the rows drawn
 * and the row it settles on after a touch.
 */
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AigeStudio's WheelPicker view (the library is not served here). It shows its data
 * as a vertical wheel of rows (each item's toString), the selected row in the middle between two
 * lines. Dragging turns the wheel and it settles on the nearest row; tapping a row above or below
 * turns to it. Each time the user settles on a row, the {@link OnItemSelectedListener} gets the
 * item and its position. {@link #setSelectedItemPosition(int)} turns the wheel without reporting.
 */
public class WheelPicker extends View {

    /** Told the item and position the user settled on. */
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    /**
     * The row count is fixed at five in this stub, while the library lets the number of visible
     * items be set.
     */
    private static final int VISIBLE_ROWS = 5;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTouchSlop;

    private List<?> mData = new ArrayList<>();
    private OnItemSelectedListener mListener;
    private int mItemTextColor = 0xFF888888;
    private int mSelectedItemTextColor = 0xFF000000;
    private int mItemHeight;

    /** Wheel offset in pixels: row p is centred when mScroll == p * mItemHeight. */
    private float mScroll;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub reads none of the picker's own XML attributes and fixes text size and colours
        // in code, unlike the library, which takes them from styled attributes.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics());
        mTextPaint.setTextSize(textSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(0xFFDDDDDD);
        mLinePaint.setStrokeWidth(Math.max(1f, textSize / 16f));
        mItemHeight = Math.round(textSize * 2.2f);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    /** Sets the rows; the selection is kept if it is still inside the new data. */
    public void setData(List<?> data) {
        mData = data == null ? new ArrayList<>() : data;
        int position = getSelectedItemPosition();
        mScroll = clampPosition(position) * mItemHeight;
        requestLayout();
        invalidate();
    }

    /** Turns the wheel to this row without telling the listener. */
    public void setSelectedItemPosition(int position) {
        mScroll = clampPosition(position) * mItemHeight;
        invalidate();
    }

    public int getSelectedItemPosition() {
        return clampPosition(Math.round(mScroll / mItemHeight));
    }

    public void setSelectedItemTextColor(int color) {
        mSelectedItemTextColor = color;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    private int clampPosition(int position) {
        if (mData.isEmpty() || position < 0) {
            return 0;
        }
        return Math.min(position, mData.size() - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (Object item : mData) {
            widest = Math.max(widest, mTextPaint.measureText(String.valueOf(item)));
        }
        int width = (int) Math.ceil(widest) + mItemHeight + getPaddingLeft() + getPaddingRight();
        int height = mItemHeight * VISIBLE_ROWS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int top = getPaddingTop();
        int contentHeight = getHeight() - top - getPaddingBottom();
        float centerY = top + contentHeight / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;

        canvas.drawLine(getPaddingLeft(), centerY - mItemHeight / 2f, getWidth() - getPaddingRight(),
                centerY - mItemHeight / 2f, mLinePaint);
        canvas.drawLine(getPaddingLeft(), centerY + mItemHeight / 2f, getWidth() - getPaddingRight(),
                centerY + mItemHeight / 2f, mLinePaint);

        int selected = getSelectedItemPosition();
        int half = contentHeight / mItemHeight / 2 + 1;
        int first = (int) Math.floor(mScroll / mItemHeight) - half;
        int last = (int) Math.ceil(mScroll / mItemHeight) + half;
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
        canvas.save();
        canvas.clipRect(getPaddingLeft(), top, getWidth() - getPaddingRight(), top + contentHeight);
        for (int i = Math.max(0, first); i <= last && i < mData.size(); i++) {
            float rowCenter = centerY + i * mItemHeight - mScroll;
            mTextPaint.setColor(i == selected ? mSelectedItemTextColor : mItemTextColor);
            canvas.drawText(String.valueOf(mData.get(i)), centerX, rowCenter + baselineShift, mTextPaint);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mData.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = event.getY();
                mDragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    mScroll -= event.getY() - mLastY;
                    mScroll = Math.max(0, Math.min(mScroll, (mData.size() - 1) * mItemHeight));
                    invalidate();
                }
                mLastY = event.getY();
                return true;
            // On release this stub jumps straight to the nearest row with no fling, unlike the
            // library, which keeps the wheel turning with the finger's velocity before it settles.
            case MotionEvent.ACTION_UP:
                int position;
                if (mDragging) {
                    position = getSelectedItemPosition();
                } else {
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    position = clampPosition(getSelectedItemPosition()
                            + Math.round((event.getY() - centerY) / mItemHeight));
                    performClick();
                }
                mDragging = false;
                mScroll = position * mItemHeight;
                invalidate();
                if (mListener != null) {
                    mListener.onItemSelected(this, mData.get(position), position);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                mScroll = getSelectedItemPosition() * mItemHeight;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
