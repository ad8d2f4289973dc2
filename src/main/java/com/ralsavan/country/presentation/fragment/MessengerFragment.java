/*
 * Builds the messenger tab on the base fragment's template: overrides supply the layout, the
 * presenter and the view wiring. initData asks the presenter for the customer-service list, and
 * the presenter replies through customerServiceListSuccessfully, which fills the RecyclerView.
 * Taps on the three entry rows all go through onClick. onClick first sends a user with no stored
 * user info to login, and otherwise opens the matching screen, asking for contacts and microphone
 * access before the chat. initData uses mPresenter, so it depends on initPresenter having run
 * first.
 */
package com.ralsavan.country.presentation.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.MessengerContract;
import com.ralsavan.country.data.bean.model.CustomerServiceListModel;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.presentation.activity.AmanbAssistantActivity;
import com.ralsavan.country.presentation.activity.LoginActivity;
import com.ralsavan.country.presentation.activity.MailBoxActivity;
import com.ralsavan.country.presentation.adapter.CustomerServiceAdapter;
import com.ralsavan.country.presenter.MessengerPresenter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.garterex.oa.im.imactivity.ImFragmentActivity;

import java.util.List;

/**
 * Messenger tab: entry rows for the RIM chat, the mailbox and the assistant (each needs a
 * logged-in user), and the customer-service list from the presenter.
 */
public class MessengerFragment extends BaseFragment<MessengerContract.Presenter> implements MessengerContract.View, View.OnClickListener {

    private RecyclerView recyclerView;
    /**
     * Created on the first successful list response and reused after that, so later responses swap
     * the data instead of building a new adapter.
     */
    private CustomerServiceAdapter customerServiceAdapter;

    public static MessengerFragment newInstance() {
        return new MessengerFragment();
    }

    @Override
    public boolean isInitToolbar() {
        return false;
    }

    @Override
    protected String getLoggerTag() {
        return MessengerFragment.class.getSimpleName();
    }

    @Override
    protected void initNavigator() {
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_messenger;
    }

    @Override
    public void initPresenter(MessengerContract.Presenter presenter) {
        // The presenter argument is ignored; a new MessengerPresenter is always built and given
        // this fragment as its view, so results come back through customerServiceListSuccessfully.
        mPresenter = new MessengerPresenter(getActivity(), this);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.recycler_view);
        view.findViewById(R.id.ll_rim).setOnClickListener(this);
        view.findViewById(R.id.ll_mail).setOnClickListener(this);
        view.findViewById(R.id.ll_assistant).setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Starts the only data request of this tab; nothing is shown in the list until the
        // presenter calls back.
        mPresenter.getCustomerServiceList();
    }

    @Override
    public void onClick(View view) {
        // Acts as the login gate for every row. A null user-info bean opens LoginActivity, and the
        // return stops the tapped row from opening.
        if (CommonConstants.getUserInfoBean() == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        switch (view.getId()) {
            case R.id.ll_rim:
                // The chat needs both contacts and microphone access. If either one is missing,
                // both are requested together.
                int contactPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS);
                int audioPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO);
                if (contactPermission != PackageManager.PERMISSION_GRANTED || audioPermission != PackageManager.PERMISSION_GRANTED) {
                    // Only onGranted is overridden here, so no screen is opened from this code
                    // when the request is refused.
                    XXPermissions.with(getActivity())
                            .permission(Manifest.permission.READ_CONTACTS, Manifest.permission.RECORD_AUDIO)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    startActivity(new Intent(getActivity(), ImFragmentActivity.class));
                                }
                            });
                } else {
                    // Both permissions are already held, so the chat opens at once without a
                    // request.
                    startActivity(new Intent(getActivity(), ImFragmentActivity.class));
                }
                break;
            case R.id.ll_mail:
                startActivity(new Intent(getActivity(), MailBoxActivity.class));
                break;
            case R.id.ll_assistant:
                startActivity(new Intent(getActivity(), AmanbAssistantActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void customerServiceListSuccessfully(List<CustomerServiceListModel.CustomerServiceModel> customerServiceList) {
        // First response: sets the layout manager and adapter once. Any later response replaces
        // the adapter's list and redraws every row.
        if (customerServiceAdapter == null) {
            customerServiceAdapter = new CustomerServiceAdapter(customerServiceList);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(customerServiceAdapter);
        } else {
            customerServiceAdapter.setCustomerServiceList(customerServiceList);
            customerServiceAdapter.notifyDataSetChanged();
        }
    }
}
