/*
 * Declares the View and Presenter interfaces for a further goods step of the bill application that
 * shows GoodsListEntity items and, unlike the second step, declares no load-more methods. The View
 * is the SwipeRefreshLayout refresh listener, keeps the BillApplyPostDataBean and can move to a
 * select fragment. The Presenter adds nothing to IBasePresenter.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.BillApplyPostDataBean;
import com.ralsavan.country.data.bean.model.BillGoodsWxlBeen;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.BillApplyForm4GoodsInfoPresenter;
import java.util.List;

/**
 * MVP contract between BillApplyForm4GoodsFragment (the view) and BillApplyForm4GoodsInfoPresenter (the presenter).
 */
public class BillApplyForm4GoodsContract {

    public interface View extends IBaseView<BillApplyForm4GoodsInfoPresenter>, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {

        void updateViewPage(List<BillGoodsWxlBeen.GoodsListEntity> goodsListReturn);

        /**
         * Matches SwipeRefreshLayout.OnRefreshListener.onRefresh, so one method satisfies both.
         */
        void onRefresh();

        BillApplyPostDataBean getBillApplyPostDataBean();

        void onTitleBack();

        void initRecyclerView();

        void initDataPageAfterFailure();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        void onNext();

        void toSelectFragment();

        void hideRefreshing();
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
