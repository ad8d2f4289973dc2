/*
 * Presents the company-information step of an AIP application form. It loads province and city
 * lists for the chosen country and province, tracks region picks, checks the form fields and
 * copies them into the post-data bean held by the view. A picked licence picture is processed on a
 * download-pool thread, and the outcome is posted back to the UI thread. For a re-application,
 * initReApplyInfo fills the form from the server draft and flags whether the licence came from the
 * server; onPhotoDeleted and buildPostDataAboutShopInfo read that flag to record a deleted server
 * licence. buildPostDataAboutShopInfo dereferences the selected regions and parses numeric fields,
 * so it relies on chechInputValid having returned true first.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ralsavan.country.contract.AIPApplyForm1CompanyInfoContract;
import com.ralsavan.country.data.bean.model.ADPApplyPostDataBeanBak;
import com.ralsavan.country.data.bean.model.AIPApplyPostDataBean;
import com.ralsavan.country.data.bean.model.AIPReApplyInfoResultBean;
import com.ralsavan.country.data.bean.model.CountryRegionBean;
import com.ralsavan.country.data.bean.model.ParseMultiCountryRegionBean;
import com.ralsavan.country.data.bean.model.message.MessageToAIPApplyInfo;
import com.ralsavan.country.domain.usecase.RegionRelatedUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.executor.ThreadManager;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.ConfigCache;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.litesuits.orm.db.annotation.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请 AIP 信息提交一
 * <p>
 * 公司信息
 */
public class AIPApplyForm1CompanyInfoPresenter extends BasePresenter<AIPApplyForm1CompanyInfoContract.View> implements AIPApplyForm1CompanyInfoContract.Presenter {

    private static final String TAG = "AIPApplyForm1CompanyInfoPresenter";

    /**
     * Province and city lookups each go through their own use case instance rather than sharing
     * one.
     */
    @NotNull
    private RegionRelatedUseCase mGetProvinceListOfCountryUseCase = new RegionRelatedUseCase();
    @NotNull
    private RegionRelatedUseCase mGetCityListOfProvinceUseCase = new RegionRelatedUseCase();

    public AIPApplyForm1CompanyInfoPresenter(Context context, AIPApplyForm1CompanyInfoContract.View view) {
        super(context, view);
    }

    @Override
    public void handleSelectedPicture(final String sourceFilePath) {
        // The dialog is shown on the calling thread and dismissed in every posted branch below,
        // including the storage error branch.
        showLoadingDialog();
        ThreadManager.getDownloadPool().execute(new Runnable() {
            @Override
            public void run() {
                // Declared final so the anonymous Runnables posted below can capture it.
                final String cacheFilePath;
                try {
                    // Runs on the download pool instead of the UI thread; a non-null path goes to
                    // the success callback and null goes to the failure callback.
                    cacheFilePath = ConfigCache.transformSourceImageToCacheImage(sourceFilePath);
                } catch (final ConfigCache.StorageNotEnoughException e) {
                    e.printStackTrace();
                    LoggerUtils.d(TAG, e.getMessage());
                    // View callbacks are posted back with UIUtils.postTask rather than called from
                    // the worker thread; the return below keeps the success or failure branch from
                    // also running.
                    UIUtils.postTask(new Runnable() {
                        @Override
                        public void run() {
                            dimissLoadingDialog();
                            mView.onStorageNotEnough(e);
                        }
                    });
                    return;
                }

                if (cacheFilePath != null) {
                    UIUtils.postTask(new Runnable() {
                        @Override
                        public void run() {
                            dimissLoadingDialog();
                            mView.onHandleSelectedPictureSuccess(cacheFilePath);
                        }
                    });
                } else {
                    UIUtils.postTask(new Runnable() {
                        @Override
                        public void run() {
                            dimissLoadingDialog();
                            mView.onHandleSelectedPictureFailed();
                        }
                    });
                }

            }
        });
    }


