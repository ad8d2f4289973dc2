package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's (v3.0.x) PieChart (the library is not served here). It holds a
 * {@link PieData} and draws it plainly: one slice per entry, sized by its share of the total,
 * starting at the rotation angle and going clockwise, with a hole and a translucent ring around
 * it (radii in percent of the pie's radius), values and entry labels when enabled, an optional
 * legend row and description. {@link #animateY} grows the slices from nothing along the easing
 * curve. Touch flags are kept as set; this stand-in does not react to touch (the app turns touch
 * off).
 */
public class PieChart extends View {

    private PieData mData;
    private final Legend mLegend = new Legend();
    private String mDescription;
    private boolean mUsePercentValues;
    private boolean mDrawEntryLabels = true;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private int mHoleColor = Color.WHITE;
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;
    private boolean mHighlightPerTapEnabled = true;
    private boolean mTouchEnabled = true;
    private float mExtraLeft, mExtraTop, mExtraRight, mExtraBottom;
    private Highlight[] mHighlights;

    /** Share of each slice drawn, 0..1; animateY moves it from 0 to 1. */
    private float mPhase = 1f;
    private ValueAnimator mAnimator;

    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSlicePaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(PieData data) {
        mData = data;
        mHighlights = null;
        invalidate();
    }

    public PieData getData() {
        return mData;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /** Text drawn in the lower right corner; null or empty draws none. */
    public void setDescription(String description) {
        mDescription = description;
        invalidate();
    }

    /** When true, values are shown as percent of the total instead of as given. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    /** Extra space around the pie, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = left;
        mExtraTop = top;
        mExtraRight = right;
        mExtraBottom = bottom;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    /** Alpha 0..255 of the translucent ring. */
    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    /** Hole radius in percent of the pie radius; 0 draws no hole. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    /** Translucent ring radius in percent of the pie radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    /** Angle in degrees (0 = 3 o'clock, clockwise) where the first slice starts. */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
        invalidate();
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    /** Highlights these entries (their slices move out by the set's selection shift); null clears. */
    public void highlightValues(Highlight[] highlights) {
        mHighlights = highlights;
        invalidate();
    }

    /** Grows the slices from nothing to their full size over this time, along the easing curve. */
    public void animateY(int durationMillis, final Easing.EasingOption easing) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(durationMillis);
        mAnimator.setInterpolator(input -> easing == null ? input : easing.getInterpolation(input));
        mAnimator.addUpdateListener(animation -> {
            mPhase = (float) animation.getAnimatedValue();
            invalidate();
        });
        mPhase = 0f;
        mAnimator.start();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private boolean isHighlighted(int index) {
        if (mHighlights == null) {
            return false;
        }
        for (Highlight highlight : mHighlights) {
            if (highlight != null && highlight.getEntryIndex() == index) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getDataSet() == null) {
            return;
        }
        PieDataSet set = mData.getDataSet();
        List<PieEntry> entries = set.getValues();
        float total = mData.getYValueSum();

        float left = getPaddingLeft() + dp(mExtraLeft);
        float top = getPaddingTop() + dp(mExtraTop);
        float right = getWidth() - getPaddingRight() - dp(mExtraRight);
        float bottom = getHeight() - getPaddingBottom() - dp(mExtraBottom);
        float legendHeight = mLegend.isEnabled() && !entries.isEmpty() ? dp(24) : 0f;
        bottom -= legendHeight;
        float shift = dp(set.getSelectionShift());
        float radius = Math.min(right - left, bottom - top) / 2f - Math.max(0f, shift);
        if (radius <= 0) {
            return;
        }
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;

        // slices
        float angle = mRotationAngle;
        float gapDegrees = (float) Math.toDegrees(dp(set.getSliceSpace()) / radius);
        float[] midAngles = new float[entries.size()];
        for (int i = 0; i < entries.size(); i++) {
            float share = total == 0f ? 0f : Math.abs(entries.get(i).getValue()) / total;
            float sweep = share * 360f * mPhase;
            midAngles[i] = angle + sweep / 2f;
            if (sweep > 0f) {
                float offset = isHighlighted(i) ? shift : 0f;
                double mid = Math.toRadians(midAngles[i]);
                float ox = (float) Math.cos(mid) * offset;
                float oy = (float) Math.sin(mid) * offset;
                mOval.set(cx - radius + ox, cy - radius + oy, cx + radius + ox, cy + radius + oy);
                mSlicePaint.setColor(set.getColor(i));
                float drawSweep = entries.size() > 1 ? Math.max(0f, sweep - gapDegrees) : sweep;
                canvas.drawArc(mOval, angle + (sweep - drawSweep) / 2f, drawSweep, true, mSlicePaint);
            }
            angle += sweep;
        }

        // translucent ring, then the hole
        if (mHoleRadiusPercent > 0f) {
            if (mTransparentCircleRadiusPercent > mHoleRadiusPercent) {
                mSlicePaint.setColor(mTransparentCircleColor);
                mSlicePaint.setAlpha(mTransparentCircleAlpha);
                canvas.drawCircle(cx, cy, radius * mTransparentCircleRadiusPercent / 100f, mSlicePaint);
                mSlicePaint.setAlpha(255);
            }
            mSlicePaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, radius * mHoleRadiusPercent / 100f, mSlicePaint);
        }

        // values and entry labels, halfway between hole and rim
        float textRadius = radius * (1f + mHoleRadiusPercent / 100f) / 2f;
        mTextPaint.setTextSize(dp(set.getValueTextSize()));
        mTextPaint.setColor(set.getValueTextColor());
        IValueFormatter formatter = set.getValueFormatter();
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            boolean drawValue = set.isDrawValuesEnabled();
            boolean drawLabel = mDrawEntryLabels && entry.getLabel() != null;
            if (!drawValue && !drawLabel || total == 0f || entry.getValue() == 0f) {
                continue;
            }
            double mid = Math.toRadians(midAngles[i]);
            float tx = cx + (float) Math.cos(mid) * textRadius;
            float ty = cy + (float) Math.sin(mid) * textRadius;
            if (drawValue) {
                float value = mUsePercentValues ? Math.abs(entry.getValue()) / total * 100f : entry.getValue();
                String text = formatter != null ? formatter.getFormattedValue(value) : String.valueOf(value);
                canvas.drawText(text, tx, ty, mTextPaint);
                ty += mTextPaint.getTextSize() * 1.2f;
            }
            if (drawLabel) {
                canvas.drawText(entry.getLabel(), tx, ty, mTextPaint);
            }
        }

        // legend: a colour box and label per entry, in one row under the pie
        if (legendHeight > 0f) {
            Paint legendText = new Paint(Paint.ANTI_ALIAS_FLAG);
            legendText.setTextSize(dp(11));
            legendText.setColor(Color.BLACK);
            float box = dp(8);
            float x = getPaddingLeft() + dp(mExtraLeft);
            float baseline = bottom + legendHeight / 2f + legendText.getTextSize() / 3f;
            for (int i = 0; i < entries.size(); i++) {
                mSlicePaint.setColor(set.getColor(i));
                canvas.drawRect(x, baseline - box, x + box, baseline, mSlicePaint);
                x += box + dp(4);
                String label = entries.get(i).getLabel() == null ? "" : entries.get(i).getLabel();
                canvas.drawText(label, x, baseline, legendText);
                x += legendText.measureText(label) + dp(12);
            }
        }

        // description, lower right
        if (mDescription != null && !mDescription.isEmpty()) {
            Paint descriptionText = new Paint(Paint.ANTI_ALIAS_FLAG);
            descriptionText.setTextSize(dp(8));
            descriptionText.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription, getWidth() - getPaddingRight() - dp(5),
                    getHeight() - getPaddingBottom() - dp(5), descriptionText);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mPhase = 1f;
        }
        super.onDetachedFromWindow();
    }
}
