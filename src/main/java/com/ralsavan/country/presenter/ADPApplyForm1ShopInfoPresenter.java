/*
 * Drives the shop-information step of an application form by reading and filling the fields of its
 * view and of the view's ADPApplyPostDataBean. Region lists (default country, all countries,
 * provinces, cities) come from RegionRelatedUseCase runs through mUseCaseHandler, and each result
 * is reported to the view through a paired success or failure callback. A picked image is copied
 * into a cache file on a background pool before the view is told the outcome. chechInputValid
 * gates the form, buildPostDataAboutShopInfo writes the values into the post bean, and
 * initReApplyInfo prefills everything from an earlier rejected application. Many fields are
 * reached by casting mView to ADPApplyForm1ShopInfoFragment, so the view must be that fragment
 * class.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.ADPApplyForm1ShopInfoContract;
import com.ralsavan.country.data.bean.model.ADPApplyPostDataBean;
import com.ralsavan.country.data.bean.model.ADPReApplyInfoResultBean;
import com.ralsavan.country.data.bean.model.CountryRegionBean;
import com.ralsavan.country.data.bean.model.DefaultCountryRegionResultBean;
import com.ralsavan.country.data.bean.model.ParseMultiCountryRegionBean;
import com.ralsavan.country.data.bean.model.message.MessageIndustrySelectedResult;
import com.ralsavan.country.data.bean.model.message.MessageToADPApplyInfo;
import com.ralsavan.country.domain.usecase.RegionRelatedUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.executor.ThreadManager;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.ConfigCache;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.fragment.ADPApplyForm1ShopInfoFragment;
import com.litesuits.orm.db.annotation.NotNull;
import com.luck.picture.lib.entity.LocalMedia;

public class ADPApplyForm1ShopInfoPresenter extends BasePresenter<ADPApplyForm1ShopInfoContract.View> implements ADPApplyForm1ShopInfoContract.Presenter {

    /**
     * Log tag used for the storage-failure message and the deleted-licence message.
     */
    private static final String TAG = ADPApplyForm1ShopInfoPresenter.class.getSimpleName();
    /**
     * Bundle key shared by onSaveInstanceState and onCreate, so the default-country result
     * survives recreation of the presenter's host.
     */
    private static final String TAG_DEFAULT_COUNTRY_REGION_BEAN = "TAG_DEFAULT_COUNTRY_REGION_BEAN";

    /**
     * Four separate use case instances, one per kind of region request; the request actually made
     * is chosen by RequestValue.option and parentUserId, not by which instance is used.
     */
    @NotNull
    private RegionRelatedUseCase mGetListOfAllCountryUseCase;

    @NotNull
    private RegionRelatedUseCase mGetProvinceListOfCountryUseCase;

    @NotNull
    private RegionRelatedUseCase mGetCityListOfProvinceUseCase;

    /**
     * Last response from getDefaultCountryInfo, stored whatever its code; public so code holding
     * the presenter can read it after getDefaultCountryInfoSuccess fires.
     */
    public DefaultCountryRegionResultBean defaultCountryRegionResultBean;
    @NotNull
    private RegionRelatedUseCase mGetDefaultCountryListUseCase;

    /**
     * Every use case field is created here, so each request method can run at any time after
     * construction without a null check.
     */
    public ADPApplyForm1ShopInfoPresenter(Context context, ADPApplyForm1ShopInfoContract.View view) {
        super(context, view);
        mGetListOfAllCountryUseCase = new RegionRelatedUseCase();
        mGetProvinceListOfCountryUseCase = new RegionRelatedUseCase();
        mGetCityListOfProvinceUseCase = new RegionRelatedUseCase();
        mGetDefaultCountryListUseCase = new RegionRelatedUseCase();
    }

    /**
     * Copies the picked image into the cache off the calling thread, then reports exactly one of
     * three outcomes to the view: storage full, success with the cached path, or failure.
     */
    @Override
    public void handleSelectedPicture(final String sourceFilePath) {
        // The dialog is shown here and dismissed in each of the three posted tasks below, so any
        // new exit path must also post a dismissal or the dialog stays open.
        showLoadingDialog();
        ThreadManager.getDownloadPool().execute(new Runnable() {
            @Override
            public void run() {
                final String finalCacheFilePath;
                try {
                    // The conversion has two distinct failure modes: it throws
                    // StorageNotEnoughException, or it returns null, which is handled below as a
                    // generic failure.
                    finalCacheFilePath = ConfigCache.transformSourceImageToCacheImage(sourceFilePath);
                } catch (ConfigCache.StorageNotEnoughException e) {
                    e.printStackTrace();
                    LoggerUtils.d(TAG, e.getMessage());
                    // View callbacks are posted through UIUtils.postTask instead of being called
                    // directly from the pool thread.
                    UIUtils.postTask(new Runnable() {
                        @Override
                        public void run() {
                            dimissLoadingDialog();
                            mView.onStorageNotEnough(e);
                        }
                    });
                    // Returning here keeps the null check below from also posting a success or
                    // failure after the storage error was reported.
                    return;
                }
                // A null path is the only case sent to onHandleSelectedPictureFailed; any non-null
                // path counts as success.
                if (finalCacheFilePath != null) {
                    UIUtils.postTask(new Runnable() {
                        @Override
                        public void run() {
                            dimissLoadingDialog();
                            mView.onHandleSelectedPictureSuccess(finalCacheFilePath);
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
    public void getDefaultCountryInfo() {
        // Requests the default country region info for the country code that
        // updateCurrentCountryCode returns at the moment of the call.
        RegionRelatedUseCase.RequestValue requestValue = new RegionRelatedUseCase.RequestValue();
        requestValue.option = RegionRelatedUseCase.OPTION_GET_DEFAULT_COUNTRY_REGION_INFO;
        requestValue.countryCode = CommonConstants.updateCurrentCountryCode();
        mUseCaseHandler.execute(mGetDefaultCountryListUseCase, requestValue, new UseCase.UseCaseCallback<RegionRelatedUseCase.ResponseValue>() {

            // The loading dialog is tied to the use case lifecycle: shown in onPreExecute,
            // dismissed in onPostExecute. All four region requests repeat this pattern.
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(RegionRelatedUseCase.ResponseValue o) {
                // The response is stored before its code is checked, so a failed result also
                // replaces any earlier one and is what onSaveInstanceState will save. Code 1 means
                // success; any other value goes to the failure callback.
                defaultCountryRegionResultBean = o.defaultCountryRegionResultBean;
                if (defaultCountryRegionResultBean.getCode() == 1) {
                    mView.getDefaultCountryInfoSuccess();
                } else {
                    mView.getDefaultCountryInfoFailed();
                }
            }

            @Override
            public void onError(Exception e) {
                // On an exception the field keeps its previous value, unlike the failed-code case
                // above.
                mView.getDefaultCountryInfoFailed();
            }
        });
    }

    @Override
    public void getListOfAllCountry() {
        // Asks for the sub-list under parent id 0, which is how the full country list is requested
        // here.
        RegionRelatedUseCase.RequestValue requestValue = new RegionRelatedUseCase.RequestValue();
        requestValue.option = RegionRelatedUseCase.OPTION_GET_ALL_SUB_LIST;
        requestValue.parentUserId = 0L;
        mUseCaseHandler.execute(mGetListOfAllCountryUseCase, requestValue, new UseCase.UseCaseCallback<RegionRelatedUseCase.ResponseValue>() {

            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(RegionRelatedUseCase.ResponseValue o) {
                ParseMultiCountryRegionBean parseMultiCountryRegionBean = o.parseMultiCountryRegionBean;
                // A response whose code is not 1 is turned into an Exception carrying the
                // get_data_failed text, so the view handles server-side failures and thrown errors
                // through the same callback.
                if (parseMultiCountryRegionBean.getCode() == 1) {
                    mView.onGetListOfAllCountrySucceeded(parseMultiCountryRegionBean);
                } else {
                    mView.onGetListOfAllCountryFailed(new Exception(UIUtils.getString(R.string.get_data_failed)));
                }
            }

            @Override
            public void onError(Exception e) {
                mView.onGetListOfAllCountryFailed(e);
            }
        });
    }

    @Override
    public void getProvinceListOfCurrentCountry() {
        // Same flow as the country list, but no parentUserId is set here; only the view callbacks
        // differ.
        RegionRelatedUseCase.RequestValue requestValue = new RegionRelatedUseCase.RequestValue();
        requestValue.option = RegionRelatedUseCase.OPTION_GET_ALL_SUB_LIST;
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
            public void onSuccess(RegionRelatedUseCase.ResponseValue o) {
                ParseMultiCountryRegionBean parseMultiCountryRegionBean = o.parseMultiCountryRegionBean;
                if (parseMultiCountryRegionBean.getCode() == 1) {
                    mView.onGetProvinceListOfCountrySucceeded(parseMultiCountryRegionBean);
                } else {
                    mView.onGetProvinceListOfCountryFailed(new Exception(UIUtils.getString(R.string.get_data_failed)));
                }
            }

            @Override
            public void onError(Exception e) {
                mView.onGetProvinceListOfCountryFailed(e);
            }
        });
    }

    @Override
    public void getCityListOfCurrentProvince() {
        // The view must already hold a selected province, because its id is read as the parent
        // before the request starts and a null province would throw here.
        RegionRelatedUseCase.RequestValue requestValue = new RegionRelatedUseCase.RequestValue();
        requestValue.option = RegionRelatedUseCase.OPTION_GET_ALL_SUB_LIST;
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
            public void onSuccess(RegionRelatedUseCase.ResponseValue o) {
                // City results go to the onGetCityListOfCountry callbacks, with the same code-1
                // check as the other lists.
                ParseMultiCountryRegionBean parseMultiCountryRegionBean = o.parseMultiCountryRegionBean;
                if (parseMultiCountryRegionBean.getCode() == 1) {
                    mView.onGetCityListOfCountrySucceeded(parseMultiCountryRegionBean);
                } else {
                    mView.onGetCityListOfCountryFailed(new Exception(UIUtils.getString(R.string.get_data_failed)));
                }
            }

            @Override
            public void onError(Exception e) {
                mView.onGetCityListOfCountryFailed(e);
            }
        });
    }

    @Override
    public void onRegionItemSelected(CountryRegionBean countryRegionBean) {
        // The picked item's level is compared with the level of the view's current tab. Level 1 is
        // treated as a province and level 2 as a city, and the labels always show the English
        // region name.
        int selectedRegionLevel = countryRegionBean.getRegionLevel();
        int currentTabRegionLevel = mView.getRegionLevel();
        switch (selectedRegionLevel) {

            // Levels other than 1 and 2 change nothing.
            default:
                break;
            case 1:
                // Picking a province clears the selected city and its label, so a city chosen
                // under the earlier province is not kept.
                mView.setSelectedProvince(countryRegionBean);
                mView.getTvSelectProvince().setText(countryRegionBean.getRegionNameEn());

                mView.setSelectedCity(null);
                mView.getTvSelectCity().setText("");
                break;
            case 2:
                // A level-2 item picked on the level-2 tab sets only the city.
                if (selectedRegionLevel == currentTabRegionLevel) {

                    mView.setSelectedCity(countryRegionBean);
                    mView.getTvSelectCity().setText(countryRegionBean.getRegionNameEn());
                } else if (currentTabRegionLevel == 1) {


                    // A level-2 item picked while the tab is at level 1 is stored as both province
                    // and city. For example, picking level-2 item "X" on tab level 1 sets both
                    // labels to X's English name. Any other tab level leaves the selection
                    // unchanged.
                    mView.setSelectedCity(countryRegionBean);
                    mView.setSelectedProvince(countryRegionBean);

                    mView.getTvSelectCity().setText(countryRegionBean.getRegionNameEn());
                    mView.getTvSelectProvince().setText(countryRegionBean.getRegionNameEn());
                }
                break;
        }
    }

    /**
     * 检查输入数据是否合法
     */
    @Override
    public boolean chechInputValid() {

        // The checks run in a fixed order: name, address, contact, province, mobile, industry,
        // photos. The first one that fails shows its toast and returns false, so the user sees one
        // message at a time.
        String shopName = mView.getEtShopName().getText().toString().trim();
        if (TextUtils.isEmpty(shopName)) {
            ToastUtils.show(UIUtils.getString(R.string.check_info_shop_name));
            return false;
        }

        String shopAddress = ((ADPApplyForm1ShopInfoFragment) mView).getmEtDetailAddress().getText().toString().trim();
        if (TextUtils.isEmpty(shopAddress)) {
            ToastUtils.show(UIUtils.getString(R.string.check_info_street));
            return false;
        }

        String contact = ((ADPApplyForm1ShopInfoFragment) mView).getEtContact().getText().toString().trim();
        if (TextUtils.isEmpty(contact)) {
            ToastUtils.show(UIUtils.getString(R.string.check_info_contact));
            return false;
        }

        // Only the province is required among the region parts; a missing city is allowed and is
        // written as id 0 with an empty name by buildPostDataAboutShopInfo.
        if (mView.getSelectedProvince() == null) {
            ToastUtils.show(UIUtils.getString(R.string.check_info_province));
            return false;
        }

        String mobileNumber = mView.getEtShopMobileNumber().getText().toString().trim();
        if (TextUtils.isEmpty(mobileNumber)) {
            ToastUtils.show(UIUtils.getString(R.string.check_info_mobile_number));
            return false;
        }

        // Unlike the other fields, the industry label is not trimmed, so text made only of spaces
        // passes this check.
        String mainCategory = ((ADPApplyForm1ShopInfoFragment) mView).getmTvIndustry().getText().toString();
        if (TextUtils.isEmpty(mainCategory)) {
            ToastUtils.show(UIUtils.getString(R.string.check_info_industry));
            return false;
        }


        // Both a null and an empty photo list are rejected.
        if (((ADPApplyForm1ShopInfoFragment) mView).getImagePaths() == null || ((ADPApplyForm1ShopInfoFragment) mView).getImagePaths().size() <= 0) {
            ToastUtils.show("Please upload shop photos.");
            return false;
        }
        // Reached only when all seven checks pass.
        return true;
    }

    @Override
    public void buildPostDataAboutShopInfo() {
        // Resetting first means no value from an earlier build stays in the bean when this build
        // leaves a field unset.
        clearLastPostDataAboutShopInfo();
        ADPApplyPostDataBean adpApplyPostDataBean = mView.getAdpApplyPostDataBean();

        adpApplyPostDataBean.getCompanyDraft().setCompanyName(mView.getEtShopName().getText().toString().trim());

        adpApplyPostDataBean.getCompanyDraft().setCategoryIds(((ADPApplyForm1ShopInfoFragment) mView).getmCategaryIds());//主营业务

        // For a re-application, region data comes from the id and name fields that initReApplyInfo
        // stored on the fragment, unless the fragment's regionFlag is true. Otherwise it comes
        // from the view's selected region beans.
        if (mView.getAdpApplyPostDataBean().isReApply() && !((ADPApplyForm1ShopInfoFragment) mView).regionFlag) {
            adpApplyPostDataBean.getCompanyDraft().setCountryId(((ADPApplyForm1ShopInfoFragment) mView).countryId);
            adpApplyPostDataBean.getCompanyDraft().setProvinceId(((ADPApplyForm1ShopInfoFragment) mView).provinceId);
            // An empty stored city name is written as city id 0 with an empty name, matching the
            // null-city case in the other branch.
            if (TextUtils.isEmpty(((ADPApplyForm1ShopInfoFragment) mView).cityName)) {
                adpApplyPostDataBean.getCompanyDraft().setCityId(0L);
                adpApplyPostDataBean.getCompanyDraft().setCityName("");
            } else {
                adpApplyPostDataBean.getCompanyDraft().setCityId(((ADPApplyForm1ShopInfoFragment) mView).cityId);
                adpApplyPostDataBean.getCompanyDraft().setCityName(((ADPApplyForm1ShopInfoFragment) mView).cityName);
            }
            adpApplyPostDataBean.getCompanyDraft().setCountryName(((ADPApplyForm1ShopInfoFragment) mView).countryName);
            adpApplyPostDataBean.getCompanyDraft().setProvinceName(((ADPApplyForm1ShopInfoFragment) mView).provinceName);
        } else {
            // This branch needs a non-null selected country and province. chechInputValid checks
            // only the province.
            adpApplyPostDataBean.getCompanyDraft().setCountryId(mView.getSelectedCountry().getId());
            adpApplyPostDataBean.getCompanyDraft().setProvinceId(mView.getSelectedProvince().getId());

            if (mView.getSelectedCity() == null) {
                adpApplyPostDataBean.getCompanyDraft().setCityId(0L);
                adpApplyPostDataBean.getCompanyDraft().setCityName("");
            } else {
                adpApplyPostDataBean.getCompanyDraft().setCityId(mView.getSelectedCity().getId());

                adpApplyPostDataBean.getCompanyDraft().setCityName(mView.getSelectedCity().getRegionNameEn());
            }

            // The country name uses getRegionName, while the province and city use
            // getRegionNameEn.
            adpApplyPostDataBean.getCompanyDraft().setCountryName(mView.getSelectedCountry().getRegionName());
            adpApplyPostDataBean.getCompanyDraft().setProvinceName(mView.getSelectedProvince().getRegionNameEn());
        }


        // Address and contact are written untrimmed, although chechInputValid trimmed them before
        // checking.
        adpApplyPostDataBean.getCompanyDraft().setCompanyAddress(((ADPApplyForm1ShopInfoFragment) mView).getmEtDetailAddress().getText().toString());
        adpApplyPostDataBean.getCompanyDraft().setBizContactor(((ADPApplyForm1ShopInfoFragment) mView).getEtContact().getText().toString());


        // The displayed prefix is stored without its plus sign; for example, a label of " +86 "
        // becomes "86". initReApplyInfo adds the "+" back when it fills the label.
        String tvPreFix = mView.getTvShopMobilePrefix().getText().toString().trim().replace("+", "");
        adpApplyPostDataBean.getCompanyDraft().setMobilePrefix(tvPreFix);
        adpApplyPostDataBean.getCompanyDraft().setCompanyMobile(mView.getEtShopMobileNumber().getText().toString().trim());

        mView.getMessageToADPApplyInfo();

        adpApplyPostDataBean.getShopPhotosDeleted().clear();

        // bizDeleted is reset to an empty string here, so any licence URL recorded by
        // onPhotoDeleted earlier is replaced at this point. The biz list is then taken from the
        // fragment.
        adpApplyPostDataBean.setBizDeleted("");
        adpApplyPostDataBean.setBiz(((ADPApplyForm1ShopInfoFragment) mView).getBiz());

        adpApplyPostDataBean.getShopPhotosDeleted().clear();

        // Shop photos are rebuilt from scratch as the real paths of the fragment's images, in the
        // same order as its list.
        adpApplyPostDataBean.getShopPhotos().clear();
        for (int i = 0; i < ((ADPApplyForm1ShopInfoFragment) mView).getImagePaths().size(); i++) {
            LocalMedia localMedia = ((ADPApplyForm1ShopInfoFragment) mView).getImagePaths().get(i);
            adpApplyPostDataBean.getShopPhotos().add(localMedia.getRealPath());
        }


        // Debug log of the whole post bean after it is filled.
        LoggerUtils.d("wjx", getClass().getSimpleName() + "--adpApplyPostDataBean--" + adpApplyPostDataBean.toString());
    }

    @Override
    public void clearLastPostDataAboutShopInfo() {
        // Resets the shop-info part of the post bean: names, address, prefix and mobile become
        // NONE_STRING, and the three region ids become -1. The reApply flag, bizDeleted and the
        // deleted-photo list are not touched.
        ADPApplyPostDataBean adpApplyPostDataBean = mView.getAdpApplyPostDataBean();
        adpApplyPostDataBean.getCompanyDraft().setCompanyName(ADPApplyPostDataBean.NONE_STRING);
        adpApplyPostDataBean.getCompanyDraft().setCategoryIds(ADPApplyPostDataBean.NONE_STRING);
        adpApplyPostDataBean.getCompanyDraft().setCountryName(ADPApplyPostDataBean.NONE_STRING);
        adpApplyPostDataBean.getCompanyDraft().setProvinceName(ADPApplyPostDataBean.NONE_STRING);
        adpApplyPostDataBean.getCompanyDraft().setCityName(ADPApplyPostDataBean.NONE_STRING);
        adpApplyPostDataBean.getCompanyDraft().setCountryId(-1L);
        adpApplyPostDataBean.getCompanyDraft().setProvinceId(-1L);
        adpApplyPostDataBean.getCompanyDraft().setCityId(-1L);
        adpApplyPostDataBean.getCompanyDraft().setCompanyAddress(ADPApplyPostDataBean.NONE_STRING);
        adpApplyPostDataBean.getCompanyDraft().setMobilePrefix(ADPApplyPostDataBean.NONE_STRING);
        adpApplyPostDataBean.getCompanyDraft().setCompanyMobile(ADPApplyPostDataBean.NONE_STRING);

        // Both collections are emptied in place rather than replaced.
        adpApplyPostDataBean.getShopPhotos().clear();
        adpApplyPostDataBean.getBiz().clear();
    }

    @Override
    public void initReApplyInfo(MessageToADPApplyInfo dataTransformToFragments) {
        //被拒过
        mView.getAdpApplyPostDataBean().setReApply(true);
        // All prefill values are read from the rejected application's data object, and its company
        // draft is assumed to be present.
        ADPReApplyInfoResultBean.DataBean data = dataTransformToFragments.adpReApplyInfoResultBean.getData();

        ((ADPApplyForm1ShopInfoFragment) mView).getPaths().clear();
        ((ADPApplyForm1ShopInfoFragment) mView).getPathsPermit().clear();
        // A null photo list is skipped, but the adapter below is still loaded with the now-empty
        // path list.
        if (data.getShopPhotoList() != null) {
            for (ADPReApplyInfoResultBean.DataBean.ShopPhotoListBean shopPhotoListBean : data.getShopPhotoList()) {
                // If the fragment has no activity, the whole method returns here, leaving every
                // later field unfilled.
                if (mView != null && ((ADPApplyForm1ShopInfoFragment) mView).getActivity() != null) {
                    ((ADPApplyForm1ShopInfoFragment) mView).getPaths().add(LocalMedia.generateHttpAsLocalMedia(shopPhotoListBean.getOriginalImg()));
                } else {
                    return;
                }
            }
        }
        ((ADPApplyForm1ShopInfoFragment) mView).loadAdpater(((ADPApplyForm1ShopInfoFragment) mView).getPaths());//初始化店铺图片

        // The licence image is added and its adapter loaded only when the server gave a non-empty
        // licence URL.
        if (!TextUtils.isEmpty(data.getCompanyDraft().getBizLicense())) {
            ((ADPApplyForm1ShopInfoFragment) mView).getPathsPermit().add(LocalMedia.generateHttpAsLocalMedia(data.getCompanyDraft().getBizLicense()));
            ((ADPApplyForm1ShopInfoFragment) mView).loadAdpaterPermit(((ADPApplyForm1ShopInfoFragment) mView).getPathsPermit());
        }
        // Name, address and contact are copied into the inputs as they are.
        mView.getEtShopName().setText(data.getCompanyDraft().getCompanyName());
        String companyAddress = data.getCompanyDraft().getCompanyAddress();

        ((ADPApplyForm1ShopInfoFragment) mView).getmEtDetailAddress().setText(companyAddress);

        String bizContactor = data.getCompanyDraft().getBizContactor();
        ((ADPApplyForm1ShopInfoFragment) mView).getEtContact().setText(bizContactor);

        // The server's categories are passed through onUpdateIndustrySelected, the same entry
        // point used for a fresh industry selection.
        MessageIndustrySelectedResult messageIndustrySelectedResult = new MessageIndustrySelectedResult();
        messageIndustrySelectedResult.selectedIndustryList = dataTransformToFragments.adpReApplyInfoResultBean.getData().getCategorys();
        ((ADPApplyForm1ShopInfoFragment) mView).onUpdateIndustrySelected(messageIndustrySelectedResult);

        // bizPlace: 0-国家名, 1-省份英文名, 2-城市英文名, 按照|分割
        String countryId = data.getCompanyDraft().getCountryId();
        String provinceId = data.getCompanyDraft().getProvinceId();
        String cityId = data.getCompanyDraft().getCityId();
        String bizPlace = data.getCompanyDraft().getBizPlace();
        // split takes a regex, so the bar is escaped. For example, "A|B|C" gives three parts.
        // Because split drops trailing empty strings, both "A|B" and "A|B|" give two parts, and
        // then cityName becomes "". Empty ids become -1, and any other id text is parsed with
        // Long.parseLong, so non-numeric text would throw NumberFormatException.
        String[] concatIdArray = bizPlace.split("\\|");

        ((ADPApplyForm1ShopInfoFragment) mView).countryId = TextUtils.isEmpty(countryId) ? -1 : Long.parseLong(countryId);
        ((ADPApplyForm1ShopInfoFragment) mView).countryName = concatIdArray[0];

        ((ADPApplyForm1ShopInfoFragment) mView).provinceId = TextUtils.isEmpty(provinceId) ? -1 : Long.parseLong(provinceId);
        ((ADPApplyForm1ShopInfoFragment) mView).provinceName = concatIdArray[1];

        ((ADPApplyForm1ShopInfoFragment) mView).cityId = TextUtils.isEmpty(cityId) ? -1 : Long.parseLong(cityId);
        ((ADPApplyForm1ShopInfoFragment) mView).cityName = concatIdArray.length > 2 ? concatIdArray[2] : "";

        ((ADPApplyForm1ShopInfoFragment) mView).getmTvRegion().setText(((ADPApplyForm1ShopInfoFragment) mView).cityName + "," + ((ADPApplyForm1ShopInfoFragment) mView).provinceName);

        // An empty prefix leaves the label as it was; otherwise "+" is put back in front, the
        // reverse of the stripping in buildPostDataAboutShopInfo.
        String mobilePrefix = data.getCompanyDraft().getMobilePrefix();
        if (!TextUtils.isEmpty(mobilePrefix)) {
            mView.getTvShopMobilePrefix().setText("+" + mobilePrefix);
        }

        // The mobile number is copied into its input as the server sent it.
        mView.getEtShopMobileNumber().setText(data.getCompanyDraft().getCompanyMobile());

        data.getCompanyDraft().getPhonePrefix();
        data.getCompanyDraft().getPhoneArea();
        data.getCompanyDraft().getPhoneNo();
    }

    @Override
    public void onPhotoDeleted() {
        // Acts only when the licence came from the server. It flags the server licence for
        // deletion and records its URL from the re-apply data, so the view must have that message
        // available in this case.
        ADPApplyPostDataBean adpApplyPostDataBean = mView.getAdpApplyPostDataBean();
        if (adpApplyPostDataBean.isBizLicenseFromServer()) {
            MessageToADPApplyInfo messageToADPApplyInfo = mView.getMessageToADPApplyInfo();
            String bizDeleted = messageToADPApplyInfo.adpReApplyInfoResultBean.getData().getCompanyDraft().getBizLicense();
            adpApplyPostDataBean.setDeleteBizLicenseFromServer(true);
            adpApplyPostDataBean.setBizDeleted(bizDeleted);
            LoggerUtils.d(TAG, "delete Bizlicense : " + adpApplyPostDataBean.getBizDeleted());
        }
    }

    /**
     * No work is done on start; of the lifecycle hooks, only onCreate and onSaveInstanceState do
     * anything.
     */
    @Override
    public void start() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved result is restored only when recreating; on a first creation the field stays
        // null until getDefaultCountryInfo runs.
        if (savedInstanceState != null) {
            defaultCountryRegionResultBean = savedInstanceState.getParcelable(TAG_DEFAULT_COUNTRY_REGION_BEAN);
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the default-country result under the same key that onCreate reads; a null field is
        // stored as null.
        outState.putParcelable(TAG_DEFAULT_COUNTRY_REGION_BEAN, defaultCountryRegionResultBean);
    }

    @Override
    public void onDestroy() {
    }
}
