/*
 * Shows a searchable country list that picks one country or several. CountryPresenter loads and
 * filters the list and hands results to onGetCountryListSuccess, which builds or refreshes
 * CountryListAdapter. Typing in the filter box and touching a side-bar letter both call back into
 * this activity. In single mode a tap sends a CountrySelectedResultBean on the app's RxBus and the
 * default EventBus and closes the screen. In multi mode the checked rows are collected in the
 * presenter and sent together when apply is pressed. The mode and request code come from the
 * intent or the saved bundle and travel in every result bean.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.CountryContract;
import com.ralsavan.country.data.bean.model.CountryRegionBean;
import com.ralsavan.country.data.bean.model.CountrySelectedResultBean;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.ClearEditText;
import com.ralsavan.country.framework.ui.view.FastScrollRecyclerView;
import com.ralsavan.country.framework.ui.view.SideBar;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.presentation.adapter.CountryListAdapter;
import com.ralsavan.country.presenter.CountryPresenter;

import java.util.List;

public class CountryActivity extends BaseToolbarCompatActivity<CountryPresenter> implements CountryContract.View {

    /**
     * Values stored under KEY_MODE_SELECTE. initViewForDifferentMode shows the apply bar for
     * anything other than single, but only the exact multi value collects checks or sends a result
     * on apply.
     */
    public static final int MODE_SELECTE_SINGLE_ITEM = 1;
    public static final int MODE_SELECTE_MULTI_ITEM = 2;

    public static final String KEY_MODE_SELECTE = "key_mode_select";
    public static final String KEY_REQUEST_CODE = "key_request_code";

    private int mode = MODE_SELECTE_SINGLE_ITEM;
    /**
     * -1 means no request code was given; the value is passed unchanged into each result bean.
     */
    private int requestCode = -1;

    private CountryListAdapter mAdapter;

    @BindView(R.id.filter_edit_country)
    protected ClearEditText mCetFilter;
    @BindView(R.id.rv_country)
    protected FastScrollRecyclerView mRvCountryList;
    @BindView(R.id.sidrbar_country)
    protected SideBar mSbBar;
    @BindView(R.id.dialog_country)
    protected TextView mTvDialogCountry;
    @BindView(R.id.tv_apply)
    protected TextView mTvApply;
    @BindView(R.id.rl_apply)
    protected RelativeLayout mRlApply;

    public static Intent newStartIntentSelectSingleMode(Context context) {
        Intent intent = new Intent(context, CountryActivity.class);
        intent.putExtra(KEY_MODE_SELECTE, MODE_SELECTE_SINGLE_ITEM);
        return intent;
    }

    public static Intent newStartIntentSelectSingleMode(Context context, int requestCode) {
        Intent intent = new Intent(context, CountryActivity.class);
        intent.putExtra(KEY_MODE_SELECTE, MODE_SELECTE_SINGLE_ITEM);
        intent.putExtra(KEY_REQUEST_CODE, requestCode);
        return intent;
    }

    public static Intent newStartIntentSelectMultiMode(Context context) {
        Intent intent = new Intent(context, CountryActivity.class);
        intent.putExtra(KEY_MODE_SELECTE, MODE_SELECTE_MULTI_ITEM);
        return intent;
    }

    @Override
    protected String getLoggerTag() {
        return CountryActivity.class.getSimpleName();
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mSbBar.setOnTouchingLetterChangedListener(this);
        mSbBar.setTextView(mTvDialogCountry);
        // Every text change, deletions included, passes the whole current text to the presenter.
        mCetFilter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Arguments are read before the apply bar is shown or hidden, because
        // initViewForDifferentMode depends on mode.
        initArguments(savedInstanceState);
        initViewForDifferentMode();
    }

    private void initArguments(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The saved bundle takes precedence over the intent; missing keys fall back to single
            // mode and -1.
            mode = savedInstanceState.getInt(KEY_MODE_SELECTE, MODE_SELECTE_SINGLE_ITEM);
            requestCode = savedInstanceState.getInt(KEY_REQUEST_CODE, -1);
        } else {
            mode = getIntent().getIntExtra(KEY_MODE_SELECTE, MODE_SELECTE_SINGLE_ITEM);
            requestCode = getIntent().getIntExtra(KEY_REQUEST_CODE, -1);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_MODE_SELECTE, mode);
        outState.putInt(KEY_REQUEST_CODE, requestCode);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mode = savedInstanceState.getInt(KEY_MODE_SELECTE, MODE_SELECTE_SINGLE_ITEM);
        // Runs after onCreate and overwrites what initArguments read; a missing request code
        // becomes -2 here instead of -1.
        requestCode = savedInstanceState.getInt(KEY_REQUEST_CODE, -2);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The adapter exists only after results reach onGetCountryListSuccess, so until then
        // onTouchingLetterChanged returns early.
        mPresenter.getCountryListData();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle(getString(R.string.change_country));
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.title_back);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
    }

    @Override
    public void onTitleBack() {
        finish();
    }

    @Override
    public void initPresenter(CountryPresenter presenter) {
        // The presenter receives this activity both as its context and as its view.
        mPresenter = new CountryPresenter(this, this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public void initViewForDifferentMode() {
        // Only the exact single value hides the apply bar; any other mode shows it.
        if (mode == MODE_SELECTE_SINGLE_ITEM) {//single
            mRlApply.setVisibility(View.GONE);
        } else {//multi
            mRlApply.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetCountryListSuccess(List<CountryRegionBean> countryList) {
        mLog.d("onGetCountryListSuccess : size : " + countryList.size());
        //设置适配器
        if (mAdapter == null) {
            // The adapter is built once, in single or multi mode. Later results only swap
            // its data list and redraw.
            mAdapter = new CountryListAdapter(countryList, this, mode == MODE_SELECTE_SINGLE_ITEM ? CountryListAdapter.MODE_SINGLE_ITME : CountryListAdapter.MODE_MULTI_ITME);
            mRvCountryList.setLayoutManager(new LinearLayoutManager(this));
            mRvCountryList.setAdapter(mAdapter);
        } else {
            // Swapping mData directly means later lookups by position in onItemChecked and
            // onItemClicked index into the newest list, for example a filtered one.
            mAdapter.mData = countryList;
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetCountryListFailed(Exception e) {
        mLog.d("onGetCountryListFailed : " + e);
    }

    @Override
    @OnClick(R.id.tv_apply)
    public void onApply() {
        // In single mode apply sends nothing and only closes the screen.
        if (mode == MODE_SELECTE_MULTI_ITEM) {
            List<CountryRegionBean> countryRegionBeanList = mPresenter.getSelectedCountryBeanList();
            // The bean carries the mode and request code, no single region, and the presenter's
            // current list of checked countries.
            FrameApplication.getInstance().getAppRxBus().send(new CountrySelectedResultBean(MODE_SELECTE_MULTI_ITEM, requestCode, null, countryRegionBeanList));
        }
        onTitleBack();
    }

    @Override
    public void onItemChecked(View view, int position, boolean isChecked) {
        // The region comes from the adapter's current list, so a position refers to the row on
        // screen, whether the list is filtered or not.
        CountryRegionBean regionBean = mAdapter.mData.get(position);
        // In single mode a check change alters nothing, but the size log below still runs.
        if (mode == MODE_SELECTE_MULTI_ITEM) {
            if (isChecked) {
                mPresenter.addSelectedCountryToList(regionBean);
            } else {
                mPresenter.removeSelectedCountryFromList(regionBean);
            }
        }
        mLog.d("selected size : " + mPresenter.getSelectedCountryBeanList().size());
    }

    @Override
    public void onItemClicked(View view, int position) {
        CountryRegionBean regionBean = mAdapter.mData.get(position);
        // In multi mode a click does nothing here; that mode selects through onItemChecked.
        if(mode == MODE_SELECTE_SINGLE_ITEM) {
            // The same result is sent on the RxBus and on the default EventBus as two separate
            // bean objects, so listeners on either get it before the screen closes.
            FrameApplication.getInstance().getAppRxBus().send(new CountrySelectedResultBean(MODE_SELECTE_SINGLE_ITEM, requestCode, regionBean, null));
            mLog.d("selected item : " + regionBean.getRegionNameEn());
            EventBusUtils.getDefaultBus().post(new CountrySelectedResultBean(MODE_SELECTE_SINGLE_ITEM, requestCode, regionBean, null));
            onTitleBack();
        }
    }

    @Override
    public void onTouchingLetterChanged(String str) {
        // Only the first character of the side-bar text is used; an empty string would have no
        // index 0.
        char firstLetter = str.toCharArray()[0];
        if (mAdapter == null) {
            return;
        }
        int position = mAdapter.getPositionForSection(firstLetter);
        // A position of -1 is skipped and the list stays where it is.
        if (position != -1) {
            mRvCountryList.move(position);
        }
    }

    @Override
    public void filterData(String sourceInputString) {
        mPresenter.filterData(sourceInputString);
    }

    @Override
    public FastScrollRecyclerView getRvCountryList() {
        return mRvCountryList;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_country;
    }
}
