/*
 * Holds the state and the submit logic for a screen that creates an order. EventBus messages,
 * received between onCreate and onDestroy, fill two pairs of fields: one for the customer and one
 * for the delivery choice. Within each pair, receiving one kind clears the other. The view reads
 * these through the getters. buildAndPost reads the view's form fields and checks them in a fixed
 * order, stopping with a toast at the first failure. It then fills a new CreateOrderParamPostBean
 * and sends it through the data source, running the request on the IO scheduler and handling the
 * result on the main thread.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.CreateSpotOrderContract;
import com.ralsavan.country.data.bean.entity.ContactsBean;
import com.ralsavan.country.data.bean.entity.UserQueryInfoEntity;
import com.ralsavan.country.data.bean.model.AddressListResultBean;
import com.ralsavan.country.data.bean.model.BaseResultBean;
import com.ralsavan.country.data.bean.model.CreateOrderParamPostBean;
import com.ralsavan.country.data.bean.model.PickupAddressListResultBean;
import com.ralsavan.country.data.bean.model.message.ConstSelectedProducts;
import com.ralsavan.country.data.bean.model.message.MessageCreateOrdersEvents;
import com.ralsavan.country.data.datasource.ICreateOrderDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.CreateOrderRmDsImpl;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.CreateAMPOrderActivity;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateSpotOrderPresenter extends BasePresenter<CreateSpotOrderContract.View> implements CreateSpotOrderContract.Presenter {
    /**
     * Delivery choice: receiveMessage sets one of postAddressEntity (home delivery) and
     * postPickPlaceBean (pickup station) and nulls the other, so at most one is non-null;
     * deleteDeliveryWays clears both.
     */
    private AddressListResultBean.AddressListBean postAddressEntity;
    /**
     * Customer choice: postContactsBean (picked from contacts) and postUserInfo (from a user
     * query) replace each other the same way; deleteCustomer clears both.
     */
    private ContactsBean postContactsBean;
    private UserQueryInfoEntity postUserInfo;
    private PickupAddressListResultBean.PickupPlaceBean postPickPlaceBean;
    /**
     * Replaced by a new bean at the start of each buildAndPost call, so a run that fails
     * validation leaves a partly filled bean behind.
     */
    private CreateOrderParamPostBean postBean;
    ICreateOrderDataSource dataSource = new CreateOrderRmDsImpl();
    public CreateSpotOrderPresenter(Context context, CreateSpotOrderContract.View rootView) {
        super(context, rootView);
    }

    @Override
    public void setView(CreateSpotOrderContract.View view) {

    }

    /**
     * Left empty, as is dimissLoadingDialog, so the subscriber's calls to them in buildAndPost do
     * nothing here.
     */
    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void dimissLoadingDialog() {

    }

    @Override
    public void start() {

    }
    /**
     * Delivered on the main thread (ThreadMode.MAIN), so it can update the view directly. It only
     * receives events while registered, between onCreate and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(MessageCreateOrdersEvents event) {
        switch (event.getType()) {
            case MessageCreateOrdersEvents.TYPE_UPDATE_CUSTOMER:
                //customer from contacts
                postContactsBean = event.getContactsBean();
                // Clears the other customer source so getCustomer and getCustomer2 never both
                // return a value after this event.
                postUserInfo = null;
                mView.showCustomer(postContactsBean);
                break;
            case MessageCreateOrdersEvents.TYPE_UPDATE_CUSTOMER_FROM_NEW:
                //customer from user query
                postUserInfo = event.getUserQueryInfoEntity();
                postContactsBean = null;
                mView.showCustomer(postUserInfo);
                break;
            case MessageCreateOrdersEvents.TYPE_UPDATE_ADDRESS_HOME_DELIVERY:
                //delivery address
                postAddressEntity = event.getAddressBean();
                postPickPlaceBean = null;
                Logger.e("接收到消息" + postAddressEntity.toString());
                mView.showHomeDelivery(postAddressEntity);
                break;
            case MessageCreateOrdersEvents.TYPE_UPDATE_ADDRESS_SELF_PICKUP:
                //pickup station
                postPickPlaceBean = event.getPickupPlaceBean();
                postAddressEntity = null;
                Logger.e("接收到消息" + postPickPlaceBean.toString());
                // Both delivery kinds go to the view's showHomeDelivery overloads, one per bean
                // type.
                mView.showHomeDelivery(postPickPlaceBean);
                break;
            default:
                break;
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration is what routes MessageCreateOrdersEvents to receiveMessage; it must be
        // paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Without unregistering, the default bus keeps a reference to this presenter and keeps
        // delivering events to a destroyed view.
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void deleteDeliveryWays() {
        postAddressEntity = null;
        postPickPlaceBean = null;
    }

    @Override
    public void deleteCustomer() {
        postContactsBean = null;
        postUserInfo = null;
    }
    @Override
    public ContactsBean getCustomer() {
        return postContactsBean;
    }

    @Override
    public UserQueryInfoEntity getCustomer2() {
        return postUserInfo;
    }

    @Override
    public AddressListResultBean.AddressListBean getAddressEntity() {
        return postAddressEntity;
    }

    @Override
    public PickupAddressListResultBean.PickupPlaceBean getAddressEntity2() {
        return postPickPlaceBean;
    }


    //校验并生成posteBean，然后提交订单
    @Override
    public void buildAndPost() {
        // The checks that follow run in order, and each failure shows a toast and returns before
        // anything is sent, so at most one message appears per tap.
        postBean = new CreateOrderParamPostBean();
        //create time
        String createTime = mView.getTvCreateOrderTime().getText().toString().trim();
        // The text "Select" is treated as "no choice made", and the same rule applies to the
        // transaction and appointment times.
        if ("Select".equals(createTime)) {
            ToastUtils.show("Please select create time!");
            return;
        }
        postBean.setCreateTime(createTime);

        //ordertime
        String orderTime = mView.getTvTransactionTime().getText().toString().trim();
        if ("Select".equals(orderTime)) {
            ToastUtils.show("Please select transaction time!");
            return;
        }
        // Only a date is taken from the view, so a midnight time part is appended: a picked day D
        // is sent as "D 00:00:00".
        postBean.setOrderTime(orderTime + " 00:00:00");

        //是否是自单
        boolean isAmp = true;
        postBean.setIsAmp(isAmp);

        //是否是cash还是spot
        int isCashOrSpot = mView.getIsCashOrSpot();
        postBean.setIsCashSpot(isCashOrSpot);

        //expressfee
        postBean.setExpressFee(mView.getExpressFee());

        //origin fee
        postBean.setInitialPaymentAmount(null);

        //final payment remark
        postBean.setFinalPaymentRemark(null);

        //payment type is only taken when isCashOrSpot is 0
        if (mView.getIsCashOrSpot() == 0) {
            int type = mView.getPaymentType();
            postBean.setPaymentType(type);
        }

        //买家留言
        String postscript = mView.getEtPostscript().getText().toString().trim();
        postBean.setPostscript(postscript);

        postBean.setIsFaceToFaceConfirm(0);

        //买家id
        postBean.setUserId(CreateAMPOrderActivity.nowCustomerUserId);

        //销售员id
        postBean.setAmpUserId(getUserInfo().getId());

        //orderOrigin 订单来源
        postBean.setOrderOrigin(6);

        //is product selected
        postBean.setOrderItemJson(ConstSelectedProducts.transformToPostBeen());
        if (postBean.getOrderItemJson() == null || postBean.getOrderItemJson().size() == 0) {
            ToastUtils.show("Please select products!");
            return;
        }

        //check if is fullpayment
        if (mView.getIsfullPayment() == 0) {
            if (StringUtils.isEmpty(mView.getEtDeposit().getText().toString().trim())) {
                ToastUtils.show("Please input deposit!");
                return;
            }
            if (StringUtils.isEmpty(mView.getEtDepositRemark().getText().toString().trim())) {
                ToastUtils.show("Please input deposit payment remark!");
                return;
            }
            try {
                postBean.setInitialPaymentAmount(Double.parseDouble(mView.getEtDeposit().getText().toString().trim()));
            } catch (NumberFormatException e) {
                ToastUtils.show("Please input deposit!");
                return;
            }
            postBean.setFinalPaymentRemark(mView.getEtDepositRemark().getText().toString().trim());
        }
        //check deliver way
        if (mView.getIsCashOrSpot() == 0) {
            if (postAddressEntity == null && postPickPlaceBean == null) {
                ToastUtils.show("Please select delivery way!");
                return;
            }
        }

        // With neither a home address nor a station selected, this still yields 0 (pickup); only a
        // cash order gets that far, and the station check below asks for none from it.
        if (postAddressEntity == null) {
            //如果是自提
            postBean.setIsPickup(0);
        } else {
            //如果是送货上门
            postBean.setIsPickup(1);
        }
        //check if is pickup by myself
        if (postBean.getIsPickup() == 0) {

            if (mView.getIsCashOrSpot() == 0) {
                String personName = mView.getEtPickupPerson().getText().toString().trim();
                String mobileNumber = mView.getEtReceiveMobile().getText().toString().trim();
                String appointmentTime = mView.getTvAppointmentTime().getText().toString().trim();
                if (StringUtils.isEmpty(personName)) {
                    ToastUtils.show("Please enter receive person!");
                    return;
                }
                if (StringUtils.isEmpty(mobileNumber)) {
                    ToastUtils.show("Please enter receive mobile!");
                    return;
                }
                if ("Select".equals(appointmentTime)) {
                    ToastUtils.show("Please select appointment time!");
                    return;
                }
                postBean.setPickupPerson(personName);
                postBean.setPickupMobile(mobileNumber);
                postBean.setAppoIntegermentPickupTime(appointmentTime);
            }

        }
        //check delivery address / pickup station
        if (postBean.getIsPickup() == 1 && postAddressEntity == null) {
            ToastUtils.show("Please select delivery address!");
            return;
        }
        // A pickup order of type 0 must name a station; this pairs with the aId choice below.
        if (mView.getIsCashOrSpot() == 0 && postBean.getIsPickup() == 0 && postPickPlaceBean == null) {
            ToastUtils.show("Please select pickup station!");
            return;
        }
        //check payment type
        if (postBean.getPaymentType() == -1) {
            ToastUtils.show("Please select payment way!");
            return;
        }
        if (mView.getIsCashOrSpot() == 0) {
            // By this point a type-0 order has passed the delivery check, so one of the two beans
            // is non-null: the home address id is used when present, otherwise the station id.
            postBean.setaId(postAddressEntity == null ? postPickPlaceBean.getId() : postAddressEntity.getId());
        }
        // subscribeOn moves the request to the IO scheduler, and observeOn brings every callback
        // below back to the main thread, where toasts and view calls are made.
        dataSource
                .addOrder(postBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(mContext) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        // super.onSubscribe runs first so the base subscriber keeps its own
                        // handling of the disposable.
                        CreateSpotOrderPresenter.this.showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        CreateSpotOrderPresenter.this.dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        // Success needs code 1 and an errorCode other than 403. With code 1 and
                        // errorCode 403 the flow goes to the else branch and toasts
                        // getErrorInfo(); any other failure toasts getMessage(). Only success
                        // calls onCreateOrderSuccess.
                        if (baseResultBean.getCode() == 1 && baseResultBean.getErrorCode() != 403) {
                            ToastUtils.show(UIUtils.getString(R.string.success_create));

                            // 回调界面上处理事件
                            mView.onCreateOrderSuccess();
                        } else {
                            if (baseResultBean.getErrorCode() == 403) {
                                ToastUtils.show(baseResultBean.getErrorInfo());
                            } else {
                                ToastUtils.show(baseResultBean.getMessage());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Calls the base handler first, then shows a generic toast; the network
                        // and server variants below follow the same pattern with their own text.
                        super.onError(e);
                        ToastUtils.show("server error!");
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                        super.onNetworkError(throwable);
                        ToastUtils.show("network error!");
                    }

                    @Override
                    public void onServerError(Throwable throwable) {
                        super.onServerError(throwable);
                        ToastUtils.show("server error!");
                    }
                });

    }

    /**
     * Empty; the order is submitted from buildAndPost.
     */
    @Override
    public void postAddOrder() {

    }

}
