/*
 * Shared base for MVP presenters: it keeps the context and view, a loading dialog and a
 * LoginUseCase, and offers network-gated task runners, alert dialogs and login helpers. Login
 * state is global: a user counts as logged in only while CommonConstants holds a UserInfoBean.
 * When that bean is absent, checkUserLogin reads a saved login on SubThreadExecutorImp, hands back
 * through UIUtils.postTask, passes the network check in postExecuteTask and calls autoLogin. A
 * successful autoLogin sets the global user and company beans, saves the response per country,
 * fetches ADP info and starts polling. A rejected one deletes the saved login and clears the
 * globals.
 */
package com.ralsavan.country.framework.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.model.AdpBeen;
import com.ralsavan.country.data.bean.model.ParseSingleUserInfoBean;
import com.ralsavan.country.data.bean.model.UserCompanyInfoBean;
import com.ralsavan.country.data.bean.model.UserInfoBean;
import com.ralsavan.country.domain.usecase.LoginUseCase;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.executor.SubThreadExecutorImp;
import com.ralsavan.country.framework.ui.view.loadingdialog.ILoadingDialog;
import com.ralsavan.country.framework.ui.view.loadingdialog.LoadingDialog;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.usecase.UseCaseHandler;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.NetworkUtils;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.LoginActivity;
import com.ralsavan.country.presentation.service.PostTaskService;
import com.blankj.utilcode.util.ActivityUtils;
import com.garterex.oa.OaApplication;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Subclasses must still implement start(), the one IBasePresenter method this class leaves
 * undefined.
 */
public abstract class BasePresenter<V extends IBaseView> implements IBasePresenter<V>, ILoadingDialog.OnCannelListener {

    private static final String TAG = BasePresenter.class.getSimpleName();
    protected Context mContext;
    protected V mView;
    protected UseCaseHandler mUseCaseHandler;
    protected LoginUseCase mLoginUseCase;
    protected int DEFAULT_PAGE_SIZE = 20;
    /**
     * Holds the latest dialog from either warning method; each call replaces it, and the Confirm
     * handlers dismiss whatever it holds at click time.
     */
    protected AlertDialog alertDialog;
    public LoadingDialog mLoadingDialog;

    /**
     * mContext is assigned before getLoadingDialog because that method tests it, so a context that
     * is not an AppCompatActivity makes this constructor throw IllegalStateException. Registering
     * this object as the cancel listener routes dialog cancels to onLoadingDialogCannel.
     */
    public BasePresenter(Context context, V view) {
        mContext = context;
        mView = view;
        mUseCaseHandler = UseCaseHandler.getInstance();
        mLoadingDialog = getLoadingDialog();
        mLoadingDialog.setCannelListener(this);
        mLoginUseCase = new LoginUseCase();
    }

    @Override
    public void updateServerTime() {
    }

    @Override
    public void setView(V view) {
        mView = view;
    }

