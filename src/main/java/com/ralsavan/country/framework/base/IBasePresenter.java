/*
 * Contract for MVP presenters: view binding, start, the loading dialog, network checks, warning
 * dialogs, login-state queries and auto-login with success and failure callbacks. The boolean
 * checkUserLogin variants report the current login state at once, and any restore attempt finishes
 * later through the callbacks. BasePresenter implements every method except start.
 */
package com.ralsavan.country.framework.base;

import com.ralsavan.country.data.bean.model.UserCompanyInfoBean;
import com.ralsavan.country.data.bean.model.UserInfoBean;
import com.ralsavan.country.framework.ui.view.loadingdialog.LoadingDialog;

public interface IBasePresenter<V extends IBaseView> {
    void start();

    void setView(V mvpView);

    void getAdpInfo();

    LoadingDialog getLoadingDialog();

    void showLoadingDialog();

    void dimissLoadingDialog();

    boolean checkNetwork();

    void showWarningMessage(String msg);

    void showWarningMessageInBlockedMode(String msg, final Runnable postTask);

    UserInfoBean getUserInfo();

    UserCompanyInfoBean getUserCompanyInfo();

    boolean checkUserLogin();

    boolean checkUserLogin(final Runnable task);

    boolean checkUserLogin(final Runnable successTask, final Runnable failedTask);

    void autoLogin(String phonenumber, String password, final Runnable task);

    void autoLogin(final String phonenumber, final String password, final Runnable successTask, final Runnable failedTask);

    void updateServerTime();

}
