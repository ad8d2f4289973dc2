/*
 * Links and unlinks the signed-in user's account with external social accounts, using ShareSDK for
 * the platform login and a remote data source for the server side. getBindInfo fetches the current
 * links for the user id and hands the list to the view. bind first runs the platform's user-info
 * request, then posts the platform user id and name to the server. unBind posts a removal request
 * and, on success, also clears the matching local ShareSDK account. Each server call subscribes on
 * the IO scheduler and delivers on the Android main thread, so view and toast calls in the
 * callbacks run on the UI thread; a result code of 1 means success.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.twitter.Twitter;

import com.ralsavan.country.contract.ThirdPartyUserBindContract;
import com.ralsavan.country.data.bean.model.BaseResultBean;
import com.ralsavan.country.data.bean.model.UserBindBean;
import com.ralsavan.country.data.bean.model.UserBindResultBean;
import com.ralsavan.country.data.datasource.IUserBindDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.UserBindRemoteDataSourceImpl;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Gets mContext, mView, getUserInfo and the loading dialog helpers used below from BasePresenter
 * rather than declaring them here.
 */
public class ThirdPartyUserBindPresenter extends BasePresenter<ThirdPartyUserBindContract.View> implements ThirdPartyUserBindContract.Presenter {

    /**
     * Set to the remote implementation in the constructor; every server call in this class goes
     * through it.
     */
    private IUserBindDataSource userBindDataSource;

    public ThirdPartyUserBindPresenter(Context context, ThirdPartyUserBindContract.View view) {
        super(context, view);
        userBindDataSource = new UserBindRemoteDataSourceImpl();
    }

    @Override
    public void getBindInfo() {
        // The current user's id selects which links the server returns.
        userBindDataSource.getBindInfo(getUserInfo().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<UserBindResultBean>(mContext){
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Calls the base subscriber first, then shows the loading dialog once the
                        // request is actually subscribed.
                        super.onSubscribe(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(UserBindResultBean userBindResultBean) {
                        // Only code 1 counts as success; any other code, or a null body, toasts
                        // the server message or a fixed fallback instead of updating the view.
                        if(userBindResultBean != null && userBindResultBean.getCode() == 1){
                            mView.getBindInfoSuccess(userBindResultBean.getUserBindList());
                        }else{
                            ToastUtils.show(userBindResultBean != null ? userBindResultBean.getMessage() : "data is null");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // RxJava does not call onComplete after onError, so the dialog must be
                        // closed here as well.
                        dimissLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // On the success path the dialog is closed here, after onNext, which
                        // leaves it open.
                        dimissLoadingDialog();
                    }
                });
    }

    @Override
    public void bind(final String outUserType) {
        // The dialog opens before the platform request starts and is closed by the listener's
        // error or cancel callback, or by the server call that follows a completed user-info
        // request.
        showLoadingDialog();
        Platform platform = ShareSDK.getPlatform(outUserType);
        platform.SSOSetting(false);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                // Only the user-info action leads to a server bind; the platform's stored data
                // then holds the external user id and name.
                if(action == Platform.ACTION_USER_INFOR){
                    PlatformDb platDB = platform.getDb();//获取数平台数据DB
                    final UserBindBean userBind = new UserBindBean();
                    userBind.setUserId(getUserInfo().getId());
                    userBind.setUserName(getUserInfo().getUserName());
                    // The platform name maps to the numeric type sent to the server, Facebook to 1
                    // and Twitter to 2; unBind uses the same codes to choose which local account
                    // to clear.
                    if(outUserType.equals(Facebook.NAME)){
                        userBind.setOutUserType(1);
                    }
                    if(outUserType.equals(Twitter.NAME)){
                        userBind.setOutUserType(2);
                    }
                    userBind.setOutUserId(platDB.getUserId());
                    userBind.setOutUserName(platDB.getUserName());

                    // userBind is final so the inner subscriber can hand the same object to
                    // bindSuccess.
                    userBindDataSource.bind(userBind)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseHttpSubscriber<BaseResultBean>(mContext){
                                @Override
                                public void onSubscribe(Disposable d) {
                                    super.onSubscribe(d);
                                }

                                @Override
                                public void onNext(BaseResultBean baseResultBean) {
                                    // The dialog is closed in onNext rather than onComplete,
                                    // because onComplete in this subscriber does nothing.
                                    dimissLoadingDialog();
                                    if(baseResultBean != null && baseResultBean.getCode() == 1){
                                        ToastUtils.show("Bind success");
                                        mView.bindSuccess(userBind);
                                    }else{
                                        ToastUtils.show(baseResultBean != null ? baseResultBean.getMessage() : "Data is null");
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    dimissLoadingDialog();
                                    ToastUtils.show(e.getMessage());
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
               // A failed or cancelled platform request ends the flow with no server call, so only
               // the dialog needs closing.
               dimissLoadingDialog();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                dimissLoadingDialog();
            }
        });
        // Passing null asks ShareSDK for the authorized user's own info; the result arrives in the
        // listener above with ACTION_USER_INFOR.
        platform.showUser(null);
    }

    @Override
    public void unBind(final UserBindBean userBind) {
        // The caller's bean is overwritten with the current user's id and name before sending, so
        // the caller only has to supply the external fields.
        userBind.setUserId(getUserInfo().getId());
        userBind.setUserName(getUserInfo().getUserName());
        userBindDataSource.unBind(userBind)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(mContext){
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        if(baseResultBean != null && baseResultBean.getCode() == 1){
                            // Codes match those set in bind: 1 removes the local Facebook
                            // authorization and 2 the Twitter one; any other code removes nothing
                            // locally.
                            switch (userBind.getOutUserType()){
                                case 1:
                                    Platform facebookPlatform = ShareSDK.getPlatform(Facebook.NAME);
                                    facebookPlatform.removeAccount(true);
                                    break;
                                case 2:
                                    Platform twitterPlatform = ShareSDK.getPlatform(Twitter.NAME);
                                    twitterPlatform.removeAccount(true);
                                    break;
                            }
                            ToastUtils.show("Unbind success");
                            mView.unBindSuccess(userBind);
                        }else{
                            ToastUtils.show(baseResultBean != null ? baseResultBean.getMessage() : "Data is null");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }
                });
    }
    /**
     * Does nothing; the bind list loads only when getBindInfo is called.
     */
    @Override
    public void start() {

    }
}
