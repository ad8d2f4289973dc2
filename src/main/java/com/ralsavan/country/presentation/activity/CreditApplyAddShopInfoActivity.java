/*
 * Form screen for adding or editing one shop's details and photos in a credit application. It
 * first restores the mode and shop bean from saved state or from the launching intent. It then
 * builds a four-column photo grid and hands the form logic to its presenter, which gets the bound
 * views, beans and adapter through the contract getters below. A photo pick goes through a runtime
 * permission check and then a single-image picker, and the result lands in the grid adapter. On
 * save it asks the presenter to build the data and, if that works, posts the shop bean on the app
 * Rx bus with a create or edit code, then closes.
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
import com.ralsavan.country.contract.CreditApplyAddShopInfoContract;
import com.ralsavan.country.data.bean.model.CreditApplyPostBean;
import com.ralsavan.country.data.bean.model.CreditShopInfoItemBean;
import com.ralsavan.country.data.bean.model.ImageSelectedBean;
import com.ralsavan.country.data.bean.model.message.MessageCreditOperationResultBean;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.ConfigCache;
import com.ralsavan.country.framework.util.GlideEngine;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.SelectePhotosRecyclerviewAdapter;
import com.ralsavan.country.presenter.CreditApplyAddShopInfoPresenter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class CreditApplyAddShopInfoActivity extends BaseToolbarCompatActivity<CreditApplyAddShopInfoPresenter> implements CreditApplyAddShopInfoContract.View{


    @BindView(R.id.et_credit_shop_name)
    EditText etCreditShopName;
    @BindView(R.id.et_credit_area)
    EditText etCreditArea;
    @BindView(R.id.tv_credit_add_unit)
    TextView tvCreditAddUnit;
    @BindView(R.id.et_credit_annual_turnover)
    EditText etCreditAnnualTurnover;
    @BindView(R.id.et_credit_shop_address)
    EditText etCreditShopAddress;
    @BindView(R.id.rv_shop_photos)
    RecyclerView rvShopPhotos;
    /**
     * 0 is create,
     * 1 is edit
     */
    private int  type = 0;
    /**
     * Holds the application bean given through setCreditApplyPostBean; it is written into the
     * saved-state bundle under its own key.
     */
    private CreditApplyPostBean creditApplyPostBean;
    /**
     * Shop being added or edited; in edit mode it arrives as a parcelable extra, and on save it is
     * the payload of the posted message.
     */
    private CreditShopInfoItemBean shopListItemBean;



    /**
     * Photo grid adapter, created in initView and handed out through getShopPhotosAdapter.
     */
    private SelectePhotosRecyclerviewAdapter shopPhotosAdapter;



    /**
     * Create-mode intent that carries only the mode flag 0; with no shop extra, initView's
     * getParcelableExtra gives null for the shop bean.
     */
    public static Intent newStartIntent(Context context, CreditApplyPostBean postOrderBean, CreditShopInfoItemBean shopListItemBean){
        Intent intent = new Intent(context, CreditApplyAddShopInfoActivity.class);
        intent.putExtra("TAG_CREDIT_APPLY_TYPE", 0);
        return intent;
    }

    /**
     * Edit-mode intent with mode flag 1 and the shop bean as a parcelable, under the same key that
     * initView and onSaveInstanceState use.
     */
    public static Intent newStartIntentEdit(Context context, CreditApplyPostBean postOrderBean, CreditShopInfoItemBean shopListItemBean){
        Intent intent = new Intent(context, CreditApplyAddShopInfoActivity.class);
        intent.putExtra("TAG_CREDIT_APPLY_TYPE", 1);
        intent.putExtra("TAG_CREDIT_APPLY_POST_SHOP_BEAN", shopListItemBean);
        return intent;
    }

    @Override
    protected String getLoggerTag() {
        return CreditApplyAddShopInfoActivity.class.getSimpleName();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // A saved bundle takes priority over the intent, so a recreated screen keeps the mode and
        // shop bean from onSaveInstanceState; with no bundle, a missing mode extra defaults to 0,
        // create.
        if (null != savedInstanceState) {
            shopListItemBean = (CreditShopInfoItemBean) savedInstanceState.getParcelable("TAG_CREDIT_APPLY_POST_SHOP_BEAN");
            type = savedInstanceState.getInt("TAG_CREDIT_APPLY_TYPE");
        }else {
            shopListItemBean = getIntent().getParcelableExtra("TAG_CREDIT_APPLY_POST_SHOP_BEAN");
            type = getIntent().getIntExtra("TAG_CREDIT_APPLY_TYPE", 0);
        }
        // The presenter is built only after type and shopListItemBean are set, so getType and
        // getCreditShopListBean already return them when the presenter's onCreate runs.
        mPresenter = new CreditApplyAddShopInfoPresenter(this, this);
        mPresenter.onCreate(savedInstanceState);

        // The adapter is created and attached before initSelectShopPhotoEvent, so
        // getShopPhotosAdapter is non-null when that call runs; the grid lays out four photos per
        // row.
        shopPhotosAdapter = SelectePhotosRecyclerviewAdapter.newInstance(8);
        rvShopPhotos.setLayoutManager(new GridLayoutManager(this, 4));
        rvShopPhotos.setAdapter(shopPhotosAdapter);
        mPresenter.initSelectShopPhotoEvent();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter saves its own state first, then the two beans and the mode are stored
        // under the keys that initView reads back.
        mPresenter.onSaveInstanceState(outState);
        outState.putParcelable("TAG_CREDIT_APPLY_POST_BEAN", creditApplyPostBean);
        outState.putParcelable("TAG_CREDIT_APPLY_POST_SHOP_BEAN", shopListItemBean);
        outState.putInt("TAG_CREDIT_APPLY_TYPE", type);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Passes the mode so the presenter gets 0 for create or 1 for edit.
        mPresenter.initData(savedInstanceState, type);
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter(CreditApplyAddShopInfoPresenter presenter) {

    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_credit_add_shop_info;
    }

    @Override
    public void onTitleBack() {
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.toolbar_credit_shop_add, menu);
        // The Save item's action view is cast to a TextView and given its own click listener, so
        // tapping it calls onSave directly rather than going through onMenuItemClick.
        TextView textSave= (TextView) menu.findItem(R.id.action_save).getActionView();
        textSave.setText("Save");
        // dip2px(6) is used as padding on the left, top and bottom, and twice that on the right;
        // at a density of 2 that is 12 px and 24 px.
        int padding = UIUtils.dip2px(6);
        textSave.setPadding(padding, padding, padding*2, padding);
        textSave.setTextColor(getResources().getColor(R.color.colorPrimary));
        textSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSave();
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every menu item click is consumed with no action; saving is wired through the action
        // view in onCreateOptionsMenu.
        item.getItemId();

        return true;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setNavigationContentDescription("Back");
        toolbar.setTitle("I have shop");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        toolbar.setOnMenuItemClickListener(this);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
    }

    @Override
    public void onSave(){
        // Nothing is sent and the screen stays open unless the presenter reports that the shop
        // data was built.
        if (mPresenter.buildShopInfoData()) {
            MessageCreditOperationResultBean wrapperBean = new MessageCreditOperationResultBean();
            // The operation code follows the mode: type 0 sends opt 1 and type 1 sends opt 11; for
            // any other type setOpt is never called.
            if (0 == type) {
                wrapperBean.setOpt(1);
            }else if(1 == type){
                wrapperBean.setOpt(11);
            }
            wrapperBean.setCreditShopListBean(shopListItemBean);
            // The result goes to subscribers on the application-wide Rx bus rather than back
            // through an activity result, and the screen finishes right after.
            FrameApplication.getInstance().getAppRxBus().send(wrapperBean);
            finish();
        }
    }

    @Override
    public void onToSelectPhotoShop(int position, ImageSelectedBean imageSelectedBean){
        List<String> permissionRequestArray = new ArrayList<String>();
        // Both image read access and the camera are requested together, because the picker is set
        // to show a camera entry.
        permissionRequestArray.add(android.Manifest.permission.READ_MEDIA_IMAGES);
        permissionRequestArray.add(android.Manifest.permission.CAMERA);

        // When both are already granted the picker opens at once; otherwise the same picker setup
        // is opened from onGranted after the request.
        if(XXPermissions.isGranted(getApplicationContext(), permissionRequestArray)) {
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
                            // Request code 1001 matches the check in
                            // onHandleSelectedPictureSuccess, which ignores any other code.
                            onHandleSelectedPictureSuccess(result, 1001);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

        }else{
            XXPermissions.with(this)
                    .permission(permissionRequestArray)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            PictureSelector.create(CreditApplyAddShopInfoActivity.this)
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
                            OnPermissionCallback.super.onDenied(permissions, never);
                            if (never) {
                                ToastUtils.show(R.string.permission_grant_reason);
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(CreditApplyAddShopInfoActivity.this, permissions);
                            } else {
                                // A plain denial only shows a toast and does not open the picker.
                                ToastUtils.show(R.string.deny_camera_access);
                            }

                        }

                    });
        }
    }

    @Override
    public void onHandleSelectedPictureSuccess(List<LocalMedia> newFileList, int requestCode){
        // Only results tagged 1001 are passed to updateSelectedImageList on the grid adapter.
        if (1001 == requestCode) {
            shopPhotosAdapter.updateSelectedImageList(newFileList);
        }
    }

    @Override
    public void onHandleSelectedPictureFailed(){
        ToastUtils.show(R.string.select_picture_failed);
    }

    @Override
    public void onStorageNotEnough(ConfigCache.StorageNotEnoughException e){
        ToastUtils.show(e.getMessage());
    }

    @Override
    public void onSelectedPhotoClickedShop(int position, ImageSelectedBean imageSelectedBean, ImageView vSelectedPicture){
    }

    @Override
    public void onToDeletePhotoShop(int position, ImageSelectedBean imageSelectedBean){
        // Only photos that came from the server are recorded in the shop bean's delete list; the
        // flag is then cleared, so a repeat call for the same bean does not record it twice.
        if (imageSelectedBean.isCacheFromServer()) {
            shopListItemBean.getShopFilesDelete().add(imageSelectedBean.getImageFromServer());
            imageSelectedBean.setCacheFromServer(false);
        }
    }

    @Override
    public SelectePhotosRecyclerviewAdapter getShopPhotosAdapter(){
        return shopPhotosAdapter;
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
    public CreditShopInfoItemBean getCreditShopListBean() {
        return shopListItemBean;
    }

    @Override
    public void setCreditShopListBean(CreditShopInfoItemBean creditShopListBean) {
        this.shopListItemBean = creditShopListBean;
    }

    @Override
    public void setCreditApplyPostBean(CreditApplyPostBean creditApplyPostBean) {
        this.creditApplyPostBean = creditApplyPostBean;
    }

    /**
     * These getters give callers of the contract direct access to the bound form views.
     */
    @Override
    public EditText getEtCreditShopName() {
        return etCreditShopName;
    }

    @Override
    public EditText getEtCreditArea() {
        return etCreditArea;
    }

    @Override
    public TextView getTvCreditAddUnit() {
        return tvCreditAddUnit;
    }

    @Override
    public EditText getEtCreditAnnualTurnover() {
        return etCreditAnnualTurnover;
    }

    @Override
    public EditText getEtCreditShopAddress() {
        return etCreditShopAddress;
    }

    @Override
    public RecyclerView getRvShopPhotos() {
        return rvShopPhotos;
    }

    /**
     * The state-page callbacks are empty here, because this form has no loading or error pages to
     * switch.
     */
    @Override
    public void hideAllStatePage() {

    }

    @Override
    public void showLoadingPage() {

    }

    @Override
    public void showNetErrorPage() {

    }

    @Override
    public void showNoDataPage() {

    }

    @Override
    public void showServerErrorPage() {

    }

    @Override
    public void showDataPage() {

    }
}
