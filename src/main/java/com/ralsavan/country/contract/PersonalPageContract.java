package com.ralsavan.country.contract;

import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.PersonalPagePresenter;

/**
 * MVP contract between PersonalPageFragment (the view) and PersonalPagePresenter (the presenter).
 */
public class PersonalPageContract {

    public interface View extends IBaseView<PersonalPagePresenter> {

        void onTitleBack();
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
