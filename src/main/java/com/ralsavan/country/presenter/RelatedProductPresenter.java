package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.contract.RelatedProductContract;
import com.ralsavan.country.data.bean.RelatedProductBeen;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Presenter for picking the goods a story is related to. It pages through the goods the user can
 * link (/story/selectGoods), filtered by the checked statuses. productsIndex is the 1-based page to
 * request next.
 */
public class RelatedProductPresenter extends BasePresenter<RelatedProductContract.View> implements RelatedProductContract.Presenter {

    private static final int PAGE_SIZE = 15;

    private int productsIndex = 1;
    /** The page being loaded, or 0 when none is. */
    private int loadingPage;

    public RelatedProductPresenter(Context context, RelatedProductContract.View view) {
        super(context, view);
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

    public int getPageSize() {
        return PAGE_SIZE;
    }

    public void getRelatedProductList(String userId, List<Integer> statusList, int pageSize, final int pageNo) {
        // The screen's first load and its load-more footer (shown while the grid is empty) both ask
        // for page 1; a page already on its way is not asked for again, or its goods would show twice.
        if (pageNo == loadingPage) {
            return;
        }
        loadingPage = pageNo;
        OkHttpCore httpCore = OkHttpCore.obtainHttpCore();
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames.STORYPRODUCT_LIST);
        httpCore.putBody("userId", userId);
        httpCore.putBody("statusList", statusList);
        httpCore.putBody("pageNo", pageNo);
        httpCore.putBody("pageSize", pageSize);

        httpCore.doPost(RelatedProductBeen.class)
                .compose(this.<RelatedProductBeen>getFromBGtoUITranform())
                .subscribe(new BaseHttpSubscriber<RelatedProductBeen>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (pageNo == 1) {
                            mView.showRefreshing();
                        }
                    }

                    @Override
                    public void onNext(RelatedProductBeen bean) {
                        loadingPage = 0;
                        mView.hideRefreshing();
                        if (bean != null && bean.getDataList() != null && bean.getDataList().size() > 0) {
                            if (pageNo == 1) {
                                mView.showDataPage();
                            }
                            productsIndex = pageNo + 1;
                            mView.updateViewPage(bean.getDataList());
                        } else if (pageNo == 1) {
                            mView.showNoDataPage();
                        } else {
                            mView.showNoMoreRecommendProductData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingPage = 0;
                        mView.initDataPageAfterFailure();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
