/*
 * Runs the online payment screen for an order. It fills in fixed labels, loads the available
 * payment methods and fetches quote or place details for the chosen method and amount. It then
 * submits the payment along with the proof photos. Each network step runs the same
 * OrderPaymentUseCase through mUseCaseHandler, and an option code on the request picks the
 * operation; results go back to the view through paired success and failure callbacks. The
 * expected order is getPaymentMethod, then setting selectedPaymentMethod, then
 * getQuoteOrPlaceDetails, then payNow. The three result beans are saved in onSaveInstanceState and
 * restored in onCreate, so they survive recreation.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.OrderPaymentOnlineContract;
import com.ralsavan.country.data.bean.model.GetPaymentMethodResultBean;
import com.ralsavan.country.data.bean.model.ImageSelectedBean;
import com.ralsavan.country.data.bean.model.QuoteOrPlaceDetailsResultBean;
import com.ralsavan.country.domain.usecase.OrderPaymentUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.adapter.SelectePhotosRecyclerviewAdapter;
import com.litesuits.orm.db.annotation.NotNull;

import java.util.List;

public class OrderPaymentOnlinePresenter extends BasePresenter<OrderPaymentOnlineContract.View> implements OrderPaymentOnlineContract.Presenter {
    private static final String TAG = OrderPaymentOnlinePresenter.class.getSimpleName();
    /**
     * This is used only as a Bundle key. Save and restore both go through the constant, so the
     * string just has to differ from the other two keys.
     */
    private static final String TAG_ORDER_PAYMENT_POST_DATA = "TAG_ORDER_GET_PAYMENT_METHOD";
    private static final String TAG_ORDER_PAYMENT_SELECTED = "TAG_ORDER_PAYMENT_SELECTED";
    private static final String TAG_QUOTE_PLACE_DETAILS = "TAG_QUOTE_PLACE_DETAILS";

    /**
     * The amount being paid. It is shown in init, sent as paying when fetching the quote and as
     * payingAmount when paying. This class never assigns it.
     */
    public double payment;
    public long orderId;
    public String billId;
    public int paymentType;
    public int typePayment;
    public long userId;

    /**
     * Holds the result of getPaymentMethod. It stays null until that call succeeds or onCreate
     * restores it.
     */
    public GetPaymentMethodResultBean getPaymentMethodResultBean;
    /**
     * The method the user chose. Its id becomes the quote request id, and payNow refuses to
     * proceed while it is null.
     */
    public GetPaymentMethodResultBean.CollectingQuoteListBean selectedPaymentMethod;
    /**
     * Holds the result of getQuoteOrPlaceDetails. payNow reads the collecting quote id from it.
     */
    public QuoteOrPlaceDetailsResultBean quoteOrPlaceDetailsResultBean;

    @NotNull
    private OrderPaymentUseCase orderPaymentUseCase = new OrderPaymentUseCase();

    /**
     * mView, mUseCaseHandler and the loading dialog helpers used below are inherited from
     * BasePresenter, which receives the context and view here.
     */
    public OrderPaymentOnlinePresenter(Context context, OrderPaymentOnlineContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }

    @Override
    public void init() {
        //显示固定信息
        mView.getTvOrderPaymentWay().setText("Online Payment");
        // The label is the currency prefix followed by numberFormat applied to
        // String.valueOf(payment). For example, a payment of 1500.0 reaches numberFormat as
        // "1500.0".
        mView.getTvOrderPaymentAmount().setText(CommonConstants.countryUnit + StringUtils.numberFormat(String.valueOf(payment)));

        // The data page shows right away because these labels need no network call.
        mView.showDataPage();
    }

    @Override
    public void getPaymentMethod() {
        // Each call builds a fresh RequestValue, and its option field tells the shared use case
        // which operation to run.
        OrderPaymentUseCase.RequestValue requestValue = new OrderPaymentUseCase.RequestValue();
        requestValue.option = OrderPaymentUseCase.OPT_GET_PAYMENT_METHOD;
        mUseCaseHandler.execute(orderPaymentUseCase, requestValue, new UseCase.UseCaseCallback<OrderPaymentUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(OrderPaymentUseCase.ResponseValue value) {
                getPaymentMethodResultBean = value.getPaymentMethodResultBean;
                // A null bean counts as failure and is reported with a generic exception, so the
                // view handles a single failure path.
                if (getPaymentMethodResultBean != null) {
                    mView.onGetPaymentMethodSuccess();
                }else {
                    mView.onGetPaymentMethodFailed(new Exception("Get payment method failed."));
                }
            }

            @Override
            public void onError(Exception e) {
                // The dialog is dismissed on the error path as well.
                dimissLoadingDialog();
                mView.onGetPaymentMethodFailed(e);
            }
        });
    }

    @Override
    public void getQuoteOrPlaceDetails() {
        OrderPaymentUseCase.RequestValue requestValue = new OrderPaymentUseCase.RequestValue();
        requestValue.option = OrderPaymentUseCase.OPT_GET_QUOTE_OR_PLACE_DETAILS;
        // selectedPaymentMethod must already be set. The request carries the method id together
        // with the amount.
        requestValue.id = selectedPaymentMethod.getId();
        requestValue.paying = payment;
        mUseCaseHandler.execute(orderPaymentUseCase, requestValue, new UseCase.UseCaseCallback<OrderPaymentUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
            }

            @Override
            public void onSuccess(OrderPaymentUseCase.ResponseValue value) {
                quoteOrPlaceDetailsResultBean = value.quoteOrPlaceDetailsResultBean;
                // A code of 1 means success. Any other code sends the server's message to the view
                // as an exception.
                if (quoteOrPlaceDetailsResultBean.getCode() == 1) {
                    mView.onGetQuoteOrPlaceDetailsSuccess();
                }else {
                    mView.onGetQuoteOrPlaceDetailsFailed(new Exception(quoteOrPlaceDetailsResultBean.getMessage()));
                }
            }

            @Override
            public void onError(Exception e) {
                // The error goes straight to the view's quote failure callback.
                mView.onGetQuoteOrPlaceDetailsFailed(e);
            }
        });
    }

    @Override
    public void payNow() {
        // This checks the method selection and the quote bean read below.
        if (selectedPaymentMethod == null) {
            ToastUtils.show("Please select payment method.");
            return;
        }
        if (quoteOrPlaceDetailsResultBean == null || quoteOrPlaceDetailsResultBean.getCollectingQuote() == null) {
            ToastUtils.show("Payment details are not ready, please try again.");
            return;
        }
        // The adapter holds the proof photos, and its full selected list is sent as the request
        // images.
        SelectePhotosRecyclerviewAdapter adapter = mView.getProofPhotosAdapter();

        OrderPaymentUseCase.RequestValue requestValue = new OrderPaymentUseCase.RequestValue();
        requestValue.option = OrderPaymentUseCase.OPT_PAYING;
        // The paying user depends on the view's getTypePayment, not on the typePayment field. Type
        // 0 uses the logged-in user's id from getUserInfo, and any other value uses the id the
        // view supplies.
        if (mView.getTypePayment() == 0) {
            requestValue.userId = getUserInfo().getId();
        }else {
            requestValue.userId = mView.getUserId_2();
        }
        requestValue.paymentType = paymentType;
        requestValue.payingAmount = payment;
        // This needs an earlier getQuoteOrPlaceDetails that returned a collecting quote.
        requestValue.collectingQuoteId = quoteOrPlaceDetailsResultBean.getCollectingQuote().getId();
        requestValue.orderId = orderId;
        requestValue.images = adapter.getAllSelectedPhotoList();
        mUseCaseHandler.execute(orderPaymentUseCase, requestValue, new UseCase.UseCaseCallback<OrderPaymentUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            // For payment, the loading dialog is closed in onSuccess and onError instead of here.
            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(OrderPaymentUseCase.ResponseValue value) {
                dimissLoadingDialog();
                BaseResultBean baseResultBean = value.getBaseResultBean();
                // A code of 1 means the payment succeeded. Otherwise the server message is passed
                // to onPayFailed.
                if (baseResultBean.getCode() == 1) {
                    mView.onPaySuccess();
                }else {
                    mView.onPayFailed(new Exception(baseResultBean.getMessage()));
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
    public void initSelectPhotoEvent() {
        SelectePhotosRecyclerviewAdapter adapter = mView.getProofPhotosAdapter();
        // All three adapter events are forwarded to the view unchanged, so the presenter keeps no
        // photo state of its own.
        adapter.setOnItemOptionListener(new SelectePhotosRecyclerviewAdapter.OnItemOptionListener() {
            @Override
            public void onToSelectPhoto(int maxSize, ImageSelectedBean selectedPhotos) {
                mView.onToSelectPhoto(maxSize, selectedPhotos);
            }

            @Override
            public void onToDeletePhoto(int position, ImageSelectedBean selectedPhotos) {
                mView.onToDeletePhoto(position, selectedPhotos);
            }

            @Override
            public void onSelectedPhotoClicked(int position, ImageSelectedBean imagePathList, ImageView ivPhoto) {
                mView.onSelectedPhotoClicked(position, imagePathList, ivPhoto);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A Bundle exists only when the screen is recreated. On first creation all three beans
        // stay null.
        if (savedInstanceState != null) {
            getPaymentMethodResultBean = savedInstanceState.getParcelable(TAG_ORDER_PAYMENT_POST_DATA);
            selectedPaymentMethod = savedInstanceState.getParcelable(TAG_ORDER_PAYMENT_SELECTED);
            quoteOrPlaceDetailsResultBean = savedInstanceState.getParcelable(TAG_QUOTE_PLACE_DETAILS);
        }
    }

    @Override
    public void handleSelectedPicture(final List<String> selectedPictures, final int requestCode) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The keys must match the ones read in onCreate. Null beans can be stored, and they come
        // back as null.
        outState.putParcelable(TAG_ORDER_PAYMENT_POST_DATA, getPaymentMethodResultBean);
        outState.putParcelable(TAG_ORDER_PAYMENT_SELECTED, selectedPaymentMethod);
        outState.putParcelable(TAG_QUOTE_PLACE_DETAILS, quoteOrPlaceDetailsResultBean);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }
}
