/*
 * Screen where the user enters a car's brand, model and number and picks photos into three grids:
 * licence, certificate and car. The activity reads its mode and car bean from saved state or the
 * intent, then creates the presenter and the three grid adapters. The presenter reaches the form
 * fields, adapters and beans through the contract getters at the end of the class. Each photo pick
 * checks permissions, opens the picture selector and returns the result through
 * onHandleSelectedPictureSuccess with a request code that picks the target adapter. On save, if
 * the presenter accepts the form, the car bean is sent on the app's Rx bus with an add or edit
 * operation code and the screen closes.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.CreditApplyAddCarInfoContract;
import com.ralsavan.country.data.bean.model.CreditApplyPostBean;
import com.ralsavan.country.data.bean.model.CreditCarInfoItemBean;
import com.ralsavan.country.data.bean.model.ImageSelectedBean;
import com.ralsavan.country.data.bean.model.message.MessageCreditOperationResultBean;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.ConfigCache;
import com.ralsavan.country.framework.util.GlideEngine;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.SelectePhotosRecyclerviewAdapter;
import com.ralsavan.country.presenter.CreditApplyAddCarInfoPresenter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the contract's View, so the presenter calls back the photo handlers below and reads
 * and writes the screen's state through its getters and setters.
 */
public class CreditApplyAddCarInfoActivity extends BaseToolbarCompatActivity<CreditApplyAddCarInfoPresenter> implements CreditApplyAddCarInfoContract.View{

    /**
     * Mode flag: newStartIntent writes 0 and newStartIntentEdit writes 1. onSave uses it to choose
     * the operation code, and initData passes it to the presenter.
     */
    private int type = 0;

    @BindView(R.id.et_credit_brand)
    EditText etCreditBrand;
    @BindView(R.id.et_credit_model)
    EditText etCreditModel;
    @BindView(R.id.et_credit_number)
    EditText etCreditNumber;
    @BindView(R.id.rv_license_photos)
    RecyclerView rvLicensePhotos;
    @BindView(R.id.rv_certificate_photos)
    RecyclerView rvCertificatePhotos;
    @BindView(R.id.rv_car_photos)
    RecyclerView rvCarPhotos;

    /**
     * All three adapters are created in initView and stay null until then.
     * onHandleSelectedPictureSuccess picks one of them by request code.
     */
    private SelectePhotosRecyclerviewAdapter licensePhotosAdapter;
    private SelectePhotosRecyclerviewAdapter certificatePhotosAdapter;
    private SelectePhotosRecyclerviewAdapter carPhotosAdapter;

    /**
     * Car being added or edited, which onSave sends out. newStartIntent puts no car extra, so in
     * mode 0 this stays null unless setCarListItemBean is called. The delete handlers change this
     * object in place.
     */
    private CreditCarInfoItemBean carListItemBean;

    /**
     * Form data, set only through setCreditApplyPostBean; it is not read from the intent or from
     * saved state.
     */
    private CreditApplyPostBean creditApplyPostBean;

    /**
     * Intent for mode 0. Only the mode extra is written; neither bean argument goes into the
     * intent.
     */
    public static Intent newStartIntent(Context context, CreditApplyPostBean creditApplyPostBean, CreditCarInfoItemBean carListItemBean){
        Intent intent = new Intent(context, CreditApplyAddCarInfoActivity.class);
        intent.putExtra("TAG_CREDIT_APPLY_TYPE", 0);
        return intent;
    }

    /**
     * Intent for mode 1. The car bean goes in under the key initView reads back; the form bean
     * argument is not written.
     */
    public static Intent newStartIntentEdit(Context context, CreditApplyPostBean creditApplyPostBean, CreditCarInfoItemBean carListItemBean){
        Intent intent = new Intent(context, CreditApplyAddCarInfoActivity.class);
        intent.putExtra("TAG_CREDIT_APPLY_TYPE", 1);
        intent.putExtra("TAG_CREDIT_APPLY_POST_CAR_BEAN", carListItemBean);
        return intent;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setNavigationContentDescription("Back");
        toolbar.setTitle("I have car");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
    }

