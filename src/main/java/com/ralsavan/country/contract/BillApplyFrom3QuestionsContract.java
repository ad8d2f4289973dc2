/*
 * Declares the View and Presenter interfaces for the questions step of the bill application. The
 * View keeps the BillApplyPostDataBean, has a checkValid method and receives a generic
 * BaseResultBean, while the Presenter adds nothing to IBasePresenter.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.BillApplyPostDataBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.presenter.BillApplyFrom3QuestionsPresenter;

/**
 * MVP contract between BillApplyFrom3QuestionsFragment (the view) and BillApplyFrom3QuestionsPresenter (the presenter).
 */
public class BillApplyFrom3QuestionsContract {

    public interface View extends IBaseView<BillApplyFrom3QuestionsPresenter> {

        BillApplyPostDataBean getBillApplyPostDataBean();

        boolean checkValid();

        void updateView(BaseResultBean baseResultBeans);
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
