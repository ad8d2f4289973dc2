/*
 * Builds the popup in code, not from a layout: a white vertical LinearLayout with one padded row
 * per id, each holding a black label. The row ids are what the shared listener sees as the clicked
 * view's id, so they tell it which category was chosen. Each call builds a new PopupWindow with
 * new views.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.util.UIUtils;

/**
 * Builds the category popup of the received-quotes screen: one row each for all, valid and
 * invalid quotes (ids ll_quote_received_popup_all/valid/invalid), labelled from
 * R.array.demand_quoto_received_categories. Every row reports its click to the given listener.
 */
public class QuoteReceivedOptionPopupWindowFactory {

    private LayoutInflater inflater;
    private View.OnClickListener onClickListener;

    public QuoteReceivedOptionPopupWindowFactory(LayoutInflater inflater, View.OnClickListener onClickListener) {
        this.inflater = inflater;
        this.onClickListener = onClickListener;
    }

    public PopupWindow newPopupWindow() {
        // The inflater's context supplies the resources and is used to build every view.
        Context context = inflater.getContext();
        String[] categories = context.getResources().getStringArray(R.array.demand_quoto_received_categories);
        // The order must match the string array: index 0 is all, 1 is valid and 2 is invalid.
        int[] rowIds = {R.id.ll_quote_received_popup_all, R.id.ll_quote_received_popup_valid, R.id.ll_quote_received_popup_invalid};

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);

        for (int i = 0; i < rowIds.length; i++) {
            LinearLayout row = new LinearLayout(context);
            row.setId(rowIds[i]);
            row.setGravity(Gravity.CENTER_VERTICAL);
            // dip2px converts 16 dp and 12 dp to pixels for the horizontal and vertical padding.
            row.setPadding(UIUtils.dip2px(16), UIUtils.dip2px(12), UIUtils.dip2px(16), UIUtils.dip2px(12));
            row.setOnClickListener(onClickListener);

            TextView label = new TextView(context);
            // If the string array is shorter, the extra rows get an empty label instead of
            // throwing.
            label.setText(i < categories.length ? categories[i] : "");
            label.setTextColor(Color.BLACK);
            row.addView(label);

            // Rows stretch to the popup's width, so the whole row is clickable.
            content.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // The popup is sized to its content in both directions.
        PopupWindow popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take key input; outside-touchable lets it react to touches
        // outside its area.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A background lets an outside touch or the back key close the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        return popupWindow;
    }
}
