/*
 * Sends the app's credit requests to the B2C API and returns results either through listener
 * callbacks or as RxJava Observables. The callback methods use the shared OkHttpCore builder. Each
 * one resets it, sets the URL and endpoint, and adds body fields. It then posts with a
 * RequestCallback whose parser turns the JSON reply into a bean through GsonUtils and whose UI
 * hooks forward to the listener. The two application submissions also collect local image paths
 * for each item into named file groups and send them with the body in one multipart call. The
 * Observable methods fill the shared RetrofitCore builder the same way, pass its built post data
 * to a CreditService method, and apply HttpErrorHandleTransformer, some first mapping the response
 * down to its data list.
 */
package com.ralsavan.country.data.datasource.remote.remote.impl;

import android.text.TextUtils;
import android.util.Log;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.CreditApplyPostBean;
import com.ralsavan.country.data.bean.model.CreditApprovalResultBean;
import com.ralsavan.country.data.bean.model.CreditCarInfoItemBean;
import com.ralsavan.country.data.bean.model.CreditHouseInfoItemBean;
import com.ralsavan.country.data.bean.model.CreditIncomeInfoItemBean;
import com.ralsavan.country.data.bean.model.CreditIsAppliedResultBean;
import com.ralsavan.country.data.bean.model.CreditOtherInfoItemBean;
import com.ralsavan.country.data.bean.model.CreditQueryStatusResultBean;
import com.ralsavan.country.data.bean.model.CreditShopInfoItemBean;
import com.ralsavan.country.data.bean.model.CreditShopListResultBean;
import com.ralsavan.country.data.bean.model.CreditToReapplyResultBean;
import com.ralsavan.country.data.bean.model.MyCreditLimitsResultBean;
import com.ralsavan.country.data.bean.model.SimpleResponseBean;
import com.ralsavan.country.data.datasource.ICreditDataSource;
import com.ralsavan.country.data.service.CreditService;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.RetrofitCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.UrlUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Both builders are instance fields reused by every request method. Each method resets one before
 * adding its own URL, endpoint and body, and finishes filling it before the post or
 * buildPostObjectData call that consumes it.
 */
public class CreditDataSourceImpl implements ICreditDataSource{


    private static final String TAG=CreditDataSourceImpl.class.getSimpleName();

    /**
     * Builder for the callback-style requests; it is set in the constructor and reused by each of
     * them.
     */
    private OkHttpCore httpCore;

    /**
     * This field is static, so it counts creditReApply calls across all instances of this class.
     * It is only incremented and logged, and is never reset in this class.
     */
    private static int count=0;

    /**
     * Builder for the Observable-style requests; each CreditService call receives the post data it
     * builds.
     */
    private RetrofitCore retrofitCore;
    /**
     * Retrofit service bound to the B2C base URL; each of its calls here takes the data built by
     * retrofitCore.
     */
    private CreditService service;


    /**
     * Obtains both builders and creates the service once; every request method below relies on
     * these three fields being set here.
     */
    public CreditDataSourceImpl() {
        httpCore= OkHttpCore.obtainHttpCore();
        retrofitCore=RetrofitCore.obtainRetrofitClient();
        // The base URL passes through UrlUtils.endWithSlash before the service is created, and the
        // Retrofit endpoints below are written without a leading slash.
        service=RetrofitCore.createService(CreditService.class, UrlUtils.endWithSlash(InterfaceConstants.TOAFRICA_API_URL_B2C));
    }


    /**
     * Posts userId and creditId to /credit/creditLimitWithEshop and reports the parsed
     * CreditIsAppliedResultBean to the listener.
     */
    @Override
    public void isCreditApplied(long userId,String creditId, final OnGetCreditIsApplied onGetCreditIsApplied) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/credit/creditLimitWithEshop");
        httpCore.putBody("userId",userId);
        httpCore.putBody("creditId",creditId);

        // The parser maps the raw reply string onto the bean through Gson, and onUISuccess
        // receives a value of that same bean type.
        httpCore.doPost(new RequestCallback<CreditIsAppliedResultBean>(new SingleResultParser<CreditIsAppliedResultBean>() {
            @Override
            public CreditIsAppliedResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, CreditIsAppliedResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(CreditIsAppliedResultBean creditIsAppliedResultBean) {
                onGetCreditIsApplied.onDataLoaded(creditIsAppliedResultBean);
            }

            // Only the IOException reaches the listener; the msg string is not forwarded.
            @Override
            public void onUIFailure(String msg, IOException e) {
                onGetCreditIsApplied.onNoDataAvailable(e);
            }
        });

    }

