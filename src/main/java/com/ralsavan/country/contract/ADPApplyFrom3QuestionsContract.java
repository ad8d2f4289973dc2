/*
 * Contract of the ADP questions step, between its view and its presenter. The View hands out the
 * question list adapter, the first question's spinner adapter, the shop photo adapter and the post
 * data bean, and the answers are reached through these. Submitting goes through
 * buildAndPostApplyData and comes back as onADPApplyPostSuccess with a BaseResultBean, or as
 * onADPApplyPostFailed with an Exception.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralsavan.country.data.bean.model.ADPApplyPostDataBean;
import com.ralsavan.country.data.bean.model.ADPShopManagementBean;
import com.ralsavan.country.data.bean.model.DictionaryItemBean;
import com.ralsavan.country.data.bean.model.message.MessageProofIncomeOption;
import com.ralsavan.country.data.bean.model.message.MessageToADPApplyInfo;
import com.ralsavan.country.data.bean.model.message.MessageTransactionOnADP;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.util.ConfigCache;
import com.ralsavan.country.presentation.adapter.ADPQuestionListAdapter;
import com.ralsavan.country.presentation.adapter.ADPQuestionSpinnerPopupAdapter;
import com.ralsavan.country.presentation.adapter.SelectePhotosRecyclerviewAdapter;
import com.ralsavan.country.presenter.ADPApplyFrom3QuestionsPresenter;
import java.util.List;

/**
 * MVP contract between ADPApplyFrom3QuestionsFragment (the view) and ADPApplyFrom3QuestionsPresenter (the presenter).
 */
public class ADPApplyFrom3QuestionsContract {

    public interface View extends IBaseView<ADPApplyFrom3QuestionsPresenter> {

        void scrollToPosition(int positin);

        /**
         * Passes the view the shop photo RecyclerView together with the ShopInfoViewHolder nested
         * in ADPQuestionListAdapter, so photo selection can be wired to that list row.
         */
        void initView(RecyclerView rvShopPhotos, ADPQuestionListAdapter.ShopInfoViewHolder shopInfoViewHolder);

        void onUpdateShopSignInfo(ADPShopManagementBean adpShopManagementBean);

        void onSelectShopSign(TextView tvSize, ADPQuestionListAdapter.ShopInfoViewHolder viewHolder, ADPShopManagementBean adpShopManagementBean);

        void showShopSignSelection(List<DictionaryItemBean> dictionaryItemBeenList);

        /**
         * Answers Presenter.handleSelectedPicture, which takes plain path strings and a
         * requestCode. The result comes back as LocalMedia items with an int operaType.
         */
        void onHandleSelectedPictureSuccess(List<LocalMedia> newFileList, int operaType);

        void onHandleSelectedPictureFailed();

        void onStorageNotEnough(ConfigCache.StorageNotEnoughException e);

        void onTitleBack();

        MessageToADPApplyInfo getMessageToADPApplyInfo();

        void onSubmit();

        void onADPApplyPostSuccess(BaseResultBean applyPostResultBean);

        void onOptionDoubt();

        void onProofIncomeClicked();

        void onSetTransactionPassword();

        void onADPApplyPostFailed(Exception ex);

        ADPQuestionListAdapter getQuestionListAdapter();

        ADPApplyPostDataBean getAdpApplyPostDataBean();

        void enableSubmit();

        void disableSubmit();

        ADPQuestionSpinnerPopupAdapter getAdapterQuestion1();

        SelectePhotosRecyclerviewAdapter getShopPhotosAdapter();
    }

    public interface Presenter extends IBasePresenter<View> {

        /**
         * Returns a boolean and takes no arguments. The view offers enableSubmit and disableSubmit
         * to reflect the outcome.
         */
        boolean chechInputValid();

        void clearLastPostDataAboutBusinessCapacity();

        void buildAndPostApplyData();

        void uploadPictureHandled();

        /**
         * These mirror the fragment lifecycle, including onSaveInstanceState with its Bundle, and
         * must be forwarded by the view.
         */
        void onCreate(Bundle savedInstanceState);

        void onStart();

        void onResume();

        void onPause();

        void onStop();

        void onDestroy();

        void handleSelectedPicture(List<String> images, int requestCode);

        void initReapplyInfo();

        void initShopSignPhoto();

        void onSaveInstanceState(Bundle bundle);

        void handleProofIncomeAddOrEdit(MessageProofIncomeOption messageProofIncomeOption);

        void handleTransactionPassword(MessageTransactionOnADP messageTransactionOnADP);
    }
}
