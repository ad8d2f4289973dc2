/*
 * Loads four option lists for the buying post screen's popups: quantity units, shipping terms,
 * currency units and payment terms. It hands all four to the activity in one call once they have
 * all arrived. `getPopupWindowData` starts four runs, each on its own `SocialCommitUseCase`
 * instance. Each success appends display names to its string list and calls `updateView`, which
 * counts successes and calls `initPopupWindow` only on the fourth. A quote detail fetch that
 * drives the activity's loading dialog, and two helpers that read a buy demand's gallery, complete
 * the class. It works on the activity directly rather than through a view contract.
 */
package com.ralsavan.country.presenter;

import android.util.Log;

import com.ralsavan.country.data.bean.model.BuyDemandDetailDataBean;
import com.ralsavan.country.data.bean.model.BuyDemandDetailGalleryBean;
import com.ralsavan.country.data.bean.model.CurrencyUnitBean;
import com.ralsavan.country.data.bean.model.PaymentTypeBean;
import com.ralsavan.country.data.bean.model.QuantityUnitBean;
import com.ralsavan.country.data.bean.model.ShipTermsTypeBean;
import com.ralsavan.country.domain.usecase.SocialCommitUseCase;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.usecase.UseCaseHandler;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.activity.BuyingPostActivity;

import java.util.ArrayList;
import java.util.List;

public class BuyDemandQuoteInfoHolderViewPresenter {

    private static final int REQUEST_MODE_GET_INIT_DATA = 1002;
    private static final String RESPONSE_RESULT_SUCCES = "success";

    /**
     * The handler is the shared instance from `UseCaseHandler.getInstance()`.
     */
    protected UseCaseHandler mUseCaseHandler;
    /**
     * Each of the five requests runs on its own use case instance.
     */
    private SocialCommitUseCase requestOrderUnit;
    private SocialCommitUseCase requestShipTerms;
    private SocialCommitUseCase requestCurrentUnit;
    private SocialCommitUseCase requestPaymentTerm;
    private SocialCommitUseCase requestInitQuoteDetail;

    BuyingPostActivity postActivity;

    /**
     * The callbacks fill these display-name lists, which go as they are to `initPopupWindow`.
     * Nothing here clears them or resets `successNum`.
     */
    private List<String> orderUnits = new ArrayList<>();
    private List<String> shipTermsType = new ArrayList<>();
    private List<String> currencyUnit = new ArrayList<>();
    private List<String> paymentTerm = new ArrayList<>();

    /**
     * These keep the raw beans from the responses. Payment beans are kept only in a local inside
     * their callback.
     */
    private List<QuantityUnitBean> quantityUnits;
    private List<ShipTermsTypeBean> shipTermsTypes;
    private List<CurrencyUnitBean> currencyUnits;
    /**
     * Counts the option lists that have arrived. `updateView` acts only when this reaches exactly
     * 4.
     */
    int successNum = 0;

    public BuyDemandQuoteInfoHolderViewPresenter(BuyingPostActivity buyingPostActivity){

        postActivity = buyingPostActivity;
        mUseCaseHandler = UseCaseHandler.getInstance();
        requestOrderUnit = new SocialCommitUseCase();
        requestShipTerms = new SocialCommitUseCase();
        requestCurrentUnit = new SocialCommitUseCase();
        requestPaymentTerm = new SocialCommitUseCase();
        requestInitQuoteDetail = new SocialCommitUseCase();
    }

    /**
     * Starts the four loads. The results arrive later, through the callbacks.
     */
    public void doInBackground() {
        getPopupWindowData();
    }

    /**
     * 获取报价详情数据
     */
    public void getQuoteDetailData (int detailId) {
        // The detail id travels in `requestValue.id`. The dialog is shown before the run and
        // dismissed after it, and is also dismissed in `onSuccess` and `onError`.
        SocialCommitUseCase.RequestValue requestValue = new SocialCommitUseCase.RequestValue();
        requestValue.id = detailId;
        requestValue.option = SocialCommitUseCase.OPT_GET_INIT_QUOTE_DATA;
        mUseCaseHandler.execute(requestInitQuoteDetail, requestValue, new UseCase.UseCaseCallback<SocialCommitUseCase.ResponseValue>() {

            @Override
            public void onPreExecute() {
                postActivity.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                postActivity.dimissLoadingDialog();
            }

            @Override
            public void onSuccess(SocialCommitUseCase.ResponseValue response) {
                postActivity.dimissLoadingDialog();
            }

            @Override
            public void onError(Exception e) {
                postActivity.dimissLoadingDialog();
                ToastUtils.show("Query date error");
            }
        });
    }


    /**
     * 获取popupWindow列表数据
     */
    private void getPopupWindowData() {
        SocialCommitUseCase.RequestValue requestValue = new SocialCommitUseCase.RequestValue();
        requestValue.option = SocialCommitUseCase.OPT_GET_ORDER_UNIT;
        // The four runs are started back to back without waiting for each other. Nothing here
        // orders their callbacks, so `updateView` counts arrivals instead of relying on order.
        mUseCaseHandler.execute(requestOrderUnit, requestValue, new UseCase.UseCaseCallback<SocialCommitUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void onPostExecute() {
            }

            @Override
            public void onSuccess(SocialCommitUseCase.ResponseValue response) {
                quantityUnits = response.quantityUnitResultBean.getDataList();
                for (QuantityUnitBean quantityUnit : quantityUnits) {
                    orderUnits.add(quantityUnit.getUnitNameEn());
                }
                updateView();
            }

            // An error does not raise `successNum`. So if any one of the four loads fails,
            // `initPopupWindow` is not reached.
            @Override
            public void onError(Exception e) {
                ToastUtils.show("Query date error");
            }
        });

