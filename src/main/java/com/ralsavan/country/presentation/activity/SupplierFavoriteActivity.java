/*
 * Shows the user's favorite suppliers in a single-column list and lets the user select and delete
 * some of them. initData asks the presenter for the list. The presenter answers through the view
 * callbacks, which switch between the loading, no-data, error and data views and copy results into
 * mRecyclerList. The toolbar's right-hand text switches between a display adapter and an edit
 * adapter, both built over that same list, and selection and deletion go through the edit adapter.
 * Deletion sends the ids of the selected entries to the presenter and, on a success code, removes
 * those entries from the list.
 */
package com.ralsavan.country.presentation.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.SupplierFavoriteContact;
import com.ralsavan.country.data.bean.model.FavoriteSupplierBeen;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.adapter.FavoriteSupplierEditAdapter;
import com.ralsavan.country.presentation.adapter.SupplierFavoriteShowAdapter;
import com.ralsavan.country.presenter.SupplierFavoritePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 供应商收藏列表页
 */

public class SupplierFavoriteActivity extends BaseToolbarCompatActivity<SupplierFavoritePresenter> implements SupplierFavoriteContact.View {

    @BindView(R.id.rv_items)
    RecyclerView rvItems;
    @BindView(R.id.bt_delete_favorite)
    Button bt_delete_favorite;
    @BindView(R.id.cb_select_all)
    CheckBox cb_select_all;
    @BindView(R.id.ll_select_delete)
    LinearLayout ll_select_delete;
    @BindView(R.id.fl_container_loading_progress)
    FrameLayout flContainerLoadingProgress;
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
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    /**
     * One list shared by whichever adapter is current. It is cleared and refilled in place rather
     * than replaced, so adapters built earlier still see new data.
     */
    private List<FavoriteSupplierBeen> mRecyclerList = new ArrayList<>();
    private SupplierFavoriteShowAdapter supplierFavoriteShowAdapter;
    /**
     * Created only when edit mode is entered. deleteFavorite, updateDeleteProductView and
     * selectAllFavorite call it, so they depend on edit mode having been entered at least once.
     */
    private FavoriteSupplierEditAdapter favoriteSupplierEditAdapter;
    private TextView txEdit;
    /**
     * True while the edit adapter is shown; the toolbar's right-hand text reads Done then and Edit
     * otherwise.
     */
    private boolean isEdit;
    @Override
    protected void initToolbar(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        toolbar.setNavigationIcon(R.drawable.title_back);
        toolbar.setTitle("");
        TextView view = toolbar.findViewById(R.id.toolbar_title);
        view.setText(getString(R.string.favorite_shop));
        view.setVisibility(View.VISIBLE);
        txEdit = toolbar.findViewById(R.id.toolbar_right);
        txEdit.setVisibility(View.VISIBLE);
        // Each tap swaps to the other mode, building a new adapter over the same list every time.
        txEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isEdit){
                    initEditrecyclerView();
                }else {
                    initShowRecyclerView();
                }
            }
        });
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        // Menu item clicks come back to onMenuItemClick, which returns false for every item.
        toolbar.setOnMenuItemClickListener(this);
        // 设置title左边的导航按钮,这里是返回箭头
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SupplierFavoriteActivity.this.finish();
            }
        });
    }

    /**
     * 初始化页面布局
     */
    private void initShowRecyclerView() {
        txEdit.setText("Edit");
        isEdit = false;
        ll_select_delete.setVisibility(View.GONE);
        supplierFavoriteShowAdapter = new SupplierFavoriteShowAdapter(this, mRecyclerList);
        supplierFavoriteShowAdapter.setOnItemClickLitener(this);
        // A span count of 1 makes the grid a single column.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        rvItems.setLayoutManager(manager);
        rvItems.setAdapter(supplierFavoriteShowAdapter);
    }

    /**
     * 点击编辑按钮
     */
    private void initEditrecyclerView() {
        isEdit = true;
        txEdit.setText("Done");
        ll_select_delete.setVisibility(View.VISIBLE);
        favoriteSupplierEditAdapter = new FavoriteSupplierEditAdapter(this, mRecyclerList);
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        rvItems.setLayoutManager(manager);
        rvItems.setAdapter(favoriteSupplierEditAdapter);
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.favorite_activity;
    }

    @Override
    protected String getLoggerTag() {
        return SupplierFavoriteActivity.class.getSimpleName();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding must come first because initShowRecyclerView uses the bound ll_select_delete and
        // rvItems.
        ButterKnife.bind(this);
        initShowRecyclerView();
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The numeric user id becomes a string by being appended to an empty string. The fixed
        // value "eshop" is also sent on delete.
        mPresenter.getProductSupplierFavoriteInfo(  CommonConstants.getUserInfoBean().getId()+"", "eshop");
    }

    /**
     * Each of the five page methods shows one of pageLoading, pageNetErrorRetry, pageNoData,
     * ivServerError or rvItems and hides the other four.
     */
    @Override
    public void showLoadingPage() {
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

    @Override
    public void updateView(List<FavoriteSupplierBeen> mList) {
        // A null result shows the no-data page, but an empty list still goes to the data page,
        // with an empty list.
        if (mList != null) {
            showDataPage();
            mRecyclerList.clear();
            mRecyclerList.addAll(mList);
            // getAdapter returns whichever adapter was set last, and both adapters read
            // mRecyclerList, so one notify is enough in either mode.
            rvItems.getAdapter().notifyDataSetChanged();
        } else {
            showNoDataPage();
        }
    }

    /**
     * 点击删除
     */
    @Override
    public void deleteFavorite() {
        // Returns early with a toast when nothing is selected, which also keeps the trim below
        // from running on an empty builder.
        if(favoriteSupplierEditAdapter.getSelectItemsCounts() == 0){
            ToastUtils.show("Nothing to delete");
            return;
        }
        StringBuilder builder = new StringBuilder();
        // Ids come from each bean's own isSelect flag; for example, selected ids 12 and 34 build
        // "12,34,".
        for (FavoriteSupplierBeen been : mRecyclerList){
            if(been.isSelect()){
                builder.append(been.getUserId() + ",");
            }
        }
        // Cutting at the last comma drops the trailing separator, so "12,34," becomes "12,34".
        String s = builder.toString().substring(0, builder.toString().lastIndexOf(","));
        mPresenter.deleteProductSupplierFavorite(CommonConstants.getUserInfoBean().getId()+"", s,"eshop");
    }

    /**
     * 更新选中的收藏item项
     *
     * @param baseResultBean
     */
    @Override
    public void updateDeleteProductView(BaseResultBean baseResultBean) {
        if(baseResultBean== null){
            return;
        }
        // Code 1 counts as success; any other code leaves the list unchanged.
        if(baseResultBean.getCode() == 1){ //取消收藏成功
            for (int i = 0; i < mRecyclerList.size(); i++) {
                if (mRecyclerList.get(i).isSelect()) {
                    mRecyclerList.remove(mRecyclerList.get(i));
                    // Stepping i back after a removal rechecks the element that shifted into slot
                    // i. With A and B selected and C not, A is removed at 0, B moves to 0 and is
                    // removed, and C stays.
                    --i;
                }
            }
            // Only the edit adapter is notified, because deletion happens from edit mode.
            favoriteSupplierEditAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置全选框状态
     * @param isCheck
     */
    @Override
    public void setAllCheck(boolean isCheck) {
        cb_select_all.setChecked(isCheck);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public void initPresenter(SupplierFavoritePresenter presenter) {
        // Builds a new presenter with this activity as both constructor arguments and stores it in
        // mPresenter.
        mPresenter = new SupplierFavoritePresenter(this, this);
    }

    @OnClick({R.id.cb_select_all, R.id.bt_delete_favorite})
    public void onClick(View view) {
        // The select-all checkbox and the delete button both land here and are told apart by view
        // id.
        switch (view.getId()){
            case R.id.cb_select_all:
                selectAllFavorite();
                break;
            case R.id.bt_delete_favorite:
                deleteFavorite();
                break;
        }
    }

    @Override
    public void onItemClick(int position) {

    }

    /**
     * 点击全选
     */
    public void selectAllFavorite() {
        // Applies the opposite of the adapter's current selection status, so each tap on the
        // checkbox switches between the two states.
        if (favoriteSupplierEditAdapter.getSelectItemsStatus()) {
            favoriteSupplierEditAdapter.setDeleteStatus(false);
        } else {
            favoriteSupplierEditAdapter.setDeleteStatus(true);
        }
    }
}
