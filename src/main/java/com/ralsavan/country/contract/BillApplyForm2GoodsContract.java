/*
 * Declares the View and Presenter interfaces for the goods step of the bill application, a
 * refreshable, load-more list of GoodsListEntity items shown through updateViewPage. The View is
 * the SwipeRefreshLayout refresh listener and keeps the BillApplyPostDataBean and a pre-order
 * flag. It has the page-state methods except hideAllStatePage. The Presenter adds nothing to
 * IBasePresenter.
 */
package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.BillApplyPostDataBean;
import com.ralsavan.country.data.bean.model.BillGoodsWxlBeen;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.BillApplyForm2GoodsInfoPresenter;
import java.util.List;

/**
 * MVP contract between BillApplyForm2GoodsFragment (the view) and BillApplyForm2GoodsInfoPresenter (the presenter).
 */
public class BillApplyForm2GoodsContract {

    public interface View extends IBaseView<BillApplyForm2GoodsInfoPresenter>, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {

        void resetLoadMore();

        void initRecyclerView();

        boolean getPreOreder();

        /**
         * Matches SwipeRefreshLayout.OnRefreshListener.onRefresh, so one method satisfies both.
         */
        void onRefresh();

        void loadMore();

        void showRefreshing();

        void hideRefreshing();

        void updateViewPage(List<BillGoodsWxlBeen.GoodsListEntity> goodsListReturn);

        BillApplyPostDataBean getBillApplyPostDataBean();

        void showNoMoreRecommendProductData();

        void initDataPageAfterFailure();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        void onNext();
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
