/*
 * Routes login, logout, password recovery and ADP requests from a RequestValue to a login/register
 * repository, and reports the results through the use-case callback. executeUsecase switches on
 * RequestValue.option. Each asynchronous branch gives the repository an anonymous listener. That
 * listener builds a fresh ResponseValue, fills the one field that matches the operation and calls
 * getUseCaseCallback().onSuccess, or passes the exception to onError. The public methods that
 * return a value (updateLoginPassword and the get, save and remove login user info methods) call
 * the repository directly and hand its result straight back to the caller, without the callback.
 */
package com.ralsavan.country.domain.usecase;

import com.ralsavan.country.data.bean.entity.CategorySizeEntity;
import com.ralsavan.country.data.bean.model.AdpBeen;
import com.ralsavan.country.data.bean.model.ParseSingleUserInfoBean;
import com.ralsavan.country.data.bean.model.SendSmsResultBeen;
import com.ralsavan.country.data.bean.model.UserBindBean;
import com.ralsavan.country.data.bean.model.UserQueryBeen;
import com.ralsavan.country.data.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.domain.repository.ILoginRegisterReposity;
import com.ralsavan.country.domain.repository.impl.LoginRegisterReposityImpl;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.FastJsonUtils;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import java.io.IOException;

/**
 * 登陆注册相关的处理逻辑
 *
 */

public class LoginUseCase extends UseCase<LoginUseCase.RequestValue, LoginUseCase.ResponseValue> {

    /**
     * Assigned once in the constructor and used by every operation; nothing in this class replaces
     * it.
     */
    private ILoginRegisterReposity mLoginRegisterReposity;

    /**
     * Option codes that executeUsecase reads from RequestValue.option. Values 3 to 5 have no
     * constant and no case.
     */
    public static final int OPT_USER_LOGIN = 1;
    public static final int OPT_USER_LOGOUT = 2;//退出登录

    //找回密码
    public static final int OPT_USER_FORGET_PASSWORD_RETRIEVE_QUERY = 6;//帐号查询
    /**
     * Codes 6 to 9 are separate requests, and the use case holds no state between them. Any value
     * a step needs, such as captchaKey or userId, must be set on that step's own RequestValue.
     */
    public static final int OPT_USER_FORGET_PASSWORD_RETRIEVE_REQUEST_SMS = 7;//帐号查询的结果-重新发送验证码
    public static final int OPT_USER_FORGET_PASSWORD_RETRIEVE_VERIFICATE_CODE = 8;//验证验证码
    public static final int OPT_USER_FORGET_PASSWORD_RETRIEVE_MODIFY_PASSWORD = 9;//修改密码

    public static final int OPT_USER_ADP = 10;//ADP 信息
    public static final int OPT_UPDATE_LOGIN_PASSWORD = 11;//密码变更

    public static final int OPT_ADP_CATEGORYS = 12;//查询 是否提交过 ADP
    public static final int OPT_ADP_ADD_CATEGORYS = 13;//ADP添加服务 商户提交

    /**
     * Ties the use case to the concrete LoginRegisterReposityImpl; no constructor accepts another
     * repository.
     */
    public LoginUseCase() {
        mLoginRegisterReposity = new LoginRegisterReposityImpl();
    }

    @Override
    protected void executeUsecase(RequestValue requestValue) {
        // There is no default branch. An unlisted option, such as 3, 4, 5 or 0, matches nothing,
        // so the request ends and neither onSuccess nor onError is called.
        switch (requestValue.option) {
            case OPT_USER_LOGIN:
                login(requestValue);
                break;

            case OPT_USER_LOGOUT:
                logout(requestValue);
                break;

            case OPT_USER_FORGET_PASSWORD_RETRIEVE_QUERY:
                retrieveAccountQuery(requestValue);
                break;
            case OPT_USER_FORGET_PASSWORD_RETRIEVE_REQUEST_SMS:
                retrieveRequestSMS(requestValue);
                break;
            case OPT_USER_FORGET_PASSWORD_RETRIEVE_VERIFICATE_CODE:
                retrieveVerificateCode(requestValue);
                break;
            case OPT_USER_FORGET_PASSWORD_RETRIEVE_MODIFY_PASSWORD:
                retrieveModifyPassword(requestValue);
                break;
            case OPT_USER_ADP:
                getAdpInfo(requestValue);
                break;

            case OPT_UPDATE_LOGIN_PASSWORD:
                updateLoginPassword(requestValue);
                break;

            case OPT_ADP_CATEGORYS:
                getADPCategorySize(requestValue);
                break;
            case OPT_ADP_ADD_CATEGORYS:
                getADPAddCategory(requestValue);
                break;
        }
    }

