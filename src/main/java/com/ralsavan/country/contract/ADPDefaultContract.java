package com.ralsavan.country.contract;

import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.ADPDefaultPresenter;

/**
 * MVP contract between its screen (the view) and ADPDefaultPresenter (the presenter).
 */
public class ADPDefaultContract {

    public interface View extends IBaseView<ADPDefaultPresenter> {
    }

    public interface Presenter extends IBasePresenter<View> {

        void swithToADPOperationPage();

        void checkApplyState();
    }
}
