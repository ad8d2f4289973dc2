/*
 * Declares the View and Presenter interfaces for a supplier details screen; the View receives the
 * data as a fastjson JSONObject rather than as a typed bean, and the Presenter adds nothing to
 * IBasePresenter.
 */
package com.ralsavan.country.contract;

import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.AboutSupplierPresenter;

/**
 * MVP contract between AboutSupplierActivity (the view) and AboutSupplierPresenter (the presenter).
 */
public class AboutSupplierContact {

    public interface View extends IBaseView<AboutSupplierPresenter> {

        void updateView(JSONObject supplierAboutBeen);

        void receiveParameter();
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
