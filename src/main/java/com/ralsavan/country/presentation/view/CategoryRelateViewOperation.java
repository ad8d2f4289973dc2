/*
 * Manages two stacked category popups, a second level and a third level, shown over a first-level
 * list, and resets list highlights as the popups close. getPopupView builds each popup and sends
 * every touch on its content to the shared GestureDetector `gd`, which initGestureDetector
 * creates. The detector hands taps to gestureDown and flings to onFligEvent. Both close the
 * topmost open popup and call setPosition(-1) on the adapter of the list beneath it. Callers must
 * call setGd and the popup and adapter setters before touches arrive, because these handlers read
 * those fields without creating them.
 */
package com.ralsavan.country.presentation.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.CategoryIntegrationBeen;
import com.ralsavan.country.data.bean.model.CategoryOtherChildrenBean;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.CategoryAdapter;
import com.ralsavan.country.presentation.adapter.CategorySecondAdapter;
import com.ralsavan.country.presentation.adapter.ThridCategoryAdapter;

public class CategoryRelateViewOperation {


    private FragmentActivity mActivity;

    PopupWindow thridPopWindow;
    PopupWindow secondPopWindow;
    CategoryAdapter fristAdapter;
    CategorySecondAdapter categorySecondAdapter;
    ThridCategoryAdapter thridCategoryAdapter;

    GestureDetector gd;
    private CategoryIntegrationBeen been;
    private StringBuilder stringBuilder = new StringBuilder();
    public String TAG_PUBLISH_PRODUCT;

    public void setThridPopWindow(PopupWindow thridPopWindow) {
        this.thridPopWindow = thridPopWindow;
    }

    public void setSecondPopWindow(PopupWindow secondPopWindow) {
        this.secondPopWindow = secondPopWindow;
    }

    public void setGd(GestureDetector gd) {
        this.gd = gd;
    }

    public PopupWindow getPopupView(View view, int width, int height, int statusB) {
        // The popup is narrower than the given width by UIUtils.dip2px(40). It is shorter than the
        // given height by UIUtils.dip2px(48) plus the status bar height statusB.
        PopupWindow popupWindow = new PopupWindow(view, width - UIUtils.dip2px(40), height - UIUtils.dip2px(48) - statusB);
        popupWindow.setAnimationStyle(R.style.second_category_animation);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.setTouchable(true);

        // Returning true consumes every touch on the content view, so the popup's own children see
        // none of them. gd must already be set, or this throws a NullPointerException.
        popupWindow.getContentView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gd.onTouchEvent(event);
                return true;
            }
        });
        return popupWindow;
    }

    public CategoryRelateViewOperation(FragmentActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * @param fristAdapter the fristAdapter to set
     */
    public void setFristAdapter(CategoryAdapter fristAdapter) {
        this.fristAdapter = fristAdapter;
    }

    public void setCategorySecondAdapter(
            CategorySecondAdapter categorySecondAdapter) {
        this.categorySecondAdapter = categorySecondAdapter;
    }

    public void setThridCategoryAdapter(ThridCategoryAdapter thridCategoryAdapter) {
        this.thridCategoryAdapter = thridCategoryAdapter;
    }


    /**
     * A ListView that asks for as much height as its rows need, rather than the height it is
     * offered.
     */
    public static class MyListView extends ListView {

        public MyListView(Context context) {
            super(context);
        }

        public MyListView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public MyListView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, because the mode
            // takes the top two bits. With AT_MOST this lets the list measure all of its rows.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
        }

    }


    /**
     * Passes pos to the first-level adapter and redraws it. Callers pass -1 when the second popup
     * closes.
     */
    private CategoryAdapter invalidateFristAdapter(int pos) {
        fristAdapter.setPosition(pos);
        fristAdapter.notifyDataSetChanged();
        return fristAdapter;
    }


    private CategorySecondAdapter invalidateSecondAdapter(int pos) {
        categorySecondAdapter.setPosition(pos);
        // Unlike the first-level refresh, this uses notifyDataSetInvalidated, which makes the list
        // rebuild all its views.
        categorySecondAdapter.notifyDataSetInvalidated();
        return categorySecondAdapter;
    }


    public class SecondClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        }

    }

    public class ThridItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The click position is used directly as an index into listData, so the list must have
            // no header rows that would shift positions.
            CategoryOtherChildrenBean bean = (CategoryOtherChildrenBean) thridCategoryAdapter.listData.get(position);
            // The builder lives as long as this object, so it is cleared before each pick is added.
            stringBuilder.setLength(0);
            stringBuilder.append(bean.getCategoryNameEn());
            Bundle mBundle = new Bundle();
            // A new bean replaces the previous pick on each click. Its path holds only the
            // third-level English name built just above.
            been = new CategoryIntegrationBeen();
            been.setCartName(bean.getCategoryNameEn());
            been.setId(bean.getId());
            been.setCategoryPath(stringBuilder.toString());
        }
    }

    /**
     * GestureDetector 手势监听
     */
    public GestureDetector initGestureDetector(Context context) {
        return new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A tap that gestureDown handles is consumed. Otherwise the default onDown result
                // is returned.
                if (gestureDown(e)) {
                    return true;
                }
                return super.onDown(e);
            }

            //        e0 起始位置
//        e1 终点位置
            @Override
            public boolean onFling(MotionEvent e0, MotionEvent e1, float velocityX, float velocityY) {
                if (onFligEvent(e0, e1)) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Handles a rightward swipe of at least 30 raw pixels. For example, e0 at x=100 and e1 at
     * x=135 gives 35, which closes the third popup if it is showing, otherwise the second. Any
     * such swipe returns true even when neither popup is open. Shorter or leftward swipes return
     * false.
     */
    public boolean onFligEvent(MotionEvent e0, MotionEvent e1) {
        if (e1.getRawX() - e0.getRawX() >= 30) {
            if (thridPopWindow != null && thridPopWindow.isShowing()) {
                thridPopWindow.dismiss();
                invalidateSecondAdapter(-1);
                return true;
            } else if (secondPopWindow != null && secondPopWindow.isShowing()) {
                secondPopWindow.dismiss();
                invalidateFristAdapter(-1);
                return true;
            } else {
                return true;
            }
        } else {
            return false;

        }
    }

    /**
     * Checks two screen-edge strips in order. A tap between 40dp and 120dp from the left closes
     * only the third popup and clears the second adapter's position. A tap left of 40dp closes the
     * second popup, and the third if it is showing, then clears the first adapter's position.
     */
    public boolean gestureDown(MotionEvent e) {

        if (e.getRawX() > UIUtils.dip2px(40) && e.getRawX() < UIUtils.dip2px(120)) {
            if (thridPopWindow != null && thridPopWindow.isShowing()) {
                // Focus is turned off before dismiss, as it is in the other strip below.
                thridPopWindow.setFocusable(false);
                thridPopWindow.dismiss();
                invalidateSecondAdapter(-1);
                return true;
            }
        }
        if (e.getRawX() < UIUtils.dip2px(40)) {
            if (secondPopWindow != null
                    && secondPopWindow.isShowing()) {
                secondPopWindow.setFocusable(false);
                secondPopWindow.dismiss();

                if (thridPopWindow != null && thridPopWindow.isShowing()) {
                    thridPopWindow.setFocusable(false);
                    thridPopWindow.dismiss();
                }
                invalidateFristAdapter(-1);

                return true;
            }
        }
        return false;
    }
}
