/*
 * Sends the importation-partner requests of IAIPDataSource through one OkHttpCore and hands each
 * parsed reply to the listener passed in. Every method resets the shared httpCore, sets the base
 * URL and a path under /importationPartner, fills the body and posts. A SingleResultParser turns
 * the response text into the expected bean with GsonUtils, and the RequestCallback sends success
 * to the listener's success method and failure to its error method with only the IOException; the
 * failure code is not passed on. The two application posts first require READ_PHONE_STATE. They
 * then add device details, the company draft, the purchase ability, optional answers and grouped
 * file lists, and send everything as one multi-group post; the re-apply post also lists items
 * deleted since the earlier application.
 */
package com.ralsavan.country.data.datasource.remote.remote.impl;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.ADPApplyPostDataBeanBak;
import com.ralsavan.country.data.bean.model.AIPApplyCheckResultBean;
import com.ralsavan.country.data.bean.model.AIPApplyPostDataBean;
import com.ralsavan.country.data.bean.model.AIPQueryStatusResultBean;
import com.ralsavan.country.data.bean.model.AIPReApplyInfoResultBean;
import com.ralsavan.country.data.bean.model.AIPToApplyInfoResultBean;
import com.ralsavan.country.data.datasource.IAIPDataSource;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.TelephonInfoUtils;
import com.ralsavan.country.parser.base.SingleResultParser;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AIPRemoteDataSourceImpl implements IAIPDataSource {

    /**
     * Log tag used only by the answers debug line in the two application posts.
     */
    private static final String TAG = RegisterRemoteDataSourceImpl.class.getSimpleName();

    /**
     * Request builder obtained once in the constructor and reused by every method. Each call keeps
     * the order reset, setFullUrl, setMethod, putBody, then post, and a new request method should
     * keep that order.
     */
    private OkHttpCore httpCore;

    public AIPRemoteDataSourceImpl() {
        httpCore = OkHttpCore.obtainHttpCore();
    }

    /**
     * Posts the userId to the isApplied path and passes the parsed AIPApplyCheckResultBean to
     * onDataLoad; a failure reaches noDataAvailable.
     */
    @Override
    public void checkForAIPApply(long userId, OnAIPApplyCheck onAIPApplyCheck) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/importationPartner/isApplied");
        httpCore.putBody("userId",userId);

        httpCore.doPost(new RequestCallback<AIPApplyCheckResultBean>(new SingleResultParser<AIPApplyCheckResultBean>() {
            @Override
            public AIPApplyCheckResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, AIPApplyCheckResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(AIPApplyCheckResultBean aipApplyCheckResultBean) {
                onAIPApplyCheck.onDataLoad(aipApplyCheckResultBean);
            }

            @Override
            public void onUIFailure(String code, IOException e) {
                onAIPApplyCheck.noDataAvailable(e);
            }
        });
    }

    /**
     * Reads rather than submits: it posts only the userId to getApplyInfo and returns an
     * AIPToApplyInfoResultBean through onDataLoad, with errors going to noDataAvailable.
     */
    @Override
    public void applyForAIP(long userId, OnAIPApply onAIPApply) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/importationPartner/getApplyInfo");
        httpCore.putBody("userId",userId);

        httpCore.doPost(new RequestCallback<AIPToApplyInfoResultBean>(new SingleResultParser<AIPToApplyInfoResultBean>() {
            @Override
            public AIPToApplyInfoResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, AIPToApplyInfoResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(AIPToApplyInfoResultBean aipToApplyInfoResultBean) {
                onAIPApply.onDataLoad(aipToApplyInfoResultBean);
            }

            @Override
            public void onUIFailure(String code, IOException e) {
                onAIPApply.noDataAvailable(e);
            }
        });
    }

    /**
     * Posts the userId to queryAuditStatus. The reply arrives as an AIPQueryStatusResultBean
     * through onStatusQuerySuccess, and a failure arrives through onStatusQueryError.
     */
    @Override
    public void queryAIPStattus(long userId, OnQueryAIPStatus onQueryAIPStatus) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/importationPartner/queryAuditStatus");
        httpCore.putBody("userId",userId);

        httpCore.doPost(new RequestCallback<AIPQueryStatusResultBean>(new SingleResultParser<AIPQueryStatusResultBean>() {
            @Override
            public AIPQueryStatusResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, AIPQueryStatusResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(AIPQueryStatusResultBean queryStatusResultBean) {
                onQueryAIPStatus.onStatusQuerySuccess(queryStatusResultBean);
            }

            @Override
            public void onUIFailure(String code, IOException e) {
                onQueryAIPStatus.onStatusQueryError(e);
            }
        });
    }

    /**
     * Returns true only when READ_PHONE_STATE is already granted to the application context.
     * Otherwise it builds an informational dialog on the top activity, whose OK button only
     * dismisses it, queues the dialog for display and returns false at once, without waiting for
     * the user and without requesting the permission.
     */
    private boolean checkPermission() {

        boolean permissionOk = false;
        if (ContextCompat.checkSelfPermission(FrameApplication.getInstance(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            permissionOk = true;
        } else {
            final AlertDialog.Builder builder = new AlertDialog.Builder(ActivityUtils.getTopActivity());
            builder.setTitle("Permission Grant ");
            builder.setMessage("Please grant permission of phone for aip data post.");
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // The post runs on a worker thread; the dialog is shown on the main thread.
            ActivityUtils.getTopActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    builder.create().show();
                }
            });
            permissionOk = false;
        }

        return permissionOk;
    }

    /**
     * Builds a new application and sends it as one multi-group post to /importationPartner/apply.
     * The draft and purchase-ability beans are converted from the input first, and then the
     * permission gate decides whether anything is sent. After the gate, the body receives the
     * device info, the draft with the current user's id and name, the purchase ability and
     * possibly the answers, and the non-empty file groups go into a separate map.
     */
    @Override
    public void postApply(AIPApplyPostDataBean aipApplyPostDataBean, OnAIPApplyPost onAIPApplyPost) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/importationPartner/apply");
        // The body receives these post-form beans filled by setPostDataTransform, not the objects
        // returned by the input's getters.
        AIPApplyPostDataBean.CompanyPurchaseAbilityPostBean companyPurchaseAbilityPostBean = new AIPApplyPostDataBean.CompanyPurchaseAbilityPostBean();
        companyPurchaseAbilityPostBean.setPostDataTransform(aipApplyPostDataBean.getCompanyPurchaseAbility());
        AIPApplyPostDataBean.CompanyDraftPostBean companyDraftPostBean = new AIPApplyPostDataBean.CompanyDraftPostBean();
        companyDraftPostBean.setPostDataTransform(aipApplyPostDataBean.getCompanyDraft());
        //提交公司企业认证设备信息
        if(!checkPermission()){
            // Returning here reports the skipped attempt through onPostError.
            onAIPApplyPost.onPostError(new IOException("Phone permission not granted"));
            return;
        }
        AIPApplyPostDataBean.CompanyAuthDevice companyAuthDevice = new AIPApplyPostDataBean.CompanyAuthDevice();
        // Mobile prefix and SIM value come from TelephonInfoUtils, and the device text is built
        // from manufacturer and model, so maker M with model N gives "Android M N". These phone
        // reads come only after the READ_PHONE_STATE gate.
        companyAuthDevice.setMobilePrefix(TelephonInfoUtils.getCountryZipCode());
        companyAuthDevice.setSubmitAuthDevice("Android " + DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel());
        companyAuthDevice.setSubmitAuthMobile(TelephonInfoUtils.getSim());

        httpCore.putBody("companyAuthDevice", companyAuthDevice);

        /*
        提交当前用户的userId和userName
         */
        companyDraftPostBean.setUserId(CommonConstants.getUserInfoBean().getId() + "");
        // A null or empty user name is stored as null, so the draft never carries an empty string
        // for it.
        String userName = CommonConstants.getUserInfoBean().getUserName();
        if (TextUtils.isEmpty(userName)) {
            companyDraftPostBean.setUserName(null);
        } else {
            companyDraftPostBean.setUserName(userName);
        }
        httpCore.putBody("companyPurchaseAbility", companyPurchaseAbilityPostBean);
        // Every slash in the established date becomes a hyphen before the draft is put into the
        // body; for example "1/2/3" is sent as "1-2-3".
        companyDraftPostBean.setEstablishedDate(companyDraftPostBean.getEstablishedDate().replace("/", "-"));
        httpCore.putBody("companyDraft", companyDraftPostBean);
        List answer = aipApplyPostDataBean.getAnswers();
        LoggerUtils.d(TAG, "answer : " + answer);
        // The check compares references, so only that exact NONE_LIST object leaves the answers
        // field out; a different list with the same contents is still put into the body.
        if (answer != ADPApplyPostDataBeanBak.NONE_LIST) {
            httpCore.putBody("answers", answer);
        }

        //文件post
        Map<String, List<String>> postFilesDataMap = new HashMap<>();
        // The biz value is a single string, so it is wrapped in a one-element list to fit the
        // map's value type.
        String biz = aipApplyPostDataBean.getCompanyDraft().getBiz();
        if (!TextUtils.isEmpty(biz)) {
            List<String> bizList = new ArrayList<String>();
            bizList.add(biz);
            postFilesDataMap.put("biz", bizList);
        }
        List<String> shopPhotoFiles = aipApplyPostDataBean.getShopPhotoFiles();
        if (shopPhotoFiles != null && shopPhotoFiles.size() > 0) {
            postFilesDataMap.put("shopPhotos", shopPhotoFiles);
        }
        List<String> warehousePhotoFiles = aipApplyPostDataBean.getWarehousePhotoFiles();
        if (warehousePhotoFiles != null && warehousePhotoFiles.size() > 0) {
            postFilesDataMap.put("warehousePhotos", warehousePhotoFiles);
        }
        List<String> purchaseRecordFiles = aipApplyPostDataBean.getPurchaseRecordFiles();
        if (purchaseRecordFiles != null && purchaseRecordFiles.size() > 0) {
            postFilesDataMap.put("purchaseRecordsFiles", purchaseRecordFiles);
        }

        // Sends the body built on httpCore together with the file groups. Success returns a
        // BaseResultBean through onApplyPostSuccess, and failure goes to onPostError, the same
        // callback used when the permission is missing.
        httpCore.doPostWithFilesForMultiGroup(new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
            @Override
            public BaseResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, BaseResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(BaseResultBean baseResultBean) {
                onAIPApplyPost.onApplyPostSuccess(baseResultBean);
            }

            @Override
            public void onUIFailure(String code, IOException e) {
                onAIPApplyPost.onPostError(e);
            }
        }, postFilesDataMap);


    }

    /**
     * Repeats postApply's steps against /importationPartner/reApply and also lists what was
     * removed from the earlier application. A change to the steps shared with postApply needs to
     * be made in both methods.
     */
    @Override
    public void postReApply(AIPApplyPostDataBean aipApplyPostDataBean, IAIPDataSource.OnAIPApplyPost onAIPApplyPost) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/importationPartner/reApply");
        AIPApplyPostDataBean.CompanyPurchaseAbilityPostBean companyPurchaseAbilityPostBean = new AIPApplyPostDataBean.CompanyPurchaseAbilityPostBean();
        companyPurchaseAbilityPostBean.setPostDataTransform(aipApplyPostDataBean.getCompanyPurchaseAbility());
        AIPApplyPostDataBean.CompanyDraftPostBean companyDraftPostBean = new AIPApplyPostDataBean.CompanyDraftPostBean();
        companyDraftPostBean.setPostDataTransform(aipApplyPostDataBean.getCompanyDraft());
        //提交公司企业认证设备信息
        if(!checkPermission()){
            onAIPApplyPost.onPostError(new IOException("Phone permission not granted"));
            return;
        }
        AIPApplyPostDataBean.CompanyAuthDevice companyAuthDevice = new AIPApplyPostDataBean.CompanyAuthDevice();
        companyAuthDevice.setMobilePrefix(TelephonInfoUtils.getCountryZipCode());
        companyAuthDevice.setSubmitAuthDevice("Android " + DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel());
        companyAuthDevice.setSubmitAuthMobile(TelephonInfoUtils.getSim());

        httpCore.putBody("companyAuthDevice", companyAuthDevice);

        /*
        提交当前用户的userId和userName
         */
        companyDraftPostBean.setUserId(CommonConstants.getUserInfoBean().getId() + "");
        String userName = CommonConstants.getUserInfoBean().getUserName();
        if (TextUtils.isEmpty(userName)) {
            companyDraftPostBean.setUserName(null);
        } else {
            companyDraftPostBean.setUserName(userName);
        }
        httpCore.putBody("companyPurchaseAbility", companyPurchaseAbilityPostBean);
        companyDraftPostBean.setEstablishedDate(companyDraftPostBean.getEstablishedDate().replace("/", "-"));
        httpCore.putBody("companyDraft", companyDraftPostBean);
        List answer = aipApplyPostDataBean.getAnswers();
        LoggerUtils.d(TAG, "answer : " + answer);
        if (answer != ADPApplyPostDataBeanBak.NONE_LIST) {
            httpCore.putBody("answers", answer);
        }

        //文件post
        Map<String, List<String>> postFilesDataMap = new HashMap<>();
        String biz = aipApplyPostDataBean.getCompanyDraft().getBiz();
        if (!TextUtils.isEmpty(biz)) {
            List<String> bizList = new ArrayList<String>();
            bizList.add(biz);
            postFilesDataMap.put("biz", bizList);
        }
        List<String> shopPhotoFiles = aipApplyPostDataBean.getShopPhotoFiles();
        if (shopPhotoFiles != null && shopPhotoFiles.size() > 0) {
            postFilesDataMap.put("shopPhotos", shopPhotoFiles);
        }
        List<String> warehousePhotoFiles = aipApplyPostDataBean.getWarehousePhotoFiles();
        if (warehousePhotoFiles != null && warehousePhotoFiles.size() > 0) {
            postFilesDataMap.put("warehousePhotos", warehousePhotoFiles);
        }
        List<String> purchaseRecordFiles = aipApplyPostDataBean.getPurchaseRecordFiles();
        if (purchaseRecordFiles != null && purchaseRecordFiles.size() > 0) {
            postFilesDataMap.put("purchaseRecordsFiles", purchaseRecordFiles);
        }

        // bizDeleted is sent only when the licence came from the server, was marked deleted and
        // has a non-empty bizDeleted value. For example, a server licence that was not deleted
        // adds no bizDeleted field.
        boolean isHuizhitong = aipApplyPostDataBean.isBizLicenseFromServer();
        boolean isDeleted = aipApplyPostDataBean.isDeleteBizLicenseFromServer();
        if(isHuizhitong && isDeleted && !TextUtils.isEmpty(aipApplyPostDataBean.getBizDeleted())){
            httpCore.putBody("bizDeleted", aipApplyPostDataBean.getBizDeleted());
        }

        // Each deleted-item list is put only when it is non-null and has at least one entry, so an
        // empty list leaves the field out of the body.
        if(aipApplyPostDataBean.getShopPhotosDeleted() != null && aipApplyPostDataBean.getShopPhotosDeleted().size() > 0){
            httpCore.putBody("shopPhotosDeleted", aipApplyPostDataBean.getShopPhotosDeleted());
        }

        if(aipApplyPostDataBean.getWarehousePhotosDeleted() != null && aipApplyPostDataBean.getWarehousePhotosDeleted().size() > 0){
            httpCore.putBody("warehousePhotosDeleted", aipApplyPostDataBean.getWarehousePhotosDeleted());
        }

        if(aipApplyPostDataBean.getPurchaseRecordsDeleted() != null && aipApplyPostDataBean.getPurchaseRecordsDeleted().size() > 0){
            httpCore.putBody("purchaseRecordsDeleted", aipApplyPostDataBean.getPurchaseRecordsDeleted());
        }

        // Same multi-group send as postApply, now also carrying the deletion fields put just
        // above.
        httpCore.doPostWithFilesForMultiGroup(new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
            @Override
            public BaseResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, BaseResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(BaseResultBean baseResultBean) {
                onAIPApplyPost.onApplyPostSuccess(baseResultBean);
            }

            @Override
            public void onUIFailure(String code, IOException e) {
                onAIPApplyPost.onPostError(e);
            }
        }, postFilesDataMap);
    }

    /**
     * Posts the userId to getReApplyInfo. The parsed AIPReApplyInfoResultBean goes to
     * onGetReApplyInfoSuccess, and errors go to onGetReApplyInfoError.
     */
    @Override
    public void getReApplyInfo(long userId, OnGetReApplyInfo onGetReApplyInfo) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/importationPartner/getReApplyInfo");
        httpCore.putBody("userId",userId);

        httpCore.doPost(new RequestCallback<AIPReApplyInfoResultBean>(new SingleResultParser<AIPReApplyInfoResultBean>() {
            @Override
            public AIPReApplyInfoResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, AIPReApplyInfoResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(AIPReApplyInfoResultBean aipReApplyInfoResultBean) {
                onGetReApplyInfo.onGetReApplyInfoSuccess(aipReApplyInfoResultBean);
            }

            @Override
            public void onUIFailure(String code, IOException e) {
                onGetReApplyInfo.onGetReApplyInfoError(e);
            }
        });
    }
}
