/*
 * Supplier product screen: a tabbed ViewPager of product-list pages plus a right-side drawer of
 * search filters. Opening the drawer copies the current page's filter values into the form. Search
 * reads the form back, tags it with the current page's type and sends it as a local broadcast with
 * action com.ralsavan.search for receivers inside the app process. The two date fields share one
 * DateSelectDialog, and the flag field records which of them the next selection fills.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.view.DateSelectDialog;
import com.ralsavan.country.framework.util.DateUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.SupplierCenter2Activity;
import com.ralsavan.country.presentation.fragment.adapter.SupplierCenterProductAdapter;
import com.ralsavan.country.presentation.view.ZoomOutPageTransformer;
import com.ralsavan.country.presenter.SupplierCenterProductPresenter;
import com.google.android.material.tabs.TabLayout;

import java.util.Calendar;
import java.util.Date;

public class SupplierCenterProductFragment extends BaseFragment<SupplierCenterProductPresenter> implements DateSelectDialog.OnDateOptionListener {

    @BindView(R.id.viewpager_product)
    ViewPager viewpagerProduct;
    @BindView(R.id.tab_product)
    TabLayout tabProduct;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.right_drawer_layout)//右滑菜单布局
            RelativeLayout rightDrawerLayout;
    @BindView(R.id.edit_product_name)
    EditText editProductName;
    @BindView(R.id.edit_product_id)
    EditText editProductId;
    @BindView(R.id.edit_product_model)
    EditText editProductModel;
    @BindView(R.id.tv_update_date)
    TextView tvUpdateDate;
    @BindView(R.id.tv_to_update_date)
    TextView tvToUpdateDate;

    /**
     * One search Intent reused for every search; each search overwrites all six extras, so no
     * value carries over from the last one.
     */
    Intent intent;
    private LocalBroadcastManager localBroadcastManager;
    private DateSelectDialog dateSelectDialog;

    private SupplierCenterProductAdapter supplierCenterProductAdapter;

    private SupplierCenterProductListFragment supplierCenterProductListFragment;
    private String productName;
    /**
     * true means the next date selection fills tvUpdateDate, false means tvToUpdateDate; set by
     * the date-field clicks.
     */
    boolean  flag =true;

    public static SupplierCenterProductFragment newInstance() {
        Bundle bundle = new Bundle();
        SupplierCenterProductFragment fragment = new SupplierCenterProductFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        supplierCenterProductAdapter = new SupplierCenterProductAdapter(getChildFragmentManager());
        // The page limit of 2 keeps up to two pages on each side of the visible one alive, so
        // switching tabs does not rebuild them.
        viewpagerProduct.setAdapter(supplierCenterProductAdapter);
//设置卡片滑动效果
        viewpagerProduct.setPageTransformer(true, new ZoomOutPageTransformer());
        //预先告知ViewPager预加载的页面数量，防止重新加载
        viewpagerProduct.setOffscreenPageLimit(2);
        //设置指示器与ViewPager相关联
        tabProduct.setupWithViewPager(viewpagerProduct);
        // A single date dialog serves both date fields; the fragment receives the result through
        // onSelectedOption.
        dateSelectDialog = DateSelectDialog.newInstance(getContext());
        dateSelectDialog.setOptionListener(this);
        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        intent = new Intent("com.ralsavan.search");

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Left empty, so mPresenter is not assigned here; nothing in this fragment calls it.
     */
    @Override
    public void initPresenter(SupplierCenterProductPresenter presenter) {

    }

    @Override
    protected void initNavigator() {

    }

    @OnClick({R.id.iv_back, R.id.iv_search, R.id.btn_search, R.id.tv_to_update_date, R.id.tv_update_date, R.id.btn_reset})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ((SupplierCenter2Activity)(getActivity())).toSupplierCenterOrderFragment();
                break;
            case R.id.iv_search:

                // The form is refilled from the current page before the drawer opens, so it shows
                // that page's last filters.
                initDrawerLayout();
                openRightLayout();
                break;
            case R.id.btn_search:
//设置一个广播,当点击搜索时,获取编辑框的信息,发送一个广播,

                productName = editProductName.getText().toString();
                String productId = editProductId.getText().toString();
                String productModel = editProductModel.getText().toString();
                String updateDate = tvUpdateDate.getText().toString();
                String toUpdateDate = tvToUpdateDate.getText().toString();
                intent.putExtra("productName", productName);
                intent.putExtra("productId", productId);
                intent.putExtra("productModel", productModel);
                intent.putExtra("updateDateTime", updateDate);
                intent.putExtra("toUpdateDateTime", toUpdateDate);
                // The page type is looked up by the current index, so fragmentStringArray needs an
                // entry for every page the adapter provides.
                intent.putExtra("fragmentType", SupplierCenterProductListFragment.fragmentStringArray[viewpagerProduct.getCurrentItem()]);
                Log.d("print", "===========" + SupplierCenterProductListFragment.fragmentStringArray[viewpagerProduct.getCurrentItem()]);
                // The drawer closes before the broadcast goes out.
                drawerLayout.closeDrawer(rightDrawerLayout);
                localBroadcastManager.sendBroadcast(intent);
                break;
            case R.id.tv_update_date:
//调用dialogfragmermt，选择相应的日期
                selectEstablishedTime();
                // Setting the flag after show() still works, because onSelectedOption only runs
                // later, when the user confirms in the dialog.
                flag =true;
                break;
            case R.id.tv_to_update_date:
//调用dialogfragmermt，选择相应的日期
                selectEstablishedTime();
                flag =false;
                break;
            case R.id.btn_reset:
                // Reset clears only the form; no broadcast is sent until Search is pressed.
                editProductName.setText("");
                editProductId.setText("");
                editProductModel.setText("");
                tvUpdateDate.setText("");
                tvToUpdateDate.setText("");
                break;

        }
    }

    /**
     * Toggles the drawer, so a second tap on the search icon closes it.
     */
    public void openRightLayout() {
        if (drawerLayout.isDrawerOpen(rightDrawerLayout)) {
            drawerLayout.closeDrawer(rightDrawerLayout);
        } else {
            drawerLayout.openDrawer(rightDrawerLayout);
        }
    }

    public void initDrawerLayout() {
        // Takes the current tab's page from the adapter and casts it, so every page must be a
        // SupplierCenterProductListFragment.
        supplierCenterProductListFragment = (SupplierCenterProductListFragment) supplierCenterProductAdapter.getItem(viewpagerProduct.getCurrentItem());
        Log.d("print",  "---->hashcode"+supplierCenterProductListFragment.hashCode());
        Log.d("print",  "------->哪种类型????"+supplierCenterProductListFragment.type);

        Log.d("print", "--->"+ supplierCenterProductListFragment.productName);
        Log.d("print", "--->"+ supplierCenterProductListFragment.productId);
        Log.d("print", "--->"+ supplierCenterProductListFragment.productModel);
        Log.d("print", "--->"+ supplierCenterProductListFragment.updateDateTime);
        Log.d("print", "--->"+ supplierCenterProductListFragment.toUpdateDateTime);
        editProductName.setText(supplierCenterProductListFragment.productName);
        editProductId.setText(supplierCenterProductListFragment.productId);
        editProductModel.setText(supplierCenterProductListFragment.productModel);
        tvUpdateDate.setText(supplierCenterProductListFragment.updateDateTime);
        tvToUpdateDate.setText(supplierCenterProductListFragment.toUpdateDateTime);

    }

    public void selectEstablishedTime() {
        // The dialog always opens on the current date, not on the value already in the field.
        Calendar instance = Calendar.getInstance();
        dateSelectDialog.initDate(instance);

        dateSelectDialog.show();
    }


    @Override
    public void onSelectedOption(int year, int month, int day, String date) {
        mLog.d("onSelectedOption : " + date);
        // Builds midnight of the chosen day, so the current day passes the check below while any
        // later day is rejected; the month is used exactly as the dialog delivers it.
        Date select_data = DateUtils.getDate(year + "-" + month + "-" + day + " 00:00:00");
        Date nowDate = DateUtils.getNowDate();
        //检查选择的日期是否在当前时间之前
        if (select_data.after(nowDate)) {
            //不允许选择将来的日期，提示并return
            ToastUtils.show(UIUtils.getString(R.string.select_data_warning));
            // A future date is rejected with a toast and neither date field changes.
            return;
        }
        // The date is written as year-month-day without zero padding, the same text the search
        // later sends.
        if (flag){
            tvUpdateDate.setText(year + "-" + month + "-" + day);
        }else {
            tvToUpdateDate.setText(year + "-" + month + "-" + day);
        }
    }

    /**
     * Cancelling leaves both date fields as they were.
     */
    @Override
    public void onCancelOption() {

    }


    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_suppliercenter_product_layout;
    }

    @Override
    public boolean isInitToolbar() {
        return false;
    }

    @Override
    protected String getLoggerTag() {
        return null;
    }
}
