/*
 * Drives the question-and-answer step of an application form. It checks the answers, shop sign
 * size, shop photos and asset password, then builds the post bean and sends it as a first apply or
 * a reapply through ADPUseCase. Nearly all state lives in objects the view owns: the question
 * adapter's dataList and adpShopManagementBean, the post data bean, and the shop photo adapter.
 * initReapplyInfo and initShopSignPhoto fill those objects from the earlier reapply data. Handlers
 * for proof-of-income and transaction-password messages write into the post bean and then refresh
 * the question list.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralsavan.country.contract.ADPApplyFrom3QuestionsContract;
import com.ralsavan.country.data.bean.ShopSignBean;
import com.ralsavan.country.data.bean.model.ADPApplyPostDataBean;
import com.ralsavan.country.data.bean.model.ADPApplyPostDataBeanBak;
import com.ralsavan.country.data.bean.model.ADPReApplyInfoResultBean;
import com.ralsavan.country.data.bean.model.ADPShopManagementBean;
import com.ralsavan.country.data.bean.model.ADPToApplyInfoResultBean;
import com.ralsavan.country.data.bean.model.AssetPasswordParamBean;
import com.ralsavan.country.data.bean.model.CreditIncomeInfoItemBean;
import com.ralsavan.country.data.bean.model.DictionaryItemBean;
import com.ralsavan.country.data.bean.model.ImageSelectedBean;
import com.ralsavan.country.data.bean.model.message.MessageProofIncomeOption;
import com.ralsavan.country.data.bean.model.message.MessageToADPApplyInfo;
import com.ralsavan.country.data.bean.model.message.MessageTransactionOnADP;
import com.ralsavan.country.domain.usecase.ADPUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.adapter.ADPQuestionListAdapter;
import com.ralsavan.country.presentation.adapter.SelectePhotosRecyclerviewAdapter;
import com.litesuits.orm.db.annotation.NotNull;

import java.util.ArrayList;
import java.util.List;

public class ADPApplyFrom3QuestionsPresenter extends BasePresenter<ADPApplyFrom3QuestionsContract.View>
        implements ADPApplyFrom3QuestionsContract.Presenter {

    private final static String TAG = ADPApplyFrom3QuestionsPresenter.class.getSimpleName();

    /**
     * Bundle key for isInitEditPictureData; onSaveInstanceState writes it and onCreate reads it
     * back.
     */
    private static final String TAG_IS_INIT_EDIT_PHOTOS = "TAG_IS_INIT_EDIT_PHOTOS";
    /**
     * Becomes true once initShopSignPhoto has run, so a recreated screen does not load the server
     * photos into the slots a second time.
     */
    public boolean isInitEditPictureData = false;

    @NotNull
    private ADPUseCase postApplyADPUseCase;

    public ADPApplyFrom3QuestionsPresenter(Context context, ADPApplyFrom3QuestionsContract.View mView) {
        super(context, mView);
        // One use case instance serves every post made by this presenter.
        postApplyADPUseCase = new ADPUseCase();
    }

    /**
     * Checks run in order and stop at the first failure, showing a toast and returning false:
     * required questions first, then size and photos when a shop sign is applied, then the asset
     * password. For example, a question with isAnswerRequired 1, sortOrder 3 and an empty
     * userAnswer shows "Please answer question 3".
     */
    @Override
    public boolean chechInputValid() {

        //检查tips问题的输入项
        for (ADPToApplyInfoResultBean.DataBean.QuestionItemsBean bean : mView.getQuestionListAdapter().dataList) {
            if (bean.getIsAnswerRequired() == 1 &&
                    TextUtils.isEmpty(bean.getUserAnswer())) {
                ToastUtils.show("Please answer question " + bean.getSortOrder());
                return false;
            }
        }

        ADPShopManagementBean adpShopManagementBean = mView.getQuestionListAdapter().adpShopManagementBean;

        if (adpShopManagementBean.getIsApplyShopSign() == 1) {//应用了商店，需要选择size
            if (adpShopManagementBean.getDictionaryItemBean() == null) {
                ToastUtils.show("Please Select Size");
                return false;
            } else {

                ADPApplyPostDataBean adpApplyPostDataBean = mView.getAdpApplyPostDataBean();
                MessageToADPApplyInfo messageToADPApplyInfo = mView.getMessageToADPApplyInfo();

                // On a reapply that already had shop photos, the check uses the adapter's selected
                // count, because initShopSignPhoto marks the restored server slots as selected.
                // Otherwise the check needs at least one selected photo path.
                if (adpApplyPostDataBean.isReApply() &&
                        messageToADPApplyInfo.adpReApplyInfoResultBean.getData().getShopSignPhotoList() != null &&
                        messageToADPApplyInfo.adpReApplyInfoResultBean.getData().getShopSignPhotoList().size() > 0) {

                    //在重新提交，并且之前提交时有选择图片的话，才需要检测。
                    if (mView.getShopPhotosAdapter().getSelectedtoCount() <= 0) {
                        ToastUtils.show("Please select shop photo.");
                        return false;
                    }

                } else {

                    //是第一次提交或者之前没有提交图片，直接检查图片
                    List<String> dataList = mView.getShopPhotosAdapter().getAllSelectedPhotoList();

                    if (dataList == null || dataList.size() <= 0) {
                        ToastUtils.show("Please select shop photo.");
                        return false;
                    }
                }
            }
        }

        // hasAssetPassword 0 means the account has no asset password yet.
        // handleTransactionPassword must set one on the post bean before this check can pass.
        if (mView.getMessageToADPApplyInfo().adpToApplyInfoResultBean.getData().getHasAssetPassword() == 0) {
            if (mView.getAdpApplyPostDataBean().getAssetPassword() == null) {
                ToastUtils.show("Please set asset password.");
                return false;
            }
        }

        return true;
    }


    /**
     * 清空 Questions and answers
     */
    @Override
    public void clearLastPostDataAboutBusinessCapacity() {
        // Resets answers to NONE_LIST, so answers from an earlier build do not carry over into
        // this one.
        mView.getAdpApplyPostDataBean().setAnswers(ADPApplyPostDataBeanBak.NONE_LIST);
    }


    /**
     * Builds the post from the current adapter and view state without validating it;
     * chechInputValid is a separate call.
     */
    @Override
    public void buildAndPostApplyData() {

        clearLastPostDataAboutBusinessCapacity();

        List<String> questionAnswers = mView.getQuestionListAdapter().getAllQuestionAnswers();

        ADPApplyPostDataBean adpApplyPostDataBean = mView.getAdpApplyPostDataBean();
        adpApplyPostDataBean.setAnswers(questionAnswers);

        ADPShopManagementBean adpShopManagementBean = mView.getQuestionListAdapter().adpShopManagementBean;

        // When no shop sign is applied, only the flag 0 is written and companyShopSign is left as
        // it was.
        if (adpShopManagementBean.getIsApplyShopSign() == 1) {
            adpApplyPostDataBean.getCompanyDraft().setIsApplyShopSign(1);
            adpApplyPostDataBean.setCompanyShopSign(adpShopManagementBean.getSelectedShopSign());
        } else {
            adpApplyPostDataBean.getCompanyDraft().setIsApplyShopSign(0);
        }

        LoggerUtils.d(TAG, "post apply data, reapply : " + adpApplyPostDataBean.isReApply());
        LoggerUtils.d(TAG, "shop sign applied : " + adpShopManagementBean.getIsApplyShopSign());

        ADPUseCase.RequestValue requestValue = new ADPUseCase.RequestValue();
        requestValue.postDataBean = adpApplyPostDataBean;
        // isReApply picks the option, and with it the reapply post or the first apply post.
        if (adpApplyPostDataBean.isReApply()) {
            requestValue.option = ADPUseCase.OPTION_ADP_REAPPLY_POST;
        } else {
            requestValue.option = ADPUseCase.OPTION_ADP_APPLY_POST;
        }

        mUseCaseHandler.execute(postApplyADPUseCase, requestValue,
                new UseCase.UseCaseCallback<ADPUseCase.ResponseValue>() {
                    @Override
                    public void onPreExecute() {
                        // Submit stays disabled while the request runs so it cannot be sent twice;
                        // onPostExecute turns it back on.
                        showLoadingDialog();
                        mView.disableSubmit();
                    }

                    @Override
                    public void onPostExecute() {
                        dimissLoadingDialog();
                        mView.enableSubmit();
                    }

                    @Override
                    public void onSuccess(ADPUseCase.ResponseValue response) {
                        LoggerUtils.d(TAG, response.baseResultBean.getMessage() + " , " + response.baseResultBean.getCode());
                        // Only code 1 counts as success. Any other code reaches the view as a
                        // generic exception, and the server message is only logged.
                        if (response.baseResultBean.getCode() == 1) {
                            //application success
                            mView.onADPApplyPostSuccess(response.baseResultBean);
                        } else {
                            mView.onADPApplyPostFailed(new Exception("Apply for ADP failed."));
                        }
                    }

                    @Override
                    public void onError(Exception error) {
                        LoggerUtils.d(TAG, error.getMessage());
                        mView.onADPApplyPostFailed(error);
                    }
                }
        );

    }

    @Override
    public void uploadPictureHandled() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // On a first creation the bundle is null, so the flag keeps its default of false.
        if (savedInstanceState != null) {
            this.isInitEditPictureData = savedInstanceState.getBoolean(TAG_IS_INIT_EDIT_PHOTOS);
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void start() {

    }

    @Override
    public void handleSelectedPicture(final List<String> images, final int requestCode) {

    }

    @Override
    public void initReapplyInfo() {
        // Copies the earlier submission into the view's objects: question answers by index,
        // size-selection lock, chosen size, and credit revenue list.
        ADPReApplyInfoResultBean adpReApplyInfoResultBean = mView.getMessageToADPApplyInfo().adpReApplyInfoResultBean;
        List<ADPReApplyInfoResultBean.DataBean.QuestionItemsBean> questionList =
                adpReApplyInfoResultBean.getData().getQuestionItems();

        //1 数据类型转换，之后需要通知数据变更
        ADPQuestionListAdapter adapter = mView.getQuestionListAdapter();
        List<ADPToApplyInfoResultBean.DataBean.QuestionItemsBean> targetList = adapter.dataList;
        // Items are matched by index, so the reapply list needs at least as many items as
        // dataList. For example, a dataList of 5 reads questionList items 0 to 4.
        for (int i = 0; i < targetList.size(); i++) {
            targetList.get(i).copyFrom(questionList.get(i));
        }
        adapter.notifyDataSetChanged();

        //2 重新申请或已应用商店时，size选择不可点击
        if (mView.getAdpApplyPostDataBean().isReApply() ||
                adpReApplyInfoResultBean.getData().getCompanyDraft().getIsApplyShopSign() == 1  //应用了商店，size选择不可点击
                ) {
            // Once set, the lock stays on; this method never clears it.
            mView.getQuestionListAdapter().adpShopManagementBean.setDisableSelection(true);
        }

        //3 id回显
        ADPShopManagementBean adpShopManagementBean = mView.getQuestionListAdapter().adpShopManagementBean;
        if (adpReApplyInfoResultBean.getData().getCompanyDraft().getIsApplyShopSign() == 1) {//应用了商店，需要选择size
            adpShopManagementBean.setIsApplyShopSign(1);

            // The first dictionary item whose itemValue equals applySize becomes the chosen size.
            // If applySize is null or nothing matches, no size is set, and chechInputValid will
            // later ask the user to select one.
            for (DictionaryItemBean bean : adpReApplyInfoResultBean.getData().getDictionaryItems()) {
                if (adpReApplyInfoResultBean.getData().getApplySize() != null
                        && adpReApplyInfoResultBean.getData().getApplySize().equals(bean.getItemValue())) {
                    adpShopManagementBean.setDictionaryItemBean(bean);

                    // This ShopSignBean carries only applySize. It is what buildAndPostApplyData
                    // posts as companyShopSign.
                    ShopSignBean shopSignBean = new ShopSignBean();
                    shopSignBean.setApplySize(bean.getItemValue());
                    adpShopManagementBean.setSelectedShopSign(shopSignBean);

                    break;
                }
            }
        } else {
            adpShopManagementBean.setIsApplyShopSign(0);
        }

        mView.getAdpApplyPostDataBean().setCreditRevenueList(adpReApplyInfoResultBean.getData().getCreditRevenueList());

        //4 notify data
        mView.getQuestionListAdapter().notifyDataSetChanged();

    }

    @Override
    public void initShopSignPhoto() {

        if (isInitEditPictureData) {
            return;
        }

        // The photo picker is hidden only when selection is locked and a shop sign is applied. In
        // every other case it is shown.
        if (mView.getQuestionListAdapter().adpShopManagementBean.isDisableSelection()
                && mView.getQuestionListAdapter().adpShopManagementBean.getIsApplyShopSign() == 1) {
            mView.getQuestionListAdapter().adpShopManagementBean.setShowSelection(false);
        } else {
            mView.getQuestionListAdapter().adpShopManagementBean.setShowSelection(true);
        }

        SelectePhotosRecyclerviewAdapter shopAdapter = mView.getShopPhotosAdapter();

        List<ADPReApplyInfoResultBean.DataBean.ShopPhotoListBean> shopPhotoList =
                mView.getMessageToADPApplyInfo().adpReApplyInfoResultBean.getData().getShopSignPhotoList();

        // Server photos fill the adapter's imageList slots by index, so imageList needs at least
        // as many slots as there are server photos.
        if (shopPhotoList != null && shopPhotoList.size() > 0) {
            ImageSelectedBean imageBean;
            ADPReApplyInfoResultBean.DataBean.ShopPhotoListBean photoBean;
            for (int i = 0; i < shopPhotoList.size(); i++) {
                photoBean = shopPhotoList.get(i);
                imageBean = shopAdapter.imageList.get(i);
                // 设置好图片路径节点,已被选中, 图片容器的缓存类型
                imageBean.setPhotoType(0);
                imageBean.setCacheFromServer(true);
                imageBean.setDeleteCacheFromServer(false);
                imageBean.setSelected(true);

                //设置origin image
                imageBean.setImageFromServer(photoBean.getOriginalImg());

                //设置图片缓存路径
                photoBean.getShortOriginalImg();
                imageBean.setImageFromServerRelative(photoBean.getShortOriginalImg());
            }

            shopAdapter.notifyDataSetChanged();

        }

        // Set even when there were no server photos, so later calls return at once.
        isInitEditPictureData = true;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.putBoolean(TAG_IS_INIT_EDIT_PHOTOS, isInitEditPictureData);
    }

    @Override
    public void handleProofIncomeAddOrEdit(MessageProofIncomeOption messageProofIncomeOption) {

        // Add and edit both replace the whole credit revenue list with the message's list. The old
        // and new JSON are only logged, and other opt values are ignored.
        if (messageProofIncomeOption.opt == MessageProofIncomeOption.OPTION_PROOF_INCOME_ADD ||
                messageProofIncomeOption.opt == MessageProofIncomeOption.OPTION_PROOF_INCOME_EDIT) {
            //add or edit

            List<CreditIncomeInfoItemBean> oldList = mView.getAdpApplyPostDataBean().getCreditRevenueList();
            ArrayList<CreditIncomeInfoItemBean> newList = messageProofIncomeOption.proofIncomeList;

            String oldJsonList = GsonUtils.fromJsonObjectToJsonString(oldList, true);
            String newJsonList = GsonUtils.fromJsonObjectToJsonString(newList, true);

            LoggerUtils.d(TAG, "old : " + oldJsonList);
            LoggerUtils.d(TAG, "new : " + newJsonList);

            mView.getAdpApplyPostDataBean().setCreditRevenueList(newList);
            mView.getQuestionListAdapter().notifyDataSetChanged();

        }

    }

    @Override
    public void handleTransactionPassword(MessageTransactionOnADP messageTransactionOnADP) {

        // Only a successful set (value 1) stores a password param. It holds the current user id
        // plus the message's mobile and password, which satisfies the asset-password check in
        // chechInputValid.
        if (messageTransactionOnADP.getIsTransactionPwSet() == 1) {
            //set success
            AssetPasswordParamBean assetPasswordParamBean = new AssetPasswordParamBean();
            assetPasswordParamBean.setUserId(getUserInfo().getId());
            assetPasswordParamBean.setMobile(messageTransactionOnADP.getMobile());
            assetPasswordParamBean.setPassword(messageTransactionOnADP.getPassword());

            LoggerUtils.d(TAG, "new asset password selected");

            mView.getAdpApplyPostDataBean().setAssetPassword(assetPasswordParamBean);
            mView.getQuestionListAdapter().notifyDataSetChanged();

        }

    }
}
