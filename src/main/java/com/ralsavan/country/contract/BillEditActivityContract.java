/*
 * Declares the View and Presenter interfaces for editing a bill: the View receives a whole
 * BillEditBeen in one update call, and the Presenter adds nothing to IBasePresenter.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.BillEditBeen;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.BillEditPresenter;

/**
 * MVP contract between BillEditActivity (the view) and BillEditPresenter (the presenter).
 */
public class BillEditActivityContract {

    public interface View extends IBaseView<BillEditPresenter> {

        void updataAllView(BillEditBeen billEditBeen);
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
