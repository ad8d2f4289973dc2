package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.PersonalPageContract;
import com.ralsavan.country.framework.base.BasePresenter;

/**
 * Presenter for the personal (shop owner) page. The page reads the cart count from the shared
 * preferences and its tab pages load their own lists.
 */
public class PersonalPagePresenter extends BasePresenter<PersonalPageContract.View> implements PersonalPageContract.Presenter {

    public PersonalPagePresenter(Context context, PersonalPageContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }
}
