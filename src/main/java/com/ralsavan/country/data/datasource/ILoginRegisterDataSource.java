/*
 * Declares account operations: login with or without a UserBindBean, logout, a password-retrieval
 * sequence, a registration for placing an order that returns an Observable, and three calls that
 * report to a generic RequestCallback. Each listener-based call has its own interface with one
 * success and one failure method. The retrieval steps (account query, SMS request, code check,
 * password change) are separate methods, and nothing in the interface passes one step's result to
 * the next.
 */
package com.ralsavan.country.data.datasource;

import com.ralsavan.country.data.bean.entity.RegisterPostBean;
import com.ralsavan.country.data.bean.model.ParseSingleUserInfoBean;
import com.ralsavan.country.data.bean.model.SendSmsResultBeen;
import com.ralsavan.country.data.bean.model.UserBindBean;
import com.ralsavan.country.data.bean.model.UserQueryBeen;
import com.ralsavan.country.data.bean.model.UserQueryInfoResultEntity;
import com.ralsavan.country.framework.base.IBaseDataSource;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.http.listener.RequestCallback;

import io.reactivex.Observable;

public interface ILoginRegisterDataSource extends IBaseDataSource {


    interface OnUserLogin{
        void onDataLoaded(ParseSingleUserInfoBean userInfoBeen);
        void onNoDataAvailable(Exception e);
    }

    interface OnUserLogout{
        void onLogoutSuccess();
        void onLogoutError(Exception e);
    }

    interface OnUserRetrieveQuery{
        void onRetrieveQuerySuccess(UserQueryBeen result);
        void onRetrieveQueryError(Exception e);
    }


    /**
     * Both methods share the name onRetrieveRequestSMS and differ only by parameter type, so
     * calling it with a bare null literal is ambiguous and will not compile.
     */
    interface OnUserRetrieveRequestSMS{
        void onRetrieveRequestSMS(SendSmsResultBeen result);
        void onRetrieveRequestSMS(Exception e);
    }

    interface OnUserRetrieveVerificateSMSCode{
        void onVerificateSMSCodeSuccessed(BaseResultBean result);
        void onVerificateSMSCodeFailed(Exception e);
    }

    interface OnUserRetrieveModifyPassword{
        void onVerificateModifyPasswordSuccessed(BaseResultBean result);
        void onVerificateModifyPasswordFailed(Exception e);
    }

    void login(String username, String password, OnUserLogin onUserLogin);//用户登录
    /**
     * This overload adds a UserBindBean; both login forms report through the same OnUserLogin
     * listener.
     */
    void login(String username, String password, UserBindBean userBindBean, final OnUserLogin onUserLogin);//用户登录
    void logout(OnUserLogout onUserLogout);

    /**
     * Each retrieval call has its own listener. modifyPassword takes a user id, while the
     * others take an account string.
     */
    void retrieveQuery(String account, OnUserRetrieveQuery onUserRetrieveQuery);
    void retrieveRequestSMS(String account, OnUserRetrieveRequestSMS onUserRetrieveRequestSMS);
    void verificateSMSCode(String account, String code, OnUserRetrieveVerificateSMSCode onUserRetrieveVerificateSMSCode);
    void modifyPassword(String userId, String password, OnUserRetrieveModifyPassword onUserRetrieveModifyPassword);

    /**
     * Unlike the other account calls, this one returns an Observable instead of taking a listener.
     */
    Observable<UserQueryInfoResultEntity> registerForCreateOrder(RegisterPostBean registerPostBean);

    /**
     * These take RequestCallback<?>, so the interface fixes no result type; getAdpAddCategorys
     * takes both a single categoryId and a categoryIds string.
     */
    void getAdpInfo(String userId, RequestCallback<?> callback);
    void getAdpCategorySizeEntity(String userId, RequestCallback<?> callback);
    void getAdpAddCategorys(String userId, String categoryId, String categoryIds, RequestCallback<?> callback);
}
