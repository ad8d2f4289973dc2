/*
 * Calls the asset and wallet endpoints of the B2C API and reports the parsed reply through the use
 * case callback. executeUsecase maps the option to an API method name, the bean class the reply is
 * parsed into and a setter that stores it. post then resets the reused httpCore, puts the body
 * fields that option needs and posts. On success, a new ResponseValue with only that one field set
 * goes to onSuccess; on failure, the IOException goes to onError.
 */
package com.ralsavan.country.domain.usecase;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.AssetPasswordViewResultBean;
import com.ralsavan.country.data.bean.model.RechargeFromAmanbResultBean;
import com.ralsavan.country.data.bean.model.TransactionPasswordResutlBean;
import com.ralsavan.country.data.bean.model.WalletRecordDetailResultBean;
import com.ralsavan.country.data.bean.model.WalletRecordResultBean;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import java.io.IOException;

/**
 * Asset centre (wallet and asset password). The option picks the call:
 * 1: the asset (transaction) password record of the user;
 * 2: sets the asset password (activates the wallet);
 * 3: the wallet balance and records;
 * 4: changes the asset password;
 * 6: one wallet record;
 * 7: the places where the wallet can be recharged;
 * 8: checks the asset password;
 * each fills its own ResponseValue field.
 */
public class AssetUseCase extends UseCase<AssetUseCase.RequestValue, AssetUseCase.ResponseValue> {

    public static final int OPT_GET_ASSET_PASSWORD = 1;
    public static final int OPT_ADD_ASSET_PASSWORD = 2;
    public static final int OPT_GET_WALLET_RECORD = 3;
    public static final int OPT_EDIT_ASSET_PASSWORD = 4;
    public static final int OPT_GET_WALLET_RECORD_DETAIL = 6;
    public static final int OPT_GET_RECHARGE_PLACES = 7;
    public static final int OPT_CHECK_ASSET_PASSWORD = 8;

    /**
     * One httpCore per use case, reused by every request, which is why post calls reset first.
     */
    private OkHttpCore httpCore = OkHttpCore.obtainHttpCore();

    @Override
    protected void executeUsecase(RequestValue requestValue) {
        switch (requestValue.option) {
            case OPT_GET_ASSET_PASSWORD:
                // Each case passes the lambda that stores its bean; options 2, 4 and 8 all store
                // into transactionPasswordResutlBean, so a caller cannot tell them apart by the
                // field alone.
                post(InterfaceConstants.ToAfricaApiNames_B2C.ASSET_PASSWORD_VIEW, requestValue, AssetPasswordViewResultBean.class, (value, result) -> value.assetPasswordViewResultBean = result);
                break;
            case OPT_ADD_ASSET_PASSWORD:
                post(InterfaceConstants.ToAfricaApiNames_B2C.ASSET_PASSWORD_ADD, requestValue, TransactionPasswordResutlBean.class, (value, result) -> value.transactionPasswordResutlBean = result);
                break;
            case OPT_GET_WALLET_RECORD:
                post(InterfaceConstants.ToAfricaApiNames_B2C.ASSET_WALLET_RECORD, requestValue, WalletRecordResultBean.class, (value, result) -> value.walletRecordResultBean = result);
                break;
            case OPT_EDIT_ASSET_PASSWORD:
                post(InterfaceConstants.ToAfricaApiNames_B2C.ASSET_PASSWORD_EDIT, requestValue, TransactionPasswordResutlBean.class, (value, result) -> value.transactionPasswordResutlBean = result);
                break;
            case OPT_GET_WALLET_RECORD_DETAIL:
                post(InterfaceConstants.ToAfricaApiNames_B2C.ASSET_WALLET_RECORD_DETAIL, requestValue, WalletRecordDetailResultBean.class, (value, result) -> value.walletRecordDetailResultBean = result);
                break;
            case OPT_GET_RECHARGE_PLACES:
                post(InterfaceConstants.ToAfricaApiNames_B2C.ASSET_WALLET_RECHARGE_PLACE_QUERY, requestValue, RechargeFromAmanbResultBean.class, (value, result) -> value.rechargeFromAmanbResultBean = result);
                break;
            case OPT_CHECK_ASSET_PASSWORD:
                post(InterfaceConstants.ToAfricaApiNames_B2C.ORDER_CHECK_ASSET_PASSWD, requestValue, TransactionPasswordResutlBean.class, (value, result) -> value.transactionPasswordResutlBean = result);
                break;
            // An unknown option posts nothing and invokes neither callback.
            default:
                break;
        }
    }

