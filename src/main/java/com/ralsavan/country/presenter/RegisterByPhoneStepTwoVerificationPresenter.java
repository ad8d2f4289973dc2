/*
 * Runs the SMS verification step of phone registration: sending the SMS, checking the entered
 * code, and showing a resend countdown. registerUserAccount asks the server to send an SMS and
 * treats a reply without a captcha key as failure. registerVerificateCode submits the code and
 * key, and reports success only for server code 1. countDownToGetSms ticks on a background
 * executor and posts each remaining second to a main-looper Handler. That Handler rewrites the
 * view's SMS button and re-enables it when the count reaches zero. Sending and validating each use
 * their own RegisterUseCase instance.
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
import com.ralsavan.country.contract.RegisterByPhoneStepTwoVerificationContract;
import com.ralsavan.country.domain.usecase.RegisterUseCase;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.executor.SubThreadExecutorImp;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.litesuits.orm.db.annotation.NotNull;
import com.garterex.oa.OaApplication;

public class RegisterByPhoneStepTwoVerificationPresenter extends BasePresenter<RegisterByPhoneStepTwoVerificationContract.View>
        implements RegisterByPhoneStepTwoVerificationContract.Presenter {

    private static final String TAG = RegisterByPhoneStepTwoVerificationPresenter.class.getSimpleName();
    @NotNull
    private CountDownHandler mCountDownHandler = new CountDownHandler(Looper.getMainLooper());
    /**
     * The validation and SMS-send requests use separate use case instances.
     */
    @NotNull
    private RegisterUseCase mRegisterValidationUseCase;
    @NotNull
    private RegisterUseCase mRegisterForSendSMS;

    public RegisterByPhoneStepTwoVerificationPresenter(Context context, RegisterByPhoneStepTwoVerificationContract.View view) {
        super(context, view);
        mRegisterValidationUseCase = new RegisterUseCase();
        mRegisterForSendSMS = new RegisterUseCase();
    }

    @Override
    public void start() {

    }

    @Override
    public void countDownToGetSms() {

        SubThreadExecutorImp.getInstance().run(new Runnable() {
            @Override
            public void run() {

                // Counts from 30 down to 0 inclusive and sleeps before each post. That gives 31
                // ticks over about 31 seconds, and the button first shows (30) after one second.
                // Each call starts its own independent loop.
                for (int i = CountDownHandler.COUNT_DOWN_TIME_LENGTH; i >= 0; i--) {
                    SystemClock.sleep(1000);
                    // obtainMessage takes a pooled Message already targeted at this handler, so
                    // sendMessage delivers it to handleMessage.
                    Message message = mCountDownHandler.obtainMessage();
                    message.what = CountDownHandler.MESSAGE_TYPE_TIME_COUNT_DOWN;
                    message.arg1 = i;
                    mCountDownHandler.sendMessage(message);
                }
            }
        });

    }

    @Override
    public boolean checkVerificationCodeInput() {
        String inputCode = mView.getValidationCode();
        if (TextUtils.isEmpty(inputCode)) {
            ToastUtils.show("Please enter verification code.");
            return false;
        }
        return true;
    }

    @Override
    public void registerVerificateCode(String verificationCode, String verificationKey) {

        // Empty input stops here with a toast; no request is sent and the Next button is left as
        // it was.
        if (!checkVerificationCodeInput()) {
            return;
        }

        RegisterUseCase.RequestValue values = new RegisterUseCase.RequestValue();
        values.option = RegisterUseCase.OPT_VALIDATE_SMS_CODE;
        values.verificationCode = verificationCode;
        values.verificationKey = verificationKey;

        LoggerUtils.d(TAG, "verifying code");

        mUseCaseHandler.execute(mRegisterValidationUseCase, values, new UseCase.UseCaseCallback<RegisterUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
                mView.disableNext();
            }

            // The dialog is dismissed and Next re-enabled here for both outcomes, since the
            // success and error bodies do neither.
            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
                mView.enableNext();
            }

            @Override
            public void onSuccess(RegisterUseCase.ResponseValue response) {

                BaseResultBean parseObject = response.baseResultBean;

                int code = parseObject.getCode();
                String message = parseObject.getMessage();

                // Any code other than 1 is reported to the view with a fixed "Verification code
                // error" message.
                if (code == 1) {

                    mView.onVerificateCodeSuccessed(response.baseResultBean);

                } else {

                    mView.onVerificateCodeFailed(new Exception("Verification code error"));

                }

            }

            @Override
            public void onError(Exception error) {

                // Network or execution failures reach the same view callback, carrying the raw
                // exception.
                mView.onVerificateCodeFailed(error);
            }
        });

    }

    @Override
    public void registerUserAccount(String phoneNum) {
        RegisterUseCase.RequestValue values = new RegisterUseCase.RequestValue();
        values.option = RegisterUseCase.OPT_SEND_SMS;
        values.phoneNumber = phoneNum;

        mUseCaseHandler.execute(mRegisterForSendSMS, values, new UseCase.UseCaseCallback<RegisterUseCase.ResponseValue>() {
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
            public void onSuccess(RegisterUseCase.ResponseValue response) {
                LoggerUtils.d(TAG, "response.sendSmsResultBeen : " + response.sendSmsResultBeen);

                // Success is judged by a non-null, non-empty captcha key rather than a result
                // code; the bean holding that key goes to the view.
                if (TextUtils.isEmpty(response.sendSmsResultBeen.getCaptchaKey())) {

                    mView.onRegisterSMSSendFailed(new Exception("Register Failed."));

                } else {

                    mView.onRegisterSMSSendSuccess(response.sendSmsResultBeen);

                }
            }

            @Override
            public void onError(Exception error) {
                mView.onRegisterSMSSendFailed(error);
            }
        });


    }

    /**
     * 倒计时Handler
     */
    class CountDownHandler extends Handler {

        /* 消息type， 倒计时*/
        public static final int MESSAGE_TYPE_TIME_COUNT_DOWN = 1;

        /**
         * Starting value in seconds; the worker loop also posts 0, so there is one more tick than
         * this value.
         */
        public static final int COUNT_DOWN_TIME_LENGTH = 30;

        public CountDownHandler() {
        }

        public CountDownHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Messages with any other what value are ignored.
            if (msg.what == MESSAGE_TYPE_TIME_COUNT_DOWN) {

                Button button = mView.getmBtSmsTime();
                int seconds = msg.arg1;
                // Each tick shows the regain label with the seconds in parentheses and keeps the
                // button disabled; arg1 of 12 shows the label followed by (12).
                String msgTip = UIUtils.getString(R.string.regain_tx) + "(" + seconds + ")";
                button.setText(msgTip);
                button.setEnabled(false);
                // At zero the count is dropped from the label, the colours are reset and the
                // button is enabled so the user can request another SMS.
                if (seconds == 0) {
                    button.setTextColor(FrameApplication.getInstance().getResources().getColor(R.color.text_vadiation_bg_color));
                    button.setBackgroundColor(FrameApplication.getInstance().getResources().getColor(R.color.et_solid_color));
                    button.setText(OaApplication.getInstance().getString(R.string.regain_tx));
                    button.setEnabled(true);
                }


            }
        }

    }


}