    /**
     * Toolbar事件处理
     */
    @Override
    protected void initToolbarEvent(Toolbar toolbar){
        super.initToolbarEvent(toolbar);
        // Menu clicks go to onMenuItemClick and the navigation icon goes to onTitleBack, which
        // closes the screen.
        toolbar.setOnMenuItemClickListener(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
    }

    @Override
    protected String getLoggerTag() {
        return CreditApplyAddCarInfoActivity.class.getSimpleName();
    }

    // <editor-fold desc="generated annotation" defaultstate="collapsed">
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @BindView fields through the generated _ViewBinding class. initView binds
        // again before it touches those fields.
        ButterKnife.bind(this);
    }
    // </editor-fold>


    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        // Saved state takes priority over the intent, so a recreated screen keeps the car and mode
        // it already had. The keys match the ones written in onSaveInstanceState and in the intent
        // factories.
        if(savedInstanceState!= null){
            carListItemBean = savedInstanceState.getParcelable("TAG_CREDIT_APPLY_POST_CAR_BEAN");
            type = savedInstanceState.getInt("TAG_CREDIT_APPLY_TYPE");
        }else {
            carListItemBean = getIntent().getParcelableExtra("TAG_CREDIT_APPLY_POST_CAR_BEAN");
            // Defaults to mode 0 when the extra is absent.
            type = getIntent().getIntExtra("TAG_CREDIT_APPLY_TYPE", 0);
        }

        // The presenter is built here instead of in initPresenter, and it receives the saved state
        // before any adapter exists.
        mPresenter = new CreditApplyAddCarInfoPresenter(this, this);
        mPresenter.onCreate(savedInstanceState);


        // The licence and certificate adapters are built with 1 and the car adapter with 8; all
        // three grids use four columns.
        licensePhotosAdapter = SelectePhotosRecyclerviewAdapter.newInstance(1);
        rvLicensePhotos.setLayoutManager(new GridLayoutManager(this, 4));
        rvLicensePhotos.setAdapter(licensePhotosAdapter);

        certificatePhotosAdapter = SelectePhotosRecyclerviewAdapter.newInstance(1);
        rvCertificatePhotos.setLayoutManager(new GridLayoutManager(this, 4));
        rvCertificatePhotos.setAdapter(certificatePhotosAdapter);

        carPhotosAdapter = SelectePhotosRecyclerviewAdapter.newInstance(8);
        rvCarPhotos.setLayoutManager(new GridLayoutManager(this, 4));
        rvCarPhotos.setAdapter(carPhotosAdapter);

        // Runs after all three adapters are set, since the presenter reaches them through the
        // getters.
        mPresenter.initSelectShopPhotoEvent();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter saves its own state first. The car and mode are then written under the
        // keys initView reads back.
        mPresenter.onSaveInstanceState(outState);

