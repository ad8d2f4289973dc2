/*
 * Declares the registration steps, each with its own listener: checking an account, registering an
 * account, validating a captcha value against its key, and submitting user details in a short or
 * extended form. Every listener here uses onDataLoad and noDataAvailable, unlike the names in
 * ILoginRegisterDataSource. Both detail forms end in ParseSingleUserInfoBean, the same type
 * OnUserLogin receives.
 */
package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.model.ParseSingleUserInfoBean;
import com.ralsavan.country.data.bean.model.SendSmsResultBeen;
import com.ralsavan.country.data.bean.model.UserBindBean;
import com.ralsavan.country.data.bean.model.UserQueryBeen;
import com.ralsavan.country.framework.base.IBaseDataSource;
import com.ralsavan.country.framework.bean.BaseResultBean;

public interface IRegisterDataSource extends IBaseDataSource {

    interface OnRegisterQueryAccount{
        void onDataLoad(UserQueryBeen userQueryBeen);
        void noDataAvailable(Exception e);
    }

    interface OnRegisterUserAccount{
        void onDataLoad(SendSmsResultBeen sendSmsResultBeen);
        void noDataAvailable(Exception e);
    }

    interface OnRegisterValidation{
        void onDataLoad(BaseResultBean baseResultBean);
        void noDataAvailable(Exception e);
    }

    interface OnRegisterUserDetails{
        void onDataLoad(ParseSingleUserInfoBean userInfoBeen);
        void noDataAvailable(Exception e);
    }


    void registerQureyAccount(String account, OnRegisterQueryAccount onRegisterQueryAccount);
    /**
     * Its listener receives a SendSmsResultBeen rather than a user bean.
     */
    void registerUserAccount(String account, OnRegisterUserAccount onRegisterUserAccount);
    /**
     * The captcha value comes before its key; both are Strings, so swapping them still compiles.
     */
    void registerValidation(String captchaValue, String captchaKey, OnRegisterValidation onRegisterValidation);
    /**
     * All five arguments are Strings in a fixed order, so swapping them still compiles.
     * registerUserDetails2 adds the first and last name, activity code, registration origin,
     * recommend code and a UserBindBean.
     */
    void registerUserDetails(String countryCode, String memberId, String userName, String phoneNumber, String password, OnRegisterUserDetails onRegisterUserDetails);
    //注册信息,包含邮编、地址等字段
    void registerUserDetails2(String countryCode, String memberId, String userName, String firstName, String lastName
            , String phoneNumber, String password, String activityCode, String regOrigin, String recommendCode
            , UserBindBean userBindBean, OnRegisterUserDetails onRegisterUserDetails);
}