    /**
     * Synchronous: passes password and countryName to the repository and returns its long result
     * directly, not through the use-case callback.
     */
    public long updateLoginPassword(RequestValue requestValue) {
        return mLoginRegisterReposity.updateLoginPassword(requestValue.password, requestValue.countryName);
    }

    /**
     * Synchronous read of the login user info, with no country. The ByCountry methods and the save
     * and remove methods below also bypass the callback and return the repository's value.
     */
    public ParseSingleUserInfoBean getLoginUserInfo() {
        return mLoginRegisterReposity.getLoginUserInfo();
    }

    public ParseSingleUserInfoBean getLoginUserInfoByCountry(String countryName) {
        return mLoginRegisterReposity.getLoginUserInfoByCountry(countryName);
    }

    public long saveLoginUserInfo(ParseSingleUserInfoBean parseSingleUserInfoBean) {
        return mLoginRegisterReposity.saveLoginUserInfo(parseSingleUserInfoBean);
    }

    /**
     * The ByCountry variants differ from their plain counterparts only in passing countryName
     * through to the repository.
     */
    public long saveLoginUserInfoByCountry(ParseSingleUserInfoBean parseSingleUserInfoBean, String countryName) {
        return mLoginRegisterReposity.saveLoginUserInfoByCountry(parseSingleUserInfoBean, countryName);
    }

    public long removeLoginUserInfo() {
        return mLoginRegisterReposity.removeLoginUserInfo();
    }

    public long removeLoginUserInfoByCountry(String countryName) {
        return mLoginRegisterReposity.removeLoginUserInfoByCountry(countryName);
    }