        outState.putParcelable("TAG_CREDIT_APPLY_POST_CAR_BEAN", carListItemBean);
        outState.putInt("TAG_CREDIT_APPLY_TYPE", type);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Gives the presenter the mode so it can load data for add or for edit.
        mPresenter.initData(savedInstanceState, type);
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_credit_add_car_info;
    }

    @Override
    public void onTitleBack() {
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.toolbar_credit_shop_add, menu);
        // The save item uses a TextView as its action view. Clicks on it go to the listener set
        // below, which calls onSave directly; they do not pass through onMenuItemClick.
        TextView textView = (TextView) menu.findItem(R.id.action_save).getActionView();
        //设置ActionView各个属性，需要手动实现
        textView.setText("Save");
        // For example, 6dp converted to pixels is used on the left, top and bottom, and twice that
        // (12dp) on the right.
        int padding = UIUtils.dip2px(6.0F);
        textView.setPadding(padding, padding, padding * 2, padding);
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSave();
            }
        });
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public void onSave(){
        // Nothing is sent and the screen stays open unless the presenter builds the data
        // successfully. The operation code is 3 for mode 0 and 13 for mode 1; any other mode
        // leaves it unset.
        if(mPresenter.buildShopInfoData()){
            MessageCreditOperationResultBean messageShopBuildResultBean = new MessageCreditOperationResultBean();
            if(type == 0){
                messageShopBuildResultBean.setOpt(3);
            }else if (type == 1){
                messageShopBuildResultBean.setOpt(13);
            }

            messageShopBuildResultBean.setCreditCarListItemBean(carListItemBean);
            // Bus subscribers receive the car bean, and the screen then finishes.
            FrameApplication.getInstance().getAppRxBus().send(messageShopBuildResultBean);

            finish();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        // Every item is consumed without any action; saving happens through the action view's own
        // listener.
        switch (itemId){
            case R.id.action_save:
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void hideAllStatePage() {

    }

    @Override
    public void showDataPage() {

    }

    @Override
    public void showLoadingPage() {

    }

    @Override
    public void showServerErrorPage() {

    }

    @Override
    public void showNetErrorPage() {

    }

    @Override
    public void showNoDataPage() {

    }

    @Override
    public void onSelectedPhotoClickedLicense(int position, ImageSelectedBean imageSelectedBean, ImageView imageSelected) {
    }

    @Override
    public void onToSelectPhotoLicense(int position, ImageSelectedBean imageSelectedBean) {
        // Both image reading and camera are required. The picker allows one image and offers a
        // camera entry.
        List<String> permissions = new ArrayList<>();
        permissions.add(Permission.READ_MEDIA_IMAGES);
        permissions.add(Permission.CAMERA);


        // If permission is already granted, the picker opens at once. Otherwise it opens only from
        // onGranted after the request. The result carries 1002, which routes it to the licence
        // adapter. A cancel does nothing.
        if(XXPermissions.isGranted(this, permissions)){
            // 手动选图
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .isDirectReturnSingle(false)
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .isDisplayCamera(true)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> newFileList) {
                            onHandleSelectedPictureSuccess(newFileList, 1002);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }else {
            XXPermissions.with(this)
                    .permission(permissions)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // 手动选图
                            PictureSelector.create(CreditApplyAddCarInfoActivity.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .isDirectReturnSingle(false)
                                    .setSelectionMode(SelectModeConfig.SINGLE)
                                    .isDisplayCamera(true)
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setMaxSelectNum(1)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> newFileList) {
                                            onHandleSelectedPictureSuccess(newFileList, 1002);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            OnPermissionCallback.super.onDenied(permissions, never);
                            // When never is true the request is blocked for good, so the app's
                            // permission settings page is opened after a hint toast. Otherwise
                            // only a denial toast is shown.
                            if(never){
                                ToastUtils.show(R.string.permission_grant_reason);
                                XXPermissions.startPermissionActivity(CreditApplyAddCarInfoActivity.this, permissions);
                            }else {
                                ToastUtils.show(R.string.deny_camera_access);
                            }
                        }
                    });
        }
    }

    @Override
    public void onToDeletePhotoLicense(int position, ImageSelectedBean imageSelectedBean) {
        // Only a photo that came from the server changes the car bean: the whole licence image
        // list is cleared. Resetting the flag means a repeated call leaves the list alone. Locally
        // picked photos do not touch the bean.
        if(imageSelectedBean.isCacheFromServer()){
            carListItemBean.getDrivingLicenceImgs().clear();
            imageSelectedBean.setCacheFromServer(false);
        }
    }

    @Override
    public void onSelectedPhotoClickedCertificate(int position, ImageSelectedBean imageSelectedBean, ImageView imageSelected) {
    }

    @Override
    public void onToSelectPhotoCertificate(int position, ImageSelectedBean imageSelectedBean) {
        // Same permission and picker flow as the licence grid, but results carry 1003, which
        // routes them to the certificate adapter.
        List<String> permissions = new ArrayList<>();
        permissions.add(Permission.READ_MEDIA_IMAGES);
        permissions.add(Permission.CAMERA);


        if(XXPermissions.isGranted(this, permissions)){
            // 手动选图
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .isDirectReturnSingle(false)
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .isDisplayCamera(true)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> newFileList) {
                            onHandleSelectedPictureSuccess(newFileList, 1003);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }else {
            XXPermissions.with(this)
                    .permission(permissions)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // 手动选图
                            PictureSelector.create(CreditApplyAddCarInfoActivity.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .isDirectReturnSingle(false)
                                    .setSelectionMode(SelectModeConfig.SINGLE)
                                    .isDisplayCamera(true)
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setMaxSelectNum(1)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> newFileList) {
                                            onHandleSelectedPictureSuccess(newFileList, 1003);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            OnPermissionCallback.super.onDenied(permissions, never);
                            if(never){
                                ToastUtils.show(R.string.permission_grant_reason);
                                XXPermissions.startPermissionActivity(CreditApplyAddCarInfoActivity.this, permissions);
                            }else {
                                ToastUtils.show(R.string.deny_camera_access);
                            }
                        }
                    });

        }
    }

    @Override
    public void onToDeletePhotoCertificate(int position, ImageSelectedBean imageSelectedBean) {
        // Works like the licence delete: a server photo clears the whole certificate image list
        // and then loses its server flag.
        if(imageSelectedBean.isCacheFromServer()){
            carListItemBean.getRegisterLicenceImgs().clear();
            imageSelectedBean.setCacheFromServer(false);
        }
    }

    @Override
    public void onSelectedPhotoClickedCar(int position, ImageSelectedBean imageSelectedBean, ImageView imageSelected) {
    }

    @Override
    public void onToSelectPhotoCar(int position, ImageSelectedBean imageSelectedBean) {
        // Same permission and picker flow again, with request code 1001 for the car grid. Each
        // pick adds one image.
        List<String> permissions = new ArrayList<>();
        permissions.add(Permission.READ_MEDIA_IMAGES);
        permissions.add(Permission.CAMERA);


        if(XXPermissions.isGranted(this, permissions)){
            // 手动选图
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .isDirectReturnSingle(false)
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .isDisplayCamera(true)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> newFileList) {
                            onHandleSelectedPictureSuccess(newFileList, 1001);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

        }else {
            XXPermissions.with(this)
                    .permission(permissions)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // 手动选图
                            PictureSelector.create(CreditApplyAddCarInfoActivity.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .isDirectReturnSingle(false)
                                    .setSelectionMode(SelectModeConfig.SINGLE)
                                    .isDisplayCamera(true)
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setMaxSelectNum(1)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> newResultList) {
                                            onHandleSelectedPictureSuccess(newResultList, 1001);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            OnPermissionCallback.super.onDenied(permissions, never);
                            if(never){
                                ToastUtils.show(R.string.permission_grant_reason);
                                XXPermissions.startPermissionActivity(CreditApplyAddCarInfoActivity.this, permissions);
                            }else {
                                ToastUtils.show(R.string.deny_camera_access);
                            }
                        }
                    });

        }
    }

    @Override
    public void onToDeletePhotoCar(int position, ImageSelectedBean imageSelectedBean) {
        // Unlike the single-image grids, a removed server car photo is added to the car's delete
        // list. That lets several server photos be removed one at a time, and the flag reset keeps
        // the same photo from being added twice.
        if(imageSelectedBean.isCacheFromServer()){
            carListItemBean.getCarsFilesDelete().add(imageSelectedBean.getImageFromServer());
            imageSelectedBean.setCacheFromServer(false);
        }
    }

    @Override
    public void onHandleSelectedPictureSuccess(List<LocalMedia> newFileList, int requestCode) {
        // 1001 goes to the car grid, 1002 to licence and 1003 to certificate; any other code is
        // ignored. For example, a certificate pick arrives as 1003 and updates
        // certificatePhotosAdapter.
        if(requestCode == 1003){
            certificatePhotosAdapter.updateSelectedImageList(newFileList);
        }else if(requestCode == 1001){
            carPhotosAdapter.updateSelectedImageList(newFileList);
        }else if(requestCode == 1002){
            licensePhotosAdapter.updateSelectedImageList(newFileList);
        }
    }

    @Override
    public void onHandleSelectedPictureFailed() {
        ToastUtils.show(R.string.select_picture_failed);
    }

    @Override
    public void onStorageNotEnough(ConfigCache.StorageNotEnoughException e) {
        // The toast shows the exception's own message text.
        ToastUtils.show(e.getMessage());
    }

    @Override
    public void initPresenter(CreditApplyAddCarInfoPresenter presenter) {

    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public CreditApplyPostBean getCreditApplyPostBean() {
        return creditApplyPostBean;
    }

    @Override
    public void setCreditApplyPostBean(CreditApplyPostBean creditApplyPostBean) {
        this.creditApplyPostBean = creditApplyPostBean;
    }

    @Override
    public EditText getEtCreditBrand() {
        return etCreditBrand;
    }

    @Override
    public EditText getEtCreditModel() {
        return etCreditModel;
    }

    @Override
    public EditText getEtCreditNumber() {
        return etCreditNumber;
    }

    @Override
    public RecyclerView getRvLicensePhotos() {
        return rvLicensePhotos;
    }

    @Override
    public RecyclerView getRvCertificatePhotos() {
        return rvCertificatePhotos;
    }

    @Override
    public RecyclerView getRvCarPhotos() {
        return rvCarPhotos;
    }

    @Override
    public SelectePhotosRecyclerviewAdapter getLicensePhotosAdapter() {
        return licensePhotosAdapter;
    }

    @Override
    public SelectePhotosRecyclerviewAdapter getCertificatePhotosAdapter() {
        return certificatePhotosAdapter;
    }

    @Override
    public SelectePhotosRecyclerviewAdapter getCarPhotosAdapter() {
        return carPhotosAdapter;
    }

    @Override
    public CreditCarInfoItemBean getCarListItemBean() {
        return carListItemBean;
    }

    @Override
    public void setCarListItemBean(CreditCarInfoItemBean carListItemBean) {
        this.carListItemBean = carListItemBean;
    }
}
