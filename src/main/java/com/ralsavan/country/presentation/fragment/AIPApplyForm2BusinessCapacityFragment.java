/*
 * Runs the business-capacity page of the application form. The user fills in numeric fields, picks
 * industry categories in a separate activity, picks main products in a dialog, and attaches photos
 * to three grids. The presenter is given this fragment as its view and does the validation and
 * post-data building through the getters at the end of the class. Two objects hold state shared
 * across the form pages: the apply info and the post-data bean, both read from the host
 * AIPMainActivity. Industry results come back as a message on the app-wide RxBus, not as an
 * activity result.
 */
package com.ralsavan.country.presentation.fragment;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.AIPApplyForm2BusinessContract;
import com.ralsavan.country.data.bean.model.AIPApplyPostDataBean;
import com.ralsavan.country.data.bean.model.ImageSelectedBean;
import com.ralsavan.country.data.bean.model.IndustryCategoryBean;
import com.ralsavan.country.data.bean.model.message.MessageIndustrySelectedResult;
import com.ralsavan.country.data.bean.model.message.MessageSupplierDistributorOption;
import com.ralsavan.country.data.bean.model.message.MessageToAIPApplyInfo;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.executor.ThreadManager;
import com.ralsavan.country.framework.rx.RxBus;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.view.MainProductDialog;
import com.ralsavan.country.framework.util.ConfigCache;
import com.ralsavan.country.framework.util.GlideEngine;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.AIPMainActivity;
import com.ralsavan.country.presentation.activity.IndustryActivity;
import com.ralsavan.country.presentation.adapter.SelectePhotosRecyclerviewAdapter;
import com.ralsavan.country.presenter.AIPApplyForm2BusinessPresenter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the contract view for the presenter and as the listener for the main-product dialog.
 * Every View-typed field below is filled by ButterKnife.bind in initView, so each of them, and
 * each getter that returns one, is null until that call has run.
 */
public class AIPApplyForm2BusinessCapacityFragment extends BaseFragment<AIPApplyForm2BusinessPresenter> implements AIPApplyForm2BusinessContract.View, MainProductDialog.OnOptionListener {
    @BindView(R.id.et_wholesale_percent)
    EditText etWholesalePercent;
    @BindView(R.id.et_tetail_percent)
    EditText etTetailPercent;
    @BindView(R.id.et_number_employees)
    EditText etNumberEmployees;
    @BindView(R.id.et_number_shops)
    EditText etNumberShops;
    @BindView(R.id.et_annual_turnover_ksh)
    EditText etAnnualTurnoverKsh;
    @BindView(R.id.et_available_funds_ksh)
    EditText etAvailableFundsKsh;
    @BindView(R.id.et_number_warehouses)
    EditText etNumberWarehouses;
    @BindView(R.id.et_number_warehouses_total_area)
    EditText etNumberWarehousesTotalArea;
    @BindView(R.id.et_purchasing_capacity_ksh_per_year)
    EditText etPurchasingCapacityKshPerYear;
    @BindView(R.id.et_remark)
    EditText etRemark;

    @BindView(R.id.bt_next)
    Button btNext;

    @BindView(R.id.rv_shop_photos)
    RecyclerView rvShopPhotos;
    @BindView(R.id.rv_warehouse_photos)
    RecyclerView rvWarehouse;
    @BindView(R.id.rv_purchasing_records)
    RecyclerView rvPurchasRecords;

    /**
     * One adapter per photo grid. The request codes used in onHandleSelectedPictureSuccess decide
     * which adapter gets a result: 1001 for shop photos, 1002 for the warehouse and 1003 for
     * purchase records.
     */
    private SelectePhotosRecyclerviewAdapter shopPhotosAdapter;
    private SelectePhotosRecyclerviewAdapter warehouseAdapter;
    private SelectePhotosRecyclerviewAdapter purchaseRecordAdapter;

    @BindView(R.id.tv_industry)
    TextView tvIndustry;//行业类别
    @BindView(R.id.tv_main_products)
    TextView tvMainProducts;//主要产品

