/*
 * Sends marketing-partner requests to the B2C endpoint: a status query, person and company apply
 * starts, and person and company application submissions that carry file groups. Each method
 * configures the one shared OkHttpCore in the order reset, full URL, method path and body fields,
 * then issues an asynchronous POST. The RequestCallback's parser turns the raw response string
 * into a result bean with Gson. The bean is then handed to the caller's listener through
 * onDataLoad, or the IOException through noDataAvailable.
 */
package com.ralsavan.country.data.datasource.remote.remote.impl;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.AMPPostBean;
import com.ralsavan.country.data.bean.model.AMPStatusResultBean;
import com.ralsavan.country.data.bean.model.BaseResultBean;
import com.ralsavan.country.data.bean.model.ToAMPApplyResultBean;
import com.ralsavan.country.data.datasource.IAMPDataSource;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AMPDataSourceImpl implements IAMPDataSource {

    private static final String TAG = AMPDataSourceImpl.class.getSimpleName();

    /**
     * One core per data-source instance, obtained at construction and mutated by every method, so
     * request settings live here between calls rather than in locals.
     */
    private OkHttpCore httpCore = OkHttpCore.obtainHttpCore();

    @Override
    public void queryAMPApplyStatus(long userId, OnToQueryAMPApply onToQueryAMPApply) {
        // reset runs before any setter so this request is configured from the core's reset state
        // instead of the previous call's URL, path and body fields.
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/marketingPartner/queryAuditStatus");
        httpCore.putBody("userId", userId);

        // The anonymous parser decides the result type: the response string is parsed straight
        // into AMPStatusResultBean, and that object is what onUISuccess forwards.
        httpCore.doPost(new RequestCallback<AMPStatusResultBean>(new SingleResultParser<AMPStatusResultBean>() {
            @Override
            public AMPStatusResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, AMPStatusResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(AMPStatusResultBean ampStatusResultBean) {
                onToQueryAMPApply.onDataLoad(ampStatusResultBean);
            }

            @Override
            public void onUIFailure(String message, IOException e) {
                // Only the exception reaches the listener; the failure message argument is dropped
                // here.
                onToQueryAMPApply.noDataAvailable(e);
            }
        });
    }

    /**
     * Same flow as the status query, but posts to toPersonApply and parses into
     * ToAMPApplyResultBean.
     */
    @Override
    public void toAMPPersonApply(long userId, OnAMPToApply onToAMPPersonApply) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/marketingPartner/toPersonApply");
        httpCore.putBody("userId", userId);

        httpCore.doPost(new RequestCallback<ToAMPApplyResultBean>(new SingleResultParser<ToAMPApplyResultBean>() {
            @Override
            public ToAMPApplyResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, ToAMPApplyResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(ToAMPApplyResultBean toAMPApplyResultBean) {
                onToAMPPersonApply.onDataLoad(toAMPApplyResultBean);
            }

            @Override
            public void onUIFailure(String message, IOException e) {
                onToAMPPersonApply.noDataAvailable(e);
            }
        });
    }

    /**
     * Identical to toAMPPersonApply except for the toCompanyApply path; both deliver
     * ToAMPApplyResultBean through the same listener type.
     */
    @Override
    public void toAMPCompanyApply(long userId, OnAMPToApply onAMPCompanyApply) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/marketingPartner/toCompanyApply");
        httpCore.putBody("userId", userId);

        httpCore.doPost(new RequestCallback<ToAMPApplyResultBean>(new SingleResultParser<ToAMPApplyResultBean>() {
            @Override
            public ToAMPApplyResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, ToAMPApplyResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(ToAMPApplyResultBean toAMPApplyResultBean) {
                onAMPCompanyApply.onDataLoad(toAMPApplyResultBean);
            }

            @Override
            public void onUIFailure(String message, IOException e) {
                onAMPCompanyApply.noDataAvailable(e);
            }
        });
    }

    /**
     * Submits a person application: three JSON fields from the bean go in the body, and up to two
     * string-list groups travel separately through doPostWithFilesForMultiGroup.
     */
    @Override
    public void postAMPPersonApply(AMPPostBean ampPostBean, OnAMPApplyPost onAMPPersonApplyPost) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/marketingPartner/personApply");
        httpCore.putBody("companyDraft", ampPostBean.getCompanyDraft());
        httpCore.putBody("companyBankAccount", ampPostBean.getCompanyBankAccount());
        httpCore.putBody("user", ampPostBean.getUser());

        // The key is added only for a non-empty list, so a null or empty list omits
        // promotionFilesDeleted from the body instead of sending null or an empty array.
        List<String> promotionFilesDeleted = ampPostBean.getPromotionFilesDeleted();
        if (promotionFilesDeleted != null && promotionFilesDeleted.size() > 0) {
            httpCore.putBody("promotionFilesDeleted", promotionFilesDeleted);
        }

        // Group name to string list; empty or null lists are skipped. For example, promotionFiles
        // with two entries and cardCopyImag null yields a map with the single key promotionFiles,
        // and both empty yields an empty map.
        Map<String, List<String>> fileGroups = new HashMap<>();
        List<String> promotionFiles = ampPostBean.getPromotionFiles();
        if (promotionFiles != null && promotionFiles.size() > 0) {
            fileGroups.put("promotionFiles", promotionFiles);
        }
        List<String> cardCopyImag = ampPostBean.getCardCopyImag();
        if (cardCopyImag != null && cardCopyImag.size() > 0) {
            fileGroups.put("cardCopyImag", cardCopyImag);
        }
        // The JSON is built from the current config only to be logged; the request itself is sent
        // by the call below.
        String postJsonData = httpCore.getConfig().buildPostJsonData();
        LoggerUtils.d(TAG, postJsonData);
        // The file-group map is passed as the second argument alongside the callback, while the
        // body fields set above come from the shared core.
        httpCore.doPostWithFilesForMultiGroup(new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
            @Override
            public BaseResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, BaseResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(BaseResultBean baseResultBean) {
                onAMPPersonApplyPost.onDataLoad(baseResultBean);
            }

            @Override
            public void onUIFailure(String message, IOException e) {
                onAMPPersonApplyPost.noDataAvailable(e);
            }
        }, fileGroups);
    }

    /**
     * Company variant of postAMPPersonApply: same three body fields and the same optional
     * promotionFilesDeleted, posted to companyApply, with a "biz" group in place of
     * "cardCopyImag".
     */
    @Override
    public void postAMPCompanyApply(AMPPostBean ampPostBean, OnAMPApplyPost onAMPCompanyApplyPost) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/marketingPartner/companyApply");
        httpCore.putBody("companyDraft", ampPostBean.getCompanyDraft());
        httpCore.putBody("companyBankAccount", ampPostBean.getCompanyBankAccount());
        httpCore.putBody("user", ampPostBean.getUser());

        List<String> promotionFilesDeleted = ampPostBean.getPromotionFilesDeleted();
        if (promotionFilesDeleted != null && promotionFilesDeleted.size() > 0) {
            httpCore.putBody("promotionFilesDeleted", promotionFilesDeleted);
        }

        Map<String, List<String>> fileGroups = new HashMap<>();
        List<String> promotionFiles = ampPostBean.getPromotionFiles();
        if (promotionFiles != null && promotionFiles.size() > 0) {
            fileGroups.put("promotionFiles", promotionFiles);
        }
        // Same non-empty rule as the other groups, so a company submission without biz entries
        // sends at most the promotionFiles group.
        List<String> biz = ampPostBean.getBiz();
        if (biz != null && biz.size() > 0) {
            fileGroups.put("biz", biz);
        }

        String postJsonData = httpCore.getConfig().buildPostJsonData();
        LoggerUtils.d(TAG, postJsonData);
        // Unlike the person variant, the file-group map is also logged as JSON, so the debug
        // output shows which group keys survived the empty checks.
        LoggerUtils.d(TAG, GsonUtils.fromJsonObjectToJsonString(fileGroups));
        httpCore.doPostWithFilesForMultiGroup(new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
            @Override
            public BaseResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, BaseResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(BaseResultBean baseResultBean) {
                onAMPCompanyApplyPost.onDataLoad(baseResultBean);
            }

            @Override
            public void onUIFailure(String message, IOException e) {
                onAMPCompanyApplyPost.noDataAvailable(e);
            }
        }, fileGroups);
    }
}
