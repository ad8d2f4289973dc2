/*
 * Loads coupons page by page, either every coupon or only the current user's, and lets the user
 * claim one by id. Both loaders share productsIndex: a page is requested with its current value,
 * and the index moves on only when that page returns items. onNext sorts each reply into three
 * outcomes (items found, an empty first page, or anything else), which the view shows as data, a
 * no-data page or a no-more-data notice. Network work runs on the io scheduler and every view call
 * happens on the Android main thread.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.CouponListContact;
import com.ralsavan.country.data.bean.entity.CouponListReaultBean;
import com.ralsavan.country.data.bean.entity.GetCouponResultBean;
import com.ralsavan.country.data.datasource.remote.remote.impl.GoodsDataSourceImpl;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CouponListPresenter extends BasePresenter<CouponListContact.View> implements CouponListContact.Presenter {

    /**
     * Page numbers start at 1, and page 1 decides between the data page and the no-data page;
     * nothing here resets the index, so starting over needs setProductsIndex(1).
     */
    private int productsIndex = 1;
    GoodsDataSourceImpl goodsDataSource = new GoodsDataSourceImpl();

    public CouponListPresenter(Context context, CouponListContact.View view) {
        super(context, view);
    }

    @Override
    public void loadData() {
        goodsDataSource.getCouponList(getProductsIndex())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<CouponListReaultBean>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The base subscriber's onSubscribe runs before the dialog is shown;
                        // onError and onComplete both dismiss it.
                        super.onSubscribe(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        dimissLoadingDialog();
                        // After a failure the view resets its page; productsIndex is left as it
                        // was, so a retry asks for the same page.
                        mView.initDataPageAfterFailure();
                    }


                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(CouponListReaultBean couponListReaultBean) {
                        if ((null != couponListReaultBean) && (null != couponListReaultBean.getDataList())
                                && (couponListReaultBean.getDataList().size() > 0)
                                ) {
                            // Only the first page clears the refresh state and switches to the
                            // data page; later pages just go to updateViewPage.
                            if (getProductsIndex() == 1) {
                                mView.hideRefreshing();
                                mView.showDataPage();
                            }

                            // The index moves before the view is updated, so after page 1 returns
                            // items the next call asks for page 2.
                            increaseIndex();

                            mView.updateViewPage(couponListReaultBean.getDataList());
                        } else if (((null != couponListReaultBean) && ((null == couponListReaultBean.getDataList())
                                || (couponListReaultBean.getDataList().size() <= 0)
                                ))
                                && (getProductsIndex() == 1)
                                ){
                            mView.showNoDataPage();
                            mView.hideRefreshing();
                        } else {
                            // Reached for an empty page after the first, and also for a null reply
                            // on any page, since both earlier branches need a non-null bean.
                            // Example: page 1 returns 10 items and the index becomes 2, then page
                            // 2 returns none, so the view gets the no-more-data notice.
                            mView.showNoMoreRecommendProductData();
                        }
                    }
                });
    }

    @Override
    public void loadMyCouponsDatas() {
        // Reads the user id directly from CommonConstants.getUserInfoBean(), so a user must be
        // stored before this runs; paging and reply handling mirror loadData.
        goodsDataSource.getMyCouponList(CommonConstants.getUserInfoBean().getId(),getProductsIndex())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<CouponListReaultBean>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        dimissLoadingDialog();
                        mView.initDataPageAfterFailure();
                    }


                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(CouponListReaultBean couponListReaultBean) {
                        if ((null != couponListReaultBean) && (null != couponListReaultBean.getDataList())
                                && (couponListReaultBean.getDataList().size() > 0)
                                ) {
                            if (getProductsIndex() == 1) {
                                mView.hideRefreshing();
                                mView.showDataPage();
                            }

                            increaseIndex();

                            mView.updateViewPage(couponListReaultBean.getDataList());
                        } else if (((null != couponListReaultBean) && ((null == couponListReaultBean.getDataList())
                                || (couponListReaultBean.getDataList().size() <= 0)
                        ))
                                && (getProductsIndex() == 1)
                                ){
                            mView.showNoDataPage();
                            mView.hideRefreshing();
                        } else {
                            mView.showNoMoreRecommendProductData();
                        }
                    }
                });
    }

    @Override
    public void start() {

    }

    public int getProductsIndex() {
        return productsIndex;
    }

    public void setProductsIndex(int productsIndex) {
        this.productsIndex = productsIndex;
    }

    @Override
    public void initDataPageAfterFailure() {
    }

    /**
     * Called only after a page that returned items.
     */
    public void increaseIndex() {
        productsIndex++;
    }

    @Override
    public void initDataPageAfterSuccess() {
    }

    @Override
    public void initRefreshPageBeforeDataLoad() {
    }

    @Override
    public void getCoupon(int couponId) {
        // Needs a stored user, as loadMyCouponsDatas does; no loading dialog is shown for this
        // request.
        goodsDataSource.getCoupon(CommonConstants.getUserInfoBean().getId(),couponId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<GetCouponResultBean>(mContext) {

                    @Override
                    public void onNext(GetCouponResultBean getCouponResultBean) {
                        // Status 1 means the claim succeeded; any other status is reported to the
                        // user as already received.
                        if ((getCouponResultBean.getStatusCode() == 1 )){
                            ToastUtils.show("Received");
                        } else {
                            ToastUtils.show("You have received before");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }
}
