/*
 * Turns a RequestValue into one HTTP call to the backend and hands the parsed result back through
 * the use-case callback. executeUsecase switches on option and calls one request method. Each
 * request method resets the shared httpCore, sets a base URL and a path, adds body fields, and
 * posts with a RequestCallback whose parser maps the JSON reply text onto a bean with GsonUtils.
 * On success the bean goes into a new ResponseValue passed to onSuccess, and on failure the
 * IOException goes to onError.
 */
package com.ralsavan.country.domain.usecase;

import android.text.TextUtils;
import android.util.Log;

import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.BaseResultBean;
import com.ralsavan.country.data.bean.model.BuyDemandDetailResultBean;
import com.ralsavan.country.data.bean.model.BuyDemandQuoteBuyerDataBean;
import com.ralsavan.country.data.bean.model.BuyingDemandPostBean;
import com.ralsavan.country.data.bean.model.CurrencyUnitResultBean;
import com.ralsavan.country.data.bean.model.ParseMultiBuyDemandManageListItemBean;
import com.ralsavan.country.data.bean.model.ParseMultiBuyDemandQuoteBuyerDataBean;
import com.ralsavan.country.data.bean.model.ParseMultiPaymentTypeResultBean;
import com.ralsavan.country.data.bean.model.ParseSingleBuyDemandQuoteBuyerDataBean;
import com.ralsavan.country.data.bean.model.QuantityUnitResultBean;
import com.ralsavan.country.data.bean.model.ShipTermsTypeResultBean;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Callers fill one RequestValue with option and the fields that option reads; a success comes back
 * as a ResponseValue with exactly one bean field set.
 */
public class SocialCommitUseCase extends UseCase<SocialCommitUseCase.RequestValue, SocialCommitUseCase.ResponseValue> {

    /**
     * Option codes read by executeUsecase; each of these ten values has its own case in the switch
     * there.
     */
    public static final int OPT_POST_STORY = 1;
    public static final int OPT_GET_ORDER_UNIT = 2;
    public static final int OPT_GET_SHIPTERMS_TYPE = 3;
    public static final int OPT_GET_CURRENCY_UNIT = 4;
    public static final int OPT_GET_PAYMENT_TYPE = 5;
    public static final int OPT_GET_INIT_QUOTE_DATA = 6;
    public static final int OPT_POST_BUY_DEMAND = 7;
    public static final int OPT_GET_BUY_DEMAND_LIST = 8;
    public static final int OPT_GET_BUY_DEMAND_DETAIL = 9;
    public static final int OPT_GET_BUY_DEMAND_QOUTE_DETAIL = 10;

    //接收 request 询盘消息
    public static final int REQUEST_MODE_DATA_ALL = 10001;
    public static final int REQUEST_MODE_DATA_BY_PRICE = 10002;
    public static final int REQUEST_MODE_DATA_BY_ORDER = 10003;

    /**
     * One HTTP builder shared by every request method here; each method calls reset first and then
     * sets URL, path and body before posting, so the order reset, configure, post is kept in every
     * method.
     */
    OkHttpCore httpCore = OkHttpCore.obtainHttpCore();

