/*
 * Handles the first step of phone registration. It loads the lists of registration origins and
 * registration activities, checks the input the chosen origin needs, then asks the backend whether
 * the phone number is taken or sends the SMS code. The origin and activity lists arrive as RxJava
 * streams from a remote user data source and are cached in public fields. The member check,
 * account query and SMS request run through the use-case handler, with callbacks that drive the
 * loading dialog and the Next button. The chosen origin type, origin entry, activity and recommend
 * code are shared state: updateRegisterOriginStateInfo sets the first two, checkStateForNext reads
 * them to pick a path, and queryRegisterAccount copies all four to RegisterActivity before its
 * request.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ralsavan.country.R;
import com.ralsavan.country.common.RegisterOriginType;
import com.ralsavan.country.contract.RegisterByPhoneStepOneContract;
import com.ralsavan.country.data.bean.model.UserActivityInfoResultBean;
import com.ralsavan.country.data.bean.model.UserQueryBeen;
import com.ralsavan.country.data.bean.model.UserRegisterInfoOriginResultBean;
import com.ralsavan.country.data.bean.model.message.MessageRegisterOrigin;
import com.ralsavan.country.data.datasource.IUserDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.UserRemoteDataSourceImpl;
import com.ralsavan.country.domain.usecase.RegisterUseCase;
import com.ralsavan.country.domain.usecase.UserRelatedUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.exception.ServerException;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.activity.RegisterActivity;
import com.litesuits.orm.db.annotation.NotNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RegisterByPhoneStepOnePresenter extends BasePresenter<RegisterByPhoneStepOneContract.View> implements RegisterByPhoneStepOneContract.Presenter {

    /**
     * Log tag used when the SMS response is logged in registerUserAccount.
     */
    public static final String TAG = RegisterByPhoneStepOnePresenter.class.getSimpleName();

    /**
     * Origin chosen by the user; null sends checkStateForNext straight to the plain account query.
     */
    public RegisterOriginType registerOriginType;
    public UserRegisterInfoOriginResultBean.DataBean selectedType;
    /**
     * Activity chosen from the activity list; the ACTIVITY path refuses to continue while this is
     * null.
     */
    public UserActivityInfoResultBean.DataBean selectedActivity;
    /**
     * Trimmed recommend code, filled by checkStateForNext on the ACTIVITY path and copied to the
     * activity before the account query.
     */
    public String recommendCode;

    /**
     * Last accepted responses, cached by getRegisterOriginInfo and getRegisterActivityInfo as each
     * item passes through the stream.
     */
    public UserRegisterInfoOriginResultBean userRegisterInfoOriginResultBean;
    public UserActivityInfoResultBean userActivityInfoResultBean;

    /**
     * Separate use-case instances for the account query, the SMS request and the member check, so
     * each request runs on its own use case object.
     */
    private @NotNull
    RegisterUseCase mRegisterQueryUseCase = new RegisterUseCase();
    private @NotNull
    RegisterUseCase mRegisterAccountUseCase = new RegisterUseCase();
    private @NotNull
    UserRelatedUseCase checkUserId = new UserRelatedUseCase();

    private IUserDataSource userDataSource;

    public RegisterByPhoneStepOnePresenter(Context context, RegisterByPhoneStepOneContract.View v) {
        super(context, v);

        userDataSource = new UserRemoteDataSourceImpl();
    }

    @Override
    public Observable<UserRegisterInfoOriginResultBean> getRegisterOriginInfo() {
        return userDataSource.getRegisterOriginInfo()
                .doOnNext(new Consumer<UserRegisterInfoOriginResultBean>() {
                    @Override
                    public void accept(UserRegisterInfoOriginResultBean newUserOpenInfoResultBean) throws Exception {
                        // The flag is true when the response is missing or its code is not 1.
                        // Throwing inside doOnNext turns the item into an onError for the
                        // subscriber, so the cache field below only ever receives responses with
                        // code 1.
                        boolean responseValid = newUserOpenInfoResultBean == null
                                || newUserOpenInfoResultBean.getCode() != 1;
                        if (responseValid) {
                            throw new ServerException("Server error : server response error.");
                        }

                        RegisterByPhoneStepOnePresenter.this.userRegisterInfoOriginResultBean = newUserOpenInfoResultBean;
                    }
                });
    }

    @Override
    public void getRegisterOriginInfo2() {
        // The map passes the value through unchanged. The request runs on the io scheduler and
        // results arrive on the main thread, where the dialog and view calls are made.
        getRegisterOriginInfo()
                .map(new Function<UserRegisterInfoOriginResultBean, UserRegisterInfoOriginResultBean>() {
                    @Override
                    public UserRegisterInfoOriginResultBean apply(UserRegisterInfoOriginResultBean openAppActivityResultBean) throws Exception {

                        return openAppActivityResultBean;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<UserRegisterInfoOriginResultBean>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the activity loader, this onError does not call super; the error
                        // goes straight to the view.
                        dimissLoadingDialog();

                        mView.getRegisterOriginInfoError(e);
                    }

                    @Override
                    public void onNext(UserRegisterInfoOriginResultBean activityResultBean) {
                        dimissLoadingDialog();

                        mView.getRegisterOriginInfoSuccess(activityResultBean);
                    }

                    @Override
                    public void onComplete() {

                    }


                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                    }
                });
    }

    @Override
    public Observable<UserActivityInfoResultBean> getRegisterActivityInfo() {
        return userDataSource.getRegisterActivityInfo()
                .doOnNext(new Consumer<UserActivityInfoResultBean>() {
                    @Override
                    public void accept(UserActivityInfoResultBean response) throws Exception {
                        boolean responseValid = response == null
                                || response.getCode() != 1;
                        if (responseValid) {
                            throw new ServerException("Server error : server response error.");
                        }
                        userActivityInfoResultBean = response;
                    }
                });
    }

    @Override
    public void getRegisterActivityInfo2() {
        getRegisterActivityInfo()
                .map(new Function<UserActivityInfoResultBean, UserActivityInfoResultBean>() {
                    @Override
                    public UserActivityInfoResultBean apply(UserActivityInfoResultBean activityInfoResultBean) throws Exception {
                        // Inserts a placeholder entry with id -1 at position 0, so a picker shows
                        // a prompt first and the real activities start at position 1. The server's
                        // data list is changed in place. If getData() is null, the add throws and
                        // the subscriber's onError runs.
                        UserActivityInfoResultBean.DataBean firstActivityDataBean = new UserActivityInfoResultBean.DataBean();
                        firstActivityDataBean.setActivityNameEn("Please Select");
                        firstActivityDataBean.setActivityNameZh("请选择");
                        firstActivityDataBean.setId(-1l);
                        activityInfoResultBean.getData().add(0, firstActivityDataBean);
                        return activityInfoResultBean;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<UserActivityInfoResultBean>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the origin choice is cleared, so checkStateForNext falls back
                        // to the plain account query, and the view returns to its normal state.
                        super.onError(e);
                        dimissLoadingDialog();

                        registerOriginType = null;
                        selectedType = null;
                        mView.showNormalState();

                        mView.getRegisterActivityFailed(e);
                    }

                    @Override
                    public void onNext(UserActivityInfoResultBean activityResultBean) {
                        dimissLoadingDialog();
                        // The view switches to its activity-input state only after the list,
                        // placeholder included, has arrived.
                        mView.showActivityState();
                        mView.getRegisterActivitySuccess(activityResultBean);
                    }

                    @Override
                    public void onComplete() {

                    }


                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                    }
                });
    }

    @Override
    public void checkStateForNext() {
        // The phone number must be present before any origin-specific check runs.
        if (!checkInputVaildation()) {
            return;
        }

        // Each path ends in one of three ways: a toast and return, the member check, or
        // queryRegisterAccount, which checks the number again.
        if (registerOriginType == null) {
            queryRegisterAccount(mView.getFullPhoneNumber());
        } else {
            boolean tempValid;
            switch (registerOriginType) {
                case NORMAL:
                    queryRegisterAccount(mView.getFullPhoneNumber());
                    break;
                case FRIEND:
                    // checkMemberIDInputed returns true when the member field is empty, so true
                    // here means the input is missing. The toast asks for an invitation code when
                    // the recommended type is 2, and for inviter info otherwise.
                    tempValid = checkMemberIDInputed();
                    if (tempValid) {
                        if (mView.getRecommendedType() == 2) {
                            ToastUtils.show("Please enter invitation code.");
                        } else {
                            ToastUtils.show("Please enter inviter info.");
                        }
                        return;
                    }

                    // This path does not query the account; it only starts the member check, whose
                    // result goes to the view callbacks.
                    checkMemberValid();
                    break;
                case ACTIVITY:
                    // Example: with an activity selected and the code field holding " A1 ",
                    // recommendCode becomes "A1" and the account query runs. An empty field stops
                    // here with a toast.
                    if (selectedActivity == null) {
                        ToastUtils.show("Please select activity code.");
                        return;
                    }

                    recommendCode = mView.getEtRecommendCode().getText().toString().trim();
                    tempValid = TextUtils.isEmpty(recommendCode);
                    if (tempValid) {
                        ToastUtils.show("Please enter recommend code.");
                        return;
                    }

                    queryRegisterAccount(mView.getFullPhoneNumber());
                    break;
                case AD:
                case GW:
                    queryRegisterAccount(mView.getFullPhoneNumber());
                    break;
                default:
                    // Reached only for an origin type not listed in the cases above.
                    throw new IllegalStateException("register origin type error.");
            }
        }
    }

    @Override
    public void updateRegisterOriginStateInfo(MessageRegisterOrigin messageRegisterOrigin) {
        // Both fields are taken from the message; a message with a null type sends
        // checkStateForNext down the plain query path.
        this.registerOriginType = messageRegisterOrigin.type;
        this.selectedType = messageRegisterOrigin.data;
    }

    @Override
    public boolean isMemberIDInputNeeded() {
        // True only when the view reports selected state 1.
        boolean memberIDInputNeeded = mView.getSelectedState() == 1;

        return memberIDInputNeeded;
    }

    @Override
    public boolean checkMemberIDInputed() {
        // Returns true when the member field is empty or holds only whitespace, and false when
        // something was entered.
        boolean spEmpty = mView.getEtMemberId().getText().toString().trim().isEmpty();
        return spEmpty;
    }

    @Override
    public boolean checkInputVaildation() {
        String username = mView.getUsername();
        // An empty number shows a toast and re-enables Next, so the button is usable again after a
        // blocked attempt.
        if (TextUtils.isEmpty(username)) {
            ToastUtils.show("Please input mobile number.");
            mView.enableNext();
            return false;
        }

        return true;
    }

    @Override
    public void checkMemberValid() {
        final UserRelatedUseCase.RequestValue requestValue = new UserRelatedUseCase.RequestValue();
        requestValue.option = UserRelatedUseCase.OPT_CHECK_MEMBER;

        String inputedRecommendedValue = mView.getEtMemberId().getText().toString().trim();
        String code = mView.getPhonePrefix();
        // a member phone number outside China gets the country prefix, without a leading 0
        if (mView.getRecommendedType() == 0 && !"86".equals(code)) {
            // Example with prefix "44" and recommended type 0: "07700" becomes "44 7700", and
            // "7700" also becomes "44 7700". With prefix "86" or another recommended type, the
            // trimmed input is sent as typed.
            if (inputedRecommendedValue.startsWith("0")) {
                inputedRecommendedValue = code + " " + inputedRecommendedValue.substring(1, inputedRecommendedValue.length());
            } else {
                inputedRecommendedValue = code + " " + inputedRecommendedValue;
            }
        }

        // The server receives the formatted value together with the recommended type.
        requestValue.id = inputedRecommendedValue;
        requestValue.type = mView.getRecommendedType();

        mUseCaseHandler.execute(checkUserId, requestValue, new UseCase.UseCaseCallback<UserRelatedUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                // Next stays disabled while the check is in flight and is re-enabled in
                // onPostExecute whatever the outcome.
                showLoadingDialog();
                mView.disableNext();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
                mView.enableNext();
            }

            @Override
            public void onSuccess(UserRelatedUseCase.ResponseValue result) {
                // On code 1 the data value is passed to the view as a string, while other codes
                // show the server's message. A use-case error only reports failure, without a
                // toast.
                if (result.userSelectByIdResultBean.getCode() == 1) {
                    mView.checkMemberIDValidSuccess("" + result.userSelectByIdResultBean.getData());
                } else {
                    mView.checkMemberIDValidFailed();
                    ToastUtils.show(result.userSelectByIdResultBean.getMessage());
                }
            }

            @Override
            public void onError(Exception error) {
                mView.checkMemberIDValidFailed();
            }
        });
    }

    @Override
    public void saveRegisterDataToActivity() {
        // Copies the four choices onto the hosting RegisterActivity, which mView.toActivity() must
        // return.
        RegisterActivity activity = mView.toActivity();
        activity.registerOriginType = this.registerOriginType;
        activity.selectedType = this.selectedType;
        activity.selectedActivity = this.selectedActivity;
        activity.recommendCode = this.recommendCode;
    }

    @Override
    public void queryRegisterAccount(String phoneNumber) {
        // Checked again so that a call made without checkStateForNext still requires a phone
        // number.
        if (!checkInputVaildation()) {
            return;
        }

        // Saved before the request, so the activity holds the choices whatever the query returns.
        saveRegisterDataToActivity();

        final RegisterUseCase.RequestValue requestValue = new RegisterUseCase.RequestValue();
        requestValue.option = RegisterUseCase.OPT_QUERY_ACCOUNT;
        requestValue.phoneNumber = phoneNumber;

        mUseCaseHandler.execute(mRegisterQueryUseCase, requestValue, new UseCase.UseCaseCallback<RegisterUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
                mView.disableNext();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
                mView.enableNext();
            }

            @Override
            public void onSuccess(RegisterUseCase.ResponseValue result) {
                UserQueryBeen userQueryBeen = result.userQueryBeen;
                // No data for the number means it is not registered yet, so the view's success
                // callback runs; existing data shows the username-exists message instead.
                if (userQueryBeen.getData() == null) {
                    mView.registerQueryAccountSuccessed(userQueryBeen);
                } else {
                    ToastUtils.show(R.string.user_retrieve_username_exist);
                }
            }

            @Override
            public void onError(Exception error) {
                // Use-case errors are passed to the view; no toast is shown here.
                mView.registerQueryAccountFailed(error);
            }
        });
    }

    @Override
    public void registerUserAccount(String phoneNumber) {
        final RegisterUseCase.RequestValue requestValue = new RegisterUseCase.RequestValue();
        // Asks the backend to send an SMS code to the given number.
        requestValue.option = RegisterUseCase.OPT_SEND_SMS;
        requestValue.phoneNumber = phoneNumber;

        mUseCaseHandler.execute(mRegisterAccountUseCase, requestValue, new UseCase.UseCaseCallback<RegisterUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
                mView.disableNext();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
                mView.enableNext();
            }

            @Override
            public void onSuccess(RegisterUseCase.ResponseValue result) {
                LoggerUtils.d(TAG, "response.sendSmsResultBeen : " + result.sendSmsResultBeen);
                // A response without a captcha key counts as a failure even though the call
                // completed; only a non-empty key reaches the success callback.
                if (TextUtils.isEmpty(result.sendSmsResultBeen.getCaptchaKey())) {
                    mView.registerUserAccountFailed(new Exception("Register Failed."));
                } else {
                    mView.registerUserAccountSuccessed(result.sendSmsResultBeen);
                }
            }

            @Override
            public void onError(Exception error) {
                mView.registerUserAccountFailed(error);
            }
        });
    }

    /**
     * No start-up work; data loads only when the view calls the loader methods.
     */
    @Override
    public void start() {

    }
}
