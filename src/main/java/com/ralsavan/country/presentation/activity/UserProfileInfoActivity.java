/*
 * Shows the signed-in user's profile, fills each row from the UserInfoBean the presenter returns,
 * and lets the user change it. Text fields are changed in separate edit screens, each launched
 * with its own request code, and onActivityResult copies their results back into the matching
 * rows. The avatar and birthday are changed here instead: the activity posts them through
 * UserEditDataSourceImpl, then logs in again with the stored user name and password before
 * updating the view. After a successful avatar upload, the returned HeaderBean becomes the source
 * of the QR-code URL and the QR popup is rebuilt. The click, date and upload handlers all read the
 * userInfo field set in initData, and logout goes through the presenter, which answers through the
 * contract callbacks near the end.
 */
package com.ralsavan.country.presentation.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.UserProfileInfoContract;
import com.ralsavan.country.data.bean.model.BaseResultBean;
import com.ralsavan.country.data.bean.model.HeaderBean;
import com.ralsavan.country.data.bean.model.ParseSingleUserInfoBean;
import com.ralsavan.country.data.bean.model.UserInfoBean;
import com.ralsavan.country.data.bean.model.message.MessageLogin;
import com.ralsavan.country.data.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.LoginRegisterDataSourceImpl;
import com.ralsavan.country.data.datasource.remote.remote.impl.UserEditDataSourceImpl;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.executor.ThreadManager;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.ConfigCache;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.GlideEngine;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.parser.InputStreamParser;
import com.ralsavan.country.parser.base.SingleResultParser;
import com.ralsavan.country.presentation.view.CustomPopDialog2;
import com.ralsavan.country.presenter.UserProfileInfoPresenter;
import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.garterex.oa.OaApplication;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.wevey.selector.dialog.DialogOnItemClickListener;
import com.wevey.selector.dialog.NormalSelectionDialog;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view side of UserProfileInfoContract. The generic parameter types the inherited
 * mPresenter as UserProfileInfoPresenter, which initPresenter assigns and the handlers below call
 * for the loading dialog, user info and logout.
 */
