/*
 * Declares the order payment calls in callback style: each method takes a listener with a success
 * method for its result bean and a failure method for an Exception. They cover payment page data
 * for an order collection, servicers by payment type, banks or places of a servicer, payee
 * accounts of a supplier, and cash or cheque details and quote or place details for an amount.
 * They also cover the payment submission itself, the list of payment methods, an asset password
 * check, a payment-and-share check and WeChat pay.
 */
package com.ralsavan.country.data.datasource;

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
import com.ralsavan.country.framework.base.IBaseDataSource;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.bean.PayMentResult;
import java.util.List;

/**
 * Order payment calls: payment page, servicers, payees, paying by each method, asset password
 * check and WeChat pay.
 */
public interface IOrderPaymentDataSource extends IBaseDataSource {

    interface OnOrderPay {
        void onOrderPaySuccess(BaseResultBean baseResultBean);
        void onOrderPayFailed(Exception e);
    }

    interface OnToPaymentPage {
        void onSuccess(ToPaymentPageResultBean toPaymentPageResultBean);
        void onFailed(Exception e);
    }

    interface OnSelectPaymentServicer {
        void onSuccess(SelectPaymentServicerResultBean selectPaymentServicerResultBean);
        void onFailed(Exception e);
    }

    interface OnSelectBankServicer {
        void onSuccess(SelectBankPaymentServicerResultBean selectBankPaymentServicerResultBean);
        void onFailed(Exception e);
    }

    interface OnSelectAccountPayee {
        void onSuccess(SelectAccountPayeeResultBean selectAccountPayeeResultBean);
        void onFailed(Exception e);
    }

    interface OnSelectCashCheckServicer {
        void onSuccess(GetDetailsForCashCheckResultBean getDetailsForCashCheckResultBean);
        void onFailed(Exception e);
    }

    interface OnGetQuoteOrPlaceDetails {
        void onSuccess(QuoteOrPlaceDetailsResultBean quoteOrPlaceDetailsResultBean);
        void onFailed(Exception e);
    }

    /**
     * Used by paying, which reports a plain BaseResultBean; payingBankCashCheck reports a
     * PayMentResult through OnPayingBankCashCheck instead.
     */
    interface OnPaying {
        void onSuccess(BaseResultBean baseResultBean);
        void onFailed(Exception e);
    }

    interface OnPayingBankCashCheck {
        void onSuccess(PayMentResult payMentResult);
        void onFailed(Exception e);
    }

    interface OnGetPaymentMethod {
        void onSuccess(GetPaymentMethodResultBean getPaymentMethodResultBean);
        void onFailed(Exception e);
    }

    interface OnCheckAssetPassword {
        void onSuccess(TransactionPasswordResutlBean transactionPasswordResutlBean);
        void onFailed(Exception e);
    }

    interface OnCheckOaymentAndShare {
        void onSuccess(CheckPaymentAndShare checkPaymentAndShare);
        void onFailed(Exception e);
    }

    interface OnWeChatPaying {
        void onSuccess(OnWXPayResult onWXPayResult);
        void onFailed(Exception e);
    }

    void payOrder(String orderIds, OnOrderPay onOrderPay);

    /**
     * The page data is requested with the collection id, an int order type tag and the user id.
     */
    void toPaymentPage(long orderCollectingId, int orderTypeTag, long userId, OnToPaymentPage onToPaymentPage);

    void selectServicerByPaymentType(int paymentType, OnSelectPaymentServicer onSelectPaymentServicer);

    void selectBankOrPlaceForPaymentServicer(int paymentType, long providerUserId, OnSelectBankServicer onSelectBankServicer);

    void selectAccountPayeeList(long supplierUserId, int paymentType, OnSelectAccountPayee onSelectAccountPayee);

    /**
     * Takes the amount being paid as a double, along with the payment type and the provider user
     * id.
     */
    void getDetails4CashOrCheck(int paymentType, long providerUserId, double paying, OnSelectCashCheckServicer onSelectCashCheckServicer);

    void getQuoteOrPlaceDetails(long id, double paying, OnGetQuoteOrPlaceDetails onGetQuoteOrPlaceDetails);

    /**
     * Submits a payment with the amount as a double, two int type fields, the collecting quote and
     * collecting place ids, the order id and a list of image strings.
     */
    void paying(long userId, double payingAmount, int paymentType, int typePayment, long collectingQuoteId, long collectingPlaceId, long orderId, List<String> images, OnPaying onPaying);

    /**
     * Takes the same arguments as paying plus payeeType and a boxed accountId, so a caller can
     * pass null for the account. The result is a PayMentResult rather than a BaseResultBean.
     */
    void payingBankCashCheck(long userId, double payingAmount, int paymentType, int typePayment, long collectingQuoteId, long collectingPlaceId, long orderId, List<String> images, int payeeType, Integer accountId, OnPayingBankCashCheck onPaying);

    /**
     * Takes no arguments; the available methods come back in a GetPaymentMethodResultBean.
     */
    void getPayemntMethod(OnGetPaymentMethod onGetPaymentMethod);

    /**
     * Sends the password as a String with the user id; the verdict comes back in a
     * TransactionPasswordResutlBean.
     */
    void checkAssetPassword(long userId, String password, OnCheckAssetPassword onCheckAssetPassword);

    void checkPaymentAndShare(long useId, long orderId, OnCheckOaymentAndShare onCheckOaymentAndShare);

    /**
     * Takes both the numeric order id and the order code along with the amount; the result arrives
     * as an OnWXPayResult bean.
     */
    void payByWeChat(double payingAmout, long orderid, String orderCode, OnWeChatPaying onWeChatPaying);
}
