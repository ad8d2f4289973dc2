/*
 * Shows a row of small dot images that marks a current position among indexCount entries.
 * initIndicator rebuilds the dots, all unselected, and setCurrentPosition then swaps the selected
 * drawable onto one dot. normalRes and selectedRes are read only when those two methods run, so
 * changing them takes effect on the next call to either.
 */
package com.ralsavan.country.framework.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.util.UIUtils;

public class Indicator extends LinearLayout {
    /**
     * Kept so initIndicator can create the dot ImageViews.
     */
    private Context context;

    // 默认指示器的未选择和选择状态样式
    private int normalRes = R.drawable.shape_circle_point_unselected;
    private int selectedRes = R.drawable.shape_circle_point_selected;

    // 指示器个数和当前选择的索引
    private int indexCount;
    private int currentIndex;

    public Indicator(Context context) {
        super(context);
        init(context);
    }

    public Indicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public Indicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
    }

    /* 初始化指示器个数 */
    public void initIndicator(int indexCount) {
        this.indexCount = indexCount;

        // 清空指示器
        removeAllViews();

        // A count of zero or less leaves the indicator with no dots.
        for (int i=0; i<indexCount; i++) {
            ImageView imageView = new ImageView(context);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Each dot gets a margin of 3 on both sides and a size of 6, all converted by
            // UIUtils.dip2px.
            lp.leftMargin = UIUtils.dip2px(context, 3);
            lp.rightMargin = UIUtils.dip2px(context, 3);
            lp.width = UIUtils.dip2px(6);
            lp.height = UIUtils.dip2px(6);

            // Every dot starts unselected and currentIndex is not reset here, so
            // setCurrentPosition must be called to mark one.
            imageView.setImageResource(normalRes);
            addView(imageView, lp);
        }
    }

    /* 设置当前选择索引 */
    public void setCurrentPosition(int position) {
        int childCount = getChildCount();
        // The position is clamped to the existing dots: with 5 dots, -2 becomes 0 and 7 becomes 4.
        // With no dots it becomes -1, no dot changes and currentIndex is stored as -1.
        if (position < 0) {
            position = 0;
        } else if (position >= childCount) {
            position = childCount-1;
        }

        for (int i=0; i<childCount; i++) {
            // The cast relies on every child being an ImageView, as initIndicator adds them.
            ImageView child = (ImageView)getChildAt(i);
            if (i == position) {
                child.setImageResource(selectedRes);
            } else {
                child.setImageResource(normalRes);
            }
        }

        this.currentIndex = position;
    }

    /* get/set */
    public int getNormalRes() {
        return normalRes;
    }

    public void setNormalRes(int normalRes) {
        // Existing dots keep their current image until setCurrentPosition or initIndicator runs
        // again.
        this.normalRes = normalRes;
    }

    public int getSelectedRes() {
        return selectedRes;
    }

    public void setSelectedRes(int selectedRes) {
        this.selectedRes = selectedRes;
    }

    public int getIndexCount() {
        return indexCount;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }
}
