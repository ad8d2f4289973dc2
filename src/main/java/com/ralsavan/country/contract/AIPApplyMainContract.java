package com.ralsavan.country.contract;

import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.AIPApplyMainPresenter;

/**
 * MVP contract between its screen (the view) and AIPApplyMainPresenter (the presenter).
 */
public class AIPApplyMainContract {

    public interface View extends IBaseView<AIPApplyMainPresenter> {
    }

    public interface Presenter extends IBasePresenter<View> {

        void toApplyAIP();

        void toQueryAIPStatus();
    }
}