    @Override
    public void getAdpInfo() {
        // Option 10 asks LoginUseCase for the current user's ADP data. The id comes from
        // getUserInfo, so this expects a logged-in user bean in CommonConstants.
        LoginUseCase.RequestValue requestValue = new LoginUseCase.RequestValue();
        requestValue.option = 10;
        requestValue.userId = getUserInfo().getId() + "";
        mUseCaseHandler.execute(mLoginUseCase, requestValue, new UseCase.UseCaseCallback<LoginUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void onSuccess(LoginUseCase.ResponseValue response) {
                // Copies the category ids and the ADP and VIP flags into the shared user bean in
                // place, so later getUserInfo callers see them.
                AdpBeen adpBeen = response.AdpBeen;

                UserInfoBean userInfoBean = CommonConstants.getUserInfoBean();
                userInfoBean.setCategoryIds(adpBeen.getCategoryIds());
                userInfoBean.setIsADP(adpBeen.getIsADP());
                userInfoBean.setIsVip(adpBeen.getIsVip());

                // Only when a saved login exists is the updated bean attached to it, and the
                // current country's record reloaded and written back.
                if (mLoginUseCase.getLoginUserInfo() != null) {
                    mLoginUseCase.getLoginUserInfo().setData(userInfoBean);

                    String countryName = SharedPreferencesUtils.getCountryName();
                    ParseSingleUserInfoBean loginUserInfo = mLoginUseCase.getLoginUserInfoByCountry(countryName);
                    mLoginUseCase.saveLoginUserInfoByCountry(loginUserInfo, countryName);
                }
            }

            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onPostExecute() {

            }


        });
    }

    @Override
    public LoadingDialog getLoadingDialog() {
        // Only an AppCompatActivity is accepted; any other context, such as the application
        // context, throws.
        if (mContext instanceof AppCompatActivity) {
            return new LoadingDialog(mContext);
        } else {
            throw new IllegalStateException("LoadingDialog context should be AppcompatActivity.");
        }
    }


    @Override
    public void showLoadingDialog() {

        // Locks on the application object, so calls from any presenter run this check-and-post
        // block one at a time.
        synchronized (FrameApplication.getInstance()) {
            if (mLoadingDialog != null) {
                Context mContext = mLoadingDialog.getContext();
                // Returns early when the activity owning the dialog is already finishing.
                if (mContext instanceof FragmentActivity) {
                    if (((FragmentActivity) mContext).isFinishing()) {
                        return;
                    }
                } else if (mContext instanceof Activity) {
                    if (((Activity) mContext).isFinishing()) {
                        return;
                    }
                }
            }

            // The show runs on the UI thread of the top activity; with no top activity nothing is
            // shown. The dialog is dismissed first if it is showing, and a failing show is only
            // logged.
            Activity topActivity = ActivityUtils.getTopActivity();
            if (topActivity != null) {
                topActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dimissLoadingDialog();
                        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                            try {
                                mLoadingDialog.show();
                            } catch (Exception e) {
                                Log.e(TAG, e.getMessage());
                                e.printStackTrace();
                            }
                        }
                    }
                });

            }
        }
    }

    @Override
    public void dimissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public SharedPreferences getSharedPreferences() {
        // Private-mode preferences under a fixed file name, taken from the application context
        // rather than mContext.
        return UIUtils.getApplicationContext().getSharedPreferences("TOAFRICA_KEN", Context.MODE_PRIVATE);
    }

    @Override
    public void onLoadingDialogCannel() {
        LoggerUtils.d(TAG, "onLoadingDialogCannel : ");

    }

    @Override
    public boolean checkNetwork() {
        return NetworkUtils.isNetWorkActive();
    }


    /**
     * Runs the task synchronously on the caller's thread only when the network is active.
     * Otherwise it shows a warning dialog and drops the task.
     */
    public void postExecuteTask(Runnable executeTask) {
        if (!NetworkUtils.isNetWorkActive()) {
            showWarningMessage("Network is not availiable.");
        } else {
            executeTask.run();
        }
    }

    /**
     * Adds a login gate after the network check: without a user bean it shows a toast and opens
     * LoginActivity instead of running the task.
     */
    public void postExecuteTask2(Runnable executeTask) {
        if (!NetworkUtils.isNetWorkActive()) {
            showWarningMessage("Network is not availiable.");
        } else {
            if (checkUserLogin()) {
                //已登录
                executeTask.run();
            } else {
                ToastUtils.show("Please login first.");
                Intent intent = LoginActivity.getStartIntent(FrameApplication.getInstance());
                // Required because the activity is started from the application context, which is
                // not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                FrameApplication.getInstance().startActivity(intent);
            }
        }
    }

    /**
     * Calls the preconditions in list order and stops at the first false without running the task.
     * An empty list runs the task at once, and an exception from a precondition propagates.
     * Example: results true, false, true stop after the second call.
     */
    public void postExecuteTask(List<Callable<Boolean>> preConditionTasks, Runnable executeTask) throws Exception {
        boolean preResult = false;
        for (Callable<Boolean> preConditionTask : preConditionTasks) {
            preResult = preConditionTask.call();
            if (!preResult) {
                return;
            }
        }
        executeTask.run();
    }

    public void postDelayTask(Runnable executeTask) {
        // Posts through UIUtils.postTask with a default delay of 100.
        UIUtils.postTask(executeTask, 100);
    }

    public void postDelayTask(Runnable executeTask, long delay) {
        UIUtils.postTask(executeTask, delay);
    }

    @Override
    public void showWarningMessage(String msg) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(msg)
                .setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        alertDialog.dismiss();
                    }
                });

        alertDialog = builder.create();

        alertDialog.show();

    }

    @Override
    public void showWarningMessageInBlockedMode(String msg, final Runnable postTask) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(msg)
                .setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        alertDialog.dismiss();
                        Handler mHandler = new Handler(Looper.getMainLooper());
                        // postAtFrontOfQueue makes postTask the next message the main looper
                        // handles, ahead of work already queued.
                        mHandler.postAtFrontOfQueue(postTask);
                    }
                });

        alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public UserInfoBean getUserInfo() {
        // Returns null when nobody is logged in, so callers must check the result.
        if (checkUserLogin()) {
            return CommonConstants.getUserInfoBean();
        }
        return null;
    }

    @Override
    public UserCompanyInfoBean getUserCompanyInfo() {
        if (checkUserLogin()) {
            return CommonConstants.getUserCompanyInfoBean();
        }
        return null;
    }

    @Override
    public boolean checkUserLogin() {
        return null != CommonConstants.getUserInfoBean();
    }

    /**
     * Returns true synchronously when the user is logged in, and in that case does not run task;
     * the caller acts on the result. Otherwise it returns false at once and tries to restore the
     * session in the background. task runs only if that auto-login succeeds; nothing is reported
     * for no saved login, no network or a rejected login.
     */
    @Override
    public boolean checkUserLogin(final Runnable task) {

        if (null != CommonConstants.getUserInfoBean()) {
            //已登录
            return true;
        } else {
            SubThreadExecutorImp.getInstance().run(new Runnable() {
                @Override
                public void run() {
                    // Reads the saved login without a country key, unlike the two-callback variant
                    // below.
                    ParseSingleUserInfoBean loginUserInfo = mLoginUseCase.getLoginUserInfo();

                    if (loginUserInfo != null) {
                        LoggerUtils.d(TAG, "to autoLogin : " + loginUserInfo.getData().getMobile());
                        // The network check, and any warning dialog it shows, happen inside
                        // UIUtils.postTask rather than on the executor thread.
                        UIUtils.postTask(new Runnable() {
                            @Override
                            public void run() {
                                postExecuteTask(new Runnable() {
                                    @Override
                                    public void run() {
                                        LoggerUtils.d(TAG, "postExecuteTask autoLogin : ");
                                        autoLogin(loginUserInfo.getData().getMobile(),
                                                loginUserInfo.getData().getPassword(), task);
                                    }
                                });
                            }
                        });
                    } else {
                        LoggerUtils.d(TAG, "loginUserInfo == null : ");
                    }
                }
            });

            return false;
        }

    }

    /**
     * When this returns false, the outcome reaches one of the callbacks. successTask runs on a
     * successful auto-login. failedTask runs when there is no saved login for the current country,
     * no network, a rejected login or a request error.
     */
    @Override
    public boolean checkUserLogin(final Runnable successTask, final Runnable failedTask) {

        if (null != CommonConstants.getUserInfoBean()) {
            //已登录
            return true;
        }

        SubThreadExecutorImp.getInstance().run(new Runnable() {
            @Override
            public void run() {
                String countryName = SharedPreferencesUtils.getCountryName();
                ParseSingleUserInfoBean loginUserInfo = mLoginUseCase.getLoginUserInfoByCountry(countryName);

                if (loginUserInfo != null) {
                    LoggerUtils.d(TAG, "to autoLogin : " + loginUserInfo.getData().getMobile());
                    UIUtils.postTask(new Runnable() {
                        @Override
                        public void run() {
                            // A one-element array, because the anonymous Runnable can only capture
                            // effectively final locals. It records whether postExecuteTask ran the
                            // login, which that method does synchronously.
                            final boolean[] started = {false};
                            postExecuteTask(new Runnable() {
                                @Override
                                public void run() {
                                    started[0] = true;
                                    LoggerUtils.d(TAG, "postExecuteTask autoLogin : ");
                                    autoLogin(loginUserInfo.getData().getMobile(),
                                            loginUserInfo.getData().getPassword(), successTask, failedTask);

                                }
                            });
                            // If the flag is still false, the network check failed: the warning
                            // dialog is already shown, and the caller learns of it through
                            // failedTask.
                            if (!started[0]) {
                                failedTask.run();
                            }
                        }
                    });

                } else {
                    LoggerUtils.d(TAG, "loginUserInfo == null : ");
                    // With no saved login, the failure callback is posted through UIUtils.postTask
                    // rather than run on the executor thread.
                    UIUtils.postTask(failedTask);
                }
            }
        });

        return false;
    }

    public void startPolling() {
        // Starts PostTaskService through UIUtils.startPollingService with an interval argument of
        // 180.
        UIUtils.startPollingService(mContext, 180, PostTaskService.class, "com.ralsavan.country.service.PostTaskService");
    }

    @Override
    public void autoLogin(String phonenumber, String password, final Runnable task) {
        LoginUseCase.RequestValue requestValue = new LoginUseCase.RequestValue();
        // Option 1 is the login request, carrying the phone number and password passed in.
        requestValue.option = 1;
        requestValue.loginName = phonenumber;
        requestValue.password = password;
        mUseCaseHandler.execute(mLoginUseCase, requestValue, new UseCase.UseCaseCallback<LoginUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void onSuccess(final LoginUseCase.ResponseValue response) {
                int code = response.parseSingleUserInfoBean.getCode();
                String message = response.parseSingleUserInfoBean.getMessage();
                final String countryName = SharedPreferencesUtils.getCountryName();

                // Login counts as successful only when code is 1 and the message is exactly
                // "Success."; anything else is treated as a rejection.
                if (code == 1 && "Success.".equals(message)) {

                    // The global beans are set before the background work starts, so getAdpInfo,
                    // which reads the user id, finds a logged-in user.
                    CommonConstants.setUserInfoBean(response.parseSingleUserInfoBean.getData());
                    CommonConstants.setCompanyInfoBean(response.parseSingleUserInfoBean.getCompany());

                    SubThreadExecutorImp.getInstance().run(new Runnable() {
                        @Override
                        public void run() {

                            // Saves the response for the current country and reloads it for
                            // logging. getAdpInfo runs after the save, so its own reload of the
                            // country record finds this entry.
                            long saveLoginUserInfo = mLoginUseCase.saveLoginUserInfoByCountry(response.parseSingleUserInfoBean, countryName);
                            LoggerUtils.d(TAG, "autoLogin : saveLoginUserInfo : " + saveLoginUserInfo);

                            ParseSingleUserInfoBean loginUserInfo = mLoginUseCase.getLoginUserInfoByCountry(countryName);
                            String jsonString = GsonUtils.fromJsonObjectToJsonString(loginUserInfo);
                            LoggerUtils.d(TAG, "autoLogin : saveLoginUserInfo : loaded : " + (loginUserInfo != null));

                            getAdpInfo();
                        }
                    });

                    // task and polling start as soon as the background save is handed off, without
                    // waiting for it or for the ADP info.
                    task.run();
                    startPolling();

                } else {
                    // On rejection the saved login is removed without a country key and the
                    // globals are cleared. task is not called, and onError below ignores request
                    // failures as well.
                    SubThreadExecutorImp.getInstance().run(new Runnable() {
                        @Override
                        public void run() {
                            mLoginUseCase.removeLoginUserInfo();
                            CommonConstants.setUserInfoBean(null);
                            CommonConstants.setCompanyInfoBean(null);
                        }
                    });

                }

            }

            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onPostExecute() {

            }
        });
    }

    /**
     * Same flow as the three-argument autoLogin, except that a rejection removes the current
     * country's saved record, and rejections and errors are reported through failedTask.
     */
    @Override
    public void autoLogin(String phonenumber, String password, final Runnable successTask, final Runnable failedTask) {
        LoginUseCase.RequestValue requestValue = new LoginUseCase.RequestValue();
        requestValue.option = 1;
        requestValue.loginName = phonenumber;
        requestValue.password = password;
        mUseCaseHandler.execute(mLoginUseCase, requestValue, new UseCase.UseCaseCallback<LoginUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void onSuccess(final LoginUseCase.ResponseValue response) {
                int code = response.parseSingleUserInfoBean.getCode();
                String message = response.parseSingleUserInfoBean.getMessage();
                final String countryName = SharedPreferencesUtils.getCountryName();

                if (code == 1 && "Success.".equals(message)) {
                    CommonConstants.setUserInfoBean(response.parseSingleUserInfoBean.getData());
                    CommonConstants.setCompanyInfoBean(response.parseSingleUserInfoBean.getCompany());

                    SubThreadExecutorImp.getInstance().run(new Runnable() {
                        @Override
                        public void run() {
                            long saveLoginUserInfo = mLoginUseCase.saveLoginUserInfoByCountry(response.parseSingleUserInfoBean, countryName);
                            LoggerUtils.d(TAG, "autoLogin : saveLoginUserInfo : " + saveLoginUserInfo);

                            ParseSingleUserInfoBean loginUserInfo = mLoginUseCase.getLoginUserInfoByCountry(countryName);
                            String jsonString = GsonUtils.fromJsonObjectToJsonString(loginUserInfo);
                            LoggerUtils.d(TAG, "autoLogin : saveLoginUserInfo : loaded : " + (loginUserInfo != null));

                            getAdpInfo();
                        }
                    });

                    successTask.run();
                    startPolling();

                } else {
                    SubThreadExecutorImp.getInstance().run(new Runnable() {
                        @Override
                        public void run() {
                            mLoginUseCase.removeLoginUserInfoByCountry(countryName);
                            CommonConstants.setUserInfoBean(null);
                            CommonConstants.setCompanyInfoBean(null);
                        }
                    });

                    // Called straight after the cleanup is handed to SubThreadExecutorImp, without
                    // waiting for it to finish.
                    failedTask.run();

                }

            }

            @Override
            public void onError(Exception e) {
                // A request error leaves the saved login and the global beans untouched.
                failedTask.run();
            }

            @Override
            public void onPostExecute() {

            }
        });
    }

    /**
     * The credentials are stored in OaApplication's static fields before startRim is called.
     */
    public void setRimData(String account, String passwod) {
        OaApplication.mUname = account;
        OaApplication.mPwd = passwod;
        OaApplication.getInstance().startRim();
    }

    /**
     * Transformer for compose(): it subscribes upstream on the RxJava io scheduler and delivers
     * results on the Android main thread.
     */
    public <C> ObservableTransformer<C, C> getFromBGtoUITranform() {
        return new ObservableTransformer<C, C>() {
            @Override
            public Observable<C> apply(Observable<C> upstream) {
                return upstream.subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

}
