/*
 * Declares empty View and Presenter interfaces that add nothing to IBaseView and IBasePresenter,
 * tying the view to the concrete PersonalPagePromotionMainPresenter class through its type
 * argument.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.PersonalPagePromotionMainPresenter;

/**
 * MVP contract between PersonalPagePromotionMainFragment (the view) and PersonalPagePromotionMainPresenter (the presenter).
 */
public class PersonalPagePromotionMainContract {

    public interface View extends IBaseView<PersonalPagePromotionMainPresenter> {
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
