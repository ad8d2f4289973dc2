/*
 * Gathers the figures of the "me" tab from three kinds of source: use cases run through
 * mUseCaseHandler for the asset password, the AMP state and the order counts; Rx requests for the
 * wallet figures and the cart count; and a callback data source for unread mail. The loaders that
 * check getUserInfo make no request when it is null, and setOrderCOuntWhenLogOut resets the same
 * views to zero afterwards. checkAMPApply both refreshes the AMP hint and, when asked, picks the
 * AMP screen to open, keeping the last reply in ampStatusResultBean, which the logout reset
 * clears. Results reach the view either through its callbacks or as text set on the TextViews it
 * exposes.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.content.Intent;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.contract.ZyMeContract;
import com.ralsavan.country.data.bean.model.AMPStatusResultBean;
import com.ralsavan.country.data.bean.model.AssetPasswordViewResultBean;
import com.ralsavan.country.data.bean.model.GetAssetsResultBean;
import com.ralsavan.country.data.bean.model.OrderCountResultBean;
import com.ralsavan.country.data.bean.model.UnreadMessageBean;
import com.ralsavan.country.data.bean.model.message.MessageOrderCartCount;
import com.ralsavan.country.data.datasource.IOrderDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.OrderRemoteDataSourceImpl;
import com.ralsavan.country.data.datasource.remote.remote.impl.ZyUnreadMsgDataSourceImpl;
import com.ralsavan.country.domain.usecase.AMPUseCase;
import com.ralsavan.country.domain.usecase.AssetUseCase;
import com.ralsavan.country.domain.usecase.OrderManagementUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.usecase.UseCase;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.parser.base.SingleResultParser;
import com.ralsavan.country.presentation.activity.AMPApplyStatusActivity;
import com.ralsavan.country.presentation.activity.AMPCenterActivity;
import com.ralsavan.country.presentation.activity.AMPContractActivity;
import com.ralsavan.country.presentation.activity.AssetActivity;
import com.ralsavan.country.presentation.activity.WalletMainActivity;

import java.io.IOException;

/**
 * Presenter for the "me" tab: the order counts, the wallet and credit figures, the cart and message
 * badges, and the AMP entry (which opens the AMP contract, the application status or the AMP
 * centre, depending on the user's AMP application).
 */
public class ZyMePresenter extends BasePresenter<ZyMeContract.View> implements ZyMeContract.Presenter {

    /**
     * Last AMP state read, or null before the first check.
     */
    public AMPStatusResultBean ampStatusResultBean;

    /**
     * Each source is created once with the presenter and reused for every request it serves.
     */
    private AMPUseCase ampUseCase = new AMPUseCase();
    private AssetUseCase assetUseCase = new AssetUseCase();
    private OrderManagementUseCase orderManagementUseCase = new OrderManagementUseCase();
    private IOrderDataSource orderDataSource = new OrderRemoteDataSourceImpl();
    private ZyUnreadMsgDataSourceImpl zyUnreadMsgDataSource = new ZyUnreadMsgDataSourceImpl();

    public ZyMePresenter(Context context, ZyMeContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }

