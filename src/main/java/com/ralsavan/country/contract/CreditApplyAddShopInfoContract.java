/*
 * Declares the two sides of a form for a shop: a name, an area with a unit label, an annual
 * turnover, an address and one photo list. The presenter reaches every input and the photo adapter
 * through view getters, so it reads and fills the form directly. The CreditApplyPostBean and the
 * CreditShopInfoItemBean live on the view behind getter and setter pairs and serve as shared
 * state. Picture picking starts with path strings passed to handleSelectedPicture and ends in the
 * view's LocalMedia success callback, its failure callback or its low-storage callback.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralsavan.country.data.bean.model.CreditApplyPostBean;
import com.ralsavan.country.data.bean.model.CreditShopInfoItemBean;
import com.ralsavan.country.data.bean.model.ImageSelectedBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.util.ConfigCache;
import com.ralsavan.country.presentation.adapter.SelectePhotosRecyclerviewAdapter;
import com.ralsavan.country.presenter.CreditApplyAddShopInfoPresenter;
import java.util.List;

/**
 * MVP contract between CreditApplyAddShopInfoActivity (the view) and CreditApplyAddShopInfoPresenter (the presenter).
 */
public class CreditApplyAddShopInfoContract {

    public interface View extends IBaseView<CreditApplyAddShopInfoPresenter> {

        void onTitleBack();

        void onSave();

        /**
         * Every photo callback identifies the picture by its index in the list together with the
         * bean at that index; the tap callback also passes the ImageView being shown.
         */
        void onToSelectPhotoShop(int position, ImageSelectedBean imageSelectedBean);

        void onHandleSelectedPictureSuccess(List<LocalMedia> newFileList, int requestCode);

        void onHandleSelectedPictureFailed();

        /**
         * Low storage arrives as an argument, not a thrown exception, so the view only reacts to a
         * condition already caught.
         */
        void onStorageNotEnough(ConfigCache.StorageNotEnoughException e);

        void onSelectedPhotoClickedShop(int position, ImageSelectedBean imageSelectedBean, ImageView vSelectedPicture);

        void onToDeletePhotoShop(int position, ImageSelectedBean imageSelectedBean);

        SelectePhotosRecyclerviewAdapter getShopPhotosAdapter();

        int getType();

        CreditApplyPostBean getCreditApplyPostBean();

        CreditShopInfoItemBean getCreditShopListBean();

        /**
         * Replaces the shop item the view holds; after this call, getCreditShopListBean returns
         * the new bean to both sides.
         */
        void setCreditShopListBean(CreditShopInfoItemBean creditShopListBean);

        void setCreditApplyPostBean(CreditApplyPostBean creditApplyPostBean);

        EditText getEtCreditShopName();

        EditText getEtCreditArea();

        /**
         * Typed as TextView rather than EditText, so callers get only the TextView API for the
         * unit label.
         */
        TextView getTvCreditAddUnit();

        EditText getEtCreditAnnualTurnover();

        EditText getEtCreditShopAddress();

        RecyclerView getRvShopPhotos();

        void hideAllStatePage();

        void showLoadingPage();

        void showNetErrorPage();

        void showNoDataPage();

        void showServerErrorPage();

        void showDataPage();
    }

    public interface Presenter extends IBasePresenter<View> {

        /**
         * Kept separate from onCreate, so the caller supplies the saved state and the int
         * explicitly.
         */
        void initData(Bundle savedInstanceState, int operatePattern);

        void initEditInfo();

        void initSelectShopPhotoEvent();

        /**
         * Takes photo paths as strings; the view gets them back as LocalMedia objects in
         * onHandleSelectedPictureSuccess.
         */
        void handleSelectedPicture(List<String> photos, int requestCode);

        /**
         * Returns a boolean rather than the built bean, so any result is left in shared state.
         */
        boolean buildShopInfoData();

        void onCreate(Bundle savedInstanceState);

        void onDestroy();

        void onPause();

        void onResume();

        void onSaveInstanceState(Bundle savedInstanceState);

        void onStart();

        void onStop();
    }
}
