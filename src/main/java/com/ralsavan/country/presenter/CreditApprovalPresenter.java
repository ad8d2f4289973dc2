/*
 * Presents a paged list of credit approvals for the signed-in user and handles cancel and delete
 * actions on its entries. onRefresh and onLoadMoreRequest both ask the credit repository for one
 * page, using the user id, the view's current status and nowPage. They convert the result to
 * adapter items on an IO thread and deliver it on the main thread. The fields nowPage, isRefresh
 * and isHasMore are shared by both paths: a refresh restarts at page 1, while load-more appends
 * the following pages until an empty page arrives. A cancel or delete whose response code is 1
 * calls onRefresh, which reloads the list from page 1.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.util.Log;

import com.ralsavan.country.contract.CreditApprovalListContract;
import com.ralsavan.country.data.bean.BaseAdapterItem;
import com.ralsavan.country.data.bean.model.CreditApprovalResultBean;
import com.ralsavan.country.data.bean.model.SimpleResponseBean;
import com.ralsavan.country.data.bean.model.UserInfoBean;
import com.ralsavan.country.data.datasource.remote.remote.impl.CreditDataSourceImpl;
import com.ralsavan.country.domain.repository.impl.CreditReposityImpl;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CreditApprovalPresenter extends BasePresenter<CreditApprovalListContract.View> implements CreditApprovalListContract.Presenter{

    public final String TAG = CreditApprovalPresenter.class.getSimpleName();

    /**
     * Next page to request, starting at 1. onRefresh resets it to 1, and it advances each time a
     * page reaches onNext. So after a refresh delivers page 1 it holds 2, and the next load-more
     * asks for page "2".
     */
    private int nowPage = 1;
    /**
     * True from onRefresh until the next onLoadMoreRequest; a load-more reply that is delivered
     * while it is true is discarded in onNext.
     */
    boolean isRefresh = true;
    /**
     * Becomes false when a load-more page comes back null or empty, after which onLoadMoreRequest
     * only shows the no-data footer. A delivered refresh page or onLoadMoreClicked sets it back to
     * true.
     */
    boolean isHasMore = true;

    CreditReposityImpl reposity;

    public CreditApprovalPresenter(Context context, CreditApprovalListContract.View view) {
        super(context, view);
        // The repository is built directly over the remote credit data source, so the list, cancel
        // and delete requests here all go through it.
        reposity = new CreditReposityImpl(new CreditDataSourceImpl());
    }

    @Override
    public void start() {

    }

    @Override
    public void onRefresh() {
        // The flag is set and the page is rewound before the request is built, so a refresh always
        // asks for page "1".
        isRefresh = true;
        nowPage = 1;
        UserInfoBean userInfoBean = getUserInfo();
        Log.e(TAG,"UserInfoBean == NUll ?" + (userInfoBean == null));

        String userId = String.valueOf(userInfoBean.getId());

        // The page number and the view's status filter are sent as strings along with the user id.
        // The request and mapping run on an IO thread, and every callback below runs on the
        // Android main thread, where the view may be touched.
        reposity.getCreditApprovalList(userId,mView.getNowStatus(),nowPage + "")
                .map(new Function<List<CreditApprovalResultBean.CreditApprovalItemBean>, List<BaseAdapterItem>>() {
                    @Override
                    public List<BaseAdapterItem> apply(List<CreditApprovalResultBean.CreditApprovalItemBean> shopListItemBeen) {
                        if(shopListItemBeen == null){
                            return new ArrayList<>();
                        }
                        List<BaseAdapterItem> itemValues = new ArrayList<>();
                        for (CreditApprovalResultBean.CreditApprovalItemBean v: shopListItemBeen) {
                            itemValues.add(v);
                        }
                        return itemValues;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<List<BaseAdapterItem>>(mContext) {
                    // A refresh shows the full-page loading state as well as the loading dialog,
                    // while load-more shows only the dialog.
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mView.showLoadingPage();
                        showLoadingDialog();
                    }

                    // Completion comes after onNext, so the list is already filled when the data
                    // page replaces the loading page and the dialog closes.
                    @Override
                    public void onComplete() {
                        mView.showDataPage();
                        dimissLoadingDialog();
                    }

                    // A refresh page replaces the whole list and re-enables load-more, setting
                    // isHasMore true even when the page is empty; nowPage moves from 1 to 2.
                    @Override
                    public void onNext(List<BaseAdapterItem> baseAdapterItems) {
                        nowPage++;
                        isHasMore = true;
                        mView.refreshOrderListSuccess(baseAdapterItems);
                        mView.getRefreshLoadmoreAdapter().enableLoadMore();
                    }

                    // Both this and onServerError first run the base subscriber's handling, then
                    // close the dialog and show the full-page server error state.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        mView.showServerErrorPage();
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
    public void onRefreshing() {

    }

    @Override
    public void onRefreshErrorCustom() {

    }

    @Override
    public void onRefreshErrorNetwork() {

    }

    @Override
    public void onRefreshErrorServer() {

    }

    @Override
    public void onRefreshNoData() {

    }

    @Override
    public void onRefreshClicked() {

    }

    @Override
    public void onLoadMoreRequest() {
        // Clearing isRefresh first lets this request's reply pass the check in onNext; if a
        // refresh starts before the reply lands, the flag is set again and the reply is dropped.
        isRefresh = false;
        // Once an empty page has been seen, no request is made. The no-data footer is set through
        // post, so it runs later from the list view's message queue rather than inside this call.
        if(!isHasMore) {
            mView.getRvList().post(new Runnable() {
                @Override
                public void run() {
                    mView.getRefreshLoadmoreAdapter().setLoadMoreNoData();
                }
            });
            return;
        }
        String userId = getUserInfo().getId() + "";

        // Same request and mapping as onRefresh, but for the current nowPage, for example page "3"
        // after pages 1 and 2 were delivered.
        reposity.getCreditApprovalList(userId,mView.getNowStatus(),nowPage + "")
                .map(new Function<List<CreditApprovalResultBean.CreditApprovalItemBean>, List<BaseAdapterItem>>() {
                    @Override
                    public List<BaseAdapterItem> apply(List<CreditApprovalResultBean.CreditApprovalItemBean> shopListItemBeen) {
                        if(shopListItemBeen == null){
                            return new ArrayList<>();
                        }
                        List<BaseAdapterItem> itemValues = new ArrayList<>();
                        for (CreditApprovalResultBean.CreditApprovalItemBean v: shopListItemBeen) {
                            itemValues.add(v);
                        }
                        return itemValues;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<List<BaseAdapterItem>>(mContext) {
                    // Only the loading dialog is shown, so the current list stays on screen.
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoadingDialog();
                    }

                    // When the request finishes, the footer goes back to its ready-to-load state,
                    // even after an empty page; the next onLoadMoreRequest then switches it to
                    // no-data.
                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                        mView.getRefreshLoadmoreAdapter().setLoadMoreToLoad();
                    }

                    @Override
                    public void onNext(List<BaseAdapterItem> baseAdapterItems) {
                        // A reply that arrives after onRefresh started belongs to the old list, so
                        // it is dropped and leaves nowPage to the refresh.
                        if(isRefresh){
                            return;
                        }
                        // The counter advances even for an empty page. If page 3 comes back empty,
                        // nowPage becomes 4 and isHasMore false, so the next request shows the
                        // no-data footer instead of asking for page 4.
                        nowPage++;
                        // Only a null or empty page ends paging; a short but non-empty page is
                        // appended, and paging continues.
                        if(baseAdapterItems == null || baseAdapterItems.size() == 0){
                            isHasMore = false;
                        }else{
                            // Replies that arrive after onRefresh started have already returned
                            // above, so the items here are appended.
                            if(isRefresh){
                                mView.getRefreshLoadmoreAdapter().enableLoadMore();
                                mView.refreshOrderListSuccess(baseAdapterItems);
                            }else{
                                mView.loadMoreOrderListSuccess(baseAdapterItems);
                            }
                        }
                    }

                    // Errors leave the list and nowPage unchanged, so a retry asks for the same
                    // page again. Server errors and errors routed here share the server-error
                    // footer; network errors get their own footer.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        mView.getRefreshLoadmoreAdapter().setLoadMoreErrorServer();
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                        dimissLoadingDialog();
                        mView.getRefreshLoadmoreAdapter().setLoadMoreErrorNetwork();
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        dimissLoadingDialog();
                        mView.getRefreshLoadmoreAdapter().setLoadMoreErrorServer();
                    }
                });
    }

    @Override
    public void onLoadMoreClicked() {
        isHasMore = true;
        mView.getRefreshLoadmoreAdapter().enableLoadMore();
        onLoadMoreRequest();
    }

    @Override
    public void onErrorServerRequest() {

    }

    @Override
    public void onErrorNetworkRequest() {

    }

    @Override
    public void onErrorCustomRequest() {

    }

    @Override
    public void onNoDataRequest() {

    }

    /**
     * Cancel and delete from the view go straight to the matching request methods with the item
     * id.
     */
    @Override
    public void onCancel(String id) {
        cancelCreditApproval(id);
    }

    @Override
    public void onDelete(String id) {
        deleteCreditApproval(id);
    }

    @Override
    public void onEdit(String id) {

    }

    @Override
    public void cancelCreditApproval(String id) {
        reposity.cancelCreditApproval(getUserInfo().getId() + "",id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<SimpleResponseBean>(mContext) {
                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(SimpleResponseBean simpleResponseBean) {
                        // A code of 1 shows a success toast and reloads the list from page 1
                        // through onRefresh. Any other code shows the server's message, and the
                        // list is left as it is.
                        int code = simpleResponseBean.getCode();
                        if(code == 1){
                            ToastUtils.show("Success!");
                            onRefresh();
                        }else{
                            ToastUtils.show(simpleResponseBean.getMessage());
                        }
                    }
                });
    }

    @Override
    public void deleteCreditApproval(String id) {
        reposity.deleteCreditApproval(getUserInfo().getId() + "",id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<SimpleResponseBean>(mContext) {
                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(SimpleResponseBean simpleResponseBean) {
                        int code = simpleResponseBean.getCode();
                        if(code == 1){
                            ToastUtils.show("Success!");
                            onRefresh();
                        }else{
                            ToastUtils.show(simpleResponseBean.getMessage());
                        }
                    }
                });
    }
}
