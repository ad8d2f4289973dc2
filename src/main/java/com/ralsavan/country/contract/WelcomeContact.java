/*
 * Pairs the welcome screen's view and presenter without adding any methods, so both have only what
 * the base interfaces declare.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.WelcomePresenter;

public class WelcomeContact {

    public interface Presenter extends IBasePresenter<View> {

    }

    public interface View extends IBaseView<WelcomePresenter> {

    }
}
