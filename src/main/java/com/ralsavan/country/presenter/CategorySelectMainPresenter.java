package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.contract.CategorySelectMainContract;
import com.ralsavan.country.framework.base.BasePresenter;

/**
 * Presenter for the category selection host screen, which switches between the main category
 * page and the sub-category page; those pages load the categories.
 */
public class CategorySelectMainPresenter extends BasePresenter<CategorySelectMainContract.View> implements CategorySelectMainContract.Presenter {

    public CategorySelectMainPresenter(Context context, CategorySelectMainContract.View view) {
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
