/*
 * Screen for adding or editing one "other asset" entry of a credit application, made of a name, a
 * value, a description and a grid of photos. The mode (add or edit) and the entry being edited
 * come from intent extras or saved state. Views and beans are handed to a
 * CreditApplyAddOtherInfoPresenter through the contract getters, so the presenter reads and fills
 * the form. Saving asks the presenter to build the entry, broadcasts the result on the application
 * RxBus and closes. Photo picking runs through a permission check and the PictureSelector gallery,
 * then back into the grid adapter.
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.CreditApplyAddOtherInfoContract;
import com.ralsavan.country.data.bean.model.CreditApplyPostBean;
import com.ralsavan.country.data.bean.model.CreditOtherInfoItemBean;
import com.ralsavan.country.data.bean.model.ImageSelectedBean;
import com.ralsavan.country.data.bean.model.message.MessageCreditOperationResultBean;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.ConfigCache;
import com.ralsavan.country.framework.util.GlideEngine;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.SelectePhotosRecyclerviewAdapter;
import com.ralsavan.country.presenter.CreditApplyAddOtherInfoPresenter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The getters near the end are how the presenter reaches these views and beans, so rebinding or
 * renaming a view here changes what the presenter reads.
 */
public class CreditApplyAddOtherInfoActivity extends BaseToolbarCompatActivity<CreditApplyAddOtherInfoPresenter> implements CreditApplyAddOtherInfoContract.View {


    /**
     * Bound from ids in activity_credit_add_other_info. Each id must exist there with a matching
     * type, or the binding class throws at runtime.
     */
    @BindView(R.id.et_credit_asset_name)
    EditText etCreditAssetName;
    @BindView(R.id.tv_credit_add_unit)
    TextView tvCreditAddUnit;
    @BindView(R.id.et_credit_value)
    EditText etCreditValue;
    @BindView(R.id.rv_other_photos)
    RecyclerView rvOtherPhotos;
    @BindView(R.id.et_credit_desc)
    EditText etCreditDesc;

    // 0 = add, 1 = edit
    private int type = 0;

    /**
     * Created in initView, so it is null until then. Any presenter call that reads it must come
     * after that.
     */
    private SelectePhotosRecyclerviewAdapter otherPhotosAdapter;

    /**
     * Entry under edit. It comes from the intent or saved state and may be replaced by the
     * presenter through setOtherListItemBean. It is the object sent out on save, and
     * onToDeletePhotoShop writes into its delete list.
     */
    private CreditOtherInfoItemBean otherListItemBean;

    /**
     * Held only for the presenter through the get/set pair, and written to saved state under its
     * own key.
     */
    private CreditApplyPostBean creditApplyPostBean;




    /**
     * Add-mode intent: only the mode flag 0 is put in the extras, so initView reads a null entry
     * from the intent.
     */
    public static Intent newStartIntent(Context context, CreditApplyPostBean bean, CreditOtherInfoItemBean otherListItemBean) {
        Intent intent = new Intent(context, CreditApplyAddOtherInfoActivity.class);
        intent.putExtra("TAG_CREDIT_APPLY_TYPE", 0);
        return intent;
    }

    /**
     * Edit-mode intent: mode flag 1 plus the entry as a Parcelable, under the same keys that
     * initView and onSaveInstanceState use.
     */
    public static Intent newStartIntentEdit(Context context, CreditApplyPostBean bean, CreditOtherInfoItemBean otherListItemBean) {
        Intent intent = new Intent(context, CreditApplyAddOtherInfoActivity.class);
        intent.putExtra("TAG_CREDIT_APPLY_TYPE", 1);
        intent.putExtra("TAG_CREDIT_APPLY_POST_OTHER_BEAN", otherListItemBean);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setNavigationContentDescription("Back");
        toolbar.setTitle("I have other assets");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
    }


    /**
     * Sends menu item clicks to onMenuItemClick and the navigation arrow to onTitleBack, which
     * finishes without sending any result.
     */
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
    public int getMainContentLayoutId() {
        return R.layout.activity_credit_add_other_info;
    }

