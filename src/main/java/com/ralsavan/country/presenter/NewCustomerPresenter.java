/*
 * Registers a new customer and loads the region lists for its address form. buildParamsAndPost
 * takes a validated payload from the view, posts it, and on success broadcasts the returned
 * customer over EventBus, then closes the screen. The same sub-region request fills the province
 * list from a country id and the city list from a province id. Every request runs on an io thread
 * and reports on the Android main thread, so each callback can touch mView and show toasts
 * directly.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.util.Log;

import com.ralsavan.country.contract.NewCustomerContract;
import com.ralsavan.country.data.bean.entity.RegisterPostBean;
import com.ralsavan.country.data.bean.model.ParseMultiCountryRegionBean2;
import com.ralsavan.country.data.bean.model.UserQueryInfoResultEntity;
import com.ralsavan.country.data.bean.model.message.MessageCreateOrdersEvents;
import com.ralsavan.country.data.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.data.datasource.IRegionDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.LoginRegisterDataSourceImpl;
import com.ralsavan.country.data.datasource.remote.remote.impl.RegionRemoteDataSourceImpl;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class NewCustomerPresenter extends BasePresenter<NewCustomerContract.View> implements NewCustomerContract.Presenter {

    /**
     * Holds the payload from the latest buildParamsAndPost call; it is overwritten on each call,
     * including with null when the view's checks fail.
     */
    RegisterPostBean registerPostBean;

    /**
     * Both data sources are built once per presenter at field initialisation, so they exist before
     * any request method runs.
     */
    IRegionDataSource regionDataSource = new RegionRemoteDataSourceImpl();
    ILoginRegisterDataSource registerDataSource = new LoginRegisterDataSourceImpl();

    public NewCustomerPresenter(Context context, NewCustomerContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }

    @Override
    public void dimissLoadingDialog() {

    }

    @Override
    public void setView(NewCustomerContract.View view) {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void buildParamsAndPost() {
        // The view validates its own form and returns null on a failed check; returning here means
        // no request is sent.
        registerPostBean = mView.checkAndBuildPostParams();
        if (registerPostBean == null) {
            return;
        }
        // subscribeOn keeps the network call off the UI thread, and observeOn brings the result
        // back to the main thread before mView or ToastUtils are used.
        registerDataSource.registerForCreateOrder(registerPostBean)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseHttpSubscriber<UserQueryInfoResultEntity>(mContext) {
            @Override
            public void onNext(UserQueryInfoResultEntity userQueryInfoResultEntity) {
                // Only code 1 counts as success; any other code shows the server's message and
                // leaves the screen open so the user can correct the input.
                if (userQueryInfoResultEntity.getCode() == 1) {
                    // hand the newly registered customer over to the order creation screen
                    MessageCreateOrdersEvents event = new MessageCreateOrdersEvents(MessageCreateOrdersEvents.TYPE_UPDATE_CUSTOMER_FROM_NEW , userQueryInfoResultEntity.getData());
                    EventBus.getDefault().post(event);
                    // The event is posted before onTitleBack, so the customer is handed over
                    // before this screen closes.
                    mView.onTitleBack();
                } else {
                    ToastUtils.show(userQueryInfoResultEntity.getMessage());
                }
            }

            @Override
            public void onServerError(Throwable e) {
                // The base handling runs first, then the throwable's message is shown to the user.
                super.onServerError(e);
                ToastUtils.show("Error: " + e.getMessage());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.show("server Error!");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void getProvinceListDataAndShow(long countryId) {

        // Provinces come from the generic sub-region call keyed by the country id; only the view
        // setter differs from the city lookup.
        regionDataSource.getAllSubRegionListData(countryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<ParseMultiCountryRegionBean2>(mContext) {
                    @Override
                    public void onNext(ParseMultiCountryRegionBean2 parseMultiCountryRegionBean) {
                        // On any code other than 1 the province list is left unchanged and only a
                        // debug line is logged.
                        if (parseMultiCountryRegionBean.getCode() == 1) {
                            Log.d("print" , "获取数据成功");
                            mView.setProvinceList(parseMultiCountryRegionBean.getDataList());
                        } else {
                            Log.d("print" , "获取失败");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getCityListDataAndShow(long provinceId) {

        regionDataSource.getAllSubRegionListData(provinceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<ParseMultiCountryRegionBean2>(mContext) {
                    @Override
                    public void onNext(ParseMultiCountryRegionBean2 parseMultiCountryRegionBean) {
                        // A code other than 1 leaves the city list unchanged, with no log or
                        // toast.
                        if (parseMultiCountryRegionBean.getCode() == 1) {
                            mView.setCityList(parseMultiCountryRegionBean.getDataList());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
