/*
 * Routes login, account lookup, SMS verification, password change and ad-category requests to a
 * remote data source, and saves, reads and removes the logged-in user's record through a local
 * DAO, often keyed by country name. Most methods forward their arguments and callback unchanged
 * and report results through that callback or as the DAO's long status. logout is the one method
 * that combines sources: it reads the current country name from shared preferences and deletes
 * that country's stored login. Only if that deletion does not report -1 does it clear the cached
 * user and company info in CommonConstants and signal success.
 */
package com.ralsavan.country.domain.repository.impl;

import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.entity.RegisterPostBean;
import com.ralsavan.country.data.bean.model.ParseSingleUserInfoBean;
import com.ralsavan.country.data.bean.model.UserBindBean;
import com.ralsavan.country.data.bean.model.UserQueryInfoResultEntity;
import com.ralsavan.country.data.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.data.datasource.IUserLoginInfoDao;
import com.ralsavan.country.data.datasource.local.local.impl.UserLoginInfoDaoImpl;
import com.ralsavan.country.data.datasource.remote.remote.impl.LoginRegisterDataSourceImpl;
import com.ralsavan.country.domain.repository.ILoginRegisterReposity;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;

import io.reactivex.Observable;

public class LoginRegisterReposityImpl implements ILoginRegisterReposity {
    /**
     * Remote source for every network call; its results reach the caller through the listener
     * passed in, not through return values.
     */
    private ILoginRegisterDataSource mLoginRegisterRemote;

    /**
     * Local store for login records; its long results go back to callers as they are, and logout
     * treats -1 as failure.
     */
    private IUserLoginInfoDao mLoginDao;

    /**
     * Both sources are built here rather than passed in, so a different source can't be supplied
     * without changing this constructor.
     */
    public LoginRegisterReposityImpl(){
        mLoginRegisterRemote = new LoginRegisterDataSourceImpl();
        mLoginDao = new UserLoginInfoDaoImpl();
    }


    @Override
    public void login(String account, String password, ILoginRegisterDataSource.OnUserLogin onUserLogin) {
        mLoginRegisterRemote.login(account, password, onUserLogin);
    }

    @Override
    public void login(String account, String password, UserBindBean userBindBean, ILoginRegisterDataSource.OnUserLogin onUserLogin) {
        mLoginRegisterRemote.login(account, password,userBindBean, onUserLogin);
    }

    @Override
    public Observable<UserQueryInfoResultEntity> registerForCreateOrder(RegisterPostBean postBean) {
        return null;
    }

    @Override
    public void logout(ILoginRegisterDataSource.OnUserLogout onUserLogout) {
        // The country name comes from shared preferences, so logout targets only the record stored
        // under the currently selected country.
        String currentCountryName = SharedPreferencesUtils.getCountryName();

        // -1 means the local login record could not be removed
        long stat = mLoginDao.removeLoginUserInfoByCountry(currentCountryName);
        // Any status other than -1, including 0, counts as success, so the in-memory session is
        // cleared and onLogoutSuccess fires.
        if(stat != -1L){
            // Both cached beans are cleared only after the local delete has gone through, which
            // keeps memory and storage in step.
            CommonConstants.setUserInfoBean(null);
            CommonConstants.setCompanyInfoBean(null);

            onUserLogout.onLogoutSuccess();
        }else{
            // On this path CommonConstants is left untouched, so the cached user and company info
            // remain set.
            onUserLogout.onLogoutError(new Exception("logout failed."));
        }
    }

    @Override
    public void getAdpInfo(String userId, RequestCallback<?> requestCallback) {
        mLoginRegisterRemote.getAdpInfo(userId, requestCallback);
    }

    @Override
    public void getAdpAddCategorys(String userid, String categoryId, String categoryIds, RequestCallback<?> requestCallback) {
        mLoginRegisterRemote.getAdpAddCategorys(userid, categoryId, categoryIds, requestCallback);
    }


    @Override
    public void getAdpCategorySizeEntity(String userId, RequestCallback<?> requestCallback) {
        mLoginRegisterRemote.getAdpCategorySizeEntity(userId,requestCallback);
    }

    @Override
    public void retrieveQuery(String mobile,ILoginRegisterDataSource.OnUserRetrieveQuery query) {
        mLoginRegisterRemote.retrieveQuery(mobile, query);
    }

    @Override
    public void retrieveRequestSMS(String mobile, ILoginRegisterDataSource.OnUserRetrieveRequestSMS onUserRetrieveRequestSMS) {
        mLoginRegisterRemote.retrieveRequestSMS(mobile, onUserRetrieveRequestSMS);
    }

    @Override
    public void verificateSMSCode(String captchaValue,String captchaKey,ILoginRegisterDataSource.OnUserRetrieveVerificateSMSCode onUserRetrieveVerificateSMSCode) {
        mLoginRegisterRemote.verificateSMSCode(captchaValue,captchaKey,onUserRetrieveVerificateSMSCode);
    }

    @Override
    public void modifyPassword(String userId,String newPassword,ILoginRegisterDataSource.OnUserRetrieveModifyPassword onUserRetrieveModifyPassword) {
        mLoginRegisterRemote.modifyPassword(userId,newPassword,onUserRetrieveModifyPassword);
    }

    @Override
    public long saveLoginUserInfo(ParseSingleUserInfoBean parseSingleUserInfoBean) {
        return mLoginDao.saveLoginUserInfo(parseSingleUserInfoBean);
    }

    @Override
    public ParseSingleUserInfoBean getLoginUserInfo() {
        return mLoginDao.getLoginUserInfo();
    }

    @Override
    public long removeLoginUserInfo() {
        return mLoginDao.removeLoginUserInfo();
    }

    @Override
    public long saveLoginUserInfoByCountry(ParseSingleUserInfoBean parseSingleUserInfoBean, String countryName) {
        return mLoginDao.saveLoginUserInfoByCountry(parseSingleUserInfoBean, countryName);
    }

    @Override
    public ParseSingleUserInfoBean getLoginUserInfoByCountry(String countryName) {
        return mLoginDao.getLoginUserInfoByCountry(countryName);
    }

    @Override
    public long removeLoginUserInfoByCountry(String countryName) {
        return mLoginDao.removeLoginUserInfoByCountry(countryName);
    }

    @Override
    public long updateLoginPassword(String newPwd, String countryName) {
        return mLoginDao.updateLoginPassword(newPwd, countryName);
    }
}
