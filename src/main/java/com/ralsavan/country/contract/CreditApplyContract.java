/*
 * Declares the two sides of a screen that lists application items in a RecyclerView through a
 * CreditApplyItemAdapter and submits them. The presenter receives finished items as beans through
 * update methods, two variants each for other, income and shop items. It then builds the post data
 * and sends it with apply or reApply, and the outcome comes back through paired success and
 * failure view callbacks. The view supplies the chosen shop, the id of the application being
 * edited and an int type, while load progress is shown through the shared state-page methods.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import com.ralsavan.country.data.bean.model.CreditIncomeInfoItemBean;
import com.ralsavan.country.data.bean.model.CreditOtherInfoItemBean;
import com.ralsavan.country.data.bean.model.CreditShopInfoItemBean;
import com.ralsavan.country.data.bean.model.CreditShopListResultBean;
import com.ralsavan.country.data.bean.model.message.MessageCreditOperationResultBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.presentation.adapter.CreditApplyItemAdapter;
import com.ralsavan.country.presenter.CreditApplyPresenter;

/**
 * MVP contract between CreditApplyActivity (the view) and CreditApplyPresenter (the presenter).
 */
public class CreditApplyContract {

    /**
     * The type argument is the concrete presenter class, not the Presenter interface declared
     * below.
     */
    public interface View extends IBaseView<CreditApplyPresenter> {

        void onTitleBack();

        void showDeleteDialog();

        /**
         * The success and failure callbacks carry no data, so the view has to get any details
         * through its own getters or from the presenter.
         */
        void onApplySuccess();

        void onApplyFailed();

        void onGetReapplyInfoSuccess();

        /**
         * This is the only failure callback here that receives the Exception; the apply and
         * reapply failures carry nothing.
         */
        void onGetReapplyInfoFailed(Exception e);

        void onReApplySuccess();

        void onReApplyFailed();

        void showSelectionMessageWarning();

        /**
         * Returns the same nested shop item type that CreditApplyListContract's onApply receives.
         */
        CreditShopListResultBean.DataBean.ShopListItemBean getSellerShopBean();

        String getEditCreditId();

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        int getTypeApply();

        RecyclerView getRvCreditApplyItems();

        CreditApplyItemAdapter getAdapter();
    }

    public interface Presenter extends IBasePresenter<View> {

        void initData(Bundle bundle);

        void initEditData();

        void initEditView();

        /**
         * Takes a message bean describing an operation result, so results can arrive from outside
         * the usual method calls.
         */
        void handleOperationResult(MessageCreditOperationResultBean operationResultBean);

        /**
         * Each item kind has two update methods taking the same bean type, one named for edit info
         * and one plain, so callers have to choose the variant explicitly.
         */
        void updateOtherEditInfoItemData(CreditOtherInfoItemBean bean);

        void updateOtherInfoItemData(CreditOtherInfoItemBean bean);

        void updateIncomeEditInfoItemData(CreditIncomeInfoItemBean bean);

        void updateIncomeInfoItemData(CreditIncomeInfoItemBean bean);

        void updateShopEditInfoItemData(CreditShopInfoItemBean bean);

        void updateShopInfoItemData(CreditShopInfoItemBean bean);

        /**
         * Returns only a boolean, and apply and reApply take no arguments, so whatever they send
         * must be held as presenter or view state.
         */
        boolean buildPostData();

        void apply();

        void reApply();

        /**
         * These lifecycle methods mirror the Activity callbacks by name and Bundle argument, so
         * the screen can forward each one.
         */
        void onCreate(Bundle savedInstanceState);

        void onSaveInstanceState(Bundle outState);

        void onResume();

        void onPause();

        void onStart();

        void onStop();

        void onDestroy();
    }
}
