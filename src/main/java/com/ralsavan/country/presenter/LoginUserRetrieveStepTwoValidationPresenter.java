/*
 * Handles the verification step of password retrieval. start launches a background countdown that
 * sends one message per second to a handler bound to the main looper, and the handler keeps the
 * resend button disabled until the count reaches zero. verificateCodeForRetrieve sends the typed
 * code with the captcha key held by the view. requestVerificationSMS asks for a new code for the
 * phone number in the view's SMS message and stores the reply in sendSmsResultBeen. Both requests
 * go through mUseCaseHandler and disable the view's next control while they run.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Button;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.LoginUserRetrieveStepTwoValidationContract;
import com.ralsavan.country.data.bean.model.SendSmsResultBeen;
import com.ralsavan.country.domain.usecase.LoginUseCase;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.executor.SubThreadExecutorImp;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.litesuits.orm.db.annotation.NotNull;
import com.garterex.oa.OaApplication;

public class LoginUserRetrieveStepTwoValidationPresenter extends BasePresenter<LoginUserRetrieveStepTwoValidationContract.View> implements LoginUserRetrieveStepTwoValidationContract.Presenter {
    private static final String TAG = LoginUserRetrieveStepTwoValidationPresenter.class.getSimpleName();
    /**
     * Bound to the main looper, so the button changes in handleMessage run on the UI thread even
     * though the messages are sent from a worker thread.
     */
    @NotNull
    private CountDownHandler mCountDownHandler = new CountDownHandler(Looper.getMainLooper());
    @NotNull
    private LoginUseCase mVerificateCodeRetrieve;
    @NotNull
    private LoginUseCase mSendSmsUseCase;
    /**
     * Public, and replaced each time an SMS request gets a reply; it is null until the first reply
     * arrives.
     */
    public SendSmsResultBeen sendSmsResultBeen;

    public LoginUserRetrieveStepTwoValidationPresenter(Context context, LoginUserRetrieveStepTwoValidationContract.View view) {
        super(context, view);

        mVerificateCodeRetrieve = new LoginUseCase();
        mSendSmsUseCase = new LoginUseCase();
    }

    @Override
    public void start() {

        // The countdown begins as soon as the presenter starts, so the resend button is locked
        // when the screen first appears.
        countDownToGetSms();
    }

    @Override
    public boolean checkVerificationCodeInput() {
        String validationCode = mView.getValidationCode();
        if (TextUtils.isEmpty(validationCode)) {
            ToastUtils.show("Please enter verification code.");
            return false;
        }
        return true;
    }

    @Override
    public void countDownToGetSms() {
        SubThreadExecutorImp.getInstance().run(new Runnable() {
            @Override
            public void run() {
                // Counts from COUNT_DOWN_TIME_LENGTH down to zero inclusive, sleeping one second
                // before each send. With 30 that is 31 messages: the first shows 30 after about
                // one second and the last shows 0 after about 31 seconds.
                for (int i = CountDownHandler.COUNT_DOWN_TIME_LENGTH; i >= 0; i--) {
                    SystemClock.sleep(1000);
                    Message message = mCountDownHandler.obtainMessage();
                    message.what = CountDownHandler.MESSAGE_TYPE_TIME_COUNT_DOWN;
                    message.arg1 = i;
                    mCountDownHandler.sendMessage(message);
                }
            }
        });
    }

    @Override
    public void verificateCodeForRetrieve() {

        // Returns with only a toast when the code field is empty.
        if (!checkVerificationCodeInput()) return;
        LoginUseCase.RequestValue requestValue = new LoginUseCase.RequestValue();
        requestValue.option = LoginUseCase.OPT_USER_FORGET_PASSWORD_RETRIEVE_VERIFICATE_CODE;
        requestValue.validationCode = mView.getValidationCode();
        requestValue.captchaKey = mView.getCaptchaKey();
        mUseCaseHandler.execute(mVerificateCodeRetrieve, requestValue, new UseCase.UseCaseCallback<LoginUseCase.ResponseValue>() {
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
            public void onSuccess(LoginUseCase.ResponseValue response) {
                BaseResultBean baseResultBean = response.baseResultBean;
                // Success needs both code 1 and the exact message "Success.". Anything else, and
                // any error, reaches the view as the same fixed "Verification code error".
                if (baseResultBean.getCode() == 1 && "Success.".equals(baseResultBean.getMessage())) {
                    mView.onVerificateCodeSuccessed(baseResultBean);
                } else {
                    mView.onVerificateCodeFailed(new Exception("Verification code error"));
                }
            }

            @Override
            public void onError(Exception error) {
                mView.onVerificateCodeFailed(new Exception("Verification code error"));
            }
        });
    }

    @Override
    public void requestVerificationSMS() {

        // No input check runs here. The number comes from the view's SMS message object rather
        // than from a text field.
        LoginUseCase.RequestValue requestValue = new LoginUseCase.RequestValue();
        requestValue.option = LoginUseCase.OPT_USER_FORGET_PASSWORD_RETRIEVE_REQUEST_SMS;
        requestValue.phonenumber = mView.getMessageSmsVerification().phone;
        mUseCaseHandler.execute(mSendSmsUseCase, requestValue, new UseCase.UseCaseCallback<LoginUseCase.ResponseValue>() {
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
            public void onSuccess(LoginUseCase.ResponseValue response) {
                sendSmsResultBeen = response.sendSmsResultBeen;
                String captchaKey = sendSmsResultBeen.getCaptchaKey();
                LoggerUtils.d(TAG, "captchaKey : " + captchaKey);
                // Success is decided only by a non-empty captcha key; the reply code is not read.
                if (!TextUtils.isEmpty(captchaKey)) {
                    mView.onRetrieveUserRequestSMSSuccessed(sendSmsResultBeen);
                } else {
                    mView.onRetrieveUserRequestSMSFailed(new Exception("Retrieve failed."));
                }
            }

            @Override
            public void onError(Exception error) {
                mView.onRetrieveUserRequestSMSFailed(new Exception("Retrieve failed."));
            }
        });
    }

    /**
     * A non-static inner class, so handleMessage can reach the enclosing presenter's mView.
     */
    class CountDownHandler extends Handler {
        public static final int MESSAGE_TYPE_TIME_COUNT_DOWN = 0x1;
        public static final int COUNT_DOWN_TIME_LENGTH = 30;

        public CountDownHandler() {
        }

        public CountDownHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each tick sets the label to the resend text followed by the remaining seconds in
            // brackets, for example "(12)", and disables the button.
            if (msg.what == MESSAGE_TYPE_TIME_COUNT_DOWN) {
                Button tv_sms_time = mView.getBtSmsTime();
                int argCountDownTime = msg.arg1;
                tv_sms_time.setText(OaApplication.getInstance().getString(R.string.regain_tx) + "(" + argCountDownTime + ")");
                tv_sms_time.setEnabled(false);//设置按钮按下不可点击

                // At zero the label drops the count, the text and background colours are reset,
                // and the button is enabled again so another SMS can be requested.
                if (argCountDownTime == 0) {
                    tv_sms_time.setTextColor(FrameApplication.getInstance().getResources().getColor(R.color.text_vadiation_bg_color));
                    tv_sms_time.setBackgroundColor(FrameApplication.getInstance().getResources().getColor(R.color.et_solid_color));
                    tv_sms_time.setText(OaApplication.getInstance().getString(R.string.regain_tx));
                    tv_sms_time.setEnabled(true);
                }
            }
        }
    }
}
