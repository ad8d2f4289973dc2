/*
 * Shows a paged, searchable list of goods with selectable SKUs for one step of a bill application,
 * then hands the checked SKUs to the host activity. The host must be a BillActivity: user and
 * supplier ids, the pre-order flag and the post-data bean are read from it by cast. The presenter
 * calls back through the view methods (updateViewPage, show*Page, showNoMoreRecommendProductData).
 * Refresh, search and load-more all call loadData with the same five criteria. Pressing Next runs
 * setList, which stores a filtered copy on the activity, and then navigates.
 */
package com.ralsavan.country.presentation.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.BillApplyForm2GoodsContract;
import com.ralsavan.country.data.bean.model.BillApplyPostDataBean;
import com.ralsavan.country.data.bean.model.BillGoodsWxlBeen;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.view.recyclerview.LoadMoreRecyclerViewAdapter;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.BillActivity;
import com.ralsavan.country.presentation.adapter.GoodsBillAdapter;
import com.ralsavan.country.presenter.BillApplyForm2GoodsInfoPresenter;

import java.util.ArrayList;
import java.util.List;

public class BillApplyForm2GoodsFragment extends BaseFragment<BillApplyForm2GoodsInfoPresenter> implements BillApplyForm2GoodsContract.View {
    @BindView(R.id.edit_tx)
    TextView editTx;
    @BindView(R.id.tx_cancel)
    TextView txCancel;
    @BindView(R.id.fl_container_loading_progress)
    FrameLayout flContainerLoadingProgress;
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.right_drawer)
    LinearLayout right_drawer;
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
    @BindView(R.id.rv_items)
    RecyclerView rvItems;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.bt_search)
    Button bt_search;
    @BindView(R.id.srl_home_container)
    SwipeRefreshLayout srlHomeContainer;
    @BindView(R.id.et_product_name)
    EditText et_product_name;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.et_model_name)
    EditText et_model_name;
    @BindView(R.id.et_product_id)
    EditText et_product_id;
    /**
     * Found by id rather than bound; it holds the right-hand search drawer that onClick opens and
     * closes.
     */
    private DrawerLayout mDrawerLayout;
    private GoodsBillAdapter goodsBillAdapter;
    private LoadMoreRecyclerViewAdapter loadMoreRecyclerViewAdapter;
    /**
     * The search criteria stay null until dealSearch runs. Refresh and load-more reuse them, so
     * later pages stay within the last search.
     */
    private String productName = null;
    private String model = null;
    private String goodsId = null;
    /**
     * Set in initData from the activity's post-data bean and sent with every loadData call.
     */
    private String userIdSelf = "";
    private String supplierId = "";
    /**
     * Collects every page returned. updateViewPage changes it and then notifies the adapter that
     * was built with it.
     */
    private List<BillGoodsWxlBeen.GoodsListEntity> goodsList = new ArrayList<>();
    /**
     * Rebuilt from scratch by setList each time Next is pressed.
     */
    private List<BillGoodsWxlBeen.GoodsListEntity> goodsListFilter = new ArrayList<>();
    /**
     * Assigned only in onHiddenChanged, from the activity; until then it holds null.
     */
    private String[]listInt;
    boolean isPreOrder;

    /**
     * The arguments bundle is empty; every input comes from the host activity.
     */
    public static BillApplyForm2GoodsFragment newInstance() {
        Bundle bundle = new Bundle();
        BillApplyForm2GoodsFragment fragment = new BillApplyForm2GoodsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String getLoggerTag() {
        return BillApplyForm2GoodsFragment.class.getSimpleName();
    }

    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {
        // Binding must run first, because the lines below and initRecyclerView use the bound
        // fields.
        ButterKnife.bind(this, contentView);
        // The spinner starts 46dp above the top and stops 30dp below it, with dp converted to
        // pixels by UIUtils.
        srlHomeContainer.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
        srlHomeContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        srlHomeContainer.setOnRefreshListener(this);
        mDrawerLayout = contentView.findViewById(R.id.drawer_layout);
        initRecyclerView();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Log.v("pz","initData2");
        // No search has run yet, so the first load passes null for product name, model and goods
        // id, with only the user and supplier ids set.
        userIdSelf =  getBillApplyPostDataBean().getUserId();
        supplierId = getBillApplyPostDataBean().getSupplierUserId();
        mPresenter.loadData(productName, userIdSelf, model, goodsId, supplierId);
    }

    @Override
    protected void initToolbar(View mRootView, Bundle savedInstanceState, ActionBar mActionBar, Toolbar mToolbar) {
        mToolbar.setTitle(R.string.apply_bill);
        mToolbar.setTitleTextColor(Color.BLACK);
        mToolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void initPresenter(BillApplyForm2GoodsInfoPresenter presenter) {
        // The passed presenter is ignored; a new one is built with the activity and this fragment
        // as its view.
        mPresenter = new BillApplyForm2GoodsInfoPresenter(getActivity(), this);
    }

    @Override
    public void resetLoadMore() {
        loadMoreRecyclerViewAdapter.resetLoadMoreState();
    }

    @Override
    public void initRecyclerView() {
        // The cast throws ClassCastException if the host is not a BillActivity.
        isPreOrder = ((BillActivity) getActivity()).isPreOrder();
        goodsBillAdapter = new GoodsBillAdapter(isPreOrder,getContext(), goodsList,listInt);
        loadMoreRecyclerViewAdapter = new LoadMoreRecyclerViewAdapter(getActivity(), goodsBillAdapter, new LoadMoreRecyclerViewAdapter.RequestToLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        // A single-column grid, so each row, including the footer, spans the full width.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        rvItems.setLayoutManager(gridLayoutManager);
        rvItems.setAdapter(loadMoreRecyclerViewAdapter);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Only the load-more footer, the last adapter item while load-more is on, asks for
                // the full span count. With a span count of 1, both branches return 1.
                if (loadMoreRecyclerViewAdapter.isEnableLoadMore() && position == loadMoreRecyclerViewAdapter.getItemCount() - 1) {
                    return gridLayoutManager.getSpanCount();
                } else {
                    return 1;
                }
            }
        });

    }

    @Override
    public boolean getPreOreder() {
        return  isPreOrder;
    }

    @Override
    public void onRefresh() {
        // Restarts paging at index 1 and clears the load-more state, keeping the current search
        // criteria.
        resetLoadMore();
        mPresenter.setGoodsIndex(1);
        mPresenter.loadData(productName, userIdSelf, model, goodsId, supplierId);
    }

    @Override
    public void loadMore() {
        // Leaves the page index alone, so the presenter's current index picks the page that is
        // fetched.
        mPresenter.loadData(productName, userIdSelf, model, goodsId, supplierId);
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.bill_goods_wxl;
    }

    @Override
    protected void initNavigator() {
    }

    @Override
    public void showRefreshing() {
        srlHomeContainer.setRefreshing(true);
    }

    @Override
    public void hideRefreshing() {
        srlHomeContainer.setRefreshing(false);
    }

    @Override
    public void updateViewPage(List<BillGoodsWxlBeen.GoodsListEntity> goodsListReturn) {
        // A null response changes no rows; it only stops the refresh spinner.
        if (goodsListReturn != null) {
            // The rows are cleared only when the presenter's index reads 2. Any other value
            // appends the response to the existing rows.
            if (mPresenter.getGoodsIndex() == 2) {
                goodsList.clear();
            }
            goodsList.addAll(goodsListReturn);
            // The size and emptiness checks keep get(1) and get(0) from throwing on short lists.
            if (goodsList.size() > 1 && !goodsList.get(1).getSkus().isEmpty()) {
                Log.v("check",((BillGoodsWxlBeen.SkusEntityWxl) goodsList.get(1).getSkus().get(0)).isCheck() + "Fragment");
            }
            goodsBillAdapter.notifyDataSetChanged();
            // Re-arms the footer so the next scroll to the end can request another page.
            loadMoreRecyclerViewAdapter.setLoadingMore();
        }
        hideRefreshing();
    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }

    /**
     * For example, a goods entry whose SKUs are [checked, unchecked, checked] becomes a new entry
     * with the two checked SKUs. An entry with none checked is left out, and an empty result still
     * replaces the activity's list.
     */
    public void setList(){
        goodsListFilter.clear();
        for (int i = 0;i < goodsList.size();i++){
            List list = new ArrayList<>();
            for (int o  = 0;o < goodsList.get(i).getSkus().size();o++){
                // Each SKU is cast to SkusEntityWxl to read its check flag.
                if (((BillGoodsWxlBeen.SkusEntityWxl) goodsList.get(i).getSkus().get(o)).isCheck()){
                    list.add(goodsList.get(i).getSkus().get(o));
                }
            }
            if (list.size() > 0){
                // A new entity is built so the originals in goodsList keep all their SKUs. Only
                // adp, goods, the pre-order flag and the checked SKUs are carried over.
                BillGoodsWxlBeen.GoodsListEntity s = new BillGoodsWxlBeen.GoodsListEntity();
                s.setAdp(goodsList.get(i).isAdp());
                s.setGoods(goodsList.get(i).getGoods());
                s.setGoodsPreorder(goodsList.get(i).getGoodsPreorder());
                s.setSkus(list);
                goodsListFilter.add(s);
            }
        }
        ((BillActivity) getActivity()).setListBean(goodsListFilter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, it takes the activity's current filter
        // array and redraws every row with it.
        if(!hidden){
            listInt = ((BillActivity) getActivity()). getFilterListBean();
            goodsBillAdapter.setListInt(listInt);
            goodsBillAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public BillApplyPostDataBean getBillApplyPostDataBean() {
        // Resolved on each call through the host activity; this fragment keeps no copy.
        return ((BillActivity) getActivity()).getBillApplyPostDataBean();
    }

    @Override
    public void showNoMoreRecommendProductData() {
        loadMoreRecyclerViewAdapter.setNoMoreData();
    }

    @Override
    public void initDataPageAfterFailure() {
        // After a failure, the list is shown again with whatever rows it already holds.
        showDataPage();
        hideRefreshing();
    }

    @Override
    public void showLoadingPage() {
        // Each show*Page method makes one of these views visible and hides the others, so only one
        // state shows at a time.
        pageLoading.setVisibility(View.VISIBLE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        ivServerError.setVisibility(View.GONE);
        rvItems.setVisibility(View.GONE);
    }

    @Override
    public void showNoDataPage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.VISIBLE);
        ivServerError.setVisibility(View.GONE);
        rvItems.setVisibility(View.GONE);
    }

    @Override
    public void showNetErrorPage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.VISIBLE);
        pageNoData.setVisibility(View.GONE);
        ivServerError.setVisibility(View.GONE);
        rvItems.setVisibility(View.GONE);
    }

    @Override
    public void showServerErrorPage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        ivServerError.setVisibility(View.VISIBLE);
        rvItems.setVisibility(View.GONE);
    }

    @Override
    public void showDataPage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        ivServerError.setVisibility(View.GONE);
        rvItems.setVisibility(View.VISIBLE);
    }

    /**
     * Navigation only; it does not run setList by itself.
     */
    @Override
    public void onNext() {
        ((BillActivity) getActivity()).toFourthMainFragment();
    }

    /**
     * Called by the generated binding's debounced listeners on the Next, Search and edit views.
     */
    @OnClick({R.id.bt_next,R.id.bt_search,R.id.edit_tx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_next:
                // setList must run first, so the activity already holds the checked SKUs when the
                // next screen opens.
                setList();
                onNext();
                break;
            case R.id.edit_tx:
                mDrawerLayout.openDrawer(right_drawer);
                break;
            case R.id.bt_search:
                // The drawer is closed before the new query starts.
                mDrawerLayout.closeDrawer(right_drawer);
                dealSearch();
                break;
        }
    }

    public void dealSearch() {
        // An empty field gives an empty string, not null, so after any search the criteria are
        // strings even when blank.
        productName = et_product_name.getText().toString();
        model = et_model_name.getText().toString();
        goodsId = et_product_id.getText().toString();
        // A new search resets load-more and restarts at index 1, so its results do not append past
        // the old query's pages.
        resetLoadMore();
        mPresenter.setGoodsIndex(1);
        mPresenter.loadData(productName, userIdSelf, model, goodsId, supplierId);
    }
}
