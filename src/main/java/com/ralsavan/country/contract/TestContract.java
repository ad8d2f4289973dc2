/*
 * Declares a pair of test interfaces. The presenter exposes calls named for Realm, fastjson and
 * Retrofit plus an app version fetch. The view receives a message string or an AppVersionBean.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.AppVersionBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.TestPresenter;

/**
 * MVP contract between its screen (the view) and TestPresenter (the presenter).
 */
public class TestContract {

    public interface View extends IBaseView<TestPresenter> {

        void viewTestOpt3();

        void viewTestOpt4();

        void message(String message);

        /**
         * Carries the app version as a typed AppVersionBean rather than raw text.
         */
        void appVersion(AppVersionBean appVersionBean);
    }

    public interface Presenter extends IBasePresenter<View> {

        void presenterTestOpt1();

        void presenterTestOpt2();

        void presenterTestRealmOpt1();

        void presenterTestRealmOpt2();

        void getAppVersionData();

        void fastjsonTest();

        void retrofitTest1();
    }
}
