/*
 * Edits the other subscription settings: five keywords, an email address and a delivery frequency
 * chosen from a popup. The screen takes the current subscription result bean from its intent. On
 * recreation, it restores that bean, the post bean and the selected frequency from the saved
 * bundle, and then calls the presenter's initOtherEditInfo. Tapping done runs the presenter's
 * input check and, if it passes, builds and posts the edit. Success broadcasts a subscribe-option
 * message with option 0 on the app bus and closes the screen shortly after. The presenter works
 * with the form through the getters and setter at the end.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.SubscribeOtherInfoContract;
import com.ralsavan.country.data.bean.model.SubscribeDataPostBean;
import com.ralsavan.country.data.bean.model.SubscribeViewResultBean2;
import com.ralsavan.country.data.bean.model.message.MessageSubscribeOption;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.SubscribeFrequencyPopupWindow;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presenter.SubscribeOtherInfoPresenter;

public class SubscribeOtherInfoActivity extends BaseToolbarCompatActivity<SubscribeOtherInfoPresenter> implements SubscribeOtherInfoContract.View, SubscribeFrequencyPopupWindow.OptionListener{

    /**
     * Keys shared by newIntent, initView and onSaveInstanceState; the info key is used both for
     * the intent extra and for the saved bundle.
     */
    private static final String TAG_SUBSCRIBE_INFO = "TAG_SUBSCRIBE_INFO";
    private static final String TAG_SUBSCRIBE_FREQUENCY_TYPE = "TAG_SUBSCRIBE_FREQUENCY_TYPE";
    private static final String TAG_SUBSCRIBE_POST_DATA = "TAG_SUBSCRIBE_POST_DATA";

    @BindView(R.id.et_keyword_1)
    EditText etKeyword1;
    @BindView(R.id.et_keyword_2)
    EditText etKeyword2;
    @BindView(R.id.et_keyword_3)
    EditText etKeyword3;
    @BindView(R.id.et_keyword_4)
    EditText etKeyword4;
    @BindView(R.id.et_keyword_5)
    EditText etKeyword5;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.tv_delivery_frequencey)
    TextView tvDeliveryFrequencey;
    @BindView(R.id.tv_done)
    TextView tvDone;

    /**
     * The bean handed in by the caller, read from the intent extra or from the saved bundle.
     */
    private SubscribeViewResultBean2 subscribeViewResultBean;
    /**
     * Starts as an empty bean, but is replaced by the saved copy when the activity is recreated.
     */
    private SubscribeDataPostBean subscribeDataPostBean = new SubscribeDataPostBean();
    /**
     * Selected frequency code; it stays 2 until setFrequencyType changes it and is saved across
     * recreation.
     */
    private int frequencyType = 2;

    /**
     * Created on the first tap and reused afterwards.
     */
    private SubscribeFrequencyPopupWindow frequencyPopupWindow;

    public static Intent newIntent(Context context, SubscribeViewResultBean2 subscribeViewResultBean) {
        Intent intent = new Intent(context, SubscribeOtherInfoActivity.class);
        intent.putExtra(TAG_SUBSCRIBE_INFO, subscribeViewResultBean);
        return intent;
    }

    @Override
    protected void initNavigator(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.subscribe_other_settings);
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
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
    protected String getLoggerTag() {
        return SubscribeOtherInfoActivity.class.getSimpleName();
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // On recreation, all three values come from the bundle written in onSaveInstanceState, so
        // the saved copies take the place of the intent extra and the freshly constructed post
        // bean.
        if (savedInstanceState != null) {
            subscribeViewResultBean = savedInstanceState.getParcelable(TAG_SUBSCRIBE_INFO);
            subscribeDataPostBean = savedInstanceState.getParcelable(TAG_SUBSCRIBE_POST_DATA);
            frequencyType = savedInstanceState.getInt(TAG_SUBSCRIBE_FREQUENCY_TYPE);
        } else {
            subscribeViewResultBean = getIntent().getParcelableExtra(TAG_SUBSCRIBE_INFO);
        }
        // The presenter is built only after the fields are restored, so initOtherEditInfo runs
        // with them already in place.
        mPresenter = new SubscribeOtherInfoPresenter(this, this);
        mPresenter.initOtherEditInfo();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes every value that initView reads back on recreation.
        outState.putParcelable(TAG_SUBSCRIBE_INFO, subscribeViewResultBean);
        outState.putInt(TAG_SUBSCRIBE_FREQUENCY_TYPE, frequencyType);
        outState.putParcelable(TAG_SUBSCRIBE_POST_DATA, subscribeDataPostBean);
    }

    @Override
    public void onTitleBack() {
        finish();
    }

    @Override
    public void onPostEditFailed() {
        ToastUtils.show(getString(R.string.subscribe_edit_failed));
    }

    @Override
    public void onPostEditSuccess() {

        // Option 0 is the value SubscribeActivity listens for, and that screen finishes when it
        // sees it, so both screens close after a successful save.
        MessageSubscribeOption messageBean = new MessageSubscribeOption();
        messageBean.subscribeOption = 0;
        FrameApplication.getInstance().getAppRxBus().send(messageBean);

        // This screen finishes 200 ms later through UIUtils rather than at once.
        UIUtils.postTask(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 200);
    }

    @Override
    public void initPresenter(SubscribeOtherInfoPresenter presenter) {

    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_subscribe_other_info;
    }

    @OnClick(R.id.tv_delivery_frequencey)
    public void onClick() {
        if (frequencyPopupWindow == null) {
            // The activity is passed as the option listener, so a selection in the popup arrives
            // in onItemClicked.
            frequencyPopupWindow = new SubscribeFrequencyPopupWindow(this, this);
        }
        //设置popwindow的宽度
        frequencyPopupWindow.setWidth(tvDeliveryFrequencey.getWidth());
        // Shown centred over the view with id main, with no offset, on every tap.
        frequencyPopupWindow.showAtLocation((View) findViewById(R.id.main), Gravity.CENTER, 0, 0);

    }

    @OnClick(R.id.tv_done)
    public void onDone() {
        // Nothing is built or sent unless checkInputData returns true; the edit data is built
        // before it is posted.
        if (mPresenter.checkInputData()) {
            mPresenter.buildPostEditData();
            mPresenter.postEditData();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    /************************
     *
     * item callback
     *
     **************************/

    @Override
    public void onItemClicked(int type) {
        // Forwards the type picked in the popup to the presenter instead of storing it here.
        mPresenter.updateFrequencySelected(type);
    }

    @Override
    public EditText getEtKeyword1() {
        return etKeyword1;
    }

    @Override
    public EditText getEtKeyword2() {
        return etKeyword2;
    }

    @Override
    public EditText getEtKeyword3() {
        return etKeyword3;
    }

    @Override
    public EditText getEtKeyword4() {
        return etKeyword4;
    }

    @Override
    public EditText getEtKeyword5() {
        return etKeyword5;
    }

    @Override
    public EditText getEtEmail() {
        return etEmail;
    }

    @Override
    public int getFrequencyType() {
        return frequencyType;
    }

    @Override
    public TextView getTvDeliveryFrequencey() {
        return tvDeliveryFrequencey;
    }

    @Override
    public void setFrequencyType(int frequencyType) {
        // Records the chosen frequency; this is the value onSaveInstanceState keeps across
        // recreation.
        this.frequencyType = frequencyType;
    }

    @Override
    public SubscribeViewResultBean2 getSubscribeViewResultBean() {
        return subscribeViewResultBean;
    }

    @Override
    public SubscribeDataPostBean getSubscribeDataPostBean() {
        return subscribeDataPostBean;
    }

    @Override
    public TextView getTvDone() {
        return tvDone;
    }
}
