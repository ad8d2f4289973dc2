/*
 * Links a help-center list screen to its presenter. The presenter loads an initial list for a site
 * id and can load a list for a given position and id. The view is then told which position
 * changed.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.HelperCenterPresenter;

/**
 * MVP contract between HelpCenterActivity (the view) and HelperCenterPresenter (the presenter).
 */
public class HelperCenterContract {

    public interface View extends IBaseView<HelperCenterPresenter> {

        void onNotifyDatas(int position);
    }

    public interface Presenter extends IBasePresenter<View> {

        void getInitHelperList(int siteId);

        void getHelperListByCode(int position, int id);
    }
}
