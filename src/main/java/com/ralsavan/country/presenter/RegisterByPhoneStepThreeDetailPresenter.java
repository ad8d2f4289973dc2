/*
 * Handles the last step of phone registration: it checks the entered user details, then sends a
 * register request through the inherited use-case handler. The request combines the view's fields
 * with the registration-origin choice held on the RegisterActivity. registerUserDetail runs
 * checkUserDetailVaildation first and sends nothing if any check fails. A server code of 1 saves
 * the returned user info under the stored country name, calls getAdpInfo and tells the view it
 * succeeded. Any other code reaches the view as an Exception carrying the server's message.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.RegisterByPhoneStepThreeDetailContract;
import com.ralsavan.country.data.bean.model.ParseSingleUserInfoBean;
import com.ralsavan.country.domain.usecase.RegisterUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.activity.RegisterActivity;

public class RegisterByPhoneStepThreeDetailPresenter extends BasePresenter<RegisterByPhoneStepThreeDetailContract.View>
        implements RegisterByPhoneStepThreeDetailContract.Presenter {

    /**
     * One use case instance is created with the presenter and reused for every submit.
     */
    private RegisterUseCase mRegisterUserDetailUseCase;

    public RegisterByPhoneStepThreeDetailPresenter(Context context, RegisterByPhoneStepThreeDetailContract.View view) {
        super(context, view);
        mRegisterUserDetailUseCase = new RegisterUseCase();
    }

    @Override
    public void start() {

    }

    @Override
    public boolean checkUserDetailVaildation() {
        String username = mView.getUserName();
        String password = mView.getPassword();
        String confirmPassword = mView.getRePassword();
        String countryCode = mView.getCountryCode();
        // Checks run in order and stop at the first failure, so only one toast appears; an empty
        // username with mismatched passwords reports just the username.
        if (TextUtils.isEmpty(username)) {
            ToastUtils.show("Username is Required.");
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show("Password is Required.");
            return false;
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtils.show("Retype password is Required..");
            return false;
        }
        // Both passwords are known to be non-empty here, and the comparison is exact and
        // case-sensitive, so "abc" against "abc " fails.
        if (!password.equals(confirmPassword)) {
            ToastUtils.show("Your retype password is not correct.");
            return false;
        }
        return true;
    }

    @Override
    public void registerUserDetail() {

        // The submit button is re-enabled on a failed check so the user can correct the fields and
        // try again; no request goes out.
        if (!checkUserDetailVaildation()) {
            mView.enableSubmitNext();
            return;
        }

        RegisterUseCase.RequestValue values = new RegisterUseCase.RequestValue();
        values.option = RegisterUseCase.OPT_REGISTER_USER;
        // The phone number is not read from the view; it is whatever was last stored in
        // CommonConstants.PHONE_NUMBER.
        values.phoneNumber = CommonConstants.PHONE_NUMBER;
        values.username = mView.getUserName();
        values.password = mView.getPassword();
        values.countryCode = mView.getCountryCode();
        values.memberID = mView.getMemberID();
        values.userBind = mView.getUserBind();

        RegisterActivity activity = mView.toActivity();

        // With no origin type set, regOrigin, activityCode and recommendCode keep the RequestValue
        // defaults.
        if (activity.registerOriginType != null) {

            switch (activity.registerOriginType) {

                case NORMAL:

                    // NORMAL is the only case that checks for a missing selection, and it falls
                    // back to origin "0".
                    if (activity.selectedType != null) {

                        values.regOrigin = activity.selectedType.getItemValue();

                    } else {

                        values.regOrigin = "0";
                    }
                    break;

                case FRIEND:

                    values.regOrigin = activity.selectedType.getItemValue();

                    break;

                // ACTIVITY also sends the chosen activity's code and the recommend code stored on
                // the activity.
                case ACTIVITY:

                    values.regOrigin = activity.selectedType.getItemValue();

                    values.activityCode = activity.selectedActivity.getActivityCode();
                    values.recommendCode = activity.recommendCode;

                    break;
                // AD has no break and falls through to GW, so both send the selected type's item
                // value.
                case AD:

                case GW:

                    values.regOrigin = activity.selectedType.getItemValue();

                    break;

            }

        }

        mUseCaseHandler.execute(mRegisterUserDetailUseCase, values, new UseCase.UseCaseCallback<RegisterUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
                mView.disableSubmitNext();
            }

            // Left empty; the loading dialog and submit button are restored in onSuccess and
            // onError instead.
            @Override
            public void onPostExecute() {
            }

            @Override
            public void onSuccess(RegisterUseCase.ResponseValue response) {
                dimissLoadingDialog();
                mView.enableSubmitNext();

                ParseSingleUserInfoBean parseSingleUserInfoBean = response.parseSingleUserInfoBean;
                int code = parseSingleUserInfoBean.getCode();
                // A code of 1 marks success; any other code is a server-side rejection passed to
                // the view's failure callback.
                if (code == 1) {

                    // The stored country name is the key under which the login info is saved.
                    String countryCode = SharedPreferencesUtils.getCountryName();
                    mLoginUseCase.saveLoginUserInfoByCountry(response.parseSingleUserInfoBean, countryCode);
                    getAdpInfo();
                    mView.onRegisterUserDetailSuccessed(response.parseSingleUserInfoBean);

                } else {
                    mView.onRegisterUserDetailFailed(new Exception(parseSingleUserInfoBean.getMessage()));
                }
            }

            @Override
            public void onError(Exception error) {
                // Transport errors only show a toast; the view's failure callback is used only for
                // server rejections.
                dimissLoadingDialog();
                mView.enableSubmitNext();
                ToastUtils.show("Network error : " + error.getMessage());

            }
        });


    }
}
