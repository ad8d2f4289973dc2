/*
 * Routes each order-payment request to one call on an IOrderPaymentDataSource, picked by the
 * request's option. Every case passes a listener whose success method stores the result in a fresh
 * ResponseValue, setting only the field for that call, and hands it to the use-case callback;
 * every failure method forwards its exception to onError unchanged. The data source is created
 * once in the constructor and reused for every run of this instance.
 */
package com.ralsavan.country.domain.usecase;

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
import com.ralsavan.country.data.datasource.remote.remote.impl.OrderPaymentDataSource;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.bean.PayMentResult;
import com.ralsavan.country.framework.usecase.UseCase;

import java.util.List;

/**
 * Order payment through the remote OrderPaymentDataSource. The option picks the call:
 * 1: pays the orders (orderIds);
 * 2: the payment page of an order (id, type);
 * 3: the servicers of a payment type;
 * 4: the banks or places of a servicer;
 * 5: the details of a collecting quote or place for the amount paid;
 * 6: posts a payment with its evidence photos;
 * 7: the online payment methods;
 * 8: checks the asset (transaction) password;
 * 9: the collecting details for a cash or cheque payment;
 * 10: posts a bank, cash or cheque payment;
 * 12: asks the server for a WeChat pay order;
 * 13: the payee accounts of a supplier;
 * 14: whether a group-deal order is paid, with what to share;
 * each fills its own ResponseValue field.
 */
public class OrderPaymentUseCase extends UseCase<OrderPaymentUseCase.RequestValue, OrderPaymentUseCase.ResponseValue> {

    /**
     * Callers put one of these in the request's option; the switch matches on the number alone,
     * and 11 has no constant.
     */
    public static final int OPT_PAY_ORDER = 1;
    public static final int OPT_TO_PAYMENT_PAGE = 2;
    public static final int OPT_SELECT_SERVICER_BY_PAYMENT_TYPE = 3;
    public static final int OPT_SELECT_BANK_OR_PLACE = 4;
    public static final int OPT_GET_QUOTE_OR_PLACE_DETAILS = 5;
    public static final int OPT_PAYING = 6;
    public static final int OPT_GET_PAYMENT_METHOD = 7;
    public static final int OPT_CHECK_ASSET_PASSWORD = 8;
    public static final int OPT_GET_DETAILS_FOR_CASH_OR_CHECK = 9;
    public static final int OPT_PAYING_BANK_CASH_CHECK = 10;
    public static final int OPT_PAY_BY_WECHAT = 12;
    public static final int OPT_SELECT_ACCOUNT_PAYEE = 13;
    public static final int OPT_CHECK_PAYMENT_AND_SHARE = 14;

    private IOrderPaymentDataSource orderPaymentDataSource;

    /**
     * The field is typed as the interface, but this constructor is the only place it is set, so
     * every call goes to the remote implementation.
     */
    public OrderPaymentUseCase() {
        orderPaymentDataSource = new OrderPaymentDataSource();
    }

