/*
 * Shows the signed-in user's QR code and an invite message ending with a registration link that
 * carries the user's id as parentId, and lets the user copy the link, save the QR image to the
 * photo album, or share. The link is built from the API root with "api" swapped for "www". Every
 * path here reads the user info, so a user must be signed in before this screen opens. Saving
 * downloads the QR image, decodes it on a background pool and reports the outcome on the UI
 * thread. There is no presenter, and the base class hooks are left empty.
 */
package com.ralsavan.country.presentation.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.executor.ThreadManager;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.BadgeActionView;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.parser.InputStreamParser;
import com.blankj.utilcode.util.ImageUtils;

import java.io.IOException;
import java.io.InputStream;

public class AMPInviteFriendsActivity extends BaseToolbarCompatActivity {
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_clipbord)
    TextView tvClipBord;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_save)
    LinearLayout llSave;

    private BadgeActionView mBavMessage, mBarAddOpt;

    @Override
    protected String getLoggerTag() {
        return AMPInviteFriendsActivity.class.getSimpleName();
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter(IBasePresenter presenter) {

    }

    @Override
    protected void initArgument(Bundle savedInstanceState) {
        super.initArgument(savedInstanceState);


    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Dereferences the user info, as the lines below also do. Loads the QR image with the
        // supplier head image as its default drawable, then fills the text view with the invite
        // message followed directly by the link. String.replace swaps every "api" in the root, not
        // only the one in the host. The copy button depends on this layout, because it cuts the
        // message's length off the front.
        GlideUtils.getInstance().setPicture(this, CommonConstants.getUserInfoBean().getQrCodeUrl(), ivQrCode,
                R.drawable.supplier_head_image);

        /**
         * 添加剪贴板内容
         * **/
        tvClipBord.setText(getString(R.
                string.want_to_earn_more_money_easily_welcome_to_ralsavan_to_realize_your_business_dream)
               + InterfaceConstants.COMMON_URL_ROOT.replace("api", "www") +"/user/register.html?parentId="
                 + CommonConstants.getUserInfoBean().getId());

    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_amp_invite_friends;
    }

    @Override
    protected int getCustomLayoutWithToolbar() {
        return R.layout.amp_invite_friends_toolbar_layout;
    }

    @Override
    protected boolean isCustomToolbar() {
        return true;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_white);
        // setElevation and setTranslationZ exist only from API 21, so older devices keep the
        // default toolbar shadow.
        if (Build.VERSION.SDK_INT >= 21) {
            toolbar.setElevation(0f);
            toolbar.setTranslationZ(0f);

        }
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(getLoggerTag(), "AMPInvateFriends返回按钮点击");
                finish();
            }
        });
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // No item ids are handled, so every click falls through and returns false.
        int menuId = item.getItemId();
        switch (menuId) {

            default:
        }

        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Removes any existing items before the base class builds the menu.
        menu.clear();

        return super.onCreateOptionsMenu(menu);
    }


    @OnClick({R.id.ll_share, R.id.btn_copy,R.id.ll_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_copy:

                // The copied text is the link alone, taken from what is on screen rather than
                // built again.
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                String copyContnet = tvClipBord.getText().toString().trim();
                // Copies the invite url: the shown text after the invite message.
                clipboardManager.setText(copyContnet.substring(getString(R.string.want_to_earn_more_money_easily_welcome_to_ralsavan_to_realize_your_business_dream).length()));
                ToastUtils.show("Your invite url has been copied to clipboard.");

                break;
            case R.id.ll_save:
                // Downloads the QR image again from its URL rather than reading it from the image
                // view, then saves it.
                getBitmap(CommonConstants.getUserInfoBean().getQrCodeUrl());
                break;
            case R.id.ll_share:
                showShare();
                break;

        }
    }

    /**
     * Saves a non-null bitmap to the album as JPEG; a null bitmap does nothing, and no result is
     * reported either way.
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {
        if(bmp != null) {
            ImageUtils.save2Album(bmp, Bitmap.CompressFormat.JPEG);
        }
    }

    private void showShare() {
        // Title, text, title URL, page URL and site URL all carry the same registration link, and
        // the QR image URL is shared as the picture; show opens the share picker.
        OnekeyShare oks = new OnekeyShare();
//关闭sso授权
        oks.disableSSOWhenAuthorize();

        oks.setTitle("Want to earn more money easily? Welcome to Shopora to realize your business dream!"
                + InterfaceConstants.COMMON_URL_ROOT.replace("api", "www") + "\n" +
                "/user/register.html?parentId="
                + CommonConstants.getUserInfoBean().getId());
        oks.setTitleUrl(InterfaceConstants.COMMON_URL_ROOT.replace("api", "www") +"/user/register.html?parentId="
                + CommonConstants.getUserInfoBean().getId());
        oks.setText("Want to earn more money easily? Welcome to Shopora to realize your business dream!"
                + InterfaceConstants.COMMON_URL_ROOT.replace("api", "www") +"/user/register.html?parentId="
                + CommonConstants.getUserInfoBean().getId());

        oks.setUrl(InterfaceConstants.COMMON_URL_ROOT.replace("api", "www") +"/user/register.html?parentId="
                + CommonConstants.getUserInfoBean().getId());
        oks.setComment("");
        oks.setImageUrl(CommonConstants.getUserInfoBean().getQrCodeUrl());
        oks.setSite(getString(R.string.app_name));
        oks.setSiteUrl(InterfaceConstants.COMMON_URL_ROOT.replace("api", "www") +"/user/register.html?parentId="
                + CommonConstants.getUserInfoBean().getId());
// 启动分享GUI
        oks.show(this);
    }


    public void getBitmap(String url) {
        // The response body is parsed as a raw InputStream; network failures go to onUIFailure
        // with the download-failed message.
        OkHttpCore.obtainHttpCore().doProgressGet(url, new RequestCallback<InputStream>(new InputStreamParser()) {
            @Override
            public void onUISuccess(final InputStream inputStream) {
                // Decoding moves to the download pool so a large image does not block the UI
                // thread; the toast is posted back with UIUtils.postTask.
                ThreadManager.getDownloadPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Returns null when the bytes cannot be decoded, and the save is then
                        // reported as failed.
                        final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        UIUtils.postTask(new Runnable() {
                            @Override
                            public void run() {
                                // A null bitmap and a null result from save2Album both count as
                                // failure; because of the && order, the save is skipped when
                                // decoding failed.
                                if (bitmap != null && ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null) {
                                    ToastUtils.show("Successfully saved to your photo album");
                                } else {
                                    ToastUtils.show(getString(R.string.download_image_failed));
                                }
                            }
                        });
                    }
                });
            }

            @Override
            public void onUIFailure(String errorMsg, IOException e) {
                ToastUtils.show(getString(R.string.download_image_failed));
            }
        });
    }
}
