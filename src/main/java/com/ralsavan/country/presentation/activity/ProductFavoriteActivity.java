/*
 * Shows the current user's favorite products in a RecyclerView and lets the user switch into an
 * edit mode to select and delete entries. One list, mRecyclerList, feeds both adapters. updateView
 * refills it from the presenter's result, and updateDeleteProductView prunes it after a successful
 * delete. The toolbar's right-hand text toggles between a two-column show adapter and a one-column
 * edit adapter, and each is rebuilt on every switch. Deletion joins the selected ids into a
 * comma-separated string for the presenter, while the show*Page methods pick which state panel is
 * visible.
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
import com.ralsavan.country.contract.ProductFavoriteContact;
import com.ralsavan.country.data.bean.model.FavoriteProductBean;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.adapter.ProductFavoriteEditAdapter;
import com.ralsavan.country.presentation.adapter.ProductFavoriteShowAdapter;
import com.ralsavan.country.presenter.ProductFavoritePresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProductFavoriteActivity extends BaseToolbarCompatActivity<ProductFavoritePresenter> implements ProductFavoriteContact.View {
    @BindView(R.id.rv_items)
    RecyclerView rvItems;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.cb_select_all)
    CheckBox cb_select_all;
    @BindView(R.id.ll_select_delete)
    LinearLayout ll_select_delete;
    @BindView(R.id.bt_delete_favorite)
    Button bt_delete_favorite;
    @BindView(R.id.fl_container_loading_progress)
    FrameLayout flContainerLoadingProgress;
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
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;

    /**
     * Backing data for whichever adapter is attached; it is cleared and refilled or pruned in
     * place rather than reassigned, then the adapters are notified.
     */
    private List<FavoriteProductBean> mRecyclerList = new ArrayList<>();
    private ProductFavoriteEditAdapter productFavoriteEditAdapter;
    private ProductFavoriteShowAdapter productFavoriteShowAdapter;
    /**
     * True while the edit adapter is attached; set only by initEditrecyclerView and
     * initShowRecyclerView and read by the toolbar click to decide which way to switch.
     */
    private boolean isEdit;
    private TextView txEdit;

    @Override
    protected void initToolbar(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        toolbar.setNavigationIcon(R.drawable.title_back);
        toolbar.setTitle("");
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getResources().getString(R.string.favorite_product));
        toolbarTitle.setVisibility(View.VISIBLE);

        txEdit = (TextView) toolbar.findViewById(R.id.toolbar_right);
        txEdit.setVisibility(View.VISIBLE);
        txEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the mode, so the label alternates between "Done" and the edit
                // string.
                if (!isEdit) {
                    initEditrecyclerView();
                } else {
                    initShowRecyclerView();
                }
            }
        });
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        toolbar.setOnMenuItemClickListener(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setAllCheck(boolean isCheck) {
        cb_select_all.setChecked(isCheck);
    }

    @Override
    public void deleteFavorite() {
        // With nothing selected, only a toast is shown and no request is sent.
        if (productFavoriteEditAdapter.getSelectItemsCounts() == 0) {
            ToastUtils.show("Nothing to delete");
        } else {
            StringBuilder deleteIds = new StringBuilder();
            Iterator<FavoriteProductBean> iterator = mRecyclerList.iterator();
            while (iterator.hasNext()) {
                FavoriteProductBean next = iterator.next();
                if (next.isSelect()) {
                    deleteIds.append(next.getId() + ",");
                }
            }
            // Drops the trailing comma: selected ids 3 and 7 build "3,7," and send "3,7".
            String s = deleteIds.toString().substring(0, deleteIds.toString().lastIndexOf(","));
            // The user id becomes a string by concatenation; "goods" is the same type string used
            // when loading the list.
            mPresenter.deleteProductFavorite("" + CommonConstants.getUserInfoBean().getId(),s, "goods");
        }
    }
    @Override
    public void updateDeleteProductView(BaseResultBean parseData) {
        if (parseData == null) {
            return;
        } else if (parseData.getCode() == 1) {
            for (int i = 0; i < mRecyclerList.size(); i++) {
                if (mRecyclerList.get(i).isSelect()) {
                    mRecyclerList.remove(mRecyclerList.get(i));
                    // Steps back after a removal because the next item shifts into index i. With
                    // items 0 and 1 both selected, removing 0 moves the old 1 to 0, which is then
                    // checked again.
                    i--;
                }
            }
            // Only the edit adapter is notified, since selection and deletion happen in edit mode.
            productFavoriteEditAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Passes the opposite of getSelectItemsStatus() to setDeleteStatus, so repeated taps on the
     * select-all box alternate between the two states.
     */
    public void selectAllFavorite() {
        if (productFavoriteEditAdapter.getSelectItemsStatus()) {
            productFavoriteEditAdapter.setDeleteStatus(false);
        } else {
            productFavoriteEditAdapter.setDeleteStatus(true);
        }
    }

    @Override
    protected String getLoggerTag() {
        return ProductFavoriteActivity.class.getSimpleName();
    }

    /**
     * Each show*Page method makes one panel visible and hides the others. For the server-error
     * state they toggle ivServerError, not pageServerErrorRetry.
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

    private void initEditrecyclerView() {
        isEdit = true;
        txEdit.setText("Done");
        ll_select_delete.setVisibility(View.VISIBLE);
        // A new edit adapter is built over mRecyclerList on every entry into edit mode.
        productFavoriteEditAdapter = new ProductFavoriteEditAdapter(this, mRecyclerList);
        // A span count of 1 lays the edit rows out as a single column.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        rvItems.setLayoutManager(manager);
        rvItems.setAdapter(productFavoriteEditAdapter);
    }

    private void initShowRecyclerView() {
        txEdit.setText(getString(R.string.edit));
        isEdit = false;
        ll_select_delete.setVisibility(View.GONE);
        productFavoriteShowAdapter = new ProductFavoriteShowAdapter(this, mRecyclerList);
        // The activity receives item clicks, but its onItemClick does nothing.
        productFavoriteShowAdapter.setOnItemClickLitener(this);
        // The show mode uses a two-column grid.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rvItems.setLayoutManager(manager);
        rvItems.setAdapter(productFavoriteShowAdapter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Starts in show mode, which creates productFavoriteShowAdapter; updateView calls
        // notifyDataSetChanged on it unconditionally.
        initShowRecyclerView();

    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {
    }

    @Override
    public void updateView(List<FavoriteProductBean> mList) {
        // A null list shows the no-data page, but an empty list still shows the data page with an
        // empty grid.
        if (mList != null) {
            showDataPage();
            mRecyclerList.clear();
            mRecyclerList.addAll(mList);
            productFavoriteShowAdapter.notifyDataSetChanged();
            // The edit adapter is null until edit mode is first entered.
            if (productFavoriteEditAdapter != null) {
                productFavoriteEditAdapter.notifyDataSetChanged();
            }
        } else {
            showNoDataPage();
        }

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Requests the user's "goods" favorites; the presenter delivers the result through
        // updateView.
        mPresenter.getProductFavoriteInfo("" + CommonConstants.getUserInfoBean().getId(), "goods");
    }

    @Override
    public void initPresenter(ProductFavoritePresenter presenter) {
        // The presenter argument is not used; a new ProductFavoritePresenter is built with this
        // activity passed twice.
        mPresenter = new ProductFavoritePresenter(this, this);
    }

    @Override
    public void onItemClick(int position) {
    }

    /**
     * One handler serves both bound views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.cb_select_all, R.id.bt_delete_favorite})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_select_all:
                selectAllFavorite();
                break;
            case R.id.bt_delete_favorite:
                deleteFavorite();
                break;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false reports every menu item as unhandled.
        return false;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.favorite_activity;
    }


}
