package com.ralsavan.country.contract;

import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.MailBoxPresenter;

/**
 * MVP contract between MailBoxActivity (the view) and MailBoxPresenter (the presenter).
 */
public class MailBoxContract {

    public interface View extends IBaseView<MailBoxPresenter> {

        void onTitleBack();
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
