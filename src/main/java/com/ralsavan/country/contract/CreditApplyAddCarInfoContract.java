/*
 * Declares the two sides of a form that edits car details, brand, model and number, together with
 * three separate photo lists for license, certificate and car pictures. The view hands its text
 * fields, RecyclerViews and photo adapters to the presenter through getters, so the presenter
 * reads and fills the widgets directly instead of receiving values as arguments. The
 * CreditApplyPostBean and the CreditCarInfoItemBean are held by the view behind getter and setter
 * pairs, which makes them state that both sides share. Picking pictures goes out through
 * handleSelectedPicture and comes back through the view's success, failure or low-storage
 * callbacks.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralsavan.country.data.bean.model.CreditApplyPostBean;
import com.ralsavan.country.data.bean.model.CreditCarInfoItemBean;
import com.ralsavan.country.data.bean.model.ImageSelectedBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.util.ConfigCache;
import com.ralsavan.country.presentation.adapter.SelectePhotosRecyclerviewAdapter;
import com.ralsavan.country.presenter.CreditApplyAddCarInfoPresenter;
import java.util.List;

/**
 * MVP contract between CreditApplyAddCarInfoActivity (the view) and CreditApplyAddCarInfoPresenter (the presenter).
 */
public class CreditApplyAddCarInfoContract {

    /**
     * The type argument is the concrete presenter class rather than the Presenter interface below,
     * so the view works against the presenter's full class.
     */
    public interface View extends IBaseView<CreditApplyAddCarInfoPresenter> {

        void onTitleBack();

        void onSave();

        void hideAllStatePage();

        void showDataPage();

        void showLoadingPage();

        void showServerErrorPage();

        void showNetErrorPage();

        void showNoDataPage();

        /**
         * Each of the three photo lists gets the same trio of callbacks: tapping a picture already
         * chosen, which also passes the ImageView that shows it; asking to add one; and deleting
         * one. In each, position is the item's index in that list and the bean is the item at that
         * index.
         */
        void onSelectedPhotoClickedLicense(int position, ImageSelectedBean imageSelectedBean, ImageView imageSelected);

        void onToSelectPhotoLicense(int position, ImageSelectedBean imageSelectedBean);

        void onToDeletePhotoLicense(int position, ImageSelectedBean imageSelectedBean);

        void onSelectedPhotoClickedCertificate(int position, ImageSelectedBean imageSelectedBean, ImageView imageSelected);

        void onToSelectPhotoCertificate(int position, ImageSelectedBean imageSelectedBean);

        void onToDeletePhotoCertificate(int position, ImageSelectedBean imageSelectedBean);

        void onSelectedPhotoClickedCar(int position, ImageSelectedBean imageSelectedBean, ImageView imageSelected);

        void onToSelectPhotoCar(int position, ImageSelectedBean imageSelectedBean);

        void onToDeletePhotoCar(int position, ImageSelectedBean imageSelectedBean);

        /**
         * A single success callback and a single failure callback serve all three photo lists.
         * Apart from the LocalMedia list, the int is the only value that can tell the calls apart.
         */
        void onHandleSelectedPictureSuccess(List<LocalMedia> newFileList, int requestCode);

        void onHandleSelectedPictureFailed();

        /**
         * Low storage is delivered as an argument, not thrown, so the view decides how to react
         * once the exception has been caught elsewhere.
         */
        void onStorageNotEnough(ConfigCache.StorageNotEnoughException e);

        int getType();

        CreditApplyPostBean getCreditApplyPostBean();

        /**
         * Lets the presenter replace the post bean the view holds; after this call, both sides see
         * the new instance through getCreditApplyPostBean.
         */
        void setCreditApplyPostBean(CreditApplyPostBean creditApplyPostBean);

        EditText getEtCreditBrand();

        EditText getEtCreditModel();

        EditText getEtCreditNumber();

        RecyclerView getRvLicensePhotos();

        RecyclerView getRvCertificatePhotos();

        RecyclerView getRvCarPhotos();

        SelectePhotosRecyclerviewAdapter getLicensePhotosAdapter();

        SelectePhotosRecyclerviewAdapter getCertificatePhotosAdapter();

        SelectePhotosRecyclerviewAdapter getCarPhotosAdapter();

        CreditCarInfoItemBean getCarListItemBean();

        void setCarListItemBean(CreditCarInfoItemBean carListItemBean);
    }

    public interface Presenter extends IBasePresenter<View> {

        /**
         * These lifecycle methods match the Activity callbacks by name and Bundle argument, so the
         * hosting screen can forward each one to the presenter.
         */
        void onCreate(Bundle savedInstanceState);

        void onStart();

        void onResume();

        void onPause();

        void onStop();

        void onDestroy();

        void onSaveInstanceState(Bundle outState);

        /**
         * Kept separate from onCreate, so the caller supplies the saved state and the int flag
         * explicitly.
         */
        void initData(Bundle savedInstanceState, int pageFlag);

        void initEditInfo();

        void initSelectShopPhotoEvent();

        /**
         * Takes the picked files as plain path strings, whereas the view's success callback
         * receives LocalMedia objects.
         */
        void handleSelectedPicture(List<String> path, int from);

        /**
         * Returns only a boolean, not a built bean, so any item data it produces is left in shared
         * state, such as the beans the view holds, rather than returned to the caller.
         */
        boolean buildShopInfoData();
    }
}
