/*
 * Describes the host screen of a category selection flow, which swaps between a main category
 * fragment and a sub-category fragment. Its Presenter adds nothing to IBasePresenter.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.DemandCategoryBean;
import com.ralsavan.country.data.bean.model.SubscribeViewResultBean2;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.CategorySelectMainPresenter;
import java.util.List;

/**
 * MVP contract between CategorySelectMainActivity (the view) and CategorySelectMainPresenter (the presenter).
 */
public class CategorySelectMainContract {

    public interface View extends IBaseView<CategorySelectMainPresenter> {

        void onTitleBack();

        void toCategoryMainFragment();

        /**
         * Passes the tapped category together with a selection list into the sub-fragment switch.
         */
        void toCategorySubFragment(DemandCategoryBean catBean, List<DemandCategoryBean> categorySelectedList);

        /**
         * The child fragment contracts return this View from getMianActivity, which lets them read
         * getOpt, getSubscribeInfoBean and isEditInfo.
         */
        int getOpt();

        SubscribeViewResultBean2 getSubscribeInfoBean();

        boolean isEditInfo();
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
