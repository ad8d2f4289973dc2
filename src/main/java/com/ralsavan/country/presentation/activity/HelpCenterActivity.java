/*
 * Help center screen that lists help topics in an expandable list backed by the presenter's
 * dataset and parentList. initView binds the list, creates the presenter and builds the adapter
 * from those lists, and initData asks the presenter for the initial list. List taps arrive as
 * MessageClickItem events on the main thread: a child tap opens HelpDetailActivity, and a group
 * tap asks the presenter for that group's entries. onNotifyDatas redraws the list and leaves only
 * the given group open.
 */
package com.ralsavan.country.presentation.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.HelperCenterContract;
import com.ralsavan.country.data.bean.entity.MessageClickItem;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.presentation.fragment.adapter.HelperCenterAdapter;
import com.ralsavan.country.presenter.HelperCenterPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HelpCenterActivity extends BaseToolbarCompatActivity<HelperCenterPresenter> implements HelperCenterContract.View {


    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected String getLoggerTag() {
        return HelpCenterActivity.class.getSimpleName();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        // The presenter is created here, not in initPresenter, and must exist before the adapter,
        // which is built from its dataset and parentList.
        mPresenter = new HelperCenterPresenter(this, this);
        adapter = new HelperCenterAdapter(this, mPresenter.dataset, mPresenter.parentList);
        expandableListView.setAdapter(adapter);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveListClick(MessageClickItem itemBean) {
        // 1 marks a child item click, anything else a group click
        if (itemBean.getGROUP_OR_CHILD() == 1) {
            Log.e("HelpCenterActivity", "CHILD Position " + itemBean.getPosition() + "");
            // A child tap opens the detail screen for the tapped position.
            startActivity(HelpDetailActivity.newInstance(this, itemBean.getPosition()));
        } else {
            Log.e("HelpCenterActivity", "GROUP Position " + itemBean.getPosition() + "");
            // A group tap asks the presenter to load entries for that position, passing 1 as
            // initData does.
            mPresenter.getHelperListByCode(itemBean.getPosition(), 1);
        }
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // Relies on mPresenter having been created in initView.
        mPresenter.getInitHelperList(1);
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_help_center;
    }


    @Override
    public void initPresenter(HelperCenterPresenter presenter) {

    }

    /**
     * Set in initView and used by onNotifyDatas to redraw the list.
     */
    HelperCenterAdapter adapter;

    @Override
    public void onNotifyDatas(int position) {
        // Redraws from the current lists, collapses every group and then expands only the given
        // one, so one group is open at a time; position must be a valid group index.
        adapter.notifyDataSetChanged();
        for (int i = 0; i < mPresenter.parentList.size(); i++) {
            expandableListView.collapseGroup(i);
        }
        expandableListView.expandGroup(position);
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.help_center_tx);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
    }

    @Override
    protected void initToolbarEvent(Toolbar mToolbar) {
        super.initToolbarEvent(mToolbar);
        // The navigation icon closes the screen.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
