/*
 * Sends the payment-flow requests of the B2C API and hands each parsed reply to a listener
 * supplied by the caller. Every method runs the same sequence on the one shared httpCore: reset,
 * set the B2C base URL, set the endpoint path, add the body fields, then send with doPost, doGet
 * or a multipart post that carries a RequestCallback. The callback's SingleResultParser turns the
 * raw reply text into a bean with GsonUtils, and onUISuccess or onUIFailure passes the bean or the
 * IOException to the listener. All methods change the same httpCore object, so one request's setup
 * has to finish before another method starts filling it.
 */
package com.ralsavan.country.data.datasource.remote.remote.impl;

import android.util.Log;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.data.bean.model.CheckPaymentAndShare;
import com.ralsavan.country.data.bean.model.GetDetailsForCashCheckResultBean;
import com.ralsavan.country.data.bean.model.GetPaymentMethodResultBean;
import com.ralsavan.country.data.bean.model.OnWXPayResult;
import com.ralsavan.country.data.bean.model.QuoteOrPlaceDetailsResultBean;
import com.ralsavan.country.data.bean.model.SelectAccountPayeeResultBean;
import com.ralsavan.country.data.bean.model.SelectBankPaymentServicerResultBean;
import com.ralsavan.country.data.bean.model.SelectPaymentServicerResultBean;
import com.ralsavan.country.data.bean.model.ToPaymentPageResultBean;
import com.ralsavan.country.data.bean.model.TransactionPasswordResutlBean;
import com.ralsavan.country.data.datasource.IOrderPaymentDataSource;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.bean.PayMentResult;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.parser.base.SingleResultParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderPaymentDataSource implements IOrderPaymentDataSource {
    /**
     * Obtained once in the constructor and reused by every request method, which is why each
     * method calls reset on it before setting its URL, path and body.
     */
    private OkHttpCore httpCore;

    public OrderPaymentDataSource() {
        this.httpCore = OkHttpCore.obtainHttpCore();
    }

    @Override
    public void payOrder(String orderIds, OnOrderPay onOrderPay) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/order/pay");//支付订单的请求 地址
        httpCore.putBody("orderIds", orderIds);
        httpCore.putBody("paymentType", 4);
        httpCore.putBody("transactionCode", "10086");
        // The reply is parsed into a plain BaseResultBean. onOrderPayFailed receives only the
        // IOException, not err_code.
        httpCore.doPost(new RequestCallback<BaseResultBean>(
                new SingleResultParser<BaseResultBean>() {
                    @Override
                    public BaseResultBean parseResult(String resultData) throws Exception {
                        return GsonUtils.fromJsonStringToJsonObject(resultData, BaseResultBean.class);
                    }
                }
        ) {
            @Override
            public void onUISuccess(BaseResultBean baseResultBean) {
                onOrderPay.onOrderPaySuccess(baseResultBean);
            }

            @Override
            public void onUIFailure(String err_code, IOException e) {
                onOrderPay.onOrderPayFailed(e);
            }
        });
    }

    @Override
    public void toPaymentPage(long orderCollectingId, int orderTypeTag, long userId, OnToPaymentPage onToPaymentPage) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/pay/");//支付页面请求的 地址
        //order collecting id
        httpCore.putBody("id", orderCollectingId);
        //order type tag
        httpCore.putBody("type", orderTypeTag);
        //userId
        httpCore.putBody("userId", userId);

        httpCore.doPost(new RequestCallback<ToPaymentPageResultBean>(
                new SingleResultParser<ToPaymentPageResultBean>() {
                    @Override
                    public ToPaymentPageResultBean parseResult(String resultData) throws Exception {
                        return GsonUtils.fromJsonStringToJsonObject(resultData, ToPaymentPageResultBean.class);
                    }
                }
        ) {
            @Override
            public void onUISuccess(ToPaymentPageResultBean toPaymentPageResultBean) {
                onToPaymentPage.onSuccess(toPaymentPageResultBean);
            }

            @Override
            public void onUIFailure(String err_code, IOException e) {
                onToPaymentPage.onFailed(e);
            }
        });
    }

    @Override
    public void selectServicerByPaymentType(int paymentType, OnSelectPaymentServicer onSelectPaymentServicer) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/pay/selectServicerByPaymentType");
        httpCore.putBody("paymentType", paymentType);

        httpCore.doPost(new RequestCallback<SelectPaymentServicerResultBean>(
                new SingleResultParser<SelectPaymentServicerResultBean>() {
                    @Override
                    public SelectPaymentServicerResultBean parseResult(String resultData) throws Exception {
                        return GsonUtils.fromJsonStringToJsonObject(resultData, SelectPaymentServicerResultBean.class);
                    }
                }
        ) {
            @Override
            public void onUISuccess(SelectPaymentServicerResultBean selectPaymentServicerResultBean) {
                onSelectPaymentServicer.onSuccess(selectPaymentServicerResultBean);
            }

            @Override
            public void onUIFailure(String err_code, IOException e) {
                onSelectPaymentServicer.onFailed(e);
            }
        });
    }

    @Override
    public void selectBankOrPlaceForPaymentServicer(int paymentType, long providerUserId, OnSelectBankServicer onSelectBankServicer) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/pay/selectByServicer");
        httpCore.putBody("paymentType", paymentType);
        httpCore.putBody("providerUserId", providerUserId);

        httpCore.doPost(new RequestCallback<SelectBankPaymentServicerResultBean>(
                new SingleResultParser<SelectBankPaymentServicerResultBean>() {
                    @Override
                    public SelectBankPaymentServicerResultBean parseResult(String resultData) throws Exception {
                        return GsonUtils.fromJsonStringToJsonObject(resultData, SelectBankPaymentServicerResultBean.class);
                    }
                }
        ) {
            @Override
            public void onUISuccess(SelectBankPaymentServicerResultBean selectBankPaymentServicerResultBean) {
                onSelectBankServicer.onSuccess(selectBankPaymentServicerResultBean);
            }

            @Override
            public void onUIFailure(String err_code, IOException e) {
                onSelectBankServicer.onFailed(e);
            }
        });
    }

    @Override
    public void selectAccountPayeeList(long supplierUserId, int paymentType, OnSelectAccountPayee onSelectAccountPayee) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/pay/selectSupplierAccount");
        httpCore.putBody("supplierUserId", supplierUserId);
        httpCore.putBody("paymentType", paymentType);

        httpCore.doPost(new RequestCallback<SelectAccountPayeeResultBean>(
                new SingleResultParser<SelectAccountPayeeResultBean>() {
                    @Override
                    public SelectAccountPayeeResultBean parseResult(String resultData) throws Exception {
                        return GsonUtils.fromJsonStringToJsonObject(resultData, SelectAccountPayeeResultBean.class);
                    }
                }
        ) {
            @Override
            public void onUISuccess(SelectAccountPayeeResultBean resultBean) {
                onSelectAccountPayee.onSuccess(resultBean);
            }

            @Override
            public void onUIFailure(String err_code, IOException e) {
                onSelectAccountPayee.onFailed(e);
            }
        });
    }

    @Override
    public void getDetails4CashOrCheck(int paymentType, long providerUserId, double paying, OnSelectCashCheckServicer onSelectCashCheckServicer) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/pay/getDetails4CashOrCheck");
        httpCore.putBody("paymentType", paymentType);
        httpCore.putBody("providerUserId", providerUserId);
        httpCore.putBody("paying", paying);

        httpCore.doPost(new RequestCallback<GetDetailsForCashCheckResultBean>(
                new SingleResultParser<GetDetailsForCashCheckResultBean>() {
                    @Override
                    public GetDetailsForCashCheckResultBean parseResult(String resultData) throws Exception {
                        return GsonUtils.fromJsonStringToJsonObject(resultData, GetDetailsForCashCheckResultBean.class);
                    }
                }
        ) {
            @Override
            public void onUISuccess(GetDetailsForCashCheckResultBean getDetailsForCashCheckResultBean) {
                onSelectCashCheckServicer.onSuccess(getDetailsForCashCheckResultBean);
            }

            @Override
            public void onUIFailure(String err_code, IOException e) {
                onSelectCashCheckServicer.onFailed(e);
            }
        });
    }

    @Override
    public void getQuoteOrPlaceDetails(long id, double paying, OnGetQuoteOrPlaceDetails onGetQuoteOrPlaceDetails) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/pay/getQuoteOrPlaceDetails");
        httpCore.putBody("id", id);
        httpCore.putBody("paying", paying);

        httpCore.doPost(new RequestCallback<QuoteOrPlaceDetailsResultBean>(
                new SingleResultParser<QuoteOrPlaceDetailsResultBean>() {
                    @Override
                    public QuoteOrPlaceDetailsResultBean parseResult(String resultData) throws Exception {
                        return GsonUtils.fromJsonStringToJsonObject(resultData, QuoteOrPlaceDetailsResultBean.class);
                    }
                }
        ) {
            @Override
            public void onUISuccess(QuoteOrPlaceDetailsResultBean quoteOrPlaceDetailsResultBean) {
                onGetQuoteOrPlaceDetails.onSuccess(quoteOrPlaceDetailsResultBean);
            }

            @Override
            public void onUIFailure(String err_code, IOException e) {
                onGetQuoteOrPlaceDetails.onFailed(e);
            }
        });
    }

    @Override
    public void paying(long userId, double payingAmount, int paymentType, int typePayment, long collectingQuoteId, long collectingPlaceId, long orderId, List<String> images, OnPaying onPaying) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        // A typePayment of 1 selects the repayment endpoint, and any other value selects the
        // paying endpoint. Either way the same value is sent as bizType further down.
        if (typePayment == 1) {
            httpCore.setMethod("/collectingOrder/repayment");//还款
        } else {
            httpCore.setMethod("/collectingOrder/paying");//支付
        }
        httpCore.putBody("userId", userId);
        httpCore.putBody("payingAmount", payingAmount);
        httpCore.putBody("paymentType", paymentType);

        // For paymentType 0 or 1 only collectingQuoteId is sent. For 2 or 3 collectingPlaceId is
        // also sent, so paymentType 2 with quote 5 and place 7 puts both ids in the body. Any
        // other paymentType sends neither id.
        if (paymentType == 1) {
            httpCore.putBody("collectingQuoteId", collectingQuoteId);
        } else if (paymentType == 2 || paymentType == 3) {
            httpCore.putBody("collectingQuoteId", collectingQuoteId);
            httpCore.putBody("collectingPlaceId", collectingPlaceId);
        } else if (paymentType == 0) {
            httpCore.putBody("collectingQuoteId", collectingQuoteId);
        }

        httpCore.putBody("orderId", orderId);
        httpCore.putBody("bizType", typePayment); //业务类型：1-还款

        // The images go under the single group key "billImg". A null or empty list leaves the map
        // empty, but the multipart post is still made with that empty map.
        Map<String, List<String>> mapFileGroups = new HashMap<>();
        if (images != null && images.size() > 0) {
            mapFileGroups.put("billImg", images);
        }
        // The reply is parsed into a BaseResultBean, and the listener receives that bean or the
        // IOException.
        httpCore.doPostWithFilesForMultiGroup(
                new RequestCallback<BaseResultBean>(
                        new SingleResultParser<BaseResultBean>() {
                            @Override
                            public BaseResultBean parseResult(String resultData) throws Exception {
                                return GsonUtils.fromJsonStringToJsonObject(resultData, BaseResultBean.class);
                            }
                        }) {
                    @Override
                    public void onUISuccess(BaseResultBean baseResultBean) {
                        onPaying.onSuccess(baseResultBean);
                    }

                    @Override
                    public void onUIFailure(String err_code, IOException e) {
                        onPaying.onFailed(e);
                    }
                }, mapFileGroups);
    }

    @Override
    public void payingBankCashCheck(long userId, double payingAmount, int paymentType, int typePayment, long collectingQuoteId, long collectingPlaceId, long orderId, List<String> images, int payeeType, Integer accountId, OnPayingBankCashCheck onPaying) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        if (typePayment == 1) {
            httpCore.setMethod("/collectingOrder/repayment");//还款
        } else {
            httpCore.setMethod("/collectingOrder/paying");//支付
        }
        httpCore.putBody("userId", userId);
        httpCore.putBody("payingAmount", payingAmount);
        httpCore.putBody("paymentType", paymentType);

        httpCore.putBody("payeeType", payeeType);
        // accountId is a boxed Integer, so it can be null, and it is handed to putBody as it is.
        httpCore.putBody("accountId", accountId);

        // Uses the same paymentType rule as paying: quote id alone for 0 or 1, quote and place ids
        // for 2 or 3, and neither id for any other value.
        if (paymentType == 1) {
            httpCore.putBody("collectingQuoteId", collectingQuoteId);
        } else if (paymentType == 2 || paymentType == 3) {
            httpCore.putBody("collectingQuoteId", collectingQuoteId);
            httpCore.putBody("collectingPlaceId", collectingPlaceId);
        } else if (paymentType == 0) {
            httpCore.putBody("collectingQuoteId", collectingQuoteId);
        }

        httpCore.putBody("orderId", orderId);

        // An empty map is passed when no images are given, so the call always goes through
        // doPostWithFilesForMultiGroup.
        Map<String, List<String>> mapFileGroups = new HashMap<>();
        if (images != null && images.size() > 0) {
            mapFileGroups.put("billImg", images);
        }
        httpCore.doPostWithFilesForMultiGroup(
                new RequestCallback<PayMentResult>(
                        new SingleResultParser<PayMentResult>() {
                            @Override
                            public PayMentResult parseResult(String resultData) throws Exception {
                                return GsonUtils.fromJsonStringToJsonObject(resultData, PayMentResult.class);
                            }
                        }) {
                    @Override
                    public void onUISuccess(PayMentResult payMentResult) {
                        onPaying.onSuccess(payMentResult);
                    }

                    @Override
                    public void onUIFailure(String err_code, IOException e) {
                        onPaying.onFailed(e);
                    }
                }, mapFileGroups);
    }

    @Override
    public void getPayemntMethod(OnGetPaymentMethod onGetPaymentMethod) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/pay/getOnlinePaymentMethod");

        httpCore.doGet(new RequestCallback<GetPaymentMethodResultBean>(new SingleResultParser<GetPaymentMethodResultBean>() {
            @Override
            public GetPaymentMethodResultBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, GetPaymentMethodResultBean.class);
            }
        }) {
            @Override
            public void onUISuccess(GetPaymentMethodResultBean getPaymentMethodResultBean) {
                onGetPaymentMethod.onSuccess(getPaymentMethodResultBean);
            }

            @Override
            public void onUIFailure(String err_code, IOException e) {
                onGetPaymentMethod.onFailed(e);
            }
        });
    }

    @Override
    public void checkAssetPassword(long userId, String password, OnCheckAssetPassword onCheckAssetPassword) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/assetPassword/checkAssetPassword");
        httpCore.putBody("userId",userId);
        httpCore.putBody("password",password);

        httpCore.doPost(new RequestCallback<TransactionPasswordResutlBean>(new SingleResultParser<TransactionPasswordResutlBean>() {
            @Override
            public TransactionPasswordResutlBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData,TransactionPasswordResutlBean.class);
            }
        }) {
            @Override
            public void onUISuccess(TransactionPasswordResutlBean transactionPasswordResutlBean) {
                onCheckAssetPassword.onSuccess(transactionPasswordResutlBean);
            }

            @Override
            public void onUIFailure(String err_code, IOException e) {
                onCheckAssetPassword.onFailed(e);
            }
        });
    }

    @Override
    public void checkPaymentAndShare(long useId, long orderId, OnCheckOaymentAndShare onCheckOaymentAndShare) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/pay/payShare");
        httpCore.putBody("orderId",orderId);

        httpCore.doPost(new RequestCallback<CheckPaymentAndShare>(new SingleResultParser<CheckPaymentAndShare>() {
            @Override
            public CheckPaymentAndShare parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData,CheckPaymentAndShare.class);
            }
        }) {
            @Override
            public void onUISuccess(CheckPaymentAndShare checkPaymentAndShare) {
                onCheckOaymentAndShare.onSuccess(checkPaymentAndShare);
            }

            @Override
            public void onUIFailure(String err_code, IOException e) {
                onCheckOaymentAndShare.onFailed(e);
            }
        });
    }

    @Override
    public void payByWeChat(double payingAmout, long orderid, String orderCode, OnWeChatPaying onWeChatPaying) {
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod("/pay/toWeChatPayment");
        httpCore.putBody("payingAmount",payingAmout);
        httpCore.putBody("orderId",orderid);

        httpCore.doPost(new RequestCallback<OnWXPayResult>(new SingleResultParser<OnWXPayResult>() {
            @Override
            public OnWXPayResult parseResult(String resultData) throws Exception {
                // Logs the raw reply text at error level before it is parsed.
                Log.e("WeixinPay","返回值示例："+resultData);
                return GsonUtils.fromJsonStringToJsonObject(resultData,OnWXPayResult.class);
            }
        }) {
            @Override
            public void onUISuccess(OnWXPayResult onWXPayResult) {
                onWeChatPaying.onSuccess(onWXPayResult);
            }

            @Override
            public void onUIFailure(String err_code, IOException e) {
                onWeChatPaying.onFailed(e);
            }
        });
    }
}
