/*
 * Shows a paged two-column product grid with pull-to-refresh, together with full-screen state
 * pages. Visibility is handled in two independent sets. In the first set, each show method calls
 * hideAllStatePage and then reveals one of loading, network error, server error, no data or the
 * data frame. In the second set, each method calls hideAllDataPage and then reveals the login
 * prompt, the subscribe entry or the refreshable list. The presenter drives the flow: initData
 * asks it to check the login state, and it calls back into the show methods and initRecyclerView.
 * Fetches go through loadData to getSubscribeProductList, and results return through
 * getSubscribeProductListSuccess. MessageLogin and MessageSubscribeOption events from the app-wide
 * bus are passed on to the presenter.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.PersonalPageSubscriptContract;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.data.bean.model.message.MessageLogin;
import com.ralsavan.country.data.bean.model.message.MessageOrderCartCount;
import com.ralsavan.country.data.bean.model.message.MessageSubscribeOption;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.view.recyclerview.LoadMoreRecyclerViewAdapterV2;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.CategorySelectMainActivity;
import com.ralsavan.country.presentation.activity.LoginActivity;
import com.ralsavan.country.presentation.activity.ProductDetailActivity;
import com.ralsavan.country.presentation.adapter.SubscribeProductListAdapter;
import com.ralsavan.country.presentation.view.ViewHolderNormalProduct;
import com.ralsavan.country.presenter.PersonalPageSubscriptPresenter;

import io.reactivex.functions.Consumer;

public class PersonalPageSubscriptFragment extends BaseFragment<PersonalPageSubscriptPresenter>
        implements PersonalPageSubscriptContract.View,
        ViewHolderNormalProduct.OnOptionListener,
        SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG_MESSAGE_LOGIN = "TAG_MESSAGE_LOGIN";

    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;

    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_select)
    TextView tvSelect;

    @BindView(R.id.ll_login_page_main)
    LinearLayout llLoginPageMain;
    @BindView(R.id.ll_subscribe_entry_page_main)
    LinearLayout llSubscribeEntryPageMain;
    @BindView(R.id.rv_subscribe_product_list)
    RecyclerView rvSubscribeProductList;
    @BindView(R.id.srl_flash_sale_list_container)
    SwipeRefreshLayout srlFlashSaleListContainer;
    @BindView(R.id.fl_personal_page_data)
    FrameLayout flPersonalPageData;
    private LoadMoreRecyclerViewAdapterV2 loadMoreRecyclerViewAdapter;
    private SubscribeProductListAdapter subscribeProductListAdapter;

    /**
     * These hold the latest event of each type received from the bus; each new arrival overwrites
     * the previous one before it is handed to the presenter.
     */
    private MessageLogin messageLogin;
    private MessageSubscribeOption messageSubscribeOption;


    /**
     * @return a new instance of fragment PersonalPageSubscriptFragment.
     */
    public static Fragment newInstance() {
        Bundle arguments = new Bundle();
        PersonalPageSubscriptFragment fragment = new PersonalPageSubscriptFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected String getLoggerTag() {
        return PersonalPageSubscriptFragment.class.getSimpleName();
    }

    @Override
    public void initRxBus(Context mContext) {
        // Each subscription receives every bus event and filters by type, so the two handlers act
        // independently; both are added to mSubscriptions alongside the fragment's other
        // subscriptions.
        mSubscriptions.add(FrameApplication.getInstance().getAppRxBus().toObserverable().subscribe(
                new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        if (MessageLogin.isCurrentType(o)) {
                            messageLogin = MessageLogin.transformToCurrentType(o);

                            mPresenter.handleLoginOperation(messageLogin);
                        }
                    }
                }
        ));

        mSubscriptions.add(FrameApplication.getInstance().getAppRxBus().toObserverable().subscribe(
                new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        if (MessageSubscribeOption.isCurrentType(o)) {
                            messageSubscribeOption = MessageSubscribeOption.transformToCurrentType(o);

                            mPresenter.handleSubscribeOperation(messageSubscribeOption);
                        }
                    }
                }
        ));
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        // The loading page is shown first, so nothing else is visible until the presenter chooses
        // a page.
        showLoadingPage();

        // initData, loadData and the click handlers all call through mPresenter, which is only
        // assigned here.
        mPresenter = new PersonalPageSubscriptPresenter(getActivity(), this);
        mPresenter.onCreate(savedInstanceState);

        // The start offset is negative, so the spinner begins hidden above the top edge and slides
        // down to rest at the positive end offset; false turns off scaling. Both values pass
        // through dip2px before use.
        srlFlashSaleListContainer.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
        srlFlashSaleListContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        // A pull gesture calls onRefresh on this fragment.
        srlFlashSaleListContainer.setOnRefreshListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.checkLoginState();
    }

    @Override
    protected void initToolbar(View view, Bundle savedInstanceState, ActionBar actionbar, Toolbar toolbar) {
    }

    @Override
    protected void initNavigator() {
    }

    @Override
    public void onTitleBack() {

    }

    @Override
    public void onOrderCartCount(MessageOrderCartCount messageOrderCartCount) {
    }

    @Override
    public void initRecyclerView() {
        // Both visibility sets are switched to the list before the adapters are built, so the list
        // appears with its loading footer.
        showDataPage();

        showSubscribeProductList();

        // The inner adapter starts on the presenter's dataList, which
        // getSubscribeProductListSuccess later replaces or extends.
        subscribeProductListAdapter = new SubscribeProductListAdapter(
                mPresenter.dataList, this);
        // The wrapper calls back here when it wants the next page, and the request goes through
        // loadData just as a refresh does.
        loadMoreRecyclerViewAdapter = new LoadMoreRecyclerViewAdapterV2(getActivity(),
                subscribeProductListAdapter,
                new LoadMoreRecyclerViewAdapterV2.RequestToLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        loadData();
                    }
                });
        // Puts the footer into its loading state right away, before any data has arrived.
        loadMoreRecyclerViewAdapter.setLoadingMore();

        final GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // When load-more is enabled, the last position is the footer and it fills the
                // whole row. With 2 columns and 5 products the wrapper reports 6 items, so
                // position 5 spans 2 while positions 0 to 4 span 1 each.
                if (loadMoreRecyclerViewAdapter.isEnableLoadMore()
                        && loadMoreRecyclerViewAdapter.getItemCount() - 1 == position) {
                    return gridLayoutManager.getSpanCount();
                } else {
                    return 1;
                }
            }
        });

        rvSubscribeProductList.setLayoutManager(gridLayoutManager);
        rvSubscribeProductList.setAdapter(loadMoreRecyclerViewAdapter);
        mLog.d("initRecyclerView finish.");
    }

    @Override
    public void onRefresh() {
        // Refresh and load-more share loadData; only a refresh resets the presenter's refresh
        // state before fetching.
        mPresenter.resetRefreshState();
        loadData();
    }

    @Override
    public void loadData() {
        mLog.d("loadData");
        mPresenter.getSubscribeProductList();
    }

    @Override
    public void hideRefreshing() {
        srlFlashSaleListContainer.setRefreshing(false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Here the superclass saves first, and the presenter then adds its entries to the same
        // bundle.
        super.onSaveInstanceState(outState);
        mPresenter.onSaveInstanceState(outState);
    }

    @Override
    public void getSubscribeProductListSuccess() {
        // On a first load, the adapter's list is replaced by the result list object itself. Later
        // pages are appended to whatever list the adapter currently holds, so the order of results
        // depends on isFirstLoad being set correctly by the presenter.
        if (mPresenter.isFirstLoad) {
            subscribeProductListAdapter.dataList = mPresenter.productListResultBean.getDataList();
        } else {
            subscribeProductListAdapter.dataList.addAll(
                    mPresenter.productListResultBean.getDataList());
        }
        loadMoreRecyclerViewAdapter.notifyDataSetChanged();
        subscribeProductListAdapter.notifyDataSetChanged();

        mLog.d("getSubscribeProductListSuccess");
    }

    @Override
    public void getSubscribeProductListFailed() {
        ToastUtils.show("Get data failed.");
    }

    @Override
    public void onProductClicked(ProductItemBean data, int position) {
        Intent intent = new Intent(mContext, ProductDetailActivity.class);
        // The detail screen receives the product id under the extra key "goodsId".
        intent.putExtra("goodsId", data.getGoodsId());
        startActivity(intent);
    }

    @OnClick({R.id.tv_login, R.id.tv_select})
    public void onClick(View view) {
        // Both targets are started from the host activity, and neither waits for a result.
        switch (view.getId()) {
            case R.id.tv_login:
                mLog.d("to login : ");

                Intent startIntent = LoginActivity.getStartIntent(getActivity());
                getActivity().startActivity(startIntent);
                break;
            case R.id.tv_select:
                mLog.d("to select product list : ");

                Intent intent = CategorySelectMainActivity.newCategorySelectIntent(getActivity());
                getActivity().startActivity(intent);

                break;
        }
    }

    @Override
    public void initPresenter(PersonalPageSubscriptPresenter presenter) {

    }

    @OnClick({R.id.page_net_error_retry, R.id.page_no_data, R.id.page_server_error_retry})
    public void onClick2(View view) {
        switch (view.getId()) {
            case R.id.page_net_error_retry:
            case R.id.page_no_data:
            case R.id.page_server_error_retry:
                // reload
                mPresenter.checkLoginState();
                break;
        }
    }


    @Override
    public void hideAllStatePage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        flPersonalPageData.setVisibility(View.GONE);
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
        flPersonalPageData.setVisibility(View.VISIBLE);
    }

    private void hideAllDataPage() {
        // This hides only the second visibility set and leaves the state pages untouched.
        llLoginPageMain.setVisibility(View.GONE);
        llSubscribeEntryPageMain.setVisibility(View.GONE);

        srlFlashSaleListContainer.setVisibility(View.GONE);
    }

    @Override
    public void showLoginPage() {
        hideAllDataPage();
        llLoginPageMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSubscribepage() {
        hideAllDataPage();
        llSubscribeEntryPageMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSubscribeProductList() {
        hideAllDataPage();
        srlFlashSaleListContainer.setVisibility(View.VISIBLE);
        rvSubscribeProductList.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }

    /**
     * These getters expose the bound views and adapters to the contract; both adapters stay null
     * until initRecyclerView has run.
     */
    @Override
    public LinearLayout getLlLoginPageMain() {
        return llLoginPageMain;
    }

    @Override
    public LinearLayout getLlSubscribeEntryPageMain() {
        return llSubscribeEntryPageMain;
    }

    @Override
    public SwipeRefreshLayout getSrlFlashSaleListContainer() {
        return srlFlashSaleListContainer;
    }

    @Override
    public LoadMoreRecyclerViewAdapterV2 getLoadMoreRecyclerViewAdapter() {
        return loadMoreRecyclerViewAdapter;
    }

    @Override
    public SubscribeProductListAdapter getSubscribeProductListAdapter() {
        return subscribeProductListAdapter;
    }
    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_personal_page_subscription;
    }
}
