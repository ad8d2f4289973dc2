/*
 * Lets the user pick industry categories from an expandable list and hands the picks to the
 * presenter. initPresenter creates the presenter, builds the adapter from the presenter's list,
 * restores the adapter state, and passes on the optional max-count and preselected extras.
 * initData fetches data only when nothing was restored. Each child check or uncheck goes to the
 * presenter, and the next button sends the result, disables itself and finishes after a delay the
 * presenter schedules. onSaveInstanceState stores both adapter and presenter state, so a recreated
 * screen can skip the fetch.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.IndustryContract;
import com.ralsavan.country.data.bean.model.IndustryCategoryBean;
import com.ralsavan.country.data.bean.model.IndustryCategoryParentListItemBean;
import com.ralsavan.country.data.bean.model.message.MessageIndustryPreSelectedInit;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.presentation.adapter.ExpandableIndustryRecyclerAdapter;
import com.ralsavan.country.presenter.IndustryPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class IndustryActivity extends
        BaseToolbarCompatActivity<IndustryPresenter>
        implements
        IndustryContract.View {


    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_industry;
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {


    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.industry_select_title);
        toolbar.setSubtitle(R.string.industry_select_sub_title);
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setSubtitleTextColor(Color.BLACK);

        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);

    }

    /**
     * Subscription to the app-wide bus, kept so onDestroy can dispose it and the consumer stops
     * holding this activity.
     */
    private Disposable mRxBusDisposable;

    @Override
    protected void initRxBus(Bundle savedInstanceState) {

        mRxBusDisposable = FrameApplication.getInstance().getAppRxBus()
                .toObserverable()
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object rxBusMsgBean) {

                        MessageIndustryPreSelectedInit.isCurrentType(rxBusMsgBean);

                    }
                });



    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where initRxBus never ran before the activity is
        // destroyed.
        if (mRxBusDisposable != null) {
            mRxBusDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        // The back arrow goes through onTitleBack, which finishes the activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        return false;
    }

    @Override
    protected String getLoggerTag() {
        return IndustryActivity.class.getSimpleName();
    }


    public static Intent newStartIntent(Context context) {
        Intent intent = new Intent(context, IndustryActivity.class);
        return intent;
    }

    /**
     * Adds a selection cap under the key initPresenter reads; launches without this key give the
     * presenter -1.
     */
    public static Intent newStartIntent(Context context, int maxSelectedCount) {
        Intent intent = new Intent(context, IndustryActivity.class);
        intent.putExtra("extra_key_max_selected_count_", maxSelectedCount);
        return intent;
    }

    /**
     * Also passes already-chosen categories as a parcelable list, which initPresenter gives to the
     * presenter as the starting selection.
     */
    public static Intent newStartIntent(Context context, int maxSelectedCount, ArrayList<IndustryCategoryBean> selectedBeans) {
        Intent intent = new Intent(context, IndustryActivity.class);
        intent.putExtra("extra_key_max_selected_count_", maxSelectedCount);
        intent.putParcelableArrayListExtra("extra_key_init_industry_selected_list", selectedBeans);
        return intent;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
       
    }
    
    @Override
    protected void initData(Bundle savedInstanceState) {
        // The presenter may already hold a list it restored in onCreate. A fetch happens only on a
        // first launch, or when the restored list is null or empty. For example, recreating the
        // screen with five loaded groups skips the network call.
        List<IndustryCategoryParentListItemBean> restoredList = mPresenter.getIndustryCategoryParentListItemBeanList();
        if (savedInstanceState == null || restoredList == null || restoredList.isEmpty()) {
            mPresenter.getIndustryData();
        }
    }
    

    @Override
    public void initPresenter(IndustryPresenter presenter) {
        mPresenter = new IndustryPresenter(this, this);
        // The presenter restores its own state first, so the list read next may already hold data
        // after recreation.
        mPresenter.onCreate(savedInstanceState);

        List<IndustryCategoryParentListItemBean> uiIndustryList = mPresenter.getIndustryCategoryParentListItemBeanList();
        // The adapter and its check listener are set up before any fetch result arrives, so the
        // restore step below has an adapter to work on.
        initIndustryListData(uiIndustryList);
        if (mExIndustryAdapter != null) {
            mExIndustryAdapter.onRestoreInstanceState(savedInstanceState);
        }
        
        //处理 maxSelected 参数
        Bundle bundle = getIntent().getExtras();
        // Gives -1 when there are no extras or the count key is absent.
        int maxSelectedCount = bundle != null ? bundle.getInt("extra_key_max_selected_count_", -1) : -1;
        mPresenter.setMaxSelectedCount(maxSelectedCount);

        //处理 selectedList 参数
        ArrayList<IndustryCategoryBean> selectedIndustryCategoryList = getIntent().getParcelableArrayListExtra("extra_key_init_industry_selected_list");
        mLog.d("selectedIndustryCategoryList : " + selectedIndustryCategoryList);
        // Receives null when no preselected list was supplied.
        mPresenter.initSelectedItems(selectedIndustryCategoryList);

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast assumes the RecyclerView still holds the expandable adapter set in
        // initIndustryListData. Adapter and presenter state are written into the same bundle.
        RecyclerView.Adapter rvAdapter = mRvIndustry.getAdapter();
        ((ExpandableIndustryRecyclerAdapter)rvAdapter).onSaveInstanceState(outState);
        mPresenter.onSaveInstanceState(outState);

    }

    @Override
    public void onTitleBack() {
        finish();
    }

    @BindView(R.id.mRv_expandable_industry)
    RecyclerView mRvIndustry;

    /**
     * Replaced on every initIndustryListData call, so a reference taken from getmExIndustryAdapter
     * can go stale after new data loads.
     */
    private ExpandableIndustryRecyclerAdapter mExIndustryAdapter;

    @Override
    public void onGetIndustryDataSucceeded(List<IndustryCategoryParentListItemBean> industryList) {
        mLog.d("onGetIndustryDataSucceede d : " + industryList.size());
        // A successful fetch swaps in a fresh adapter built over the new list, rather than
        // updating the old one.
        initIndustryListData(industryList);
    }

    @Override
    public void notifyExpandableListData() {
        // mExIndustryAdapter is assigned in initPresenter, so it exists before any presenter
        // callback reaches here.
        mExIndustryAdapter.notifyDataSetChanged();
    }

    @Override
    public ExpandableIndustryRecyclerAdapter getmExIndustryAdapter() {
        return mExIndustryAdapter;
    }

    @Override
    public void initIndustryListData(List<IndustryCategoryParentListItemBean> uiIndustryList) {
        mExIndustryAdapter = new ExpandableIndustryRecyclerAdapter(this, uiIndustryList);
        mExIndustryAdapter.setOnChildItemCheckListener(this);
        // A new layout manager is attached each time the list is rebuilt, along with the new
        // adapter.
        mRvIndustry.setLayoutManager(new LinearLayoutManager(this));
        mRvIndustry.setAdapter(mExIndustryAdapter);
        mExIndustryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetIndustryDataFailed(Exception e) {
        mLog.d("onGetIndustryDataFaile-d : " + e.getMessage());
    }

    @BindView(R.id.mBt_next)
    Button btNext;
    @Override
    @OnClick(R.id.mBt_next)
    public void onDone() {
        mPresenter.sendSelectedIndustryResult();
        // Disabling the button stops a second tap from sending the result again while the delayed
        // finish is pending.
        btNext.setEnabled(false);
        mPresenter.postDelayTask(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }
    @Override
    public void onChildItemChecked(int groupPosition, IndustryCategoryBean m, boolean isChecked) {
        mLog.d("onChildItemChecked : position : " + groupPosition + " , text : " + m.getText() + " , isChecked : " + isChecked);

        // Checked children are added to the presenter's selection and unchecked ones removed; the
        // presenter, not the activity, holds the selected set.
        if(isChecked){
            mPresenter.addSelectedItem(m);
        }
        else{
            mPresenter.removeSelectedItem(m);
        }

    }

}
