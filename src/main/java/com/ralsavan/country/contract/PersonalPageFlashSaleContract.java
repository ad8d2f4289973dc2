/*
 * Declares a flash-sale list screen's View, which loads more, takes the list as an ArrayList of
 * RushBuyBean, toggles refreshing and switches page states. It also exposes its SwipeRefreshLayout
 * and receives list failures with their Exception. Presenter adds nothing to IBasePresenter.
 */
package com.ralsavan.country.contract;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.ralsavan.country.data.bean.model.RushBuyBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.PersonalPageFlashSalePresenter;
import java.util.ArrayList;

/**
 * MVP contract between PersonalPageFlashSaleFragment (the view) and PersonalPageFlashSalePresenter (the presenter).
 */
public class PersonalPageFlashSaleContract {

    public interface View extends IBaseView<PersonalPageFlashSalePresenter> {

        void loadMore();

        void updateFlashSaleListView(ArrayList<RushBuyBean> rushBuys);

        void hideRefreshing();

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        void showRefreshing();

        /**
         * Two separate no-argument calls, hideRefreshing and stopRefreshingView, sit alongside
         * showRefreshing.
         */
        void stopRefreshingView();

        SwipeRefreshLayout getSrlFlashsaleListContainer();

        void getFlashSaleListFailed(Exception e);
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
