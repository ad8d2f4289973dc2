/*
 * Runs one local user operation chosen by an integer opt code and reports the outcome through the
 * use case callback. It either reads all users or adds a new UserEntity, going through a
 * TestRealm1Reposity that wraps TestRealmDatasourceImpl. The result comes back in a ResponseValue
 * that echoes the opt and carries the result as a plain Object.
 */
package com.ralsavan.country.domain.usecase.test;

import android.util.Log;

import com.ralsavan.country.data.bean.entity.UserEntity;
import com.ralsavan.country.data.datasource.local.local.impl.test.TestRealmDatasourceImpl;
import com.ralsavan.country.data.datasource.test.ITestRealmData1Source;
import com.ralsavan.country.domain.repository.impl.test.TestRealm1Reposity;
import com.ralsavan.country.framework.usecase.UseCase;

import java.util.List;

public class TestRealm1UseCase extends UseCase<TestRealm1UseCase.RequestValue, TestRealm1UseCase.ResponseValue> {

    private final String TAG = TestRealm1UseCase.class.getSimpleName();

    private ITestRealmData1Source realmData1Reposity = new TestRealm1Reposity(new TestRealmDatasourceImpl());

    @Override
    protected void executeUsecase(RequestValue requestValue) {
        // Only OPT_GET_ALL_USER and OPT_ADD_USER are handled. Any other opt goes to
        // onError.
        switch (requestValue.opt) {
            case RequestValue.OPT_GET_ALL_USER:
                List<UserEntity> userEntities = realmData1Reposity.getAllUser();
                // A null list signals failure; an empty list still counts as success and is
                // delivered unchanged.
                if (null != userEntities) {
                    ResponseValue value = new ResponseValue();
                    // Echoing opt lets the caller choose the cast for value: opt 1 carries a
                    // List<UserEntity>, and opt 8 carries a boxed Long.
                    value.opt = requestValue.opt;
                    value.value = userEntities;
                    this.getUseCaseCallback().onSuccess(value);
                } else {
                    this.getUseCaseCallback().onError(new Exception("no data access."));
                }
                break;
            case RequestValue.OPT_ADD_USER:
                // The entity is added with whatever defaults its constructor sets; no request
                // fields are copied into it.
                UserEntity entity = new UserEntity();
                long newId = realmData1Reposity.addUser(entity);
                Log.d(TAG, "new add : id : " + newId);
                // A negative id means failure and zero counts as valid: if addUser returns -1,
                // onError gets "add data failed.", and if it returns 5, 5L is delivered.
                if (newId >= 0L) {
                    ResponseValue value = new ResponseValue();
                    value.opt = requestValue.opt;
                    value.value = newId;
                    this.getUseCaseCallback().onSuccess(value);
                } else {
                    this.getUseCaseCallback().onError(new Exception("add data failed."));
                }
                break;
            default:
                this.getUseCaseCallback().onError(new Exception("unsupported opt: " + requestValue.opt));
                break;
        }
    }

    public static class RequestValue extends UseCase.RequestValue {

        /**
         * Codes 2 to 7 are declared but reach the default branch; for example, opt 3 yields
         * "unsupported opt: 3".
         */
        public final static int OPT_GET_ALL_USER = 1;
        public final static int OPT_GET_USER_BY_NAME = 2;
        public final static int OPT_GET_USER_BY_ID = 3;
        public final static int OPT_GET_ALL_DOG = 4;
        public final static int OPT_GET_DOG_BY_NAME = 5;
        public final static int OPT_GET_DOG_BY_COLOR = 6;
        public final static int OPT_GET_DOG_BY_USER = 7;
        public final static int OPT_ADD_USER = 8;

        public Object value;
        public int opt;
    }

    public static class ResponseValue extends UseCase.ResponseValue {

        public int opt;
        public Object value;

    }
}
