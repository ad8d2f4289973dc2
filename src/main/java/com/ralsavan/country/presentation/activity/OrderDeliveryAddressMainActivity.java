/*
 * Hosts the order address screens in one container, switching among fragments that an
 * OrderDeliveryAddressMainAdapter supplies to a FragmentNavigator. A caller builds the launch
 * intent with one of the static factories, which put an address type (0, 1 or 2) and, in some
 * variants, a user or supplier id as extras. On a fresh start initView reads these and shows the
 * first fragment. After that the presenter drives navigation through the View methods, each of
 * which shows a fixed fragment index. The type and supplier id survive recreation through
 * onSaveInstanceState, and fragments and the presenter read them through the two getters.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.OrderDeliveryAddressMainContract;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.presentation.fragment.adapter.OrderDeliveryAddressMainAdapter;
import com.ralsavan.country.presenter.OrderDeliveryAddressMainPresenter;
import com.aspsine.fragmentnavigator.FragmentNavigator;

public class OrderDeliveryAddressMainActivity extends BaseToolbarCompatActivity<OrderDeliveryAddressMainPresenter> implements OrderDeliveryAddressMainContract.View {
    private OrderDeliveryAddressMainAdapter mAdapter;
    // 0: home delivery, 1: self pick, 2: home delivery management
    private int typeAddress = 0;
    /**
     * Supplier id from the intent, or -1 when the launching intent carried none; it is restored
     * from saved state on recreation.
     */
    long supplierUserId;
    @BindView(R.id.fl_fragment_container)
    FrameLayout flFragmentContainer;
    /**
     * Public and static, so one value is shared across all instances and any class can set it.
     */
    public static long nowUserId;

    /**
     * Returns the fragment adapter created in initNavigator; it is null until that call has run.
     */
    public OrderDeliveryAddressMainAdapter getmAdapter() {
        return mAdapter;
    }

    /**
     * Home delivery launch intent (type 0) that also carries the current user id under
     * "tag_now_user_id".
     */
    public static Intent newHomeDeliveryStartIntent(Context context, long nowUserID) {
        Intent intent = new Intent(context, OrderDeliveryAddressMainActivity.class);
        intent.putExtra("tag_address_type", 0);
        intent.putExtra("tag_now_user_id", nowUserID);
        return intent;
    }

    public static Intent newHomeDeliveryStartIntent(Context context) {
        Intent intent = new Intent(context, OrderDeliveryAddressMainActivity.class);
        intent.putExtra("tag_address_type", 0);
        return intent;
    }

    /**
     * Self-pick launch intent (type 1) without a supplier id, so initView falls back to -1.
     */
    public static Intent newSelfPickStartIntent(Context context) {
        Intent intent = new Intent(context, OrderDeliveryAddressMainActivity.class);
        intent.putExtra("tag_address_type", 1);
        return intent;
    }

    /**
     * Self-pick variant carrying the supplier id that initView reads back and getSupplierUserId
     * returns.
     */
    public static Intent newSelfPickStartIntent(Context context, long supplierUserId) {
        Intent intent = new Intent(context, OrderDeliveryAddressMainActivity.class);
        intent.putExtra("tag_address_type", 1);
        intent.putExtra("tag_supplier_id", supplierUserId);
        return intent;
    }

    /**
     * Type 2 opens the same first fragment as home delivery; fragments can tell the two modes
     * apart through getTypeAddress.
     */
    public static Intent newHomeDeliveryManagementStartIntent(Context context) {
        Intent intent = new Intent(context, OrderDeliveryAddressMainActivity.class);
        intent.putExtra("tag_address_type", 2);
        return intent;
    }

    @Override
    protected String getLoggerTag() {
        return OrderDeliveryAddressMainActivity.class.getSimpleName();
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {
        // Creates the adapter and navigator that initView and the to*Fragment methods use, so this
        // must run before them; savedInstanceState is handed to the navigator for recreation.
        mAdapter = new OrderDeliveryAddressMainAdapter();
        mNavigator = new FragmentNavigator(getSupportFragmentManager(), mAdapter, R.id.fl_fragment_container);
        // Position 0 is the fallback current position, so on a fresh start types 0 and 2 both open
        // fragment 0.
        mNavigator.setDefaultPosition(0);
        mNavigator.onCreate(savedInstanceState);
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // On recreation only the fields are restored and no fragment is shown here; the navigator
        // already received the saved state in initNavigator.
        if (savedInstanceState != null) {
            // Reads the boxed value that onSaveInstanceState wrote under this key and unboxes it.
            typeAddress = (int) savedInstanceState.get("tag_address_type");
            supplierUserId = savedInstanceState.getLong("tag_supplier_id");
        } else {
            typeAddress = getIntent().getIntExtra("tag_address_type", 0);
            // -1 marks "no supplier"; for example, newSelfPickStartIntent(context) leaves it at
            // -1.
            supplierUserId = getIntent().getLongExtra("tag_supplier_id", -1L);
            // Example: type 1 shows index 3, the self-pick list, while types 0 and 2 show the
            // current position, which is 0 on a fresh start. Any other type shows nothing here.
            if (typeAddress == 0) {
                mNavigator.showFragment(mNavigator.getCurrentPosition(), true);
            } else if (typeAddress == 1) {
                mNavigator.showFragment(3, true);
            } else if (typeAddress == 2) {
                mNavigator.showFragment(mNavigator.getCurrentPosition(), true);
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public void onTitleBack(View view) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same keys as the intent extras, so initView reads both sources with one set of
        // names.
        outState.putInt("tag_address_type", typeAddress);
        outState.putLong("tag_supplier_id", supplierUserId);
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_order_address_main;
    }

    @Override
    public void initPresenter(OrderDeliveryAddressMainPresenter presenter) {
        // Ignores the passed presenter and builds a new one, passing this activity as both
        // constructor arguments.
        mPresenter = new OrderDeliveryAddressMainPresenter(this, this);
    }

    @Override
    public void toAddressListHomeDeliveryFragment() {
        // Each navigation method calls invalidateOptionsMenu before switching, so the options menu
        // is recreated around the fragment change.
        invalidateOptionsMenu();
        mNavigator.showFragment(0, true);
    }

    @Override
    public void toAddressListSelfPickFragment() {
        invalidateOptionsMenu();
        // Index 3 is the self-pick list, the same index initView uses for type 1.
        mNavigator.showFragment(3, true);
    }

    /**
     * Adapter indices are fixed: 1 for add here and 2 for edit below.
     */
    @Override
    public void toAddressAddFragment() {
        invalidateOptionsMenu();
        mNavigator.showFragment(1, true);
    }

    @Override
    public void toAddressEditFragment() {
        invalidateOptionsMenu();
        mNavigator.showFragment(2, true);
    }

    @Override
    public int getTypeAddress() {
        return typeAddress;
    }

    @Override
    public long getSupplierUserId() {
        return supplierUserId;
    }

}