    @Override
    public void getProvinceListOfCurrentCountry() {
        RegionRelatedUseCase.RequestValue requestValue = new RegionRelatedUseCase.RequestValue();
        requestValue.option = RegionRelatedUseCase.OPTION_GET_ALL_SUB_LIST;
        //申请中 parent_user_id 需要 国家ID
        requestValue.parentUserId = mView.getSelectedCountry().getId();
        mUseCaseHandler.execute(mGetProvinceListOfCountryUseCase, requestValue, new UseCase.UseCaseCallback<RegionRelatedUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(RegionRelatedUseCase.ResponseValue response) {
                ParseMultiCountryRegionBean parseMultiCountryRegionBean = response.parseMultiCountryRegionBean;
                // Only code 1 counts as success; any other server code becomes a generic
                // exception, so the view handles a bad code and a thrown error through the same
                // failure callback.
                if (parseMultiCountryRegionBean.getCode() == 1) {
                    mView.onGetProvinceListOfCountrySucceeded(parseMultiCountryRegionBean);
                } else {
                    mView.onGetProvinceListOfCountryFailed(new Exception("Get data failed."));
                }
            }

            @Override
            public void onError(Exception error) {
                mView.onGetProvinceListOfCountryFailed(error);
            }
        });
    }

    @Override
    public void getCityListOfCurrentProvince() {
        RegionRelatedUseCase.RequestValue requestValue = new RegionRelatedUseCase.RequestValue();
        requestValue.option = RegionRelatedUseCase.OPTION_GET_ALL_SUB_LIST;
        //申请中 parent_user_id 需要 省份ID
        requestValue.parentUserId = mView.getSelectedProvince().getId();
        mUseCaseHandler.execute(mGetCityListOfProvinceUseCase, requestValue, new UseCase.UseCaseCallback<RegionRelatedUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(RegionRelatedUseCase.ResponseValue response) {
                ParseMultiCountryRegionBean parseMultiCountryRegionBean = response.parseMultiCountryRegionBean;
                if (parseMultiCountryRegionBean.getCode() == 1) {
                    mView.onGetCityListOfCountrySucceeded(parseMultiCountryRegionBean);
                } else {
                    mView.onGetCityListOfCountryFailed(new Exception("Get data failed."));
                }
            }

            @Override
            public void onError(Exception error) {
                mView.onGetCityListOfCountryFailed(error);
            }
        });
    }

    @Override
    public void onRegionItemSelected(CountryRegionBean item) {
        //regionLevel 0 - 国 ， 1 - 省 ， 2 - 市
        switch (item.getRegionLevel()) {
            // 国
            case 0:
                mView.setSelectedCountry(item);
                mView.getTvSelectCountry().setText(item.getRegionNameEn());
                break;
            // 省
            case 1:
                mView.setSelectedProvince(item);
                mView.getTvSelectProvince().setText(item.getRegionNameEn());
                // 清空市
                mView.setSelectedCity(null);
                mView.getTvSelectCity().setText("");
                break;
            // 市
            case 2:
                //该城市同时作为省份选中
                if (item.getId() == 3506 && "Kehancha".equals(item.getRegionNameEn())) {
                    // Only the city whose id is 3506 and whose English name is exactly "Kehancha"
                    // is also stored and shown as the province; both conditions must match.
                    mView.setSelectedCity(item);
                    mView.setSelectedProvince(item);
                    mView.getTvSelectCity().setText(item.getRegionNameEn());
                    mView.getTvSelectProvince().setText(item.getRegionNameEn());
                } else {
                    mView.setSelectedCity(item);
                    mView.getTvSelectCity().setText(item.getRegionNameEn());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean chechInputValid() {
        // Checks fields in a fixed order and stops at the first problem, showing one toast and
        // returning false. Text is trimmed first, so whitespace-only input counts as empty.
        if (TextUtils.isEmpty(mView.getEtShopName().getText().toString().trim())) {
            ToastUtils.show("Please input shop name.");
            return false;
        }

        if (TextUtils.isEmpty(mView.getEtShopStreet().getText().toString().trim())) {
            ToastUtils.show("Please input street.");
            return false;
        }

        if (TextUtils.isEmpty(mView.getTvEtablishedTime().getText().toString().trim())) {
            ToastUtils.show("Please select established time.");
            return false;
        }

        if (TextUtils.isEmpty(mView.getEtShopPostalCode().getText().toString().trim())) {
            ToastUtils.show("Please input postal code.");
            return false;
        }

        if (mView.getSelectedProvince() == null) {
            ToastUtils.show("Please select province.");
            return false;
        }

        if (mView.getSelectedCity() == null) {
            ToastUtils.show("Please select city.");
            return false;
        }

        if (TextUtils.isEmpty(mView.getEtShopMobileNumber().getText().toString().trim())) {
            ToastUtils.show("Please input shop mobile number.");
            return false;
        }

        return true;
    }

    @Override
    public void clearLastPostDataAboutShopInfo() {
        // Resets each company field this step writes to the NONE sentinels, or -1 for numeric
        // fields. Without this, a value from an earlier build would survive when the field is now
        // blank; for example, an emptied landline would keep the old phoneNo.
        AIPApplyPostDataBean aipApplyPostDataBean = mView.getAipApplyPostDataBean();
        aipApplyPostDataBean.getCompanyDraft().setCompanyName(ADPApplyPostDataBeanBak.NONE_STRING);
        aipApplyPostDataBean.getCompanyDraft().setPostCode(-1);
        aipApplyPostDataBean.getCompanyDraft().setBizPlace(ADPApplyPostDataBeanBak.NONE_STRING);
        aipApplyPostDataBean.getCompanyDraft().setEstablishedDate(ADPApplyPostDataBeanBak.NONE_STRING);
        aipApplyPostDataBean.getCompanyDraft().setCompanyMobile(ADPApplyPostDataBeanBak.NONE_STRING);

        aipApplyPostDataBean.getCompanyDraft().setTelPrefix(ADPApplyPostDataBeanBak.NONE_STRING);

        aipApplyPostDataBean.getCompanyDraft().setPhonePrefix(-1);
        aipApplyPostDataBean.getCompanyDraft().setPhoneArea(-1);
        aipApplyPostDataBean.getCompanyDraft().setPhoneNo(ADPApplyPostDataBeanBak.NONE_STRING);

        // The licence file list is reset too, so a removed licence is not posted again.
        aipApplyPostDataBean.setLicenceFiles(ADPApplyPostDataBeanBak.NONE_LIST);
        aipApplyPostDataBean.getCompanyDraft().setBiz(ADPApplyPostDataBeanBak.NONE_STRING);
    }

    @Override
    public void buildPostDataAboutShopInfo() {
        // Clearing first matters because the optional landline and licence fields below are only
        // written when non-empty.
        clearLastPostDataAboutShopInfo();
        // The postal code goes through Integer.parseInt, so non-digit text or a value above
        // Integer.MAX_VALUE throws NumberFormatException; chechInputValid only checks that it is
        // non-empty.
        AIPApplyPostDataBean aipApplyPostDataBean = mView.getAipApplyPostDataBean();
        //公司名
        aipApplyPostDataBean.getCompanyDraft().setCompanyName(mView.getEtShopName().getText().toString().trim());
        //邮编
        aipApplyPostDataBean.getCompanyDraft().setPostCode(Integer.parseInt(mView.getEtShopPostalCode().getText().toString().trim()));
        //公司地址 “——|——|——|——”  “国|省|市|街道”
        String country = mView.getSelectedCountry().getRegionNameEn();
        String province = mView.getSelectedProvince().getRegionNameEn();
        String city = mView.getSelectedCity().getRegionNameEn();
        String street = mView.getEtShopStreet().getText().toString().trim();
        // Joins the four parts with '|'; for example, country A, province B, city C and street "1
        // Main St" give "A|B|C|1 Main St". initReApplyInfo later splits on '|' and reads index 3
        // as the street, so a '|' inside any part adds extra pieces.
        aipApplyPostDataBean.getCompanyDraft().setBizPlace(country + "|" + province + "|" + city + "|" + street);
        //成立时间
        aipApplyPostDataBean.getCompanyDraft().setEstablishedDate(mView.getTvEtablishedTime().getText().toString().trim());
        //公司电话
        aipApplyPostDataBean.getCompanyDraft().setCompanyMobile(mView.getEtShopMobileNumber().getText().toString().trim());
        //公司电话 电话区号
        String mobilePrefixNoPlus = mView.getTvShopMobilePrefix().getText().toString().trim().replace("+", "");
        LoggerUtils.d(AIPApplyForm1CompanyInfoPresenter.class.getSimpleName(), "mobile prefix : " + mobilePrefixNoPlus);
        // The displayed prefix is stored without its plus sign, for example "+86" becomes the
        // string "86".
        aipApplyPostDataBean.getCompanyDraft().setTelPrefix(mobilePrefixNoPlus);
//固定电话
        String phoneArea = mView.getEtShopTelNumber1().getText().toString().trim();
        String phoneNo = mView.getEtShopTelNumber2().getText().toString().trim();
        String phonePrefix = mView.getTvShopTelPrefix().getText().toString().trim();

        // The landline is written only when the number part is non-empty. The prefix is then
        // parsed as an int, so "+44" becomes 44. The area code is optional, and an empty area
        // keeps the -1 set by the clear step.
        if (!TextUtils.isEmpty(phoneNo)) {
            phonePrefix = phonePrefix.replace("+", "");
            aipApplyPostDataBean.getCompanyDraft().setPhonePrefix(Integer.parseInt(phonePrefix));
            if (!TextUtils.isEmpty(phoneArea)) {
                aipApplyPostDataBean.getCompanyDraft().setPhoneArea(Integer.parseInt(phoneArea));
            }
            aipApplyPostDataBean.getCompanyDraft().setPhoneNo(phoneNo);
        }

//营业执照 bizLicense
        String bizFilePath = mView.getLicenceFilePath();
        // A licence path, when present, is stored both as the single entry of the licence file
        // list and as the biz field.
        if (!TextUtils.isEmpty(bizFilePath)) {
            List<String> list = new ArrayList<>();
            list.add(mView.getLicenceFilePath());
            aipApplyPostDataBean.setLicenceFiles(list);
            aipApplyPostDataBean.getCompanyDraft().setBiz(bizFilePath);
        }

        //如果是删除，设置补数据
        boolean isCacheFromServer = mView.getPhotoSelector().isCacheFromServer();
        boolean isDeleteCacheFromServer = mView.getPhotoSelector().isDeleteCacheFromServer();
        // When the shown licence came from the server and the user deleted it, the server draft's
        // licence value is recorded as deleted. This reads the re-apply message, which
        // initReApplyInfo uses when it sets the cache-from-server flag.
        if (isCacheFromServer && isDeleteCacheFromServer) {
            String bizLicense = mView.getMessageToAIPApplyInfo().aipReApplyInfoResultBean.getData().getCompanyDraft().getBizLicense();
            mView.getAipApplyPostDataBean().setBizDeleted(bizLicense);
        }
    }

    @Override
    public void initReApplyInfo(MessageToAIPApplyInfo messageToAIPApplyInfo) {
        // Marks the post data as a re-application before filling the form from the server draft's
        // default regions and company fields.
        mView.getAipApplyPostDataBean().setReApply(true);
        AIPReApplyInfoResultBean.DataBean data = messageToAIPApplyInfo.aipReApplyInfoResultBean.getData();
        mView.setSelectedCountry(data.getDefaulstCountry());
        mView.setSelectedProvince(data.getDefaulstProvince());
        mView.setSelectedCity(data.getDefaulstCity());
//商家名称
        mView.getEtShopName().setText(data.getCompanyDraft().getCompanyName());
        String bizPlace = data.getCompanyDraft().getBizPlace();
        // Expects the "country|province|city|street" form written by buildPostDataAboutShopInfo.
        // The pipe is escaped because split takes a regex, and fewer than four parts makes index 3
        // throw ArrayIndexOutOfBoundsException.
        String[] bizPlaceArray = bizPlace.split("\\|");
//商家街道地址
        String street = bizPlaceArray[3];
        mView.getEtShopStreet().setText(street);
        mView.setSelectedCountry(data.getDefaulstCountry());
        mView.setSelectedProvince(data.getDefaulstProvince());
        mView.setSelectedCity(data.getDefaulstCity());
//邮编
        mView.getEtShopPostalCode().setText(data.getCompanyDraft().getPostCode());

        // The region labels are read back from the selections just stored, so all three default
        // regions from the server must be non-null.
        mView.getTvSelectCountry().setText(mView.getSelectedCountry().getRegionNameEn());
        mView.getTvSelectProvince().setText(mView.getSelectedProvince().getRegionNameEn());
        mView.getTvSelectCity().setText(mView.getSelectedCity().getRegionNameEn());
//成立时间
        String establishedTime = data.getCompanyDraft().getEstablishedDate().split(" ")[0].replace("-", "/");
        // Keeps only the text before the first space and swaps '-' for '/', so a "yyyy-MM-dd
        // HH:mm:ss" value shows as "yyyy/MM/dd".
        mView.getTvEtablishedTime().setText(establishedTime);
//移动电话
        String prefix = data.getCompanyDraft().getMobilePrefix();
        // Prefixes are stored without '+', so one is added back for display; an empty value leaves
        // the view's current prefix text unchanged.
        if (!TextUtils.isEmpty(prefix)) {
            mView.getTvShopMobilePrefix().setText("+" + prefix);
        }
        String mobileNumber = data.getCompanyDraft().getCompanyMobile();
        mView.getEtShopMobileNumber().setText(mobileNumber);
//固定电话
        prefix = data.getCompanyDraft().getPhonePrefix();
        String area = data.getCompanyDraft().getPhoneArea();
        String phoneNumber = data.getCompanyDraft().getPhoneNo();
        // Each landline part is set only when present, so empty server values leave whatever the
        // fields already hold.
        if (!TextUtils.isEmpty(prefix)) {
            mView.getTvShopTelPrefix().setText("+" + prefix);
        }
        if (!TextUtils.isEmpty(area)) {
            mView.getEtShopTelNumber1().setText(area);
        }
        if (!TextUtils.isEmpty(phoneNumber)) {
            mView.getEtShopTelNumber2().setText(phoneNumber);
        }
//bizLicense

        String licenseUrl = data.getCompanyDraft().getBizLicense();

// 设置服务器获取的数据
        if (!TextUtils.isEmpty(licenseUrl)) {
            // A server licence URL is loaded into the selector's image and flagged on both the
            // selector and the post data; onPhotoDeleted and buildPostDataAboutShopInfo read those
            // flags.
            GlideUtils.getInstance().setPicture(licenseUrl, mView.getPhotoSelector().getImageView());
            mView.getPhotoSelector().setCacheFromServer(true);
            mView.getAipApplyPostDataBean().setBizLicenseFromServer(true);
            mView.getPhotoSelector().showSelectedPage();
        } else {
            // Explicit false resets flags that a previous call may have set.
            mView.getPhotoSelector().setCacheFromServer(false);
            mView.getAipApplyPostDataBean().setBizLicenseFromServer(false);
        }
    }

    @Override
    public void onPhotoDeleted() {
        AIPApplyPostDataBean aipApplyPostDataBean = mView.getAipApplyPostDataBean();
// 如果licence 是从服务器缓存的设置 isDeleteListenceFromServer
//并设置 补数据为 licence 的 记录
        if (aipApplyPostDataBean.isBizLicenseFromServer()) {
            String bizLicense = mView.getMessageToAIPApplyInfo().aipReApplyInfoResultBean.getData().getCompanyDraft().getBizLicense();
            aipApplyPostDataBean.setDeleteBizLicenseFromServer(true);
            aipApplyPostDataBean.setBizDeleted(bizLicense);
            LoggerUtils.d(TAG, "delete Bizlicense : " + aipApplyPostDataBean.getBizDeleted());
        }
    }

    @Override
    public void start() {

    }
}
