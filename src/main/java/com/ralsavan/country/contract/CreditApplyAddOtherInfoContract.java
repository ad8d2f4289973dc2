/*
 * Declares the two sides of a form for an asset: a name, a value with a unit label next to it, a
 * description and one photo list. The presenter gets every widget and the photo adapter from view
 * getters, so it reads and writes the form directly. The CreditApplyPostBean and the
 * CreditOtherInfoItemBean live on the view behind getter and setter pairs and serve as shared
 * state. Chosen pictures reach the presenter as path strings and return to the view as LocalMedia
 * objects, or as a failure or low-storage callback.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralsavan.country.data.bean.model.CreditApplyPostBean;
import com.ralsavan.country.data.bean.model.CreditOtherInfoItemBean;
import com.ralsavan.country.data.bean.model.ImageSelectedBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.util.ConfigCache;
import com.ralsavan.country.presentation.adapter.SelectePhotosRecyclerviewAdapter;
import com.ralsavan.country.presenter.CreditApplyAddOtherInfoPresenter;
import java.util.List;

/**
 * MVP contract between CreditApplyAddOtherInfoActivity (the view) and CreditApplyAddOtherInfoPresenter (the presenter).
 */
public class CreditApplyAddOtherInfoContract {

    public interface View extends IBaseView<CreditApplyAddOtherInfoPresenter> {

        void onTitleBack();

        void onSave();

        /**
         * Every photo callback here takes the clicked position together with the bean at that
         * position; only the tap callback adds the ImageView being shown.
         */
        void onToSelectPhotoShop(int clickedPosition, ImageSelectedBean imageSelectedBean);

        void onHandleSelectedPictureSuccess(List<LocalMedia> newFileList, int requestCode);

        void onHandleSelectedPictureFailed();

        /**
         * Low storage is passed in as an argument, not thrown, so the view only reacts to a
         * condition that was already caught.
         */
        void onStorageNotEnough(ConfigCache.StorageNotEnoughException exception);

        void onToDeletePhotoShop(int clickedPosition, ImageSelectedBean imageSelectedBean);

        void onSelectedPhotoClickedShop(int clickedPosition, ImageSelectedBean imageSelectedBean, ImageView imageSelected);

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showLoadingPage();

        void hideAllStatePage();

        void showDataPage();

        int getType();

        CreditApplyPostBean getCreditApplyPostBean();

        void setCreditApplyPostBean(CreditApplyPostBean bean);

        EditText getEtCreditAssetName();

        /**
         * Typed as TextView, unlike the neighbouring input getters that return EditText, so
         * callers see only the TextView API for the unit label.
         */
        TextView getTvCreditAddUnit();

        EditText getEtCreditValue();

        RecyclerView getRvOtherPhotos();

        SelectePhotosRecyclerviewAdapter getOtherPhotosAdapter();

        CreditOtherInfoItemBean getOtherListItemBean();

        /**
         * Replaces the item the view holds, so later calls to getOtherListItemBean return the new
         * bean on both sides.
         */
        void setOtherListItemBean(CreditOtherInfoItemBean otherListItemBean);

        EditText getEtCreditDesc();
    }

    public interface Presenter extends IBasePresenter<View> {

        /**
         * Separate from onCreate, so the caller passes the saved state and the int explicitly.
         */
        void initData(Bundle savedInstanceState, int dataFrom);

        void initEditInfo();

        void initSelectShopPhotoEvent();

        /**
         * Returns only a boolean, so any data it builds is kept in shared state rather than handed
         * back.
         */
        boolean buildShopInfoData();

        /**
         * Takes picked files as path strings; the view's success callback receives LocalMedia
         * objects instead.
         */
        void handleSelectedPicture(List<String> imagePathList, int resultCode);

        void onCreate(Bundle savedInstanceState);

        void onSaveInstanceState(Bundle out);

        void onStart();

        void onResume();

        void onPause();

        void onStop();

        void onDestroy();
    }
}