    /**
     * Reads the user's transaction password state (asset use case, option 1): with a password set
     * the asset centre opens, otherwise the wallet activation screen asks for one first.
     */
    public void assetPasswordView() {
        // The option picks the password query among the asset use case's operations; the reply
        // arrives as response.assetPasswordViewResultBean.
        AssetUseCase.RequestValue requestValue = new AssetUseCase.RequestValue();
        requestValue.userId = getUserInfo().getId();
        requestValue.option = AssetUseCase.OPT_GET_ASSET_PASSWORD;
        // The loading dialog opened in onPreExecute is closed in both onSuccess and onError.
        mUseCaseHandler.execute(assetUseCase, requestValue, new UseCase.UseCaseCallback<AssetUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(AssetUseCase.ResponseValue response) {
                dimissLoadingDialog();
                AssetPasswordViewResultBean assetPasswordViewResultBean = response.assetPasswordViewResultBean;
                // With code 1, a non-null password and a non-null user together open the asset
                // centre, and if either is missing the user is sent to wallet activation. Any
                // other code shows a generic server error toast.
                if (assetPasswordViewResultBean.getCode() == 1) {
                    if (assetPasswordViewResultBean.getAssetPassword() != null && assetPasswordViewResultBean.getUser() != null) {
                        mContext.startActivity(AssetActivity.newStartIntent(mContext));
                    } else {
                        ToastUtils.show("Please set transaction password first.");
                        mContext.startActivity(WalletMainActivity.newStartIntentActivate(mContext));
                    }
                } else {
                    ToastUtils.show("Server error.");
                }
            }

            @Override
            public void onError(Exception e) {
                dimissLoadingDialog();
                // The exception's own message is shown as the toast text.
                ToastUtils.show(e.getMessage());
            }

            @Override
            public void onPostExecute() {

            }
        });
    }

    /**
     * Reads the user's AMP application. With toOpenAmp true (the AMP row was tapped) the matching
     * screen opens: the contract when there is no application, the status screen while it is
     * pending or refused, the AMP centre once approved.
     */
    public void checkAMPApply(final boolean toOpenAmp) {
        // Signed out: nothing is requested and ampStatusResultBean keeps its current value.
        if (getUserInfo() == null) {
            return;
        }
        AMPUseCase.RequestValue requestValue = new AMPUseCase.RequestValue();
        requestValue.option = AMPUseCase.OPTION_AMP_CHECK_APPLY_STATE;
        requestValue.userId = getUserInfo().getId();
        mUseCaseHandler.execute(ampUseCase, requestValue, new UseCase.UseCaseCallback<AMPUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                // A background check (toOpenAmp false) only updates the hint, so it shows no
                // dialog; dimissLoadingDialog is still called on both outcomes.
                if (toOpenAmp) {
                    showLoadingDialog();
                }
            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(AMPUseCase.ResponseValue response) {
                dimissLoadingDialog();
                // The reply is stored before any screen opens, so it is kept even when only the
                // hint is updated.
                ampStatusResultBean = response.ampStatusResultBean;
                // A null reply, code 0, or missing data or draft all count as no application; -2
                // then matches none of the hint branches, so the hint is cleared. For example,
                // code 1 with a draft whose auditStatus is -1 shows "Pending Approval" and, on a
                // tap, opens the status screen.
                boolean noApplication = ampStatusResultBean == null || ampStatusResultBean.getCode() == 0
                        || ampStatusResultBean.getData() == null || ampStatusResultBean.getData().getCompanyDraft() == null;
                int auditStatus = noApplication ? -2 : ampStatusResultBean.getData().getCompanyDraft().getAuditStatus();

                if (mView.getAMPHint() != null) {
                    if (auditStatus == -1) {
                        mView.getAMPHint().setText("Pending Approval");
                    } else if (auditStatus == 0) {
                        mView.getAMPHint().setText("Unapprove");
                    } else {
                        mView.getAMPHint().setText("");
                    }
                }

                // From here on only a tap continues; a background check stops once the hint is
                // set.
                if (!toOpenAmp) {
                    return;
                }
                // With auditStatus 1 or 2 the AMP centre opens. Any other value besides -1, 0 and
                // the no-application case opens nothing.
                if (noApplication) {
                    mContext.startActivity(AMPContractActivity.newStartIntent(mContext));
                } else if (auditStatus == -1 || auditStatus == 0) {
                    mContext.startActivity(AMPApplyStatusActivity.newStartIntent(mContext, ampStatusResultBean));
                } else if (auditStatus == 1 || auditStatus == 2) {
                    Intent intent = AMPCenterActivity.newStartInstance(mContext);
                    mContext.startActivity(intent);
                }
            }

            @Override
            public void onError(Exception e) {
                dimissLoadingDialog();
                // Errors are shown only for a tap; a null exception gets a fixed network message
                // instead of its text.
                if (toOpenAmp) {
                    ToastUtils.show(e == null ? "Network error." : e.getMessage());
                }
            }
        });
    }

    /**
     * Reads the order counts and shows the spot and pre-order totals.
     */
    public void getOrderCountNew() {
        // Signed out: no request is made and neither view callback runs.
        if (getUserInfo() == null) {
            return;
        }
        OrderManagementUseCase.RequestValue requestValue = new OrderManagementUseCase.RequestValue();
        requestValue.option = OrderManagementUseCase.OPTION_ORDER_BUYER_COUNT;
        requestValue.userId = getUserInfo().getId();
        mUseCaseHandler.execute(orderManagementUseCase, requestValue, new UseCase.UseCaseCallback<OrderManagementUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onSuccess(OrderManagementUseCase.ResponseValue response) {
                OrderCountResultBean orderCountResultBean = response.orderCountResultBean;
                // Only a non-null bean with code 1 counts as success. Anything else reaches
                // getOrderCountNewFailed as an Exception with a fixed message, the same callback a
                // thrown error uses.
                if (orderCountResultBean != null && orderCountResultBean.getCode() == 1) {
                    mView.getOrderCountNewSuccess(orderCountResultBean);
                    // The view callback runs before the TextViews are filled here, and both use
                    // the same bean.
                    setOrderCountNew(orderCountResultBean);
                } else {
                    mView.getOrderCountNewFailed(new Exception("Get order count failed."));
                }
            }

            @Override
            public void onError(Exception e) {
                mView.getOrderCountNewFailed(e);
            }
        });
    }

    private void setOrderCountNew(OrderCountResultBean orderCountResultBean) {
        // Without order counts nothing is set, including the billing count.
        if (orderCountResultBean.getOrderCounts() == null) {
            return;
        }
        OrderCountResultBean.OrderCountsBean.SpotOrderCountsBean spot = orderCountResultBean.getOrderCounts().getSpotOrderCounts();
        OrderCountResultBean.OrderCountsBean.PreOrderCountsBean pre = orderCountResultBean.getOrderCounts().getPreOrderCounts();
        if (spot != null) {
            mView.getTvMeSpotOrderCount().setText(spot.getAllCount() + "");
        }
        // Example: cancelled "2", completed "3", confirming null and uncompleted "x" show 2 + 3 +
        // 0 + 0 = 5.
        if (pre != null) {
            // The counts come as text; they are added as numbers.
            mView.getTvMePreOrderCount().setText((toInt(pre.getCancelledCount()) + toInt(pre.getCompletedCount())
                    + toInt(pre.getConfirmingCount()) + toInt(pre.getUncompletedCount())) + "");
        }
        // The billing count is set to 0 whenever counts are present; no figure for it is read.
        mView.getTvMeBillingOrderCount().setText("0");
    }

    /**
     * Parses the value's string form after trimming. Null and text that is not a whole number give
     * 0, so " 7 " gives 7 and "7.0" gives 0.
     */
    private static int toInt(Object count) {
        try {
            return count == null ? 0 : Integer.parseInt(String.valueOf(count).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Clears the counts and figures after a logout.
     */
    public void setOrderCOuntWhenLogOut() {
        // Every figure the loaders fill is reset to "0", and the stored AMP reply is dropped
        // together with its hint.
        mView.getTvMeSpotOrderCount().setText("0");
        mView.getTvMePreOrderCount().setText("0");
        mView.getTvMeBillingOrderCount().setText("0");
        mView.getWalletBanlance().setText("0");
        mView.getAvailableCredit().setText("0");
        mView.getPendingRepayment().setText("0");
        ampStatusResultBean = null;
        if (mView.getAMPHint() != null) {
            mView.getAMPHint().setText("");
        }
    }

    /**
     * Reads the wallet balance, available credit and pending repayment (/index/getAssetsInfo).
     */
    public void getWalletRecord() {
        if (getUserInfo() == null) {
            return;
        }
        // A POST to the B2C base URL with the assets method and the user id in the body, whose
        // reply is parsed as GetAssetsResultBean.
        OkHttpCore httpCore = OkHttpCore.obtainHttpCore();
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames_B2C.GET_USER_ASSETS);
        httpCore.putBody("userId", getUserInfo().getId());
        httpCore.doPost(GetAssetsResultBean.class)
                .compose(this.<GetAssetsResultBean>getFromBGtoUITranform())
                .subscribe(new BaseHttpSubscriber<GetAssetsResultBean>(mContext) {
                    @Override
                    public void onNext(GetAssetsResultBean bean) {
                        // Only a reply that carries data reaches the view; a null bean or null
                        // data leaves the figures as they were. Errors are left to
                        // BaseHttpSubscriber's own handling.
                        if (bean != null && bean.getData() != null) {
                            mView.onGetWalletRecordSuccess(bean);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reads the cart count and hands it to the view's cart badge.
     */
    public void getOrderCartCountInfo() {
        if (getUserInfo() == null) {
            return;
        }
        // The cart count comes as an OrderCountResultBean from the order data source.
        orderDataSource.getOrderCartCount(getUserInfo().getId())
                .compose(this.<OrderCountResultBean>getFromBGtoUITranform())
                .subscribe(new BaseHttpSubscriber<OrderCountResultBean>(mContext) {
                    @Override
                    public void onNext(OrderCountResultBean resultBean) {
                        // Only code 1 reaches the view, wrapped in a MessageOrderCartCount; other
                        // codes leave the cart badge as it was.
                        if (resultBean != null && resultBean.getCode() == 1) {
                            mView.onOrderCartCount(new MessageOrderCartCount(resultBean));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows the unread mail count on the message badge (empty when signed out).
     */
    public void getUnreadMessage() {
        if (getUserInfo() == null) {
            // Signed out: the badge is given empty text rather than hidden, and no request is
            // made.
            mView.getBavMessage().show("");
            return;
        }
        zyUnreadMsgDataSource.getUnreadMessage(getUserInfo().getId(), new RequestCallback<UnreadMessageBean>(new SingleResultParser<UnreadMessageBean>() {
            @Override
            public UnreadMessageBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, UnreadMessageBean.class);
            }
        }) {
            @Override
            public void onUISuccess(UnreadMessageBean unreadMessageBean) {
                super.onUISuccess(unreadMessageBean);
                if (unreadMessageBean != null && unreadMessageBean.getCode() == 1) {
                    // The count is passed to setNum unchanged; other codes, a null bean or a
                    // failure leave the badge as it was.
                    mView.setNum(unreadMessageBean.getUnReadCount());
                }
            }

            @Override
            public void onUIFailure(String message, IOException e) {
                super.onUIFailure(message, e);
            }
        });
    }
}