    @Override
    protected String getLoggerTag() {
        return CreditApplyAddOtherInfoActivity.class.getSimpleName();
    }

    /**
     * Saved state is preferred over the intent, so a recreated activity keeps the entry it was
     * working on. The presenter is created next, then the four-column photo grid, before the
     * presenter is asked to hook the photo events.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        if (savedInstanceState != null) {
            otherListItemBean = savedInstanceState.getParcelable("TAG_CREDIT_APPLY_POST_OTHER_BEAN");
            type = savedInstanceState.getInt("TAG_CREDIT_APPLY_TYPE");
        } else {
            otherListItemBean = getIntent().getParcelableExtra("TAG_CREDIT_APPLY_POST_OTHER_BEAN");
            // A missing mode extra falls back to 0, add mode.
            type = getIntent().getIntExtra("TAG_CREDIT_APPLY_TYPE", 0);
        }
        mPresenter = new CreditApplyAddOtherInfoPresenter(this, this);
        mPresenter.onCreate(savedInstanceState);

        otherPhotosAdapter = SelectePhotosRecyclerviewAdapter.newInstance(8);
        rvOtherPhotos.setLayoutManager(new GridLayoutManager(this, 4));
        rvOtherPhotos.setAdapter(otherPhotosAdapter);

        mPresenter.initSelectShopPhotoEvent();



    }

    /**
     * Stores the mode and entry under the keys initView reads back, after the presenter has saved
     * its own state.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mPresenter.onSaveInstanceState(outState);
        outState.putParcelable("TAG_CREDIT_APPLY_POST_BEAN", creditApplyPostBean);
        outState.putParcelable("TAG_CREDIT_APPLY_POST_OTHER_BEAN", otherListItemBean);
        outState.putInt("TAG_CREDIT_APPLY_TYPE", type);
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Relies on mPresenter having been created in initView, and passes it the mode.
        mPresenter.initData(savedInstanceState, type);
    }

    @Override
    public void onTitleBack() {
        finish();
    }

    /**
     * Save is a custom action view, so its own click listener calls onSave directly, not the
     * toolbar's item listener.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.toolbar_credit_shop_add, menu);
        Menu customMenu = menu;
        // 获取 ActionView
        TextView menuSave = (TextView) customMenu.findItem(R.id.action_save).getActionView();
        menuSave.setText("Save");
        //设置按钮边距
        int dp03 = UIUtils.dip2px(6);
        // 6dp converted to pixels on top, left and bottom, and twice that (12dp) on the right.
        menuSave.setPadding(dp03, dp03, dp03 * 2, dp03);
        menuSave.setTextColor(getResources().getColor(R.color.colorPrimary));
        menuSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSave();
            }
        });
        return super.onCreateOptionsMenu(menu);

    }

    /**
     * Publishes only when the presenter reports the form built: opt 5 for add mode or 15 for edit
     * mode, carrying the entry, then closes. On false the screen stays open and nothing is sent.
     */
    @Override
    public void onSave() {
        if (mPresenter.buildShopInfoData()) {
            MessageCreditOperationResultBean resultBean = new MessageCreditOperationResultBean();
            if (type == 0) {
                resultBean.setOpt(5);
            } else if (type == 1) {
                resultBean.setOpt(15);
            }
            resultBean.setCreditOtherListItemBean(otherListItemBean);
            FrameApplication.getInstance().getAppRxBus().send(resultBean);
            finish();
        }
    }