    /**
     * post reads requestValue.option a second time to choose the body, so the path and the body
     * come from the same option; for example, option 8 posts userId and password to
     * ORDER_CHECK_ASSET_PASSWD.
     */
    private <T> void post(String path, RequestValue requestValue, final Class<T> clazz, final ResultSetter<T> setter) {
        // reset comes first, before the URL, method or body of this request is set on the reused
        // httpCore.
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(path);
        switch (requestValue.option) {
            case OPT_GET_ASSET_PASSWORD:
                httpCore.putBody("userId", requestValue.userId);
                break;
            case OPT_ADD_ASSET_PASSWORD:
                httpCore.putBody("userId", requestValue.userId);
                httpCore.putBody("mobile", requestValue.mobile);
                httpCore.putBody("password", requestValue.password);
                break;
            case OPT_GET_WALLET_RECORD:
                httpCore.putBody("userId", requestValue.userId);
                break;
            // Editing is keyed on the record id, not on userId, and sends the password.
            case OPT_EDIT_ASSET_PASSWORD:
                httpCore.putBody("id", requestValue.id);
                httpCore.putBody("password", requestValue.password);
                break;
            case OPT_GET_WALLET_RECORD_DETAIL:
                httpCore.putBody("id", requestValue.id);
                break;
            // Recharge places take five fields, with rechargeAmount sent as a double; userId is
            // not sent.
            case OPT_GET_RECHARGE_PLACES:
                httpCore.putBody("countryCode", requestValue.countryCode);
                httpCore.putBody("provinceName", requestValue.provinceName);
                httpCore.putBody("providerCompanyName", requestValue.providerCompanyName);
                httpCore.putBody("rechargeAmount", requestValue.rechargeAmount);
                httpCore.putBody("name", requestValue.name);
                break;
            case OPT_CHECK_ASSET_PASSWORD:
                httpCore.putBody("userId", requestValue.userId);
                httpCore.putBody("password", requestValue.password);
                break;
            default:
                break;
        }
        httpCore.doPost(new RequestCallback<T>(new SingleResultParser<T>() {
            @Override
            public T parseResult(String resultData) throws Exception {
                // Gson maps the reply text onto clazz, the class chosen in executeUsecase, so T
                // and the setter's field type agree.
                return GsonUtils.fromJsonStringToJsonObject(resultData, clazz);
            }
        }) {
            @Override
            public void onUISuccess(T result) {
                ResponseValue responseValue = new ResponseValue();
                setter.set(responseValue, result);
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException e) {
                // Only the IOException reaches onError; errorMsg is dropped.
                getUseCaseCallback().onError(e);
            }
        });
    }

    /**
     * Lets each case name the ResponseValue field its result goes into, so one callback body
     * serves every option.
     */
    private interface ResultSetter<T> {
        void set(ResponseValue value, T result);
    }

    /**
     * Each option reads only its own fields: userId for 1, 2, 3 and 8; mobile for 2; password for
     * 2, 4 and 8; id for 4 and 6; and the remaining five for 7.
     */
    public static class RequestValue extends UseCase.RequestValue {
        public long userId;
        public long id;
        public String mobile;
        public String password;
        public String countryCode;
        public String provinceName;
        public String providerCompanyName;
        public String name;
        public double rechargeAmount;
    }

    /**
     * One field per result type; only the one for the option that ran is set, and the others stay
     * null.
     */
    public static class ResponseValue extends UseCase.ResponseValue {
        public AssetPasswordViewResultBean assetPasswordViewResultBean;
        public TransactionPasswordResutlBean transactionPasswordResutlBean;
        public WalletRecordResultBean walletRecordResultBean;
        public WalletRecordDetailResultBean walletRecordDetailResultBean;
        public RechargeFromAmanbResultBean rechargeFromAmanbResultBean;
    }
}
