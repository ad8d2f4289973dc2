/*
 * Pages through the user's contact list from the remote customer data source into dataList, which
 * the view reads through getDataList. getContactsList fetches the page given by pageNo. On the
 * main thread, doOnNext replaces the list on page 1 or appends to it on later pages and decides
 * when the end is reached, and then onNext asks the view to redraw. onLoadMoreRequest triggers the
 * next page while hasMore is true, and isRequest keeps two requests from overlapping.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.util.Log;

import com.ralsavan.country.contract.MyContactsContract;
import com.ralsavan.country.data.bean.entity.ContactsBean;
import com.ralsavan.country.data.bean.model.MyContactsListBean;
import com.ralsavan.country.data.datasource.ICustomerDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.CustomerRmDsImpl;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.exception.ServerException;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyContactsPresenter extends BasePresenter<MyContactsContract.View> implements MyContactsContract.Presenter {
    /**
     * Backing list for the recycler view; it is updated inside doOnNext on the main thread.
     */
    public List<ContactsBean> dataList = new ArrayList<>();
    /**
     * Next page to request, starting at 1. It advances only in onComplete, so a page that fails is
     * requested again on the next call.
     */
    int pageNo = 1;
    boolean hasMore = true;
    /**
     * Stays true until the first load-more request or error callback; while it is true,
     * subscribing shows the loading dialog.
     */
    private boolean isRefresh = true;
    /**
     * Allows one request at a time. It is set before subscribing and cleared in onComplete or onError.
     */
    boolean isRequest = false;

    ICustomerDataSource customerDataSource = new CustomerRmDsImpl();

    public MyContactsPresenter(Context mContext, MyContactsContract.View mView) {
        super(mContext, mView);
    }

    @Override
    public List getDataList() {
        return dataList;
    }

    @Override
    public void getContactsList() {
        if (isRequest) return;
        isRequest = true;
        //查询我的通讯录
        customerDataSource.getContactsList("", getUserInfo().getId(), pageNo, 20)

                //Observable做事件的产生，在IO线程中读取数据
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<MyContactsListBean>() {
                    @Override
                    public void accept(MyContactsListBean myContactsListBean) {

                        // A null body is turned into a ServerException. That ends the stream
                        // through onError, so isRequest is cleared and pageNo is not advanced.
                        if (myContactsListBean == null) {
                            throw new ServerException("Server error: get myContacts fail!");
                        }

                        // Page 1 replaces the whole list; an empty or missing contact list tells
                        // the view there is no data.
                        if (pageNo == 1) {
                            dataList.clear();

                            if (myContactsListBean.getContacts() == null || myContactsListBean.getContacts().size() == 0) {
                                //暂无数据
                                mView.showNoDataView(false);

                            } else {
                                dataList.addAll(myContactsListBean.getContacts());
                                mView.showNoDataView(true);
                            }

                            // A first page shorter than DEFAULT_PAGE_SIZE is taken as the last
                            // page. hasMore is cleared and, one second later, the adapter is told
                            // there is no more data.
                            if (myContactsListBean.getContacts() == null || myContactsListBean.getContacts().size() < DEFAULT_PAGE_SIZE) {
                                hasMore = false;
                                //暂无更多数据
                                mView.getRv().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mView.getRefreshLoadMoreAdapter().setLoadMoreNoData();
                                    }
                                }, 1000);
                            }
                        } else {
                            // On later pages a short page is still appended before hasMore is
                            // cleared. For example, a page of 7 entries adds those 7 and then ends
                            // paging, while a full page is appended and paging continues.
                            if (myContactsListBean.getContacts() == null || myContactsListBean.getContacts().size() == 0 || myContactsListBean.getContacts().size() < DEFAULT_PAGE_SIZE) {
                                //请求更多没数据了
                                if (myContactsListBean.getContacts() != null) dataList.addAll(myContactsListBean.getContacts());
                                hasMore = false;
                                mView.getRv().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mView.getRefreshLoadMoreAdapter().setLoadMoreNoData();
                                    }
                                }, 1000);
                            } else {
                                dataList.addAll(myContactsListBean.getContacts());
                            }
                        }
                    }
                })
                .subscribe(new BaseHttpSubscriber<MyContactsListBean>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (isRefresh) showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        isRequest = false;
                        pageNo++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // isRequest is cleared before the superclass handles the error, so a later
                        // call can retry the same page.
                        isRequest = false;
                        super.onError(e);
                    }

                    @Override
                    public void onNext(MyContactsListBean myContactsListBean) {

                        // By the time this runs, doOnNext has already updated dataList, so the
                        // view only needs to redraw.
                        mView.updateRecyclerView();
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        mView.showNoDataView(false);
                    }

                });
    }

    @Override
    public void onLoadMoreRequest() {

        // Any load-more request stops later loads from showing the loading dialog.
        isRefresh = false;
        // While more pages remain, the next page is fetched after 300 ms. Otherwise the adapter is
        // told again, after one second, that there is no more data.
        if (hasMore) {
            mView.getRv().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getContactsList();
                }
            }, 300);

        } else {
            Log.e("onLoadMoreRequest", "请求更多");
            mView.getRv().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mView.getRefreshLoadMoreAdapter().setLoadMoreNoData();
                }
            }, 1000);
        }
    }

    @Override
    public void onErrorServerRequest() {
        // The error and no-data callbacks only turn off the loading dialog for later requests.
        isRefresh = false;
    }

    @Override
    public void onErrorNetworkRequest() {
        isRefresh = false;
    }

    @Override
    public void onErrorCustomRequest() {
        isRefresh = false;
    }

    @Override
    public void onNoDataRequest() {
        isRefresh = false;
    }

    @Override
    public void start() {
    }

    @Override
    public void onRefreshClicked() {

    }

    @Override
    public void onRefreshing() {

    }

    @Override
    public void onRefreshErrorServer() {

    }

    @Override
    public void onRefreshErrorNetwork() {

    }

    @Override
    public void onRefreshErrorCustom() {

    }

    @Override
    public void onRefreshNoData() {

    }

    @Override
    public void onLoadMoreClicked() {

    }

    @Override
    public void setView(MyContactsContract.View view) {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void dimissLoadingDialog() {

    }
}
