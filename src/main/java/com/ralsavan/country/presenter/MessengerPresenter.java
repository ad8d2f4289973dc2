/*
 * Loads the list of customer-service contacts for the logged-in user from the remote customer data
 * source and hands it to the view. The request runs on the IO scheduler and delivers its results
 * on the main thread. It is wrapped in RetryWithDelay(3, 3000), and a loading dialog is shown from
 * subscription until completion or a server error.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.MessengerContract;
import com.ralsavan.country.data.bean.model.CustomerServiceListModel;
import com.ralsavan.country.data.datasource.ICustomerDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.CustomerRmDsImpl;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.http.RetryWithDelay;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MessengerPresenter extends BasePresenter<MessengerContract.View>
        implements MessengerContract.Presenter {

    private ICustomerDataSource customerDataSource;

    public MessengerPresenter(Context mContext, MessengerContract.View mView) {
        super(mContext, mView);

        customerDataSource = new CustomerRmDsImpl();
    }

    @Override
    public void getCustomerServiceList() {
        // Without stored user info there is no id to query, so nothing is requested and no dialog
        // appears.
        if (getUserInfo() == null) {
            return;
        }
        customerDataSource.getCustomerServiceList(getUserInfo().getId())
                .retryWhen(new RetryWithDelay(3,3000))
                //Observable做事件的产生，在IO线程中读取数据
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<CustomerServiceListModel>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(CustomerServiceListModel customerServiceListModel) {
                        // Only a result code of 1 reaches the view. Other codes produce no view
                        // callback, and the dialog is still closed in onComplete.
                        if (customerServiceListModel.getCode() == 1) {
                            mView.customerServiceListSuccessfully(customerServiceListModel.getData());
                        }
                    }

                    // The superclass handles the server error first. The dialog must also be
                    // closed here, because in RxJava onComplete does not run after an error.
                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        dimissLoadingDialog();
                    }

                });

    }

    @Override
    public void start() {

    }
}
