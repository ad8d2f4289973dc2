/*
 * Shows a focusable white popup with two fixed rows and turns the tapped row into a listener call:
 * row 0 calls onDefaultSelected and row 1 calls onFriendInvitionSelected. The popup dismisses
 * itself after any tap, even when no listener was given.
 */
package com.ralsavan.country.framework.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * Drop-down with the two ways of registering: on one's own ("Please Select") or invited by a
 * friend; the pick goes to the OptionListener.
 */
public class RegisterKownItemSpinnerPopupWindow extends PopupWindow {

    public RegisterKownItemSpinnerPopupWindow(Context context, final OptionListener listener) {
        super(context);
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1,
                new String[]{"Please Select", "Invited by a friend"}));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    // Any position other than 0 counts as the friend option; with two rows, that
                    // is position 1.
                    if (position == 0) {
                        listener.onDefaultSelected();
                    } else {
                        listener.onFriendInvitionSelected();
                    }
                }
                // Runs after the listener, so the popup is still showing while the listener runs.
                dismiss();
            }
        });
        setContentView(listView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /**
     * Told which way was picked.
     */
    public interface OptionListener {
        void onDefaultSelected();

        void onFriendInvitionSelected();
    }
}
