/*
 * Shows the current user's QR code and lets the user either open the profile screen or save the QR
 * code to the photo album. getDatas reads the QR code URL from the shared user info in
 * CommonConstants and hands it to GlideUtils to fill the image view. The download button fetches
 * the same URL again through OkHttpCore and gets the response body as an InputStream. The stream
 * is decoded into a bitmap on the download thread pool, and the save result is reported by a toast
 * posted through UIUtils.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.framework.executor.ThreadManager;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.parser.InputStreamParser;
import com.ralsavan.country.presentation.activity.UserProfileInfoActivity;
import com.blankj.utilcode.util.ImageUtils;
import com.dream.administrator.sweetlibrary.BaseFragment;

import java.io.IOException;
import java.io.InputStream;

public class PersonalQrCodeFragment extends BaseFragment {
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;


    /**
     * The arguments bundle is empty, but setting it means getArguments() returns a bundle rather
     * than null.
     */
    public static PersonalQrCodeFragment newInstance() {
        PersonalQrCodeFragment fragment = new PersonalQrCodeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_code_qr;
    }


    @Override
    protected void getDatas(Bundle savedInstanceState) {
        // This needs CommonConstants to hold a user info bean by the time the fragment loads its
        // data; a null bean would throw here.
        GlideUtils.getInstance().setPicture(getActivity(), CommonConstants.getUserInfoBean().getQrCodeUrl(),ivQrcode, R.drawable.supplier_head_image);
    }

    @OnClick({R.id.btn_downloadqrcode, R.id.btn_personalinformation})
    public void onClick(View view) {
        // The binding class routes clicks from both buttons to this one method, so the view id
        // decides the action.
        switch (view.getId()) {
            case R.id.btn_personalinformation:
                startActivity(new Intent(getActivity(), UserProfileInfoActivity.class));
                break;

            case R.id.btn_downloadqrcode:
                // The URL is read again when the button is clicked, so it follows the current user
                // info rather than the value loaded in getDatas.
                String qrCodeUrl = CommonConstants.getUserInfoBean().getQrCodeUrl();
                getBitmap(qrCodeUrl);

                break;
        }
    }

    public void saveImageToGallery(Context context, Bitmap bmp) {
        // A null bitmap is skipped, and the image is saved as a JPEG.
        if(bmp != null){
            ImageUtils.save2Album(bmp, Bitmap.CompressFormat.JPEG);
        }
    }


    public void getBitmap(String imgUrl) {
        // InputStreamParser turns the response into the raw InputStream that onUISuccess receives.
        OkHttpCore.obtainHttpCore().doProgressGet(imgUrl, new RequestCallback<InputStream>(new InputStreamParser()) {
            @Override
            public void onUISuccess(final InputStream data) {
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        // Decoding runs on the download pool instead of the callback's thread; a
                        // stream that is not a valid image gives a null bitmap.
                        final Bitmap bitmap = BitmapFactory.decodeStream(data);
                        Runnable runnable1 = new Runnable() {
                            @Override
                            public void run() {
                                // 图片解析成功
                                if (bitmap != null && ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null) {
                                    // Success needs both a decoded bitmap and a non-null result
                                    // from save2Album; if either one fails, the same failure
                                    // message is shown.
                                    ToastUtils.show("Successfully saved to your photo album");
                                } else {
                                    ToastUtils.show(UIUtils.getString(R.string.download_image_failed));
                                }
                            }
                        };
                        // The toast is posted through UIUtils instead of being shown directly from
                        // the pool thread.
                        UIUtils.postTask(runnable1);
                    }
                };
                ThreadManager.getDownloadPool().execute(runnable);
            }

            @Override
            public void onUIFailure(String request, IOException e) {
                // Network failures show the same message as decode or save failures.
                ToastUtils.show(UIUtils.getString(R.string.download_image_failed));
            }
        });
    }

}
