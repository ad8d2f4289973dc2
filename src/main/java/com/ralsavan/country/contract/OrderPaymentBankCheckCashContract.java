/*
 * Declares the view and presenter pair for a payment screen that collects payee, servicer and
 * collection-point choices and proof photos before paying. The presenter loads payee accounts,
 * servicers, collection points and quote or place details, and most of these loads report back
 * through a success or failure callback on the view. payNow ends in onPaySuccess or onPayFailed.
 * For photos, the presenter's handleSelectedPicture takes file paths and a request code, and the
 * view's success callback takes LocalMedia items with a request code, or the view gets
 * onHandleSelectedPictureFailed or onStorageNotEnough instead.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralsavan.country.data.bean.model.ImageSelectedBean;
import com.ralsavan.country.data.bean.model.OrderPaymentMpesaBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.util.ConfigCache;
import com.ralsavan.country.presentation.adapter.SelectePhotosRecyclerviewAdapter;
import com.ralsavan.country.presenter.OrderPaymentBankCheckCashPresenter;
import io.reactivex.Observable;
import java.util.List;

/**
 * MVP contract between OrderPaymentBankCheckCashActivity (the view) and OrderPaymentBankCheckCashPresenter (the presenter).
 */
public class OrderPaymentBankCheckCashContract {

    public interface View extends IBaseView<OrderPaymentBankCheckCashPresenter> {

        /**
         * Takes the same Observable<OrderPaymentMpesaBean> type as displayAccountPayeeList on the
         * presenter, so one fetched stream can feed both.
         */
        void updateAllViews(Observable<OrderPaymentMpesaBean> observable);

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        void onToSelectPhoto(int maxSize, ImageSelectedBean checkedItem);

        /**
         * The request code comes back alongside the files, so one handler can tell apart which
         * selection the results belong to.
         */
        void onHandleSelectedPictureSuccess(List<LocalMedia> files, int requestCode);

        void onHandleSelectedPictureFailed();

        /**
         * Receives the ConfigCache.StorageNotEnoughException itself, so the view can report the
         * storage shortage separately from other picture failures.
         */
        void onStorageNotEnough(ConfigCache.StorageNotEnoughException e);

        /**
         * Both photo callbacks pass the adapter position together with its ImageSelectedBean, so
         * the handler needs no extra lookup.
         */
        void onSelectedPhotoClicked(int position, ImageSelectedBean fileItem, ImageView view);

        void onToDeletePhoto(int position, ImageSelectedBean fileItem);

        void onGetPaymentServicerSuccess();

        void onGetDetailForCashCheckSuccess();

        void onGetDetailForCashCheckFailed(Exception e);

        void onGetPaymentServicerFailed(Exception e);

        void onGetPaymentPlaceSuccess();

        void onGetPaymentPlaceFailed(Exception e);

        void onGetQuoteOrPlaceDetailsSuccess();

        void onGetQuoteOrPlaceDetailsFailed(Exception e);

        void onPaySuccess();

        void onPayFailed(Exception e);

        void onGetAccountPayeeListSuccess();

        void initDetailInfo();

        void resetDetailInfos();

        SelectePhotosRecyclerviewAdapter getProofPhotosAdapter();

        TextView getTvOrderPaymentWay();

        TextView getTvOrderPaymentAmount();

        /**
         * getPaymentServicer, getCollectionPoint and payNow take no arguments, so their inputs
         * come from getters like these on the view.
         */
        long getUserId_2();

        int getTypePayment();

        int getPayChoice();
    }

    public interface Presenter extends IBasePresenter<View> {

        void onCreate(Bundle savedInstanceState);

        void init();

        void onSaveInstanceState(Bundle outState);

        void onResume();

        void onPause();

        void onStart();

        void onStop();

        void onDestroy();

        /**
         * Takes plain String paths, while the view's success callback takes LocalMedia, so
         * converting between the two happens in the implementation.
         */
        void handleSelectedPicture(List<String> paths, int requestCode);

        void payNow();

        void getPaymentServicer();

        void displayAccountPayeeList(Observable<OrderPaymentMpesaBean> orderPaymentMpesaBeanObservable);

        void displayPaymentServicerList();

        void getCollectionPoint();

        void getCollectionPointForCashCheck();

        void displayCollectionPlaceList();

        void getQuoteOrPlaceDetails();

        void initSelectPhotoEvent();
    }
}
