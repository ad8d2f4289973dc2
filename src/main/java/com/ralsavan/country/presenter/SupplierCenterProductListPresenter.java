/*
 * Requests one page of the seller's goods using the view's type and the search filters, and moves
 * the view between refreshing, empty, error and list states. pageNo and isFirstLoad are the shared
 * state. resetRefreshState sets them back, getSupplierCenterProductList asks for pageNo, and only
 * a page with rows moves pageNo on. After each page the adapter's footer is set to no-more or
 * loading-more, or to failed after an error on a later page.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.contract.SupplierCenterProductListContract;
import com.ralsavan.country.data.bean.model.SupplierCenterProductListBean;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for one product list of the supplier centre (on sale, waiting for approval, off shelf,
 * not approved: the view's type). It pages through the seller's goods (/goods/myProduct) with the
 * filters of the search drawer. isFirstLoad is true until a first page has been delivered;
 * pageNo is the page to request next.
 */
public class SupplierCenterProductListPresenter extends BasePresenter<SupplierCenterProductListContract.View> implements SupplierCenterProductListContract.Presenter {

    /**
     * The list the adapter starts with.
     */
    public List<SupplierCenterProductListBean.DataListBean> dataList = new ArrayList<>();

    /**
     * Last page read.
     */
    public SupplierCenterProductListBean supplierCenterProductListBean;

    public boolean isFirstLoad = true;

    private int pageNo = 1;

    public SupplierCenterProductListPresenter(Context context, SupplierCenterProductListContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }

    /**
     * Starts over at the first page.
     */
    public void resetRefreshState() {
        isFirstLoad = true;
        pageNo = 1;
    }

    public void getSupplierCenterProductList(String productName, String productId, String productModel, String updateDateTime, String toUpdateDateTime) {
        // When signed out, the empty page shows and nothing is requested, leaving pageNo and
        // isFirstLoad as they were.
        if (getUserInfo() == null) {
            mView.showNoDataPage();
            return;
        }
        OkHttpCore httpCore = OkHttpCore.obtainHttpCore();
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames.GOODS_MYPRODUCT);
        httpCore.putBody("userId", getUserInfo().getId());
        httpCore.putBody("type", mView.getType());
        // Blank filters are left out of the body, so an empty search field does not narrow the
        // list.
        putIfPresent(httpCore, "goodsName", productName);
        putIfPresent(httpCore, "goodsId", productId);
        putIfPresent(httpCore, "goodsModel", productModel);
        putIfPresent(httpCore, "updateDateTime", updateDateTime);
        putIfPresent(httpCore, "toUpdateDateTime", toUpdateDateTime);
        httpCore.putBody("pageNo", pageNo);
        httpCore.putBody("pageSize", DEFAULT_PAGE_SIZE);

        httpCore.doPost(SupplierCenterProductListBean.class)
                .compose(this.<SupplierCenterProductListBean>getFromBGtoUITranform())
                .subscribe(new BaseHttpSubscriber<SupplierCenterProductListBean>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Only the first load shows the refresh spinner. Later pages show their
                        // state through the adapter's footer instead.
                        if (isFirstLoad) {
                            mView.showRefreshing();
                        }
                    }

                    @Override
                    public void onNext(SupplierCenterProductListBean resultBean) {
                        mView.hideRefreshing();
                        // The last answer is stored even when it is empty or null.
                        supplierCenterProductListBean = resultBean;
                        boolean hasRows = resultBean != null && resultBean.getDataList() != null && resultBean.getDataList().size() > 0;
                        // An empty first page shows the empty screen and keeps isFirstLoad true.
                        // The next call is then again treated as a first load, with the spinner
                        // and the error screen.
                        if (isFirstLoad && !hasRows) {
                            mView.showNoDataPage();
                            return;
                        }
                        mView.showDataPage();
                        mView.getDatalistSuccess();
                        // pageNo moves on only after rows arrive, so an empty answer asks for the
                        // same page again next time.
                        if (hasRows) {
                            pageNo++;
                        }
                        isFirstLoad = false;
                        if (mView.getLoadMoreRecyclerViewAdapter() != null) {
                            // A page shorter than DEFAULT_PAGE_SIZE, or an empty later page, is
                            // taken as the end of the list. A full page leaves the footer loading
                            // more, which can lead to one last request that comes back empty.
                            if (!hasRows || resultBean.getDataList().size() < DEFAULT_PAGE_SIZE) {
                                mView.getLoadMoreRecyclerViewAdapter().setNoMoreData();
                            } else {
                                mView.getLoadMoreRecyclerViewAdapter().setLoadingMore();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideRefreshing();
                        // An error on the first load replaces the screen. Later, the list stays
                        // and only the footer shows the failure, and pageNo is unchanged so a
                        // retry asks for the same page.
                        if (isFirstLoad) {
                            mView.showNetErrorPage();
                        } else if (mView.getLoadMoreRecyclerViewAdapter() != null) {
                            mView.getLoadMoreRecyclerViewAdapter().setLoadingMoreFailed();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private static void putIfPresent(OkHttpCore httpCore, String key, String value) {
        // TextUtils.isEmpty is true for null and for the empty string, so both mean no filter.
        // Whitespace-only text is still sent.
        if (!TextUtils.isEmpty(value)) {
            httpCore.putBody(key, value);
        }
    }
}
