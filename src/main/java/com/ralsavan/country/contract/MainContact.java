/*
 * Declares the main tabbed screen: the view switches tabs by index, shows or hides a message count
 * on each tab, and runs the permission check, warning and request steps.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;

import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.MainPresenter;

public class MainContact {

    public interface View extends IBaseView<MainPresenter> {

        /**
         * Fully qualified because the nested View interface hides android.view.View here.
         */
        void onNavigationClicked(android.view.View view);

        void setCurrentTabPosition(int index);

        void showTabMsgNum(int index, int num);

        void hideTabMsg(int index);

        void checkPermission();

        void showPermissionWarmingDialog();

        void requestPermission();

        void messageToSocial();

        void socialToMessage();

        void toMessengerFragment();

        void initTabLayout(Bundle savedInstanceState);
    }

    public interface Presenter extends IBasePresenter<View>{
        /**
         * The presenter also has a requestPermission, next to the view's own.
         */
        void requestPermission();
    }
}
