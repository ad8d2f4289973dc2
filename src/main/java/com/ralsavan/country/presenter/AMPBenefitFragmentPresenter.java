/*
 * Loads a paged record of benefit commissions for the user and filters that the view supplies, and
 * flattens it into one list for a load-more list view. onRefresh resets paging and fetches page 1,
 * and onLoadMoreRequested fetches the next page while more remain; both go through requestData.
 * Each response's groups are merged into dataList with the first item of each group flagged for a
 * title, and then the subscriber updates the view's page state, footer and totals. pageNo,
 * isHasMore and isFirstLoad are shared by these calls and change only on a refresh or a successful
 * response.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.contract.AMPBenefitContract;
import com.ralsavan.country.data.bean.model.AMPUserBenefitResultBean;
import com.ralsavan.country.data.datasource.remote.remote.impl.AMPCenterDataSourceImpl;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.ui.view.recyclerview.LoadMoreRecyclerViewAdapterV2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AMPBenefitFragmentPresenter extends BasePresenter<AMPBenefitContract.View> implements AMPBenefitContract.Presenter,
        LoadMoreRecyclerViewAdapterV2.RequestToLoadMoreListener {
    /**
     * Public and kept as the same instance: a refresh clears and refills it, and a load-more
     * appends to it.
     */
    public List<AMPUserBenefitResultBean.BenefitItemBean> dataList = new ArrayList<>();
    /**
     * Next page to request, starting at 1; it goes up by one only after a response arrives, so a
     * failed request leaves it unchanged and the same page is asked for again.
     */
    int pageNo = 1;
    /**
     * Cleared when a load-more response has no groups; while it is false, onLoadMoreRequested
     * sends nothing until onRefresh sets it back to true.
     */
    boolean isHasMore = true;
    /**
     * Makes setActivityType run at most once per presenter: the first refresh that returns a
     * non-empty myItems clears it, and onRefresh never resets it.
     */
    boolean isFirstLoad = true;

    AMPCenterDataSourceImpl dataSource = new AMPCenterDataSourceImpl();

    public AMPBenefitFragmentPresenter(Context context, AMPBenefitContract.View view) {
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
    public void onErrorNetworkRequest() {

    }

    @Override
    public void onErrorServerRequest() {

    }

    @Override
    public void onErrorCustomRequest() {

    }

    @Override
    public void onRefreshNoData() {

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
    public void onRefresh() {
        // Resetting both before the call means a refresh always asks for page 1 and turns
        // load-more back on, even after the end was reached.
        isHasMore = true;
        pageNo = 1;
        requestData(false);
    }

    /**
     * isLoadMore decides whether dataList is appended to or replaced, whether a loading dialog
     * appears, and which view callbacks fire.
     */
    private void requestData(boolean isLoadMore) {
        // The page number is sent as text with a fixed page size of 20, and the filters are read
        // fresh from the view on every call.
        dataSource.getBenefitCommissionRecord(mView.getUserId(), mView.getTimeEnd(), mView.getTimeStart(), mView.getBeneFitType()
        , mView.getAmpBenefitType(), mView.getBenefitCode(), pageNo+"", "20")
                .subscribeOn(Schedulers.io())
                .map(new Function<AMPUserBenefitResultBean, AMPUserBenefitResultBean>() {
                    @Override
                    public AMPUserBenefitResultBean apply(AMPUserBenefitResultBean bean) throws Exception {
                        // These empty defaults let onNext call size() on myItems and benefitMap
                        // without null checks.
                        if(bean.getMyItems() == null){
                            bean.setMyItems(new ArrayList<>());
                        }
                        if(bean.getBenefitMap() == null){
                            bean.setBenefitMap(new HashMap<>());
                        }
                        // Groups are walked in the map's own iteration order, which sets the order
                        // in which items appear in dataList.
                        Set<Map.Entry<String, List<AMPUserBenefitResultBean.BenefitItemBean>>> entrySet = bean.getBenefitMap().entrySet();
                        Iterator<Map.Entry<String, List<AMPUserBenefitResultBean.BenefitItemBean>>> iterator = entrySet.iterator();

                        // the first item of each group is flagged to show the group title
                        if(isLoadMore){
                            while(iterator.hasNext()){
                                Map.Entry<String, List<AMPUserBenefitResultBean.BenefitItemBean>> entry = iterator.next();
                                List<AMPUserBenefitResultBean.BenefitItemBean> childList = entry.getValue();
                                if(childList.size() > 0){
                                    childList.get(0).setShowTitle(true);
                                }
                                dataList.addAll(childList);
                            }
                        }else{
                            // A refresh replaces the whole list; the load-more branch above does
                            // the same work but keeps the items already there.
                            dataList.clear();
                            while(iterator.hasNext()){
                                Map.Entry<String, List<AMPUserBenefitResultBean.BenefitItemBean>> entry = iterator.next();
                                List<AMPUserBenefitResultBean.BenefitItemBean> childList = entry.getValue();
                                if(childList.size() > 0){
                                    childList.get(0).setShowTitle(true);
                                }
                                dataList.addAll(childList);
                            }
                        }


                        return bean;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<AMPUserBenefitResultBean>(mContext){

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Only a refresh puts up the dialog; a load-more shows no dialog.
                        if(!isLoadMore){
                            showLoadingDialog();
                        }
                    }

                    @Override
                    public void onNext(AMPUserBenefitResultBean bean) {
                        if(isLoadMore){
                            // The end is judged by the number of groups, not items, so a map
                            // holding one empty group still counts as more data; for example, if
                            // page 2 returns an empty map, isHasMore becomes false and the footer
                            // shows no more data.
                            if(bean.getBenefitMap().size() == 0){
                                isHasMore = false;
                                mView.getLoadmoreAdapter().setNoMoreData();
                            }else{
                                mView.getLoadmoreAdapter().setLoadingMore();
                            }
                            mView.onLoadmoreSuccess();
                        }else{
                            // dataList was already refilled in map, so its size here is the item
                            // count of the new first page.
                            if(dataList.size() == 0){
                                mView.showNoDataPage();
                            }else{
                                mView.showDataPage();
                                mView.getLoadmoreAdapter().setLoadingMore();
                            }

                            if(bean.getMyItems().size()>0 && isFirstLoad){
                                isFirstLoad = false;
                                mView.setActivityType(bean.getMyItems());
                            }

                            mView.onrefreshSuccess();
                        }
                        // Example: a refresh succeeds with pageNo 1, which becomes 2, so the next
                        // load-more asks for page 2.
                        pageNo++;

                        // Totals are overwritten from each response, so the most recent successful
                        // request sets the displayed values.
                        mView.getTotalCommission().setText("" + bean.getCommissionTotal());
                        mView.getTotalPoints().setText("" + bean.getScoreTotal());
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                        // Each error path shows a full error page and closes the dialog, including
                        // after a load-more where none was opened; pageNo is not advanced.
                        mView.showServerErrorPage();
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                        mView.showNetErrorPage();
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        mView.showServerErrorPage();
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.showServerErrorPage();
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext on success and closes the dialog that a refresh
                        // opened.
                        dimissLoadingDialog();
                    }
                });
    }


    @Override
    public void onLoadMoreRequest() {

    }

    @Override
    public void onLoadMoreRequested() {
        // While isHasMore is false the request is dropped, so no further pages are fetched once an
        // empty page has arrived.
        if(isHasMore){
            requestData(true);
        }
    }

    @Override
    public void onLoadMoreClicked() {

    }
}
