/*
 * Builds one TextView per data item and lays the labels out left to right, wrapping to a new line
 * when the next label would overflow the width, with fixed gaps between labels and between lines.
 * Each label's tag holds its list position. Clicks go through onClick, which applies the select
 * type, and every change passes through setLabelSelect, the one place that updates the selected
 * flag, the selected-position list and the listener. setLabels and setSelectType both clear the
 * current selection first.
 */
package com.ralsavan.country.framework.ui.view.labelsListview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of labels (TextViews) that flow onto new lines, and lets the user select them:
 * none, one or several, by the select type. A selected label is marked selected.
 */
public class LabelsView extends ViewGroup implements View.OnClickListener {

    /**
     * How labels are selected: not at all, one at a time, or several.
     */
    public enum SelectType {
        NONE, SINGLE, MULTI
    }

    /**
     * Data items in label order; an item's index equals the tag of its label.
     */
    private final List<Object> mLabels = new ArrayList<>();
    /**
     * Positions of the selected labels in the order they were selected, kept in step with each
     * label's selected flag by setLabelSelect.
     */
    private final List<Integer> mSelectLabels = new ArrayList<>();
    private SelectType mSelectType = SelectType.NONE;
    private OnLabelSelectChangeListener mLabelSelectChangeListener;
    /**
     * Gap between labels on a line; mLineMargin is the gap between lines. Both are 8dp converted
     * to pixels.
     */
    private int mWordMargin;
    private int mLineMargin;

    public LabelsView(Context context) {
        super(context);
        init();
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mWordMargin = dp(8);
        mLineMargin = dp(8);
    }

    /**
     * Converts dp to pixels for the screen density and truncates the result; at density 2.0, 8dp
     * gives 16.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Shows one label per item, with the text the provider gives. */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        // The old selection is cleared while the old labels and data still exist, because
        // setLabelSelect looks up mLabels by each label's tag to notify the listener; clearing
        // mLabels first would break that lookup.
        clearAllSelect();
        removeAllViews();
        mLabels.clear();
        if (labels != null) {
            mLabels.addAll(labels);
            for (int i = 0; i < labels.size(); i++) {
                TextView label = new TextView(getContext());
                label.setPadding(dp(10), dp(5), dp(10), dp(5));
                label.setGravity(Gravity.CENTER);
                label.setTextColor(Color.DKGRAY);
                label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                label.setText(provider.getLabelText(label, i, labels.get(i)));
                // This tag is the position that setLabelSelect stores and reports to the listener.
                label.setTag(i);
                label.setOnClickListener(this);
                addView(label);
            }
        }
    }

    public void setSelectType(SelectType selectType) {
        mSelectType = selectType;
        // Any change of type drops the current selection, so a MULTI selection never carries over
        // into SINGLE.
        clearAllSelect();
    }

    public SelectType getSelectType() {
        return mSelectType;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        mLabelSelectChangeListener = listener;
    }

    /** Positions of the selected labels. */
    public List<Integer> getSelectLabels() {
        // Returns a copy, so callers cannot change the internal list.
        return new ArrayList<>(mSelectLabels);
    }

    public void clearAllSelect() {
        for (int i = 0; i < getChildCount(); i++) {
            setLabelSelect((TextView) getChildAt(i), false);
        }
        mSelectLabels.clear();
    }

    private void setLabelSelect(TextView label, boolean isSelect) {
        // Returning early when nothing changes keeps a position from being added twice and keeps
        // the listener from firing on a no-op.
        if (label.isSelected() == isSelect) {
            return;
        }
        label.setSelected(isSelect);
        int position = (Integer) label.getTag();
        if (isSelect) {
            mSelectLabels.add(position);
        } else {
            // The cast to Integer makes List.remove remove this value rather than the element at
            // that index.
            mSelectLabels.remove((Integer) position);
        }
        if (mLabelSelectChangeListener != null) {
            mLabelSelectChangeListener.onLabelSelectChange(label, mLabels.get(position), isSelect, position);
        }
    }

    @Override
    public void onClick(View v) {
        TextView label = (TextView) v;
        switch (mSelectType) {
            case SINGLE:
                // Clicking the label that is already selected does nothing, so the user cannot
                // clear a SINGLE selection. The other labels are unselected before the new one is
                // selected, so the listener sees the deselect first.
                if (!label.isSelected()) {
                    for (int i = 0; i < getChildCount(); i++) {
                        if (getChildAt(i) != label) {
                            setLabelSelect((TextView) getChildAt(i), false);
                        }
                    }
                    setLabelSelect(label, true);
                }
                break;
            case MULTI:
                setLabelSelect(label, !label.isSelected());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int totalHeight = 0;
        int maxLineWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (lineWidth > 0 && lineWidth + mWordMargin + w > maxWidth) {
                totalHeight += lineHeight + mLineMargin;
                maxLineWidth = Math.max(maxLineWidth, lineWidth);
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? mWordMargin : 0) + w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // The loop never closes the last line, so its height and width are added here; with no
        // children the size is just the padding.
        totalHeight += lineHeight;
        maxLineWidth = Math.max(maxLineWidth, lineWidth);
        // resolveSize keeps the wanted size within the limits of the measure spec.
        setMeasuredDimension(resolveSize(maxLineWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Uses the same wrap rule as onMeasure: x already includes the gap after the previous
            // label, so x + w > maxRight matches lineWidth + gap + w > maxWidth there.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mLineMargin;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + mWordMargin;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    /**
     * Gives the text of each label.
     */
    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    /**
     * Told when a label is selected or unselected.
     */
    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }
}
