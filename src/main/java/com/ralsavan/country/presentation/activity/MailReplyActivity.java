/*
 * Screen for replying to one mail item: it shows the sender name and subject from the bean passed
 * in the start intent, collects reply text and picked photos, and hands sending to
 * MailReplyPresenter. The bean survives recreation through the saved-instance bundle. Photo
 * picking first checks or requests image and camera permissions, then opens a single-image gallery
 * whose result flows into the photo grid adapter. The presenter reads the bean, text and adapter
 * back through the contract getters and reports the outcome through the reply callbacks.
 */
package com.ralsavan.country.presentation.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.MailReplyContract;
import com.ralsavan.country.data.bean.model.ImageSelectedBean;
import com.ralsavan.country.data.bean.model.MailContactBoxListItemBean;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.ConfigCache;
import com.ralsavan.country.framework.util.GlideEngine;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.adapter.SelectePhotosRecyclerviewAdapter;
import com.ralsavan.country.presenter.MailReplyPresenter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class MailReplyActivity extends BaseToolbarCompatActivity<MailReplyPresenter> implements MailReplyContract.View {
    /**
     * Shared by the intent extra and the saved-state bundle, so the bean is found under one key
     * whether the screen is new or recreated.
     */
    public static final String TAG_MAIL_ITEM_DATA_BEAN = "tag_mail_item_data_bean";

    @BindView(R.id.tv_mail_contact_title_to)
    TextView tvMailContactTitleTo;
    @BindView(R.id.tv_mail_contact_to_user)
    TextView tvMailContactToUser;
    @BindView(R.id.tv_mail_contact_title_subject)
    TextView tvMailContactTitleSubject;
    @BindView(R.id.tv_mail_contact_subject)
    TextView tvMailContactSubject;
    @BindView(R.id.et_mail_contact_reply_content)
    EditText etMailContactReplyContent;
    @BindView(R.id.fl_holder_view_container_photo)
    FrameLayout flHolderViewContainerPhoto;
    @BindView(R.id.rv_photos)
    RecyclerView rvPhotos;
    @BindView(R.id.bt_replay_post_submit)
    Button btReplayPostSubmit;
    @BindView(R.id.container)
    LinearLayout container;
    /**
     * Mail being answered; set in initArgument and read by initView and the presenter, so it must
     * be non-null by the time the views are filled.
     */
    private MailContactBoxListItemBean mailItemDataBean;
    private SelectePhotosRecyclerviewAdapter photosAdapter;


    /**
     * Builds the intent shape initArgument expects: the bean must be attached under
     * TAG_MAIL_ITEM_DATA_BEAN, because initView reads its sender and subject without a null check.
     */
    public static Intent newStartIntent(Context context, MailContactBoxListItemBean mailItemDataBean) {
        Intent intent = new Intent(context, MailReplyActivity.class);

        intent.putExtra(TAG_MAIL_ITEM_DATA_BEAN, mailItemDataBean);

        return intent;
    }


    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }


    @Override
    protected void initArgument(Bundle savedInstanceState) {
        // A non-null bundle means the screen is being recreated, so the bean saved by
        // onSaveInstanceState is used instead of the original intent extra.
        if (savedInstanceState != null) {
            // 在屏幕方向改变时(页面重建)读取先前保存的数据
            mailItemDataBean = savedInstanceState.getParcelable(TAG_MAIL_ITEM_DATA_BEAN);

        } else {
            // 读取通过页面传递过来的数据
            Intent intent = getIntent();

            mailItemDataBean = intent.getParcelableExtra(TAG_MAIL_ITEM_DATA_BEAN);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the bean so initArgument can restore it after rotation or process recreation.
        outState.putParcelable(TAG_MAIL_ITEM_DATA_BEAN, mailItemDataBean);
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {

    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        // All default action bar decorations are turned off because the title and back button are
        // drawn by the custom toolbar views inherited from the base class.
        ActionBar actionBar =  getSupportActionBar();
        if(actionBar != null){
            //设置是否显示title,默认true
            actionBar.setDisplayShowTitleEnabled(false);
            //设置是否显示logo,默认false
            actionBar.setDisplayUseLogoEnabled(false);
            //设置是否显示向上的title ,默认false
            actionBar.setDisplayHomeAsUpEnabled(false);
            //设置是否显示home图标
            actionBar.setDisplayShowHomeEnabled(false);
        }

        // 标题栏左侧按钮的行为
        showTitleLeftView();

        // 标题栏中间标题的行为
        showTitleCenterView();
        toolbarTitleCenter.setText("Reply");

        toolbarTitleLeft.setImageResource(R.drawable.navigationbar_icon_back_nor);
        // Tapping the back icon goes through onTitleBack, which logs and closes the screen.
        toolbarTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
    }

    @Override
    public void onTitleBack(){
        LoggerUtils.d("wjx", getLoggerTag() + "--onTitleBack--" + "Reply");
        finish();
    }



    @Override
    protected String getLoggerTag() {
        return MailReplyActivity.class.getSimpleName();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must run before any view field is used; it fills them through
        // MailReplyActivity_ViewBinding and wires the submit button.
        ButterKnife.bind(this);

        tvMailContactToUser.setText(mailItemDataBean.getFromUserName());
        tvMailContactSubject.setText(mailItemDataBean.getSubject());

        // Photos are laid out in a three-column grid, and the activity registers itself so taps on
        // grid items come back to its photo callbacks.
        photosAdapter = SelectePhotosRecyclerviewAdapter.newInstance(6);
        rvPhotos.setLayoutManager(new GridLayoutManager(this, 3));
        rvPhotos.setAdapter(photosAdapter);
        photosAdapter.setOnItemOptionListener(this);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }
    @Override
    public void initPresenter(MailReplyPresenter presenter) {
        // A fresh presenter is built with this activity as both its context and its view, rather
        // than using the argument.
        mPresenter = new MailReplyPresenter(this, this);
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_mail_reply;
    }

    @Override
    public MailContactBoxListItemBean getMailItemDataBean() {
        return mailItemDataBean;
    }

    @Override
    public EditText getEtMailContactReplyContent() {
        return this.etMailContactReplyContent;
    }

    @OnClick(R.id.bt_replay_post_submit)
    @Override
    public void onSubmit() {
        // Wrapped in a Runnable so the presenter decides when and how replyMail runs instead of
        // the click calling it directly.
        mPresenter.postExecuteTask2(new Runnable() {
            @Override
            public void run() {
                mPresenter.replyMail();
            }
        });
    }

    @Override
    public void onHandleSelectedPictureSuccess(List<LocalMedia> newFileList, int idx) {
        // Index 1 marks the photo grid, the only picker target here; results tagged with any other
        // index are dropped. Example: the gallery callback passes its list with 1, so the
        // adapter's selected image list is replaced by it.
        switch (idx) {
            case 1: {
                photosAdapter.updateSelectedImageList(newFileList);
                break;
            }
        }
    }

    @Override
    public void onHandleSelectedPictureFailed() {

    }

    @Override
    public void onToDeletePhoto(int index, ImageSelectedBean selectedImage) {

    }

    @Override
    public void onToSelectPhoto(int index, ImageSelectedBean selectedImage) {
        // Both permissions must be granted for the check below to pass, since the picker reads
        // images and also offers a camera tile.
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
        permissions.add(Manifest.permission.CAMERA);

        // Already granted: open a single-selection image gallery capped at one item, with a camera
        // entry, and feed the result to the grid as index 1. Cancelling leaves the grid unchanged.
        if (XXPermissions.isGranted(this, permissions)) {
            // 打开相册
            PictureSelector.create(MailReplyActivity.this)
                    .openGallery(SelectMimeType.ofImage())
                    .isDirectReturnSingle(false)
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .isDisplayCamera(true)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            onHandleSelectedPictureSuccess(result, 1);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else {
            // Not granted: ask now, and on grant open the same picker as above.
            XXPermissions.with(this)
                    .permission(permissions)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // 打开相册
                            PictureSelector.create(MailReplyActivity.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .isDirectReturnSingle(false)
                                    .setSelectionMode(SelectModeConfig.SINGLE)
                                    .isDisplayCamera(true)
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setMaxSelectNum(1)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            onHandleSelectedPictureSuccess(result, 1);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            OnPermissionCallback.super.onDenied(permissions, never);
                            // never is true when the user chose not to be asked again, so the only
                            // way left is the app's system permission settings; otherwise a short
                            // notice is shown and the user can tap again later.
                            if (never) {
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                ToastUtils.show(R.string.permission_grant_reason);
                                XXPermissions.startPermissionActivity(MailReplyActivity.this, permissions);
                            } else {
                                ToastUtils.show(R.string.deny_camera_access);
                            }
                        }
                    });
        }
    }

    @Override
    public SelectePhotosRecyclerviewAdapter getPhotosAdapter() {
        return this.photosAdapter;
    }

    @Override
    public void onSelectedPhotoClicked(int index, ImageSelectedBean selectedImage, ImageView selectedPhotoImageView) {

    }



    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public void replyMailSuccess(BaseResultBean responseBeanBody) {
        // Success closes the screen, while failure keeps it open with the typed text so the user
        // can submit again.
        ToastUtils.show("Reply success.");
        finish();
    }

    @Override
    public void replyMailFailed(Exception exception) {
        ToastUtils.show("Reply failed.");
    }


    @Override
    public void onStorageNotEnough(ConfigCache.StorageNotEnoughException exception) {
        // The exception's own message is shown as the toast text.
        ToastUtils.show(exception.getMessage());
    }



}