    @Override
    protected void executeUsecase(final RequestValue requestValue) {
        // option selects exactly one request; a value that matches no case falls out of the switch
        // without sending anything and without calling onSuccess or onError.
        switch (requestValue.option) {
            case OPT_POST_STORY: {
                // The story post passes the individual RequestValue fields to storyAdd along with
                // this callback, which parses the reply as a BaseResultBean.
                storyAdd(requestValue.userId, requestValue.creatorType, requestValue.content, requestValue.strList, requestValue.mapFilePaths, new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
                    @Override
                    public BaseResultBean parseResult(String resultData) throws Exception {
                        // GsonUtils maps the whole reply text onto the bean; any exception it
                        // throws propagates out of parseResult, which declares throws Exception.
                        BaseResultBean bean = GsonUtils.fromJsonStringToJsonObject(resultData, BaseResultBean.class);
                        return bean;
                    }
                }) {
                    @Override
                    public void onUISuccess(BaseResultBean baseResultBean) {
                        // A fresh ResponseValue per reply, with only baseResultBean set and every
                        // other field left null.
                        ResponseValue value = new ResponseValue();
                        value.baseResultBean = baseResultBean;
                        getUseCaseCallback().onSuccess(value);
                    }

                    @Override
                    public void onUIFailure(String failureString, IOException e) {
                        // Only the IOException is forwarded; failureString is dropped here and in
                        // every other failure handler in this use case.
                        getUseCaseCallback().onError(e);
                    }
                });
            } break;
            // The remaining cases delegate to helpers that take the whole RequestValue and build
            // their own callbacks.
            case SocialCommitUseCase.OPT_GET_BUY_DEMAND_LIST:
                buyingDemandList(requestValue);
                break;
            case SocialCommitUseCase.OPT_GET_BUY_DEMAND_DETAIL:
                buyingDemandDetail(requestValue);
                break;
            case SocialCommitUseCase.OPT_GET_BUY_DEMAND_QOUTE_DETAIL:
                buyingDemandQouteDetail(requestValue);
                break;
            case SocialCommitUseCase.OPT_GET_ORDER_UNIT:
                queryOrderUnit(requestValue);
                break;
            case SocialCommitUseCase.OPT_GET_SHIPTERMS_TYPE:
                getShipTermsTypeData(requestValue);
                break;
            case SocialCommitUseCase.OPT_GET_CURRENCY_UNIT:
                getCurrencyUnitData(requestValue);
                break;
            case SocialCommitUseCase.OPT_GET_PAYMENT_TYPE:
                getPaymenTypeData(requestValue);
                break;
            case SocialCommitUseCase.OPT_GET_INIT_QUOTE_DATA:
                getInitQuoteDate(requestValue);
                break;
            case SocialCommitUseCase.OPT_POST_BUY_DEMAND://求购信息提交
                buyingDemandAdd(requestValue);
                break;
            //接到 询盘
            case REQUEST_MODE_DATA_ALL:
                getAllReceivedQuoteData(requestValue);
                break;
        }


    }

    /**
     * Posts a story to the B2C base URL, sending the four body fields together with the files in
     * mapFilePaths, which are passed under the name photoUrlFiles; the caller's callback decides
     * how the reply is parsed and reported.
     */
    private void storyAdd(long userId, int creatorType, String content, List<String> strList, Map<String, Object> mapFilePaths, RequestCallback<?> requestCallback) {
        httpCore.reset();

        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);

        httpCore.setMethod("/story/add");


        httpCore.putBody("userId", userId);
        httpCore.putBody("content", content);
        httpCore.putBody("creatorType", creatorType);
        httpCore.putBody("goodsIdList", strList);

        httpCore.doSyncProgressPostWithFiles(requestCallback, mapFilePaths, "photoUrlFiles");
    }

    /**
     * Fetches one page of buy demands for requestValue.userId; pageIndex goes out under the key
     * pageNo.
     */
    private void buyingDemandList(final RequestValue requestValue) {
        httpCore.reset();

        // Demand list, detail, quote detail, demand add or edit, and received quotations use
        // TOAFRICA_API_URL; the story, the unit, ship terms, currency and payment lists, and the
        // init quote view use TOAFRICA_API_URL_B2C.
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL);

        httpCore.setMethod("/buy/list");
        httpCore.putBody("userId", requestValue.userId);
        httpCore.putBody("pageNo", requestValue.pageIndex);
        httpCore.putBody("pageSize", requestValue.pageSize);

        // -2 means no status filter: with status -2 the key is left out, while any other value, 0
        // included, is sent; for example status 1 adds status=1 to the body.
        if (requestValue.status != -2) {
            httpCore.putBody("status", requestValue.status);
        }

        httpCore.doPost(new RequestCallback<ParseMultiBuyDemandManageListItemBean>(new SingleResultParser<ParseMultiBuyDemandManageListItemBean>() {
            @Override
            public ParseMultiBuyDemandManageListItemBean parseResult(String resultData) throws Exception {
                ParseMultiBuyDemandManageListItemBean bean = GsonUtils.fromJsonStringToJsonObject(resultData, ParseMultiBuyDemandManageListItemBean.class);
                return bean;
            }
        }) {
            @Override
            public void onUISuccess(ParseMultiBuyDemandManageListItemBean listItemBean) {
                ResponseValue value = new ResponseValue();
                // The parsed page is handed back in parseMultiBuyDemandManageListItemBean.
                value.parseMultiBuyDemandManageListItemBean = listItemBean;
                getUseCaseCallback().onSuccess(value);
            }

            @Override
            public void onUIFailure(String failureString, IOException e) {
                getUseCaseCallback().onError(e);
            }
        });

    }

    /**
     * Loads one buy demand; the RequestValue field demandId is sent under the key buyId.
     */
    private void buyingDemandDetail(final RequestValue requestValue) {
        httpCore.reset();

        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL);

        httpCore.setMethod("/buy/view");
        httpCore.putBody("buyId", requestValue.demandId);

        httpCore.doPost(new RequestCallback<BuyDemandDetailResultBean>(new SingleResultParser<BuyDemandDetailResultBean>() {
            @Override
            public BuyDemandDetailResultBean parseResult(String resultData) throws Exception {
                BuyDemandDetailResultBean bean = GsonUtils.fromJsonStringToJsonObject(resultData, BuyDemandDetailResultBean.class);
                return bean;
            }
        }) {
            @Override
            public void onUISuccess(BuyDemandDetailResultBean demandDetailResultBean) {
                ResponseValue value = new ResponseValue();
                value.buyDemandDetailResultBean = demandDetailResultBean;
                getUseCaseCallback().onSuccess(value);
            }

            @Override
            public void onUIFailure(String failureString, IOException e) {
                getUseCaseCallback().onError(e);
            }
        });

    }

    /**
     * Loads one quote by putting requestValue.id into the path, so id 42 posts to /quote/view/42
     * with no body fields; this uses the non-B2C base URL and parses into
     * BuyDemandQuoteBuyerDataBean, while getInitQuoteDate posts the same path on the B2C URL.
     */
    private void buyingDemandQouteDetail(final RequestValue requestValue) {
        httpCore.reset();

        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL);

        httpCore.setMethod("/quote/view/" + requestValue.id);


        httpCore.doPost(new RequestCallback<BuyDemandQuoteBuyerDataBean>(new SingleResultParser<BuyDemandQuoteBuyerDataBean>() {
            @Override
            public BuyDemandQuoteBuyerDataBean parseResult(String resultData) throws Exception {
                BuyDemandQuoteBuyerDataBean bean = GsonUtils.fromJsonStringToJsonObject(resultData, BuyDemandQuoteBuyerDataBean.class);
                return bean;
            }
        }) {
            @Override
            public void onUISuccess(BuyDemandQuoteBuyerDataBean demandQuoteBuyerDataBean) {
                ResponseValue value = new ResponseValue();
                value.demandQuoteBuyerDataBean = demandQuoteBuyerDataBean;
                getUseCaseCallback().onSuccess(value);
            }

            @Override
            public void onUIFailure(String failureString, IOException e) {
                getUseCaseCallback().onError(e);
            }
        });

    }

    /**
     * Creates or edits a buy demand. isEdit picks /buy/edit over /buy/add and also changes the
     * identity fields, since a new demand sends userId and userName and an edit sends id and
     * imgIds. Both quoteBuyerDataBean and buyingDemandPostBean are read without null checks, so
     * each must be set or a NullPointerException is thrown.
     */
    private void buyingDemandAdd(final RequestValue requestValue) {
        httpCore.reset();

        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL);

        if (!requestValue.isEdit) {
            httpCore.setMethod("/buy/add");
        } else {
            httpCore.setMethod("/buy/edit");
        }


        httpCore.putBody("productName", requestValue.quoteBuyerDataBean.getProductName());
        // The demand fields come from buyingDemandPostBean, one getter per body key.
        httpCore.putBody("expiredTime", requestValue.buyingDemandPostBean.getExpiredTime());
        httpCore.putBody("expectedCurrencyUnit", requestValue.buyingDemandPostBean.getExpectedCurrencyUnit());
        httpCore.putBody("productName", requestValue.buyingDemandPostBean.getProductName());
        httpCore.putBody("orderQuantity", requestValue.buyingDemandPostBean.getOrderQuantity());
        httpCore.putBody("specifications", requestValue.buyingDemandPostBean.getSpecifications());
        httpCore.putBody("expectedQuantityUnit", requestValue.buyingDemandPostBean.getExpectedQuantityUnit());
        httpCore.putBody("orderQuantityUnit", requestValue.buyingDemandPostBean.getOrderQuantityUnit());
        httpCore.putBody("expectedPrice", requestValue.buyingDemandPostBean.getExpectedPrice());
        httpCore.putBody("expectedShipTermsType", requestValue.buyingDemandPostBean.getExpectedShipTermsType());


        if (!requestValue.isEdit) {
            httpCore.putBody("userId", requestValue.quoteBuyerDataBean.getUserId());
            httpCore.putBody("userName", requestValue.quoteBuyerDataBean.getUserName());
        } else {
            httpCore.putBody("id", requestValue.quoteBuyerDataBean.getId());
            // TextUtils.isEmpty is true for both null and an empty string, so a missing imgIds is
            // sent as an empty string rather than left out of the body.
            if (!TextUtils.isEmpty(requestValue.quoteBuyerDataBean.getImgIds())) {
                httpCore.putBody("imgIds", requestValue.quoteBuyerDataBean.getImgIds());
            } else {
                httpCore.putBody("imgIds", "");
            }
        }


        // The file-upload post is used for both add and edit; the files in mapFilePaths go under
        // the name images, and the reply is parsed as a BaseResultBean.
        httpCore.doSyncProgressPostWithFiles(new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
            @Override
            public BaseResultBean parseResult(String resultData) throws Exception {
                BaseResultBean bean = GsonUtils.fromJsonStringToJsonObject(resultData, BaseResultBean.class);
                return bean;
            }
        }) {
            @Override
            public void onUISuccess(BaseResultBean baseResultBean) {
                ResponseValue value = new ResponseValue();
                value.baseResultBean = baseResultBean;
                getUseCaseCallback().onSuccess(value);
            }

            @Override
            public void onUIFailure(String failureString, IOException e) {
                getUseCaseCallback().onError(e);
            }
        }, requestValue.mapFilePaths, "images");
    }

    public void getAllReceivedQuoteDataByMinOrder(int status, int pageNo, int pageSize, int sortMinOrder) {

    }

    public void getAllReceivedQuoteDataByUnitPrice(int status, int pageNo, int pageSize, int sortUnitPrice) { }
    /**
     * 接收询盘信息(应答)
     */
    public void getAllReceivedQuoteData(final RequestValue requestValue) {
        // Lists quotations received by the logged-in user. buyUserId comes from
        // CommonConstants.getUserInfoBean() rather than requestValue.userId, so a stored user info
        // bean must exist, and isMqBuy is sent as 0 on every call.
        httpCore.reset();

        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL);

        httpCore.setMethod("/quote/getAllReceivedQuotations");

        long id = CommonConstants.getUserInfoBean().getId();
        httpCore.putBody("buyUserId", id);
        httpCore.putBody("pageNo", requestValue.pageIndex);
        httpCore.putBody("pageSize", requestValue.pageSize);
        httpCore.putBody("isMqBuy", 0);

        // Here 0 means no status filter, unlike buyingDemandList where -2 does: status 0 leaves
        // the key out, while status 2 sends status=2.
        if(0 != requestValue.status){
            httpCore.putBody("status", requestValue.status);
        }

        httpCore.doPost(new RequestCallback<ParseMultiBuyDemandQuoteBuyerDataBean>(new SingleResultParser<ParseMultiBuyDemandQuoteBuyerDataBean>() {
            @Override
            public ParseMultiBuyDemandQuoteBuyerDataBean parseResult(String resultData) throws Exception {
                ParseMultiBuyDemandQuoteBuyerDataBean bean = GsonUtils.fromJsonStringToJsonObject(resultData, ParseMultiBuyDemandQuoteBuyerDataBean.class);
                return bean;
            }
        }) {
            @Override
            public void onUISuccess(ParseMultiBuyDemandQuoteBuyerDataBean multiBuyDemandQuoteBuyerDataBean) {
                ResponseValue value = new ResponseValue();
                // The parsed list of received quotations is handed back in
                // multiBuyDemandQuoteBuyerDataBean.
                value.multiBuyDemandQuoteBuyerDataBean = multiBuyDemandQuoteBuyerDataBean;
                getUseCaseCallback().onSuccess(value);
            }

            @Override
            public void onUIFailure(String failureString, IOException e) {
                getUseCaseCallback().onError(e);
            }
        });
    }


    /**
     * Fetches the quantity units from the B2C base URL; no body fields are added, so the path
     * alone selects the data.
     */
    private void queryOrderUnit(final RequestValue requestValue) {
        httpCore.reset();

        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);

        httpCore.setMethod("/buy/getQuantityUnits");

        httpCore.doPost(new RequestCallback<QuantityUnitResultBean>(new SingleResultParser<QuantityUnitResultBean>() {
            @Override
            public QuantityUnitResultBean parseResult(String resultData) throws Exception {
                QuantityUnitResultBean bean = GsonUtils.fromJsonStringToJsonObject(resultData, QuantityUnitResultBean.class);
                return bean;
            }
        }) {
            @Override
            public void onUISuccess(QuantityUnitResultBean quantityUnitResultBean) {
                ResponseValue value = new ResponseValue();
                value.quantityUnitResultBean = quantityUnitResultBean;
                getUseCaseCallback().onSuccess(value);
            }

            @Override
            public void onUIFailure(String failureString, IOException e) {
                getUseCaseCallback().onError(e);
                // The failure is logged with a fixed message after it has been forwarded; the
                // exception text is not part of this log line.
                Log.e("解析错误", "Unit 解析错误");
            }
        });

    }

    /**
     * Fetches the ship terms types from the B2C base URL with no body fields and returns them in
     * shipTermsTypeResultBean.
     */
    private void getShipTermsTypeData(final RequestValue requestValue) {
        httpCore.reset();

        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);

        httpCore.setMethod("/buy/getShipTermsTypes");

        httpCore.doPost(new RequestCallback<ShipTermsTypeResultBean>(new SingleResultParser<ShipTermsTypeResultBean>() {
            @Override
            public ShipTermsTypeResultBean parseResult(String resultData) throws Exception {
                ShipTermsTypeResultBean bean = GsonUtils.fromJsonStringToJsonObject(resultData, ShipTermsTypeResultBean.class);
                return bean;
            }
        }) {
            @Override
            public void onUISuccess(ShipTermsTypeResultBean shipTermsTypeResultBean) {
                ResponseValue value = new ResponseValue();
                value.shipTermsTypeResultBean = shipTermsTypeResultBean;
                getUseCaseCallback().onSuccess(value);
            }

            @Override
            public void onUIFailure(String failureString, IOException e) {
                getUseCaseCallback().onError(e);
            }
        });

    }

    /**
     * Built-in currency reply in the JSON shape that CurrencyUnitResultBean is parsed from: three
     * entries under dataList, each with id, groupId, itemName, localized names, sortOrder and
     * itemValue, plus message and code 1. It is read by the parser in getCurrencyUnitData.
     */
    private String dateUnitStr = "{\n" +
            "    \"message\": \"Success.\",\n" +
            "    \"dataList\": [\n" +
            "\t{\n" +
            "            \"id\": 70,\n" +
            "            \"groupId\": 8,\n" +
            "            \"itemName\": \"KSh\",\n" +
            "            \"itemNameEn\": null,\n" +
            "            \"itemNameZh\": \"肯尼亚先令\",\n" +
            "            \"itemNameFr\": \"KSh\",\n" +
            "            \"sortOrder\": 1,\n" +
            "            \"itemValue\": \"1\",\n" +
            "            \"groupName\": \"货币单位\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": 38,\n" +
            "            \"groupId\": 8,\n" +
            "            \"itemName\": \"USD\",\n" +
            "            \"itemNameEn\": null,\n" +
            "            \"itemNameZh\": \"美元\",\n" +
            "            \"itemNameFr\": \"USD\",\n" +
            "            \"sortOrder\": 2,\n" +
            "            \"itemValue\": \"2\",\n" +
            "            \"groupName\": \"货币单位\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": 40,\n" +
            "            \"groupId\": 8,\n" +
            "            \"itemName\": \"RMB\",\n" +
            "            \"itemNameEn\": null,\n" +
            "            \"itemNameZh\": \"人民币\",\n" +
            "            \"itemNameFr\": \"RMB\",\n" +
            "            \"sortOrder\": 3,\n" +
            "            \"itemValue\": \"3\",\n" +
            "            \"groupName\": \"货币单位\"\n" +
            "        }\n" +
            "    ],\n" +
            "    \"code\": 1\n" +
            "}";

    /**
     * The POST to /buy/getCurrencyUnits is still sent, and its failure path forwards to onError as
     * in the other methods; a successful parse, though, always delivers the three entries held in
     * dateUnitStr.
     */
    private void getCurrencyUnitData(final RequestValue requestValue) {
        httpCore.reset();

        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);

        httpCore.setMethod("/buy/getCurrencyUnits");

        httpCore.doPost(new RequestCallback<CurrencyUnitResultBean>(new SingleResultParser<CurrencyUnitResultBean>() {
            @Override
            public CurrencyUnitResultBean parseResult(String resultData) throws Exception {
                // the response body is ignored; the built-in currency list is returned instead
                CurrencyUnitResultBean bean = GsonUtils.fromJsonStringToJsonObject(dateUnitStr, CurrencyUnitResultBean.class);
                return bean;
            }
        }) {
            @Override
            public void onUISuccess(CurrencyUnitResultBean currencyUnitResultBean) {
                ResponseValue value = new ResponseValue();
                value.currencyUnitResultBean = currencyUnitResultBean;
                getUseCaseCallback().onSuccess(value);
            }

            @Override
            public void onUIFailure(String failureString, IOException e) {
                getUseCaseCallback().onError(e);
                // Besides forwarding, the failure is printed as a stack trace and logged with the
                // exception message appended.
                e.printStackTrace();
                Log.e("解析错误", "Unit 解析错误" + e.getMessage());
            }
        });

    }

    /**
     * Fetches payment types from /quote/getPaymentTypes on the B2C base URL; the result lands in
     * paymentTypeResultBean.
     */
    private void getPaymenTypeData(final RequestValue requestValue) {
        httpCore.reset();

        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);

        httpCore.setMethod("/quote/getPaymentTypes");

        httpCore.doPost(new RequestCallback<ParseMultiPaymentTypeResultBean>(new SingleResultParser<ParseMultiPaymentTypeResultBean>() {
            @Override
            public ParseMultiPaymentTypeResultBean parseResult(String resultData) throws Exception {
                ParseMultiPaymentTypeResultBean bean = GsonUtils.fromJsonStringToJsonObject(resultData, ParseMultiPaymentTypeResultBean.class);
                return bean;
            }
        }) {
            @Override
            public void onUISuccess(ParseMultiPaymentTypeResultBean paymentTypeResultBean) {
                ResponseValue value = new ResponseValue();
                value.paymentTypeResultBean = paymentTypeResultBean;
                getUseCaseCallback().onSuccess(value);
            }

            @Override
            public void onUIFailure(String failureString, IOException e) {
                getUseCaseCallback().onError(e);
            }
        });
    }

    /**
     * Loads a quote from /quote/view/{id} on the B2C base URL, parsed as
     * ParseSingleBuyDemandQuoteBuyerDataBean and returned in buyDemandQuoteBuyerDataBean;
     * buyingDemandQouteDetail posts the same path on the other base URL.
     */
    private void getInitQuoteDate(final RequestValue requestValue) {
        httpCore.reset();

        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);

        httpCore.setMethod("/quote/view/" + requestValue.id);

        httpCore.doPost(new RequestCallback<ParseSingleBuyDemandQuoteBuyerDataBean>(new SingleResultParser<ParseSingleBuyDemandQuoteBuyerDataBean>() {
            @Override
            public ParseSingleBuyDemandQuoteBuyerDataBean parseResult(String resultData) throws Exception {
                ParseSingleBuyDemandQuoteBuyerDataBean bean = GsonUtils.fromJsonStringToJsonObject(resultData, ParseSingleBuyDemandQuoteBuyerDataBean.class);
                return bean;
            }
        }) {
            @Override
            public void onUISuccess(ParseSingleBuyDemandQuoteBuyerDataBean buyDemandQuoteBuyerDataBean) {
                ResponseValue value = new ResponseValue();
                value.buyDemandQuoteBuyerDataBean = buyDemandQuoteBuyerDataBean;
                getUseCaseCallback().onSuccess(value);
            }

            @Override
            public void onUIFailure(String failureString, IOException e) {
                getUseCaseCallback().onError(e);
            }
        });

    }

    /**
     * Sends the same request as getInitQuoteDate: B2C base URL, path /quote/view/{id}, the same
     * bean type and the same ResponseValue field.
     */
    private void addBuyQuoteDemand(final RequestValue requestValue) {
        httpCore.reset();

        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);


        httpCore.setMethod("/quote/view/" + requestValue.id);


        httpCore.doPost(new RequestCallback<ParseSingleBuyDemandQuoteBuyerDataBean>(new SingleResultParser<ParseSingleBuyDemandQuoteBuyerDataBean>() {
            @Override
            public ParseSingleBuyDemandQuoteBuyerDataBean parseResult(String resultData) throws Exception {
                ParseSingleBuyDemandQuoteBuyerDataBean bean = GsonUtils.fromJsonStringToJsonObject(resultData, ParseSingleBuyDemandQuoteBuyerDataBean.class);
                return bean;
            }
        }) {
            @Override
            public void onUISuccess(ParseSingleBuyDemandQuoteBuyerDataBean buyDemandQuoteBuyerDataBean) {
                ResponseValue value = new ResponseValue();
                value.buyDemandQuoteBuyerDataBean = buyDemandQuoteBuyerDataBean;
                getUseCaseCallback().onSuccess(value);
            }

            @Override
            public void onUIFailure(String failureString, IOException e) {
                getUseCaseCallback().onError(e);
            }
        });

    }


    /**
     * A single parameter holder shared by all options; each request method reads only the fields
     * for its own option and ignores the rest.
     */
    public static class RequestValue extends UseCase.RequestValue {
        public int option;

        /**
         * content, strList, userId, creatorType and mapFilePaths feed the story post; userId also
         * filters buyingDemandList, and mapFilePaths also carries the images for buyingDemandAdd.
         */
        public String content;
        public List<String> strList;
        public long userId;
        public int creatorType;
        public Map<String, Object> mapFilePaths;


        /**
         * Paging for buyingDemandList and getAllReceivedQuoteData, sent as pageNo and pageSize.
         * The value that leaves status out differs between them: -2 for the demand list and 0 for
         * received quotations, so an unset status of 0 skips the quotation filter but sends
         * status=0 for the demand list.
         */
        public int pageIndex;
        public int pageSize;
        public int status;

        /**
         * id goes into the /quote/view/ path, demandId is sent as buyId, and isEdit together with
         * the two beans drives buyingDemandAdd.
         */
        public int id;
        public int demandId;
        public boolean isEdit;
        public BuyingDemandPostBean buyingDemandPostBean;
        public BuyDemandQuoteBuyerDataBean quoteBuyerDataBean;
    }


    /**
     * Result holder: each success creates a new instance and sets only the field for the option
     * that ran, so callers read the field that matches their option and find the rest null.
     */
    public static class ResponseValue extends UseCase.ResponseValue {
        public BaseResultBean baseResultBean;
        public ParseMultiBuyDemandManageListItemBean parseMultiBuyDemandManageListItemBean;
        public BuyDemandDetailResultBean buyDemandDetailResultBean;
        public QuantityUnitResultBean quantityUnitResultBean;
        public ShipTermsTypeResultBean shipTermsTypeResultBean;
        public CurrencyUnitResultBean currencyUnitResultBean;
        public ParseMultiPaymentTypeResultBean paymentTypeResultBean;
        /**
         * Filled by OPT_GET_BUY_DEMAND_QOUTE_DETAIL, while buyDemandQuoteBuyerDataBean below is
         * filled by OPT_GET_INIT_QUOTE_DATA; both come from the same path on different base URLs.
         */
        public BuyDemandQuoteBuyerDataBean demandQuoteBuyerDataBean;
        /**
         * Filled by REQUEST_MODE_DATA_ALL with one page of received quotations.
         */
        public ParseMultiBuyDemandQuoteBuyerDataBean multiBuyDemandQuoteBuyerDataBean;
        public ParseSingleBuyDemandQuoteBuyerDataBean buyDemandQuoteBuyerDataBean;
    }
}
