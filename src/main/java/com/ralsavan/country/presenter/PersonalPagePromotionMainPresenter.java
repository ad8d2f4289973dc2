package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.contract.PersonalPagePromotionMainContract;
import com.ralsavan.country.framework.base.BasePresenter;

/**
 * Presenter for the promotion host page of the personal page, whose child pages load their own
 * lists.
 */
public class PersonalPagePromotionMainPresenter extends BasePresenter<PersonalPagePromotionMainContract.View> implements PersonalPagePromotionMainContract.Presenter {

    public PersonalPagePromotionMainPresenter(Context context, PersonalPagePromotionMainContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }

    /**
     * The presenter keeps no state of its own; the screen saves what it needs.
     */
    public void onCreate(Bundle savedInstanceState) {

    }

    public void onSaveInstanceState(Bundle outState) {

    }
}
