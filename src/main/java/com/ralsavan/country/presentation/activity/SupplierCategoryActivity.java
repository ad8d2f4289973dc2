/*
 * Shows one supplier's product categories as a two-level expandable list and opens a goods list
 * for the chosen category. The supplier id is read from the launching intent in initView, and
 * initData asks the presenter for that supplier's categories. updateView copies the result into
 * mCategoryList, the same list object the adapter was given in initPresenter. Tapping a group that
 * has children only expands it; tapping a childless group or any child starts GoodListV2Activity
 * with that category's id and name plus the supplier id.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.SupplierCategoryContact;
import com.ralsavan.country.data.bean.model.SupplierCategoryListBean;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.presentation.adapter.SupplierCategoryAdapter;
import com.ralsavan.country.presenter.SupplierCategoryPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplier category list; clicking a leaf category opens the supplier's goods list.
 */
public class SupplierCategoryActivity extends BaseToolbarCompatActivity<SupplierCategoryPresenter> implements SupplierCategoryContact.View {
    @BindView(R.id.pb_loading)
    ImageView pbLoading;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;
    @BindView(R.id.elv_items)
    ExpandableListView rvItems;
    private SupplierCategoryAdapter mAdapter;
    /**
     * This list instance is shared with SupplierCategoryAdapter, so it is changed in place and
     * never reassigned; a new list here would leave the adapter drawing stale data.
     */
    private List<SupplierCategoryListBean.CategoryBean> mCategoryList = new ArrayList<>();
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    /**
     * Filled from the "supplierId" extra and sent unchanged to the presenter and to every
     * goods-list intent; it is null if the launching intent lacks that extra.
     */
    String supplierId;


    @Override
    protected void initToolbar(Toolbar toolbar) {
        // The built-in title is blanked so only the custom toolbar_title view shows the heading,
        // avoiding a doubled title.
        toolbar.setTitle("");
        TextView textViewTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        textViewTitle.setVisibility(View.VISIBLE);
        textViewTitle.setText(getString(R.string.category_tx));
        toolbar.setNavigationIcon(R.drawable.title_back);
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        toolbar.setOnMenuItemClickListener(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SupplierCategoryActivity.this.finish();
            }
        });
    }

    @Override
    protected String getLoggerTag() {
        return SupplierCategoryActivity.class.getSimpleName();
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    /**
     * The adapter reads mCategoryList directly, and this activity handles both group and child
     * clicks, so click positions index straight into that list.
     */
    private void initRecyclerView() {
        mAdapter = new SupplierCategoryAdapter(this, mCategoryList);
        rvItems.setAdapter(mAdapter);
        rvItems.setOnGroupClickListener(this);
        rvItems.setOnChildClickListener(this);
    }

    @Override
    public void showNoDataPage() {
        pageNoData.setVisibility(View.VISIBLE);
        rvItems.setVisibility(View.GONE);

    }

    @Override
    public void showDataPage() {
        pageNoData.setVisibility(View.GONE);
        rvItems.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // supplierId is filled here because initData passes it to the presenter's request.
        receiveParameter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.getSupplierCategoryInfo(supplierId);
    }

    @Override
    public void receiveParameter() {
        Intent intent = getIntent();
        supplierId = intent.getStringExtra("supplierId");
    }

    @Override
    public void initPresenter(SupplierCategoryPresenter presenter) {
        // A new presenter is built here with this activity as both context and view, and the list
        // is wired at the same time so mAdapter exists for updateView.
        mPresenter = new SupplierCategoryPresenter(this, this);
        initRecyclerView();

    }

    @Override
    public void updateView(SupplierCategoryListBean supplierCategoryListBean) {
        // A null response or a null data list leaves the current list and screen unchanged, while
        // an empty list clears every group.
        if (supplierCategoryListBean == null || supplierCategoryListBean.getDataList() == null) {
            return;
        }
        // Clearing and then adding keeps the adapter's list reference valid, and
        // notifyDataSetChanged redraws the groups.
        mCategoryList.clear();
        mCategoryList.addAll(supplierCategoryListBean.getDataList());
        mAdapter.notifyDataSetChanged();

    }
    @Override
    public void onItemGoodsClick(String goodsId) {

    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.category_list_activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        return false;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // The child is found by both positions; for example groupPosition 1 and childPosition 2
        // send the id and name of the third child of the second category. Returning true marks the
        // click as handled.
        Intent intent = new Intent(SupplierCategoryActivity.this, GoodListV2Activity.class);
        intent.putExtra("GoodlistTag", 4);
        intent.putExtra("GoodlistTagId", String.valueOf(mCategoryList.get(groupPosition).getChildList().get(childPosition).getId()));
        intent.putExtra("SupplierIdFlag", supplierId);
        intent.putExtra("SupplierTagName",mCategoryList.get(groupPosition).getChildList().get(childPosition).getEshopCategoryName());
        intent.putExtra("SourceActivity", getLoggerTag());
        startActivity(intent);
        return true;

    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning false lets ExpandableListView expand or collapse the group as usual.
        // getChildList must not be null here, or this line throws.
        if (mCategoryList.get(groupPosition).getChildList().size() > 0) {// 大于0则不允许跳转页面
            return false;
        } else {
            // A group with no children acts like a leaf and sends the same extras as onChildClick,
            // built from the group's own id and name; returning true stops the default expand.
            Intent intent = new Intent(SupplierCategoryActivity.this, GoodListV2Activity.class);
            intent.putExtra("GoodlistTag", 4);
            intent.putExtra("GoodlistTagId", String.valueOf(mCategoryList.get(groupPosition).getId()));
            intent.putExtra("SupplierIdFlag", supplierId);
            intent.putExtra("SupplierTagName",mCategoryList.get(groupPosition).getEshopCategoryName());
            intent.putExtra("SourceActivity", getLoggerTag());
            startActivity(intent);
            return true;
        }
    }


}
