/*
 * Defines the view and presenter interfaces of one screen's MVP pair. View lists what the
 * presenter can drive: the page states, the refresh indicator, the cart and message badge
 * controls, item clicks and list updates. Presenter adds nothing to IBasePresenter beyond binding
 * it to this View.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.NewAdsWheelPicsFloorsInfoBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.ui.view.BadgeActionView;
import com.ralsavan.country.presenter.ZyFavoritePresenter;
import java.util.Map;

/**
 * MVP contract between ZyFavoriteFragment (the view) and ZyFavoritePresenter (the presenter).
 */
public class ZyFavoriteContract {

    /**
     * Typed on the concrete ZyFavoritePresenter rather than the Presenter interface below, so an
     * implementing view is tied to that class.
     */
    public interface View extends IBaseView<ZyFavoritePresenter> {

        void onTitleBack();

        void showLoadingPage();

        void showNoDataPage();

        void showDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showRefreshing();

        void hideRefreshing();

        boolean isHaveData();

        boolean isFirstLoad();

        boolean updateAfterFirstLoad();

        void setShopcart();

        void showShopcart();

        void hideShopcart();

        /**
         * The Android View is fully qualified because the simple name View inside this interface
         * means the interface itself.
         */
        void onClick(android.view.View view, NewAdsWheelPicsFloorsInfoBean.DataListBean dataListBean, int position);

        /**
         * Takes the list data as a string-keyed map of untyped values, so the keys and value types
         * are agreed between caller and implementation, not checked by the compiler.
         */
        void updateRecyclerViewData(Map<String, Object> datas);

        BadgeActionView getBavMessage();

        void showBavMessage();

        void hideBavMessage();
    }

    /**
     * Empty: the presenter contract is exactly IBasePresenter bound to this View.
     */
    public interface Presenter extends IBasePresenter<View> {
    }
}
