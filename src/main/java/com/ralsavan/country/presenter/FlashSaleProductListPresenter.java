/*
 * Loads a paged flash-sale product list and drives the view's loading, data and error screens
 * around each request. getFlashSaleProductListData works out the page number from the last page
 * info and runs the rush-buy use case through the handler. Its callbacks update the load-more
 * adapter's footer state and refresh both adapters. isFirstLoad decides whether feedback uses
 * full-page screens or a dialog plus the refresh indicator. resetRefreshState sends the next
 * request back to page 1 with first-load behaviour. onSaveInstanceState and onCreate carry the
 * paging state and cached results across recreation.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.contract.FlashSaleProductListContract;
import com.ralsavan.country.data.bean.model.RushBuyProductListResultBean;
import com.ralsavan.country.domain.usecase.RushBuyUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;

import java.util.ArrayList;
import java.util.List;

public class FlashSaleProductListPresenter extends BasePresenter<FlashSaleProductListContract.View> implements FlashSaleProductListContract.Presenter {

    private static final String TAG = FlashSaleProductListPresenter.class.getName();

    /**
     * Starts at 1; once a page has arrived, it is overwritten from pageBean before each request.
     */
    public int pageNo = 1;
    public int pageSize = 10;
    /**
     * Stays true until a response with code 1 arrives, so a failed first load keeps using
     * full-page screens on retry.
     */
    public boolean isFirstLoad = true;

    /**
     * Only save and restore touch this list; onCreate replaces it with whatever the bundle holds
     * under the product-data key.
     */
    public ArrayList<RushBuyProductListResultBean.RushBuyRulesBean> dataList = new ArrayList<>();

    public RushBuyProductListResultBean rushBuyProductListResultBean;

    /**
     * Null until the first successful response; while null, a request uses pageNo unchanged.
     */
    private RushBuyProductListResultBean.PageBean pageBean;

    private RushBuyUseCase rushBuyUseCase;


    private static final String TAG_PAGE_INFO = "TAG_PAGE_INFO";
    private static final String TAG_PAGE_INDEX = "TAG_PAGE_INDEX";
    private static final String TAG_FIRST_LOAD = "TAG_FIRST_LOAD";
    private static final String TAG_RUSH_LIST_PRODUCT_DATA = "TAG_RUSH_LIST_PRODUCT_DATA";
    private static final String TAG_RUSH_LIST_RESULT_DATA = "TAG_RUSH_LIST_RESULT_DATA";


    public FlashSaleProductListPresenter(Context context, FlashSaleProductListContract.View view) {
        super(context, view);
        rushBuyUseCase = new RushBuyUseCase();
    }

    @Override
    public void start() {

    }

    @Override
    public void resetRefreshState() {
        pageNo = 1;
        isFirstLoad = true;
        // Clearing pageBean is required, or the next request would take its page number from stale
        // page info instead of 1.
        pageBean = null;
    }

    @Override
    public void getFlashSaleProductListData() {

        // If hasNextPage is true and nextPage is 3, the request asks for page 3. Otherwise it asks
        // for nextPage + 1, so 4 for the same nextPage.
        if (pageBean != null) {
            if (pageBean.isHasNextPage()) {
                this.pageNo = pageBean.getNextPage();
            } else {
                this.pageNo = pageBean.getNextPage() + 1;
            }
        }

        RushBuyUseCase.RequestValue param = new RushBuyUseCase.RequestValue();
        param.option = RushBuyUseCase.OPT_GET_RUSH_BUY_PRODUCT_LIST;
        param.pageNo = pageNo;
        param.pageSize = pageSize;
        // The rush-buy id is read from the view at request time, not stored here.
        param.rushBuyId = mView.getRushBuyId();

        mUseCaseHandler.execute(rushBuyUseCase, param, new UseCase.UseCaseCallback<RushBuyUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                // The first load covers the page with a loading screen; later loads show a dialog
                // over the existing list.
                if (isFirstLoad) {
                    mView.showLoadingPage();
                } else {
                    showLoadingDialog();
                }
            }

            @Override
            public void onPostExecute() {
                mView.hideRefreshing();
            }

            @Override
            public void onSuccess(RushBuyUseCase.ResponseValue responseValue) {

                rushBuyProductListResultBean = responseValue.rushBuyProductListResultBean;

                // Only code 1 counts as success. Any other code takes the failure branch with a
                // locally created exception.
                if (rushBuyProductListResultBean.getCode() == 1) {
                    pageBean = rushBuyProductListResultBean.getPage();

                    List<RushBuyProductListResultBean.RushBuyRulesBean> rushBuyRules = rushBuyProductListResultBean.getRushBuyRules();

                    mView.getFlashSaleProductListSuccess(rushBuyRules);

                    // A non-empty page leaves the footer ready to load more; an empty or null page
                    // marks no more data. The rules are handed to the view before this check.
                    if (rushBuyRules != null && rushBuyRules.size() > 0) {
                        if (rushBuyRules != null && rushBuyRules.size() > 0) {
                            mView.getLoadMoreRecyclerViewAdapter().setLoadingMore();
                        }
                    } else {
                        mView.getLoadMoreRecyclerViewAdapter().setNoMoreData();
                    }
                    // The first success flips the flag, so every later request uses the dialog
                    // path.
                    if (isFirstLoad) {
                        isFirstLoad = false;
                        mView.showDataPage();
                    } else {
                        dimissLoadingDialog();
                        mView.hideRefreshing();
                    }
                } else {
                    mView.getLoadMoreRecyclerViewAdapter().setLoadingMoreFailed();

                    Exception e = new Exception("Get flash sale list failed.");
                    mView.getFlashSaleProductListFailed(e);

                    // A rejected response shows the server error page, while onError shows the
                    // network error page.
                    if (isFirstLoad) {
                        mView.showServerErrorPage();
                    } else {
                        dimissLoadingDialog();
                        mView.hideRefreshing();
                    }
                }

                // Both adapters are refreshed after success and after a rejected response.
                mView.getLoadMoreRecyclerViewAdapter().notifyDataSetChanged();
                mView.getFlashSaleListItemAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(Exception e) {

                mView.getLoadMoreRecyclerViewAdapter().setLoadingMoreFailed();

                mView.getFlashSaleProductListFailed(e);

                if (isFirstLoad) {
                    mView.showNetErrorPage();
                } else {
                    dimissLoadingDialog();
                    mView.hideRefreshing();
                }

                mView.getLoadMoreRecyclerViewAdapter().notifyDataSetChanged();
                mView.getFlashSaleListItemAdapter().notifyDataSetChanged();
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A null bundle means a fresh start, so the field defaults stay.
        if (null != savedInstanceState) {
            pageNo = savedInstanceState.getInt(TAG_PAGE_INDEX);
            isFirstLoad = savedInstanceState.getBoolean(TAG_FIRST_LOAD);
            pageBean = savedInstanceState.getParcelable(TAG_PAGE_INFO);
            dataList = savedInstanceState.getParcelableArrayList(TAG_RUSH_LIST_PRODUCT_DATA);
            rushBuyProductListResultBean = savedInstanceState.getParcelable(TAG_RUSH_LIST_RESULT_DATA);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Keys and value types must match the reads in onCreate, or restored values come back as
        // defaults or null.
        bundle.putInt(TAG_PAGE_INDEX, pageNo);
        bundle.putBoolean(TAG_FIRST_LOAD, isFirstLoad);
        bundle.putParcelable(TAG_PAGE_INFO, pageBean);
        bundle.putParcelableArrayList(TAG_RUSH_LIST_PRODUCT_DATA, dataList);
        bundle.putParcelable(TAG_RUSH_LIST_RESULT_DATA, rushBuyProductListResultBean);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

}
