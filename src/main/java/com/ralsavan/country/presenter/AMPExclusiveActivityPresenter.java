/*
 * Loads a paged list of exclusive goods into dataList and tells the view whether to show data, an
 * empty page or an error. onRefresh resets to page 1, and onLoadMoreRequest asks for the next page
 * while more remain; both call loadDatas. loadDatas merges each response into dataList on the main
 * thread before the subscriber updates the view and the load-more footer. The presenter registers
 * on the default event bus in onCreate and unregisters in onDestroy, so these two calls must come
 * in pairs.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.AMPExclusiveContact;
import com.ralsavan.country.data.bean.model.AMPExclusiveGoodsResultBean;
import com.ralsavan.country.data.datasource.remote.remote.impl.AMPCenterDataSourceImpl;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.util.EventBusUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AMPExclusiveActivityPresenter extends BasePresenter<AMPExclusiveContact.View> implements AMPExclusiveContact.Presenter {
    public List<AMPExclusiveGoodsResultBean.DataListBean> dataList = new ArrayList<>();
    /**
     * Defaults to false, so onLoadMoreRequest does nothing until onRefresh has run once; it
     * becomes false again when a load-more page comes back empty.
     */
    private boolean isHasMore;
    /**
     * Next page to request; it is advanced only in onNext, so a failed request is retried with the
     * same page number.
     */
    int pageNo = 1;

    AMPCenterDataSourceImpl dataSource = new AMPCenterDataSourceImpl();
    public AMPExclusiveActivityPresenter(Context context, AMPExclusiveContact.View view) {
        super(context, view);
    }


    @Override
    public void start() {

    }

    @Override
    public void onRefreshing() {
    }

    @Override
    public void onRefreshClicked() {

    }

    @Override
    public void onNoDataRequest() {

    }

    @Override
    public void onRefresh() {
        isHasMore = true;
        pageNo = 1;
        loadDatas(false);
    }

    @Override
    public void onRefreshNoData() {

    }

    @Override
    public void onCreate() {
        // Registration lasts until onDestroy unregisters the same instance.
        EventBusUtils.getDefaultBus().register(this);
    }

    @Override
    public void onDestroy() {
        EventBusUtils.getDefaultBus().unregister(this);
    }

    @Override
    public void onRefreshErrorNetwork() {

    }

    @Override
    public void onRefreshErrorServer() {

    }

    @Override
    public void onRefreshErrorCustom() {

    }

    @Override
    public void onErrorNetworkRequest() {

    }

    @Override
    public void onErrorServerRequest() {

    }

    @Override
    public void onErrorCustomRequest() {

    }

    private void loadDatas(boolean isLoadMore){
        // Page size is fixed at 20, and the page number is sent as text.
        dataSource.getAMPExclusiveGoods(pageNo+"", "20")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<AMPExclusiveGoodsResultBean, AMPExclusiveGoodsResultBean>() {
                    @Override
                    public AMPExclusiveGoodsResultBean apply(AMPExclusiveGoodsResultBean bean) {
                        // Guarantees a non-null list so that onNext can call size() on it without
                        // a check.
                        if(bean.getDataList() == null){
                            bean.setDataList(new ArrayList<>());
                        }

                        // The merge runs on the main thread after observeOn, as the list is the one
                        // the adapter draws; dataList is already updated when onNext runs.
                        if(isLoadMore){
                            dataList.addAll(bean.getDataList());
                        }else{
                            dataList.clear();
                            dataList.addAll(bean.getDataList());
                        }

                        return bean;
                    }
                })
                .subscribe(new BaseHttpSubscriber<AMPExclusiveGoodsResultBean>(mContext){

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Shown for both refresh and load-more requests; onComplete or one of the
                        // error handlers closes it.
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(AMPExclusiveGoodsResultBean bean) {
                        if(isLoadMore){
                            // An empty page marks the end: isHasMore becomes false, which stops
                            // further load-more calls, and the footer shows no data; for example,
                            // if page 3 returns 0 items, the footer shows no data and pageNo still
                            // moves to 4.
                            if(bean.getDataList().size() > 0){
                                mView.getRefreshLoadmoreAdapter().setLoadMoreToLoad();
                            }else{
                                isHasMore = false;
                                mView.getRefreshLoadmoreAdapter().setLoadMoreNoData();
                            }
                            mView.loadMoreOrderListSuccess();
                        }else{
                            // dataList already holds this page's items here, so an empty first
                            // page shows the no-data page.
                            if(dataList.size() > 0){
                                mView.showDataPage();
                            }else{
                                mView.showNoDataPage();
                            }

                            // The view receives the presenter's own list instance, so later merges
                            // change the same list.
                            mView.refreshDataListSuccess(dataList);
                        }

                        pageNo++;
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Each error handler closes the dialog before switching the view to an
                        // error page, and pageNo is left as it was.
                        dimissLoadingDialog();
                        mView.showServerErrorPage();
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                        dimissLoadingDialog();
                        mView.showNetErrorPage();
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        dimissLoadingDialog();
                        mView.showServerErrorPage();
                    }
                });

    }

    @Override
    public void onLoadMoreRequest() {
        // Without this guard an empty last page would not stop requests, and each scroll to the
        // end would ask the server again.
        if(isHasMore){
            loadDatas(true);
        }
    }

    @Override
    public void onLoadMoreClicked() {

    }
}