    @Override
    protected void executeUsecase(final RequestValue requestValue) {
        switch (requestValue.option) {
            case OPT_PAY_ORDER:
                // Reads only orderIds, a single String, not the orderId that other options read.
                // The result lands in baseResultBean, the same field option 6 fills, so the caller
                // must know which option it sent to read it.
                orderPaymentDataSource.payOrder(requestValue.orderIds, new IOrderPaymentDataSource.OnOrderPay() {
                    @Override
                    public void onOrderPaySuccess(BaseResultBean result) {
                        ResponseValue responseValue = new ResponseValue();
                        responseValue.baseResultBean = result;
                        getUseCaseCallback().onSuccess(responseValue);
                    }

                    @Override
                    public void onOrderPayFailed(Exception e) {
                        getUseCaseCallback().onError(e);
                    }
                });
                break;
            case OPT_TO_PAYMENT_PAGE:
                // Reads id, type and userId. The id field is also what option 5 passes to
                // getQuoteOrPlaceDetails, so a request object reused across options carries the
                // same id into both.
                orderPaymentDataSource.toPaymentPage(requestValue.id, requestValue.type, requestValue.userId, new IOrderPaymentDataSource.OnToPaymentPage() {
                    @Override
                    public void onSuccess(ToPaymentPageResultBean result) {
                        ResponseValue responseValue = new ResponseValue();
                        responseValue.toPaymentPageResultBean = result;
                        getUseCaseCallback().onSuccess(responseValue);
                    }

                    @Override
                    public void onFailed(Exception e) {
                        getUseCaseCallback().onError(e);
                    }
                });
                break;
            case OPT_SELECT_SERVICER_BY_PAYMENT_TYPE:
                // Needs only paymentType; no user, order or amount field is read.
                orderPaymentDataSource.selectServicerByPaymentType(requestValue.paymentType, new IOrderPaymentDataSource.OnSelectPaymentServicer() {
                    @Override
                    public void onSuccess(SelectPaymentServicerResultBean result) {
                        ResponseValue responseValue = new ResponseValue();
                        responseValue.selectPaymentServicerResultBean = result;
                        getUseCaseCallback().onSuccess(responseValue);
                    }

                    @Override
                    public void onFailed(Exception e) {
                        getUseCaseCallback().onError(e);
                    }
                });
                break;
            case OPT_SELECT_BANK_OR_PLACE:
                // Reads paymentType and providerUserId, not supplierUserId, which only option 13
                // reads.
                orderPaymentDataSource.selectBankOrPlaceForPaymentServicer(requestValue.paymentType, requestValue.providerUserId, new IOrderPaymentDataSource.OnSelectBankServicer() {
                    @Override
                    public void onSuccess(SelectBankPaymentServicerResultBean result) {
                        ResponseValue responseValue = new ResponseValue();
                        responseValue.selectBankPaymentServicerResultBean = result;
                        getUseCaseCallback().onSuccess(responseValue);
                    }

                    @Override
                    public void onFailed(Exception e) {
                        getUseCaseCallback().onError(e);
                    }
                });
                break;
            case OPT_GET_QUOTE_OR_PLACE_DETAILS:
                // Passes paying, not payingAmount. Example: a request with payingAmount 250.0 and
                // paying left unset reaches this call with 0.0, the default of an unset double.
                orderPaymentDataSource.getQuoteOrPlaceDetails(requestValue.id, requestValue.paying, new IOrderPaymentDataSource.OnGetQuoteOrPlaceDetails() {
                    @Override
                    public void onSuccess(QuoteOrPlaceDetailsResultBean result) {
                        ResponseValue responseValue = new ResponseValue();
                        responseValue.quoteOrPlaceDetailsResultBean = result;
                        getUseCaseCallback().onSuccess(responseValue);
                    }

                    @Override
                    public void onFailed(Exception e) {
                        getUseCaseCallback().onError(e);
                    }
                });
                break;
            case OPT_PAYING:
                // Sends userId, payingAmount, paymentType, typePayment, both collecting ids,
                // orderId and images; option 10 sends the same eight in the same order, adding
                // payeeType and accountId.
                orderPaymentDataSource.paying(requestValue.userId, requestValue.payingAmount, requestValue.paymentType, requestValue.typePayment, requestValue.collectingQuoteId, requestValue.collectingPlaceId, requestValue.orderId, requestValue.images, new IOrderPaymentDataSource.OnPaying() {
                    @Override
                    public void onSuccess(BaseResultBean result) {
                        ResponseValue responseValue = new ResponseValue();
                        responseValue.baseResultBean = result;
                        getUseCaseCallback().onSuccess(responseValue);
                    }

                    @Override
                    public void onFailed(Exception e) {
                        getUseCaseCallback().onError(e);
                    }
                });
                break;
            case OPT_GET_PAYMENT_METHOD:
                // Takes no request field, so only the option needs to be set.
                orderPaymentDataSource.getPayemntMethod(new IOrderPaymentDataSource.OnGetPaymentMethod() {
                    @Override
                    public void onSuccess(GetPaymentMethodResultBean result) {
                        ResponseValue responseValue = new ResponseValue();
                        responseValue.getPaymentMethodResultBean = result;
                        getUseCaseCallback().onSuccess(responseValue);
                    }

                    @Override
                    public void onFailed(Exception e) {
                        getUseCaseCallback().onError(e);
                    }
                });
                break;
            case OPT_CHECK_ASSET_PASSWORD:
                // Reads only userId and password, and passes the password as it stands in the
                // request.
                orderPaymentDataSource.checkAssetPassword(requestValue.userId, requestValue.password, new IOrderPaymentDataSource.OnCheckAssetPassword() {
                    @Override
                    public void onSuccess(TransactionPasswordResutlBean result) {
                        ResponseValue responseValue = new ResponseValue();
                        responseValue.transactionPasswordResutlBean = result;
                        getUseCaseCallback().onSuccess(responseValue);
                    }

                    @Override
                    public void onFailed(Exception e) {
                        getUseCaseCallback().onError(e);
                    }
                });
                break;
            case OPT_GET_DETAILS_FOR_CASH_OR_CHECK:
                // Reads paymentType, providerUserId and paying: the same two fields as option 4
                // plus the amount.
                orderPaymentDataSource.getDetails4CashOrCheck(requestValue.paymentType, requestValue.providerUserId, requestValue.paying, new IOrderPaymentDataSource.OnSelectCashCheckServicer() {
                    @Override
                    public void onSuccess(GetDetailsForCashCheckResultBean result) {
                        ResponseValue responseValue = new ResponseValue();
                        responseValue.getDetailsForCashCheckResultBean = result;
                        getUseCaseCallback().onSuccess(responseValue);
                    }

                    @Override
                    public void onFailed(Exception e) {
                        getUseCaseCallback().onError(e);
                    }
                });
                break;
            case OPT_PAYING_BANK_CASH_CHECK:
                // The only case whose result is a PayMentResult, readable through
                // getPayMentResult; baseResultBean stays null in this reply even though option 6,
                // with the same first eight arguments, fills it.
                orderPaymentDataSource.payingBankCashCheck(requestValue.userId, requestValue.payingAmount, requestValue.paymentType, requestValue.typePayment, requestValue.collectingQuoteId, requestValue.collectingPlaceId, requestValue.orderId, requestValue.images, requestValue.payeeType, requestValue.accountId, new IOrderPaymentDataSource.OnPayingBankCashCheck() {
                    @Override
                    public void onSuccess(PayMentResult result) {
                        ResponseValue responseValue = new ResponseValue();
                        responseValue.payMentResult = result;
                        getUseCaseCallback().onSuccess(responseValue);
                    }

                    @Override
                    public void onFailed(Exception e) {
                        getUseCaseCallback().onError(e);
                    }
                });
                break;
            case OPT_PAY_BY_WECHAT:
                // Sends payingAmount, orderId and orderCode, the only case that reads orderCode.
                // The reply is only stored for the caller; nothing here starts the payment itself.
                orderPaymentDataSource.payByWeChat(requestValue.payingAmount, requestValue.orderId, requestValue.orderCode, new IOrderPaymentDataSource.OnWeChatPaying() {
                    @Override
                    public void onSuccess(OnWXPayResult result) {
                        ResponseValue responseValue = new ResponseValue();
                        responseValue.onWXPayResultBean = result;
                        getUseCaseCallback().onSuccess(responseValue);
                    }

                    @Override
                    public void onFailed(Exception e) {
                        getUseCaseCallback().onError(e);
                    }
                });
                break;
            case OPT_SELECT_ACCOUNT_PAYEE:
                // Reads supplierUserId and paymentType; it is the only case that uses
                // supplierUserId.
                orderPaymentDataSource.selectAccountPayeeList(requestValue.supplierUserId, requestValue.paymentType, new IOrderPaymentDataSource.OnSelectAccountPayee() {
                    @Override
                    public void onSuccess(SelectAccountPayeeResultBean result) {
                        ResponseValue responseValue = new ResponseValue();
                        responseValue.selectAccountPayeeResultBean = result;
                        getUseCaseCallback().onSuccess(responseValue);
                    }

                    @Override
                    public void onFailed(Exception e) {
                        getUseCaseCallback().onError(e);
                    }
                });
                break;
            case OPT_CHECK_PAYMENT_AND_SHARE:
                // Reads userId and orderId; the result lands in checkPaymentAndShare.
                orderPaymentDataSource.checkPaymentAndShare(requestValue.userId, requestValue.orderId, new IOrderPaymentDataSource.OnCheckOaymentAndShare() {
                    @Override
                    public void onSuccess(CheckPaymentAndShare result) {
                        ResponseValue responseValue = new ResponseValue();
                        responseValue.checkPaymentAndShare = result;
                        getUseCaseCallback().onSuccess(responseValue);
                    }

                    @Override
                    public void onFailed(Exception e) {
                        getUseCaseCallback().onError(e);
                    }
                });
                break;
            // Unknown options, 11 among them, end here without calling either callback, leaving
            // the caller with no answer.
            default:
                break;
        }
    }

