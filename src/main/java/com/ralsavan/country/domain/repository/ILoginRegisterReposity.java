/*
 * Declares the login repository, which mixes three calling styles. Network calls report through
 * listeners nested in ILoginRegisterDataSource or through a caller-supplied RequestCallback, and
 * registering for order creation returns an RxJava Observable. Calls on the stored login info are
 * synchronous and return a long or the bean itself. Login info is stored both unkeyed and keyed by
 * country name, so callers must use a matching set of save, get and remove methods.
 */
package com.ralsavan.country.domain.repository;

import com.ralsavan.country.data.bean.entity.RegisterPostBean;
import com.ralsavan.country.data.bean.model.ParseSingleUserInfoBean;
import com.ralsavan.country.data.bean.model.UserBindBean;
import com.ralsavan.country.data.bean.model.UserQueryInfoResultEntity;
import com.ralsavan.country.data.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import io.reactivex.Observable;

/**
 * Login repository: login, logout, password retrieval, ADP info and the stored login info.
 */
public interface ILoginRegisterReposity {

    void login(String account, String password, ILoginRegisterDataSource.OnUserLogin onUserLogin);

    /**
     * This overload sends a UserBindBean along with the credentials, which the plain form leaves
     * out.
     */
    void login(String account, String password, UserBindBean userBindBean, ILoginRegisterDataSource.OnUserLogin onUserLogin);

    Observable<UserQueryInfoResultEntity> registerForCreateOrder(RegisterPostBean postBean);

    void logout(ILoginRegisterDataSource.OnUserLogout onUserLogout);

    void getAdpInfo(String userId, RequestCallback<?> requestCallback);

    void getAdpAddCategorys(String userid, String categoryId, String categoryIds, RequestCallback<?> requestCallback);

    void getAdpCategorySizeEntity(String userId, RequestCallback<?> requestCallback);

    void retrieveQuery(String mobile, ILoginRegisterDataSource.OnUserRetrieveQuery query);

    void retrieveRequestSMS(String mobile, ILoginRegisterDataSource.OnUserRetrieveRequestSMS onUserRetrieveRequestSMS);

    void verificateSMSCode(String captchaValue, String captchaKey, ILoginRegisterDataSource.OnUserRetrieveVerificateSMSCode onUserRetrieveVerificateSMSCode);

    void modifyPassword(String userId, String newPassword, ILoginRegisterDataSource.OnUserRetrieveModifyPassword onUserRetrieveModifyPassword);

    long saveLoginUserInfo(ParseSingleUserInfoBean parseSingleUserInfoBean);

    ParseSingleUserInfoBean getLoginUserInfo();

    long removeLoginUserInfo();

    long saveLoginUserInfoByCountry(ParseSingleUserInfoBean parseSingleUserInfoBean, String countryName);

    ParseSingleUserInfoBean getLoginUserInfoByCountry(String countryName);

    long removeLoginUserInfoByCountry(String countryName);

    /**
     * Changes the password kept with the login info stored under countryName. Like the other
     * storage calls, it returns a long.
     */
    long updateLoginPassword(String newPwd, String countryName);
}
