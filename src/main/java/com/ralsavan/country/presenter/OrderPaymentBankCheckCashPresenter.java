/*
 * Runs the bank, cash and check payment screen. It keeps the user's choices in public fields: the
 * finance partner quote, the bank or collecting place, the payee account and the cash or check
 * details. It also saves several of these to the Bundle and restores them. Each step sends a
 * request through one shared OrderPaymentUseCase, choosing the operation with a different option
 * constant. init sets the title and builds the order payment lookup, then hands it to
 * displayAccountPayeeList, which passes it to the view only once the payee list has loaded. The
 * later steps store result beans that payNow reads, so the caller assigns paymentType,
 * typePayment, orderId, billId and payment, and the user makes the selections, before payNow runs.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.OrderPaymentBankCheckCashContract;
import com.ralsavan.country.data.bean.model.GetDetailsForCashCheckResultBean;
import com.ralsavan.country.data.bean.model.ImageSelectedBean;
import com.ralsavan.country.data.bean.model.OrderPaymentMpesaBean;
import com.ralsavan.country.data.bean.model.OrderPaymentPostDataBean;
import com.ralsavan.country.data.bean.model.QuoteOrPlaceDetailsResultBean;
import com.ralsavan.country.data.bean.model.SelectAccountPayeeResultBean;
import com.ralsavan.country.data.bean.model.SelectBankPaymentServicerResultBean;
import com.ralsavan.country.data.bean.model.SelectPaymentServicerResultBean;
import com.ralsavan.country.data.datasource.IOrderPaymentMpesaDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.OrderPaymentMpesaDataSourceImpl;
import com.ralsavan.country.domain.usecase.OrderPaymentUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.bean.PayMentResult;
import com.ralsavan.country.framework.exception.ServerException;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.activity.OrderPaymentBankCheckCashActivity;
import com.ralsavan.country.presentation.adapter.SelectePhotosRecyclerviewAdapter;
import com.litesuits.orm.db.annotation.NotNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OrderPaymentBankCheckCashPresenter extends BasePresenter<OrderPaymentBankCheckCashContract.View> implements OrderPaymentBankCheckCashContract.Presenter {
    private static final String TAG = OrderPaymentBankCheckCashPresenter.class.getSimpleName();

    private static final String TAG_ORDER_ID = "TAG_ORDER_ID";
    /**
     * Bundle keys shared by onSaveInstanceState and onCreate. Each key maps to exactly one field,
     * so the key used to save a field must be the same one used to restore it.
     */
    private static final String TAG_ORDER_PAYMENT_POST_DATA = "TAG_ORDER_PAYMENT_POST_DATA";
    private static final String TAG_ORDER_PAYMENT_SERVICER = "TAG_ORDER_PAYMENT_SERVICER";
    private static final String TAG_SELECTED_PAYMENT_SERVICER = "TAG_SELECTED_PAYMENT_SERVICER";
    private static final String TAG_QUOTE_PLACE_DETAILS = "TAG_QUOTE_PLACE_DETAILS";
    private static final String TAG_SELECTED_BANK_ADDRESS = "TAG_SELECTED_BANK_ADDRESS";
    private static final String TAG_SELECTED_CASH_CHECK_ADDRESS = "TAG_SELECTED_CASH_CHECK_ADDRESS";
    private static final String TAG_GET_DETAILS_PLACE_FOR_CASH_CHECK = "TAG_GET_DETAILS_PLACE_FOR_CASH_CHECK";

    /**
     * Cast to int for the order payment lookup in init. Used as the request's order id unless
     * typePayment is 1.
     */
    public long orderId;
    /**
     * Parsed with Integer.parseInt only when typePayment is 1. A value that is not numeric throws
     * NumberFormatException inside payNow.
     */
    public String billId;

    /**
     * Starts as a fresh bean, but onCreate overwrites it with whatever the restoring Bundle holds
     * for its key.
     */
    public OrderPaymentPostDataBean orderPaymentPostDataBean = new OrderPaymentPostDataBean();
    public SelectPaymentServicerResultBean selectPaymentServicerResultBean;
    /**
     * The selected finance partner quote. getCollectionPoint reads its provider user id, and
     * getCollectionPointForCashCheck does too when payChoice is 1, so it must be set before either
     * call.
     */
    public SelectPaymentServicerResultBean.CollectingQuoteListBean collectingQuoteListBean;
    public QuoteOrPlaceDetailsResultBean quoteOrPlaceDetailsResultBean;
    public SelectBankPaymentServicerResultBean selectBankPaymentServicerResultBean;
    /**
     * The bank selected for a bank payment. getQuoteOrPlaceDetails reads its id when paymentType
     * is 1.
     */
    public SelectBankPaymentServicerResultBean.CollectingQuoteListBean collectingPlaceListBean;
    public GetDetailsForCashCheckResultBean getDetailsForCashCheckResultBean;
    public SelectAccountPayeeResultBean selectAccountPayeeResultBean;
    /**
     * The selected payee account. It is not among the fields saved in onSaveInstanceState, so
     * after the screen is recreated it stays null until it is chosen again.
     */
    public SelectAccountPayeeResultBean.AccountListBean accountListBean;
    /**
     * The cash or check collecting place. getQuoteOrPlaceDetails sends its collectingQuoteId for
     * payment types 2 and 3.
     */
    public SelectBankPaymentServicerResultBean.CollectingPlaceListBean collectingPlaceListBean2;
    /**
     * 1 is bank, 2 is cash and 3 is check, matching the titles set in init. Any other value skips
     * both the validation and the per-type ids in payNow.
     */
    public int paymentType;
    /**
     * When 1, payNow sends billId and calls onPaySuccess. Any other value sends orderId and calls
     * onPaySuccessNew.
     */
    public int typePayment;
    public long userId;
    /**
     * Sent as payingAmount in payNow and as paying in the cash or check detail and quote detail
     * requests.
     */
    public double payment;

    /**
     * Created once in the constructor and shared by every request. Each request's option field
     * selects which operation it performs.
     */
    @NotNull
    private OrderPaymentUseCase orderPaymentUseCase;
    /**
     * Assigned in init rather than the constructor, so it is null until init has run.
     */
    private IOrderPaymentMpesaDataSource orderPaymentMpesaDataSource;

    public OrderPaymentBankCheckCashPresenter(Context mContext, OrderPaymentBankCheckCashContract.View mView) {
        super(mContext, mView);
        orderPaymentUseCase = new OrderPaymentUseCase();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Bundle is null on a first launch, so the field defaults stay in place.
        if (savedInstanceState != null) {
            orderPaymentPostDataBean = savedInstanceState.getParcelable(TAG_ORDER_PAYMENT_POST_DATA);
            selectPaymentServicerResultBean = savedInstanceState.getParcelable(TAG_ORDER_PAYMENT_SERVICER);
            collectingQuoteListBean = savedInstanceState.getParcelable(TAG_SELECTED_PAYMENT_SERVICER);
            quoteOrPlaceDetailsResultBean = savedInstanceState.getParcelable(TAG_QUOTE_PLACE_DETAILS);

            collectingPlaceListBean = savedInstanceState.getParcelable(TAG_SELECTED_BANK_ADDRESS);
            collectingPlaceListBean2 = savedInstanceState.getParcelable(TAG_SELECTED_CASH_CHECK_ADDRESS);
            getDetailsForCashCheckResultBean = savedInstanceState.getParcelable(TAG_GET_DETAILS_PLACE_FOR_CASH_CHECK);
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void init() {
        // A new data source is created on every init call.
        orderPaymentMpesaDataSource = new OrderPaymentMpesaDataSourceImpl();

        // There is no default branch, so any other type leaves the title text unchanged.
        switch (paymentType) {
            case 1:
                mView.getTvOrderPaymentWay().setText("Bank Payment");
                break;
            case 2:
                mView.getTvOrderPaymentWay().setText("Cash Payment");
                break;
            case 3:
                mView.getTvOrderPaymentWay().setText("Check Payment");
                break;
        }

        Observable<OrderPaymentMpesaBean> orderPaymentMpesaBeanObservable;
        orderPaymentMpesaBeanObservable = orderPaymentMpesaDataSource
                .orderPaymentMpesa((int) orderId);
        // The code check runs only once something subscribes, and nothing subscribes here. A
        // ServerException thrown inside doOnNext reaches the subscriber as an error rather than as
        // a value.
        orderPaymentMpesaBeanObservable = orderPaymentMpesaBeanObservable.doOnNext(new Consumer<OrderPaymentMpesaBean>() {
            @Override
            public void accept(OrderPaymentMpesaBean orderPaymentMpesaBean) {
                if (orderPaymentMpesaBean != null && orderPaymentMpesaBean.getCode() == 1) {
                    // success
                } else {
                    throw new ServerException("Server error : get order cart count failed.");
                }
            }
        });

        // The request runs on the io scheduler and delivers on the main thread, so the view's
        // subscriber can update widgets. The chain is handed on still unsubscribed.
        displayAccountPayeeList(orderPaymentMpesaBeanObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()));

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These seven fields are the only ones onCreate restores. Selections such as
        // accountListBean and the payee and bank lists are not kept.
        outState.putParcelable(TAG_ORDER_PAYMENT_POST_DATA, orderPaymentPostDataBean);
        outState.putParcelable(TAG_ORDER_PAYMENT_SERVICER, selectPaymentServicerResultBean);
        outState.putParcelable(TAG_SELECTED_PAYMENT_SERVICER, collectingQuoteListBean);
        outState.putParcelable(TAG_QUOTE_PLACE_DETAILS, quoteOrPlaceDetailsResultBean);

        outState.putParcelable(TAG_SELECTED_BANK_ADDRESS, collectingPlaceListBean);
        outState.putParcelable(TAG_SELECTED_CASH_CHECK_ADDRESS, collectingPlaceListBean2);
        outState.putParcelable(TAG_GET_DETAILS_PLACE_FOR_CASH_CHECK, getDetailsForCashCheckResultBean);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void handleSelectedPicture(List<String> paths, int requestCode) {

    }

    /**
     * Checks the selections that the current paymentType needs and stops with a toast at the first
     * one missing. It then builds one OPT_PAYING_BANK_CASH_CHECK request that carries the proof
     * photos.
     */
    @Override
    public void payNow() {
        SelectePhotosRecyclerviewAdapter proofPhotosAdapter = mView.getProofPhotosAdapter();
        switch (paymentType) {
            case 1:
                // Only bank payments require a receipt photo. A null or empty list stops the
                // payment, while cash and check payments skip this check.
                if(proofPhotosAdapter.getAllSelectedPhotoList() == null
                        || proofPhotosAdapter.getAllSelectedPhotoList().size() <= 0){
                    ToastUtils.show("Please upload at least one picture as the bank receipt.");
                    return;
                }

                // Either a partner quote or a payee account is enough to pass this check.
                if (collectingQuoteListBean == null && accountListBean == null) {
                    ToastUtils.show("Please select Ralsavan Finance Partner.");
                    return;
                }

                // A bank is required only when payChoice is 1. For example, payChoice 2 with an
                // account selected passes with collectingPlaceListBean still null.
                if (collectingPlaceListBean == null && mView.getPayChoice() == 1) {
                    ToastUtils.show("Please select Beneficiary Bank.");
                    return;
                }

                break;
            case 2:
            case 3:
                if (collectingQuoteListBean == null && accountListBean == null) {
                    ToastUtils.show("Please select Ralsavan Finance Partner.");
                    return;
                }

                // This if has no braces, so the check below applies when no payee account is
                // chosen or when payChoice is 1. Otherwise, with an account selected, the cash or
                // check details are not required here.
                if(accountListBean == null || mView.getPayChoice() == 1)
                if(getDetailsForCashCheckResultBean == null
                        || getDetailsForCashCheckResultBean.getCode() == 0){
                    // Only a null bean or code 0 stops the payment here. Any other code passes,
                    // not just 1.
                    ToastUtils.show("Get Ralsavan Finance Partner info failed, please try again.");
                    return;
                }

                break;

            // Unknown payment types skip validation and go straight on to build the request.
            default:

                break;
        }

        OrderPaymentUseCase.RequestValue value = new OrderPaymentUseCase.RequestValue();
        value.option = OrderPaymentUseCase.OPT_PAYING_BANK_CASH_CHECK;

        // This reads the view's payment type, not the typePayment field. When it is 0, the
        // logged-in user's id is used. Otherwise the id comes from the view.
        if(mView.getTypePayment() == 0){
            value.userId = getUserInfo().getId();
        }else{
            value.userId = mView.getUserId_2();
        }

        value.typePayment = typePayment;
        value.payeeType = mView.getPayChoice();
        // A null accountId means no payee account was chosen.
        value.accountId = accountListBean == null ? null : accountListBean.getId();
        value.paymentType = paymentType;
        value.payingAmount = payment;
        switch (paymentType) {
            case 1:
                // When no quote details were loaded successfully, collectingQuoteId keeps its default.
                if (quoteOrPlaceDetailsResultBean != null && quoteOrPlaceDetailsResultBean.getCode() == 1)
                    value.collectingQuoteId = quoteOrPlaceDetailsResultBean.getCollectingQuote().getId();
                break;
            case 2:
            case 3:
                if(mView.getPayChoice() == 1){
                    // With payChoice 1 the braceless check above always runs, so this bean is
                    // non-null with a code other than 0 whenever these lines execute.
                    value.collectingQuoteId = getDetailsForCashCheckResultBean.getCollectingQuote().getId();
                    value.collectingPlaceId = getDetailsForCashCheckResultBean.getCollectingPlace().getId();

                }

                break;

            default:
                break;
        }

        // a bill payment sends the bill id in place of the order id
        if(typePayment == 1){
            // For example, a billId of "42" becomes order id 42.
            value.orderId = Integer.parseInt(billId);
        }else{
            value.orderId = orderId;
        }

        // This is the same list that was checked for bank payments. For cash and check it may be
        // empty.
        value.images = proofPhotosAdapter.getAllSelectedPhotoList();

        // onPostExecute is empty for this request, so the loading dialog is closed in onSuccess
        // and onError instead.
        mUseCaseHandler.execute(orderPaymentUseCase, value, new UseCase.UseCaseCallback<OrderPaymentUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(OrderPaymentUseCase.ResponseValue response) {
                Log.d("wjx", getClass().getSimpleName() + "--payMentResult--" + response.payMentResult.toString());

                dimissLoadingDialog();
                PayMentResult payMentResult = response.getPayMentResult();
                // Code 1 means the server accepted the payment. Any other code turns the server
                // message into the failure exception.
                if (payMentResult.getCode() == 1) {
                    if(typePayment == 1){
                        mView.onPaySuccess();
                    }
                    else{
                        ((OrderPaymentBankCheckCashActivity)mView).onPaySuccessNew(payMentResult);

                    }

                } else {
                    mView.onPayFailed(new Exception(payMentResult.getMessage()));
                }
            }

            @Override
            public void onError(Exception e) {
                dimissLoadingDialog();
                mView.onPayFailed(e);
            }
        });
    }

    @Override
    public void getPaymentServicer() {
        OrderPaymentUseCase.RequestValue value = new OrderPaymentUseCase.RequestValue();
        value.option = OrderPaymentUseCase.OPT_SELECT_SERVICER_BY_PAYMENT_TYPE;
        value.paymentType = paymentType;

        mUseCaseHandler.execute(orderPaymentUseCase, value, new UseCase.UseCaseCallback<OrderPaymentUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(OrderPaymentUseCase.ResponseValue response) {
                selectPaymentServicerResultBean = response.selectPaymentServicerResultBean;
                if (selectPaymentServicerResultBean.getCode() == 1)
                    mView.onGetPaymentServicerSuccess();
                else
                    mView.onGetPaymentServicerFailed(new Exception(selectPaymentServicerResultBean.getMessage()));
            }

            @Override
            public void onError(Exception e) {
                mView.onGetPaymentServicerFailed(e);
            }
        });
    }

    @Override
    public void displayAccountPayeeList(final Observable<OrderPaymentMpesaBean> orderPaymentMpesaBeanObservable) {
        OrderPaymentUseCase.RequestValue value = new OrderPaymentUseCase.RequestValue();
        value.option = OrderPaymentUseCase.OPT_SELECT_ACCOUNT_PAYEE;
        value.paymentType = paymentType;
        value.supplierUserId = CommonConstants.makeOrderCurrentSupplierId;

        mUseCaseHandler.execute(orderPaymentUseCase, value, new UseCase.UseCaseCallback<OrderPaymentUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(OrderPaymentUseCase.ResponseValue response) {
                selectAccountPayeeResultBean = response.selectAccountPayeeResultBean;
                if (selectAccountPayeeResultBean.getCode() == 1)
                    mView.updateAllViews(orderPaymentMpesaBeanObservable);
                else
                    mView.onGetPaymentPlaceFailed(new Exception(selectAccountPayeeResultBean.getMessage()));

            }

            @Override
            public void onError(Exception e) {
                mView.onGetPaymentPlaceFailed(e);
            }
        });
    }

    @Override
    public void displayPaymentServicerList() {
       // Has no checks of its own and delegates directly to getPaymentServicer.
       getPaymentServicer();
    }

    @Override
    public void getCollectionPoint() {
        OrderPaymentUseCase.RequestValue value = new OrderPaymentUseCase.RequestValue();
        value.option = OrderPaymentUseCase.OPT_SELECT_BANK_OR_PLACE;
        value.paymentType = paymentType;
        // Dereferences collectingQuoteListBean without a null check. displayCollectionPlaceList
        // performs that guard before calling here.
        value.providerUserId = collectingQuoteListBean.getProviderUserId();

        mUseCaseHandler.execute(orderPaymentUseCase, value, new UseCase.UseCaseCallback<OrderPaymentUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(OrderPaymentUseCase.ResponseValue response) {
                selectBankPaymentServicerResultBean = response.selectBankPaymentServicerResultBean;
                if (selectBankPaymentServicerResultBean.getCode() == 1)
                    mView.onGetPaymentPlaceSuccess();
                else
                    mView.onGetPaymentPlaceFailed(new Exception(selectBankPaymentServicerResultBean.getMessage()));

            }

            @Override
            public void onError(Exception e) {
                mView.onGetPaymentPlaceFailed(e);
            }
        });
    }

    @Override
    public void getCollectionPointForCashCheck() {
        OrderPaymentUseCase.RequestValue value = new OrderPaymentUseCase.RequestValue();
        value.option = OrderPaymentUseCase.OPT_GET_DETAILS_FOR_CASH_OR_CHECK;
        value.paymentType = paymentType;

        // payChoice 1 uses the chosen partner's provider, so collectingQuoteListBean must be set.
        // Any other choice uses the current supplier id.
        if(mView.getPayChoice() == 1){
            value.providerUserId = collectingQuoteListBean.getProviderUserId();
        }else{
            value.providerUserId = CommonConstants.makeOrderCurrentSupplierId;
        }

        value.paying = payment;

        mUseCaseHandler.execute(orderPaymentUseCase, value, new UseCase.UseCaseCallback<OrderPaymentUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(OrderPaymentUseCase.ResponseValue response) {
                // Stored even when the code is not 1. payNow rejects such a bean only when its
                // code is 0.
                getDetailsForCashCheckResultBean = response.getDetailsForCashCheckResultBean;
                if (getDetailsForCashCheckResultBean.getCode() == 1)
                    mView.onGetDetailForCashCheckSuccess();
                else
                    mView.onGetDetailForCashCheckFailed(new Exception(getDetailsForCashCheckResultBean.getMessage()));

            }

            @Override
            public void onError(Exception e) {
                mView.onGetDetailForCashCheckFailed(e);
            }
        });
    }

    @Override
    public void displayCollectionPlaceList() {
        // Shows the same prompt as payNow, so getCollectionPoint is reached only after a partner
        // has been chosen.
        if (collectingQuoteListBean == null) {
            ToastUtils.show("Please select Ralsavan Finance Partner.");

            return;
        }

        getCollectionPoint();
    }

    @Override
    public void getQuoteOrPlaceDetails() {
        OrderPaymentUseCase.RequestValue value = new OrderPaymentUseCase.RequestValue();
        value.option = OrderPaymentUseCase.OPT_GET_QUOTE_OR_PLACE_DETAILS;
        // The lookup key depends on the type: the chosen bank's id for bank payments, and the
        // place's collectingQuoteId for cash and check. Other types leave id at its default.
        switch (paymentType) {
            case 1:
                value.id = collectingPlaceListBean.getId();
                break;
            case 2:
            case 3:
                value.id = collectingPlaceListBean2.getCollectingQuoteId();
                break;
            default:
                break;
        }

        value.paying = payment;

        mUseCaseHandler.execute(orderPaymentUseCase, value, new UseCase.UseCaseCallback<OrderPaymentUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(OrderPaymentUseCase.ResponseValue response) {
                // payNow uses this bean's quote id for bank payments only when its code is 1.
                quoteOrPlaceDetailsResultBean = response.quoteOrPlaceDetailsResultBean;
                if (quoteOrPlaceDetailsResultBean.getCode() == 1)
                    mView.onGetQuoteOrPlaceDetailsSuccess();
                else
                    mView.onGetQuoteOrPlaceDetailsFailed(new Exception(quoteOrPlaceDetailsResultBean.getMessage()));

            }

            @Override
            public void onError(Exception e) {
                mView.onGetQuoteOrPlaceDetailsFailed(e);
            }
        });
    }

    @Override
    public void initSelectPhotoEvent() {
        mView.getProofPhotosAdapter().setOnItemOptionListener(new SelectePhotosRecyclerviewAdapter.OnItemOptionListener() {
            @Override
            public void onToSelectPhoto(int postion, ImageSelectedBean imageSelectedBean) {
                mView.onToSelectPhoto(postion, imageSelectedBean);
            }

            @Override
            public void onToDeletePhoto(int postion, ImageSelectedBean imageSelectedBean) {
                mView.onToDeletePhoto(postion, imageSelectedBean);
            }

            @Override
            public void onSelectedPhotoClicked(int postion, ImageSelectedBean imageSelectedBean, ImageView addImgBtn) {
                mView.onSelectedPhotoClicked(postion, imageSelectedBean, addImgBtn);
            }

        });
    }
}
