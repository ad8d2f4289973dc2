package com.ralsavan.country.framework.ui.view.loadingdialog;

/**
 * A loading dialog shown while a request runs.
 */
public interface ILoadingDialog {

    void setCancelable(boolean isCancelable);

    /**
     * Told when the user cancels the loading dialog (back key or outside touch).
     */
    interface OnCannelListener {
        void onLoadingDialogCannel();
    }
}
