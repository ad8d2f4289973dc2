/*
 * Shows a result page after an order operation, with a fixed toolbar title and two buttons. Views
 * are bound in initView, and it has no presenter, navigator or data loading. The first button
 * opens the mailbox and closes this page; the back button only closes it.
 */
package com.ralsavan.country.presentation.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;

public class OrderOperationResultPageActivity extends BaseToolbarCompatActivity {

    @BindView(R.id.tv_order_operation_1)
    TextView tvOrderOperation1;

    @BindView(R.id.tv_order_operation_back)
    TextView tvOrderOperationBack;

    @BindView(R.id.tv_order_operation_status)
    TextView tvOrderOperationStatus;

    @BindView(R.id.tv_order_operation_description)
    TextView tvOrderOperationDescription;

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("Result");
        // Only the navigation icon is set here; the base class's handling decides what a tap on
        // that icon does.
        toolbar.setNavigationIcon(R.drawable.title_back);
    }

    @Override
    protected String getLoggerTag() {
        return OrderOperationResultPageActivity.class.getSimpleName();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.order_result_activity;
    }

    @Override
    public void initPresenter(IBasePresenter presenter) {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    /**
     * Both ids are routed to this single handler, and the switch tells them apart by view id.
     */
    @OnClick({R.id.tv_order_operation_1, R.id.tv_order_operation_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_order_operation_1:
                startActivity(MailBoxActivity.newStartIntent(this));
                // Finishing after startActivity takes this page off the back stack, so pressing
                // back from the mailbox skips the result page.
                finish();
                break;
            case R.id.tv_order_operation_back:
                finish();
                break;
        }
    }
}
