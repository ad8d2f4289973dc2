/*
 * Serves the flash-sale host screen with two lookups: the current user's reminder count from the
 * local notice store, and the server's current time. The server time is written into the shared
 * static CommonConstants.CURRENT_SERVER_TIME, where other code can read it after the request
 * finishes.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.FlashSaleContract;
import com.ralsavan.country.data.bean.model.CurrentTimeModel;
import com.ralsavan.country.data.datasource.IFlashNoticeDao;
import com.ralsavan.country.data.datasource.local.local.impl.FlashNoticeDaoImpl;
import com.ralsavan.country.data.datasource.remote.remote.impl.UserRemoteDataSourceImpl;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.util.DateUtils;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FlashSalePresenter extends BasePresenter<FlashSaleContract.View>
        implements FlashSaleContract.Presenter {
    IFlashNoticeDao flashNoticeDao = new FlashNoticeDaoImpl();
    private UserRemoteDataSourceImpl userRemoteDataSource;

    public FlashSalePresenter(Context context, FlashSaleContract.View mView) {
        super(context, mView);
    }

    @Override
    public void start() {

    }

    @Override
    public int getNoticeNum() {
        // With no logged-in user, the count is looked up under id 0 instead of failing on a null
        // user.
        return flashNoticeDao.getNoticeNum(getUserInfo() == null ? 0 : getUserInfo().getId());
    }

    @Override
    public void getCurrentServerTime() {
        // A new data source is created on each call, replacing the one stored in the field.
        userRemoteDataSource = new UserRemoteDataSourceImpl();
        userRemoteDataSource.getCurrentTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<CurrentTimeModel>(mContext) {
                    @Override
                    public void onNext(CurrentTimeModel currentTimeModel) {
                        // This assignment happens only on a successful response; before that the
                        // shared value keeps whatever it held. Errors are left to
                        // BaseHttpSubscriber, and onComplete does nothing.
                        CommonConstants.CURRENT_SERVER_TIME = currentTimeModel.getServerCurrentTimeMillis();
                        Logger.e("获取到当前服务器时间-->" + DateUtils.getLong2String(CommonConstants.CURRENT_SERVER_TIME, DateUtils.DATE_FORMAT_DEFAULT));
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

}