    /**
     * Posts userId to /companyCredit/queryAuditStatus and passes the parsed
     * CreditQueryStatusResultBean, or the IOException on failure, to the listener, in the same
     * flow as isCreditApplied.
     */
    @Override
    public void queryCreditStatus(long userId, final OnQueryCreditStatus onQueryCreditStatus) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/companyCredit/queryAuditStatus");
        httpCore.putBody("userId",userId);

        httpCore.doPost(new RequestCallback<CreditQueryStatusResultBean>(new SingleResultParser<CreditQueryStatusResultBean>() {
            @Override
            public CreditQueryStatusResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, CreditQueryStatusResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(CreditQueryStatusResultBean creditQueryStatusResultBean) {
                onQueryCreditStatus.onDataLoaded(creditQueryStatusResultBean);
            }

            @Override
            public void onUIFailure(String msg, IOException e) {
                onQueryCreditStatus.onNoDataAvailable(e);
            }
        });

    }

    /**
     * Posts userId to /companyCredit/toReApply; success and failure are relayed to the listener as
     * in the other callback methods.
     */
    @Override
    public void toCreditReapply(long userId, final OnCreditReapply onCreditReapply) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/companyCredit/toReApply");
        httpCore.putBody("userId",userId);

        httpCore.doPost(new RequestCallback<CreditToReapplyResultBean>(new SingleResultParser<CreditToReapplyResultBean>() {
            @Override
            public CreditToReapplyResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, CreditToReapplyResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(CreditToReapplyResultBean creditToReapplyResultBean) {
                onCreditReapply.onDataLoaded(creditToReapplyResultBean);
            }

            @Override
            public void onUIFailure(String msg, IOException e) {
                onCreditReapply.onNoDataAvailable(e);
            }
        });

    }

