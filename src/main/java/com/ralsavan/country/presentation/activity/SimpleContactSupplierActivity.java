/*
 * Lets a user write a mail to a supplier whose id and names arrive as intent extras. The base
 * activity drives setup through the init hooks, and initView binds the views, reads the extras and
 * shows the supplier's name. Pressing send validates the message. If it passes, the supplier,
 * subject and message go to the presenter, which reports back through toSendResultPage.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.SimpleContactSupplierContact;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presenter.SimpleContactSupplierPresenter;

public class SimpleContactSupplierActivity extends BaseToolbarCompatActivity<SimpleContactSupplierPresenter> implements SimpleContactSupplierContact
        .View {
    @BindView(R.id.tx_to_invi)
    TextView txToInvi;
    @BindView(R.id.tv_demand_contact_to_user_name)
    TextView tvDemandContactToUserName;
    @BindView(R.id.ll_to_normal_mode)
    LinearLayout llToNormalMode;
    @BindView(R.id.ll_to_service_mode)
    LinearLayout llToServiceMode;
    @BindView(R.id.et_demand_contact_message)
    EditText etDemandContactMessage;
    @BindView(R.id.bt_demand_contact_send)
    Button btDemandContactSend;
    @BindView(R.id.et_subject)
    EditText etSubject;
    private String supplierUserId;
    private String supplierCompanyName;
    private String supplierUserName;
    private String message;

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("Post Mail");
        toolbar.setNavigationIcon(R.drawable.title_back);
    }

    @Override
    protected String getLoggerTag() {
        return SimpleContactSupplierActivity.class.getSimpleName();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        receiveParameter();
        tvDemandContactToUserName.setText(supplierUserName);
    }

    @Override
    public boolean getAllPostData() {
        message = etDemandContactMessage.getText().toString();
        if (TextUtils.isEmpty(message)) {
            ToastUtils.show("Message can't be empty!");
            return false;
        }
        if ((message.trim().length() < 5)) {
            ToastUtils.show("Message is too short!");
            return false;
        } else if (message.trim().length() > 5000) {
            ToastUtils.show("Message is too Long!");
            return false;
        }
        return true;
    }

    @Override
    public void toSendResultPage(boolean isSendSuccess) {
        // On success the result page replaces this screen. On failure the user stays here with the
        // typed text kept for another try.
        if (isSendSuccess) {
            Intent intent = new Intent(SimpleContactSupplierActivity.this, OrderOperationResultPageActivity.class);
            startActivity(intent);
            finish();
        } else {
            ToastUtils.show("Fail to send message to supplier.");
        }
    }


    @Override
    public void initPresenter(SimpleContactSupplierPresenter presenter) {
        // The passed-in presenter is not used; a new one is built with this activity as both of
        // its arguments.
        mPresenter = new SimpleContactSupplierPresenter(this, this);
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
    public void receiveParameter() {
        // Any extra that was not supplied comes back as null.
        supplierUserId = getIntent().getStringExtra("supplierId");
        supplierCompanyName = getIntent().getStringExtra("companyName");
        supplierUserName = getIntent().getStringExtra("supplierUserName");
    }

    @OnClick(R.id.bt_demand_contact_send)
    public void onClick() {
        // The subject is sent as typed with no checks; only the message is validated.
        if (getAllPostData())
            mPresenter.commitSendInfo(supplierUserId, supplierUserName, etSubject.getText().toString(), message);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.buy_demand_contact_buyer_home_fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false tells the toolbar that no menu item click was handled here.
        return false;
    }
}
