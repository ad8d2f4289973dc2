/*
 * Shows promotional products in a two-column grid wrapped by a load-more adapter, with
 * pull-to-refresh and a set of state pages. initView binds views, shows the loading page and
 * creates the presenter, and initData then builds the list. The presenter reports back through
 * getPromotionProductListSuccess, which either replaces or extends the list depending on the
 * presenter's isFirstLoad flag. Two separate visibility groups are managed: the loading, error,
 * empty and data pages, and, inside the data page, either the login panel or the product list. A
 * login event from the app bus is passed to the presenter, and the getters expose views and
 * adapters for the presenter to drive.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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
import com.ralsavan.country.contract.PersonalPagePromotionContract;
import com.ralsavan.country.data.bean.model.ProductItemBean;
import com.ralsavan.country.data.bean.model.message.MessageLogin;
import com.ralsavan.country.data.bean.model.message.MessageOrderCartCount;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.view.recyclerview.LoadMoreRecyclerViewAdapterV2;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.ProductDetailActivity;
import com.ralsavan.country.presentation.adapter.ProductItemAdatper;
import com.ralsavan.country.presentation.adapter.PromotionProductListAdapter;
import com.ralsavan.country.presentation.view.ViewHolderNormalProduct;
import com.ralsavan.country.presenter.PersonalPagePromotionPresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public class PersonalPagePromotionFragment extends BaseFragment<PersonalPagePromotionPresenter>
        implements PersonalPagePromotionContract.View,
        SwipeRefreshLayout.OnRefreshListener,
        ViewHolderNormalProduct.OnOptionListener {

    /**
     * Latest login event received from the bus, null until one arrives; getMessageLogin returns
     * it.
     */
    private MessageLogin messageLogin;

    @BindView(R.id.ll_login_page_main)
    LinearLayout llLoginPageMain;

    @BindView(R.id.rv_promotion_product_list)
    RecyclerView rvPromotionProductList;
    @BindView(R.id.srl_promotion_list_container)
    SwipeRefreshLayout srlPromotionListContainer;

    private PromotionProductListAdapter promotionProductListAdapter;
    private LoadMoreRecyclerViewAdapterV2 loadMoreRecyclerViewAdapter;

    public static Fragment newInstance() {
        Bundle args = new Bundle();
        PersonalPagePromotionFragment fragment = new PersonalPagePromotionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getLoggerTag() {
        return PersonalPagePromotionFragment.class.getSimpleName();
    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }

    @Override
    public void onTitleBack() {

    }

    @Override
    public void initRxBus(Context context) {
        // Every bus event reaches this consumer, but only MessageLogin events are acted on.
        // mPresenter must exist by then, because it is created in initView and initPresenter
        // leaves it unset.
        mSubscriptions.add(FrameApplication.getInstance().getAppRxBus().toObserverable()
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (MessageLogin.isCurrentType(o)) {
                            messageLogin = MessageLogin.transformToCurrentType(o);
                            mPresenter.handleLoginOperation(messageLogin);
                        }
                    }
                }));
    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        ButterKnife.bind(this, v);

        // Shows the loading page before any data is requested; initRecyclerView switches to the
        // data page later.
        showLoadingPage();

        // The presenter is created here and not in the empty initPresenter, so mPresenter is null
        // until initView has run.
        mPresenter = new PersonalPagePromotionPresenter(getActivity(), this);
        mPresenter.onCreate(savedInstanceState);

        // The refresh spinner starts 46dp above its container and stops 30dp below its top edge.
        srlPromotionListContainer.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
        srlPromotionListContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        srlPromotionListContainer.setOnRefreshListener(this);
    }

    @Override
    protected void initNavigator() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initPresenter(PersonalPagePromotionPresenter presenter) {

    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_personal_page_promotion;
    }

    @Override
    public void initRecyclerView() {
        // Shows the data page and the list group right away, before any products have loaded.
        showDataPage();
        showPromationDataPage();


        promotionProductListAdapter =
                new PromotionProductListAdapter(mPresenter.dataList, this);
        loadMoreRecyclerViewAdapter =
                new LoadMoreRecyclerViewAdapterV2(getActivity(),
                        promotionProductListAdapter, new LoadMoreRecyclerViewAdapterV2.RequestToLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // Load-more calls loadData without resetting presenter state, unlike
                        // onRefresh, so the result is appended when isFirstLoad is false.
                        loadData();
                    }
                });
        loadMoreRecyclerViewAdapter.setLoadingMore();

        final GridLayoutManager gridLayoutManager =
                new GridLayoutManager(mActivity, 2);
        gridLayoutManager.setSpanSizeLookup(
                new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // When load-more is on, the last position is the footer and fills both
                        // columns. With 6 items reported, position 5 spans 2 and positions 0 to 4
                        // span 1.
                        if (loadMoreRecyclerViewAdapter.isEnableLoadMore() && loadMoreRecyclerViewAdapter.getItemCount() - 1 == position) {
                            //如果是最后一个，则占满一行
                            return gridLayoutManager.getSpanCount();
                        }
                        return 1;
                    }
                }
        );
        rvPromotionProductList.setLayoutManager(gridLayoutManager);
        rvPromotionProductList.setAdapter(loadMoreRecyclerViewAdapter);

        mLog.d("initRecyclerView finish.");
    }

    @Override
    public void onRefresh() {
        // Resets the presenter's refresh state before reloading, so the result can replace the
        // list rather than extend it.
        mPresenter.resetRefreshState();
        loadData();
    }

    @Override
    public void loadData() {
        mLog.d("loadData");
        mPresenter.getPromotionProductList();
    }

    @Override
    public ProductItemAdatper getProductListAdapter() {
        return null;
    }

    @Override
    public void hideRefreshing() {
        srlPromotionListContainer.setRefreshing(false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the presenter write its own state into the same bundle.
        mPresenter.onSaveInstanceState(outState);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    public void getPromotionProductListSuccess() {
        // On the first load the adapter's list is replaced, and later it is appended to: 10
        // products then 10 more gives 20. A null or empty product list leaves the current items as
        // they are. getData() is assumed not to be null.
        if (mPresenter.isFirstLoad) {
            //赋值
            List<ProductItemBean> products = mPresenter.promotionGoodsListResultBean.getData().getProducts();
            if (products != null && products.size() > 0) {
                promotionProductListAdapter.dataList = products;
            }
        } else {
            //添加
            List<ProductItemBean> products = mPresenter.promotionGoodsListResultBean.getData().getProducts();
            if (products != null && products.size() > 0) {
                promotionProductListAdapter.dataList.addAll(products);
            }
        }
        // Both the wrapper and the inner adapter are notified so the footer and the products
        // redraw.
        loadMoreRecyclerViewAdapter.notifyDataSetChanged();
        promotionProductListAdapter.notifyDataSetChanged();
        mLog.d("getSubscribeProductListSuccess");
    }

    @Override
    public void getPromotionProductListFailed() {
        ToastUtils.show("Get data failed.");
    }

    @Override
    public void onProductClicked(ProductItemBean data, int position) {
        Intent intent = new Intent(mContext, ProductDetailActivity.class);
        // The product detail screen gets the product under the extra key "goodsId".
        intent.putExtra("goodsId", data.getGoodsId());
        startActivity(intent);
    }


    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.fl_promotion_data_page)
    FrameLayout flPromotionDataPage;

    @Override
    public void hideAllStatePage() {
        // All five state pages are hidden here, and each show method calls this first, so at most
        // one of them is visible.
        pageLoading.setVisibility(View.GONE);

        pageNetErrorRetry.setVisibility(View.GONE);

        pageNoData.setVisibility(View.GONE);

        pageServerErrorRetry.setVisibility(View.GONE);

        flPromotionDataPage.setVisibility(View.GONE);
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
        flPromotionDataPage.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAllDatapage() {
        // The second group: the login panel and the refresh container, shown one at a time by the
        // two methods below.
        llLoginPageMain.setVisibility(View.GONE);
        srlPromotionListContainer.setVisibility(View.GONE);
    }

    @Override
    public void showLoginPage() {
        hideAllDatapage();
        llLoginPageMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPromationDataPage() {
        hideAllDatapage();
        srlPromotionListContainer.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.page_net_error_retry, R.id.page_no_data, R.id.page_server_error_retry})
    public void onClick(View view) {
        // Each of the three retry pages reloads in the same way, and the page stays visible until
        // the presenter shows another one.
        switch (view.getId()) {
            case R.id.page_no_data:
            case R.id.page_net_error_retry:
            case R.id.page_server_error_retry:
                loadData();
                break;
        }
    }

    @Override
    public void onOrderCartCount(MessageOrderCartCount messageOrderCartCount) {

    }

    @Override
    public LoadMoreRecyclerViewAdapterV2 getLoadMoreRecyclerViewAdapter() {
        return loadMoreRecyclerViewAdapter;
    }
    @Override
    public PromotionProductListAdapter getPromotionProductListAdapter() {
        return promotionProductListAdapter;
    }

    @Override
    public MessageLogin getMessageLogin() {
        return messageLogin;
    }

    @Override
    public RecyclerView getRvPromotionProductList() {
        return rvPromotionProductList;
    }

    @Override
    public SwipeRefreshLayout getSrlPromotionListContainer() {
        return srlPromotionListContainer;
    }


}