    /**
     * Each option reads only the fields its call takes.
     */
    public static class RequestValue extends UseCase.RequestValue {
        public String orderIds;
        /**
         * Read by option 2 and option 5.
         */
        public long id;
        public int type;
        public long userId;
        /**
         * Read by options 3, 4, 6, 9, 10 and 13, while typePayment below is read by options 6 and
         * 10 only.
         */
        public int paymentType;
        public int typePayment;
        public long providerUserId;
        public long supplierUserId;
        /**
         * Amount read by options 5 and 9.
         */
        public double paying;
        /**
         * Amount read by options 6, 10 and 12; it is a separate field from paying, so each option
         * sees only its own.
         */
        public double payingAmount;
        public long collectingQuoteId;
        public long collectingPlaceId;
        public long orderId;
        public String orderCode;
        public String paymentCode;
        public List<String> images;
        public int payeeType;
        /**
         * Boxed, unlike the other numbers, so it stays null until set, and option 10 passes it on
         * as it stands.
         */
        public Integer accountId;
        public String password;
    }

    /**
     * One instance per reply, with just the field of the answering option set and the others null.
     */
    public static class ResponseValue extends UseCase.ResponseValue {
        public BaseResultBean baseResultBean;
        public ToPaymentPageResultBean toPaymentPageResultBean;
        public SelectPaymentServicerResultBean selectPaymentServicerResultBean;
        public SelectBankPaymentServicerResultBean selectBankPaymentServicerResultBean;
        public QuoteOrPlaceDetailsResultBean quoteOrPlaceDetailsResultBean;
        public GetPaymentMethodResultBean getPaymentMethodResultBean;
        public TransactionPasswordResutlBean transactionPasswordResutlBean;
        public GetDetailsForCashCheckResultBean getDetailsForCashCheckResultBean;
        public PayMentResult payMentResult;
        public OnWXPayResult onWXPayResultBean;
        public SelectAccountPayeeResultBean selectAccountPayeeResultBean;
        public CheckPaymentAndShare checkPaymentAndShare;

        /**
         * Only baseResultBean and payMentResult have accessors; the other results are read from
         * the public fields.
         */
        public BaseResultBean getBaseResultBean() {
            return baseResultBean;
        }

        public void setBaseResultBean(BaseResultBean baseResultBean) {
            this.baseResultBean = baseResultBean;
        }

        public PayMentResult getPayMentResult() {
            return payMentResult;
        }
    }
}
