/*
 * Builds a full-width popup whose only content is a vertical RecyclerView fed by the given
 * adapter; the caller shows the popup and reaches the list through getRecyclerView.
 */
package com.ralsavan.country.framework.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.PopupWindow;

/**
 * Drop-down list of the answers to an ADP application question; the adapter shows the answers
 * and reports the pick.
 */
public class ADPQuestionSpinnerPopupWindow extends PopupWindow {

    private final RecyclerView recyclerView;

    public ADPQuestionSpinnerPopupWindow(Context context, RecyclerView.Adapter adapter) {
        super(context);
        // The list is made in code and becomes the popup's whole content, with the adapter given
        // by the caller.
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Outside touches and focus let a tap outside or the back key close the popup.
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
