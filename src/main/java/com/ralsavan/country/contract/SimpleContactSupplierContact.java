/*
 * Declares a supplier contact form. Its view reads incoming parameters, gathers the form data and
 * opens a result page that is told whether sending succeeded.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.SimpleContactSupplierPresenter;

/**
 * MVP contract between SimpleContactSupplierActivity (the view) and SimpleContactSupplierPresenter (the presenter).
 */
public class SimpleContactSupplierContact {

    public interface View extends IBaseView<SimpleContactSupplierPresenter> {

        /**
         * Returns a boolean rather than the collected values.
         */
        boolean getAllPostData();

        void toSendResultPage(boolean isSendSuccess);

        void receiveParameter();
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
