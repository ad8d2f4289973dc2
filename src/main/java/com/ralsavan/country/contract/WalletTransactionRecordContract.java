package com.ralsavan.country.contract;

import com.ralsavan.country.data.bean.model.WalletRecordResultBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presenter.WalletTransactionRecordPresenter;

/**
 * MVP contract between WalletTransactionRecordActivity (the view) and WalletTransactionRecordPresenter (the presenter).
 */
public class WalletTransactionRecordContract {

    /**
     * Declares a wallet transaction list view that receives record load outcomes, item clicks
     * carrying a WalletRecordResultBean.DataListBean, and the state pages. Presenter adds nothing
     * to IBasePresenter<View>.
     */
    public interface View extends IBaseView<WalletTransactionRecordPresenter> {

        void onGetWalletRecordSuccess();

        /**
         * The click passes the bound bean rather than a position, so the handler works with the
         * record directly.
         */
        void onItemClicked(WalletRecordResultBean.DataListBean itemBean);

        void onGetWalletRecordFailed(Exception e);

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();
    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
