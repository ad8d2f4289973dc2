/*
 * Declares a three-level category picker, with one popup update per level on the view. The first
 * level is fetched without arguments and arrives as DemandCategoryBean items.
 */
package com.ralsavan.country.contract;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsavan.country.data.bean.model.CategoryOtherBean;
import com.ralsavan.country.data.bean.model.DemandCategoryBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presentation.adapter.CategoryAdapter;
import com.ralsavan.country.presenter.CategoryPresenter;

import java.util.List;

public class CategoryContact {

    /**
     * Also implements OnRefreshListener and the adapter's item-click listener, so refresh gestures
     * and item taps reach the view directly.
     */
    public interface View extends IBaseView<CategoryPresenter>, SwipeRefreshLayout.OnRefreshListener ,
            CategoryAdapter.OnItemClickLitener {
        void updatePopupOneData(List<DemandCategoryBean> data);

        void updatePopupTwoData(List<CategoryOtherBean> data);

        void updatePopupThirdData(List<CategoryOtherBean> list);
    }

    public interface Presenter extends IBasePresenter<View> {

        void getCategoryInfo();

        /**
         * Only this request carries a parent id and a level, and both the second and third popups
         * take the same CategoryOtherBean list.
         */
        void getCategoryInfoOther(int parentId,final int level);

    }

}
