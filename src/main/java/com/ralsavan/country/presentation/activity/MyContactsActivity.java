/*
 * Shows the user's contacts in a list whose rows come from the presenter's data list. initData
 * builds the row adapter once around that list, wraps it in a RefreshLoadMoreAdapter with
 * load-more switched on, and then asks the presenter to fetch contacts on every call. The
 * presenter drives the screen back through updateRecyclerView, showNoDataView, getRv and
 * getRefreshLoadMoreAdapter. The back arrow, onTitleBack and a tap on any contact all close the
 * screen.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.MyContactsContract;
import com.ralsavan.country.data.bean.entity.ContactsBean;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.presentation.adapter.MyContactsAdapter;
import com.ralsavan.country.presenter.MyContactsPresenter;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

public class MyContactsActivity extends BaseToolbarCompatActivity<MyContactsContract.Presenter> implements MyContactsContract.View {
    @BindView(R.id.rv_my_contacts)
    RecyclerView rvMyContacts;
    @BindView(R.id.page_no_data)
    LinearLayout page_no_data;

    MyContactsAdapter adapter;
    private RefreshLoadMoreAdapter refreshLoadMoreAdapter;

    public static Intent newInstance(Context context){
        return new Intent(context,MyContactsActivity.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The guard keeps a second initData call from building new adapters over the bound list,
        // while the fetch below still runs either way.
        if(adapter==null){
            adapter = new MyContactsAdapter(mPresenter.getDataList(),this);

            if(refreshLoadMoreAdapter==null){
                // The presenter fills both of the wrapper's last two parameters, so it answers
                // every callback the wrapper makes through them.
                refreshLoadMoreAdapter = new RefreshLoadMoreAdapter(adapter,this,mPresenter,mPresenter);
            }
            refreshLoadMoreAdapter.enableLoadMore();
            rvMyContacts.setLayoutManager(new LinearLayoutManager(this));
            rvMyContacts.setAdapter(refreshLoadMoreAdapter);
        }
        mPresenter.getContactsList();
    }

    @Override
    protected String getLoggerTag() {
        return null;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_my_contacts;
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("My Contacts");
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
    }

    @Override
    public void onTitleBack() {
        finish();
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void updateRecyclerView() {
        // Only the inner adapter is notified, and no new data is passed in, so it redraws from
        // what it already holds.
        adapter.notifyDataSetChanged();
    }

    @Override
    public RefreshLoadMoreAdapter getRefreshLoadMoreAdapter() {
        return refreshLoadMoreAdapter;
    }

    @Override
    public RecyclerView getRv() {
        return rvMyContacts;
    }

    @Override
    public void showNoDataView(boolean can) {
        // True means there is data and hides the empty page; false shows it. The list itself is
        // left as it is.
        if(can){
            page_no_data.setVisibility(View.GONE);
        }else{
            page_no_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initPresenter(MyContactsContract.Presenter presenter) {
        // The argument is ignored; a new MyContactsPresenter is built with this activity as both
        // of its arguments and stored in mPresenter, which initData then uses.
        mPresenter = new MyContactsPresenter(this,this);
    }

    @Override
    public void onItemClicked(ContactsBean item, int position) {
        // Choosing a contact only closes the screen; the item and position are not used.
        onTitleBack();
    }

}
