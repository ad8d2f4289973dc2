/*
 * Declares both sides of an online-payment screen with proof photos. Presenter loads the payment
 * method and the quote or place details, pays, takes picked pictures as strings, and mirrors
 * lifecycle hooks. View receives the outcomes, photo taps and page-state switches, and exposes its
 * payment-way and amount text views and the proof-photo adapter. View is parameterised with the
 * concrete OrderPaymentOnlinePresenter class, while Presenter is typed against this View
 * interface.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralsavan.country.data.bean.model.ImageSelectedBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.util.ConfigCache;
import com.ralsavan.country.presentation.adapter.SelectePhotosRecyclerviewAdapter;
import com.ralsavan.country.presenter.OrderPaymentOnlinePresenter;
import java.util.List;

/**
 * MVP contract between OrderPaymentOnlineActivity (the view) and OrderPaymentOnlinePresenter (the presenter).
 */
public class OrderPaymentOnlineContract {

    public interface View extends IBaseView<OrderPaymentOnlinePresenter> {

        /**
         * Success and Failed callbacks are named after getPaymentMethod, getQuoteOrPlaceDetails
         * and payNow. Of these pairs only the Failed forms carry data, the Exception, so anything
         * fetched on success has to be read from state outside these calls.
         */
        void onGetPaymentMethodSuccess();

        void onGetPaymentMethodFailed(Exception exception);

        void onGetQuoteOrPlaceDetailsSuccess();

        void onGetQuoteOrPlaceDetailsFailed(Exception exception);

        void onPaySuccess();

        void onPayFailed(Exception exception);

        void initDetailInfo();

        /**
         * Delivers the picked items as LocalMedia objects with a requestCode, a parameter
         * handleSelectedPicture also takes, so a result can be matched to the request that
         * produced it.
         */
        void onHandleSelectedPictureSuccess(List<LocalMedia> newFileList, int requestCode);

        void onHandleSelectedPictureFailed();

        /**
         * Storage shortage has its own callback carrying the ConfigCache exception, apart from
         * onHandleSelectedPictureFailed, which carries no cause.
         */
        void onStorageNotEnough(ConfigCache.StorageNotEnoughException e);

        void resetDetailInfos();

        void onSelectedPhotoClicked(int position, ImageSelectedBean imageSelectedBean, ImageView imageSelected);

        void onToSelectPhoto(int position, ImageSelectedBean imageSelectedBean);

        /** A proof photo's delete was tapped; like the bank/check/cash payment screen, the screen does nothing with it. */
        default void onToDeletePhoto(int position, ImageSelectedBean imageSelectedBean) {
        }

        TextView getTvOrderPaymentWay();

        TextView getTvOrderPaymentAmount();

        SelectePhotosRecyclerviewAdapter getProofPhotosAdapter();

        int getTypePayment();

        long getUserId_2();

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();
    }

    public interface Presenter extends IBasePresenter<View> {

        void init();

        void getPaymentMethod();

        void getQuoteOrPlaceDetails();

        void payNow();

        void initSelectPhotoEvent();

        void onCreate(Bundle savedInstanceState);

        void handleSelectedPicture(List<String> selectedPictures, int requestCode);

        void onSaveInstanceState(Bundle outState);

        void onResume();

        void onStart();

        void onPause();

        void onStop();

        void onDestroy();
    }
}