    /**
     * Returns true for every item, so each menu click counts as handled here.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_save:

                break;
        }
        return true;
    }

    /**
     * When both image-read and camera permissions are already granted the gallery opens at once.
     * Otherwise they are requested and the gallery opens from onGranted.
     */
    @Override
    public void onToSelectPhotoShop(int clickedPosition, ImageSelectedBean imageSelectedBean) {
        List<String> permissions = new ArrayList<>();
        permissions.add("android.permission.READ_MEDIA_IMAGES");
        permissions.add("android.permission.CAMERA");
        if (XXPermissions.isGranted(this, permissions)) {
            openPhotoSelector();
        } else {
            XXPermissions.with(this).permission(permissions).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> grantedPermissions, boolean all) {
                    openPhotoSelector();
                }

                @Override
                public void onDenied(List<String> deniedPermissions, boolean never) {
                    OnPermissionCallback.super.onDenied(deniedPermissions, never);
                    if (never) {
                        // permanently denied: send the user to the system settings
                        ToastUtils.show(R.string.permission_grant_reason);
                        XXPermissions.startPermissionActivity(CreditApplyAddOtherInfoActivity.this, deniedPermissions);
                    } else {
                        // On an ordinary denial only a toast is shown, and the next tap asks
                        // again.
                        ToastUtils.show(R.string.deny_camera_access);
                    }
                }
            });
        }
    }

    /**
     * Image gallery with a camera entry and at most one pick. Results go to
     * onHandleSelectedPictureSuccess with code 1001, and cancelling does nothing.
     */
    private void openPhotoSelector() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isDirectReturnSingle(false)
                .setSelectionMode(1)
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


    /**
     * Only code 1001, the one openPhotoSelector passes, updates the adapter; other codes are
     * ignored.
     */
    @Override
    public void onHandleSelectedPictureSuccess(List<LocalMedia> newFileList, int requestCode) {
        if (requestCode == 1001) {
            otherPhotosAdapter.updateSelectedImageList(newFileList);
        }
    }

    @Override
    public void onHandleSelectedPictureFailed() {
        ToastUtils.show(R.string.select_picture_failed);
    }

    @Override
    public void onStorageNotEnough(ConfigCache.StorageNotEnoughException exception) {
        ToastUtils.show(exception.getMessage());
    }


    /**
     * A photo that came from the server is added to the entry's delete list and its server flag is
     * cleared, so deleting the same item again does not add it twice. Local-only photos are not
     * recorded.
     */
    @Override
    public void onToDeletePhotoShop(int clickedPosition, ImageSelectedBean imageSelectedBean) {
        if (imageSelectedBean.isCacheFromServer()) {
            otherListItemBean.getAssetsFilesDelete().add(imageSelectedBean.getImageFromServer());
            imageSelectedBean.setCacheFromServer(false);
        }
    }

    @Override
    public void onSelectedPhotoClickedShop(int clickedPosition, ImageSelectedBean imageSelectedBean, ImageView imageSelected) {

    }

    @Override
    public void initPresenter(CreditApplyAddOtherInfoPresenter presenter) {

    }

    @Override
    public void showNoDataPage() {

    }

    @Override
    public void showNetErrorPage() {

    }

    @Override
    public void showServerErrorPage() {

    }

    @Override
    public void showLoadingPage() {

    }

    @Override
    public void hideAllStatePage() {

    }

    @Override
    public void showDataPage() {

    }

    /**
     * Everything below returns or sets the live fields themselves, which is how the presenter
     * shares state with this screen.
     */
    @Override
    public int getType() {
        return type;
    }

    @Override
    public CreditApplyPostBean getCreditApplyPostBean() {
        return creditApplyPostBean;
    }

    @Override
    public void setCreditApplyPostBean(CreditApplyPostBean bean) {
        creditApplyPostBean = bean;
    }

    @Override
    public EditText getEtCreditAssetName() {
        return etCreditAssetName;
    }

    @Override
    public TextView getTvCreditAddUnit() {
        return tvCreditAddUnit;
    }

    @Override
    public EditText getEtCreditValue() {
        return etCreditValue;
    }

    @Override
    public RecyclerView getRvOtherPhotos() {
        return rvOtherPhotos;
    }

    @Override
    public SelectePhotosRecyclerviewAdapter getOtherPhotosAdapter() {
        return otherPhotosAdapter;
    }

    @Override
    public CreditOtherInfoItemBean getOtherListItemBean() {
        return otherListItemBean;
    }

    @Override
    public void setOtherListItemBean(CreditOtherInfoItemBean otherListItemBean) {
        this.otherListItemBean = otherListItemBean;
    }

    @Override
    public EditText getEtCreditDesc() {
        return etCreditDesc;
    }
}