    /**
     * Submits a new application to /credit/apply as one multipart request. The item lists and
     * company credit data go in the body. Every non-empty local image path goes in fileParts,
     * grouped by image kind and by item index.
     */
    @Override
    public void creditApply(CreditApplyPostBean applyPostBean, final OnCreditApply onCreditApply) {
        // All reading and editing below is done on the result of copy(), not on the argument. This
        // includes nulling the licence lists on the cars.
        CreditApplyPostBean copyBean=applyPostBean.copy();
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/credit/apply");
        CreditApplyPostBean.CompanyCreditBean companyCrdit=copyBean.getCompanyCredit();

        // Here the company data goes under "credit", while creditReApply sends it under
        // "companyCredit". These four lists are added with their gallery lists still set, because
        // nothing in this method clears them.
        httpCore.putBody("credit",companyCrdit);
        httpCore.putBody("creditShopList", copyBean.getCreditShopList());
        httpCore.putBody("creditHouseList", copyBean.getCreditHouseList());
        httpCore.putBody("creditAssetsList", copyBean.getCreditAssetsList());
        httpCore.putBody("creditRevenueList", copyBean.getCreditRevenueList());

        // Each key names one image kind. Its value holds one single-entry map per item, mapping
        // the item's index to that item's non-empty local paths. Example: shops with paths [a,
        // empty] and [b] give shopFiles = [{0:[a]}, {1:[b]}].
        Map<String, List<Map<Integer, List<String>>>> fileParts = new HashMap<>();

        //门店
        List<Map<Integer, List<String>>> shopImages = new ArrayList<>();
        List<CreditShopInfoItemBean> creditShopList = copyBean.getCreditShopList();
        // Every shop gets an entry, even one with no usable local paths (its list is then empty),
        // so the position in the list always equals the map key.
        for (int i = 0; i < creditShopList.size(); i++) {
            CreditShopInfoItemBean itemBean = creditShopList.get(i);
            List<String> shopImages_1 = new ArrayList<>();
            List<CreditShopInfoItemBean.CreditShopGalleryBean> creditShopGalleryList = itemBean.getCreditShopGalleryList();
            for(int j=0;j<creditShopGalleryList.size();j++){
                CreditShopInfoItemBean.CreditShopGalleryBean galleryBean=creditShopGalleryList.get(j);
                // Gallery entries whose local path is null or empty are skipped, since
                // TextUtils.isEmpty is true for both.
                if(!TextUtils.isEmpty(galleryBean.getShopAttachmenturlLocal())){
                    shopImages_1.add(galleryBean.getShopAttachmenturlLocal());
                }
            }
            Map<Integer, List<String>> shopImages_2 = new HashMap<>();
            shopImages_2.put(i, shopImages_1);
            shopImages.add(shopImages_2);
        }
        fileParts.put("shopFiles", shopImages);


        //房产
        List<Map<Integer, List<String>>> houseImages = new ArrayList<>();
        List<CreditHouseInfoItemBean> creditHouseList = copyBean.getCreditHouseList();
        for(int i=0;i<creditHouseList.size();i++){
            CreditHouseInfoItemBean itemBean = creditHouseList.get(i);
            List<String> houseImages_1 = new ArrayList<>();
            List<CreditHouseInfoItemBean.CreditHouseGalleryBean> creditHouseGalleryList = itemBean.getCreditHouseGalleryList();
            for(int j=0;j<creditHouseGalleryList.size();j++){
                CreditHouseInfoItemBean.CreditHouseGalleryBean galleryBean=creditHouseGalleryList.get(j);
                if(!TextUtils.isEmpty(galleryBean.getHouseAttachmentUrlLocal())){
                    houseImages_1.add(galleryBean.getHouseAttachmentUrlLocal());
                }
            }
            Map<Integer, List<String>> housesImages_2 = new HashMap<>();
            housesImages_2.put(i, houseImages_1);
            houseImages.add(housesImages_2);
        }
        fileParts.put("housesFiles", houseImages);

        //轿车 货车
        List<Map<Integer, List<String>>> carImages = new ArrayList<>();
        List<CreditCarInfoItemBean> creditCarList = copyBean.getCreditCarList();
        // Car photos come from each car's gallery list. The two licence groups below walk the same
        // car list again, each reading its own image list.
        for(int i=0;i<creditCarList.size();i++){
            CreditCarInfoItemBean itemBean = creditCarList.get(i);
            List<String> carImages_1 = new ArrayList<>();
            List<CreditCarInfoItemBean.CreditCarGalleryBean> creditCarGalleryList = itemBean.getCreditCarGalleryList();
            for(int j=0;j<creditCarGalleryList.size();j++){
                CreditCarInfoItemBean.CreditCarGalleryBean galleryBean=creditCarGalleryList.get(j);
                if(!TextUtils.isEmpty(galleryBean.getCarImgUrlLocal())){
                    carImages_1.add(galleryBean.getCarImgUrlLocal());
                }
            }
            Map<Integer, List<String>> carImages_2 = new HashMap<>();
            carImages_2.put(i, carImages_1);
            carImages.add(carImages_2);
        }
        fileParts.put("carsFiles", carImages);

        //行驶证
        List<Map<Integer, List<String>>> drivingLicenceImages = new ArrayList<>();
        List<CreditCarInfoItemBean> drivingImgesBean = copyBean.getCreditCarList();
        // Unlike the other groups, this loop stops at the first car with no driving licence
        // images. Example: with cars holding 1, 0 and 2 such images, only {0:[...]} is added and
        // the third car is not reached. A car whose images all have empty paths still gets an
        // entry with an empty list.
        for(int i=0;i<drivingImgesBean.size();i++){
            CreditCarInfoItemBean itemBean = drivingImgesBean.get(i);
            List<String> drivingImage1 = new ArrayList<>();
            List<CreditCarInfoItemBean.CreditCarGalleryBean> drivingImage2 = itemBean.getDrivingLicenceImgs();
            if(drivingImage2.size()>0){
                for(int j=0;j<drivingImage2.size();j++){
                    CreditCarInfoItemBean.CreditCarGalleryBean galleryBean=drivingImage2.get(j);
                    if(!TextUtils.isEmpty(galleryBean.getCarImgUrlLocal())){
                        drivingImage1.add(galleryBean.getCarImgUrlLocal());
                    }
                }
                Map<Integer, List<String>> drivingLicenceImage_2 = new HashMap<>();
                drivingLicenceImage_2.put(i, drivingImage1);
                drivingLicenceImages.add(drivingLicenceImage_2);
            }else {
                break;
            }
        }
        fileParts.put("drivingLicenceImgs", drivingLicenceImages);


        //注册证
        List<Map<Integer, List<String>>> registerLicenceImages = new ArrayList<>();
        List<CreditCarInfoItemBean> registerImagesBean = copyBean.getCreditCarList();
        // Stops at the first car whose register licence list is empty, in the same way as the
        // driving licence loop.
        for(int i=0;i<registerImagesBean.size();i++){
            CreditCarInfoItemBean itemBean = registerImagesBean.get(i);
            List<String> registerImage1 = new ArrayList<>();
            List<CreditCarInfoItemBean.CreditCarGalleryBean> registerImage2 = itemBean.getRegisterLicenceImgs();
            if(registerImage2.size()>0){
                for(int j=0;j<registerImage2.size();j++){
                    CreditCarInfoItemBean.CreditCarGalleryBean galleryBean=registerImage2.get(j);
                    if(!TextUtils.isEmpty(galleryBean.getCarImgUrlLocal())){
                        registerImage1.add(galleryBean.getCarImgUrlLocal());
                    }
                }
                Map<Integer, List<String>> registerLicenceImage_2 = new HashMap<>();
                registerLicenceImage_2.put(i, registerImage1);
                registerLicenceImages.add(registerLicenceImage_2);
            }else {
                break;
            }

        }
        fileParts.put("registerLicenceImgs", registerLicenceImages);


        //其他
        List<Map<Integer, List<String>>> assetsImages = new ArrayList<>();
        List<CreditOtherInfoItemBean> creditAssetsList = copyBean.getCreditAssetsList();
        // Assets and revenue items are grouped like shops and houses, one entry per item whether
        // or not it has paths.
        for(int i=0;i<creditAssetsList.size();i++){
            CreditOtherInfoItemBean itemBean = creditAssetsList.get(i);
            List<String> assetsImages_1 = new ArrayList<>();
            List<CreditOtherInfoItemBean.CreditAssetsGalleryBean> creditAssetsGalleryList = itemBean.getCreditAssetsGalleryList();
            for(int j=0;j<creditAssetsGalleryList.size();j++){
                CreditOtherInfoItemBean.CreditAssetsGalleryBean galleryBean=creditAssetsGalleryList.get(j);
                if(!TextUtils.isEmpty(galleryBean.getAssetsAttachmentUrlLocal())){
                    assetsImages_1.add(galleryBean.getAssetsAttachmentUrlLocal());
                }
            }
            Map<Integer, List<String>> assetsImages_2 = new HashMap<>();
            assetsImages_2.put(i, assetsImages_1);
            assetsImages.add(assetsImages_2);
        }
        fileParts.put("assetsFiles", assetsImages);


        //年收入
        List<Map<Integer, List<String>>> revenueImages = new ArrayList<>();
        List<CreditIncomeInfoItemBean> creditRevenueList = copyBean.getCreditRevenueList();
        for(int i=0;i<creditRevenueList.size();i++){
            CreditIncomeInfoItemBean itemBean = creditRevenueList.get(i);
            List<String> revenueImages_1 = new ArrayList<>();
            List<CreditIncomeInfoItemBean.CreditRevenueGalleryBean> creditRevenueGalleryList = itemBean.getCreditRevenueGalleryList();
            for(int j=0;j<creditRevenueGalleryList.size();j++){
                CreditIncomeInfoItemBean.CreditRevenueGalleryBean galleryBean=creditRevenueGalleryList.get(j);
                if(!TextUtils.isEmpty(galleryBean.getRevenueAttachmentUrlLocal())){
                    revenueImages_1.add(galleryBean.getRevenueAttachmentUrlLocal());
                }
            }
            Map<Integer, List<String>> revenueImages_2 = new HashMap<>();
            revenueImages_2.put(i, revenueImages_1);
            revenueImages.add(revenueImages_2);
        }
        fileParts.put("revenueFiles", revenueImages);



        //上传图片的时候，去掉干扰的几个数据
        for (int i=0;i<copyBean.getCreditCarList().size();i++){
            // The licence lists are nulled only after both licence groups above have read them. If
            // this loop ran earlier, those loops would call size() on null. The car gallery list
            // is kept here, unlike in creditReApply.
            CreditCarInfoItemBean originBean=copyBean.getCreditCarList().get(i);
            originBean.setDrivingLicenceImgs(null);
            originBean.setRegisterLicenceImgs(null);
        }
        // creditCarList is added after the nulling, so the cars in the body carry no licence image
        // lists.
        httpCore.putBody("creditCarList", copyBean.getCreditCarList());


        // Sends the body fields together with fileParts in one multipart post. The parsed
        // BaseResultBean goes to onDataLoaded and the IOException goes to onNoDataAvailable.
        httpCore.doPostWithFilesForMultiGroup2(new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
            @Override
            public BaseResultBean parseResult(String resultData) throws Exception {
                // Logs the whole raw reply at error level before parsing it.
                Log.e(TAG,"信用申请返回结果————》"+resultData);
                return GsonUtils.fromJsonStringToJsonObject(resultData, BaseResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(BaseResultBean baseResultBean) {
                onCreditApply.onDataLoaded(baseResultBean);
            }

            @Override
            public void onUIFailure(String msg, IOException e) {
                onCreditApply.onNoDataAvailable(e);
            }
        },fileParts);

    }


    /**
     * Resubmits an application to /companyCredit/reApply. It builds the same seven file groups as
     * creditApply, then clears every gallery and licence list on the copy's items before adding
     * them to the body, so images travel only as file parts.
     */
    @Override
    public void creditReApply(final CreditApplyPostBean applyPostBean, final OnPostCreditReApply onCreditReApply) {
        // The running total, shared by all instances, is logged on every call.
        count ++;
        LoggerUtils.d(TAG,"creditReApply count : "+count);
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/companyCredit/reApply");


        Map<String, List<Map<Integer, List<String>>>> fileParts = new HashMap<>();

        // Logs the argument and its copy through toString; every change below is made on the copy.
        CreditApplyPostBean copyBean=applyPostBean.copy();
        LoggerUtils.d(TAG,"origin bean : "+applyPostBean.toString()+"");
        LoggerUtils.d(TAG,"copy   bean : "+copyBean.toString()+"");

        //门店信息图片
        List<Map<Integer, List<String>>> shopImages = new ArrayList<>();
        List<CreditShopInfoItemBean> creditShopList = copyBean.getCreditShopList();
        for (int i = 0; i < creditShopList.size(); i++) {
            CreditShopInfoItemBean itemBean = creditShopList.get(i);
            List<String> shopImages_1 = new ArrayList<>();
            List<CreditShopInfoItemBean.CreditShopGalleryBean> creditShopGalleryList = itemBean.getCreditShopGalleryList();
            for (int j = 0; j < creditShopGalleryList.size(); j++) {
                CreditShopInfoItemBean.CreditShopGalleryBean galleryBean = creditShopGalleryList.get(j);
                if (!TextUtils.isEmpty(galleryBean.getShopAttachmenturlLocal())) {
                    shopImages_1.add(galleryBean.getShopAttachmenturlLocal());
                }
            }
            Map<Integer, List<String>> shopImages_2 = new HashMap<>();
            shopImages_2.put(i, shopImages_1);
            shopImages.add(shopImages_2);
        }
        fileParts.put("shopFiles", shopImages);

        //房产
        List<Map<Integer, List<String>>> houseImages = new ArrayList<>();
        List<CreditHouseInfoItemBean> creditHouseList = copyBean.getCreditHouseList();
        for (int i = 0; i < creditHouseList.size(); i++) {
            CreditHouseInfoItemBean itemBean = creditHouseList.get(i);
            List<String> houseImages_1 = new ArrayList<>();
            List<CreditHouseInfoItemBean.CreditHouseGalleryBean> creditHouseGalleryList = itemBean.getCreditHouseGalleryList();
            for (int j = 0; j < creditHouseGalleryList.size(); j++) {
                CreditHouseInfoItemBean.CreditHouseGalleryBean galleryBean = creditHouseGalleryList.get(j);
                if (!TextUtils.isEmpty(galleryBean.getHouseAttachmentUrlLocal())) {
                    houseImages_1.add(galleryBean.getHouseAttachmentUrlLocal());
                }
            }
            Map<Integer, List<String>> housesImages_2 = new HashMap<>();
            housesImages_2.put(i, houseImages_1);
            houseImages.add(housesImages_2);
        }
        fileParts.put("housesFiles", houseImages);

        //轿车 货车
        List<Map<Integer, List<String>>> carImages = new ArrayList<>();
        List<CreditCarInfoItemBean> creditCarList = copyBean.getCreditCarList();
        for (int i = 0; i < creditCarList.size(); i++) {
            CreditCarInfoItemBean itemBean = creditCarList.get(i);
            List<String> carImages_1 = new ArrayList<>();
            List<CreditCarInfoItemBean.CreditCarGalleryBean> creditCarGalleryList = itemBean.getCreditCarGalleryList();
            for(int j=0;j<creditCarGalleryList.size();j++){
                CreditCarInfoItemBean.CreditCarGalleryBean galleryBean=creditCarGalleryList.get(j);
                if(!TextUtils.isEmpty(galleryBean.getCarImgUrlLocal())){
                    carImages_1.add(galleryBean.getCarImgUrlLocal());
                }
            }
            Map<Integer, List<String>> carImages_2 = new HashMap<>();
            carImages_2.put(i, carImages_1);
            carImages.add(carImages_2);
        }
        fileParts.put("carsFiles", carImages);

        //行驶证
        List<Map<Integer, List<String>>> drivingLicenceImages = new ArrayList<>();
        List<CreditCarInfoItemBean> drivingImgesBean = copyBean.getCreditCarList();
        // Stops at the first car without driving licence images, as in creditApply; the register
        // licence loop below stops in the same way.
        for (int i = 0; i < drivingImgesBean.size(); i++) {
            CreditCarInfoItemBean itemBean = drivingImgesBean.get(i);
            List<String> drivingImage1 = new ArrayList<>();
            List<CreditCarInfoItemBean.CreditCarGalleryBean> drivingImage2 = itemBean.getDrivingLicenceImgs();
            if (drivingImage2.size() > 0) {
                for (int j = 0; j < drivingImage2.size(); j++) {
                    CreditCarInfoItemBean.CreditCarGalleryBean galleryBean = drivingImage2.get(j);
                    if (!TextUtils.isEmpty(galleryBean.getCarImgUrlLocal())) {
                        drivingImage1.add(galleryBean.getCarImgUrlLocal());
                    }
                }
                Map<Integer, List<String>> drivingLicenceImage_2 = new HashMap<>();
                drivingLicenceImage_2.put(i, drivingImage1);
                drivingLicenceImages.add(drivingLicenceImage_2);
            }else {
                break;
            }
        }
        fileParts.put("drivingLicenceImgs", drivingLicenceImages);

        //注册证
        List<Map<Integer, List<String>>> registerLicenceImages = new ArrayList<>();
        List<CreditCarInfoItemBean> registerImagesBean = copyBean.getCreditCarList();
        for (int i = 0; i < registerImagesBean.size(); i++) {
            CreditCarInfoItemBean itemBean = registerImagesBean.get(i);
            List<String> registerImage1 = new ArrayList<>();
            List<CreditCarInfoItemBean.CreditCarGalleryBean> registerImage2 = itemBean.getRegisterLicenceImgs();
            if (registerImage2.size() > 0) {
                for (int j = 0; j < registerImage2.size(); j++) {
                    CreditCarInfoItemBean.CreditCarGalleryBean galleryBean = registerImage2.get(j);
                    if (!TextUtils.isEmpty(galleryBean.getCarImgUrlLocal())) {
                        registerImage1.add(galleryBean.getCarImgUrlLocal());
                    }
                }
                Map<Integer, List<String>> registerLicenceImage_2 = new HashMap<>();
                registerLicenceImage_2.put(i, registerImage1);
                registerLicenceImages.add(registerLicenceImage_2);
            }else {
                break;
            }
        }
        fileParts.put("registerLicenceImgs", registerLicenceImages);

        //其他
        List<Map<Integer, List<String>>> assetsImages = new ArrayList<>();
        List<CreditOtherInfoItemBean> creditAssetsList = copyBean.getCreditAssetsList();
        for (int i = 0; i < creditAssetsList.size(); i++) {
            CreditOtherInfoItemBean itemBean = creditAssetsList.get(i);
            List<String> assetsImages_1 = new ArrayList<>();
            List<CreditOtherInfoItemBean.CreditAssetsGalleryBean> creditAssetsGalleryList = itemBean.getCreditAssetsGalleryList();
            for (int j = 0; j < creditAssetsGalleryList.size(); j++) {
                CreditOtherInfoItemBean.CreditAssetsGalleryBean galleryBean = creditAssetsGalleryList.get(j);
                if (!TextUtils.isEmpty(galleryBean.getAssetsAttachmentUrlLocal())) {
                    assetsImages_1.add(galleryBean.getAssetsAttachmentUrlLocal());
                }
            }
            Map<Integer, List<String>> assetsImages_2 = new HashMap<>();
            assetsImages_2.put(i, assetsImages_1);
            assetsImages.add(assetsImages_2);
        }
        fileParts.put("assetsFiles", assetsImages);

        //年收入
        List<Map<Integer, List<String>>> revenueImages = new ArrayList<>();
        List<CreditIncomeInfoItemBean> creditRevenueList = copyBean.getCreditRevenueList();
        for (int i = 0; i < creditRevenueList.size(); i++) {
            CreditIncomeInfoItemBean itemBean = creditRevenueList.get(i);
            List<String> revenueImages_1 = new ArrayList<>();
            List<CreditIncomeInfoItemBean.CreditRevenueGalleryBean> creditRevenueGalleryList = itemBean.getCreditRevenueGalleryList();
            for (int j = 0; j < creditRevenueGalleryList.size(); j++) {
                CreditIncomeInfoItemBean.CreditRevenueGalleryBean galleryBean = creditRevenueGalleryList.get(j);
                if (!TextUtils.isEmpty(galleryBean.getRevenueAttachmentUrlLocal())) {
                    revenueImages_1.add(galleryBean.getRevenueAttachmentUrlLocal());
                }
            }
            Map<Integer, List<String>> revenueImages_2 = new HashMap<>();
            revenueImages_2.put(i, revenueImages_1);
            revenueImages.add(revenueImages_2);
        }
        fileParts.put("revenueFiles", revenueImages);



        //上传图片的时候，去掉干扰的几个数据
        for (int i=0;i<copyBean.getCreditCarList().size();i++){
            // These clears must follow the file-group loops, which read the same lists. Unlike
            // creditApply, the car gallery list is cleared too.
            CreditCarInfoItemBean originBean=copyBean.getCreditCarList().get(i);
            originBean.setDrivingLicenceImgs(null);
            originBean.setRegisterLicenceImgs(null);
            originBean.setCreditCarGalleryList(null);
        }
        httpCore.putBody("creditCarList", copyBean.getCreditCarList());

        // Added under "companyCredit" rather than "credit" as in creditApply, and left unedited.
        httpCore.putBody("companyCredit",copyBean.getCompanyCredit());

        // Each remaining list has its gallery list cleared just before it is added, so the JSON
        // items hold no image lists and the images go only through fileParts.
        for (int i=0;i<copyBean.getCreditShopList().size();i++){
            CreditShopInfoItemBean originBean=copyBean.getCreditShopList().get(i);
            originBean.setCreditShopGalleryList(null);
        }
        httpCore.putBody("creditShopList", copyBean.getCreditShopList());

        for (int i=0;i<copyBean.getCreditHouseList().size();i++){
            CreditHouseInfoItemBean originBean=copyBean.getCreditHouseList().get(i);
            originBean.setCreditHouseGalleryList(null);
        }
        httpCore.putBody("creditHouseList", copyBean.getCreditHouseList());

        for (int i=0;i<copyBean.getCreditAssetsList().size();i++){
            CreditOtherInfoItemBean originBean=copyBean.getCreditAssetsList().get(i);
            originBean.setCreditAssetsGalleryList(null);
        }
        httpCore.putBody("creditAssetsList", copyBean.getCreditAssetsList());

        for (int i=0;i<copyBean.getCreditRevenueList().size();i++){
            CreditIncomeInfoItemBean originBean=copyBean.getCreditRevenueList().get(i);
            originBean.setCreditRevenueGalleryList(null);
        }
        httpCore.putBody("creditRevenueList", copyBean.getCreditRevenueList());

        // Uses the same multipart post and listener relay as creditApply, but this parser does not
        // log the reply.
        httpCore.doPostWithFilesForMultiGroup2(new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
            @Override
            public BaseResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, BaseResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(BaseResultBean baseResultBean) {
                onCreditReApply.onDataLoaded(baseResultBean);
            }

            @Override
            public void onUIFailure(String msg, IOException e) {
                onCreditReApply.onNoDataAvailable(e);
            }
        },fileParts);

    }


