package com.ralsavan.country.contract;

import android.os.Bundle;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.AMPCenterPresenter;

/**
 * MVP contract between AMPCenterActivity, AMPUserInfoActivity (the view) and AMPCenterPresenter (the presenter).
 */
public class AMPCenterContact {

    public interface View extends IBaseView<AMPCenterPresenter> {

        void onNavigationClicked(android.view.View view);

        void initTabLayout(Bundle savedInstanceState);

        void setCurrentTabPosition(int currentTabPosition);

        void hideTabMsg(int currentTabPosition);

        /** Shows the unread count on a tab; a view without counts ignores it. */
        default void showTabMsgNum(int currentTabPosition, int num) {
        }
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
