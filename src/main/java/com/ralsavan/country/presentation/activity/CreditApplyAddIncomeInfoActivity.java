/*
 * Lets the user enter an income source, an explanation and proof-of-income photos for a credit
 * application, either adding a new income entry (mode 0) or editing an existing one (mode 1). The
 * launch intent carries the mode and, for edits, the existing income item. initView reads both,
 * preferring saved state, builds the presenter and photo grid, and initData hands the mode to the
 * presenter. The presenter reaches the inputs, the adapter and the item through this view's
 * getters and setters. On Save, if the presenter's build succeeds, the item is posted on the app
 * Rx bus with an operation code and the screen closes.
 */
package com.ralsavan.country.presentation.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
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
import com.ralsavan.country.contract.CreditApplyAddIncomeInfoContract;
import com.ralsavan.country.data.bean.model.CreditApplyPostBean;
import com.ralsavan.country.data.bean.model.CreditIncomeInfoItemBean;
import com.ralsavan.country.data.bean.model.ImageSelectedBean;
import com.ralsavan.country.data.bean.model.message.MessageCreditOperationResultBean;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.ConfigCache;
import com.ralsavan.country.framework.util.GlideEngine;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.SelectePhotosRecyclerviewAdapter;
import com.ralsavan.country.presenter.CreditApplyAddIncomeInfoPresenter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class CreditApplyAddIncomeInfoActivity extends BaseToolbarCompatActivity<CreditApplyAddIncomeInfoPresenter>
        implements CreditApplyAddIncomeInfoContract.View {

    @BindView(R.id.et_credit_income_source)
    EditText etCreditIncomeSource;

    @BindView(R.id.et_credit_explanation)
    EditText etCreditExplanation;

    @BindView(R.id.rv_income_photos)
    RecyclerView rvIncomePhotos;

    /**
     * Photo grid adapter created in initView; the presenter gets it through
     * getIncomePhotosAdapter.
     */
    private SelectePhotosRecyclerviewAdapter incomePhotosAdapter;
    /**
     * Starts null and is only assigned through setCreditApplyPostBean; no launch intent carries
     * it.
     */
    private CreditApplyPostBean creditApplyPostBean;
    /**
     * In edit mode this comes from the intent extra. In add mode it stays null until
     * setIncomeListItemBean runs. It is saved and restored with the activity, and onSave posts it
     * on the bus.
     */
    private CreditIncomeInfoItemBean incomeListItemBean;
    // 0 = add, 1 = edit
    private int type = 0;

    /**
     * Add-mode launch: only the flag 0 is put in the intent, so the two bean arguments are not
     * passed on.
     */
    public static Intent newStartIntent(Context context,
                                        CreditApplyPostBean mCreditApplyPostBean,
                                        CreditIncomeInfoItemBean incomeListItemBeanTo){
        Intent intent = new Intent(context, CreditApplyAddIncomeInfoActivity.class);
        intent.putExtra("TAG_CREDIT_APPLY_TYPE", 0);
        return intent;
    }

    /**
     * Edit-mode launch: flag 1 plus the existing item, under the same keys that initView and
     * onSaveInstanceState use, so the key strings must stay in step.
     */
    public static Intent newStartIntentEdit(Context context,
                                        CreditApplyPostBean mCreditApplyPostBean,
                                        CreditIncomeInfoItemBean incomeListItemBeanTo){
        Intent intent = new Intent(context, CreditApplyAddIncomeInfoActivity.class);
        intent.putExtra("TAG_CREDIT_APPLY_TYPE", 1);
        intent.putExtra("TAG_CREDIT_APPLY_POST_INCOME_BEAN", incomeListItemBeanTo);
        return intent;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setNavigationContentDescription("Back");
        toolbar.setTitle("Proof of Income");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
    }

    /**
     * Menu item clicks go to onMenuItemClick, and the back arrow goes to onTitleBack, which
     * finishes the screen.
     */
    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        toolbar.setOnMenuItemClickListener(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTitleBack();
            }
        });
    }

    @Override
    protected String getLoggerTag() {
        return CreditApplyAddIncomeInfoActivity.class.getSimpleName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Saved state wins over the intent, so a recreated screen keeps its mode and the item it
        // had, including server photos already queued in its delete list. A missing flag in the
        // intent defaults to 0, which means add.
        if(savedInstanceState!=null){
            this.incomeListItemBean = savedInstanceState.getParcelable("TAG_CREDIT_APPLY_POST_INCOME_BEAN");
            this.type = savedInstanceState.getInt("TAG_CREDIT_APPLY_TYPE");
        }else{
            this.incomeListItemBean = getIntent().getParcelableExtra("TAG_CREDIT_APPLY_POST_INCOME_BEAN");
            this.type = getIntent().getIntExtra("TAG_CREDIT_APPLY_TYPE", 0);
        }


        // The activity is passed as both context and view. The presenter gets the saved state
        // before the photo adapter exists.
        mPresenter = new CreditApplyAddIncomeInfoPresenter(this, this);
        mPresenter.onCreate(savedInstanceState);
        this.incomePhotosAdapter = SelectePhotosRecyclerviewAdapter.newInstance(8);
        // Four photo cells per grid row.
        rvIncomePhotos.setLayoutManager(new GridLayoutManager(this, 4));
        rvIncomePhotos.setAdapter(incomePhotosAdapter);
        mPresenter.initSelectShopPhotoEvent();
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // Passes the mode read in initView, so initView must run first.
        mPresenter.initData(savedInstanceState, type);
    }

    @Override
    public void initPresenter(CreditApplyAddIncomeInfoPresenter presenter) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter's state is saved alongside the item and mode, which initView reads back
        // under the same keys.
        mPresenter.onSaveInstanceState(outState);
        outState.putParcelable("TAG_CREDIT_APPLY_POST_INCOME_BEAN", incomeListItemBean);
        outState.putInt("TAG_CREDIT_APPLY_TYPE", type);
    }

    @Override
    public void onTitleBack() {
        finish();
    }

    /**
     * 创建Toolbar右侧菜单项
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.toolbar_credit_shop_add, menu);
        final MenuItem menuItem = menu.findItem(R.id.action_save);
        // The menu's action_save item must use a TextView as its action view, or this cast throws
        // ClassCastException. With dip2px(6) = p pixels, the right padding is 2p and the other
        // sides are p. Saving is triggered by this view's own click listener.
        TextView v = (TextView) menuItem.getActionView();
        v.setText("Save");
        int padding = UIUtils.dip2px(6);
        v.setPadding(padding, padding, padding * 2, padding);
        v.setTextColor(getResources().getColor(R.color.colorPrimary));
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSave();
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onSave() {
        // If buildShopInfoData returns false, nothing is sent and the screen stays open. Otherwise
        // the receiver learns the kind of change from the opt code: 4 after an add, 14 after an
        // edit. For any other type value, setOpt is never called.
        if (mPresenter.buildShopInfoData()) {
            MessageCreditOperationResultBean messageCreditOperationResultBean = new MessageCreditOperationResultBean();
            if(this.type ==0) {
                messageCreditOperationResultBean.setOpt(4);
            }else if(this.type ==1) {
                messageCreditOperationResultBean.setOpt(14);
            }
            messageCreditOperationResultBean.setCreditIncomeListItemBean(this.incomeListItemBean);
            // The same item object is posted, so the receiver sees every change made to it here,
            // including entries in revenueFilesDelete.
            FrameApplication.getInstance().getAppRxBus().send(messageCreditOperationResultBean);
            finish();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every toolbar menu click is reported as handled, but no action is taken.
        item.getItemId();
        return true;
    }

    @Override
    public void onSelectedPhotoClickedShop(int position, ImageSelectedBean imageSelectedBean, ImageView ivItemImg) {

    }

    @Override
    public void onToSelectPhotoShop(int position, ImageSelectedBean imageSelectedBean) {
        // Both permissions are checked as one list. The picker opens right away only when
        // isGranted reports the whole list granted. Otherwise they are requested first.
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
        permissionList.add(Manifest.permission.CAMERA);

        //检查权限 - 图片与相机
        boolean hasStoragePermission = XXPermissions.isGranted(getApplicationContext(), permissionList);
        if(hasStoragePermission){
            // The picker allows a single image, with a camera entry. The result is tagged 1001 so
            // that onHandleSelectedPictureSuccess sends it to the income photo adapter. A
            // cancelled pick leaves the grid as it was.
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .isDirectReturnSingle(false)
                    .setSelectionMode(SelectModeConfig.SINGLE) //多选还是单选
                    .isDisplayCamera(true) //是否显示相机入口
                    .setImageEngine(GlideEngine.createGlideEngine()) //图片加载框架
                    .setMaxSelectNum(1)  //选择上限
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            onHandleSelectedPictureSuccess(result, 1001);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }else{
            XXPermissions.with(this).permission(permissionList).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> granted, boolean success) {

                    // After a grant, the picker opens with the same settings and the same 1001 tag
                    // as the direct path above.
                    PictureSelector.create(CreditApplyAddIncomeInfoActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .isDirectReturnSingle(false)
                            .setSelectionMode(SelectModeConfig.SINGLE) //多选还是单选
                            .isDisplayCamera(true) //是否显示相机入口
                            .setImageEngine(GlideEngine.createGlideEngine()) //图片加载框架
                            .setMaxSelectNum(1)  //选择上限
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
                public void onDenied(List<String> denied, boolean never) {
                    // On denial, the library's default handling runs and no picker opens.
                    OnPermissionCallback.super.onDenied(denied, never);
                }
            });
        }
    }

    @Override
    public void onHandleSelectedPictureSuccess(List<LocalMedia> newFileList, int sourceType) {
        // Only results tagged 1001 reach the adapter; any other source code is ignored.
        if(sourceType==1001){
            incomePhotosAdapter.updateSelectedImageList(newFileList);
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
    public void onToDeletePhotoShop(int currentIndex, ImageSelectedBean itemBean) {
        // A photo that came from the server is recorded in the item's delete list. Its flag is
        // then cleared so that deleting it again adds no duplicate. Photos picked locally record
        // nothing here. This path needs incomeListItemBean to be non-null.
        if(itemBean.isCacheFromServer()){
            this.incomeListItemBean.getRevenueFilesDelete().add(itemBean.getImageFromServer());
            itemBean.setCacheFromServer(false);
        }
    }

    @Override
    public int getType() {
        // Read by the presenter to tell add (0) from edit (1).
        return type;
    }

    @Override
    public CreditIncomeInfoItemBean getIncomeListItemBean() {
        return this.incomeListItemBean;
    }

    @Override
    public EditText getEtCreditIncomeSource() {
        return etCreditIncomeSource;
    }

    @Override
    public EditText getEtCreditExplanation() {
        return etCreditExplanation;
    }

    @Override
    public RecyclerView getRvIncomePhotos() {
        return rvIncomePhotos;
    }

    @Override
    public SelectePhotosRecyclerviewAdapter getIncomePhotosAdapter() {
        return incomePhotosAdapter;
    }

    @Override
    public CreditApplyPostBean getCreditApplyPostBean() {
        // Null unless the presenter or another caller has set it.
        return creditApplyPostBean;
    }
    @Override
    public void setCreditApplyPostBean(CreditApplyPostBean creditApplyPostBean) {
        this.creditApplyPostBean = creditApplyPostBean;
    }
    @Override
    public void setIncomeListItemBean(CreditIncomeInfoItemBean incomeListItemBean) {
        this.incomeListItemBean = incomeListItemBean;
    }
    @Override
    public void showDataPage() {

    }

    @Override
    public void showNoDataPage() {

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
    public void hideAllStatePage() {

    }

    @Override
    public int getMainContentLayoutId() {
        // This layout must contain the three ids bound to etCreditIncomeSource,
        // etCreditExplanation and rvIncomePhotos.
        return R.layout.activity_credit_add_income_info;
    }
}
