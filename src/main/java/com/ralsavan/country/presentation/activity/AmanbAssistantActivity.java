/*
 * Shows a paged list of items inside a pull-to-refresh list, with separate state pages for
 * loading, no data, and network or server errors. initData asks for the first page. The pull
 * listener then turns a pull-down into a reload of unread data and a pull-up into a request for
 * the next page of read data, both sent through the presenter. The presenter's success callbacks
 * hand their results to showData, which either replaces or appends to listData and pushes it to
 * the adapter. The page counter, page size, list and changeToLoad flag are exposed through the
 * contract getters, and clearing resets them so the next pull-up starts over.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.AmanbAssistantContract;
import com.ralsavan.country.data.bean.model.SystemUnreadListBean;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.ptr.lib.PullToRefreshBase;
import com.ralsavan.country.framework.ui.view.ptr.lib.PullToRefreshListView;
import com.ralsavan.country.presentation.adapter.RalsavanAssistantAdapter;
import com.ralsavan.country.presenter.AmanbAssistantPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * RalsavanAssistant Activity（ralsavan assistant页面）
 */

public class AmanbAssistantActivity extends BaseToolbarCompatActivity<AmanbAssistantPresenter>
        implements AmanbAssistantContract.View, SwipeRefreshLayout.OnRefreshListener, MenuItem.OnMenuItemClickListener {


    /**
     * Tag for the android.util.Log calls in getListData and showData.
     */
    private static final String TAG = "AmanbAssistantActivity";



    /**
     * These fields are filled in by ButterKnife.bind, and binding throws if any of these ids is
     * absent from the layout.
     */
    @BindView(R.id.fl_container_loading_progress)
    FrameLayout flContainerLoadingProgress;
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.ptr_listView)
    PullToRefreshListView mPullToRefreshView; //下拉刷新

    /**
     * Builds an explicit intent for this screen with no extras; the caller starts it.
     */
    public static Intent newStartIntent(Context context) {
        Intent intent = new Intent(context, AmanbAssistantActivity.class);
        return intent;
    }

    /**
     * Created in initView with no items; every later change to the shown list goes through
     * updateListView(listData).
     */
    RalsavanAssistantAdapter ralsavanAssistantAdapter;
    /**
     * Text view on the right of the toolbar, wired in initToolbar to clear the list.
     */
    TextView tvClear;
    /**
     * Sets the title and back icon, and makes a tap on toolbar_right run the same onClearData path
     * as the menu's clear action.
     */
    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle(getString(R.string.ralsavan_assist_title));
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        toolbar.setOnMenuItemClickListener(this);

        // toolbar_right is looked up inside the toolbar view itself, not in the content layout.
        tvClear= toolbar.findViewById(R.id.toolbar_right);
        tvClear.setTextColor(this.getResources().getColor(R.color.colorPrimary));
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClearData();
            }
        });
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    /**
     * The back arrow finishes the activity through onTitleBack.
     */
    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        toolbar.setOnMenuItemClickListener(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTitleBack();
            }
        });
    }

    /**
     * Clicks on a custom action view are not delivered to onMenuItemClick, so the clear action's
     * listener is set on the action view itself and calls onClearData; returning true shows the
     * menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_ralsavan_assist, menu);
        MenuItem clearItem = menu.findItem(R.id.action_clear);
        clearItem.setActionView(R.layout.menu_item_clear_layout);
        clearItem.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClearData();
            }
        });
        return true;
    }

    @Override
    public void initRefresh(Bundle savedInstanceState) {

    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_ralsavan_assistant;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    protected String getLoggerTag() {
        return AmanbAssistantActivity.class.getSimpleName();
    }

    /**
     * Binds views, shows the list page by default, attaches an inflated empty view, and sets up
     * the adapter with both pull directions enabled.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        initRefresh(savedInstanceState);
        //default load local data
        showDataPage();

        mPullToRefreshView = (PullToRefreshListView) findViewById(R.id.ptr_listView);
        //empty list
        LinearLayout emptyview= (LinearLayout) getLayoutInflater().inflate(R.layout.ptr_empty_text, null, false);
        mPullToRefreshView.setEmptyView(emptyview);

        ralsavanAssistantAdapter = new RalsavanAssistantAdapter(this, LayoutInflater.from(this),null);

        mPullToRefreshView.setAdapter(ralsavanAssistantAdapter);
        // BOTH allows pull-down and pull-up, which the listener in initData maps to a reload and
        // to the next page.
        mPullToRefreshView.setMode(PullToRefreshBase.Mode.BOTH);
    }


    /**
     * Swipe-refresh callback that reloads unread data without touching page or listData; results
     * come back through onGetUnreadDataSuccess, which replaces the list.
     */
    @Override
    public void onRefresh() {
        mLog.d("onRefresh()");

        //Refresh the loading state, does not cause the next loading display error
        mPresenter.resetRefreshState();

        mPresenter.getUnreadData();
    }

    /**
     * Requests the first page, then installs the two-way pull listener.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

        //get unread data on first load
        getListData(5004);

        mPullToRefreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-down reloads from page 1, so the pull-up reset is not needed again until
                // clearData sets the flag.
                changeToLoad = false;
                getListData(5005);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // While the flag is set (initially, and after clearData), the list is emptied and
                // page is set to 0 so getListData(5006) advances it to 1. For example, after
                // clearing, page goes from 1 to 0 to 1, and read page 1 is requested instead of
                // page 2.
                if (changeToLoad) {
                    page = 0;
                    changeToLoad = false;
                    listData.clear();
                    ralsavanAssistantAdapter.updateListView(listData);
                }
                getListData(5006);

            }
        });

    }


    /**
     * Builds the presenter with this activity as both context and view, then calls its onCreate
     * with the saved state.
     */
    @Override
    public void initPresenter(AmanbAssistantPresenter presenter) {
        mPresenter=new AmanbAssistantPresenter(this,this);
        //init create
        mPresenter.onCreate(savedInstanceState);
    }



    /**
     * Lets the presenter write its own state into the same bundle after the activity has written
     * its state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mPresenter.onSaveInstanceState(outState);
    }


    @Override
    public void onTitleBack() {
        finish();
    }

    /**
     * Clears the list and resets paging locally; no request is sent.
     */
    @Override
    public void onClearData() {
        mLog.d("onClearData()");
        clearData();
    }


    /**
     * Unread results replace the list (tag 5004), using the data the presenter holds in
     * systemUnreadListBean.
     */
    @Override
    public void onGetUnreadDataSuccess() {
        showData(mPresenter.systemUnreadListBean.getDataList(),5004);

    }

    @Override
    public void onGetUnreadDataFailed(Exception e) {

    }


    /**
     * Read results are appended as the next page (tag 5006).
     */
    @Override
    public void onGetReadDataSuccess() {
        showData(mPresenter.systemUnreadListBean.getDataList(),5006);

    }

    @Override
    public void onGetReadDataFailed(Exception e) {

        // Undoes the page++ from getListData(5006) so a retry asks for the same page. For example,
        // a request for page 2 fails, page drops back to 1, and the next pull-up requests 2 again.
        page--;

    }


    /**
     * Hides the four state pages and the list; each show method calls this first, so exactly one
     * of them is visible afterwards.
     */
    @Override
    public void hideAllStatePage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        mPullToRefreshView.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingPage() {
        hideAllStatePage();
        pageLoading.setVisibility(View.VISIBLE);

    }

    @Override
    public void showNoDataPage() {
        hideAllStatePage();
        pageNoData.setVisibility(View.VISIBLE);

    }

    @Override
    public void showNetErrorPage() {
        hideAllStatePage();
        pageNetErrorRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showServerErrorPage() {
        hideAllStatePage();
        pageServerErrorRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDataPage() {
        hideAllStatePage();
        mPullToRefreshView.setVisibility(View.VISIBLE);

    }

    /**
     * Receives clicks on the three state pages through the binding class's listeners.
     */
    @OnClick({R.id.page_server_error_retry, R.id.page_net_error_retry, R.id.page_no_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.page_server_error_retry:
                break;
            case R.id.page_net_error_retry:

                break;
            case R.id.page_no_data:

                break;
        }

    }

    /**
     * ButterKnife.bind searches the window's decor view, so it finds the views only once a content
     * layout has been set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    //load flags: 5004 first load, 5005 pull-down refresh, 5006 pull-up load
    private int tag = 5004;
    //the number of the next load page
    private int page = 1;
    //the count of item per page
    private int pageSize = 4;
    /**
     * One list instance shared with the adapter and exposed by getListData(); it is cleared and
     * refilled in place here.
     */
    ArrayList<SystemUnreadListBean.DataList> listData = new ArrayList<>();
    /**
     * True means the next pull-up must start over from page 1; clearData sets it, and a pull-down
     * or the resetting pull-up clears it.
     */
    private boolean changeToLoad = true;

    /**
     * Sets page before calling the presenter, and getPage exposes that value; tags other than the
     * three listed do nothing. Here tag is the parameter, not the field.
     */
    public void getListData(int tag) {
        switch (tag) {
            case 5004:
            case 5005:
                page = 1;
                Log.v(TAG,CommonConstants.getUserInfoBean().getId()+" abc");
                mPresenter.getUnreadData();
                break;
            case 5006:
                page++;
                mPresenter.getReadData();
                break;

        }

    }

    @Override
    public void showData(List<SystemUnreadListBean.DataList> itemsCache, int tag) {
        if (itemsCache != null) {
            Log.v(TAG, itemsCache.size() + "size  page:" + page);
        }
        if (itemsCache != null && itemsCache.size() > 0) {

            if (tag ==5006) {
                listData.addAll(itemsCache);
            } else {
                listData.clear();
                listData.addAll(itemsCache);
            }
            Log.v(TAG, "listData  size" + listData.size());
            ralsavanAssistantAdapter.updateListView(listData);
        } else {
            if(tag !=5006){
                listData.clear();
                ralsavanAssistantAdapter.updateListView(listData);

            }
            page--;
        }

    }


    /**
     * Returns page to 1 and sets changeToLoad, so the next pull-up sets page to 0 and then
     * re-requests page 1.
     */
    @Override
    public void clearData() {
        page = 1;
        changeToLoad = true;
        listData.clear();
        ralsavanAssistantAdapter.updateListView(listData);
    }


    /**
     * These getters expose paging state, the list, the adapter and the list view through the view
     * contract.
     */
    @Override
    public int getPage() {
        return page;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }



    @Override
    public ArrayList<SystemUnreadListBean.DataList> getListData() {
        return listData;
    }

    @Override
    public boolean isChangeToLoad() {
        return changeToLoad;
    }

    @Override
    public RalsavanAssistantAdapter getRalsavanAssistantAdapter() {
        return ralsavanAssistantAdapter;
    }

    @Override
    public PullToRefreshListView getmPullToRefreshView() {
        return mPullToRefreshView;
    }


}
