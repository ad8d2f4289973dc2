/*
 * Shows a confirmation dialog that inflates alertdialog_basic_style_layout_2 inside show, after
 * the base dialog is displayed, and installs it as the window content. The stored message is
 * written into the new view at that moment, and the yes and no buttons are wired to onClick. No
 * setters exist for button text, so the labels are whatever the layout defines. Each button calls
 * the optional OnActionListener and then dismisses.
 */
package com.ralsavan.country.framework.ui.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ralsavan.country.R;

public class BasicAlertDialog2 extends AlertDialog implements View.OnClickListener {

    private TextView tvMessage;

    private TextView tvActionYes;
    private TextView tvActionNo;

    private View contentView;

    private OnActionListener actionListener;

    private String message;

    public void setActionListener(OnActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public BasicAlertDialog2(Context context) {
        super(context);
        init(context);
    }

    public BasicAlertDialog2(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public BasicAlertDialog2(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private void init(Context context) {

    }

    @Override
    public void show() {
        // The window must exist before its content is replaced, so the base show comes before
        // inflation.
        super.show();
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.alertdialog_basic_style_layout_2, null, false);
        tvMessage = contentView.findViewById(R.id.tv_message);
        tvMessage.setText(message);
        tvActionYes = contentView.findViewById(R.id.tv_action_yes);
        tvActionNo = contentView.findViewById(R.id.tv_action_no);
        tvActionYes.setOnClickListener(this);
        tvActionNo.setOnClickListener(this);
        getWindow().setContentView(contentView);
    }

    /**
     * Read only by show, so a message set after show appears the next time show runs.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        // The listener, if set, is called before dismiss; without one, the button only dismisses.
        if (v == tvActionYes) {
            if (actionListener != null) {
                actionListener.onActionYes(this);
            }
            dismiss();
        } else if (v == tvActionNo) {
            if (actionListener != null) {
                actionListener.onActionNo(this);
            }
            dismiss();
        }
    }

    public interface OnActionListener {
        void onActionYes(BasicAlertDialog2 basicAlertDialog);

        void onActionNo(BasicAlertDialog2 basicAlertDialog);
    }
}
