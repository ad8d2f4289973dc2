/*
 * dataList and pageIndex are the shared state. loadPage raises pageIndex before each request and
 * steps it back when the page is empty or the request fails, so pageIndex tracks the last page
 * that returned rows. getMailReceived and getMailSent differ only in the option, the user id field
 * they fill and the view callback they report to; both go through loadPage. onCreate and
 * onSaveInstanceState carry pageIndex across recreation, but dataList is not saved. The adapter
 * shares dataList, so each successful page ends with notifyDataSetChanged.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.contract.BaseMailListContract;
import com.ralsavan.country.data.bean.model.MailContactBoxListItemBean;
import com.ralsavan.country.data.bean.model.ParseMultiMailContactBoxListItemBean;
import com.ralsavan.country.domain.usecase.MailUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the received and sent mail lists. It pages through the signed-in user's mail and
 * keeps the rows in dataList, which the list adapter shows. pageIndex is the last page loaded; each
 * load asks for the next one.
 */
public class BaseMailListPresenter extends BasePresenter<BaseMailListContract.View> implements BaseMailListContract.Presenter {

    /**
     * Bundle key under which pageIndex is saved and restored.
     */
    private static final String TAG_PAGE_INDEX = "tag_mail_page_index";

    /**
     * Rows loaded so far; the adapter holds this same list.
     */
    public List<MailContactBoxListItemBean> dataList = new ArrayList<>();

    /**
     * 0 means nothing has loaded yet, so the first loadPage asks for page 1.
     */
    private int pageIndex = 0;

    private MailUseCase mailUseCase;

    public BaseMailListPresenter(Context context, BaseMailListContract.View view) {
        super(context, view);
        mailUseCase = new MailUseCase();
    }

    @Override
    public void start() {

    }

    /**
     * Restores the paging. The first page is asked for by the list's load-more footer, which shows
     * while the list is empty.
     */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Falls back to 0 when the key is absent, so the next load asks for page 1.
            pageIndex = savedInstanceState.getInt(TAG_PAGE_INDEX, 0);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(TAG_PAGE_INDEX, pageIndex);
    }

    public void resetPageIndex() {
        // Sets 1, not 0. Because loadPage raises the index before sending, the next request after
        // this call asks for page 2.
        pageIndex = 1;
    }

    public void decreasePageIndex() {
        // The index never drops below 0, so the next load asks for at least page 1.
        if (pageIndex > 0) {
            pageIndex--;
        }
    }

    public void getMailReceived() {
        // Without a signed-in user no request is sent. Hiding the refresh stops a spinner that is
        // already running, and pageIndex stays as it was.
        if (getUserInfo() == null) {
            mView.hideRefreshing();
            return;
        }
        MailUseCase.RequestValue requestValue = new MailUseCase.RequestValue();
        requestValue.option = MailUseCase.OPTION_GET_MAIL_RECEIVED;
        requestValue.toUserId = getUserInfo().getId();
        loadPage(requestValue, true);
    }

    public void getMailSent() {
        if (getUserInfo() == null) {
            mView.hideRefreshing();
            return;
        }
        MailUseCase.RequestValue requestValue = new MailUseCase.RequestValue();
        requestValue.option = MailUseCase.OPTION_GET_MAIL_SENT;
        requestValue.fromUserId = getUserInfo().getId();
        loadPage(requestValue, false);
    }

    private void loadPage(MailUseCase.RequestValue requestValue, final boolean received) {
        // Raised before the request. requestedPage keeps this value so the callbacks test the page
        // that was actually asked for, even if pageIndex changes meanwhile.
        pageIndex++;
        final int requestedPage = pageIndex;
        requestValue.pageIndex = requestedPage;
        requestValue.pageSize = DEFAULT_PAGE_SIZE;

        mUseCaseHandler.execute(mailUseCase, requestValue, new UseCase.UseCaseCallback<MailUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                // Only the first page shows the refresh spinner.
                if (requestedPage == 1) {
                    mView.showRefreshing();
                }
            }

            @Override
            public void onPostExecute() {
            }

            @Override
            public void onSuccess(MailUseCase.ResponseValue response) {
                mView.hideRefreshing();
                ParseMultiMailContactBoxListItemBean bean = response.parseMultiMailContactBoxListItemBean;
                List<MailContactBoxListItemBean> rows = bean == null ? null : bean.getDataList();

                if (rows != null && rows.size() > 0) {
                    // Rows are appended to the list the adapter holds, so the notifyDataSetChanged
                    // at the end shows them.
                    dataList.addAll(rows);
                    mView.showDataPage();
                    // A page with fewer rows than DEFAULT_PAGE_SIZE is taken as the last one. A
                    // full page lets loading continue.
                    if (rows.size() < DEFAULT_PAGE_SIZE) {
                        mView.showNoMoreData();
                    } else {
                        mView.enableLoadMoreData();
                    }
                } else {
                    // Nothing on this page: step back so the next load asks for it again.
                    pageIndex--;
                    // Example: an empty page 1 with no rows yet shows the empty page. An empty
                    // page 3 after two full pages shows the no-more state, and pageIndex goes back
                    // to 2.
                    if (dataList.isEmpty()) {
                        mView.showNoDataPage();
                    } else {
                        mView.showNoMoreData();
                    }
                }

                // The view callback gets the bean even when it is null or holds no rows.
                if (received) {
                    mView.onGetMailReceivedSuccess(bean);
                } else {
                    mView.onGetMailSentSuccess(bean);
                }
                mView.getLoadMoreRecyclerViewAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(Exception e) {
                // Undoes the raise made at the start of loadPage, so a retry asks for the same
                // page.
                pageIndex--;
                mView.hideRefreshing();
                // The error page replaces the list only when nothing has loaded yet; rows already
                // shown stay visible.
                if (dataList.isEmpty()) {
                    mView.showNetErrorPage();
                }
                if (received) {
                    mView.onGetMailReceivedFailed(e);
                } else {
                    mView.onGetMailSentFailed(e);
                }
            }
        });
    }
}
