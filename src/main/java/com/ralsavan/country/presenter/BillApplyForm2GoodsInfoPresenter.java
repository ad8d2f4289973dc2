/*
 * goodsIndex is the paging state. loadData sends it as pageNo and raises it only after a non-empty
 * page arrives. getGoodsIndex and setGoodsIndex let the screen read it or move it back to the
 * first page. Each request combines the filters passed in with the pre-order flag read from the
 * view. The request is posted through an OkHttpCore and the result is observed on the UI thread.
 * Whether the page is the first decides between the spinner, the data page, the empty page and the
 * no-more state.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.contract.BillApplyForm2GoodsContract;
import com.ralsavan.country.data.bean.model.BillGoodsWxlBeen;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;

import io.reactivex.disposables.Disposable;

/**
 * Presenter for the goods selection page of the bill form. It pages through the seller's goods,
 * filtered by name, model or goods id. goodsIndex is the 1-based page to request next.
 */
public class BillApplyForm2GoodsInfoPresenter extends BasePresenter<BillApplyForm2GoodsContract.View> implements BillApplyForm2GoodsContract.Presenter {

    /**
     * Starts at 1 and stays unchanged after an empty or failed request.
     */
    private int goodsIndex = 1;

    public BillApplyForm2GoodsInfoPresenter(Context context, BillApplyForm2GoodsContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }

    public int getGoodsIndex() {
        return goodsIndex;
    }

    public void setGoodsIndex(int goodsIndex) {
        this.goodsIndex = goodsIndex;
    }

    /**
     * Loads page goodsIndex of the goods list (goods/goodsList). Empty filters are left out.
     */
    public void loadData(String productName, String userId, String model, String goodsId, String supplierId) {
        OkHttpCore httpCore = OkHttpCore.obtainHttpCore();
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames.GOOD_LIST);
        // Each filter is added only when TextUtils.isEmpty finds it non-empty, so a null or ""
        // filter leaves its key out of the body instead of sending an empty value.
        if (!TextUtils.isEmpty(userId)) {
            httpCore.putBody("userId", userId);
        }
        if (!TextUtils.isEmpty(supplierId)) {
            httpCore.putBody("supplierId", supplierId);
        }
        if (!TextUtils.isEmpty(productName)) {
            httpCore.putBody("keywords", productName);
        }
        if (!TextUtils.isEmpty(model)) {
            httpCore.putBody("goodsModel", model);
        }
        if (!TextUtils.isEmpty(goodsId)) {
            httpCore.putBody("goodsId", goodsId);
        }
        // Read from the view on every call and sent as 1 or 0, so a change of the pre-order choice
        // applies to the next page requested.
        httpCore.putBody("isPreorder", mView.getPreOreder() ? 1 : 0);
        httpCore.putBody("pageNo", goodsIndex);
        httpCore.putBody("pageSize", DEFAULT_PAGE_SIZE);

        httpCore.doPost(BillGoodsWxlBeen.class)
                .compose(this.<BillGoodsWxlBeen>getFromBGtoUITranform())
                .subscribe(new BaseHttpSubscriber<BillGoodsWxlBeen>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Only the first page shows the refresh spinner.
                        if (goodsIndex == 1) {
                            mView.showRefreshing();
                        }
                    }

                    @Override
                    public void onNext(BillGoodsWxlBeen bean) {
                        mView.hideRefreshing();
                        // Example: with goodsIndex 1 and goods returned, the data page is shown
                        // and the index becomes 2. With goodsIndex 1 and nothing returned, the
                        // empty page is shown. With goodsIndex 4 and nothing returned, the no-more
                        // state is shown and the index stays 4.
                        if (bean != null && bean.getGoodsList() != null && bean.getGoodsList().size() > 0) {
                            if (goodsIndex == 1) {
                                mView.showDataPage();
                            }
                            // Raised before the view update, so the view sees 2 after a first page.
                            goodsIndex++;
                            mView.updateViewPage(bean.getGoodsList());
                        } else if (goodsIndex == 1) {
                            mView.showNoDataPage();
                        } else {
                            mView.showNoMoreRecommendProductData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The index is not touched on failure, so the next loadData retries the
                        // same page.
                        mView.initDataPageAfterFailure();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
