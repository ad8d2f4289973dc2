/*
 * Lets the user enter one house property for a credit application, either adding a new one (type
 * 0) or editing one passed in the start intent (type 1). initView reads the mode and the property
 * from saved state or the intent, builds the presenter and the photo grid, and initData hands the
 * mode to the presenter. The presenter reaches the form views, adapter and beans through the
 * getters and setters. Picked photos go through a permission check and PictureSelector into the
 * adapter, and deleting a server photo records it on the property bean. Save asks the presenter to
 * build the data and, only when that returns true, posts a result message on the app Rx bus and
 * closes.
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
import com.ralsavan.country.contract.CreditApplyAddPropertyInfoContract;
import com.ralsavan.country.data.bean.model.CreditApplyPostBean;
import com.ralsavan.country.data.bean.model.CreditHouseInfoItemBean;
import com.ralsavan.country.data.bean.model.ImageSelectedBean;
import com.ralsavan.country.data.bean.model.message.MessageCreditOperationResultBean;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.ConfigCache;
import com.ralsavan.country.framework.util.GlideEngine;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.SelectePhotosRecyclerviewAdapter;
import com.ralsavan.country.presenter.CreditApplyAddPropertyInfoPresenter;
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

public class CreditApplyAddPropertyInfoActivity extends BaseToolbarCompatActivity<CreditApplyAddPropertyInfoPresenter> implements CreditApplyAddPropertyInfoContract.View {

    @BindView(R.id.et_credit_property_name)
    EditText etCreditPropertyName;
    @BindView(R.id.et_property_area)
    EditText etPropertyArea;
    @BindView(R.id.tv_credit_add_unit)
    TextView tvCreditAddUnit;
    @BindView(R.id.et_credit_property_value)
    EditText etCreditPropertyValue;
    @BindView(R.id.et_credit_property_address)
    EditText etCreditPropertyAddress;
    @BindView(R.id.rv_property_photos)
    RecyclerView rvPropertyPhotos;

    /**
     * Adapter for the property photo grid; it is created in initView, and the presenter can
     * replace it through setShopPhotosAdapter.
     */
    private SelectePhotosRecyclerviewAdapter shopPhotosAdapter;
    /**
     * Only assigned through setCreditApplyPostBean, so it stays null until the presenter sets it.
     */
    private CreditApplyPostBean creditApplyPostBean;
    /**
     * Saved and restored across recreation under the same key the edit intent uses, and sent back
     * in the result message from onSave.
     */
    private CreditHouseInfoItemBean creditHouseList;// may be null when adding a new property
    /**
     * 0 means add (newStartIntent) and 1 means edit (newStartIntentEdit); onSave turns it into the
     * result opt value.
     */
    private int type = 0;

    /**
     * Only the mode 0 extra is set, so initView reads a null property from this intent.
     */
    public static Intent newStartIntent(Context context, CreditApplyPostBean creditApplyPostBean, CreditHouseInfoItemBean creditHouseList) {
        Intent intent = new Intent(context, CreditApplyAddPropertyInfoActivity.class);
        intent.putExtra("TAG_CREDIT_APPLY_TYPE", 0);
        return intent;
    }

    /**
     * Carries the property to edit under the key that initView reads and onSaveInstanceState
     * writes.
     */
    public static Intent newStartIntentEdit(Context context, CreditApplyPostBean creditApplyPostBean, CreditHouseInfoItemBean creditHouseList) {
        Intent intent = new Intent(context, CreditApplyAddPropertyInfoActivity.class);
        intent.putExtra("TAG_CREDIT_APPLY_TYPE", 1);
        intent.putExtra("TAG_CREDIT_APPLY_POST_PROPERTY_BEAN", creditHouseList);
        return intent;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {

        toolbar.setNavigationContentDescription("Back");
        toolbar.setTitle("I have house property");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);

    }
    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        toolbar.setOnMenuItemClickListener(this);
        // A navigation click goes through onTitleBack, which just finishes the screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
    }

    @Override
    public void onTitleBack() {
        finish();
    }

    /**
     * The state-page callbacks are empty, so the screen shows no loading, empty or error pages of
     * its own.
     */
    @Override
    public void hideAllStatePage() {

    }
    @Override
    public void showNoDataPage() {

    }

    @Override
    public void showLoadingPage() {

    }

    @Override
    public void showNetErrorPage() {

    }

    @Override
    public void showServerErrorPage() {

    }

    @Override
    public void showDataPage() {

    }
    @Override
    protected String getLoggerTag() {
        return CreditApplyAddPropertyInfoActivity.class.getSimpleName();
    }

    /**
     * These getters are how the presenter reads and fills the form views, the adapter, the mode
     * and the beans.
     */
    @Override
    public RecyclerView getRvPropertyPhotos() {
        return rvPropertyPhotos;
    }

    @Override
    public EditText getEtCreditPropertyName() {
        return etCreditPropertyName;
    }

    @Override
    public EditText getEtPropertyArea() {
        return etPropertyArea;
    }

    @Override
    public TextView getTvCreditAddUnit() {
        return tvCreditAddUnit;
    }

    @Override
    public EditText getEtCreditPropertyValue() {
        return etCreditPropertyValue;
    }

    @Override
    public EditText getEtCreditPropertyAddress() {
        return etCreditPropertyAddress;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public SelectePhotosRecyclerviewAdapter getShopPhotosAdapter() {
        return shopPhotosAdapter;
    }

    @Override
    public CreditApplyPostBean getCreditApplyPostBean() {
        return creditApplyPostBean;
    }

    @Override
    public CreditHouseInfoItemBean getCreditHouseList() {
        return creditHouseList;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Saved state takes precedence over the intent, so a recreated screen keeps the mode and
        // the property as they were when saved, including deletions already recorded on the
        // property. For example, an edit screen restored after rotation gets type 1 back from the
        // bundle.
        if(savedInstanceState!=null){
            creditHouseList = savedInstanceState.getParcelable("TAG_CREDIT_APPLY_POST_PROPERTY_BEAN");
            type = savedInstanceState.getInt("TAG_CREDIT_APPLY_TYPE");
        }else{
            creditHouseList = getIntent().getParcelableExtra("TAG_CREDIT_APPLY_POST_PROPERTY_BEAN");
            type = getIntent().getIntExtra("TAG_CREDIT_APPLY_TYPE", 0);
        }
        mPresenter = new CreditApplyAddPropertyInfoPresenter(this, this);
        mPresenter.onCreate(savedInstanceState);
        shopPhotosAdapter = SelectePhotosRecyclerviewAdapter.newInstance(8);
        // Four-column grid for the property photos.
        rvPropertyPhotos.setLayoutManager(new GridLayoutManager(this, 4));
        rvPropertyPhotos.setAdapter(shopPhotosAdapter);
        // Called last, after the adapter is attached to the grid.
        mPresenter.initSelectPropertyPhotoEvent();

    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Passes the current mode to the presenter along with the saved state.
        mPresenter.initData(savedInstanceState,type);
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_credit_add_property_info;
    }

    @Override
    public void initPresenter(CreditApplyAddPropertyInfoPresenter presenter) {

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Save uses a custom action view, so its clicks are handled by this TextView listener and
        // not by onMenuItemClick, which returns false.
        getMenuInflater().inflate(R.menu.toolbar_credit_shop_add, menu);
        TextView textView = (TextView) menu.findItem(R.id.action_save).getActionView();
        textView.setText("Save");
        // Padding is 6dp on the left, top and bottom and 12dp on the right.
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
    public void onSave() {
        // Nothing is sent and the screen stays open while buildShopInfoData returns false.
        if (mPresenter.buildShopInfoData()) {
            MessageCreditOperationResultBean creditOperationResultBean = new MessageCreditOperationResultBean();
            // Add mode sends opt 2 and edit mode sends opt 12; any other type leaves opt unset.
            if (type == 0) {
                creditOperationResultBean.setOpt(2);
            } else if (type == 1) {
                creditOperationResultBean.setOpt(12);
            }
            // In edit mode this is the property being edited; in add mode it is whatever the
            // presenter set through setCreditHouseList.
            creditOperationResultBean.setCreditHouseListItemBean(creditHouseList);
            FrameApplication.getInstance().getAppRxBus().send(creditOperationResultBean);
            finish();

        }

    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    /**
     * Opens a single-image picker with a camera tile, asking for the image-read and camera
     * permissions first when they are not both granted.
     */
    @Override
    public void onToSelectPhotoShop(int lastSelectPhotoActionPosition, ImageSelectedBean lastItem) {
        List<String> permissionGroup = new ArrayList<>();
        permissionGroup.add(Permission.READ_MEDIA_IMAGES);
        permissionGroup.add(Permission.CAMERA);
        // isGranted checks the whole group, so the picker opens directly only if both permissions
        // are already held.
        if (XXPermissions.isGranted(this,permissionGroup)) {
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
                            // Request code 1001 marks the result as a property photo, so
                            // onHandleSelectedPictureSuccess passes it on to the adapter.
                            onHandleSelectedPictureSuccess(result, 1001);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else {
            // When the request succeeds, the callback opens the same picker setup as the direct
            // path.
            XXPermissions.with(this).permission(permissionGroup).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    PictureSelector.create(CreditApplyAddPropertyInfoActivity.this)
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
                    // If the user has denied permanently, a toast explains the reason and the
                    // app's permission settings page opens; otherwise only a camera-denied toast
                    // is shown.
                    if (never) {
                        ToastUtils.show(R.string.permission_grant_reason);
                        XXPermissions.startPermissionActivity(CreditApplyAddPropertyInfoActivity.this, permissions);
                    } else {
                        ToastUtils.show(R.string.deny_camera_access);
                    }
                }
            });
        }
    }

    @Override
    public void onSelectedPhotoClickedShop(int lastSelectPhotoActionPosition, ImageSelectedBean lastItem, ImageView view) {

    }

    @Override
    public void onHandleSelectedPictureSuccess(List<LocalMedia> newFileList, int requestCode) {
        // Results with any other request code are ignored.
        if (requestCode == 1001) {
            shopPhotosAdapter.updateSelectedImageList(newFileList);
        }
    }

    @Override
    public void onHandleSelectedPictureFailed() {
        ToastUtils.show(R.string.select_picture_failed);
    }

    @Override
    public void onStorageNotEnough(ConfigCache.StorageNotEnoughException e) {
        ToastUtils.show(e.getMessage());
    }

    @Override
    public void onToDeletePhotoShop(int lastSelectPhotoActionPosition, ImageSelectedBean lastItem) {
        // Only photos that came from the server are recorded, and only once: clearing the flag
        // means a second delete of the same item adds nothing more to the delete list.
        if (lastItem.isCacheFromServer()) {
            creditHouseList.getHousesFilesDelete().add(lastItem.getImageFromServer());
            lastItem.setCacheFromServer(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound here and bound again in initView.
        ButterKnife.bind(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys match the ones initView reads when the saved state is not null.
        outState.putInt("TAG_CREDIT_APPLY_TYPE", type);
        outState.putParcelable("TAG_CREDIT_APPLY_POST_PROPERTY_BEAN", creditHouseList);
    }

    /**
     * The presenter uses these setters to replace the adapter and the beans.
     */
    @Override
    public void setShopPhotosAdapter(SelectePhotosRecyclerviewAdapter shopPhotosAdapter) {
        this.shopPhotosAdapter = shopPhotosAdapter;
    }

    @Override
    public void setCreditHouseList(CreditHouseInfoItemBean creditHouseList) {
        this.creditHouseList = creditHouseList;
    }

    @Override
    public void setCreditApplyPostBean(CreditApplyPostBean creditApplyPostBean) {
        this.creditApplyPostBean = creditApplyPostBean;
    }
}
