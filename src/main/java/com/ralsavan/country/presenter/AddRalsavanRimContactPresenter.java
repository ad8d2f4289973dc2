/*
 * contactIndex is the paging state. loadData reads it to build the request and raises it only
 * after a non-empty page arrives. getContactIndex and setContactIndex let the caller read it or
 * set it back to 1 to start a search over. The request is posted through an OkHttpCore and
 * observed on the UI thread through getFromBGtoUITranform. Which view state is shown (refreshing,
 * data, empty or no more) depends on whether the page just loaded is the first.
 */
package com.ralsavan.country.presenter;

import android.content.Context;

import com.ralsavan.country.common.InterfaceConstants;
import com.ralsavan.country.contract.AddRalsavanRimContactContract;
import com.ralsavan.country.data.bean.model.RalsavanContactBillLoopBean;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.http.OkHttpCore;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;

import io.reactivex.disposables.Disposable;

/**
 * Presenter for picking a bill contact from the user's chat contacts. It pages through the
 * contact list, filtered by the name or number typed in. contactIndex is the 1-based page to
 * request next.
 */
public class AddRalsavanRimContactPresenter extends BasePresenter<AddRalsavanRimContactContract.View> implements AddRalsavanRimContactContract.Presenter {

    /**
     * Starts at 1 so the first request asks for page 1. It moves forward only in onNext, so an
     * empty or failed request leaves it unchanged.
     */
    private int contactIndex = 1;

    public AddRalsavanRimContactPresenter(Context context, AddRalsavanRimContactContract.View view) {
        super(context, view);
    }

    @Override
    public void start() {

    }

    public int getContactIndex() {
        return contactIndex;
    }

    public void setContactIndex(int contactIndex) {
        this.contactIndex = contactIndex;
    }

    /**
     * Loads the page contactIndex of the contacts whose name or number matches searchStr (all
     * contacts when it is empty).
     */
    public void loadData(String searchStr) {
        // Without a signed-in user there is no userId to send, so the empty page is shown and no
        // request goes out.
        if (getUserInfo() == null) {
            mView.showNoDataPage();
            return;
        }
        OkHttpCore httpCore = OkHttpCore.obtainHttpCore();
        httpCore.reset();
        httpCore.setFullUrl(InterfaceConstants.TOAFRICA_API_URL_B2C);
        httpCore.setMethod(InterfaceConstants.ToAfricaApiNames.CONTACTS_USERS);
        // A null search is sent as an empty string, so the body always carries the key.
        httpCore.putBody("nameOrNumber", searchStr == null ? "" : searchStr);
        httpCore.putBody("userId", getUserInfo().getId());
        httpCore.putBody("pageNo", contactIndex);
        httpCore.putBody("pageSize", DEFAULT_PAGE_SIZE);

        httpCore.doPost(RalsavanContactBillLoopBean.class)
                .compose(this.<RalsavanContactBillLoopBean>getFromBGtoUITranform())
                .subscribe(new BaseHttpSubscriber<RalsavanContactBillLoopBean>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Later pages load without the refresh spinner.
                        if (contactIndex == 1) {
                            mView.showRefreshing();
                        }
                    }

                    @Override
                    public void onNext(RalsavanContactBillLoopBean bean) {
                        mView.hideRefreshing();
                        // Example: with contactIndex 1 and a non-empty list, the data page is
                        // shown, the index becomes 2 and the list is handed over. With
                        // contactIndex 3 and an empty list, the index stays 3 and the no-more
                        // state is shown.
                        if (bean != null && bean.getContacts() != null && bean.getContacts().size() > 0) {
                            if (contactIndex == 1) {
                                mView.showDataPage();
                            }
                            // Raised before the view update, so the view sees 2 after a first page.
                            contactIndex++;
                            mView.updateViewPage(bean.getContacts());
                        } else if (contactIndex == 1) {
                            mView.showNoDataPage();
                        } else {
                            mView.showNoMoreRecommendProductData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The index is not touched on failure, so the next loadData asks for the
                        // same page again.
                        mView.initDataPageAfterFailure();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
