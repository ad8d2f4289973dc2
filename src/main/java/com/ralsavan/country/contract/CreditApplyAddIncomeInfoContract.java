/*
 * Declares the two sides of a form with two text inputs, an income source and an explanation, plus
 * one photo list. As in the other add-info forms, the presenter reaches the widgets and the photo
 * adapter through view getters instead of method arguments. The CreditApplyPostBean and the
 * CreditIncomeInfoItemBean are held by the view and can be replaced through setters, so both sides
 * share them. Picture picking starts at handleSelectedPicture and ends in the view's success,
 * failure or low-storage callback.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralsavan.country.data.bean.model.CreditApplyPostBean;
import com.ralsavan.country.data.bean.model.CreditIncomeInfoItemBean;
import com.ralsavan.country.data.bean.model.ImageSelectedBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.util.ConfigCache;
import com.ralsavan.country.presentation.adapter.SelectePhotosRecyclerviewAdapter;
import com.ralsavan.country.presenter.CreditApplyAddIncomeInfoPresenter;
import java.util.List;

/**
 * MVP contract between CreditApplyAddIncomeInfoActivity (the view) and CreditApplyAddIncomeInfoPresenter (the presenter).
 */
public class CreditApplyAddIncomeInfoContract {

    public interface View extends IBaseView<CreditApplyAddIncomeInfoPresenter> {

        void onTitleBack();

        void onSave();

        /**
         * Tapping a chosen picture also passes the ImageView showing it; the int is the item's
         * position in the photo list and the bean is that item.
         */
        void onSelectedPhotoClickedShop(int position, ImageSelectedBean imageSelectedBean, ImageView ivItemImg);

        void onToSelectPhotoShop(int position, ImageSelectedBean imageSelectedBean);

        /**
         * Receives LocalMedia objects, while the presenter's handleSelectedPicture takes plain
         * path strings.
         */
        void onHandleSelectedPictureSuccess(List<LocalMedia> newFileList, int sourceType);

        void onHandleSelectedPictureFailed();

        void onStorageNotEnough(ConfigCache.StorageNotEnoughException e);

        /**
         * Gets the same index-and-item pair as the select and click callbacks, so one list
         * position identifies the picture to remove.
         */
        void onToDeletePhotoShop(int currentIndex, ImageSelectedBean itemBean);

        int getType();

        CreditIncomeInfoItemBean getIncomeListItemBean();

        EditText getEtCreditIncomeSource();

        EditText getEtCreditExplanation();

        RecyclerView getRvIncomePhotos();

        SelectePhotosRecyclerviewAdapter getIncomePhotosAdapter();

        CreditApplyPostBean getCreditApplyPostBean();

        void setCreditApplyPostBean(CreditApplyPostBean creditApplyPostBean);

        /**
         * Replaces the income item the view holds; after this call, getIncomeListItemBean returns
         * the new bean to both sides.
         */
        void setIncomeListItemBean(CreditIncomeInfoItemBean incomeListItemBean);

        void showDataPage();

        void showNoDataPage();

        void showLoadingPage();

        void showServerErrorPage();

        void showNetErrorPage();

        void hideAllStatePage();
    }

    public interface Presenter extends IBasePresenter<View> {

        /**
         * Separate from onCreate, so the saved state and the int are passed in explicitly by the
         * caller.
         */
        void initData(Bundle savedInstanceState, int dataFrom);

        void initEditInfo();

        void initSelectShopPhotoEvent();

        /**
         * Returns a boolean instead of a bean, so any data it builds is left in shared state such
         * as the view's beans.
         */
        boolean buildShopInfoData();

        void handleSelectedPicture(List<String> imagePathList, int resultCode);

        /**
         * These lifecycle methods mirror the Activity callbacks by name and Bundle argument, so
         * the screen can forward each one unchanged.
         */
        void onCreate(Bundle savedInstanceState);

        void onSaveInstanceState(Bundle out);

        void onStart();

        void onResume();

        void onPause();

        void onStop();

        void onDestroy();
    }
}
