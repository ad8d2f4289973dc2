/*
 * Declares the View and Presenter interfaces for a bill contact entry screen. The View has its own
 * checkValid method and receives either a BillRegisterBean or a BillEnterCheckBean, while the
 * Presenter adds nothing to IBasePresenter.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.BillEnterCheckBean;
import com.ralsavan.country.data.bean.model.BillRegisterBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.AddRalsavanEnterContactPresenter;

/**
 * MVP contract between AddRalsavanEnterContactActivity (the view) and AddRalsavanEnterContactPresenter (the presenter).
 */
public class AddRalsavanEnterContactContract {

    public interface View extends IBaseView<AddRalsavanEnterContactPresenter> {

        void updateViewRegister(BillRegisterBean billRegisterBean);

        boolean checkValid();

        void updateView(BillEnterCheckBean ralsavanContactBillLoopBean);
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
