/*
 * Declares the view and presenter for a business-capacity application form that also submits the
 * application itself. The view exposes the form fields, three photo sections and the post bean
 * through getters. The presenter clears, validates and builds the business data and then posts it
 * through buildAndPostApplyData. The result returns to the view as onAIPApplyPostSuccess with a
 * BaseResultBean or onAIPApplyPostFailed with the exception, while enableSubmit and disableSubmit
 * let the submit control be switched on and off.
 */
package com.ralsavan.country.contract;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.data.bean.model.AIPApplyPostDataBean;
import com.ralsavan.country.data.bean.model.ImageSelectedBean;
import com.ralsavan.country.data.bean.model.IndustryCategoryBean;
import com.ralsavan.country.data.bean.model.message.MessageIndustrySelectedResult;
import com.ralsavan.country.data.bean.model.message.MessageToAIPApplyInfo;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.util.ConfigCache;
import com.ralsavan.country.presentation.adapter.SelectePhotosRecyclerviewAdapter;
import com.ralsavan.country.presenter.AIPApplyForm2BusinessPresenter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class AIPApplyForm2BusinessContract {

    /**
     * Also implements the photo adapter's OnItemOptionListener, so an adapter can send item
     * actions to the screen as well as through the per-section methods.
     */
    public interface View extends IBaseView<AIPApplyForm2BusinessPresenter>, SelectePhotosRecyclerviewAdapter.OnItemOptionListener {

        /**
         * A single constant keeps the writer and the reader of the selected industry list on the
         * same key string.
         */
        public static final String PARCEL_KEY_SELECTED_INDUSTRY_LIST = "parcel_key_selected_industry_list";

        /**
         * Chooser codes 1001 to 1003 and camera codes 2001 to 2003 are all distinct, so a returned
         * code such as 1003 names the purchase-record section without ambiguity.
         */
        public static final int REQUEST_CODE_CHOOSE_SHOP = 1001;
        public static final int REQUEST_CODE_CHOOSE_WAREHOUSE = 1002;
        public static final int REQUEST_CODE_CHOOSE_PURCHASE_RECORD = 1003;

        /**
         * Each camera code equals the matching chooser code plus 1000; the shop uses 1001 for
         * picking and 2001 for the permission.
         */
        public static final int REQUEST_CODE_PERMISSION_CAMERA_FOR_SHOP = 2001;
        public static final int REQUEST_CODE_PERMISSION_CAMERA_FOR_WAREHOUSE = 2002;
        public static final int REQUEST_CODE_PERMISSION_CAMERA_FOR_RECORD = 2003;

        MessageToAIPApplyInfo getMessageApplyInfo();

        EditText getEtWholesalePercent();

        EditText getEtTetailPercent();

        /**
         * Gets the wrapped selection message, while the presenter's method of the same name takes
         * the plain IndustryCategoryBean list.
         */
        void onUpdateIndustrySelected(MessageIndustrySelectedResult result);

        EditText getEtNumberEmployees();

        EditText getEtNumberShops();

        RecyclerView getRvShopPhotos();

        SelectePhotosRecyclerviewAdapter getShopPhotosAdapter();

        EditText getEtNumberWarehouses();

        EditText getEtNumberWarehousesTotalArea();

        RecyclerView getRvWarehouse();

        SelectePhotosRecyclerviewAdapter getWarehouseAdapter();

        EditText getEtPurchasingCapacityKshPerYear();

        EditText getEtAvailableFundsKsh();

        EditText getEtAnnualTurnoverKsh();

        RecyclerView getRvPurchasRecords();

        SelectePhotosRecyclerviewAdapter getPurchaseRecordAdapter();

        TextView getTvMainProducts();

        EditText getEtRemark();

        TextView getTvIndustry();

        List<IndustryCategoryBean> getSelectedIndustryList();

        /**
         * Requires an ArrayList even though the getter hands out a List.
         */
        void setSelectedIndustryList(ArrayList<IndustryCategoryBean> selectedIndustryList);

        /**
         * Receives a List of LocalMedia together with the request code, so one callback covers
         * every photo section.
         */
        void onHandleSelectedPictureSuccess(List<LocalMedia> localMedias, int requestCode);

        void onHandleSelectedPictureFailed();

        void onNext();

        void toSelectIndustry();

        void onTitleBack();

        void requestCameraSuccess();

        void requestCameraFailed();

        /**
         * The StorageNotEnoughException is passed through unchanged for the view to report.
         */
        void onStorageNotEnough(ConfigCache.StorageNotEnoughException e);

        /**
         * Every section has a select, delete and click trio keyed by adapter position and
         * ImageSelectedBean; the click variants also carry the tapped ImageView.
         */
        void onToSelectPhotoShop(int position, ImageSelectedBean imageSelectedBean);

        void onToDeletePhotoShop(int position, ImageSelectedBean imageSelectedBean);

        void onSelectedPhotoClickedShop(int position, ImageSelectedBean imageSelectedBean, ImageView imageView);

        void onToSelectPhotoWarehouse(int position, ImageSelectedBean imageSelectedBean);

        void onToDeletePhotoWarehouse(int position, ImageSelectedBean imageSelectedBean);

        void onSelectedPhotoClickedWarehouse(int position, ImageSelectedBean imageSelectedBean, ImageView imageView);

        void onToSelectPhotoPurchaseRecord(int position, ImageSelectedBean imageSelectedBean);

        void onToDeletePhotoPurchaseRecord(int position, ImageSelectedBean imageSelectedBean);

        void onSelectedPhotoClickedPurchaseRecord(int position, ImageSelectedBean imageSelectedBean, ImageView imageView);

        /**
         * Bean that the presenter's build and post steps can reach through the view, since those
         * methods take no arguments.
         */
        AIPApplyPostDataBean getAipApplyPostDataBean();

        /**
         * Success and failure callbacks for the post; the failure side receives the raw Exception.
         */
        void onAIPApplyPostSuccess(BaseResultBean result);

        void onAIPApplyPostFailed(Exception e);

        /**
         * Paired switches for the submit control, available for use around the post.
         */
        void enableSubmit();

        void disableSubmit();
    }

    public interface Presenter extends IBasePresenter<View> {

        void clearLastPostDataAboutBusinessCapacity();

        /**
         * Returns whether the inputs pass; the neighbouring clear and build methods return
         * nothing.
         */
        boolean chechInputValid();

        void buildPostDataAboutBusinessCapacity();

        void initBusinessTypePercentInput();

        void onUpdateIndustrySelected(ArrayList<IndustryCategoryBean> result);

        void initSelectShopPhotoEvent();

        void initSelectWarehousePhotoEvent();

        void initSelectPurchaseRecordPhotoEvent();

        /**
         * Paths arrive as strings, paired with the request code of the pick.
         */
        void handleSelectedPicture(List<String> resultPaths, int requestCode);

        void initReApplyInfo();

        /**
         * Argument-free entry point for building the post data and sending it; its outcome is
         * reported through onAIPApplyPostSuccess or onAIPApplyPostFailed.
         */
        void buildAndPostApplyData();

    }
}
