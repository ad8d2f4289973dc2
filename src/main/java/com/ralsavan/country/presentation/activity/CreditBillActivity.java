/*
 * Shows the signed-in user's credit orders in a list with a status filter, pull-to-refresh and
 * full-screen state pages. Each onResume rebuilds the data source and the backing list and
 * re-attaches the listeners. Picking a new spinner status, or pulling to refresh, requests page 1
 * off the main thread. The response arrives on the main thread and either replaces the list (page
 * 1) or is appended to it, then the adapter is refreshed. The state-page methods each hide every
 * page and the list container before showing exactly one, so only one state is visible at a time.
 */
package com.ralsavan.country.presentation.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.BasePageStateContract;
import com.ralsavan.country.data.bean.entity.CreditBillEntity;
import com.ralsavan.country.data.bean.model.UserInfoBean;
import com.ralsavan.country.data.datasource.remote.remote.impl.CreditBillDataSourceImpl;
import com.ralsavan.country.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.framework.ui.view.loadingdialog.LoadingDialog;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.CreditAdapter;
import com.garterex.oa.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CreditBillActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,BasePageStateContract.View {
    private LoadingDialog mLoadingDialog;
    private CreditBillDataSourceImpl mCreditBillDataSourceImpl;
    /**
     * Backing list for the adapter: replaced by the server's list when a page-1 response arrives,
     * appended to for later pages.
     */
    private List<CreditBillEntity.CreditOrderBean> datas;
    /**
     * Page to be handled next; a value of 1 when a response arrives means the response replaces
     * the list instead of extending it.
     */
    private int mPageNo = 1;
    /**
     * Status filter sent to the server: "" for spinner position 0, "1" for position 1 and "2" for
     * any other position.
     */
    private String mStatus = "";
    /**
     * Last handled spinner position; starting at -1 lets the first selection report, even for
     * position 0, pass the same-position check.
     */
    private int mPosition = -1;
    /**
     * Never reassigned in this class, so every request sends an empty range.
     */
    private  String mRepaymentTimeRange = "";
    private String TAG =getClass().getSimpleName();
    /**
     * Created on the first response and reused afterwards; later responses only swap its data.
     */
    private CreditAdapter mAdapter;

    @BindView(R.id.activity_credit_bill_spinner_title_center)
    Spinner spinner;
    @BindView(R.id.activity_credit_bill_lv)
    ListView mLv;
    @BindView(R.id.srf_creditbill_container)
    SwipeRefreshLayout mSrlContainer;
    @BindView(R.id.activity_credit_bill_rl_title_back)
    RelativeLayout activityCreditBillRlTitleBack;

    @BindView(R.id.fl_container_loading_progress)
    FrameLayout flContainerLoadingProgress;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;

    @BindView(R.id.iv_net_error)
    ImageView ivNetError;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;

    @BindView(R.id.iv_server_error)
    ImageView ivServerError;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;

    @BindView(R.id.pb_loading)
    ImageView pbLoading;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_bill);
        ButterKnife.bind(this);

    }


    @Override
    protected void onStart() {
        super.onStart();

    }
    /**
     * Runs on every onResume, so the data source and backing list are new objects each time the
     * screen comes back.
     */
    private void initData(){

        mCreditBillDataSourceImpl = new CreditBillDataSourceImpl();
        datas = new ArrayList<>();

    }

    /**
     * Dismisses only a dialog that exists and is showing, so repeated calls from both onComplete
     * and onError are harmless.
     */
    private void dimissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Does nothing until initView has created the dialog, or while it is already shown.
     */
    private void showLoadingDialog() {
        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    private void initView(){
        ButterKnife.bind(this);
        // The dialog is created once and survives later onResume calls.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        // The refresh indicator starts 46dp above the top edge and settles 30dp below it.
        mSrlContainer.setProgressViewOffset(false,-UIUtils.dip2px(46),UIUtils.dip2px(30));
        mSrlContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        mSrlContainer.setOnRefreshListener(this);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reporting the same position again, as when the listener is re-attached on
                // resume, skips the reload.
                if (mPosition == position){
                    return;
                }
                mPosition = position;
                // A new filter starts from an empty list and page 1.
                datas = new ArrayList<>();
                mPageNo = 1;
                // Example: position 0 gives "", position 1 gives "1", and position 2 or higher
                // gives "2".
                if (position == 0 ){
                    mStatus = "";
                }else if (position == 1){
                    mStatus = "1";
                }else {
                    mStatus = "2";
                }
                getCreditBill(mPageNo,mStatus,mRepaymentTimeRange);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
        initView();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void getCreditBill(int pageNo, String status, String repaymentTimeRange) {
        // With no signed-in user the id is sent as null; the request runs on the io scheduler and
        // its callbacks run on the main thread.
        mCreditBillDataSourceImpl.getCreditBill(getUserInfo() != null ? getUserInfo().getId() : null,
                pageNo,status, repaymentTimeRange)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<CreditBillEntity>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The loading dialog appears as soon as the request is subscribed.
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                        hideRefreshingView();
                    }

                    @Override
                    public void onNext(CreditBillEntity creditBillEntity) {
                        // The list page is shown first; an empty first page then switches to the
                        // no-data page.
                        showDataPage();
                        // Checks the field rather than the requested page, so a reset made before
                        // the response arrives decides replace versus append.
                        if (mPageNo == 1) {
                            datas.clear();
                            // The response's list becomes the backing list itself, so the adapter
                            // and later appends work on the server's object.
                            datas = creditBillEntity.getCreditOrderList();
                            if (datas == null||datas.size() == 0){
                                showNoDataPage();
                            }
                        } else {
                            datas.addAll(creditBillEntity.getCreditOrderList());
                        }
                        // Example: a page-1 response leaves mPageNo at 2; a spinner change or
                        // refresh sets it back to 1.
                        mPageNo++;
                        if (mAdapter == null) {
                            mAdapter = new CreditAdapter(CreditBillActivity.this, datas);
                            mLv.setAdapter(mAdapter);
                        }
                        // The data is set again even when the adapter was just created with it, so
                        // one notify covers both cases.
                        mAdapter.setDatas(datas);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // In RxJava an error ends the stream without onComplete, so the dialog and
                        // refresh indicator are cleared here as well.
                        super.onError(e);
                        dimissLoadingDialog();
                        hideRefreshingView();
                        showServerErrorPage();
                    }

                    @Override
                    public void onServerError(Throwable t) {
                        super.onServerError(t);
                        // Server failures show the server-error page, while network and other
                        // failures both show the net-error page.
                        showServerErrorPage();
                    }

                    @Override
                    public void onNetworkError(Throwable t) {
                        super.onNetworkError(t);
                        showNetErrorPage();
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                        showNetErrorPage();
                    }
                    });
    }

    /**
     * Returns the stored user only when checkUserLogin finds one; otherwise null, which the
     * request turns into a null id.
     */
    public UserInfoBean getUserInfo() {
        if (checkUserLogin()) {
            UserInfoBean userInfoBean = CommonConstants.getUserInfoBean();
            return userInfoBean;
        }
        return null;
    }

    /**
     * Being signed in means only that a user bean is currently stored.
     */
    public boolean checkUserLogin() {
        if (CommonConstants.getUserInfoBean() != null) {
            return true;
        }

        return false;
    }

    @Override
    public void onRefresh() {
        //页数设置为1
        mPageNo = 1;
        getCreditBill(1,mStatus,mRepaymentTimeRange);
    }

    public void showRefreshingView() {
        mSrlContainer.setRefreshing(true);
    }

    public void hideRefreshingView() {
        mSrlContainer.setRefreshing(false);
    }

    @OnClick(R.id.activity_credit_bill_rl_title_back)
    public void onClick(View view) {
        finish();
    }
    /**隐藏所有页面**/
    @Override
    public void hideAllStatePage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        mSrlContainer.setVisibility(View.GONE);
    }
    /**显示正在加载页面**/
    @Override
    public void showLoadingPage() {
        hideAllStatePage();
        pageLoading.setVisibility(View.VISIBLE);
    }
    /**显示无数据页面**/
    @Override
    public void showNoDataPage() {
        hideAllStatePage();
        pageNoData.setVisibility(View.VISIBLE);
    }
    /**显示加载失败页面**/
    @Override
    public void showNetErrorPage() {
        hideAllStatePage();
        pageNetErrorRetry.setVisibility(View.VISIBLE);
    }
    /**显示服务器异常**/
    @Override
    public void showServerErrorPage() {
        hideAllStatePage();
        pageServerErrorRetry.setVisibility(View.VISIBLE);
    }
    /**显示信息页面**/
    @Override
    public void showDataPage() {
        hideAllStatePage();
        mSrlContainer.setVisibility(View.VISIBLE);
    }
}
