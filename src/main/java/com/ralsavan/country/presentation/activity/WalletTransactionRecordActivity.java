/*
 * Lists wallet transaction records in a RecyclerView and opens a detail screen for a tapped
 * record. The presenter is built in initView and receives the saved-state bundle through onCreate
 * and onSaveInstanceState. It holds the loaded result in walletRecordResultBean, which
 * onGetWalletRecordSuccess reads to fill or refresh the adapter. The screen starts on the loading
 * page, an empty result switches to the no-data page, and tapping any state page repeats the
 * request. A right-side drawer is locked closed to gestures and is opened from code when the
 * toolbar's filter item is clicked.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.WalletTransactionRecordContract;
import com.ralsavan.country.data.bean.model.WalletRecordResultBean;
import com.ralsavan.country.framework.ui.base.BaseCompatActivity;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.adapter.WalletRecordAdapter;
import com.ralsavan.country.presenter.WalletTransactionRecordPresenter;

public class WalletTransactionRecordActivity extends BaseCompatActivity<WalletTransactionRecordPresenter>
        implements WalletTransactionRecordContract.View, Toolbar.OnMenuItemClickListener, WalletRecordAdapter.OnOptionListener {

    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.dl_wallet_transaction_container)
    DrawerLayout dlWalletTransactionContainer;
    @BindView(R.id.ll_right_content)
    LinearLayout llRightContent;
    @BindView(R.id.ll_wallet_transaction_container)
    LinearLayout llWalletTransactionContainer;
    @BindView(R.id.rv_transaction_records)
    RecyclerView rvWalletRecords;

    /**
     * Created on the first successful load and reused afterwards, with only its dataList replaced.
     */
    private WalletRecordAdapter walletRecordAdapter;

    public static Intent newStartIntent(Context context) {
        Intent intent = new Intent(context, WalletTransactionRecordActivity.class);
        return intent;
    }

    @Override
    protected String getLoggerTag() {
        return WalletTransactionRecordActivity.class.getSimpleName();
    }

    @Override
    protected void initCustomLayout(Bundle savedInstanceState) {
        super.initCustomLayout(savedInstanceState);

        // Same layout id that getMainContentLayoutId returns.
        setContentView(R.layout.activity_wallet_transaction_containers);

        Toolbar toolBar = findViewById(R.id.tool_bar);
        toolBar.setTitle("Transaction Records");
        toolBar.setTitleTextColor(Color.BLACK);
        toolBar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        setSupportActionBar(toolBar);

        // Menu clicks on the toolbar go to onMenuItemClick below.
        toolBar.setOnMenuItemClickListener(this);

        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_wallet_transaction_containers;
    }

    @Override
    public void initPresenter(WalletTransactionRecordPresenter presenter) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Built here rather than in initPresenter, and given the same saved-state bundle that its
        // onSaveInstanceState later writes into.
        mPresenter = new WalletTransactionRecordPresenter(this, this);
        mPresenter.onCreate(savedInstanceState);

        // Locked closed so swipes cannot open the drawer; DrawerLayout still opens it when
        // openDrawer is called from the filter item.
        dlWalletTransactionContainer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // Starts on the loading page while the first request runs.
        showLoadingPage();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        this.mPresenter.onSaveInstanceState(outState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Success comes back through onGetWalletRecordSuccess and failure through
        // onGetWalletRecordFailed.
        this.mPresenter.getWalletRecord();
    }

    @Override
    public void onGetWalletRecordSuccess() {
        if(walletRecordAdapter == null){
            // The list is read from the presenter's walletRecordResultBean rather than from a
            // callback argument.
            walletRecordAdapter = new WalletRecordAdapter(this.mPresenter.walletRecordResultBean.getDataList(), this);
        }else {
            walletRecordAdapter.dataList = this.mPresenter.walletRecordResultBean.getDataList();
        }

        // The layout manager and adapter are set again on every success, and notifyDataSetChanged
        // redraws the list with the replaced dataList.
        rvWalletRecords.setLayoutManager(new LinearLayoutManager(this));
        rvWalletRecords.setAdapter(walletRecordAdapter);
        walletRecordAdapter.notifyDataSetChanged();

        // A null or empty list switches to the no-data page, and tapping that page sends the
        // request again through onClick.
        if(walletRecordAdapter.dataList == null || walletRecordAdapter.dataList.size() <= 0){
            mLog.d("showNoDataPage()");
            showNoDataPage();
        }
    }

    @Override
    public void onItemClicked(WalletRecordResultBean.DataListBean itemBean) {
        // Passes only the record's id into the detail screen's start intent.
        startActivity(WalletTransactionRecordDetailActivity.newStartIntent(this, itemBean.getId()));
    }

    @Override
    public void onGetWalletRecordFailed(Exception e) {
        // Shows the exception message as a toast and leaves the current state page as it is.
        ToastUtils.show(e.getMessage());
    }

    @Override
    public void hideAllStatePage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);

        llWalletTransactionContainer.setVisibility(View.GONE);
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

        llWalletTransactionContainer.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.page_server_error_retry, R.id.page_no_data, R.id.page_net_error_retry})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.page_no_data:
            case R.id.page_net_error_retry:
            case R.id.page_server_error_retry:
                mPresenter.getWalletRecord();
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // Clears whatever the superclass added and still returns true, so the menu is displayed
        // with no items from this class.
        menu.clear();

        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_filter:
                dlWalletTransactionContainer.openDrawer(llRightContent);
                break;
        }


        // Returns false even after opening the drawer, so the click is reported as not consumed.
        return false;
    }
}
