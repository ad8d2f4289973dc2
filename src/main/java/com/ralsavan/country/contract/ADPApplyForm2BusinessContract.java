/*
 * Declares the view and presenter halves of a business-capacity application form. The view owns
 * the input fields, the industry and main-products text, and three photo sections (shop,
 * warehouse, purchase record), and exposes each through a getter. The presenter's form methods
 * take no field values, so they can work from those getters and from the post bean the view
 * returns. Picked pictures go to the presenter as paths plus the request code that started the
 * pick, and come back to the view as LocalMedia items with that same code.
 */
package com.ralsavan.country.contract;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.data.bean.model.ADPApplyPostDataBean;
import com.ralsavan.country.data.bean.model.ImageSelectedBean;
import com.ralsavan.country.data.bean.model.IndustryCategoryBean;
import com.ralsavan.country.data.bean.model.message.MessageIndustrySelectedResult;
import com.ralsavan.country.data.bean.model.message.MessageToADPApplyInfo;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.base.IBaseView;
import com.ralsavan.country.framework.util.ConfigCache;
import com.ralsavan.country.presentation.adapter.SelectePhotosRecyclerviewAdapter;
import com.ralsavan.country.presenter.ADPApplyForm2BusinessPresenter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ADPApplyForm2BusinessContract {

    /**
     * Implementing the adapter's OnItemOptionListener lets a SelectePhotosRecyclerviewAdapter
     * report item actions directly to the screen, next to the section-specific select, delete and
     * click methods declared below.
     */
    public interface View extends IBaseView<ADPApplyForm2BusinessPresenter>, SelectePhotosRecyclerviewAdapter.OnItemOptionListener {

        /**
         * Declared once so every place that stores or reads the selected industry list uses the
         * same literal.
         */
        public static final String PARCEL_KEY_SELECTED_INDUSTRY_LIST = "parcel_key_selected_industry_list";

        /**
         * Chooser codes 1001 to 1005 and the camera codes 2001 to 2003 never overlap, so a
         * returned code such as 1002 can only mean the warehouse section.
         */
        public static final int REQUEST_CODE_CHOOSE_SHOP = 1001;
        public static final int REQUEST_CODE_CHOOSE_WAREHOUSE = 1002;
        public static final int REQUEST_CODE_CHOOSE_PURCHASE_RECORD = 1003;
        public static final int REQUEST_CODE_CHOOSE_MAIN_PRODUCT = 1004;
        public static final int REQUEST_CODE_CHOOSE_MAIN_PRODUCT_PREVIEW = 1005;

        /**
         * Each camera code is its section's chooser code plus 1000; for example, purchase records
         * use 1003 for picking and 2003 for the camera permission.
         */
        public static final int REQUEST_CODE_PERMISSION_CAMERA_FOR_SHOP = 2001;
        public static final int REQUEST_CODE_PERMISSION_CAMERA_FOR_WAREHOUSE = 2002;
        public static final int REQUEST_CODE_PERMISSION_CAMERA_FOR_RECORD = 2003;

        MessageToADPApplyInfo getMessageApplyInfo();

        EditText getEtWholesalePercent();

        EditText getEtTetailPercent();

        /**
         * Receives the wrapped selection message, whereas Presenter.onUpdateIndustrySelected takes
         * the bare IndustryCategoryBean list.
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

        /**
         * The post bean comes from the view, so the presenter's argument-free clear and build
         * methods can act on state reached through this getter.
         */
        ADPApplyPostDataBean getAdpApplyPostDataBean();

        TextView getTvIndustry();

        List<IndustryCategoryBean> getSelectedIndustryList();

        /**
         * Takes an ArrayList while the getter returns a List, so callers must supply a concrete
         * ArrayList.
         */
        void setSelectedIndustryList(ArrayList<IndustryCategoryBean> selectedIndustryList);

        /**
         * The requestCode argument lets one callback serve every photo section.
         */
        void onHandleSelectedPictureSuccess(ArrayList<LocalMedia> result, int requestCode);

        void onHandleSelectedPictureFailed();

        void onNext();

        void toSelectIndustry();

        void onTitleBack();

        void requestCameraSuccess();

        void requestCameraFailed();

        /**
         * Receives the ConfigCache exception itself, so the view decides how to report low
         * storage.
         */
        void onStorageNotEnough(ConfigCache.StorageNotEnoughException e);

        /**
         * Each photo section has a select, delete and click trio taking the adapter position and
         * the ImageSelectedBean at it; the click variants also get the ImageView that was tapped.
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
    }

    public interface Presenter extends IBasePresenter<View> {

        /**
         * Clearing, checking and building are separate calls; only chechInputValid returns a
         * result, a boolean for whether the inputs pass.
         */
        void clearLastPostDataAboutBusinessCapacity();

        boolean chechInputValid();

        void buildPostDataAboutBusinessCapacity();

        void initBusinessTypePercentInput();

        void onUpdateIndustrySelected(ArrayList<IndustryCategoryBean> result);

        void initSelectShopPhotoEvent();

        void initSelectWarehousePhotoEvent();

        void initSelectPurchaseRecordPhotoEvent();

        /**
         * Takes plain path strings and the request code of the pick that produced them.
         */
        void handleSelectedPicture(ArrayList<String> resultPaths, int requestCode);

        void initReApplyInfo();

    }
}
