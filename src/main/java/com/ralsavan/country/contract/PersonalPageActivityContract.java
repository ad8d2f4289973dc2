/*
 * Declares a screen whose View can go back from its title and exposes its FragmentManager through
 * getFm. Presenter adds nothing to IBasePresenter, and View's type argument is the concrete
 * PersonalPageActivityPresenter class.
 */
package com.ralsavan.country.contract;

import androidx.fragment.app.FragmentManager;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.PersonalPageActivityPresenter;

/**
 * MVP contract between PersonalPageActivityFragment (the view) and PersonalPageActivityPresenter (the presenter).
 */
public class PersonalPageActivityContract {

    public interface View extends IBaseView<PersonalPageActivityPresenter> {

        void onTitleBack();

        FragmentManager getFm();
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
