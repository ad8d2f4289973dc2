/*
 * Turns each RequestValue into one call on the registration data source, chosen by option, and
 * hands the answer back through the use case callback. The data source is made once in the
 * constructor and kept for every call. Each call passes an anonymous listener. Its success branch
 * wraps the answer in a new ResponseValue and fills only the field for that option. Its failure
 * branch passes the exception on unchanged to onError. Which RequestValue fields count depends on
 * the option, so a caller must fill those its option reads.
 */
package com.ralsavan.country.domain.usecase;

import com.ralsavan.country.data.bean.model.ParseSingleUserInfoBean;
import com.ralsavan.country.data.bean.model.SendSmsResultBeen;
import com.ralsavan.country.data.bean.model.UserBindBean;
import com.ralsavan.country.data.bean.model.UserQueryBeen;
import com.ralsavan.country.data.datasource.IRegisterDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.RegisterRemoteDataSourceImpl;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.usecase.UseCase;

/**
 * Registration by phone: option 1 asks whether the phone number is taken, option 2 sends the SMS
 * code, option 3 checks the code, option 4 registers the user with the details of the last step.
 */
public class RegisterUseCase extends UseCase<RegisterUseCase.RequestValue, RegisterUseCase.ResponseValue> {

    /**
     * These are the option values executeUsecase switches on. Any other value falls to the default
     * branch, where no request is made and neither onSuccess nor onError is ever called.
     */
    public static final int OPT_QUERY_ACCOUNT = 1;
    public static final int OPT_SEND_SMS = 2;
    public static final int OPT_VALIDATE_SMS_CODE = 3;
    public static final int OPT_REGISTER_USER = 4;

    private IRegisterDataSource registerDataSource;

    public RegisterUseCase() {
        registerDataSource = new RegisterRemoteDataSourceImpl();
    }

    @Override
    protected void executeUsecase(RequestValue requestValue) {
        switch (requestValue.option) {
            case OPT_QUERY_ACCOUNT:
                queryAccount(requestValue);
                break;
            case OPT_SEND_SMS:
                sendSms(requestValue);
                break;
            case OPT_VALIDATE_SMS_CODE:
                validateSmsCode(requestValue);
                break;
            case OPT_REGISTER_USER:
                registerUser(requestValue);
                break;
            default:
                break;
        }
    }

    /**
     * Reads only phoneNumber. The answer arrives in userQueryBeen, and the other ResponseValue
     * fields are left null.
     */
    private void queryAccount(RequestValue requestValue) {
        registerDataSource.registerQureyAccount(requestValue.phoneNumber, new IRegisterDataSource.OnRegisterQueryAccount() {
            @Override
            public void onDataLoad(UserQueryBeen userQueryBeen) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.userQueryBeen = userQueryBeen;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void noDataAvailable(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    /**
     * Passes only phoneNumber to registerUserAccount. The listener receives a SendSmsResultBeen,
     * which is placed in sendSmsResultBeen.
     */
    private void sendSms(RequestValue requestValue) {
        registerDataSource.registerUserAccount(requestValue.phoneNumber, new IRegisterDataSource.OnRegisterUserAccount() {
            @Override
            public void onDataLoad(SendSmsResultBeen sendSmsResultBeen) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.sendSmsResultBeen = sendSmsResultBeen;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void noDataAvailable(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    /**
     * Sends verificationCode and then verificationKey. The answer is the bare BaseResultBean
     * envelope, so a caller reads its code to learn the outcome.
     */
    private void validateSmsCode(RequestValue requestValue) {
        registerDataSource.registerValidation(requestValue.verificationCode, requestValue.verificationKey,
                new IRegisterDataSource.OnRegisterValidation() {
                    @Override
                    public void onDataLoad(BaseResultBean baseResultBean) {
                        ResponseValue responseValue = new ResponseValue();
                        responseValue.baseResultBean = baseResultBean;
                        getUseCaseCallback().onSuccess(responseValue);
                    }

                    @Override
                    public void noDataAvailable(Exception e) {
                        getUseCaseCallback().onError(e);
                    }
                });
    }

    /**
     * The register screens ask for no first or last name, so none is sent.
     */
    private void registerUser(RequestValue requestValue) {
        // The arguments are positional: countryCode, memberID and username come before the two
        // name nulls, and the listener is last. A swapped pair of String arguments would still
        // compile, so keep this order in step with registerUserDetails2.
        registerDataSource.registerUserDetails2(requestValue.countryCode, requestValue.memberID, requestValue.username,
                null, null, requestValue.phoneNumber, requestValue.password, requestValue.activityCode,
                requestValue.regOrigin, requestValue.recommendCode, requestValue.userBind,
                new IRegisterDataSource.OnRegisterUserDetails() {
                    @Override
                    public void onDataLoad(ParseSingleUserInfoBean userInfoBeen) {
                        ResponseValue responseValue = new ResponseValue();
                        responseValue.parseSingleUserInfoBean = userInfoBeen;
                        getUseCaseCallback().onSuccess(responseValue);
                    }

                    @Override
                    public void noDataAvailable(Exception e) {
                        getUseCaseCallback().onError(e);
                    }
                });
    }

    /**
     * One bag serves all four options. Options 1 and 2 read phoneNumber, option 3 reads the
     * verification pair, and option 4 reads every field except the verification pair. Fields an
     * option does not read are ignored.
     */
    public static class RequestValue extends UseCase.RequestValue {
        public String phoneNumber;
        public String verificationCode;
        public String verificationKey;
        public String username;
        public String password;
        public String countryCode;
        public String memberID;
        public UserBindBean userBind;
        public String regOrigin;
        public String activityCode;
        public String recommendCode;
    }

    /**
     * Exactly one field is set per successful answer, the one matching the option that ran; the
     * rest stay null.
     */
    public static class ResponseValue extends UseCase.ResponseValue {
        public UserQueryBeen userQueryBeen;
        public SendSmsResultBeen sendSmsResultBeen;
        public BaseResultBean baseResultBean;
        public ParseSingleUserInfoBean parseSingleUserInfoBean;
    }
}
