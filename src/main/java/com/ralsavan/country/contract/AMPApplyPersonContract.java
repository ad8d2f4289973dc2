/*
 * Declares the View and Presenter interfaces for an application form filed either as a person or
 * as a company, with photo proof selection. The Presenter mirrors the Android lifecycle, onCreate
 * through onDestroy plus onSaveInstanceState, for the view to forward each callback. It also has
 * paired person and company methods for loading existing info and for posting. The View hands its
 * proof-photo adapter, RecyclerView and two ImageViews to the presenter, and receives the results
 * of picture handling and of each post.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralsavan.country.data.bean.model.ImageSelectedBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.util.ConfigCache;
import com.ralsavan.country.presentation.adapter.SelectePhotosRecyclerviewAdapter;
import com.ralsavan.country.presenter.AMPApplyPersonPresenter;
import java.util.List;

/**
 * MVP contract between AMPApplyPersonActivity (the view) and AMPApplyPersonPresenter (the presenter).
 */
public class AMPApplyPersonContract {

    public interface View extends IBaseView<AMPApplyPersonPresenter> {

        /**
         * Exposes an int type that the presenter reads back from the view; the values it may take
         * are not defined in this contract.
         */
        int getTypePost();

        void initEditInfo();

        void initEditInfoCompany();

        /**
         * Takes the StorageNotEnoughException nested in ConfigCache, so a storage shortage is
         * reported apart from onHandleSelectedPictureFailed, which takes no argument.
         */
        void onStorageNotEnough(ConfigCache.StorageNotEnoughException e);

        void onHandleSelectedPictureSuccess(List<LocalMedia> newFileList, int requestCode);

        void onHandleSelectedPictureFailed();

        void onToSelectPhotoProof(int position, ImageSelectedBean imageSelectedBean);

        void onToDeletePhotoProof(int position, ImageSelectedBean imageSelectedBean);

        void onSelectedPhotoClickedProof(int position, ImageSelectedBean imageSelectedBean, ImageView imageSelected);

        void onPostPersionApplySuccess();

        void onPostPersionApplyFailed(Exception e);

        void onPostCompanyApplySuccess();

        void onPostCompanyApplyFailed(Exception e);

        void initBaseInfo();

        void hideAllStatePage();

        void showLoadingPage();

        void showNoDataPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        SelectePhotosRecyclerviewAdapter getProofPhotosAdapter();

        RecyclerView getRvProof();

        ImageView getTvId();

        ImageView getIvBusinessPermit();
    }

    public interface Presenter extends IBasePresenter<View> {

        void onStart();

        void onCreate(Bundle savedInstanceState);

        void onSaveInstanceState(Bundle outState);

        void onResume();

        void onPause();

        void onStop();

        void onDestroy();

        void handleSelectedPicture(List<String> selectedPicturePathList, int requestCode);

        void initSelectShopPhotoEvent();

        void getToAMPInfo();

        void getToAMPInfoCompany();

        void initEditPostData();

        void postData();

        void postDataCompany();
    }
}
