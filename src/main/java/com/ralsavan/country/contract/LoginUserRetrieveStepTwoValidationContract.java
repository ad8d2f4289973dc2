/*
 * Covers the SMS-verification step. The presenter checks the entered code, runs a countdown tied
 * to the view's SMS button, and then verifies the code or requests a new SMS. The view exposes the
 * code, a captcha key and a MessageSmsVerification, and receives success or failure for both
 * requests.
 */
package com.ralsavan.country.contract;

import android.widget.Button;
import com.ralsavan.country.data.bean.model.SendSmsResultBeen;
import com.ralsavan.country.data.bean.model.message.MessageSmsVerification;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.presenter.LoginUserRetrieveStepTwoValidationPresenter;

/**
 * MVP contract between LoginUserRetrieveStepTwoValidationFragment (the view) and LoginUserRetrieveStepTwoValidationPresenter (the presenter).
 */
public class LoginUserRetrieveStepTwoValidationContract {

    public interface View extends IBaseView<LoginUserRetrieveStepTwoValidationPresenter> {

        void onTitleBack();

        void backToLoginPage();

        void onGetNewSms();

        String getValidationCode();

        String getCaptchaKey();

        void disableNext();

        void enableNext();

        void onNext();

        /**
         * Hands the actual Button to the presenter, so countDownToGetSms can change the button
         * directly.
         */
        Button getBtSmsTime();

        void onVerificateCodeSuccessed(BaseResultBean baseResultBean);

        void onVerificateCodeFailed(Exception error);

        MessageSmsVerification getMessageSmsVerification();

        void onRetrieveUserRequestSMSSuccessed(SendSmsResultBeen sendSmsResultBeen);

        void onRetrieveUserRequestSMSFailed(Exception e);
    }

    public interface Presenter extends IBasePresenter<View> {

        boolean checkVerificationCodeInput();

        void countDownToGetSms();

        void verificateCodeForRetrieve();

        void requestVerificationSMS();
    }
}
