/*
 * Each showAsDropDown overload calls fixHeight first and then the PopupWindow method, so the
 * height is set before the window is shown.
 */
package com.ralsavan.country.presentation.view;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

/**
 * PopupWindow whose showAsDropDown keeps a MATCH_PARENT popup below its anchor on Android 7+,
 * where the plain PopupWindow covers the whole screen.
 */
public class BugPopupWindow extends PopupWindow {

    public BugPopupWindow() {
        super();
    }

    public BugPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public BugPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void showAsDropDown(View anchor) {
        fixHeight(anchor);
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        fixHeight(anchor);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        fixHeight(anchor);
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    private void fixHeight(View anchor) {
        // -1 is MATCH_PARENT; only that height is replaced, and only on API 24 and above.
        if (Build.VERSION.SDK_INT >= 24 && getHeight() == -1) {
            Rect rect = new Rect();
            // Fills rect with the anchor's visible bounds in root-view coordinates.
            anchor.getGlobalVisibleRect(rect);
            // The screen height minus the anchor's bottom edge; for example, a 1920 px screen and
            // an anchor ending at 400 gives 1520.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            // Replaces the MATCH_PARENT value, so later shows skip this step and keep the height
            // computed here.
            setHeight(h);
        }
    }
}