        SocialCommitUseCase.RequestValue requestValue1 = new SocialCommitUseCase.RequestValue();
        requestValue1.option = SocialCommitUseCase.OPT_GET_SHIPTERMS_TYPE;
        mUseCaseHandler.execute(requestShipTerms, requestValue1, new UseCase.UseCaseCallback<SocialCommitUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void onPostExecute() {
            }

            @Override
            public void onSuccess(SocialCommitUseCase.ResponseValue response) {
                shipTermsTypes = response.shipTermsTypeResultBean.getDataList();
                for (ShipTermsTypeBean shipTermsType : shipTermsTypes) {
                    // "CIF" is inserted at the front, and other names keep response order. For
                    // example, FOB, CIF, EXW becomes CIF, FOB, EXW.
                    if ("CIF".equals(shipTermsType.getItemName()))
                        BuyDemandQuoteInfoHolderViewPresenter.this.shipTermsType.add(0, shipTermsType.getItemName());
                    else
                        BuyDemandQuoteInfoHolderViewPresenter.this.shipTermsType.add(shipTermsType.getItemName());
                }
                updateView();
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.show("Query date error");
            }
        });

        SocialCommitUseCase.RequestValue requestValue2 = new SocialCommitUseCase.RequestValue();
        requestValue2.option = SocialCommitUseCase.OPT_GET_CURRENCY_UNIT;
        mUseCaseHandler.execute(requestCurrentUnit, requestValue2, new UseCase.UseCaseCallback<SocialCommitUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void onPostExecute() {
            }

            @Override
            public void onSuccess(SocialCommitUseCase.ResponseValue response) {
                currencyUnits = response.currencyUnitResultBean.getDataList();
                for (CurrencyUnitBean currencyUnit : currencyUnits) {
                    // The outer `this` is needed because the loop variable `currencyUnit` shadows
                    // the list field.
                    BuyDemandQuoteInfoHolderViewPresenter.this.currencyUnit.add(currencyUnit.getItemName());
                }
                updateView();
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.show("Query date error");
            }
        });

        SocialCommitUseCase.RequestValue requestValue3 = new SocialCommitUseCase.RequestValue();
        requestValue3.option = SocialCommitUseCase.OPT_GET_PAYMENT_TYPE;
        mUseCaseHandler.execute(requestPaymentTerm, requestValue3, new UseCase.UseCaseCallback<SocialCommitUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void onPostExecute() {
            }

            @Override
            public void onSuccess(SocialCommitUseCase.ResponseValue response) {
                // Payment names go straight into `paymentTerm`; no bean list is kept in a field.
                List<PaymentTypeBean> paymentTypeBeans = response.paymentTypeResultBean.getDataList();
                for (PaymentTypeBean paymentTypeBean : paymentTypeBeans) {
                    paymentTerm.add(paymentTypeBean.getItemName());
                }
                updateView();
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.show("Query date error");
            }
        });
    }

    /**
     * Returns null, not an empty list, when the gallery has no entries. Two gallery entries give a
     * two-item list of their original image strings, in gallery order. Any exception, such as a
     * null bean or gallery, is logged and swallowed, and whatever was collected so far is
     * returned.
     */
    public List<String> getQuotePhotoList(BuyDemandDetailDataBean quoteDataBean) {
        List<String> mGallery = null;
        try {
            for (BuyDemandDetailGalleryBean detailGalleryBean : quoteDataBean.getBuyGallerys()) {
                if (mGallery == null) {
                    mGallery = new ArrayList<>();
                }
                mGallery.add(detailGalleryBean.getOriginalImg());
            }
        } catch (Exception e) {
            Log.d("BuyDemandQuoteActivity", String.valueOf(e.getMessage()));
            e.printStackTrace();
        }
        return mGallery;
    }


    /**
     * This has the same shape as `getQuotePhotoList` but collects gallery ids. When both succeed,
     * index i in each list refers to the same gallery entry.
     */
    public List<Integer> getQuotePhotoIds(BuyDemandDetailDataBean quoteDataBean) {
        List<Integer> mGalleryIds = null;
        try {
            for (BuyDemandDetailGalleryBean detailGalleryBean : quoteDataBean.getBuyGallerys()) {
                if (mGalleryIds == null) {
                    mGalleryIds = new ArrayList<>();
                }
                mGalleryIds.add(detailGalleryBean.getId());
            }
        } catch (Exception e) {
            Log.d("BuyDemandQuoteActivity", String.valueOf(e.getMessage()));
            e.printStackTrace();
        }
        return mGalleryIds;
    }

    /**
     * Each success calls this method. For example, after three lists arrive `successNum` is 3 and
     * the method returns; the fourth makes it 4, and all four lists go to the activity. Counts
     * above 4 do nothing.
     */
    protected void updateView() {
        successNum++;
        if (successNum != 4) {
            return;
        }
        postActivity.initPopupWindow(orderUnits, shipTermsType, currencyUnit, paymentTerm);
    }
}