    /**
     * Holds the categories chosen so far. It is saved in onSaveInstanceState, restored in
     * initView, replaced by each RxBus result, and sent back to IndustryActivity so that activity
     * opens with the current choices.
     */
    private ArrayList<IndustryCategoryBean> selectedIndustryList;//选中的行业类别的配置

    /**
     * Keeps the last industry message taken from the bus. Only the initRxBus consumer writes it.
     */
    private MessageIndustrySelectedResult messageIndustrySelectedResult;

    /**
     * Builds the fragment with an empty arguments bundle. No values are passed in, because the
     * form data comes from the host activity.
     */
    public static AIPApplyForm2BusinessCapacityFragment newInstance() {
        Bundle args = new Bundle();
        AIPApplyForm2BusinessCapacityFragment fragment = new AIPApplyForm2BusinessCapacityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getLoggerTag() {
        return AIPApplyForm2BusinessCapacityFragment.class.getSimpleName();
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_aip_apply_form_2_business_capacity;
    }

    /**
     * Subscribes to the shared app bus, which carries many message types. Only
     * MessageIndustrySelectedResult instances pass the type check; every other object is ignored.
     */
    @Override
    public void initRxBus(Context context) {
        //行业类型选择之后的消息对象
        RxBus rxBus = FrameApplication.getInstance().getAppRxBus();
        mSubscriptions.add(rxBus.toObserverable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Casting is safe here only because isCurrentType has already matched the object.
                // The stored message is then turned into the label text by
                // onUpdateIndustrySelected.
                if (MessageIndustrySelectedResult.isCurrentType(o)) {
                    messageIndustrySelectedResult = (MessageIndustrySelectedResult) o;
                    onUpdateIndustrySelected(messageIndustrySelectedResult);
                }
            }
        }));
    }

    @Override
    protected void initToolbar(View view, Bundle savedInstanceState, ActionBar actionbar, Toolbar toolbar) {
        toolbar.setTitle(R.string.aip_title_text);
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
    }

    /**
     * Each time the options menu is created, the toolbar setup runs again with a null saved state.
     * This puts the title and navigation icon back if menu creation has changed the toolbar.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        initToolbar(getView(), null, getActionBar(), getToolbar());
    }

    @Override
    protected void initNavigator() {

    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The category list is restored from the same key that onSaveInstanceState writes. After
        // process recreation, the next IndustryActivity launch therefore still gets the earlier
        // choices, even though the label text is not rebuilt here.
        if (savedInstanceState != null) {
            this.selectedIndustryList = savedInstanceState.getParcelableArrayList("parcel_key_selected_industry_list");
        }

        // Binding has to come before the adapter setup below, because that code calls methods on
        // the bound RecyclerViews.
        ButterKnife.bind(this, view);

        //init image list
        shopPhotosAdapter = SelectePhotosRecyclerviewAdapter.newInstance(4);
        // Each grid lays out four cells per row. The adapters are built with the same argument, 4.
        rvShopPhotos.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvShopPhotos.setAdapter(shopPhotosAdapter);

        warehouseAdapter = SelectePhotosRecyclerviewAdapter.newInstance(4);
        rvWarehouse.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvWarehouse.setAdapter(warehouseAdapter);

        purchaseRecordAdapter = SelectePhotosRecyclerviewAdapter.newInstance(4);
        rvPurchasRecords.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvPurchasRecords.setAdapter(purchaseRecordAdapter);

        // The dialog is created once per view and reused on every tap of the main-products label.
        // This fragment listens for its Done and Cancel results.
        mainProductDialog = new MainProductDialog(getActivity());
        mainProductDialog.setOnOptionListener(this);
    }

    /**
     * Declared after initView but assigned there. It is null until initView has run.
     */
    private MainProductDialog mainProductDialog;

    /**
     * Casts the host to AIPMainActivity. A different host activity throws ClassCastException, here
     * and in onTitleBack and getAipApplyPostDataBean.
     */
    @Override
    public MessageToAIPApplyInfo getMessageApplyInfo() {
        return ((AIPMainActivity) getActivity()).getMessageToAIPApplyInfo();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // When re-applying, the presenter fills the form from the earlier application. A fresh
        // application starts with empty fields.
        if (getMessageApplyInfo().isReApply) {//重新申请的话，需要初始化申请信息
            mPresenter.initReApplyInfo();
        }
    }

    @Override
    public void initPresenter(AIPApplyForm2BusinessPresenter presenter) {
        // The presenter is built against the host activity and this view.
        mPresenter = new AIPApplyForm2BusinessPresenter(getActivity(), this);
    }

    @Override
    protected void initEvent(Bundle savedInstanceState) {
        // Each photo group gets its own select event, which leads to the matching onToSelectPhoto*
        // handler below. The percent inputs are set up here, once initView has bound them.
        mPresenter.initBusinessTypePercentInput();
        mPresenter.initSelectShopPhotoEvent();
        mPresenter.initSelectWarehousePhotoEvent();
        mPresenter.initSelectPurchaseRecordPhotoEvent();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The same key is read back in initView. A null list is allowed here and comes back as
        // null.
        outState.putParcelableArrayList("parcel_key_selected_industry_list", selectedIndustryList);
    }

    /**
     * Goes back to the first form page through the host activity instead of finishing this screen.
     */
    @Override
    public void onTitleBack() {
        ((AIPMainActivity) getActivity()).toNotApplyForm1Fragment();
    }

    @Override
    public void onNext() {
        // A failed check stops here, so nothing is built or sent.
        if (!mPresenter.chechInputValid()) {
            return;
        }

        // Builds the business-capacity part of the post data. Any upload and the later success or
        // failure callbacks come from the presenter through onAIPApplyPostSuccess and
        // onAIPApplyPostFailed.
        mPresenter.buildPostDataAboutBusinessCapacity();
    }

    /**
     * ButterKnife sends clicks on the industry label, the main-products label and the next button
     * here. The branch is chosen by view id.
     */
    @OnClick({R.id.tv_industry, R.id.tv_main_products, R.id.bt_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_next: {
                onNext();
                break;
            }
            case R.id.tv_industry: {//选择行业类别
                toSelectIndustry();
                break;
            }
            case R.id.tv_main_products: {//选择主要产品
                // The dialog is shown first, and then initData gets the label's current trimmed
                // text, so the dialog can open with the products chosen so far.
                mainProductDialog.show();
                mainProductDialog.initData(tvMainProducts.getText().toString().trim());
                break;
            }
        }
    }

    @Override
    public void toSelectIndustry() {
        // The current selection list, which may be null, is passed along with the fixed argument
        // 5. The result does not come back through onActivityResult: it comes as a message on the
        // bus subscribed in initRxBus.
        startActivity(IndustryActivity.newStartIntent(
                getActivity(),
                5,
                selectedIndustryList));
    }

    /**
     * Rebuilds the industry label from the message's list. Each category shows its getText value,
     * or its English category name when that value is empty, and the names are joined with commas.
     */
    @Override
    public void onUpdateIndustrySelected(MessageIndustrySelectedResult messageIndustrySelectedResult) {
        mLog.d("onUpdateIndustrySelected : " + messageIndustrySelectedResult.toString());
        // The list from the message becomes the fragment's own selection. The cast expects an
        // ArrayList at run time, and the same list is later saved in the instance state.
        selectedIndustryList = (ArrayList<IndustryCategoryBean>) messageIndustrySelectedResult.selectedIndustryList;
        mLog.d("selectedIndustryList : " + selectedIndustryList);
        String industry = "";

        // For two categories, one with text "Farming" and one with empty text and English name
        // "Retail", the string builds up to "Farming,Retail," before the trailing comma is
        // removed.
        for (IndustryCategoryBean bean : selectedIndustryList) {
            //根据当前系统语言显示对应的值
            if (!TextUtils.isEmpty(bean.getText())) {
                industry = industry + bean.getText() + ",";
            } else {
                industry = industry + bean.getCategoryNameEn() + ",";
            }
        }

        // Removes the one trailing comma that the loop always leaves when any category was seen.
        // "Farming,Retail," becomes "Farming,Retail".
        if (!TextUtils.isEmpty(industry)) {
            industry = industry.substring(0, industry.length() - 1);
            tvIndustry.setText(industry);
        }

        // An empty selection clears the label. Without this step the label would keep showing the
        // old categories, because the branch above does not run for an empty string.
        if (selectedIndustryList == null || selectedIndustryList.size() <= 0) {
            tvIndustry.setText("");
        }

        mLog.d("industry : " + industry);
    }

    /**
     * Joins the dialog's products with commas and skips empty entries. ["Rice", "", "Maize"] gives
     * "Rice,Maize".
     */
    @Override
    public void onProductDone(List<String> productList) {
        mLog.d("product list : " + productList.toString());
        String mainProduct = "";

        for (String product : productList) {
            if (!TextUtils.isEmpty(product)) {
                mainProduct = mainProduct + product + ",";
            }
        }

        // When every entry is empty, or the list is empty, the label keeps its earlier text
        // instead of being cleared.
        if (!TextUtils.isEmpty(mainProduct)) {
            mainProduct = mainProduct.substring(0, mainProduct.length() - 1);
            tvMainProducts.setText(mainProduct);
        }
    }

    @Override
    public void onProductCancel() {

    }

    /**
     * The group-specific callbacks below are the ones that handle these events, so the generic
     * variants do nothing.
     */
    @Override
    @Deprecated
    public void onSelectedPhotoClicked(int position, ImageSelectedBean imageSelectedBean, ImageView imageSelected) {
        //ignore
    }

    /**
     * Tapping an already chosen photo has no action in any of the three grids.
     */
    @Override
    public void onSelectedPhotoClickedShop(int position, ImageSelectedBean imageSelectedBean, ImageView imageSelected) {

    }

    @Override
    public void onSelectedPhotoClickedWarehouse(int position, ImageSelectedBean imageSelectedBean, ImageView imageSelected) {

    }

    @Override
    public void onSelectedPhotoClickedPurchaseRecord(int position, ImageSelectedBean imageSelectedBean, ImageView imageSelected) {

    }

    /**
     * Sends the picker result to the grid that matches the request code. A code other than 1001,
     * 1002 or 1003 is dropped without any effect.
     */
    @Override
    public void onHandleSelectedPictureSuccess(List<LocalMedia> newFileList, int requestCode) {
        if (requestCode == 1001) {
            shopPhotosAdapter.updateSelectedImageList(newFileList);
        } else if (requestCode == 1002) {
            warehouseAdapter.updateSelectedImageList(newFileList);
        } else if (requestCode == 1003) {
            purchaseRecordAdapter.updateSelectedImageList(newFileList);
        }
    }

    /**
     * Shows a generic failure toast and leaves all three grids unchanged.
     */
    @Override
    public void onHandleSelectedPictureFailed() {
        ToastUtils.show(R.string.select_picture_failed);
    }

    /**
     * Shows the exception's own message, so the text comes from ConfigCache and not from string
     * resources.
     */
    @Override
    public void onStorageNotEnough(ConfigCache.StorageNotEnoughException e) {
        ToastUtils.show(e.getMessage());
    }

    @Override
    @Deprecated
    public void onToSelectPhoto(int position, ImageSelectedBean imageSelectedBean) {
        //ignore
    }

    /**
     * Opens a single-image picker for the shop grid. It needs both image-read and camera
     * permissions, because the picker also offers a camera tile.
     */
    @Override
    public void onToSelectPhotoShop(int position, ImageSelectedBean imageSelectedBean) {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
        permissionList.add(Manifest.permission.CAMERA);
        // If both permissions are already granted, the picker opens at once. Otherwise it opens
        // only after the request flow below succeeds, using the same picker settings.
        if (XXPermissions.isGranted(getActivity(), permissionList)) {
            // 进入相册
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .isDirectReturnSingle(false)
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .isDisplayCamera(true)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // Code 1001 sends the picked image to the shop adapter. A cancelled
                            // picker does nothing.
                            onHandleSelectedPictureSuccess(result, 1001);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else {
            // Asks for both permissions through XXPermissions. Denial is handled in onDenied,
            // which shows a toast and may send the user to system settings.
            XXPermissions.with(this)
                    .permission(permissionList)
                    .request(new OnPermissionCallback() {
                        // The picker opens whatever allGranted says, so a partial grant still
                        // reaches the gallery.
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            PictureSelector.create(AIPApplyForm2BusinessCapacityFragment.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .isDirectReturnSingle(false)
                                    .setSelectionMode(SelectModeConfig.SINGLE)
                                    .isDisplayCamera(true)
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setMaxSelectNum(1)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            onHandleSelectedPictureSuccess(result, 1001);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // The default handling runs first, and then a toast matched to the
                            // kind of denial.
                            OnPermissionCallback.super.onDenied(permissions, never);
                            // When the denial is permanent the app cannot ask again, so the user
                            // is sent to the app's permission settings page. A one-time denial
                            // only shows a toast.
                            if (never) {
                                ToastUtils.show(R.string.permission_grant_reason);
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(getActivity(), permissions);
                            } else {
                                ToastUtils.show(R.string.deny_camera_access);
                            }
                        }
                    });
        }
    }

    @Override
    @Deprecated
    public void onToDeletePhoto(int position, ImageSelectedBean imageSelectedBean) {
        //ignore
    }

    /**
     * Records the deletion of a photo that came from the server, so the post data can report it as
     * removed. Photos picked on this device are not recorded here.
     */
    @Override
    public void onToDeletePhotoShop(int position, ImageSelectedBean imageSelectedBean) {
        // Only images that came from the server, either echoed back or uploaded earlier, have a
        // relative server path worth reporting.
        if (imageSelectedBean.isCacheFromServer()) {//服务端返回图片回显或上次已上传的图片
            AIPApplyPostDataBean aipApplyPostDataBean = getAipApplyPostDataBean();
            // The target list is chosen by the bean's own photo type and not by which grid raised
            // the event: 0 goes to shop photos, 1 to warehouse photos and 2 to purchase records.
            // Any other type adds nothing, but the flags below still flip.
            switch (imageSelectedBean.getPhotoType()) {
                case 0:
                    aipApplyPostDataBean.getShopPhotosDeleted().add(imageSelectedBean.getImageFromServerRelative());
                    break;
                case 1:
                    aipApplyPostDataBean.getWarehousePhotosDeleted().add(imageSelectedBean.getImageFromServerRelative());
                    break;
                case 2:
                    aipApplyPostDataBean.getPurchaseRecordsDeleted().add(imageSelectedBean.getImageFromServerRelative());
                    break;
            }
            // Clearing the server flag makes a repeat call for the same bean skip the block, so
            // its path is added only once. The delete flag marks the bean as a removed server
            // image.
            imageSelectedBean.setCacheFromServer(false);
            imageSelectedBean.setDeleteCacheFromServer(true);
        }
    }

    /**
     * Same permission and picker flow as the shop grid, with results tagged 1002 for the warehouse
     * adapter.
     */
    @Override
    public void onToSelectPhotoWarehouse(int position, ImageSelectedBean imageSelectedBean) {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
        permissionList.add(Manifest.permission.CAMERA);
        if (XXPermissions.isGranted(getActivity(), permissionList)) {
            // 进入相册
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .isDirectReturnSingle(false)
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .isDisplayCamera(true)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            onHandleSelectedPictureSuccess(result, 1002);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else {
            XXPermissions.with(this)
                    .permission(permissionList)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            PictureSelector.create(AIPApplyForm2BusinessCapacityFragment.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .isDirectReturnSingle(false)
                                    .setSelectionMode(SelectModeConfig.SINGLE)
                                    .isDisplayCamera(true)
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setMaxSelectNum(1)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            onHandleSelectedPictureSuccess(result, 1002);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            OnPermissionCallback.super.onDenied(permissions, never);
                            if (never) {
                                ToastUtils.show(R.string.permission_grant_reason);
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(getActivity(), permissions);
                            } else {
                                ToastUtils.show(R.string.deny_camera_access);
                            }
                        }
                    });
        }
    }

    /**
     * Same deletion bookkeeping as the shop grid. The deleted-list is still chosen from the bean's
     * photo type.
     */
    @Override
    public void onToDeletePhotoWarehouse(int position, ImageSelectedBean imageSelectedBean) {
        if (imageSelectedBean.isCacheFromServer()) {//服务端返回图片回显或上次已上传的图片
            AIPApplyPostDataBean aipApplyPostDataBean = getAipApplyPostDataBean();
            switch (imageSelectedBean.getPhotoType()) {
                case 0:
                    aipApplyPostDataBean.getShopPhotosDeleted().add(imageSelectedBean.getImageFromServerRelative());
                    break;
                case 1:
                    aipApplyPostDataBean.getWarehousePhotosDeleted().add(imageSelectedBean.getImageFromServerRelative());
                    break;
                case 2:
                    aipApplyPostDataBean.getPurchaseRecordsDeleted().add(imageSelectedBean.getImageFromServerRelative());
                    break;
            }
            imageSelectedBean.setCacheFromServer(false);
            imageSelectedBean.setDeleteCacheFromServer(true);
        }
    }

    /**
     * Same permission and picker flow as the shop grid, with results tagged 1003 for the
     * purchase-record adapter.
     */
    @Override
    public void onToSelectPhotoPurchaseRecord(int position, ImageSelectedBean imageSelectedBean) {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
        permissionList.add(Manifest.permission.CAMERA);
        if (XXPermissions.isGranted(getActivity(), permissionList)) {
            // 进入相册
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .isDirectReturnSingle(false)
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .isDisplayCamera(true)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            onHandleSelectedPictureSuccess(result, 1003);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else {
            XXPermissions.with(this)
                    .permission(permissionList)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            PictureSelector.create(AIPApplyForm2BusinessCapacityFragment.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .isDirectReturnSingle(false)
                                    .setSelectionMode(SelectModeConfig.SINGLE)
                                    .isDisplayCamera(true)
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setMaxSelectNum(1)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            onHandleSelectedPictureSuccess(result, 1003);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            OnPermissionCallback.super.onDenied(permissions, never);
                            if (never) {
                                ToastUtils.show(R.string.permission_grant_reason);
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(getActivity(), permissions);
                            } else {
                                ToastUtils.show(R.string.deny_camera_access);
                            }
                        }
                    });
        }
    }

    /**
     * Same deletion bookkeeping as the shop grid. The deleted-list is still chosen from the bean's
     * photo type.
     */
    @Override
    public void onToDeletePhotoPurchaseRecord(int position, ImageSelectedBean imageSelectedBean) {
        if (imageSelectedBean.isCacheFromServer()) {//服务端返回图片回显或上次已上传的图片
            AIPApplyPostDataBean aipApplyPostDataBean = getAipApplyPostDataBean();
            switch (imageSelectedBean.getPhotoType()) {
                case 0:
                    aipApplyPostDataBean.getShopPhotosDeleted().add(imageSelectedBean.getImageFromServerRelative());
                    break;
                case 1:
                    aipApplyPostDataBean.getWarehousePhotosDeleted().add(imageSelectedBean.getImageFromServerRelative());
                    break;
                case 2:
                    aipApplyPostDataBean.getPurchaseRecordsDeleted().add(imageSelectedBean.getImageFromServerRelative());
                    break;
            }
            imageSelectedBean.setCacheFromServer(false);
            imageSelectedBean.setDeleteCacheFromServer(true);
        }
    }

    /**
     * Camera permission is handled inside the select-photo handlers, so these callbacks have
     * nothing to do.
     */
    @Override
    public void requestCameraSuccess() {
        //ignore
    }

    @Override
    public void requestCameraFailed() {
        //ignore
    }

    /**
     * The post-data bean is owned by the host activity, so the deleted-photo lists filled above
     * are shared with the other form pages.
     */
    @Override
    public AIPApplyPostDataBean getAipApplyPostDataBean() {
        return ((AIPMainActivity) getActivity()).getAipApplyPostDataBean();
    }

    @Override
    public void onAIPApplyPostSuccess(BaseResultBean applyPostResultBean) {
        // On success: a toast, then the cached form file is cleared on a background pool, so this
        // thread does not wait for file work. The later steps go on right away without waiting for
        // that clear to finish.
        ToastUtils.show(UIUtils.getString(R.string.aip_apply_success));
        //clear cache save file
        ThreadManager.getDownloadPool().execute(new Runnable() {
            @Override
            public void run() {
                ConfigCache.clearCacheSaveFile();
                mLog.d("clear cache save file.");
            }
        });
        // Tells bus subscribers that the application went through, using option value 0, and only
        // then closes the host activity.
        MessageSupplierDistributorOption messageAipSuccess = new MessageSupplierDistributorOption();
        messageAipSuccess.option = 0;
        FrameApplication.getInstance().getAppRxBus().send(messageAipSuccess);
        getActivity().finish();
    }

    @Override
    public void onAIPApplyPostFailed(Exception error) {
        // Only a toast is shown. The form and its data stay as they are, so the user can try
        // again.
        ToastUtils.show(UIUtils.getString(R.string.aip_apply_failed));
    }

    /**
     * Accessors for the presenter, which keeps the selection in step when it restores earlier
     * data. The list may be null before any choice is made.
     */
    @Override
    public List<IndustryCategoryBean> getSelectedIndustryList() {
        return selectedIndustryList;
    }

    @Override
    public void setSelectedIndustryList(ArrayList<IndustryCategoryBean> selectedIndustryList) {
        this.selectedIndustryList = selectedIndustryList;
    }

    /**
     * Lets the presenter turn the next button on or off, for example while a request is in flight
     * or while input is invalid.
     */
    @Override
    public void enableSubmit() {
        btNext.setEnabled(true);
    }

    @Override
    public void disableSubmit() {
        btNext.setEnabled(false);
    }

    /**
     * Give the presenter access to the adapters and grids so it can read the chosen images and set
     * up the select events.
     */
    @Override
    public SelectePhotosRecyclerviewAdapter getWarehouseAdapter() {
        return warehouseAdapter;
    }

    @Override
    public SelectePhotosRecyclerviewAdapter getShopPhotosAdapter() {
        return shopPhotosAdapter;
    }

    @Override
    public SelectePhotosRecyclerviewAdapter getPurchaseRecordAdapter() {
        return purchaseRecordAdapter;
    }

    @Override
    public RecyclerView getRvPurchasRecords() {
        return rvPurchasRecords;
    }

    @Override
    public RecyclerView getRvShopPhotos() {
        return rvShopPhotos;
    }

    @Override
    public RecyclerView getRvWarehouse() {
        return rvWarehouse;
    }

    /**
     * Give the presenter the labels and inputs for validation and for building the post data. Each
     * one returns null before binding.
     */
    @Override
    public TextView getTvIndustry() {
        return tvIndustry;
    }

    @Override
    public TextView getTvMainProducts() {
        return tvMainProducts;
    }

    @Override
    public EditText getEtWholesalePercent() {
        return etWholesalePercent;
    }

    @Override
    public EditText getEtTetailPercent() {
        return etTetailPercent;
    }

    @Override
    public EditText getEtNumberEmployees() {
        return etNumberEmployees;
    }

    @Override
    public EditText getEtNumberShops() {
        return etNumberShops;
    }

    @Override
    public EditText getEtAnnualTurnoverKsh() {
        return etAnnualTurnoverKsh;
    }

    @Override
    public EditText getEtAvailableFundsKsh() {
        return etAvailableFundsKsh;
    }

    @Override
    public EditText getEtNumberWarehouses() {
        return etNumberWarehouses;
    }

    @Override
    public EditText getEtNumberWarehousesTotalArea() {
        return etNumberWarehousesTotalArea;
    }

    @Override
    public EditText getEtPurchasingCapacityKshPerYear() {
        return etPurchasingCapacityKshPerYear;
    }

    @Override
    public EditText getEtRemark() {
        return etRemark;
    }
}
