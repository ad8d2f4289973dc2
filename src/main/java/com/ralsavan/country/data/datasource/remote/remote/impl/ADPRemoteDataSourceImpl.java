/*
 * Implements the ADP remote data source, turning each call into one HTTP POST on an OkHttpCore
 * aimed at the B2C base URL, then passing the Gson-parsed result or the IOException to the
 * listener the caller gave. Each method follows the same order: reset the core, set URL and path,
 * put body fields, post. The status, check, apply-info and re-apply-info calls send only userId.
 * The apply and re-apply posts build a large body plus grouped file uploads. They first call
 * checkPermission, which stops the post unless READ_PHONE_STATE is granted, before SIM and country
 * data are read for the device block.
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
import com.ralsavan.country.data.bean.ShopSignBean;
import com.ralsavan.country.data.bean.model.ADPApplyCheckResultBean;
import com.ralsavan.country.data.bean.model.ADPApplyPostDataBean;
import com.ralsavan.country.data.bean.model.ADPApplyPostDataBeanBak;
import com.ralsavan.country.data.bean.model.ADPQueryStatusResultBean;
import com.ralsavan.country.data.bean.model.ADPReApplyInfoResultBean;
import com.ralsavan.country.data.bean.model.ADPToApplyInfoResultBean;
import com.ralsavan.country.data.bean.model.AssetPasswordParamBean;
import com.ralsavan.country.data.bean.model.CreditIncomeInfoItemBean;
import com.ralsavan.country.data.datasource.IADPDataSource;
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
import com.luck.picture.lib.entity.LocalMedia;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ADPRemoteDataSourceImpl implements IADPDataSource {

    /**
     * Log tag built from RegisterRemoteDataSourceImpl's simple name, so the debug lines written
     * under TAG here appear under that class's name.
     */
    private static final String TAG = RegisterRemoteDataSourceImpl.class.getSimpleName();

    /**
     * One core per data source instance, mutated by every request method; this is why each method
     * starts with reset(), so URL, path and body fields from the previous request don't leak into
     * the next one.
     */
    private OkHttpCore httpCore;

    /**
     * The core is obtained once here and reused for every request made through this instance.
     */
    public ADPRemoteDataSourceImpl() {
        this.httpCore = OkHttpCore.obtainHttpCore();
    }

    @Override
    public void checkForADPApply(long userId,final OnADPApplyCheck onADPApplyCheck) {
        // Reset must come before setFullUrl, setMethod and putBody, or the body of an earlier
        // request would still be present.
        httpCore.reset();

        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/distributionPartner/isApplied");

        // userId is the only body field for this request.
        httpCore.putBody("userId", userId);

        // The parser turns the raw response string into ADPApplyCheckResultBean with Gson; the
        // callback then hands that bean to onDataLoad, or hands the IOException to
        // noDataAvailable.
        httpCore.doPost(new RequestCallback<ADPApplyCheckResultBean>(new SingleResultParser<ADPApplyCheckResultBean>() {
            @Override
            public ADPApplyCheckResultBean parseResult(String resultData) throws Exception {
                ADPApplyCheckResultBean adpApplyCheckResultBean =
                        GsonUtils.fromJsonStringToJsonObject(resultData, ADPApplyCheckResultBean.class);
                return adpApplyCheckResultBean;
            }
        }) {
            @Override
            public void onUISuccess(ADPApplyCheckResultBean adpApplyCheckResultBean) {
                onADPApplyCheck.onDataLoad(adpApplyCheckResultBean);
            }

            @Override
            public void onUIFailure(String url, IOException e) {
                onADPApplyCheck.noDataAvailable(e);
            }
        });

    }

    @Override
    public void applyForADP(long userId, final OnADPApply onADPApply) {
        // Same reset, URL, path and body order as checkForADPApply, but aimed at getApplyInfo.
        httpCore.reset();

        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/distributionPartner/getApplyInfo");

        httpCore.putBody("userId", userId);

        // The response is parsed into ADPToApplyInfoResultBean and relayed to onDataLoad; a
        // failure goes to noDataAvailable with the IOException.
        httpCore.doPost(new RequestCallback<ADPToApplyInfoResultBean>(new SingleResultParser<ADPToApplyInfoResultBean>() {
            @Override
            public ADPToApplyInfoResultBean parseResult(String resultData) throws Exception {
                ADPToApplyInfoResultBean toApplyInfoResultBean =
                        GsonUtils.fromJsonStringToJsonObject(resultData, ADPToApplyInfoResultBean.class);
                return toApplyInfoResultBean;
            }
        }) {
            @Override
            public void onUISuccess(ADPToApplyInfoResultBean adpToApplyInfoResultBean) {
                onADPApply.onDataLoad(adpToApplyInfoResultBean);
            }

            @Override
            public void onUIFailure(String url, IOException e) {
                onADPApply.noDataAvailable(e);
            }
        });
    }

    /**
     * Returns true only when READ_PHONE_STATE is granted. Otherwise it builds an OK-only dialog on
     * the top activity, queues the dialog and returns false at once without requesting the
     * permission, so the caller must treat false as a stop.
     */
    private boolean checkPermission() {
        boolean result = false;
        int permissionResult = ContextCompat.checkSelfPermission(FrameApplication.getInstance(), Manifest.permission.READ_PHONE_STATE);
        if (permissionResult == PackageManager.PERMISSION_GRANTED) {
            result = true;
        } else {
            // The builder takes the current top activity as its context; the button only dismisses
            // the dialog and starts no permission request.
            final AlertDialog.Builder permissionDialogBuilder = new AlertDialog.Builder(ActivityUtils.getTopActivity());
            permissionDialogBuilder.setTitle("Permission Grant ");
            permissionDialogBuilder.setMessage("Please grant permission of phone for adp data post.");
            permissionDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // The post runs on a worker thread; the dialog is shown on the main thread.
            ActivityUtils.getTopActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    permissionDialogBuilder.create().show();
                }
            });
        }
        // result stays false on every path except the granted branch.
        return result;
    }

    @Override
    public void postReApply(ADPApplyPostDataBean applyPostDataBean,final OnADPApplyPost onADPApplyPost) {
        httpCore.reset();

        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/distributionPartner/reApply");

        // The post beans are built before the permission check; if the check fails they are simply
        // dropped.
        ADPApplyPostDataBean.CompanyPurchaseAbilityPostBean companyPurchaseAbilityPostBean
                = new ADPApplyPostDataBean.CompanyPurchaseAbilityPostBean();
        companyPurchaseAbilityPostBean.setPostDataTransform(applyPostDataBean.getCompanyPurchaseAbility());

        ADPApplyPostDataBean.CompanyDraftPostBean companyDraftPostBean
                = new ADPApplyPostDataBean.CompanyDraftPostBean();
        companyDraftPostBean.setPostDataTransform(applyPostDataBean.getCompanyDraft());

        /*
         * check phone permission before posting.
         * */
        boolean valid = checkPermission();
        // On a missing permission the listener gets an IOException and no request is sent. The
        // core has been reset and its path set, but no body was added.
        if(!valid){
            onADPApplyPost.onPostError(new IOException("Phone permission not granted"));
            return;
        }

        /*CompanyAuthDevice*/
        ADPApplyPostDataBean.CompanyAuthDevice companyAuthDevice =
                new ADPApplyPostDataBean.CompanyAuthDevice();

        // Mobile prefix and SIM value come from the phone, which is why the permission check has
        // to pass before this point.
        companyAuthDevice.setMobilePrefix(TelephonInfoUtils.getCountryZipCode());
        // Device label joins platform, manufacturer and model with spaces, e.g. manufacturer
        // "Acme" and model "X1" give "Android Acme X1".
        companyAuthDevice.setSubmitAuthDevice("Android " + DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel());
        companyAuthDevice.setSubmitAuthMobile(TelephonInfoUtils.getSim());
        httpCore.putBody("companyAuthDevice", companyAuthDevice);



        // The user id is turned into a string by concatenation, e.g. 42 becomes "42".
        companyDraftPostBean.setUserId("" + CommonConstants.getUserInfoBean().getId());

        String userName = CommonConstants.getUserInfoBean().getUserName();
        // An empty or null user name is stored as null, so the field is never sent as an empty
        // string.
        if (TextUtils.isEmpty(userName)) {
            companyDraftPostBean.setUserName(null);
        } else {
            companyDraftPostBean.setUserName(userName);
        }

        httpCore.putBody("companyPurchaseAbility", companyPurchaseAbilityPostBean);

        // Each slash in the established date becomes a hyphen, e.g. "12/34/56" is sent as
        // "12-34-56"; an empty or null date is left untouched.
        String establishedDate = companyDraftPostBean.getEstablishedDate();
        if (!TextUtils.isEmpty(establishedDate)) {
            companyDraftPostBean.setEstablishedDate(establishedDate.replace("/", "-"));
        }
        httpCore.putBody("companyDraft", companyDraftPostBean);

        // The list is raw. It is sent unless it is the NONE_LIST object itself; the check compares
        // references, so an empty list that is a different object is still sent.
        List answers = applyPostDataBean.getAnswers();
        LoggerUtils.d(TAG, "answer : " + answers);
        if (answers != ADPApplyPostDataBeanBak.NONE_LIST) {
            httpCore.putBody("answers", answers);
        }
        // When the draft's isApplyShopSign flag is 1 the shop-sign bean goes into the body; for
        // any other value the companyShopSign key is put with null.
        if (applyPostDataBean.getCompanyDraft().getIsApplyShopSign() == 1) {
            ShopSignBean shopSignBean = applyPostDataBean.getCompanyShopSign();
            httpCore.putBody("companyShopSign", shopSignBean);
        } else {
            ShopSignBean shopSignBean = applyPostDataBean.getCompanyShopSign();
            shopSignBean = null;
            httpCore.putBody("companyShopSign", shopSignBean);
        }

        /*images*/
        Map<String, List<String>> postFilePaths = new HashMap<>();
        List<LocalMedia> bizDataList = applyPostDataBean.getBiz();
        if (bizDataList != null && bizDataList.size() > 0) {
            List<String> files = new ArrayList<>();
            for (LocalMedia localMedia : bizDataList) {
                // Each selected LocalMedia item gives its real path, and the paths go up under the
                // "biz" field.
                files.add(localMedia.getRealPath());
            }
            postFilePaths.put("biz", files);
        }
        List<String> shopPhotoList = applyPostDataBean.getShopPhotos();
        if (shopPhotoList != null && shopPhotoList.size() > 0) {
            postFilePaths.put("shopPhotos", shopPhotoList);
        }
        List<String> productPhotoList = applyPostDataBean.getProductPhotos();
        if (productPhotoList != null && productPhotoList.size() > 0) {
            postFilePaths.put("productPhotos", productPhotoList);
        }
        List<String> warehousePhotoList = applyPostDataBean.getWarehousePhotos();
        if (warehousePhotoList != null && warehousePhotoList.size() > 0) {
            postFilePaths.put("warehousePhotos", warehousePhotoList);
        }
        List<String> purchaseRecordsFilesList = applyPostDataBean.getPurchaseRecordsFiles();
        if (purchaseRecordsFilesList != null && purchaseRecordsFilesList.size() > 0) {
            postFilePaths.put("purchaseRecordsFiles", purchaseRecordsFilesList);
        }

        // bizDeleted is sent only when the licence came from the server and is marked for
        // deletion, and only if the deletion value is non-empty; in every other case the key is
        // left out.
        boolean bizLicenseFromServer  = applyPostDataBean.isBizLicenseFromServer();
        boolean deleteBizLicenseFromServer  = applyPostDataBean.isDeleteBizLicenseFromServer();
        if(bizLicenseFromServer &&deleteBizLicenseFromServer){
            if(!TextUtils.isEmpty(applyPostDataBean.getBizDeleted())){
                httpCore.putBody("bizDeleted", applyPostDataBean.getBizDeleted());
            }

        }


        // Each deleted-files list goes into the body only when it is non-null and has at least one
        // entry.
        if(applyPostDataBean.getShopPhotosDeleted()!=null&&applyPostDataBean.getShopPhotosDeleted().size()>0){
            httpCore.putBody("shopPhotosDeleted", applyPostDataBean.getShopPhotosDeleted());
        }

        if(applyPostDataBean.getProductPhotosDeleted()!=null&&applyPostDataBean.getProductPhotosDeleted().size()>0){
            httpCore.putBody("productPhotosDeleted", applyPostDataBean.getProductPhotosDeleted());
        }
        if(applyPostDataBean.getWarehousePhotosDeleted()!=null&&applyPostDataBean.getWarehousePhotosDeleted().size()>0){
            httpCore.putBody("warehousePhotosDeleted", applyPostDataBean.getWarehousePhotosDeleted());
        }
        if(applyPostDataBean.getPurchaseRecordsDeleted()!=null&&applyPostDataBean.getPurchaseRecordsDeleted().size()>0){
            httpCore.putBody("purchaseRecordsDeleted", applyPostDataBean.getPurchaseRecordsDeleted());
        }
        if(applyPostDataBean.getShopSignPhotosDeleted()!=null&&applyPostDataBean.getShopSignPhotosDeleted().size()>0){
            httpCore.putBody("shopSignPhotosDeleted", applyPostDataBean.getShopSignPhotosDeleted());
        }

        // The revenue items travel as body data here, while their local attachments are collected
        // into the grouped upload list below.
        List<CreditIncomeInfoItemBean> creditRevenueList = applyPostDataBean.getCreditRevenueList();
        if (creditRevenueList != null && creditRevenueList.size() > 0) {
            httpCore.putBody("creditRevenueList", creditRevenueList);
        }
        // One map per revenue item, keyed by the item's index. An item whose gallery has no local
        // paths still adds a map with an empty list, so list position i always matches item i.
        List<Map<Integer, List<String>>> postFilePathsForMultiGroup = new ArrayList<>();
        for (int i = 0; creditRevenueList != null && i < creditRevenueList.size(); i++) {
            CreditIncomeInfoItemBean creditIncomeInfoItemBean = creditRevenueList.get(i);
            List<String> files = new ArrayList<>();
            List<CreditIncomeInfoItemBean.CreditRevenueGalleryBean> galleryBeans =
                    creditIncomeInfoItemBean.getCreditRevenueGalleryList();
            // Gallery entries with an empty local path are skipped. For example, paths "a" and ""
            // in item 0 and none in item 1 give [{0:["a"]}, {1:[]}].
            for (int j = 0; j < galleryBeans.size(); j++) {
                CreditIncomeInfoItemBean.CreditRevenueGalleryBean galleryBean = galleryBeans.get(j);
                if (!TextUtils.isEmpty(galleryBean.getRevenueAttachmentUrlLocal())) {
                    files.add(galleryBean.getRevenueAttachmentUrlLocal());
                }
            }
            Map<Integer, List<String>> revenues = new HashMap<>();
            revenues.put(i, files);
            postFilePathsForMultiGroup.add(revenues);
        }

        // Sends body fields, named file groups and indexed revenue groups in one post. The
        // response is parsed into BaseResultBean and passed to onApplyPostSuccess; a failure goes
        // to onPostError.
        httpCore.doPostWithFilesForMultiGroup(new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
            @Override
            public BaseResultBean parseResult(String resultData) throws Exception {
                BaseResultBean result = GsonUtils.fromJsonStringToJsonObject(resultData, BaseResultBean.class);
                return result;
            }
        }) {
            @Override
            public void onUISuccess(BaseResultBean baseResultBean) {
                onADPApplyPost.onApplyPostSuccess(baseResultBean);
            }

            @Override
            public void onUIFailure(String url, IOException e) {
                onADPApplyPost.onPostError(e);
            }
        }, postFilePaths, postFilePathsForMultiGroup);

    }

    @Override
    public void postApply(ADPApplyPostDataBean applyPostDataBean,final OnADPApplyPost onADPApplyPost) {
        httpCore.reset();

        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/distributionPartner/apply");

        // As in postReApply, these conversions run before the permission check and are discarded
        // if it fails.
        ADPApplyPostDataBean.CompanyPurchaseAbilityPostBean companyPurchaseAbilityPostBean
                = new ADPApplyPostDataBean.CompanyPurchaseAbilityPostBean();
        companyPurchaseAbilityPostBean.setPostDataTransform(applyPostDataBean.getCompanyPurchaseAbility());

        ADPApplyPostDataBean.CompanyDraftPostBean companyDraftPostBean
                = new ADPApplyPostDataBean.CompanyDraftPostBean();
        companyDraftPostBean.setPostDataTransform(applyPostDataBean.getCompanyDraft());

        /*
         * check phone permission before posting.
         * */
        boolean valid = checkPermission();
        // A missing permission ends the call with an IOException to the listener, and no network
        // request is made.
        if(!valid){
            onADPApplyPost.onPostError(new IOException("Phone permission not granted"));
            return;
        }

        /*CompanyAuthDevice*/
        ADPApplyPostDataBean.CompanyAuthDevice companyAuthDevice =
                new ADPApplyPostDataBean.CompanyAuthDevice();

        // Device data is read only after the permission check has passed.
        companyAuthDevice.setMobilePrefix(TelephonInfoUtils.getCountryZipCode());
        companyAuthDevice.setSubmitAuthDevice("Android " + DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel());
        companyAuthDevice.setSubmitAuthMobile(TelephonInfoUtils.getSim());
        httpCore.putBody("companyAuthDevice", companyAuthDevice);



        companyDraftPostBean.setUserId("" + CommonConstants.getUserInfoBean().getId());

        String userName = CommonConstants.getUserInfoBean().getUserName();
        if (TextUtils.isEmpty(userName)) {
            companyDraftPostBean.setUserName(null);
        } else {
            companyDraftPostBean.setUserName(userName);
        }

        httpCore.putBody("companyPurchaseAbility", companyPurchaseAbilityPostBean);

        LoggerUtils.d("adpDebug",getClass().getSimpleName()+"--postApply--"+companyDraftPostBean.toString());
         httpCore.putBody("companyDraft"
                , applyPostDataBean.getCompanyDraft());

        if (applyPostDataBean.getCompanyDraft().getIsApplyShopSign() == 1) {
            ShopSignBean shopSignBean = applyPostDataBean.getCompanyShopSign();
            httpCore.putBody("companyShopSign", shopSignBean);
        } else {
            ShopSignBean shopSignBean = applyPostDataBean.getCompanyShopSign();
            httpCore.putBody("companyShopSign", shopSignBean);
        }

        // The asset password is sent only on this path and only when the caller has set it.
        AssetPasswordParamBean assetPassword = applyPostDataBean.getAssetPassword();
        if(assetPassword!=null){
            httpCore.putBody("assetPassword",assetPassword);
        }


        List answers = applyPostDataBean.getAnswers();
        LoggerUtils.d(TAG, "answer : " + answers);
        // Same reference check against NONE_LIST as in postReApply; any other list object, even an
        // empty one, is sent.
        if (answers != ADPApplyPostDataBeanBak.NONE_LIST) {
            httpCore.putBody("answers", answers);
        }


        /*images*/
        Map<String, List<String>> postFilePaths = new HashMap<>();
        List<LocalMedia> bizDataList = applyPostDataBean.getBiz();
        // Each image list is logged before its emptiness check, so null and empty lists still show
        // in the debug log.
        LoggerUtils.d("adpDebug",getClass().getSimpleName()+"--图片--biz--"+bizDataList);
        if (bizDataList != null && bizDataList.size() > 0) {
            List<String> files = new ArrayList<>();
            for (LocalMedia localMedia : bizDataList) {
                files.add(localMedia.getRealPath());
            }
            postFilePaths.put("biz", files);
        }
        List<String> shopPhotoList = applyPostDataBean.getShopPhotos();
        LoggerUtils.d("adpDebug",getClass().getSimpleName()+"--图片--shopPhotos--"+shopPhotoList);
        if (shopPhotoList != null && shopPhotoList.size() > 0) {
            postFilePaths.put("shopPhotos", shopPhotoList);
        }
        List<String> productPhotoList = applyPostDataBean.getProductPhotos();
        LoggerUtils.d("adpDebug",getClass().getSimpleName()+"--图片--productPhotos--"+productPhotoList);
        if (productPhotoList != null && productPhotoList.size() > 0) {
            postFilePaths.put("productPhotos", productPhotoList);
        }
        List<String> warehousePhotoList = applyPostDataBean.getWarehousePhotos();
        LoggerUtils.d("adpDebug",getClass().getSimpleName()+"--图片--warehousePhotos--"+warehousePhotoList);
        if (warehousePhotoList != null && warehousePhotoList.size() > 0) {
            postFilePaths.put("warehousePhotos", warehousePhotoList);
        }
        List<String> purchaseRecordsFilesList = applyPostDataBean.getPurchaseRecordsFiles();
        LoggerUtils.d("adpDebug",getClass().getSimpleName()+"--图片--purchaseRecordsFiles--"+purchaseRecordsFilesList);
        if (purchaseRecordsFilesList != null && purchaseRecordsFilesList.size() > 0) {
            postFilePaths.put("purchaseRecordsFiles", purchaseRecordsFilesList);
        }

        List<CreditIncomeInfoItemBean> creditRevenueList = applyPostDataBean.getCreditRevenueList();
        // Revenue items go into the body only when the list is non-empty.
        if (creditRevenueList != null && creditRevenueList.size() > 0) {
            httpCore.putBody("creditRevenueList", creditRevenueList);
        }
        // Builds one index-keyed map per revenue item, with empty local paths skipped, exactly as
        // in postReApply.
        List<Map<Integer, List<String>>> postFilePathsForMultiGroup = new ArrayList<>();
        for (int i = 0; creditRevenueList != null && i < creditRevenueList.size(); i++) {
            CreditIncomeInfoItemBean creditIncomeInfoItemBean = creditRevenueList.get(i);
            List<String> files = new ArrayList<>();
            List<CreditIncomeInfoItemBean.CreditRevenueGalleryBean> galleryBeans =
                    creditIncomeInfoItemBean.getCreditRevenueGalleryList();
            for (int j = 0; j < galleryBeans.size(); j++) {
                CreditIncomeInfoItemBean.CreditRevenueGalleryBean galleryBean = galleryBeans.get(j);
                if (!TextUtils.isEmpty(galleryBean.getRevenueAttachmentUrlLocal())) {
                    files.add(galleryBean.getRevenueAttachmentUrlLocal());
                }
            }
            Map<Integer, List<String>> revenues = new HashMap<>();
            revenues.put(i, files);
            postFilePathsForMultiGroup.add(revenues);
        }

        // Same multi-group upload and callback routing as the re-apply post: a parsed
        // BaseResultBean on success, an IOException on failure.
        httpCore.doPostWithFilesForMultiGroup(new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
            @Override
            public BaseResultBean parseResult(String resultData) throws Exception {
                BaseResultBean result = GsonUtils.fromJsonStringToJsonObject(resultData, BaseResultBean.class);
                return result;
            }
        }) {
            @Override
            public void onUISuccess(BaseResultBean baseResultBean) {
                onADPApplyPost.onApplyPostSuccess(baseResultBean);
            }

            @Override
            public void onUIFailure(String url, IOException e) {
                onADPApplyPost.onPostError(e);
            }
        }, postFilePaths, postFilePathsForMultiGroup);

    }

    @Override
    public void queryADPStattus(long userId, final OnQueryADPStatus onQueryADPStatus) {
        httpCore.reset();

        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/distributionPartner/queryAuditStatus");

        httpCore.putBody("userId", userId);

        // The result is parsed into ADPQueryStatusResultBean and passed to onStatusQuerySuccess,
        // and an IOException goes to onStatusQueryError.
        httpCore.doPost(new RequestCallback<ADPQueryStatusResultBean>(new SingleResultParser<ADPQueryStatusResultBean>() {
            @Override
            public ADPQueryStatusResultBean parseResult(String resultData) throws Exception {
                ADPQueryStatusResultBean queryStatusResultBean =
                        GsonUtils.fromJsonStringToJsonObject(resultData, ADPQueryStatusResultBean.class);
                return queryStatusResultBean;
            }
        }) {
            @Override
            public void onUISuccess(ADPQueryStatusResultBean queryStatusResultBean) {
                onQueryADPStatus.onStatusQuerySuccess(queryStatusResultBean);
            }

            @Override
            public void onUIFailure(String url, IOException e) {
                onQueryADPStatus.onStatusQueryError(e);
            }
        });

    }

    @Override
    public void getReApplyInfo(long userId, final OnGetReApplyInfo onGetReApplyInfo) {

        httpCore.reset();

        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/distributionPartner/getReApplyInfo");

        httpCore.putBody("userId", userId);

        // Parses the reply into ADPReApplyInfoResultBean for onGetReApplyInfoSuccess, or passes
        // the IOException to onGetReApplyInfoError.
        httpCore.doPost(new RequestCallback<ADPReApplyInfoResultBean>(new SingleResultParser<ADPReApplyInfoResultBean>() {
            @Override
            public ADPReApplyInfoResultBean parseResult(String resultData) throws Exception {
                ADPReApplyInfoResultBean adpReApplyInfoResultBean =
                        GsonUtils.fromJsonStringToJsonObject(resultData, ADPReApplyInfoResultBean.class);
                return adpReApplyInfoResultBean;
            }
        }) {
            @Override
            public void onUISuccess(ADPReApplyInfoResultBean adpReApplyInfoResultBean) {
                onGetReApplyInfo.onGetReApplyInfoSuccess(adpReApplyInfoResultBean);
            }

            @Override
            public void onUIFailure(String url, IOException e) {
                onGetReApplyInfo.onGetReApplyInfoError(e);
            }
        });
    }
}
