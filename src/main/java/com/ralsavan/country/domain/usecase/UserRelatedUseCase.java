/*
 * Posts a member check to the server and relays the parsed answer. checkMember resets the
 * instance's httpCore, sets the base URL and the member lookup path, puts id and type in the body
 * and posts. GsonUtils parses the reply text into the nested UserSelectByIdResultBean, which the
 * success callback places in a new ResponseValue. A failure passes only its IOException to
 * onError.
 */
package com.ralsavan.country.domain.usecase;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import java.io.IOException;

/**
 * User lookups: option 1 checks that the member who recommended the new user exists, by member
 * id or by phone number (type), and reports the member's id.
 */
public class UserRelatedUseCase extends UseCase<UserRelatedUseCase.RequestValue, UserRelatedUseCase.ResponseValue> {

    /**
     * This is the only option. Any other value makes no request and calls no callback.
     */
    public static final int OPT_CHECK_MEMBER = 1;

    private OkHttpCore httpCore = OkHttpCore.obtainHttpCore();

    @Override
    protected void executeUsecase(RequestValue requestValue) {
        switch (requestValue.option) {
            case OPT_CHECK_MEMBER:
                checkMember(requestValue);
                break;
            default:
                break;
        }
    }

    private void checkMember(RequestValue requestValue) {
        // reset runs before the URL, path and body are set, as the same httpCore serves every call
        // of this instance.
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames_B2C.USER_SELECT_BY_ID);
        httpCore.putBody("id", requestValue.id);
        // type is an int, so a caller that never sets it sends 0, and the value in id is then
        // looked up as a phone number.
        httpCore.putBody("type", requestValue.type);
        httpCore.doPost(new RequestCallback<UserSelectByIdResultBean>(new SingleResultParser<UserSelectByIdResultBean>() {
            @Override
            public UserSelectByIdResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, UserSelectByIdResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(UserSelectByIdResultBean resultBean) {
                ResponseValue responseValue = new ResponseValue();
                responseValue.userSelectByIdResultBean = resultBean;
                getUseCaseCallback().onSuccess(responseValue);
            }

            @Override
            public void onUIFailure(String errorMsg, IOException e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    /**
     * The reply of the member check: code 1 when the member exists, with the member's id as data.
     */
    public static class UserSelectByIdResultBean {
        /**
         * code, message and data are the reply's fields as parsed by GsonUtils. data is a String,
         * so the member id arrives as text.
         */
        private int code;
        private String message;
        private String data;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }

    /**
     * id is the member id or phone number as typed; type 0 means a phone number.
     */
    public static class RequestValue extends UseCase.RequestValue {
        public String id;
        public int type;
    }

    /**
     * userSelectByIdResultBean is set only on success.
     */
    public static class ResponseValue extends UseCase.ResponseValue {
        public UserSelectByIdResultBean userSelectByIdResultBean;
    }
}
