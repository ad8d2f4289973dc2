/*
 * Declares the two sides of a form for a property: a name, an area with a unit label, a value, an
 * address and one photo list. The presenter pulls each widget and the photo adapter from view
 * getters, so the form is read and filled through the view. The CreditApplyPostBean, the
 * CreditHouseInfoItemBean and the photo adapter can all be replaced through setters, so all three
 * are state shared between the two sides. Unlike the sibling form presenters, this presenter has
 * no initData or initSelectShopPhotoEvent, and instead takes another presenter through
 * initPresenter.
 */
package com.ralsavan.country.contract;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralsavan.country.data.bean.model.CreditApplyPostBean;
import com.ralsavan.country.data.bean.model.CreditHouseInfoItemBean;
import com.ralsavan.country.data.bean.model.ImageSelectedBean;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.util.ConfigCache;
import com.ralsavan.country.presentation.adapter.SelectePhotosRecyclerviewAdapter;
import com.ralsavan.country.presenter.CreditApplyAddPropertyInfoPresenter;
import java.util.List;

/**
 * MVP contract between CreditApplyAddPropertyInfoActivity (the view) and CreditApplyAddPropertyInfoPresenter (the presenter).
 */
public class CreditApplyAddPropertyInfoContract {

    /**
     * The type argument is the concrete presenter class, so the view is tied to that
     * implementation rather than to the Presenter interface below.
     */
    public interface View extends IBaseView<CreditApplyAddPropertyInfoPresenter> {

        void onTitleBack();

        void hideAllStatePage();

        void showNoDataPage();

        void showLoadingPage();

        void showNetErrorPage();

        void showServerErrorPage();

        void showDataPage();

        RecyclerView getRvPropertyPhotos();

        EditText getEtCreditPropertyName();

        EditText getEtPropertyArea();

        /**
         * Returned as a TextView while the other inputs are EditText, so callers get only the
         * TextView API for the unit label.
         */
        TextView getTvCreditAddUnit();

        EditText getEtCreditPropertyValue();

        EditText getEtCreditPropertyAddress();

        int getType();

        SelectePhotosRecyclerviewAdapter getShopPhotosAdapter();

        CreditApplyPostBean getCreditApplyPostBean();

        /**
         * Returns one CreditHouseInfoItemBean, not a collection, and setCreditHouseList swaps that
         * single item.
         */
        CreditHouseInfoItemBean getCreditHouseList();

        void onSave();

        void onToSelectPhotoShop(int lastSelectPhotoActionPosition, ImageSelectedBean lastItem);

        /**
         * Passes the ImageView showing the tapped picture along with its position and item, which
         * the select and delete callbacks do not.
         */
        void onSelectedPhotoClickedShop(int lastSelectPhotoActionPosition, ImageSelectedBean lastItem, ImageView view);

        /**
         * Receives LocalMedia objects, while the presenter's handleSelectedPicture takes plain
         * path strings.
         */
        void onHandleSelectedPictureSuccess(List<LocalMedia> newFileList, int requestCode);

        void onHandleSelectedPictureFailed();

        void onStorageNotEnough(ConfigCache.StorageNotEnoughException e);

        void onToDeletePhotoShop(int lastSelectPhotoActionPosition, ImageSelectedBean lastItem);

        /**
         * The photo adapter is replaceable here, so code that cached the old adapter should fetch
         * it again through getShopPhotosAdapter.
         */
        void setShopPhotosAdapter(SelectePhotosRecyclerviewAdapter shopPhotosAdapter);

        void setCreditHouseList(CreditHouseInfoItemBean creditHouseList);

        void setCreditApplyPostBean(CreditApplyPostBean creditApplyPostBean);
    }

    public interface Presenter extends IBasePresenter<View> {

        void initEditInfo();

        /**
         * Returns only a boolean, so any data it builds stays in shared state such as the beans
         * the view holds.
         */
        boolean buildShopInfoData();

        void handleSelectedPicture(List<String> imagePathList, int resultCode);

        /**
         * Takes IBasePresenter as a raw type, so any presenter instance is accepted without a
         * compile-time check of its view type.
         */
        void initPresenter(IBasePresenter presenter);

        /**
         * These lifecycle methods match the Activity callbacks by name and Bundle argument, so the
         * screen can forward each one.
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
