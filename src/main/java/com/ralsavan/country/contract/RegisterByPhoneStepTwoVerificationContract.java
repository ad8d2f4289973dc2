/*
 * Declares what an SMS-code step passes between its screen and its logic. The view side gives read
 * access to the typed code and the SMS timer button, toggles the next action, and takes a success
 * and a failure callback for each of two requests. Successes carry a result bean and failures
 * carry an Exception.
 */
package com.ralsavan.country.contract;

import android.widget.Button;
import com.ralsavan.country.data.bean.model.SendSmsResultBeen;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.presenter.RegisterByPhoneStepTwoVerificationPresenter;

/**
 * MVP contract between RegisterByPhoneStepTwoVerificationFragment (the view) and RegisterByPhoneStepTwoVerificationPresenter (the presenter).
 */
public class RegisterByPhoneStepTwoVerificationContract {

    /**
     * The view is typed by the concrete presenter class rather than by the nested Presenter
     * interface.
     */
    public interface View extends IBaseView<RegisterByPhoneStepTwoVerificationPresenter> {

        void onTitleBack();

        void onGetNewSms();

        String getValidationCode();

        void disableNext();

        void enableNext();

        void onNext();

        /**
         * Returns the raw Button, so presenter code can change that widget directly.
         */
        Button getmBtSmsTime();

        void onVerificateCodeSuccessed(BaseResultBean baseResultBean);

        void onVerificateCodeFailed(Exception e);

        void onRegisterSMSSendFailed(Exception e);

        void onRegisterSMSSendSuccess(SendSmsResultBeen sendSmsResultBeen);
    }

    public interface Presenter extends IBasePresenter<View> {

        void countDownToGetSms();

        boolean checkVerificationCodeInput();

        /**
         * The typed code and a separate key both travel as plain strings, and this signature puts
         * no check on either.
         */
        void registerVerificateCode(String verificationCode, String verificationKey);

        void registerUserAccount(String phoneNum);
    }
}
