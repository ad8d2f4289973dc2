/*
 * Drives paged loading of recommended products for a list screen. It asks a product use case for
 * one page at a time and tells the view which page or footer state to show. An index counter picks
 * the page to request: it moves forward after each non-empty page and is pinned once the server
 * marks the end. A first-load flag chooses between full-screen pages and in-list feedback. All
 * four state values survive recreation through the saved-instance bundle.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralsavan.country.contract.RecommendProductListContract;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.data.bean.model.RecommendProductsResultBean;
import com.ralsavan.country.domain.usecase.GetProductUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;

import java.util.List;

public class RecommendProductListPresenter extends BasePresenter<RecommendProductListContract.View> implements RecommendProductListContract.Presenter {

    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreate, so both methods must
     * keep using the same keys.
     */
    public static final String TAG_CURRENT_INDEX = "TAG_CURRENT_INDEX";
    public static final String TAG_LAST_INDEX = "TAG_LAST_INDEX";
    public static final String TAG_FIRST_LOAD = "TAG_FIRST_LOAD";
    public static final String TAG_NO_MORE_DATA = "TAG_NO_MORE_DATA";

    /**
     * Page index sent with the next request; it starts at 0 and moves forward by one for each
     * non-empty page.
     */
    private int recommendProductsIndex = 0;
    /**
     * Index to stay on once the server has answered "end"; it is set a single time, guarded by
     * isNoMoreData.
     */
    private int recommendProductsLastIndex;

    private boolean isNoMoreData = false;
    /**
     * True until the first non-empty page arrives; while true, results are shown as whole-screen
     * pages instead of list footers.
     */
    private boolean isFirstLoad = true;

    private GetProductUseCase mGetRecommendProductUseCase = new GetProductUseCase();

    public RecommendProductListPresenter(Context context, RecommendProductListContract.View view) {
        super(context, view);
    }

    @Override
    public int getRecommendProductsIndex() {
        return recommendProductsIndex;
    }

    @Override
    public int increseRecommendProductsIndex() {
        return ++recommendProductsIndex;
    }

    @Override
    public int decreseRecommendProductsIndex() {
        return --recommendProductsIndex;
    }

    @Override
    public void resetRefreshState() {
        // Clears both counters and the end flag so the next getRecommendProducts starts again at
        // index 0, then empties the adapter's list so old rows are not mixed with the new first
        // page. isFirstLoad is left as it is, so a pull-to-refresh keeps the dialog-and-footer
        // style.
        resetRecommendProductsIndex();
        resetRecommendProductsLastIndex();

        mView.getAdapter().dataList.clear();
    }

    @Override
    public int resetRecommendProductsIndex() {
        return recommendProductsIndex = 0;
    }

    @Override
    public int updateRecommendProductsIndex(int index) {
        return recommendProductsIndex = index;
    }

    @Override
    public int resetRecommendProductsLastIndex() {
        isNoMoreData = false;
        return recommendProductsLastIndex = 0;
    }

    @Override
    public void getRecommendProducts() {
        GetProductUseCase.RequestValue requestValue = new GetProductUseCase.RequestValue();
        requestValue.option = GetProductUseCase.OPT_GET_RECOMMEND_PRODUCTS;
        requestValue.index = getRecommendProductsIndex();
        mUseCaseHandler.execute(mGetRecommendProductUseCase, requestValue, new UseCase.UseCaseCallback<GetProductUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                // Before any page has loaded, a full loading page covers the screen; later loads
                // only show a dialog over the existing list.
                if (isFirstLoad) {
                    mView.showLoadingPage();
                } else {
                    showLoadingDialog();
                }
            }

            @Override
            public void onPostExecute() {
                // Dismisses the dialog and stops the swipe-refresh spinner; the full loading page
                // is replaced by whichever show*Page call the success or error path makes.
                dimissLoadingDialog();
                mView.getSrlContainer().setRefreshing(false);
            }

            @Override
            public void onSuccess(GetProductUseCase.ResponseValue result) {
                RecommendProductsResultBean resultBean = result.recommendProductsResultBean;
                // Code 1 means the server accepted the request; any other code is handled like a
                // failed load below.
                if (resultBean.getCode() == 1) {
                    //now check if there is any data
                    String end = result.recommendProductsResultBean.getEnd();
                    List<ProductItemBean> reList = result.recommendProductsResultBean.getRecommendProducts();
                    if (reList != null && reList.size() > 0) {
                        if (isFirstLoad) {
                            isFirstLoad = false;
                        }
                        // Example: a response at index 3 marked "end" sets the last index to 4 and
                        // the index to 4. Later "end" responses keep the index at 4 without
                        // recomputing it, so repeated load-more calls ask for the same page.
                        if (!TextUtils.isEmpty(end) && "end".equals(end)) {
                            if (!isNoMoreData) {
                                recommendProductsLastIndex = getRecommendProductsIndex() + 1;
                                isNoMoreData = true;
                            }
                            updateRecommendProductsIndex(recommendProductsLastIndex);
                        } else {
                            // Not the last page: the increment already moves the index forward,
                            // and writing that value back leaves it one higher, e.g. 2 becomes 3.
                            updateRecommendProductsIndex(increseRecommendProductsIndex());
                        }
                        mView.showDataPage();
                        mView.updateRecommendProductsView(resultBean.getRecommendProducts());
                    } else {
                        // An empty list leaves the index unchanged. On first load it means there
                        // is nothing to show at all; later it means the list has ended, so the
                        // footer switches to no-more-data.
                        if (isFirstLoad) {
                            mView.showNoDataPage();
                        } else {
                            mView.showDataPage();
                            mView.getLoadMoreAdapter().setNoMoreData();
                        }
                        mView.showNoMoreRecommendProductData();
                    }
                } else {
                    // A code other than 1 is reported to the view as an exception even though the
                    // request itself completed.
                    if (isFirstLoad) {
                        mView.showServerErrorPage();
                    } else {
                        mView.showDataPage();//without consider this reason(server transfer failed), show normal pages only.
                        mView.getLoadMoreAdapter().setLoadingMoreFailed();
                    }
                    mView.getRecommendproductsFailed(new Exception("Load data failed."));
                }
            }

            @Override
            public void onError(Exception e) {
                // Network or use-case errors follow the same split: an error page on first load,
                // otherwise a failed-loading footer under the existing list.
                if (isFirstLoad) {
                    mView.showNetErrorPage();
                } else {
                    mView.showDataPage();//without consider this reason(server transfer failed), show normal pages only.
                    mView.getLoadMoreAdapter().setLoadingMoreFailed();
                }
                mView.getRecommendproductsFailed(e);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A null bundle means a fresh start, so the field defaults apply. If the bundle lacks a
        // key, getInt returns 0 and getBoolean returns false, which would mark the first load as
        // already done.
        if (savedInstanceState != null) {
            recommendProductsIndex = savedInstanceState.getInt(TAG_CURRENT_INDEX);
            recommendProductsLastIndex = savedInstanceState.getInt(TAG_LAST_INDEX);
            isFirstLoad = savedInstanceState.getBoolean(TAG_FIRST_LOAD);
            isNoMoreData = savedInstanceState.getBoolean(TAG_NO_MORE_DATA);
        }
    }

    /**
     * The lifecycle hooks from onStart to onDestroy do no work; paging state persists only through
     * onCreate and onSaveInstanceState.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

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

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(TAG_CURRENT_INDEX, recommendProductsIndex);
        outState.putInt(TAG_LAST_INDEX, recommendProductsLastIndex);
        outState.putBoolean(TAG_FIRST_LOAD, isFirstLoad);
        outState.putBoolean(TAG_NO_MORE_DATA, isNoMoreData);
    }

    @Override
    public void start() {

    }
}