public class UserProfileInfoActivity extends BaseToolbarCompatActivity<UserProfileInfoPresenter>
        implements UserProfileInfoContract.View {

    /**
     * Bundle key under which isFirstLoad is written in onSaveInstanceState and read back in
     * initView.
     */
    private static final String TAG_FIRST_LOAD = "isFirstLoad";

    /**
     * Builds the explicit intent callers use to open this screen. It carries no extras, because
     * the profile is read from the presenter in initData, not from the intent.
     */
    public static Intent newStartIntent(Context context) {
        return new Intent(context, UserProfileInfoActivity.class);
    }

    /**
     * Returns false for every item, so menu clicks are not handled by this screen.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    /**
     * The title is drawn in black with the back-arrow icon. The arrow's click is wired separately
     * in initToolbarEvent.
     */
    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle(getString(R.string.myprofile_tx));
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        // The navigation arrow goes through onTitleBack, which only finishes the activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
    }

    /**
     * Left empty. This screen builds its dialogs in initView and fills its rows in initData.
     */
    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected String getLoggerTag() {
        return UserProfileInfoActivity.class.getSimpleName();
    }

    /**
     * Views bound by ButterKnife.bind in initView. They stay null until that call, so any code
     * that touches them must run after initView.
     */
    @BindView(R.id.rt_firstandlast)
    public RelativeLayout rtFirstAndLast;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.rt_username)
    public RelativeLayout rtUsername;

    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_username)
    public TextView tvUsername;
    @BindView(R.id.tv_firstname)
    public TextView tvFirstName;
    @BindView(R.id.tv_lastname)
    public TextView tvLastName;
    @BindView(R.id.tv_invitation_code)
    TextView tvInvitationCode;

    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.rt_gender)
    RelativeLayout rtGender;

    @BindView(R.id.tv_nickname)
    TextView tvNickName;
    @BindView(R.id.rt_nickname)
    RelativeLayout rtNickName;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_fax)
    TextView tvFax;
    @BindView(R.id.tv_tel)
    TextView tvTel;

    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_address1)
    TextView tvAddress1;
    @BindView(R.id.tv_address2)
    TextView tvAddress2;
    @BindView(R.id.tv_zip)
    TextView tvZip;
    @BindView(R.id.tv_together)
    TextView tvTogether;

    /**
     * Logout button. Its enabled state is set by the logout branch of onClick and by the presenter
     * through enableLogout and disableLogout.
     */
    @BindView(R.id.bt_more_logout)
    Button btMoreLogout;

    /**
     * Defaults to true on a fresh start. It is restored from saved state in initView and written
     * back in onSaveInstanceState.
     */
    private boolean isFirstLoad = true;
    private String capturePath;

    /**
     * Profile loaded from the presenter in initData. The click handlers, the date listener and the
     * upload callbacks read its id, user name and password. Only the invitation-code result writes
     * back into it; other edits update the rows alone.
     */
    private UserInfoBean userInfo;
    /**
     * After each successful avatar or birthday post, this logs in again with the stored
     * credentials. The new value is shown only once that login returns data.
     */
    private LoginRegisterDataSourceImpl loginRegisterDataSource;
    /**
     * Posts the birthday field edit and the avatar upload for the user id held in userInfo.
     */
    private UserEditDataSourceImpl userEditDataSourceImpl;
    /**
     * Response of the last successful avatar upload. Once set, initQrDialog takes the QR-code URL
     * from it instead of from userInfo.
     */
    private HeaderBean qrBean;
    /**
     * QR-code popup, replaced by every run of initQrDialog. It stays null until the first build
     * finishes on the UI side, which is why the rt_qrcode click checks it.
     */
    CustomPopDialog2 dialog;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding must come first, because initDialog and the later handlers use the bound views.
        ButterKnife.bind(this);
        // The avatar chooser is built once here and reused each time the photo row is tapped.
        initDialog();
        // A restored state overrides the default. A bundle without the key also yields true.
        if (savedInstanceState != null) {
            isFirstLoad = savedInstanceState.getBoolean(TAG_FIRST_LOAD, true);
        }

        this.userEditDataSourceImpl = new UserEditDataSourceImpl();
        loginRegisterDataSource = new LoginRegisterDataSourceImpl();

        // The picker opens on today's date, read once when the view is created, not on the stored
        // birthday.
        Calendar calendar = Calendar.getInstance();
        int year1 = calendar.get(Calendar.YEAR);
        int month1 = calendar.get(Calendar.MONTH);
        int day1 = calendar.get(Calendar.DAY_OF_MONTH);

        // The listener is a field initializer, so it is already assigned when the dialog is built
        // here.
        datePickerDialog = new DatePickerDialog(this, dateSetListener, year1, month1, day1);
    }

    /**
     * Builds the QR popup from a URL, preferring qrBean over userInfo. It runs at the end of
     * initData and after each successful avatar upload. Both paths decode the bitmap on the
     * download pool and post the dialog build back through UIUtils.postTask, so the dialog field
     * is updated a moment later than this call returns.
     */
    private void initQrDialog() {
        Log.d("print", "--->返回的时候执行了吗？");
        String filePath;
        // qrBean is null until an avatar upload succeeds, so the first call reads userInfo, which
        // must already be loaded.
        if (qrBean != null) {
            filePath = qrBean.getQrCodeUrl();
        } else {
            filePath = userInfo.getQrCodeUrl();
        }
        // A null or empty URL skips the network and shows the bundled default_fail image in the
        // popup instead.
        if (TextUtils.isEmpty(filePath)) {
            ThreadManager.getDownloadPool().execute(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.default_fail);
                    UIUtils.postTask(new Runnable() {
                        @Override
                        public void run() {
                            CustomPopDialog2.Builder builder = new CustomPopDialog2.Builder(UserProfileInfoActivity.this);
                            builder.setImage(bitmap);
                            dialog = builder.create();
                            dialog.setCanceledOnTouchOutside(true);
                        }
                    });
                }
            });
            // Returns so that no download starts for the missing URL.
            return;
        }
        // Fetches the image as a raw stream through InputStreamParser. The stream is then handed
        // to the download pool for decoding instead of being decoded in this callback.
        OkHttpCore.obtainHttpCore().doProgressGet(filePath
                , new RequestCallback<InputStream>(new InputStreamParser()) {

                    @Override
                    public void onUISuccess(final InputStream inputStream) {
                        ThreadManager.getDownloadPool().execute(new Runnable() {
                            @Override
                            public void run() {
                                // The stream is decoded first and closed right after. A failure to
                                // close is ignored, since the bitmap has already been read.
                                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                                try {
                                    inputStream.close();
                                } catch (IOException ignored) {
                                }
                                // The builder takes this activity as its context, so the dialog is
                                // created inside the task posted through UIUtils.
                                UIUtils.postTask(new Runnable() {
                                    @Override
                                    public void run() {
                                        CustomPopDialog2.Builder builder = new CustomPopDialog2.Builder(UserProfileInfoActivity.this);
                                        builder.setImage(bitmap);
                                        dialog = builder.create();
                                        dialog.setCanceledOnTouchOutside(true);

                                    }
                                });
                            }
                        });
                    }

                    // On a failed download no new dialog is built. Any earlier popup stays in the
                    // field, and with none the QR row does nothing.
                    @Override
                    public void onUIFailure(String message, IOException e) {
                        ToastUtils.show(UserProfileInfoActivity.this.getString(R.string.download_image_failed));
                    }
                });
    }

    /**
     * Avatar chooser with two rows. The tapped row's position selects the camera (0) or the
     * gallery (1) in the item listener below.
     */
    private NormalSelectionDialog dialog_photo;

    /**
     * Builds the chooser. Each row follows the same steps: check permissions, open
     * PictureSelector, upload the first picked file, then on success refresh the QR popup, log in
     * again and show the picked file in ivPhoto.
     */
    private void initDialog() {

        // Row order matters, because the listener switches on the index: Take Photo must stay
        // first and Choose from Photos second.
        final ArrayList<String> dataList = new ArrayList<>();
        dataList.add("Take Photo");
        dataList.add("Choose from Photos");

        dialog_photo = new NormalSelectionDialog.Builder(this)
                .setlTitleVisible(true)
                .setTitleHeight(65)
                .setTitleText("Edit head portrait")
                .setTitleTextSize(14)
                .setTitleTextColor(R.color.gray)
                .setItemHeight(40)
                .setItemWidth(0.9f)
                .setItemTextColor(R.color.blue)
                .setItemTextSize(14)
                .setCancleButtonText("Cancel")
                .setOnItemListener(new DialogOnItemClickListener() {

                    @Override
                    public void onItemClick(Button button, int position) {
                        // Both options use this same pair of permissions, media read and camera,
                        // and isGranted checks the whole list.
                        List<String> deniedPermissions = new ArrayList<>();
                        deniedPermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                        deniedPermissions.add(Manifest.permission.CAMERA);
                        switch (position) {
                            case 0:
                                // When the pair is already held, the camera opens at once.
                                // Otherwise the else branch requests the pair and opens the same
                                // capture flow from onGranted.
                                if (XXPermissions.isGranted(UserProfileInfoActivity.this, deniedPermissions)) {
                                    PictureSelector.create(UserProfileInfoActivity.this)
                                            .openCamera(SelectMimeType.ofImage())
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(ArrayList<LocalMedia> result) {
                                                    // Closes the chooser when the picker returns. It was
                                                    // normally dismissed already, right after the picker
                                                    // was launched.
                                                    dialog_photo.dismiss();
                                                    Map<String, List<String>> ParamPhoto = new HashMap<>();
                                                    List<String> picturePathList = new ArrayList<>();

                                                    // A null or empty result means nothing was captured.
                                                    // Nothing is posted and the loading dialog is never
                                                    // shown.
                                                    if (result != null && result.size() > 0) {
                                                        // This loading dialog is dismissed on every outcome
                                                        // below: request failure, a rejected response, login
                                                        // returning null data, login returning data, and
                                                        // login with no data.
                                                        mPresenter.showLoadingDialog();
                                                        // Only the first item is uploaded: its real path
                                                        // goes under the field name imageFile as a
                                                        // one-element list.
                                                        picturePathList.add(result.get(0).getRealPath());
                                                        ParamPhoto.put("imageFile", picturePathList);
                                                        (userEditDataSourceImpl).postHeader(userInfo.getId(), ParamPhoto, new RequestCallback<HeaderBean>(new SingleResultParser<HeaderBean>() {
                                                            @Override
                                                            public HeaderBean parseResult(String resultData) throws Exception {
                                                                HeaderBean headerBean = GsonUtils.fromJsonStringToJsonObject(resultData, HeaderBean.class);
                                                                return headerBean;
                                                            }
                                                        }) {
                                                            @Override
                                                            public void onUISuccess(final HeaderBean qrdraw) {
                                                                super.onUISuccess(qrdraw);
                                                                // Success means code 1 together with a non-null
                                                                // message. Anything else only logs and hides the
                                                                // loading dialog.
                                                                if (qrdraw.getCode() == 1 && qrdraw.getMessage() != null) {
                                                                    // Stored before initQrDialog runs, so the rebuilt
                                                                    // popup reads the QR-code URL from this response.
                                                                    UserProfileInfoActivity.this.qrBean = qrdraw;
                                                                    initQrDialog();
                                                                    (loginRegisterDataSource).login(userInfo.getUserName(), userInfo.getPassword(), new ILoginRegisterDataSource.OnUserLogin() {
                                                                        @Override
                                                                        public void onDataLoaded(ParseSingleUserInfoBean userInfoBean) {
                                                                            if (userInfoBean.getData() != null) {
                                                                                Log.d("print", "自动登录成功");
                                                                                // Loads the local file that was just uploaded, not a
                                                                                // server URL. default_error serves as both
                                                                                // placeholder and fallback, and the image is
                                                                                // center-cropped into the avatar view.
                                                                                Glide.with(UserProfileInfoActivity.this).load(result.get(0).getRealPath()).placeholder(R.drawable.default_error)
                                                                                        .error(R.drawable.default_error).centerCrop().into(ivPhoto);
                                                                                mPresenter.dimissLoadingDialog();
                                                                            } else {
                                                                                Log.d("print", "登录失败");
                                                                                mPresenter.dimissLoadingDialog();
                                                                            }
                                                                        }

                                                                        @Override
                                                                        public void onNoDataAvailable(Exception e) {
                                                                            Log.d("print", "无数据");
                                                                            mPresenter.dimissLoadingDialog();
                                                                        }
                                                                    });
                                                                } else {
                                                                    Log.d("print", "数据获取失败");
                                                                    mPresenter.dimissLoadingDialog();
                                                                }
                                                            }

                                                            @Override
                                                            public void onUIFailure(String errMsg, IOException ex) {
                                                                super.onUIFailure(errMsg, ex);
                                                                mPresenter.dimissLoadingDialog();
                                                                // result is the list captured from onResult, so it
                                                                // still holds the picked file here.
                                                                Log.d("print", "photoOnUIFailure" + result.get(0).getRealPath());
                                                                ToastUtils.show("Edit failed");
                                                            }
                                                        });
                                                    }
                                                }

                                                // Cancelling the capture does nothing more, since
                                                // the chooser was closed right after launch.
                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                } else {
                                    // Requests both permissions. onGranted runs the same capture
                                    // and upload as the granted branch above.
                                    XXPermissions.with(UserProfileInfoActivity.this)
                                            // 申请多个权限
                                            .permission(deniedPermissions)
                                            .request(new OnPermissionCallback() {

                                                @Override
                                                public void onGranted(List<String> permissions, boolean all) {
                                                    // Same camera capture as the granted branch, started
                                                    // once the permission request reports a grant.
                                                    PictureSelector.create(UserProfileInfoActivity.this)
                                                            .openCamera(SelectMimeType.ofImage())
                                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                                @Override
                                                                public void onResult(ArrayList<LocalMedia> result) {
                                                                    dialog_photo.dismiss();
                                                                    Map<String, List<String>> ParamPhoto = new HashMap<>();
                                                                    List<String> picturePathList = new ArrayList<>();

                                                                    if (result != null && result.size() > 0) {
                                                                        mPresenter.showLoadingDialog();
                                                                        picturePathList.add(result.get(0).getRealPath());
                                                                        ParamPhoto.put("imageFile", picturePathList);
                                                                        (userEditDataSourceImpl).postHeader(userInfo.getId(), ParamPhoto, new RequestCallback<HeaderBean>(new SingleResultParser<HeaderBean>() {
                                                                            @Override
                                                                            public HeaderBean parseResult(String resultData) throws Exception {
                                                                                HeaderBean headerBean = GsonUtils.fromJsonStringToJsonObject(resultData, HeaderBean.class);
                                                                                return headerBean;
                                                                            }
                                                                        }) {
                                                                            @Override
                                                                            public void onUISuccess(final HeaderBean qrdraw) {
                                                                                super.onUISuccess(qrdraw);
                                                                                // Same success test and follow-up as the first
                                                                                // camera path: store the response, rebuild the QR
                                                                                // popup, then log in again.
                                                                                if (qrdraw.getCode() == 1 && qrdraw.getMessage() != null) {
                                                                                    UserProfileInfoActivity.this.qrBean = qrdraw;
                                                                                    initQrDialog();
                                                                                    (loginRegisterDataSource).login(userInfo.getUserName(), userInfo.getPassword(), new ILoginRegisterDataSource.OnUserLogin() {
                                                                                        @Override
                                                                                        public void onDataLoaded(ParseSingleUserInfoBean userInfoBean) {
                                                                                            if (userInfoBean.getData() != null) {
                                                                                                Log.d("print", "自动登录成功");
                                                                                                Glide.with(UserProfileInfoActivity.this).load(result.get(0).getRealPath()).placeholder(R.drawable.default_error)
                                                                                                        .error(R.drawable.default_error).centerCrop().into(ivPhoto);
                                                                                                mPresenter.dimissLoadingDialog();
                                                                                            } else {
                                                                                                Log.d("print", "登录失败");
                                                                                                mPresenter.dimissLoadingDialog();
                                                                                            }
                                                                                        }

                                                                                        @Override
                                                                                        public void onNoDataAvailable(Exception e) {
                                                                                            Log.d("print", "无数据");
                                                                                            mPresenter.dimissLoadingDialog();
                                                                                        }
                                                                                    });
                                                                                } else {
                                                                                    Log.d("print", "数据获取失败");
                                                                                    mPresenter.dimissLoadingDialog();
                                                                                }
                                                                            }

                                                                            @Override
                                                                            public void onUIFailure(String errMsg, IOException ex) {
                                                                                super.onUIFailure(errMsg, ex);
                                                                                mPresenter.dimissLoadingDialog();
                                                                                Log.d("print", "photoOnUIFailure" + result.get(0).getRealPath());
                                                                                ToastUtils.show("Edit failed");
                                                                            }
                                                                        });
                                                                    }
                                                                }

                                                                @Override
                                                                public void onCancel() {

                                                                }
                                                            });
                                                }

                                                // A permanent denial shows the grant-reason toast
                                                // and opens the app's permission settings page. A
                                                // one-time denial only shows the camera-access
                                                // toast.
                                                @Override
                                                public void onDenied(List<String> permissions, boolean never) {
                                                    // The interface's default onDenied runs first,
                                                    // before this screen's own handling.
                                                    OnPermissionCallback.super.onDenied(permissions, never);
                                                    if (never) {
                                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                                        ToastUtils.show(R.string.permission_grant_reason);
                                                        XXPermissions.startPermissionActivity(UserProfileInfoActivity.this, permissions);
                                                    } else {
                                                        ToastUtils.show(R.string.deny_camera_access);
                                                    }
                                                }
                                            });
                                }

                                // Runs right after the camera or the permission request is
                                // started, so the chooser closes without waiting for any result.
                                dialog_photo.dismiss();
                                break;
                            // Gallery branch: single selection, at most one image, a camera tile
                            // inside the grid, and Glide as the thumbnail engine.
                            case 1:
                                if (XXPermissions.isGranted(UserProfileInfoActivity.this, deniedPermissions)) {
                                    // Opens the gallery at once when both permissions are held.
                                    // Otherwise the else branch requests them first.
                                    PictureSelector.create(UserProfileInfoActivity.this)
                                            .openGallery(SelectMimeType.ofImage())
                                            .isDirectReturnSingle(false)
                                            .setSelectionMode(SelectModeConfig.SINGLE)
                                            .isDisplayCamera(true)
                                            .setImageEngine(GlideEngine.createGlideEngine())
                                            .setMaxSelectNum(1)
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(ArrayList<LocalMedia> result) {
                                                    dialog_photo.dismiss();
                                                    Map<String, List<String>> ParamPhoto = new HashMap<>();
                                                    List<String> picturePathList = new ArrayList<>();

                                                    if (result != null && result.size() > 0) {
                                                        mPresenter.showLoadingDialog();
                                                        picturePathList.add(result.get(0).getRealPath());
                                                        ParamPhoto.put("imageFile", picturePathList);
                                                        (userEditDataSourceImpl).postHeader(userInfo.getId(), ParamPhoto, new RequestCallback<HeaderBean>(new SingleResultParser<HeaderBean>() {
                                                            @Override
                                                            public HeaderBean parseResult(String resultData) throws Exception {
                                                                HeaderBean headerBean = GsonUtils.fromJsonStringToJsonObject(resultData, HeaderBean.class);
                                                                return headerBean;
                                                            }
                                                        }) {
                                                            @Override
                                                            public void onUISuccess(final HeaderBean qrdraw) {
                                                                super.onUISuccess(qrdraw);
                                                                // Same success test as the camera path: code 1 with
                                                                // a non-null message, then store the response,
                                                                // rebuild the popup and log in again.
                                                                if (qrdraw.getCode() == 1 && qrdraw.getMessage() != null) {
                                                                    UserProfileInfoActivity.this.qrBean = qrdraw;
                                                                    initQrDialog();
                                                                    (loginRegisterDataSource).login(userInfo.getUserName(), userInfo.getPassword(), new ILoginRegisterDataSource.OnUserLogin() {
                                                                        @Override
                                                                        public void onDataLoaded(ParseSingleUserInfoBean userInfoBean) {
                                                                            if (userInfoBean.getData() != null) {
                                                                                Log.d("print", "自动登录成功");
                                                                                Glide.with(UserProfileInfoActivity.this).load(result.get(0).getRealPath()).placeholder(R.drawable.default_error)
                                                                                        .error(R.drawable.default_error).centerCrop().into(ivPhoto);
                                                                                mPresenter.dimissLoadingDialog();
                                                                            } else {
                                                                                Log.d("print", "登录失败");
                                                                                mPresenter.dimissLoadingDialog();
                                                                            }
                                                                        }

                                                                        @Override
                                                                        public void onNoDataAvailable(Exception e) {
                                                                            Log.d("print", "无数据");
                                                                            mPresenter.dimissLoadingDialog();
                                                                        }
                                                                    });
                                                                } else {
                                                                    Log.d("print", "数据获取失败");
                                                                    mPresenter.dimissLoadingDialog();
                                                                }
                                                            }

                                                            @Override
                                                            public void onUIFailure(String errMsg, IOException ex) {
                                                                super.onUIFailure(errMsg, ex);
                                                                mPresenter.dimissLoadingDialog();
                                                                Log.d("print", "photoOnUIFailure" + result.get(0).getRealPath());
                                                                ToastUtils.show("Edit failed");
                                                            }
                                                        });
                                                    }
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                } else {
                                    // Requests both permissions. onGranted opens the same
                                    // single-image gallery and upload as the granted branch above.
                                    XXPermissions.with(UserProfileInfoActivity.this)
                                            // 申请多个权限
                                            .permission(deniedPermissions)
                                            .request(new OnPermissionCallback() {

                                                @Override
                                                public void onGranted(List<String> permissions, boolean all) {
                                                    PictureSelector.create(UserProfileInfoActivity.this)
                                                            .openGallery(SelectMimeType.ofImage())
                                                            .isDirectReturnSingle(false)
                                                            .setSelectionMode(SelectModeConfig.SINGLE)
                                                            .isDisplayCamera(true)
                                                            .setImageEngine(GlideEngine.createGlideEngine())
                                                            .setMaxSelectNum(1)
                                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                                @Override
                                                                public void onResult(ArrayList<LocalMedia> result) {
                                                                    dialog_photo.dismiss();
                                                                    Map<String, List<String>> ParamPhoto = new HashMap<>();
                                                                    List<String> picturePathList = new ArrayList<>();

                                                                    if (result != null && result.size() > 0) {
                                                                        mPresenter.showLoadingDialog();
                                                                        picturePathList.add(result.get(0).getRealPath());
                                                                        ParamPhoto.put("imageFile", picturePathList);
                                                                        (userEditDataSourceImpl).postHeader(userInfo.getId(), ParamPhoto, new RequestCallback<HeaderBean>(new SingleResultParser<HeaderBean>() {
                                                                            @Override
                                                                            public HeaderBean parseResult(String resultData) throws Exception {
                                                                                HeaderBean headerBean = GsonUtils.fromJsonStringToJsonObject(resultData, HeaderBean.class);
                                                                                return headerBean;
                                                                            }
                                                                        }) {
                                                                            @Override
                                                                            public void onUISuccess(final HeaderBean qrdraw) {
                                                                                super.onUISuccess(qrdraw);
                                                                                // The response is stored before initQrDialog for the
                                                                                // same reason as in the other branches: the popup
                                                                                // must read the new URL.
                                                                                if (qrdraw.getCode() == 1 && qrdraw.getMessage() != null) {
                                                                                    UserProfileInfoActivity.this.qrBean = qrdraw;
                                                                                    initQrDialog();
                                                                                    (loginRegisterDataSource).login(userInfo.getUserName(), userInfo.getPassword(), new ILoginRegisterDataSource.OnUserLogin() {
                                                                                        @Override
                                                                                        public void onDataLoaded(ParseSingleUserInfoBean userInfoBean) {
                                                                                            if (userInfoBean.getData() != null) {
                                                                                                Log.d("print", "自动登录成功");
                                                                                                Glide.with(UserProfileInfoActivity.this).load(result.get(0).getRealPath()).placeholder(R.drawable.default_error)
                                                                                                        .error(R.drawable.default_error).centerCrop().into(ivPhoto);
                                                                                                mPresenter.dimissLoadingDialog();
                                                                                            } else {
                                                                                                Log.d("print", "登录失败");
                                                                                                mPresenter.dimissLoadingDialog();
                                                                                            }
                                                                                        }

                                                                                        @Override
                                                                                        public void onNoDataAvailable(Exception e) {
                                                                                            Log.d("print", "无数据");
                                                                                            mPresenter.dimissLoadingDialog();
                                                                                        }
                                                                                    });
                                                                                } else {
                                                                                    Log.d("print", "数据获取失败");
                                                                                    mPresenter.dimissLoadingDialog();
                                                                                }
                                                                            }

                                                                            @Override
                                                                            public void onUIFailure(String errMsg, IOException ex) {
                                                                                super.onUIFailure(errMsg, ex);
                                                                                mPresenter.dimissLoadingDialog();
                                                                                Log.d("print", "photoOnUIFailure" + result.get(0).getRealPath());
                                                                                ToastUtils.show("Edit failed");
                                                                            }
                                                                        });
                                                                    }
                                                                }

                                                                @Override
                                                                public void onCancel() {

                                                                }
                                                            });
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions, boolean never) {
                                                    // Same denial handling as the camera branch:
                                                    // settings page after a permanent denial, toast
                                                    // otherwise.
                                                    OnPermissionCallback.super.onDenied(permissions, never);
                                                    if(never) {
                                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                                        ToastUtils.show(R.string.permission_grant_reason);
                                                        XXPermissions.startPermissionActivity(UserProfileInfoActivity.this, permissions);
                                                    } else {
                                                        ToastUtils.show(R.string.deny_camera_access);
                                                    }
                                                }
                                            });
                                }
                                dialog_photo.dismiss();
                                // Called only in the gallery branch, right after the picker or the
                                // permission request has been launched and before any result
                                // arrives.
                                ConfigCache.clearCacheSaveFile();
                                break;
                        }
                    }
                })
                .setCanceledOnTouchOutside(true)
                .build();
        // Rows are set after build. Their order gives the positions the switch above relies on.
        dialog_photo.setDataList(dataList);
    }

    /**
     * Built in initView with today's date and shown from the birthday row.
     */
    private DatePickerDialog datePickerDialog;
    /**
     * Posts the picked date as the birthday. After a fresh login succeeds, it writes the date to
     * the birthday row.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

        // Last picked date, kept in the listener so the nested server and login callbacks read the
        // same values later. The month is stored one-based.
        private int selectedYear;
        private int month;
        private int day;

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            selectedYear = year;
            // DatePicker months count from zero, so March arrives as 2 and is stored as 3.
            month = monthOfYear + 1;
            day = dayOfMonth;
            // The posted value is not zero-padded: picking 5 March 2001 sends 2001-3-5 00:00:00
            // for the birthday field.
            userEditDataSourceImpl.post(userInfo.getId(), "birthday", selectedYear + "-" + month + "-" + day + " 00:00:00",

                    new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
                        @Override
                        public BaseResultBean parseResult(String resultData) throws Exception {
                            BaseResultBean baseResultBean = GsonUtils.fromJsonStringToJsonObject(resultData,
                                    BaseResultBean.class);
                            return baseResultBean;
                        }
                    }) {
                        @Override
                        public void onUISuccess(BaseResultBean resultBean) {
                            super.onUISuccess(resultBean);
                            // Same success test as the avatar upload: code 1 with a non-null
                            // message.
                            if (resultBean.getCode() == 1 && resultBean.getMessage() != null) {
                                (loginRegisterDataSource).login(userInfo.getUserName(), userInfo.getPassword(), new ILoginRegisterDataSource.OnUserLogin() {
                                    @Override
                                    public void onDataLoaded(ParseSingleUserInfoBean userInfoBean) {
                                        if (userInfoBean.getData() != null) {
                                            Log.d("print", "自动登录成功");
                                            // The row is zero-padded for display. Month 3 takes
                                            // the "-0" branch and day 5 takes "-0", so 5 March
                                            // 2001 shows as 2001-03-05. Month 11 and day 12 both
                                            // take the plain "-" branches.
                                            tvBirthday.setText(selectedYear + (month >= 10 ? "-" : "-0") + month + (day < 10 ? "-0" : "-") + day);

                                        } else {
                                            Log.d("print", "登录失败");
                                        }
                                    }

                                    @Override
                                    public void onNoDataAvailable(Exception e) {
                                        Log.d("print", "无数据");
                                    }
                                });
                            } else {
                                // A rejected post only logs. The row keeps its old date and no
                                // toast is shown.
                                Log.d("print", "提交失败");
                            }
                        }

                        @Override
                        public void onUIFailure(String errMsg, IOException ex) {
                            // A failed request also only logs, so the birthday row is left
                            // unchanged.
                            super.onUIFailure(errMsg, ex);
                            Log.d("print", "数据错误");

                        }
                    });
        }
    };

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Loaded once. Later edits update the rows rather than this bean, except for the
        // invitation code.
        userInfo = mPresenter.getUserInfo();

        // The Picasso success and error callbacks dismiss this loading dialog.
        mPresenter.showLoadingDialog();
        // Picasso shows icon_default_ken until the logo URL has loaded into the avatar view.
        Picasso.with(this).load(userInfo.getLogoUrl())
                .placeholder(R.drawable.icon_default_ken)
                .into(ivPhoto, new Callback() {
            @Override
            public void onSuccess() {
                mPresenter.dimissLoadingDialog();
            }

            @Override
            public void onError() {
                mPresenter.dimissLoadingDialog();
            }
        });

        // Appending an empty string turns the id into text, so setText does not treat the number
        // as a resource id.
        tvId.setText(userInfo.getId() + "");
        tvUsername.setText(userInfo.getUserName());
        tvFirstName.setText(userInfo.getFirstName());
        tvLastName.setText(userInfo.getLastName());
        tvInvitationCode.setText(userInfo.getInvitorCode());

        // Only the codes M, F and S are mapped to labels; any other code leaves the row as laid
        // out. The null check is needed because switching on a null String throws.
        if (userInfo.getGender() != null) {
            Log.d("print", "userInfo.getGender()" + userInfo.getGender());
            switch (userInfo.getGender()) {
                case "M":
                    tvGender.setText("Male");
                    break;
                case "F":
                    tvGender.setText("Female");
                    break;
                case "S":
                    tvGender.setText("Secrecy");
                    break;
            }
        }
        tvNickName.setText(userInfo.getNickName());
        tvEmail.setText(userInfo.getEmail());
        tvDepartment.setText(userInfo.getDepartment());
        tvPosition.setText(userInfo.getJob());
        tvMobile.setText(userInfo.getMobile());
        // Fax and phone get a leading plus only when present, so a stored 861012345678 shows as
        // +861012345678. A null value leaves the row as laid out.
        if (userInfo.getFax() != null) {
            tvFax.setText("+" + userInfo.getFax());
        }
        if (userInfo.getPhone() != null) {
            tvTel.setText("+" + userInfo.getPhone());
        }
        // The stored birthday carries a time after a space. Only the part before the first space
        // is shown, so 2001-03-05 00:00:00 shows as 2001-03-05.
        if (userInfo.getBirthday() != null) {
            int index = userInfo.getBirthday().indexOf(" ");
            String birthday = userInfo.getBirthday().substring(0, index);

            tvBirthday.setText(birthday);
        }

        tvAddress1.setText(userInfo.getAddress());
        // The second address line and the zip are shown only as a pair. If either one is null,
        // both rows are hidden.
        if (userInfo.getOtherAddress() != null && userInfo.getPostCode() != null) {
            tvAddress2.setText(userInfo.getOtherAddress());
            tvZip.setText(userInfo.getPostCode());
        } else {
            tvAddress2.setVisibility(View.GONE);
            tvZip.setVisibility(View.GONE);
        }
        String cityName = userInfo.getCityName();
        String provinceName = userInfo.getProvinceName();
        String countryName = userInfo.getCountryName();
        // The empty then-branch keeps the names. If any one of the three is null, all three are
        // blanked, so the row reads ".." instead of printing null.
        if (cityName != null
                && provinceName != null
                && countryName != null) {
        } else {
            cityName = "";
            provinceName = "";
            countryName = "";
        }
        // Joined with dots: city A, province B and country C give A.B.C. toAddressEditActivity
        // splits this text back apart on the dots.
        tvTogether.setText(cityName + "." + provinceName + "." + countryName);
        // Builds the QR popup from userInfo's URL, since qrBean is null unless an avatar upload
        // has already succeeded.
        initQrDialog();
    }

    @Override
    public void onTitleBack() {
        // Closes the screen without returning any result.
        finish();
    }

    @Override
    public void initPresenter(UserProfileInfoPresenter presenter) {
        // The passed presenter is not used. A new one is built with this activity as both
        // arguments, and it becomes the mPresenter used throughout.
        mPresenter = new UserProfileInfoPresenter(this, this);
    }

    /**
     * One handler serves all the profile rows. Most rows open an edit screen; photo, QR code,
     * copy, birthday, binding and logout are handled in place.
     */
    @OnClick({R.id.bt_more_logout, R.id.rt_photo, R.id.rt_username, R.id.rt_invitation_code, R.id.rt_firstandlast, R.id.rt_nickname,
            R.id.rt_gender, R.id.rt_email, R.id.rt_department, R.id.rt_position, R.id.rt_mobile, R.id.rt_fax,
            R.id.rt_tel, R.id.rt_address, R.id.rt_birthday, R.id.tv_copy, R.id.rl_user_bind, R.id.rt_qrcode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_more_logout:
                // Logout runs only when CommonConstants holds a user bean; otherwise the button is
                // disabled and a toast asks the user to log in. When logged in, OaApplication's
                // exit runs before presenter.logout. The outcome comes back through
                // onLogoutSuccess or onLogouFailed.
                if (CommonConstants.getUserInfoBean() != null) {
                    btMoreLogout.setEnabled(true);

                    OaApplication.getInstance().exit();
                    mPresenter.logout();
                } else {
                    btMoreLogout.setEnabled(false);
                    ToastUtils.show("Please login first");
                }
                break;
            case R.id.rl_user_bind:
                // Opens the binding screen with no extras and expects no result.
                startActivity(new Intent(this, ThirdPartyUserBindActivity.class));
                break;
            case R.id.rt_photo:
                // Tapping the photo row toggles the chooser, closing it if it is already showing.
                if (dialog_photo.isShowing()) {
                    dialog_photo.dismiss();
                } else {
                    dialog_photo.show();
                }
                break;
            case R.id.tv_copy:
                // Copies the id from the presenter's current user info as plain text, not the text
                // of the id row.
                ClipboardManager copy = (ClipboardManager) UserProfileInfoActivity.this.getSystemService(Context.CLIPBOARD_SERVICE); //获取系统剪贴板
                copy.setText(mPresenter.getUserInfo().getId() + "");
                ToastUtils.show("Your Member ID has been copied to clipboard.");
                break;
            case R.id.rt_qrcode:
                // Does nothing until initQrDialog has built a popup, for example while the first
                // QR image is still downloading or after a failed download.
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    } else {
                        dialog.show();
                    }
                }
                break;
            case R.id.rt_firstandlast:
                toNameEditActivity();
                break;
            case R.id.rt_username:
                toUsernameEditActivity();
                break;
            case R.id.rt_invitation_code:
                toInvitationCodeEditActivity();
                break;
            case R.id.rt_nickname:
                toNicknameEditActivity();
                break;
            case R.id.rt_gender:
                toGenderEditActivity();
                break;
            case R.id.rt_email:
                toEmailEditActivity();
                break;
            case R.id.rt_department:
                toDepartmentActivity();
                break;
            case R.id.rt_position:
                toPositionEditActivity();
                break;
            case R.id.rt_mobile:
                toMobileEditActivity();
                break;
            case R.id.rt_fax:
                toFaxEditActivity();
                break;
            case R.id.rt_tel:
                toTelEditActivity();
                break;
            case R.id.rt_address:
                toAddressEditActivity();
                break;
            case R.id.rt_birthday:
                // Shows the picker prepared in initView, which opens on the date the screen was
                // created, not on the stored birthday.
                datePickerDialog.show();
                break;
        }
    }

    /**
     * Each launcher below passes the row's current text and the user id, and most also pass the
     * password and user name. Each uses its own request code, which onActivityResult matches to
     * update the right row; this one uses 0.
     */
    public void toUsernameEditActivity() {
        Intent intent = new Intent(this, UsernameEditActivity.class);
        intent.putExtra("username_profile", tvUsername.getText().toString());
        intent.putExtra("password", userInfo.getPassword());
        intent.putExtra("userId", userInfo.getId());
        LoggerUtils.d("print", userInfo.getId() + "");
        startActivityForResult(intent, 0);
    }
    /**
     * Uses request code 19 and sends only the current code and the user id.
     */
    public void toInvitationCodeEditActivity() {
        Intent intent = new Intent(this, InvitationCodeEditActivity.class);
        intent.putExtra("invitorCode", tvInvitationCode.getText().toString());
        intent.putExtra("userId", userInfo.getId());
        startActivityForResult(intent, 19);
    }

    /**
     * Uses request code 2. The two name rows are passed separately and come back as firstname and
     * lastname.
     */
    public void toNameEditActivity() {
        Intent intent = new Intent(this, NameEditActivity.class);
        intent.putExtra("firstname_profile", tvFirstName.getText().toString());
        intent.putExtra("lastname_profile", tvLastName.getText().toString());
        intent.putExtra("userId", userInfo.getId());
        intent.putExtra("password", userInfo.getPassword());
        intent.putExtra("userName", tvUsername.getText().toString());
        startActivityForResult(intent, 2);
    }

    /**
     * Uses request code 3 and passes the nickname row's current text.
     */
    public void toNicknameEditActivity() {
        Intent intent = new Intent(this, NicknameEditActivity.class);
        intent.putExtra("nickname_profile", tvNickName.getText().toString());
        intent.putExtra("userId", userInfo.getId());
        intent.putExtra("password", userInfo.getPassword());
        intent.putExtra("userName", tvUsername.getText().toString());
        startActivityForResult(intent, 3);
    }

    /**
     * Passes the displayed label, such as Male, as gender_profile, not the stored code. Uses
     * request code 4.
     */
    public void toGenderEditActivity() {

        Intent intent = new Intent(this, GenderEditActivity.class);
        Log.d("print", "userprofile" + userInfo.getGender());
        intent.putExtra("gender_profile", tvGender.getText().toString());
        intent.putExtra("userId", userInfo.getId());
        intent.putExtra("password", userInfo.getPassword());
        intent.putExtra("userName", tvUsername.getText().toString());
        startActivityForResult(intent, 4);
    }

    /**
     * Uses request code 5 and passes the email row's current text.
     */
    public void toEmailEditActivity() {
        Intent intent = new Intent(this, EmailEditActivity.class);
        intent.putExtra("email_profile", tvEmail.getText().toString());
        intent.putExtra("userId", userInfo.getId());
        intent.putExtra("password", userInfo.getPassword());
        intent.putExtra("userName", tvUsername.getText().toString());
        startActivityForResult(intent, 5);
    }

    /**
     * Uses request code 6 and passes the department row's current text.
     */
    public void toDepartmentActivity() {
        Intent intent = new Intent(this, DepartmentEditActivity.class);
        intent.putExtra("department_profile", tvDepartment.getText().toString());
        intent.putExtra("password", userInfo.getPassword());
        intent.putExtra("userName", tvUsername.getText().toString());
        intent.putExtra("userId", userInfo.getId());
        startActivityForResult(intent, 6);
    }

    /**
     * Uses request code 7. The position row shows the bean's job field.
     */
    public void toPositionEditActivity() {
        Intent intent = new Intent(this, PositionEditActivity.class);
        intent.putExtra("position_profile", tvPosition.getText().toString());
        intent.putExtra("userId", userInfo.getId());
        intent.putExtra("password", userInfo.getPassword());
        intent.putExtra("userName", tvUsername.getText().toString());
        startActivityForResult(intent, 7);
    }

    /**
     * Uses request code 8 and passes the mobile row as shown, including any prefix added by an
     * earlier edit.
     */
    public void toMobileEditActivity() {
        Intent intent = new Intent(this, MobileEditActivity.class);
        intent.putExtra("mobile_profile", tvMobile.getText().toString());
        intent.putExtra("userId", userInfo.getId());
        intent.putExtra("password", userInfo.getPassword());
        intent.putExtra("userName", tvUsername.getText().toString());
        startActivityForResult(intent, 8);
    }

    /**
     * Uses request code 9 and passes the tel row as shown, including the leading plus.
     */
    public void toTelEditActivity() {
        Intent intent = new Intent(this, TelEditActivity.class);
        intent.putExtra("tel_profile", tvTel.getText().toString());
        intent.putExtra("userId", userInfo.getId());
        intent.putExtra("password", userInfo.getPassword());
        intent.putExtra("userName", tvUsername.getText().toString());
        startActivityForResult(intent, 9);
    }

    /**
     * Reads city, province and country back from the dotted address row, so values edited earlier
     * in this session are passed on.
     */
    public void toAddressEditActivity() {
        Intent intent = new Intent(this, AddressEditActivity.class);
        String str = ((tvTogether.getText().toString()));
        // The dot is escaped because split takes a regex. A.B.C gives three parts. The blanked
        // ".." gives zero parts, because split drops trailing empty strings.
        String[] s = str.split("\\.");
        Log.d("print", "tvTogether.getText().toString()" + tvTogether.getText().toString());
        Log.d("print", "----->split" + s.length);
        for (String tep : s) {
            Log.d("print", "s--->" + tep);
        }

        // Only an exact three-part split is used. A name containing its own dot, or the blanked
        // row, falls back to the values in userInfo.
        if (s.length == 3) {
            intent.putExtra("countryName", s[2]);
            intent.putExtra("provinceName", s[1]);
            intent.putExtra("cityName", s[0]);
        } else {
            intent.putExtra("countryName", userInfo.getCountryName());
            intent.putExtra("provinceName", userInfo.getProvinceName());
            intent.putExtra("cityName", userInfo.getCityName());
        }

        // Hidden address2 and zip rows still pass their text, which may be empty.
        intent.putExtra("address1_profile", tvAddress1.getText().toString());
        intent.putExtra("address2_profile", tvAddress2.getText().toString());
        intent.putExtra("zip_profile", tvZip.getText().toString());
        intent.putExtra("userId", userInfo.getId());
        intent.putExtra("password", userInfo.getPassword());
        intent.putExtra("userName", tvUsername.getText().toString());
        // Uses request code 16. The address result rebuilds the dotted row in onActivityResult.
        startActivityForResult(intent, 16);
    }

    /**
     * Uses request code 17 and passes the fax row as shown, including the leading plus.
     */
    public void toFaxEditActivity() {
        Intent intent = new Intent(this, FaxEditActivity.class);
        intent.putExtra("fax_profile", tvFax.getText().toString());
        intent.putExtra("userId", userInfo.getId());
        intent.putExtra("password", userInfo.getPassword());
        intent.putExtra("userName", tvUsername.getText().toString());
        startActivityForResult(intent, 17);
    }

    /**
     * Sends the same logout message on both the app Rx bus and the default EventBus before closing
     * the screen, so subscribers on either bus receive it.
     */
    @Override
    public void onLogoutSuccess() {
        ToastUtils.show("Logout success.");

        MessageLogin messageLogout = MessageLogin.newMessageLogoutSuccess();
        FrameApplication.getInstance().getAppRxBus().send(messageLogout);
        EventBusUtils.getDefaultBus().post(messageLogout);
        finish();
    }

    /**
     * A failed logout also closes the screen, after a toast.
     */
    @Override
    public void onLogouFailed() {
        ToastUtils.show("Logout failed.");
        finish();
    }

    /**
     * Contract hook the presenter calls to re-enable the logout button.
     */
    @Override
    public void enableLogout() {
        btMoreLogout.setEnabled(true);
    }

    /**
     * Contract hook the presenter calls to disable the logout button.
     */
    @Override
    public void disableLogout() {
        btMoreLogout.setEnabled(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String username = null;
        String genderString = null;
        String nickname = null;
        String firstname = null;
        String lastname = null;
        String email = null;
        String department = null;
        String position = null;
        String newMobile = null;
        String oldNumber = null;
        String newPhone = null;
        String areaCode = null;
        String phone = null;
        String faxCountryCode = null;
        String faxOldNumber = null;
        String newFax = null;
        String address1 = null;
        String zip = null;
        String address2 = null;
        String countryName = null;
        String proviceName = null;
        String cityName = null;
        // Only a missing result intent stops processing. resultCode is not checked, so any
        // returned data updates its row.
        if(data == null){
            return;
        }

        // The toast is shown before the switch, so it appears for any returned data, including a
        // request code that no case handles.
        ToastUtils.show(mRootView.getResources().getString(R.string.success_submit));

        switch (requestCode) {
            case 0:
                // The username result updates only the row. Later launchers read the user name
                // from this row.
                username = data.getStringExtra("username");
                tvUsername.setText(username);
                break;
            // Fax is rebuilt from three extras joined with spaces: 86, 10 and 1234567 show as +86
            // 10 1234567.
            case 17:
                faxCountryCode = data.getStringExtra("countryCode");
                newFax = data.getStringExtra("faxCode");
                faxOldNumber = data.getStringExtra("faxNumber");
                tvFax.setText("+" + faxCountryCode + " " + newFax + " " + faxOldNumber);
                break;
            // The only case that writes back into userInfo as well as the row.
            case 19:
                String invitationCode = data.getStringExtra("invitorCode");
                tvInvitationCode.setText(invitationCode);
                userInfo.setInvitorCode(invitationCode);
                break;
            case 16:
                address1 = data.getStringExtra("address1");
                // Both rows are hidden if either extra is an empty string. A null extra is not
                // equal to "" and goes to the else branch.
                if ("".equals(data.getStringExtra("address2")) || "".equals(data.getStringExtra("zip"))) {
                    tvAddress2.setVisibility(View.GONE);
                    tvZip.setVisibility(View.GONE);
                } else {
                    address2 = data.getStringExtra("address2");
                    zip = data.getStringExtra("zip");
                    tvAddress2.setText(address2);
                    tvZip.setText(zip);
                    tvAddress2.setVisibility(View.VISIBLE);
                    tvZip.setVisibility(View.VISIBLE);
                }
                tvAddress1.setText(address1);
                cityName = data.getStringExtra("cityName");
                proviceName = data.getStringExtra("provinceName");
                countryName = data.getStringExtra("countryName");

                // Rebuilds the dotted row, which toAddressEditActivity reads back on the next
                // edit.
                tvTogether.setText(cityName + "." + proviceName + "." + countryName);
                break;
            case 2:
                // Both name rows are replaced together from the firstname and lastname extras.
                firstname = data.getStringExtra("firstname");
                lastname = data.getStringExtra("lastname");
                tvFirstName.setText(firstname);
                tvLastName.setText(lastname);
                break;
            case 3:
                nickname = data.getStringExtra("nickname");
                tvNickName.setText(nickname);
                break;
            case 4:
                // The gender row shows the returned text as is, with no mapping from codes.
                genderString = data.getStringExtra("gender");
                tvGender.setText(genderString);
                break;
            case 5:
                email = data.getStringExtra("email");
                tvEmail.setText(email);
                break;
            case 6:
                department = data.getStringExtra("department");
                tvDepartment.setText(department);
                break;
            case 7:
                position = data.getStringExtra("position");
                tvPosition.setText(position);
                break;
            case 8:
                // If the tvMobile extra is empty, only the mobile extra is shown. Otherwise the
                // two are joined with a space: 44 and 7700900000 show as 44 7700900000.
                newMobile = data.getStringExtra("tvMobile");
                oldNumber = data.getStringExtra("mobile");
                if (newMobile.equals("")) {
                    tvMobile.setText(oldNumber);
                } else {
                    tvMobile.setText(newMobile + " " + oldNumber);
                }

                break;
            case 9:
                // Telephone is rebuilt like fax: countryCode, code and number joined with spaces
                // after a leading plus.
                areaCode = data.getStringExtra("countryCode");
                newPhone = data.getStringExtra("code");
                phone = data.getStringExtra("number");
                tvTel.setText("+" + areaCode + " " + newPhone + " " + phone);
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves isFirstLoad under TAG_FIRST_LOAD so initView can restore it after recreation.
        outState.putBoolean(TAG_FIRST_LOAD, isFirstLoad);
    }

    @Override
    public int getMainContentLayoutId() {
        // Layout resource for this screen's main content, whose view ids the ButterKnife bindings
        // and the click handler refer to.
        return R.layout.activity_user_profile;
    }
}
