/*
 * Builds and shows a simple prompt dialog in code. The Builder collects an optional title, a
 * message and up to two button texts with their listeners. create() then lays these out in a
 * padded white vertical LinearLayout inside a PromptDialog whose window title is turned off. Only
 * the pieces that were set are added. Each button calls its listener with the dialog and BUTTON1
 * or BUTTON2, and a button without a listener just dismisses the dialog. show() is create()
 * followed by showing the result.
 */
package com.ralsavan.country.framework.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A prompt with a title, a message and up to two buttons (button 1 on the left, button 2 on
 * the right), built with PromptDialog.Builder.
 */
public class PromptDialog extends Dialog {

    /**
     * Passed as which to OnClickListener, so one listener can tell the two buttons apart.
     */
    public static final int BUTTON1 = 1;
    public static final int BUTTON2 = 2;

    public PromptDialog(Context context) {
        super(context);
        // Removes the platform title bar, since create() draws the title as its own TextView; it
        // runs before any content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Told which button was pressed, with the dialog to dismiss.
     */
    public interface OnClickListener {
        void onClick(Dialog dialog, int which);
    }

    /**
     * Collects the texts and buttons, then shows the dialog.
     */
    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private int viewStyle;
        private CharSequence button1Text;
        private CharSequence button2Text;
        private OnClickListener button1Listener;
        private OnClickListener button2Listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(int resId) {
            this.title = context.getString(resId);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(int resId) {
            this.message = context.getString(resId);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /** Style of the dialog; 3 is a prompt with a title, a message and two buttons. */
        public Builder setViewStyle(int viewStyle) {
            this.viewStyle = viewStyle;
            return this;
        }

        public Builder setButton1(int resId, OnClickListener listener) {
            this.button1Text = context.getString(resId);
            this.button1Listener = listener;
            return this;
        }

        public Builder setButton2(int resId, OnClickListener listener) {
            this.button2Text = context.getString(resId);
            this.button2Listener = listener;
            return this;
        }

        public PromptDialog create() {
            final PromptDialog dialog = new PromptDialog(context);
            // Converts 16dp to pixels for this display, e.g. 32 px at density 2.0; used for the
            // outer padding and for the message's top and bottom padding.
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, pad);
            root.setBackgroundColor(Color.WHITE);
            // A null title adds no view at all, while an empty string still adds an empty
            // TextView; the same holds for the message.
            if (title != null) {
                TextView tvTitle = new TextView(context);
                tvTitle.setText(title);
                tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tvTitle.setGravity(Gravity.CENTER);
                root.addView(tvTitle);
            }
            if (message != null) {
                TextView tvMessage = new TextView(context);
                tvMessage.setText(message);
                tvMessage.setPadding(0, pad, 0, pad);
                tvMessage.setGravity(Gravity.CENTER);
                root.addView(tvMessage);
            }
            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            // Button 1 is added first, so it sits on the left of the row.
            addButton(dialog, buttons, button1Text, button1Listener, BUTTON1);
            addButton(dialog, buttons, button2Text, button2Listener, BUTTON2);
            // The button row is added only when at least one button text was set.
            if (buttons.getChildCount() > 0) {
                root.addView(buttons);
            }
            dialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return dialog;
        }

        private void addButton(final PromptDialog dialog, LinearLayout parent, CharSequence text,
                               final OnClickListener listener, final int which) {
            // A button is left out when its text was never set; its listener cannot be set without
            // the text.
            if (text == null) {
                return;
            }
            Button button = new Button(context);
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When a listener is given, dismissing is up to that listener, so the dialog
                    // stays open unless the listener closes it.
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            // Width 0 with weight 1 splits the row evenly: two buttons get half each, and a single
            // button takes the whole width.
            parent.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }

        /**
         * Each call builds a new dialog and a new view tree.
         */
        public PromptDialog show() {
            PromptDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
