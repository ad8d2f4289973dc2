/*
 * Loads paged system-notice lists for the logged-in user, in an unread or a read variant, through
 * one SystemNoticeUseCase. Both requests store a successful result in the same
 * systemUnreadListBean and then notify the view; each request stops the view's pull-to-refresh
 * when it finishes. The paging fields, state and last list are written to the saved-instance
 * bundle and restored in onCreate. getUnreadData takes its page and page size from the view, while
 * getReadData uses this presenter's page and pageSize fields, which resetRefreshState resets.
 */
package com.ralsavan.country.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.contract.AmanbAssistantContract;
import com.ralsavan.country.data.bean.model.SystemUnreadListBean;
import com.ralsavan.country.domain.usecase.SystemNoticeUseCase;
import com.ralsavan.country.framework.base.BasePresenter;
import com.ralsavan.country.framework.usecase.UseCase;

public class AmanbAssistantPresenter extends BasePresenter<AmanbAssistantContract.View> implements AmanbAssistantContract.Presenter {

    /**
     * One use case instance serves both the unread and read requests; the option field in each
     * request tells them apart.
     */
    private SystemNoticeUseCase systemNoticeUseCase = new SystemNoticeUseCase();

    //state tag
    public static final String TAG_IS_FIRST_LOAD = "tag_is_first_load";
    /**
     * Bundle keys; each one is written in onSaveInstanceState and read back in onCreate.
     */
    public static final String TAG_PAGE = "tag_page";
    public static final String TAG_PAGE_SIZE = "tag_page_size";
    public static final String TAG_SYSTEM_READ_LIST_DATA = "tag_system_read_list_data";
    public static final String TAG_STATE = "tag_state";

    /**
     * Starts true and is carried through save and restore; this class never changes it otherwise.
     */
    public boolean isFristLoad = true;
    public int page = 1;
    public int pageSize = 10;
    /**
     * Defaults to STATE_UNREAD (0); STATE_READ is 1. The value is saved and restored but not read
     * by either request method here.
     */
    public int state =  STATE_UNREAD;
    public static final int STATE_UNREAD = 0;
    public static final int STATE_READ = 1;

    public SystemUnreadListBean systemUnreadListBean;

    public AmanbAssistantPresenter(Context context, AmanbAssistantContract.View mView) {
        super(context, mView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Every key is written together in onSaveInstanceState, so the getInt and getBoolean
        // defaults for missing keys do not apply after a normal save.
        if (savedInstanceState != null) {
            isFristLoad = savedInstanceState.getBoolean(TAG_IS_FIRST_LOAD);
            page = savedInstanceState.getInt(TAG_PAGE);
            pageSize = savedInstanceState.getInt(TAG_PAGE_SIZE);
            systemUnreadListBean = savedInstanceState.getParcelable(TAG_SYSTEM_READ_LIST_DATA);
            state = savedInstanceState.getInt(TAG_STATE);
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(TAG_IS_FIRST_LOAD, isFristLoad);
        outState.putInt(TAG_PAGE, page);
        outState.putInt(TAG_PAGE_SIZE, pageSize);
        outState.putParcelable(TAG_SYSTEM_READ_LIST_DATA, systemUnreadListBean);
        outState.putInt(TAG_STATE, state);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void resetRefreshState() {
        // Only page goes back to 1; pageSize and the loaded list are kept as they are.
        page = 1;
    }

    @Override
    public void getUnreadData() {

        SystemNoticeUseCase.RequestValue requestValue = new SystemNoticeUseCase.RequestValue();
        requestValue.option = SystemNoticeUseCase.OPTION_GET_UNREAD_LIST_DATA;
        // The request is built from getUserInfo().getId(), so a logged-in user must be available.
        requestValue.id = getUserInfo().getId();
        // Paging for unread notices comes from the view, not from the page and pageSize fields.
        requestValue.page = mView.getPage();
        requestValue.pageSize = mView.getPageSize();
        mUseCaseHandler.execute(systemNoticeUseCase, requestValue, new UseCase.UseCaseCallback<SystemNoticeUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                // Runs after both success and error, so the refresh indicator always stops.
                dimissLoadingDialog();
                mView.getmPullToRefreshView().onRefreshComplete();
            }

            @Override
            public void onSuccess(SystemNoticeUseCase.ResponseValue response) {
                // Code 1 is success. Only then is systemUnreadListBean replaced, so a failed
                // response leaves the previous list in place.
                if (response.systemListBean.getCode() == 1) {
                    systemUnreadListBean = response.systemListBean;
                    mView.onGetUnreadDataSuccess();
                } else {
                    mView.onGetUnreadDataFailed(new Exception("Get data failed."));
                }
            }

            @Override
            public void onError(Exception e) {
                mView.onGetUnreadDataFailed(e);
            }
        });
    }

    @Override
    public void getReadData() {

        SystemNoticeUseCase.RequestValue requestValue = new SystemNoticeUseCase.RequestValue();
        requestValue.option = SystemNoticeUseCase.OPTION_GET_READ_LIST_DATA;
        requestValue.id = getUserInfo().getId();
        // Uses the presenter's own paging fields, which resetRefreshState and the bundle restore
        // affect.
        requestValue.page = page;
        requestValue.pageSize = pageSize;

        mUseCaseHandler.execute(systemNoticeUseCase, requestValue, new UseCase.UseCaseCallback<SystemNoticeUseCase.ResponseValue>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                dimissLoadingDialog();
                mView.getmPullToRefreshView().onRefreshComplete();
            }

            @Override
            public void onSuccess(SystemNoticeUseCase.ResponseValue response) {
                if (response.systemListBean.getCode() == 1) {
                    // Writes to the same field the unread request uses, so the view sees whichever
                    // list loaded last.
                    systemUnreadListBean = response.systemListBean;
                    mView.onGetReadDataSuccess();
                } else {
                    mView.onGetReadDataFailed(new Exception("Get data failed."));
                }
            }

            @Override
            public void onError(Exception e) {
                mView.onGetReadDataFailed(e);
            }
        });

    }
}
