/*
 * Wraps an Android ProgressDialog that shows an indeterminate spinner in a custom layout, and
 * forwards cancellations to one OnCannelListener. The constructor builds the dialog once and
 * reuses it. show() first dismisses any visible instance, then shows the dialog and swaps in
 * base_loading_dialog as its content. dismiss() is skipped while the owning Activity is finishing.
 * The cancelable flag is kept both in a field and on the dialog, so the back-key override can tell
 * whether the cancel listener will fire on its own.
 */
package com.ralsavan.country.framework.ui.view.loadingdialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.ralsavan.country.R;

/**
 * 加载圆环进度条（滚动条）dialog
 */
public class LoadingDialog implements ILoadingDialog {
    /**
     * Log tag for errors raised while showing the dialog.
     */
    private static final String TAG = "LoadingDialog";
    private Context context;
    private String title = "";
    private String message = "";
    private ProgressDialog progressDialog;
    private OnCannelListener onCannelListener;
    private boolean isCancelable = true;

    public LoadingDialog(final Context context) {
        this.context = context;
        // Anonymous subclass, so back presses can be seen even when the dialog ignores them
        // because it is not cancelable.
        progressDialog = new ProgressDialog(this.context) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                // Runs after the default handling. When the dialog is cancelable, the cancel
                // listener below already fires, so it is only notified here otherwise.
                if (!isCancelable) {
                    cannel();
                }
            }
        };

        progressDialog.setTitle(title);
        progressDialog.setMessage("Loading ...");
        progressDialog.setIndeterminate(true);
        // Only the initial field value is read here. setCancelable() updates both the dialog and
        // this field.
        progressDialog.setCancelable(isCancelable);
        // Dialog calls this when it is cancelled, for example by the back key while cancelable.
        // With no listener set, cancelling only closes the dialog.
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if(onCannelListener != null){
                    onCannelListener.onLoadingDialogCannel();
                }
            }
        });
    }

    public Context getContext() {
        return context;
    }

    /**
     * Resolves the string through the context's resources. An unknown id throws
     * Resources.NotFoundException.
     */
    public void setTitle(int resId){
        this.title = context.getResources().getString(resId);
    }

    public void setMessage(int resId){
        this.message = context.getResources().getString(resId);
    }

    public void setCannelListener(OnCannelListener onCannelListener){
        this.onCannelListener = onCannelListener;
    }

    /**
     * Notifies the listener only. It neither cancels nor dismisses the dialog.
     */
    public void cannel(){
        if(onCannelListener != null){
            onCannelListener.onLoadingDialogCannel();
        }
    }

    public void show() {
        // Hides a visible instance first, so the isShowing check below passes and the dialog is
        // shown again.
        dismiss();

        if (progressDialog != null && !progressDialog.isShowing()) {
            // Failures while showing, such as a window that can no longer be attached, are logged
            // and swallowed.
            try {
                progressDialog.show();
                // Called after show() because the dialog's window exists by then. It replaces the
                // standard ProgressDialog view with the app layout.
                progressDialog.setContentView(R.layout.base_loading_dialog);
            } catch (Exception e) {
                Log.e(TAG, "ShowLoadingDialog出错!");
                e.printStackTrace();
            }
        }
    }

    public void show(int titleResId, int messageResId){
        this.setTitle(titleResId);
        this.setMessage(messageResId);
        this.show();
    }


    public void dismiss() {
        if (progressDialog != null && progressDialog.isShowing()) {
            // When the Activity is finishing, dismiss is skipped and the dialog stays marked as
            // showing.
            if(isValidContext(context)) {
                progressDialog.dismiss();
            }
        }
    }

    public boolean isShowing(){
        // progressDialog is assigned in the constructor and never cleared, so no null check is
        // needed.
        return progressDialog.isShowing();
    }

    @Override
    public void setCancelable(boolean isCancelable) {
        this.isCancelable = isCancelable;
        progressDialog.setCancelable(isCancelable);
    }

    private boolean isValidContext(Context c) {
        // Non-Activity contexts, such as an application context, always count as valid.
        return !(c instanceof Activity) || !(((Activity) c).isFinishing());
    }
}
