/*
 * Provides test hooks that exercise the use-case framework and report results through logs and the
 * view. The constructor creates one instance of each use case, and each method builds a request,
 * runs it through mUseCaseHandler and handles the typed response in a callback. The Realm
 * operations put different types in response.value, so each callback checks response.opt before
 * casting. The three app-version methods read a ParseSingleAppVersionBean from different use cases
 * and pass its data to the view or to the logs. No state is shared between calls apart from the
 * use-case instances.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.util.Log;

import com.ralsavan.country.contract.TestContract;
import com.ralsavan.country.data.bean.entity.UserEntity;
import com.ralsavan.country.data.bean.model.AppVersionBean;
import com.ralsavan.country.data.bean.model.ParseSingleAppVersionBean;
import com.ralsavan.country.domain.usecase.test.AppVersionUsecase;
import com.ralsavan.country.domain.usecase.test.JsonTestUseCase;
import com.ralsavan.country.domain.usecase.test.RetrofitTestUseCase;
import com.ralsavan.country.domain.usecase.test.TestRealm1UseCase;
import com.ralsavan.country.domain.usecase.test.TestUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;

import java.util.List;

public class TestPresenter extends BasePresenter<TestContract.View> implements TestContract.Presenter {

    /**
     * Log tag taken from the class name, so every message below is filed under "TestPresenter".
     */
    private final String TAG = TestPresenter.class.getSimpleName();

    private TestUseCase testUseCase;
    private TestRealm1UseCase realm1UseCase;
    private AppVersionUsecase appVersionUsecase;
    private JsonTestUseCase jsonTestUseCase;
    private RetrofitTestUseCase retrofitTestUseCase;


    /**
     * The use cases are created once here and reused by every call, rather than rebuilt per
     * request.
     */
    public TestPresenter(Context context, TestContract.View mView){
        super(context, mView);
        testUseCase = new TestUseCase();
        realm1UseCase = new TestRealm1UseCase();
        appVersionUsecase = new AppVersionUsecase();
        jsonTestUseCase = new JsonTestUseCase();
        retrofitTestUseCase = new RetrofitTestUseCase();
    }


    @Override
    public void start() {
        Log.d(TAG, "presenter start to do something...");
    }

    @Override
    public void presenterTestOpt1() {
        Log.d(TAG, "presenterTestOpt1 do something...");

        // The request carries two fixed strings; on success the view's third test operation runs,
        // and errors are only logged.
        TestUseCase.RequestValue requestValue = new TestUseCase.RequestValue("test param1", "test param2");
        mUseCaseHandler.execute(testUseCase, requestValue, new UseCase.UseCaseCallback<TestUseCase.ResponseValue>() {
            @Override
            public void onSuccess(TestUseCase.ResponseValue response) {
                Log.d(TAG, "presenterTestOpt1 onSuccess ..");
                mView.viewTestOpt3();
            }

            @Override
            public void onError(Exception error) {
                Log.d(TAG, "presenterTestOpt1 onError ..");

            }

            @Override
            public void onPreExecute() {

            }

            @Override
            public void onPostExecute() {

            }
        });
    }

    @Override
    public void presenterTestOpt2() {
        Log.d(TAG, "presenterTestOpt2 do something...");
        // Calls the view directly without running any use case.
        mView.viewTestOpt4();
    }

    @Override
    public void presenterTestRealmOpt1() {
        Log.d(TAG, "presenterTestRealmOpt1 do something...");

        TestRealm1UseCase.RequestValue requestValue = new TestRealm1UseCase.RequestValue();
        requestValue.opt = TestRealm1UseCase.RequestValue.OPT_GET_ALL_USER;
        mUseCaseHandler.executeOnUI(realm1UseCase, requestValue, new UseCase.UseCaseCallback<TestRealm1UseCase.ResponseValue>() {
            @Override
            public void onSuccess(TestRealm1UseCase.ResponseValue response) {
                Log.d(TAG, "presenterTestRealmOpt1 onSuccess ..");
                // value is typed as Object, so the opt echoed in the response decides the cast;
                // for OPT_GET_ALL_USER it holds a list of UserEntity.
                if (response.opt == TestRealm1UseCase.RequestValue.OPT_GET_ALL_USER) {
                    // Unchecked cast: a value of any other type fails only at runtime, either here
                    // or in the loop below.
                    List<UserEntity> values = (List<UserEntity>) response.value;
                    for (UserEntity val : values) {
                        Log.d(TAG, "===> : " + val);
                    }
                }
            }

            @Override
            public void onError(Exception error) {
                Log.d(TAG, "presenterTestRealmOpt1 onError ..");
            }

            @Override
            public void onPreExecute() {

            }

            @Override
            public void onPostExecute() {

            }
        });
    }

    @Override
    public void presenterTestRealmOpt2() {
        Log.d(TAG, "presenterTestRealmOpt2 do something...");

        TestRealm1UseCase.RequestValue requestValue = new TestRealm1UseCase.RequestValue();
        requestValue.opt = TestRealm1UseCase.RequestValue.OPT_ADD_USER;
        mUseCaseHandler.executeOnUI(realm1UseCase, requestValue, new UseCase.UseCaseCallback<TestRealm1UseCase.ResponseValue>() {
            @Override
            public void onSuccess(TestRealm1UseCase.ResponseValue response) {
                Log.d(TAG, "presenterTestRealmOpt2 onSuccess ..");
                if (response.opt == TestRealm1UseCase.RequestValue.OPT_ADD_USER) {
                    // For OPT_ADD_USER the value is a Long id; the cast unboxes it to long, which
                    // throws if the value is null.
                    long newInsertId = (Long) response.value;
                    Log.d(TAG, "===> : new added id : " + newInsertId);
                }
            }

            @Override
            public void onError(Exception error) {
                Log.d(TAG, "presenterTestRealmOpt1 onError ..");
            }

            @Override
            public void onPreExecute() {

            }

            @Override
            public void onPostExecute() {

            }
        });
    }

    @Override
    public void getAppVersionData() {

        Log.d(TAG,"getAppVersionData do something...");

        AppVersionUsecase.RequestValue requestValue = new AppVersionUsecase.RequestValue();
        mUseCaseHandler.executeOnUI(appVersionUsecase, requestValue, new UseCase.UseCaseCallback<AppVersionUsecase.ResponseValue>() {
            @Override
            public void onSuccess(AppVersionUsecase.ResponseValue response) {

                Log.d(TAG, "getAppVersionData onSuccess ..");

                // Unlike the other two tests, this response exposes the bean through a getter
                // rather than a field.
                ParseSingleAppVersionBean versionBeanParseSingleAppVersionBean = response.getParseSingleAppVersionBean();


                // The declared type already matches, so instanceof is true exactly when the bean
                // is non-null.
                boolean check = versionBeanParseSingleAppVersionBean instanceof ParseSingleAppVersionBean;

                Log.d(TAG, "log --------> parse App Version  Bean : " + versionBeanParseSingleAppVersionBean);
                Log.d(TAG, "log --------> isParseAppVersionBean : " + check);

                // The bean itself is not null-checked, so a null result throws here, while a null
                // data object is handled on the next line.
                AppVersionBean appVersionBean = versionBeanParseSingleAppVersionBean.getData();
                // A missing data object yields null, which string concatenation turns into the
                // text "null" in the message below.
                String appVersionBeanJsonStr = appVersionBean != null ? appVersionBean.getAppKey() : null;

                mView.message("messaage --------> version Bean : " + appVersionBeanJsonStr);

                boolean check2 = versionBeanParseSingleAppVersionBean.getData() instanceof AppVersionBean;
                Log.d(TAG,"log 2 --------> isAppVersion : " + check2);

                // The view receives the data object even when it is null.
                mView.appVersion(versionBeanParseSingleAppVersionBean.getData());
            }

            @Override
            public void onError(Exception error) {

                Log.d(TAG,"getAppVersionData onError ..");
                mView.message("error");

            }

            @Override
            public void onPreExecute() {

            }

            @Override
            public void onPostExecute() {

            }
        });
    }

    @Override
    public void fastjsonTest() {

        JsonTestUseCase.RequestValue requestValue = new JsonTestUseCase.RequestValue();

        mUseCaseHandler.executeOnUI(jsonTestUseCase, requestValue, new UseCase.UseCaseCallback<JsonTestUseCase.ResponseValue>() {
            @Override
            public void onSuccess(JsonTestUseCase.ResponseValue response) {

                Log.d(TAG,"getAppVersionData onSuccess ..");

                // Reads the bean from a public field; the message below carries a fixed prefix
                // only, not the parsed data.
                ParseSingleAppVersionBean versionBeanParseSingleAppVersionBean = response.parseSingleAppVersionBean;


                boolean check = versionBeanParseSingleAppVersionBean instanceof ParseSingleAppVersionBean;

                Log.d(TAG,"log --------> parse App Version  Bean : " + versionBeanParseSingleAppVersionBean);
                Log.d(TAG,"log --------> isParseAppVersionBean : " + check);

                mView.message("messaage --------> version Bean : ");

                // True only when getData() returns a non-null AppVersionBean.
                boolean check2 = versionBeanParseSingleAppVersionBean.getData() instanceof AppVersionBean;
                Log.d(TAG,"log 2 --------> isAppVersion : " + check2);
            }

            @Override
            public void onError(Exception error) {

                Log.d(TAG,"fastjsonTest onError ..");
                mView.message("fastjsonTest error");

            }

            @Override
            public void onPreExecute() {

            }

            @Override
            public void onPostExecute() {

            }
        });

    }

    @Override
    public void retrofitTest1() {

        RetrofitTestUseCase.RequestValue requestValue = new RetrofitTestUseCase.RequestValue();
        // Runs through execute rather than the executeOnUI call used by the three methods above.
        mUseCaseHandler.execute(retrofitTestUseCase, requestValue, new UseCase.UseCaseCallback<RetrofitTestUseCase.ResponseValue>() {

            @Override
            public void onSuccess(RetrofitTestUseCase.ResponseValue response) {

                ParseSingleAppVersionBean parseSingleAppVersionBean = response.parseSingleAppVersionBean;

                Log.d(TAG,"parse appversion bean : " + parseSingleAppVersionBean );
                Log.d(TAG,"appversion bean : " + parseSingleAppVersionBean.getData());

                // The parsed data goes to the same appVersion view method that getAppVersionData
                // uses.
                mView.appVersion(parseSingleAppVersionBean.getData());
            }

            @Override
            public void onError(Exception error) {
                // The exception message can be null, in which case the view receives null.
                mView.message(error.getMessage());
            }

            @Override
            public void onPreExecute() {

            }

            @Override
            public void onPostExecute() {

            }
        });

    }
}
