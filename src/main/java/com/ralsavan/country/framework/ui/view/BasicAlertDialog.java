/*
 * Shows a confirmation dialog whose custom layout is built only inside show. After the base dialog
 * is shown, alertdialog_basic_style_layout is inflated, filled with the stored message, wired to
 * onClick and set as the window content. Because the views exist only after show, setMessage must
 * be called before show and the button-text setters after it. The yes and no buttons call the
 * optional OnActionListener and then dismiss.
 */
package com.ralsavan.country.framework.ui.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ralsavan.country.R;

public class BasicAlertDialog extends AlertDialog implements View.OnClickListener {

    private TextView tvMessage;

    private TextView tvActionYes;
    private TextView tvActionNo;

    private View contentView;

    private OnActionListener actionListener;

    private String message;



    public void setActionListener(OnActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public BasicAlertDialog(Context context) {
        super(context);
        init(context);
    }

    public BasicAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public BasicAlertDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private void init(Context context){

    }

    /**
     * tvActionYes stays null until show has inflated the layout, and each show inflates a new one,
     * so text set here lasts only until the next show.
     */
    public void setTvActionYes(String text){
        tvActionYes.setText(text);
    }

    public void setTvActionNo(String text){
        tvActionNo.setText(text);
    }

    @Override
    public void show() {
        // super.show runs first so that the window exists; setContentView then replaces the base
        // dialog's content with the freshly inflated layout.
        super.show();
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.alertdialog_basic_style_layout,null,false);
        tvMessage = contentView.findViewById(R.id.tv_message);
        tvMessage.setText(message);
        tvActionYes = contentView.findViewById(R.id.tv_action_yes);
        tvActionNo = contentView.findViewById(R.id.tv_action_no);
        tvActionYes.setOnClickListener(this);
        tvActionNo.setOnClickListener(this);
        getWindow().setContentView(contentView);
    }

    public void setMessage(String message){
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        // Listener callbacks run before dismiss; when no listener is set, either button still
        // dismisses the dialog.
        if(v == tvActionYes){
            if(actionListener != null){
                actionListener.onActionYes(this);
            }
            dismiss();
        }else if(v == tvActionNo){
            if(actionListener != null){
                actionListener.onActionNo(this);
            }
            dismiss();
        }
    }

    public interface OnActionListener{
        void onActionYes(BasicAlertDialog basicAlertDialog);
        void onActionNo(BasicAlertDialog basicAlertDialog);
    }
}
