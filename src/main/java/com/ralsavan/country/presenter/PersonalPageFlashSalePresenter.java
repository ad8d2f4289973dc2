/*
 * Loads ongoing flash sales from the home page repository, PAGE_SIZE at a time, for the personal
 * page tab. Both public loaders go through loadPage, which starts a new list on page 1 and appends
 * on later pages. Only pageNo is stored in the instance state, so after recreation rushBuys starts
 * empty while load-more continues from the restored page. An error shows the network error page
 * only when nothing is loaded.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.common.FlashSaleType;
import com.ralsavan.country.contract.PersonalPageFlashSaleContract;
import com.ralsavan.country.data.bean.model.RushBuyBean;
import com.ralsavan.country.data.bean.model.RushBuyListResultBean;
import com.ralsavan.country.domain.repository.impl.HomePageReposity;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * Presenter for the flash-sale tab of the personal page. It pages through the ongoing flash sales
 * and keeps every loaded sale in rushBuys, which is handed to the view whole after each page.
 * pageNo is the last page loaded.
 */
public class PersonalPageFlashSalePresenter extends BasePresenter<PersonalPageFlashSaleContract.View> implements PersonalPageFlashSaleContract.Presenter {

    private static final String TAG_PAGE_NO = "TAG_FLASH_SALE_PAGE_NO";
    private static final int PAGE_SIZE = 10;

    /**
     * 0 means no page has been loaded yet, so the first getFlashSaleListData asks for page 1.
     */
    private int pageNo = 0;
    private ArrayList<RushBuyBean> rushBuys = new ArrayList<>();

    private HomePageReposity homePageReposity = new HomePageReposity();

    public PersonalPageFlashSalePresenter(Context context, PersonalPageFlashSaleContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Defaults to 0 when the key is absent.
            pageNo = savedInstanceState.getInt(TAG_PAGE_NO, 0);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(TAG_PAGE_NO, pageNo);
    }

    /**
     * Reloads from the first page (refresh, first load and retry).
     */
    public void getFlashSaleList2() {
        loadPage(1);
    }

    /**
     * Loads the page after the last one loaded.
     */
    public void getFlashSaleListData() {
        loadPage(pageNo + 1);
    }

    private void loadPage(final int page) {
        homePageReposity.getFlashSales(page, PAGE_SIZE, FlashSaleType.ONGOING.toString())
                .compose(this.<RushBuyListResultBean>getFromBGtoUITranform())
                .subscribe(new BaseHttpSubscriber<RushBuyListResultBean>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Only a reload shows the refresh indicator; load-more pages do not.
                        if (page == 1) {
                            mView.showRefreshing();
                        }
                    }

                    @Override
                    public void onNext(RushBuyListResultBean resultBean) {
                        mView.hideRefreshing();
                        // A null result, a null list and an empty list all count as no rows.
                        boolean hasRows = resultBean != null && resultBean.getRushBuys() != null && resultBean.getRushBuys().size() > 0;
                        if (page == 1) {
                            // A fresh list is made on page 1 even when that page returns no rows,
                            // so an empty refresh shows the no-data page.
                            rushBuys = new ArrayList<>();
                        }
                        if (hasRows) {
                            // pageNo advances only when rows arrive. For example, after pages 1
                            // and 2 have loaded, an empty page 3 leaves pageNo at 2, so the next
                            // load-more asks for page 3 again.
                            pageNo = page;
                            rushBuys.addAll(resultBean.getRushBuys());
                        }
                        if (rushBuys.isEmpty()) {
                            mView.showNoDataPage();
                        } else {
                            mView.showDataPage();
                            // The view gets the whole accumulated list, not just the new page.
                            mView.updateFlashSaleListView(rushBuys);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideRefreshing();
                        // When rows are already shown, a failed load-more keeps them and only
                        // reports the failure.
                        if (rushBuys.isEmpty()) {
                            mView.showNetErrorPage();
                        }
                        // Throwables that are not Exceptions, such as Errors, are wrapped so the
                        // view's method accepts them.
                        mView.getFlashSaleListFailed(e instanceof Exception ? (Exception) e : new Exception(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
