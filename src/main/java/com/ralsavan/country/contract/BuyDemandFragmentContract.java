/*
 * Ties a buy-demand list fragment to a presenter that loads one page of demands for a given
 * status. Results come back as a ParseMultiBuyDemandManageListItemBean. The View must also be an
 * AdapterView.OnItemClickListener and a pull-to-refresh update listener, so list taps and pulls
 * arrive directly on it.
 */
package com.ralsavan.country.contract;

import android.widget.AdapterView;
import com.ralsavan.country.data.bean.model.ParseMultiBuyDemandManageListItemBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.BuyDemandManageListPresenter;

/**
 * MVP contract between BuyDemandManageListFragment (the view) and BuyDemandManageListPresenter (the presenter).
 */
public class BuyDemandFragmentContract {

    public interface View extends IBaseView<BuyDemandManageListPresenter>, android.widget.AdapterView.OnItemClickListener, com.ralsavan.country.framework.ui.view.ptr.config.PullToRefreshListViewConfig.OnPtrUpateListener {

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        void updateListResult(ParseMultiBuyDemandManageListItemBean resultBean);

        /**
         * Redeclares the OnItemClickListener method the View already inherits, so a single
         * implementation satisfies both.
         */
        void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id);

        void refreshFragmentData();
    }

    public interface Presenter extends IBasePresenter<View> {

        /**
         * pageIndex, pageSize and currentStatus are plain ints. The contract sets no starting
         * value for pageIndex and no range for status.
         */
        void getBuyDemandListData(int pageIndex, int pageSize, int currentStatus);
    }
}
