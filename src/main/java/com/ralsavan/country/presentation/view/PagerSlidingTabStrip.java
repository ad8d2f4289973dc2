/*
 * Builds one TextView tab for each page of the bound ViewPager's adapter inside a horizontal
 * LinearLayout, and draws an indicator bar under the current tab. A private PageListener on the
 * pager updates currentPosition and currentPositionOffset while paging, so the bar slides between
 * tabs during a swipe. It also restyles the tabs when a page is selected and forwards events to
 * pagerListener and delegatePageListener. setViewPager must be called before notifyDataSetChanged,
 * which reads the pager's adapter. Tapping a tab sets the pager's current item, and the listener
 * then redraws the strip.
 */
package com.ralsavan.country.presentation.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * Tab strip for a ViewPager: one text tab a page (the adapter's page titles), an indicator line
 * under the current tab. A tap on a tab selects its page; page changes are passed on to the
 * listeners set here.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * Told the position of the page that became current.
     */
    public interface OnFavoritePagerListener {
        void editSelected(int position);
    }

    private final LinearLayout tabsContainer;
    private final Paint rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Null until setViewPager is called. notifyDataSetChanged and the tab clicks depend on it.
     */
    private ViewPager pager;
    private ViewPager.OnPageChangeListener delegatePageListener;
    private OnFavoritePagerListener pagerListener;
    /**
     * Index of the leftmost visible page. It is the tab the bar starts from.
     */
    private int currentPosition = 0;
    /**
     * Fraction (0 to 1) of the swipe from currentPosition toward the next page. It controls where
     * the bar sits between the two tabs.
     */
    private float currentPositionOffset = 0f;
    /**
     * Colour of the bar, also used as the text colour of the selected tab.
     */
    private int indicatorColor = 0xFF666666;
    private int indicatorHeight;
    /**
     * When true, new tabs share the width equally. Otherwise each tab wraps its text.
     */
    private boolean shouldExpand = false;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Stretches the tab row to the full width when the tabs are narrower than the view.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default, and the bar is drawn in onDraw.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);
        // The default bar height is 3 dp in pixels.
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // The pager is stored before the check, but a pager without an adapter stops here before
        // any listener or tab is added.
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        // Each call adds another listener to the pager.
        pager.addOnPageChangeListener(new PageListener());
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        // Rebuilds every tab from the adapter's current count and titles. A null title becomes an
        // empty tab.
        tabsContainer.removeAllViews();
        int count = pager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = pager.getAdapter().getPageTitle(i);
            addTextTab(i, title == null ? "" : title.toString());
        }
        // Syncs to the pager's page so the right tab is styled and underlined after a rebuild.
        currentPosition = pager.getCurrentItem();
        updateTabStyles();
    }

    private void addTextTab(final int position, String title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        // 12 dp of horizontal padding on each side of every tab.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        tab.setPadding(pad, 0, pad, 0);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pager.setCurrentItem(position);
            }
        });
        // The expand choice is read when each tab is built, so it applies to tabs created by the
        // next notifyDataSetChanged.
        LinearLayout.LayoutParams lp = shouldExpand
                ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        tabsContainer.addView(tab, position, lp);
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View v = tabsContainer.getChildAt(i);
            // Only the current tab is selected and coloured with indicatorColor. All other tabs
            // get dark grey text.
            v.setSelected(i == currentPosition);
            if (v instanceof TextView) {
                ((TextView) v).setTextColor(i == currentPosition ? indicatorColor : Color.DKGRAY);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn in the layout editor or before any tab exists.
        if (isInEditMode() || tabsContainer.getChildCount() == 0) {
            return;
        }
        final int height = getHeight();
        rectPaint.setColor(indicatorColor);
        View currentTab = tabsContainer.getChildAt(currentPosition);
        float lineLeft = currentTab.getLeft();
        float lineRight = currentTab.getRight();
        // Between pages, the bar's edges are interpolated toward the next tab. Example: offset
        // 0.25, current tab spanning 0 to 100 and next tab 100 to 220 give a bar from 25 to 130.
        // The last tab has no next tab, so it is skipped.
        if (currentPositionOffset > 0f && currentPosition < tabsContainer.getChildCount() - 1) {
            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            lineLeft = currentPositionOffset * nextTab.getLeft() + (1f - currentPositionOffset) * lineLeft;
            lineRight = currentPositionOffset * nextTab.getRight() + (1f - currentPositionOffset) * lineRight;
        }
        // The bar sits on the bottom edge, indicatorHeight pixels tall.
        canvas.drawRect(lineLeft, height - indicatorHeight, lineRight, height, rectPaint);
    }

    private class PageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Only the bar position changes during a swipe. Tab text styles change on
            // onPageSelected.
            currentPosition = position;
            currentPositionOffset = positionOffset;
            invalidate();
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Restyles the tabs and redraws the bar, then tells pagerListener before the delegate.
            currentPosition = position;
            updateTabStyles();
            invalidate();
            if (pagerListener != null) {
                pagerListener.editSelected(position);
            }
            if (delegatePageListener != null) {
                delegatePageListener.onPageSelected(position);
            }
        }
    }

    /**
     * Screens pass themselves here whether or not they follow page changes (the buy-lead screen
     * does not); page events are forwarded only to a ViewPager.OnPageChangeListener.
     */
    public void setOnPageChangeListener(Object listener) {
        // Any argument that is not a page-change listener, including null, clears the delegate.
        this.delegatePageListener = listener instanceof ViewPager.OnPageChangeListener
                ? (ViewPager.OnPageChangeListener) listener : null;
    }

    public void setOnPagerListener(OnFavoritePagerListener listener) {
        this.pagerListener = listener;
    }

    /**
     * Recolours both the bar and the selected tab's text.
     */
    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        updateTabStyles();
        invalidate();
    }

    public int getIndicatorColor() {
        return indicatorColor;
    }

    public void setIndicatorHeight(int indicatorLineHeightPx) {
        this.indicatorHeight = indicatorLineHeightPx;
        invalidate();
    }

    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        // Existing tabs keep their layout params, so this takes effect when tabs are next rebuilt.
        requestLayout();
    }
}
