/*
 * Shows the logged-in user's shop QR code and lets the user open the shop page or save the QR
 * image to the photo album. init creates the use case, and loadDatas uses it to fetch the supplier
 * record for the user's id. loadDatas also reads eshop.qrCodeUrl from the reply and loads that
 * image into ivQrcode. qrCodeUrl and supplierId link the fetch to the click handler: a download
 * click before the reply has arrived shows a failure toast. The save path downloads the image as a
 * stream, decodes it on a background pool, then saves it and shows a toast on the UI thread.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.domain.usecase.AboutSupplierUseCase;
import com.ralsavan.country.framework.executor.ThreadManager;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.util.FastJsonUtils;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.parser.InputStreamParser;
import com.ralsavan.country.parser.base.SingleResultParser;
import com.ralsavan.country.presentation.activity.SupplierDetailV2Activity;
import com.blankj.utilcode.util.ImageUtils;
import com.dream.administrator.sweetlibrary.BaseFragment;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public class ShopQrCodeFragment extends BaseFragment {
    private AboutSupplierUseCase aboutSupplierUseCase;
    /**
     * Stays null until a reply containing an eshop object has arrived; the download click checks
     * for null before using it.
     */
    String qrCodeUrl ;
    /**
     * Set at the start of loadDatas; until then it holds the long default 0, which the shop button
     * would pass unchanged.
     */
    long supplierId;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    /**
     * The bundle is empty; no arguments are read from it.
     */
    public static ShopQrCodeFragment newInstance() {
        ShopQrCodeFragment shopQrCodeFragment = new ShopQrCodeFragment();
        Bundle bundle = new Bundle();
        shopQrCodeFragment.setArguments(bundle);
        return shopQrCodeFragment;
    }

    @Override
    protected void init(View view) {
        aboutSupplierUseCase = new AboutSupplierUseCase();
    }

    @Override
    protected void loadDatas() {
        // The user's id is turned into text by concatenation, so an id of 42 is sent as "42".
        supplierId = CommonConstants.getUserInfoBean().getId();
        aboutSupplierUseCase.commitSupplierData(supplierId+"", new RequestCallback<JSONObject>(new SingleResultParser<JSONObject>() {
            @Override
            public JSONObject parseResult(String resultData) throws Exception {
                // Parses the raw response body into one fastjson object for onUISuccess.
                return FastJsonUtils.getSingleBean(resultData, JSONObject.class);
            }
        }) {
            @Override
            public void onUISuccess(JSONObject jsonObject) {
                super.onUISuccess(jsonObject);
                // A null reply or one without an "eshop" object leaves qrCodeUrl and the image
                // unchanged.
                if (jsonObject != null) {
                    JSONObject supplierObject = jsonObject.getJSONObject("eshop");
                    if (supplierObject != null) {
                         qrCodeUrl = supplierObject.getString("qrCodeUrl");
                        GlideUtils.getInstance().setPicture(getActivity(),qrCodeUrl,ivQrcode,R.drawable.supplier_head_image);
                    }
                }
            }

            @Override
            public void onUIFailure(String requestUrl, IOException e) {
                // Only the base handling runs on failure; qrCodeUrl stays as it was, so a download
                // click with no earlier success shows "Download failed".
                super.onUIFailure(requestUrl, e);
            }
        });
    }

    @OnClick({R.id.btn_shop, R.id.btn_downloadqrcode})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_shop:
                // requireNonNull throws NullPointerException if the fragment is no longer attached
                // to an activity when the button is clicked.
                startActivity(SupplierDetailV2Activity.Companion.newInstance(Objects.requireNonNull(getActivity()),supplierId));
                break;
            case R.id.btn_downloadqrcode:
                if(qrCodeUrl == null){
                    ToastUtils.show("Download failed");
                    return;
                }
                getBitmap(qrCodeUrl);
                break;
        }
    }
    /**
     * 把图片保存到相册
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {
        if (bmp != null) {
            ImageUtils.save2Album(bmp, Bitmap.CompressFormat.JPEG);
        }
    }
    /**
     * Downloads url as a stream, decodes it into a bitmap on the download pool, closes the stream
     * whether or not decoding succeeded, and then posts the album save and its toast to the UI
     * thread.
     */
    public void getBitmap(String url) {
        OkHttpCore.obtainHttpCore().doProgressGet(url, new RequestCallback<InputStream>(new InputStreamParser()){
            @Override
            public void onUISuccess(final InputStream inputStream) {
                // Decoding is moved off the callback onto the download pool, and only the bitmap
                // is handed back to the UI thread.
                ThreadManager.getDownloadPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        final Bitmap bitmap;
                        try {
                            // decodeStream returns null for data it cannot decode; that null
                            // reaches the posted task and produces the failure toast.
                            bitmap = BitmapFactory.decodeStream(inputStream);
                        } finally {
                            try {
                                inputStream.close();
                            } catch (IOException ignored) {
                            }
                        }
                        UIUtils.postTask(new Runnable() {
                            @Override
                            public void run() {
                                // save2Album returns null when saving fails, so a failed decode
                                // and a failed save both show the same failure message.
                                if (bitmap != null && ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null) {
                                    ToastUtils.show("Successfully saved to your photo album");
                                } else {
                                    ToastUtils.show(UIUtils.getString(R.string.download_image_failed));
                                }
                            }
                        });
                    }
                });
            }

            @Override
            public void onUIFailure(String requestUrl, IOException e) {
                // The text comes from the application, as the download may fail after the fragment
                // has left.
                ToastUtils.show(UIUtils.getString(R.string.download_image_failed));
            }
        });
    }
    @Override
    public int getContentId() {
        return R.layout.fragment_code_qr_shop;
    }
}