    /**
     * Requests one page of shops for the user from credit/chooseShop and emits only the eshop list
     * nested under data.
     */
    @Override
    public Observable<List<CreditShopListResultBean.DataBean.ShopListItemBean>> getCreditShopList(String userId, String pageNo) {
        // reset() returns the builder, so the URL, endpoint and body fields are chained. page
        // carries pageNo unchanged.
        retrofitCore.reset()
                .setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C)
                .setMethod("credit/chooseShop")
                .putBody("userId",userId)
                .putBody("page",pageNo);

        // buildPostObjectData runs here, while the builder holds this request, and its result is
        // passed directly to the service method.
        return service.getCreditShopList(retrofitCore.buildPostObjectData())
                .map(new Function<CreditShopListResultBean, List<CreditShopListResultBean.DataBean.ShopListItemBean>>() {
                    @Override
                    public List<CreditShopListResultBean.DataBean.ShopListItemBean> apply(CreditShopListResultBean creditShopListResultBean) {
                        // The map replaces the whole bean with its data's eshop list, and
                        // HttpErrorHandleTransformer is applied after this map.
                        return creditShopListResultBean.getData().getEshopList();
                    }
                })
                .compose(new HttpErrorHandleTransformer<List<CreditShopListResultBean.DataBean.ShopListItemBean>>());
    }

    /**
     * Requests one page of approval items for the user and status from credit/buyerCreditList and
     * emits the data list.
     */
    @Override
    public Observable<List<CreditApprovalResultBean.CreditApprovalItemBean>> getCreditApprovalList(String userId,String status,String pageNo) {
        // 把 status 的 0 和 1 对调后再传给服务端
        if("1".equals(status)){
            // Example: a caller's "1" is sent as "0" and "0" as "1". Any other value, such as "2"
            // or null, is sent unchanged, and calling equals on the constant keeps a null status
            // from throwing.
            status = "0";
        }else if("0".equals(status)){
            status = "1";
        }
        String creditBetaUrl=InterfaceConstants.TOAFRICA_API_URL_B2C;
        retrofitCore.reset()
                .setFullUrl(creditBetaUrl)
                .setMethod("credit/buyerCreditList")
                .putBody("userId",userId)
                .putBody("status",status)
                .putBody("page",pageNo);
        // Logs the builder's full URL at error level; the request itself is unchanged.
        Log.e(TAG,"全路径为："+retrofitCore.getFullUrl());

        return service.getCreditApprovalList(retrofitCore.buildPostObjectData())
                .map(new Function<CreditApprovalResultBean, List<CreditApprovalResultBean.CreditApprovalItemBean>>() {
                    @Override
                    public List<CreditApprovalResultBean.CreditApprovalItemBean> apply(CreditApprovalResultBean creditApprovalResultBean) {
                        // Emits getData(), the list of approval items, in place of the wrapping
                        // bean.
                        return creditApprovalResultBean.getData();
                    }
                })
                .compose(new HttpErrorHandleTransformer<List<CreditApprovalResultBean.CreditApprovalItemBean>>());
    }

    /**
     * Posts userId and creditId to credit/cancelCredit. The SimpleResponseBean is emitted whole,
     * with only the error transformer applied.
     */
    @Override
    public Observable<SimpleResponseBean> cancelCreditApproval(String userId, String creditId) {

        retrofitCore.reset()
                .setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C)
                .setMethod("credit/cancelCredit")
                .putBody("userId",userId)
                .putBody("creditId",creditId);

        return service.cancelCreditApproval(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<SimpleResponseBean>());
    }

    /**
     * Same flow as cancelCreditApproval, but against credit/deleteCredit.
     */
    @Override
    public Observable<SimpleResponseBean> deleteCreditApproval(String userId, String creditId) {


        retrofitCore.reset()
                .setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C)
                .setMethod("credit/deleteCredit")
                .putBody("userId",userId)
                .putBody("creditId",creditId);

        return service.deleteCreditApproval(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<SimpleResponseBean>());
    }

    /**
     * Requests one page of the user's credit limits from credit/myCreditLimits and emits the data
     * list.
     */
    @Override
    public Observable<List<MyCreditLimitsResultBean.CreditLimitItemBean>> loadMyCreditLimits(String userId, String pageNo) {
        retrofitCore.reset()
                .setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C)
                .setMethod("credit/myCreditLimits")
                .putBody("userId",userId)
                .putBody("page",pageNo);

        // Like the other list methods, it maps the bean to getData() before the error transformer.
        return service.loadMyCreditLimits(retrofitCore.buildPostObjectData())
                .map(new Function<MyCreditLimitsResultBean, List<MyCreditLimitsResultBean.CreditLimitItemBean>>() {
                    @Override
                    public List<MyCreditLimitsResultBean.CreditLimitItemBean> apply(MyCreditLimitsResultBean myCreditLimitsResultBean) {
                        return myCreditLimitsResultBean.getData();
                    }
                })
                .compose(new HttpErrorHandleTransformer<List<MyCreditLimitsResultBean.CreditLimitItemBean>>());
    }
}
