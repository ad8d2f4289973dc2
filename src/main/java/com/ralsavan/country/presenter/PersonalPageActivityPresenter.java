package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.PersonalPageActivityContract;
import com.ralsavan.country.framework.base.BasePresenter;

/**
 * Presenter for the personal page's activity tab, which switches between its child pages.
 */
public class PersonalPageActivityPresenter extends BasePresenter<PersonalPageActivityContract.View> implements PersonalPageActivityContract.Presenter {

    public PersonalPageActivityPresenter(Context context, PersonalPageActivityContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }
}
