/*
 * Shows a messenger screen with three entry rows (chat, mail and assistant) above a
 * customer-service list. The base activity's setup hooks bind the views, style the toolbar and ask
 * the presenter for the list. The presenter's answer arrives in customerServiceListSuccessfully,
 * which builds the adapter on the first result and refills it on later ones. Each row click first
 * checks CommonConstants.getUserInfoBean(): with no user it opens LoginActivity, otherwise it
 * opens that row's screen, and the chat row also needs the contacts and audio permissions.
 */
package com.ralsavan.country.presentation.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.MessengerContract;
import com.ralsavan.country.data.bean.model.CustomerServiceListModel;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.presentation.adapter.CustomerServiceAdapter;
import com.ralsavan.country.presenter.MessengerPresenter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.garterex.oa.im.imactivity.ImFragmentActivity;

import java.util.List;

public class MessagerActivity extends BaseToolbarCompatActivity<MessengerContract.Presenter> implements MessengerContract.View {
    private static final int REQUEST_PERMISSION_AUDIO = 1;


    @BindView(R.id.ll_rim)
    LinearLayout llRim;//RALSAVAN RIM
    @BindView(R.id.ll_mail)
    LinearLayout llMail;//Medels Mailbox
    @BindView(R.id.ll_assistant)
    LinearLayout llAssistant;//ralsavan assistant
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Stays null until the first list result arrives. onRestart and
     * customerServiceListSuccessfully both read that null as meaning no list has been shown yet.
     */
    private CustomerServiceAdapter customerServiceAdapter;

    @Override
    protected String getLoggerTag() {
        return MessagerActivity.class.getSimpleName();
    }


    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_messenger;
    }

    /**
     * The passed presenter is ignored and a new MessengerPresenter is built around this activity.
     * Because this activity implements MessengerContract.View, the list result comes back to
     * customerServiceListSuccessfully.
     */
    @Override
    public void initPresenter(MessengerContract.Presenter presenter) {
        mPresenter = new MessengerPresenter(this, this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Consumes every toolbar menu click without acting on it.
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Requests the customer-service list. The result is handled in
        // customerServiceListSuccessfully, not here.
        mPresenter.getCustomerServiceList();
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        // Clears the default title and sets the back icon. On KITKAT and later, where
        // FLAG_TRANSLUCENT_STATUS exists, that flag is ORed into the window attributes.
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.title_back);

        //透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //获取当前窗口属性
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            //修改属性，使可以绘制系统状态栏
            attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binds the @BindView fields and the @OnClick handler. This must happen before
        // recyclerView or any row is touched, including in customerServiceListSuccessfully.
        ButterKnife.bind(this);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);

        // Leaves only the centred title visible and hides the base toolbar's logo, search, side
        // and image views.
        showTitleCenterView();
        hideLogoImageView();
        hideTitleContainerView();
        hideTitleSearchView();
        hideTitleLeftView();
        hideTitleRightView();
        showTitleCenterView();
        hideToolbarZyMeFragment();
        hideTitleRightImageView();

        toolbarTitleCenter.setText(getString(R.string.fragment_tab_title_messenger));
        toolbarTitleCenter.setTextColor(Color.BLACK);
        toolbar.setBackgroundResource(R.color.toolbar_background_color);


        toolbar.setTitle(null);
        toolbar.setOnMenuItemClickListener(this);

        // The navigation icon simply finishes this activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.ll_rim, R.id.ll_mail, R.id.ll_assistant})
    public void onClick(View view) {
        // Every row requires a logged-in user, meaning a non-null user info bean. Without one, the
        // click only opens LoginActivity.
        switch (view.getId()) {
            case R.id.ll_rim:
                //RIM聊天
                if (CommonConstants.getUserInfoBean() == null) {
                    toLoginActivity();
                } else {
                    // If both contacts and audio are already granted, the chat opens at once. If
                    // either is missing, both are requested through XXPermissions and the chat
                    // opens from onGranted.
                    int contactPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
                    int audioPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
                    if (contactPermission != PackageManager.PERMISSION_GRANTED ||
                            audioPermission != PackageManager.PERMISSION_GRANTED) {

                        //未获得权限通讯录或录音权限
                        XXPermissions.with(this)
                                .permission(Manifest.permission.READ_CONTACTS, Manifest.permission.RECORD_AUDIO)
                                .request(new OnPermissionCallback() {

                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        toImFragmentActivity();
                                    }
                                });

                    } else {
                        toImFragmentActivity();
                    }

                }
                break;
            case R.id.ll_mail:
                //邮件
                if (CommonConstants.getUserInfoBean() == null) {
                    toLoginActivity();
                } else {
                    Intent intent = new Intent(this, MailBoxActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_assistant:
                //智能机器人助手
                if (CommonConstants.getUserInfoBean() == null) {
                    toLoginActivity();
                } else {
                    Intent intent = new Intent(this, AmanbAssistantActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }


    /**
     * Starts LoginActivity without a request code, so nothing here reads a login result.
     */
    public void toLoginActivity(){
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the chat screen. It is reached both directly and from the permission callback.
     */
    public void  toImFragmentActivity(){
        Intent intent = new Intent(this, ImFragmentActivity.class);
        startActivity(intent);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When returning from another activity, the list is loaded again only if no earlier result
        // built the adapter. A list already on screen is not refreshed here.
        if (customerServiceAdapter == null)
            mPresenter.getCustomerServiceList();
    }

    @Override
    public void customerServiceListSuccessfully(List<CustomerServiceListModel.CustomerServiceModel> customerServiceList) {
        // The first result creates the adapter and attaches a LinearLayoutManager, which is
        // vertical by default. Later results swap the adapter's list and redraw every row with
        // notifyDataSetChanged instead of building a new adapter.
        if (customerServiceAdapter == null) {
            customerServiceAdapter = new CustomerServiceAdapter(customerServiceList);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(customerServiceAdapter);
        } else {
            customerServiceAdapter.setCustomerServiceList(customerServiceList);
            customerServiceAdapter.notifyDataSetChanged();
        }
    }
}
