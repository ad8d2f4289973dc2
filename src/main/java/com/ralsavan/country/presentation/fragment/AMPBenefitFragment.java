package com.ralsavan.country.presentation.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.lansus.wj.picktimedialog.PickTimeDialog;
import cn.lansus.wj.picktimedialog.TimePickerView;
import cn.lansus.wj.picktimedialog.listener.IPickTimeDialogListener;
import cn.lansus.wj.picktimedialog.model.VehicleTraceTime;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.AMPBenefitContract;
import com.ralsavan.country.data.bean.model.AMPUserBenefitResultBean;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.view.recyclerview.LoadMoreRecyclerViewAdapterV2;
import com.ralsavan.country.framework.util.DateUtils;
import com.ralsavan.country.framework.util.SharedPreferencesUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.presentation.adapter.AMPUserBenefitAdapter;
import com.ralsavan.country.presenter.AMPBenefitFragmentPresenter;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Also listens to the date picker, which sends the chosen range to onSelected.
 */
public class AMPBenefitFragment extends BaseFragment<AMPBenefitFragmentPresenter> implements AMPBenefitContract.View,
        IPickTimeDialogListener {



    Unbinder unbinder;
    /**
     * Views bound by ButterKnife.bind in initView; none of them can be used before that call.
     */
    @BindView(R.id.total_commission)
    TextView totalCommission;
    @BindView(R.id.tv_total_commission)
    TextView tvTotalCommission;
    @BindView(R.id.total_points)
    TextView totalPoints;
    @BindView(R.id.tv_total_points)
    TextView tvTotalPoints;
    /**
     * Gets a one-item placeholder adapter in initView, which setActivityType later replaces with
     * the real types.
     */
    @BindView(R.id.spinner_activity_type)
    Spinner spinnerActivityType;
    @BindView(R.id.tv_choose_date)
    TextView tvChooseDate;
    @BindView(R.id.fl_container_loading_progress)
    FrameLayout flContainerLoadingProgress;
    /**
     * pageLoading, pageNetErrorRetry, pageServerErrorRetry, pageNoData and recyclerview are the
     * five state views; hideAllStatePage and the show* methods leave at most one of them visible.
     */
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
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Its refresh listener is the presenter, so a pull-down calls mPresenter.onRefresh directly.
     */
    @BindView(R.id.srf_creditbill_container)
    SwipeRefreshLayout refreshLayout;
    private TextView barTitle;


    /**
     * Date filter passed to the presenter through getTimeStart/getTimeEnd; both null means no date
     * limit.
     */
    String createTimeStart = null;
    String createTimeEnd = null;

    /**
     * Comes from the fragment arguments; "0" shows only the points total and "1" only the
     * commission total.
     */
    String benefitType = null;
    /**
     * Set from the spinner item picked in onItemSelected; both stay null until a type is chosen.
     */
    String benefitCode = null;
    String ampBenefitType = null;
    PickTimeDialog pickDilog;
    /**
     * Given to the presenter by getPageNo; nothing in this class changes it from 1.
     */
    int pageNo = 1;
    @Override
    protected String getLoggerTag() {
        return AMPBenefitFragment.class.getSimpleName();
    }

    AMPUserBenefitAdapter adapter;
    /**
     * Wraps adapter and uses the presenter as its callback; load-more is turned off in initView.
     */
    LoadMoreRecyclerViewAdapterV2 refreshLoadMoreAdapter;
    long userId;
    String[] benefitTypes;
    /**
     * Type list shown by the spinner, with an empty bean inserted at index 0, so a spinner
     * position is also an index into this list.
     */
    private List<AMPUserBenefitResultBean.BenefitTypeBean> activityTypes;

    /**
     * 打开该Fragment
     */
    public static AMPBenefitFragment newInstance(long memberId) {
        AMPBenefitFragment fragment = new AMPBenefitFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("userId", memberId);
        fragment.setArguments(bundle);
        return fragment;
    }
    public static AMPBenefitFragment newInstance(long memberId,String benefitType) {
        AMPBenefitFragment fragment = new AMPBenefitFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("userId", memberId);
        bundle.putString("benefitType", benefitType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initNavigator() {

    }

    @Override
    public void initPresenter(AMPBenefitFragmentPresenter useCase) {
    }

    /**
     * A null toolbar ends the setup at once. isAdded is checked before getString, because
     * resources can't be read while the fragment is detached.
     */
    @Override
    protected void initToolbar(View contentView, Bundle bundle, ActionBar actionBar, Toolbar toolbar) {

        if (null == toolbar) {
            return;
        }
        super.initToolbar(contentView, bundle, actionBar, toolbar);

        toolbar.findViewById(R.id.ll_title_container).setVisibility(View.VISIBLE);

        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);

        toolbar.setTitle(null);
        toolbar.setNavigationIcon(null);
        toolbar.setNavigationContentDescription(null);

        if (!isAdded()) {
            return;
        }

        barTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        if (barTitle != null) {
            barTitle.setText(getString(R.string.tab_title_benefit));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Runs the toolbar setup again each time the options menu is created, so the title is set
        // again after the menu is rebuilt.
        initToolbar(mContentView, null, mActionBar, mToolbar);
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_ampbenefit;
    }

    @Override
    protected boolean isShowToolBar() {
        return true;
    }
    @Override
    public boolean isInitToolbar() {
        return true;
    }
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Must run first, because every following line uses a bound view.
        ButterKnife.bind(this, view);
        // The presenter is created here, not in initPresenter, because it needs the activity and
        // this view.
        mPresenter = new AMPBenefitFragmentPresenter(getActivity(), this);
        userId = getArguments().getLong("userId");
        benefitType = getArguments().getString("benefitType");
        // Shares mPresenter.dataList by reference, so rows change only when the presenter edits
        // that list and an adapter is notified.
        adapter = new AMPUserBenefitAdapter(getActivity(), mPresenter.dataList);
        refreshLoadMoreAdapter = new LoadMoreRecyclerViewAdapterV2(getActivity(), adapter, mPresenter);
        refreshLoadMoreAdapter.disableLoadMore();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(refreshLoadMoreAdapter);
        refreshLayout.setOnRefreshListener(mPresenter);// 下拉时间监听
        // A single empty bean keeps the spinner non-empty until the presenter supplies the types.
        AMPUserBenefitResultBean.BenefitTypeBean[] benefitTypeDatas = new AMPUserBenefitResultBean.BenefitTypeBean[]{new AMPUserBenefitResultBean.BenefitTypeBean()};
        ArrayAdapter<AMPUserBenefitResultBean.BenefitTypeBean> spinnerArrayAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, benefitTypeDatas);
        spinnerActivityType.setAdapter(spinnerArrayAdapter);
        // The picker allows no date later than now, and it stays hidden until tv_choose_date is
        // tapped.
        pickDilog = new PickTimeDialog(getActivity())
                .setMaxTime(Calendar.getInstance())
                .setOnPickTimeDialogListener(this)
                .setType(TimePickerView.Type.YEAR_MONTH_DAY).create();
        pickDilog.setViable(false);
        // Label shows the total name and the unit from the saved country, in the form
        // "<name>(<unit>)".
        totalCommission.setText(String.format("%s(%s)",
                getString(R.string.total_commissions), SharedPreferencesUtils.getCurrentCountryUnit()));
        if (StringUtils.isNotEmpty(benefitType)) {
            // A value other than "0" or "1" matches no case and leaves both totals as in the
            // layout.
            switch(benefitType){
                case "0":
                    totalCommission.setVisibility(View.GONE);
                    tvTotalCommission.setVisibility(View.GONE);
                    totalPoints.setVisibility(View.VISIBLE);
                    tvTotalPoints.setVisibility(View.VISIBLE);
                    break;
                case "1":
                    totalCommission.setVisibility(View.VISIBLE);
                    tvTotalCommission.setVisibility(View.VISIBLE);
                    totalPoints.setVisibility(View.GONE);
                    tvTotalPoints.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // First load, using the same path as a pull-to-refresh.
        mPresenter.onRefresh();
    }

    @OnClick({R.id.tv_choose_date, R.id.page_no_data, R.id.page_net_error_retry, R.id.page_server_error_retry})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_choose_date:
                pickDilog.setViable(true);
                break;
            // The empty page and both error pages work as retry buttons and rerun the refresh.
            case R.id.page_net_error_retry:
            case R.id.page_no_data:
            case R.id.page_server_error_retry:
                mPresenter.onRefresh();
                break;
        }
    }

    @Override
    public void onrefreshSuccess() {
        //此处对开关复位
        refreshLayout.setRefreshing(false);
        refreshLoadMoreAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadmoreSuccess() {
        refreshLoadMoreAdapter.notifyDataSetChanged();
    }

    @Override
    public String getTimeStart() {
        return createTimeStart;
    }

    @Override
    public String getTimeEnd() {
        return createTimeEnd;
    }

    @Override
    public String getBenefitCode(){
        return benefitCode;
    }

    @Override
    public String getBeneFitType() {
        return benefitType;
    }

    @Override
    public String getAmpBenefitType() {
        return ampBenefitType;
    }

    @Override
    public TextView getTotalCommission() {
        return tvTotalCommission;
    }

    @Override
    public TextView getTotalPoints() {
        return tvTotalPoints;
    }

    @Override
    public void setActivityType(List<AMPUserBenefitResultBean.BenefitTypeBean> list) {
        // Adds the empty "all types" entry to the caller's own list object before it is stored and
        // shown.
        list.add(0,new AMPUserBenefitResultBean.BenefitTypeBean());
        activityTypes = list;
        ArrayAdapter<AMPUserBenefitResultBean.BenefitTypeBean> spinnerArrayAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, list);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item_1);
        spinnerActivityType.setAdapter(spinnerArrayAdapter);
        spinnerActivityType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position p maps to activityTypes.get(p) because the spinner and this field hold
                // the same list.
                benefitCode = activityTypes.get(position).getBenefitCode();
                ampBenefitType=activityTypes.get(position).getAmpBenefitType();
                // Remembered so that the next setActivityType call can select the same position
                // again.
                lastTypeChoice = position;
                mPresenter.onRefresh();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Selects the previous position again after the list is rebuilt; position 0, the empty
        // entry, is the default.
        spinnerActivityType.setSelection(lastTypeChoice);
    }

    @Override
    public int getPageNo() {
        return pageNo;
    }

    @Override
    public long getUserId() {
        return userId;
    }

    @Override
    public void hideAllStatePage() {
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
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
        recyclerview.setVisibility(View.VISIBLE);

    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerview;
    }

    @Override
    public LoadMoreRecyclerViewAdapterV2 getLoadmoreAdapter() {
        return refreshLoadMoreAdapter;
    }

    /**
     * Spinner position of the last chosen type; starts at 0, the empty entry.
     */
    int lastTypeChoice = 0;
    @Override
    public void onSelected(Object o) {
        VehicleTraceTime traceTime = (VehicleTraceTime) o;
        Calendar startTime = traceTime.getStartTime();
        Calendar endTime = traceTime.getEndTime();
        if (null == startTime || null == endTime) {
            createTimeStart = null;
            createTimeEnd = null;
            mPresenter.onRefresh();
        } else {
            startTime.setTimeZone(TimeZone.getTimeZone(SharedPreferencesUtils.getTimeZone()));
            createTimeStart = DateUtils.getLong2String(startTime.getTimeInMillis(), DateUtils.DATE_FORMAT_DEFAULT);
            endTime.setTimeZone(TimeZone.getTimeZone(SharedPreferencesUtils.getTimeZone()));
            createTimeEnd = DateUtils.getLong2String(endTime.getTimeInMillis(), DateUtils.DATE_FORMAT_DEFAULT);
            mPresenter.onRefresh();
            Log.e("AMPBenefitFragment", "选中的时间段:" + createTimeStart + createTimeEnd);
        }
    }
}