    /**
     * Uses loginName, password and userBind from the request. On success the returned bean goes
     * into ResponseValue.parseSingleUserInfoBean, the only field set.
     */
    private void login(RequestValue requestValue) {
        mLoginRegisterReposity.login(requestValue.loginName, requestValue.password, requestValue.userBind, new ILoginRegisterDataSource.OnUserLogin() {
            @Override
            public void onDataLoaded(ParseSingleUserInfoBean parseSingleUserInfoBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.parseSingleUserInfoBean = parseSingleUserInfoBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onNoDataAvailable(Exception e) {
                getUseCaseCallback().onError(e);

            }

        });
    }

    /**
     * 注销
     *
     * @param requestValue
     */
    private void logout(final RequestValue requestValue) {
        // Reads nothing from requestValue. On success it sends an empty ResponseValue whose fields
        // are all null, so the caller learns only that logout finished.
        mLoginRegisterReposity.logout(new ILoginRegisterDataSource.OnUserLogout() {
            @Override
            public void onLogoutSuccess() {
                ResponseValue responseValue = new ResponseValue();
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onLogoutError(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    /**
     * 找回密码 帐号查询
     *
     * @param requestValue
     */
    public void retrieveAccountQuery(RequestValue requestValue) {
        // Queries by phonenumber alone; the result is returned in ResponseValue.userQueryBeen.
        mLoginRegisterReposity.retrieveQuery(requestValue.phonenumber, new ILoginRegisterDataSource.OnUserRetrieveQuery() {
            @Override
            public void onRetrieveQuerySuccess(UserQueryBeen userQueryBeen) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.userQueryBeen = userQueryBeen;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onRetrieveQueryError(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    /**
     * 找回密码 重新发送验证码
     *
     * @param requestValue
     */
    public void retrieveRequestSMS(RequestValue requestValue) {
        // Also keyed only by phonenumber. Both listener methods are named onRetrieveRequestSMS and
        // differ only by parameter type: SendSmsResultBeen for success, Exception for failure.
        mLoginRegisterReposity.retrieveRequestSMS(requestValue.phonenumber, new ILoginRegisterDataSource.OnUserRetrieveRequestSMS() {
            @Override
            public void onRetrieveRequestSMS(SendSmsResultBeen sendSmsResultBeen) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.sendSmsResultBeen = sendSmsResultBeen;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onRetrieveRequestSMS(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }


    /**
     * 找回密码 验证验证码
     *
     * @param requestValue
     */
    public void retrieveVerificateCode(RequestValue requestValue) {
        // Sends validationCode together with captchaKey. The resulting BaseResultBean goes into
        // baseResultBean, the same field that password modification and the ADP submit use, so the
        // caller reads it according to the option it sent.
        mLoginRegisterReposity.verificateSMSCode(requestValue.validationCode, requestValue.captchaKey, new ILoginRegisterDataSource.OnUserRetrieveVerificateSMSCode() {
            @Override
            public void onVerificateSMSCodeSuccessed(BaseResultBean baseResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.baseResultBean = baseResultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onVerificateSMSCodeFailed(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    /**
     * 找回密码 修改密码
     *
     * @param requestValue
     */
    public void retrieveModifyPassword(RequestValue requestValue) {
        // Uses userId and newPassword, not the password field that login and updateLoginPassword
        // read.
        mLoginRegisterReposity.modifyPassword(requestValue.userId, requestValue.newPassword, new ILoginRegisterDataSource.OnUserRetrieveModifyPassword() {
            @Override
            public void onVerificateModifyPasswordSuccessed(BaseResultBean baseResultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.baseResultBean = baseResultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onVerificateModifyPasswordFailed(Exception e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    /**
     * adp 信息
     *
     * @param requestValue
     */
    public void getAdpInfo(RequestValue requestValue) {
        // Unlike the branches above, this passes a RequestCallback whose SingleResultParser turns
        // the raw response string into an AdpBeen with FastJsonUtils. onUIFailure forwards only
        // the IOException; reasonMessage is not passed on.
        mLoginRegisterReposity.getAdpInfo(requestValue.userId, new RequestCallback<AdpBeen>(new SingleResultParser<AdpBeen>() {
            @Override
            public AdpBeen parseResult(
                    String resultData) throws Exception {
                return FastJsonUtils.getSingleBean(resultData, AdpBeen.class);
            }
        }) {
            @Override
            public void onUISuccess(AdpBeen data) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.AdpBeen = data;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onUIFailure(String reasonMessage, IOException e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    /**
     * adp 信息 是否提交过
     */
    public void getADPCategorySize(RequestValue requestValue) {
        // Calls the same repository getAdpInfo as OPT_USER_ADP with the same userId. The two
        // options differ only in parsing: this one uses GsonUtils into CategorySizeEntity, and
        // fills categorySizeEntity instead.
        mLoginRegisterReposity.getAdpInfo(requestValue.userId, new RequestCallback<CategorySizeEntity>(new SingleResultParser<CategorySizeEntity>() {

            @Override
            public CategorySizeEntity parseResult(
                    String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, CategorySizeEntity.class);
            }
        }) {
            @Override
            public void onUISuccess(CategorySizeEntity data) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.categorySizeEntity = data;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onUIFailure(String reasonMessage, IOException e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    /**
     * ADP服务商户 提交
     *
     * @param requestValue
     */
    public void getADPAddCategory(RequestValue requestValue) {
        // Passes userId, categoryId and categoryIds through as strings, unchanged. The reply is
        // parsed with GsonUtils into a BaseResultBean.
        mLoginRegisterReposity.getAdpAddCategorys(requestValue.userId,
                requestValue.categoryId,
                requestValue.categoryIds,
                new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
                    @Override
                    public BaseResultBean parseResult(String resultData) throws Exception {
                        return GsonUtils.fromJsonStringToJsonObject(resultData, BaseResultBean.class);
                    }
                }) {
                    @Override
                    public void onUISuccess(BaseResultBean data) {
                        ResponseValue responseValue = new ResponseValue();
                        responseValue.baseResultBean = data;
                        getUseCaseCallback().onSuccess(responseValue);
                    }

                    @Override
                    public void onUIFailure(String reasonMessage, IOException e) {
                        getUseCaseCallback().onError(e);
                    }
                });
    }


    /**
     * One flat set of inputs for every option; each operation reads only its own fields, so the
     * rest may stay null. For example, option 8 reads validationCode and captchaKey, and option 9
     * reads userId and newPassword.
     */
    public static class RequestValue extends UseCase.RequestValue {

        public int option;
        public String loginName;
        public String password;
        public UserBindBean userBind;

        //找回密码 UI
        public String phonenumber;
        /**
         * Among the operations here, only updateLoginPassword reads countryName.
         */
        public String countryName;
        public String validationCode;
        public String captchaKey;
        /**
         * A String here; it feeds password modification and all three ADP operations.
         */
        public String userId;
        public String newPassword;
        public String categoryId;
        public String categoryIds;
    }

    /**
     * Each success sets exactly one field, except logout, which sets none; every other field stays
     * null. Callers pick the field that matches the option they sent.
     */
    public static class ResponseValue extends UseCase.ResponseValue {
        public ParseSingleUserInfoBean parseSingleUserInfoBean;

        //找回密码 UI
        public UserQueryBeen userQueryBeen;
        public SendSmsResultBeen sendSmsResultBeen;

        //找回密码
        public BaseResultBean baseResultBean;

        public AdpBeen AdpBeen;

        public CategorySizeEntity categorySizeEntity;
    }
}
