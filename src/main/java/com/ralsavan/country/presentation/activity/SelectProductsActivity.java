/*
 * Runs a product-picking screen: a ViewPager of pages from SelectProductsNavigationAdapter, opened
 * at the page for the OrderStatusType given to newStartIntent, beside an end-side drawer with
 * name, ID and model search fields. Both the toolbar's action view and the drawer's search button
 * toggle that drawer. Pressing search posts MessageProductEvents(6) on the bus, and callers read
 * the trimmed filter values through the getSearchProduct methods. The "Select N Items" label
 * counts the static ConstSelectedProducts list and is refreshed on MessageCreateOrdersEvents type
 * 1. onDestroy posts type 2, which SelectedProductsActivity uses to refresh its list.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.OrderStatusType;
import com.ralsavan.country.contract.SelectProductsContract;
import com.ralsavan.country.data.bean.model.OrderCatModel;
import com.ralsavan.country.data.bean.model.OrderListAllStateCountModel;
import com.ralsavan.country.data.bean.model.message.ConstSelectedProducts;
import com.ralsavan.country.data.bean.model.message.MessageCreateOrdersEvents;
import com.ralsavan.country.data.bean.model.message.MessageProductEvents;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.BadgeActionView;
import com.ralsavan.country.framework.util.EventBusUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.presentation.fragment.adapter.SelectProductsNavigationAdapter;
import com.ralsavan.country.presenter.SelectProductsPresenter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectProductsActivity extends BaseToolbarCompatActivity<SelectProductsContract.Presenter> implements SelectProductsContract.View{

    @BindView(R.id.et_product_name)
    EditText etProductName;
    @BindView(R.id.et_product_id)
    EditText etProductId;
    @BindView(R.id.et_product_model)
    EditText etProductModel;
    @BindView(R.id.cl_main_content_layout)
    CoordinatorLayout clMainContentLayout;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.ll_uncompleted_status)
    LinearLayout llUncompletedStatus;
    @BindView(R.id.content_viewpager)
    ViewPager contentViewpager;
    @BindView(R.id.dl_drawer)
    DrawerLayout dlDrawer;
    @BindView(R.id.tv_selected)
    TextView tvSelected;
    @BindView(R.id.tv_done)
    TextView tvDone;
    @BindView(R.id.tv_search)
    Button tvSearch;

    /**
     * Bundle and intent keys; TAG_ORDER_STATUS serves both the launching intent and the saved
     * state.
     */
    private static final String TAG_ORDER_STATUS = "TAG_ORDER_STATUS";
    private static final String TAG_ORDER_COUNT = "TAG_ORDER_COUNT";
    private static final String TAG_ORDER_CAT_LIST = "TAG_ORDER_CAT_LIST";

    /**
     * Filled by the getSearchProduct methods with the trimmed text, even when that text then
     * yields a null return.
     */
    public String keyWords = null;
    public String goodsId = null;
    public String goodsModel = null;

    private OrderStatusType orderStatus;

    @BindView(R.id.ll_drawable_left)
    LinearLayout llDrawableRight;

    SelectProductsNavigationAdapter navigationAdapter;

    /**
     * Only restored from saved state and written back on save in this class; nothing here builds
     * it.
     */
    private OrderListAllStateCountModel stateCountMode;

    private ArrayList<OrderCatModel> orderCatModels;

    /**
     * The status travels as a Serializable extra and is read back in initView on a fresh start.
     */
    public static Intent newStartIntent(Context context, OrderStatusType status){
        Intent intent = new Intent(context, SelectProductsActivity.class);
        intent.putExtra(TAG_ORDER_STATUS, status);
        return intent;
    }

    @Override
    protected String getLoggerTag() {
        return null;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("Select Products");
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first keeps repeated menu creation from stacking duplicate items.
        menu.clear();
        getMenuInflater().inflate(R.menu.toolbar_goods_menu, menu);
        MenuItem item1 = menu.findItem(R.id.action_to_shopping_cart);

        MenuItem item2 = menu.findItem(R.id.action_to_category);
        item2.setVisible(false);

        // Reuses the cart action's view as a search button: it shows a search icon, and its tap
        // opens or closes the filter drawer.
        BadgeActionView badgeActionView = (BadgeActionView) item1.getActionView();
        badgeActionView.setIamge(R.drawable.searchbar_icon_search_gray);
        badgeActionView.setOnClickListener(new BadgeActionView.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleDrawer();
            }
        });
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public void initPresenter(SelectProductsContract.Presenter presenter) {
        // The passed presenter is ignored; a new SelectProductsPresenter is built with this
        // activity as both its context and its view.
        mPresenter = new SelectProductsPresenter(this, this);
    }

    @Override
    public void onTitleClicked() {
        showCatPop();
    }

    @Override
    public void onTitleBack() {
        // The presenter gets first refusal; the activity finishes only when it reports that it did
        // not handle the back action.
        if(!mPresenter.onBackPressedIntercept())
            finish();
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A fresh start takes the status from the intent, while a restart after process death
        // restores the status, counts and categories saved in onSaveInstanceState.
        if(savedInstanceState == null){
            orderStatus = OrderStatusType.ALL;
            // Overwrites the ALL default with the extra stored by newStartIntent.
            orderStatus = (OrderStatusType) getIntent().getSerializableExtra(TAG_ORDER_STATUS);
        }else{
            stateCountMode = savedInstanceState.getParcelable(TAG_ORDER_COUNT);
            orderCatModels = savedInstanceState.getParcelableArrayList(TAG_ORDER_CAT_LIST);
            orderStatus = (OrderStatusType) savedInstanceState.getSerializable(TAG_ORDER_STATUS);
        }
        // Must come before any bound view is touched below, or those fields are still null.
        ButterKnife.bind(this);

        navigationAdapter = new SelectProductsNavigationAdapter(getSupportFragmentManager());

        // Keeps one page on each side of the current page alive.
        contentViewpager.setOffscreenPageLimit(1);
        contentViewpager.setAdapter(navigationAdapter);
        // Opens on the page whose index the status reports; for example, a status whose
        // getPosition() is 2 shows the third page.
        contentViewpager.setCurrentItem(orderStatus.getPosition());

        tvSearch.setOnClickListener(view ->{
            // Event type 6 carries no filter values, so receivers presumably read them back
            // through the getSearchProduct methods.
            MessageProductEvents event = new MessageProductEvents(6);
            EventBusUtils.getDefaultBus().post(event);
            // Flips the drawer, so a search from the open drawer closes it.
            toggleDrawer();
            });
        updateSelectNum();
    }

    private void updateSelectNum() {
        // Example: with three entries in the shared list the label reads "Select 3 Items".
        tvSelected.setText("Select " + ConstSelectedProducts.dataListEntities.size() + " Items");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keys match those read in initView, so a restored instance reopens on the same page.
        outState.putSerializable(TAG_ORDER_STATUS, orderStatus);
        outState.putParcelable(TAG_ORDER_COUNT, stateCountMode);
        outState.putParcelableArrayList(TAG_ORDER_CAT_LIST, orderCatModels);
        super.onSaveInstanceState(outState);
    }

    @OnClick(R.id.tv_done)
    public void onClick() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveOrderCount(MessageCreateOrdersEvents events) {
        // Only type 1 refreshes the label; every other type is ignored here.
        switch (events.getType()){
            case 1:
                updateSelectNum();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Posting type 2 lets SelectedProductsActivity refresh its list once this screen closes.
        MessageCreateOrdersEvents event = new MessageCreateOrdersEvents(2);
        EventBus.getDefault().post(event);
        orderStatus = null;
        stateCountMode = null;
        orderCatModels = null;
        if(navigationAdapter != null){
            navigationAdapter = null;
        }
        super.onDestroy();
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_select_products;
    }

    @Override
    public void showFragment(OrderStatusType orderStatus) {
    }

    @Override
    public TextView getTvTitleText() {
        return null;
    }

    @Override
    public void showCatPop() {
    }

    @Override
    public PopupWindow getOrderCatPopup() {
        return null;
    }

    public void toggleDrawer() {

        // Opens the drawer docked at the end edge if it is closed, otherwise closes it.
        if(dlDrawer.isDrawerOpen(GravityCompat.END)){
            dlDrawer.closeDrawer(GravityCompat.END);
        }else{
            dlDrawer.openDrawer(GravityCompat.END);
        }

    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first, then offers the presenter a chance to intercept, and
        // only then falls back to the default back handling.
        if (dlDrawer.isDrawerOpen(GravityCompat.END)) {
            toggleDrawer();
        } else if(!mPresenter.onBackPressedIntercept()){
            super.onBackPressed();
        }
    }
    public String getSearchProductName(){
        // Example: "  A12 " yields "A12"; text that trims to empty yields null, while the field
        // keeps the empty string.
        keyWords = etProductName.getText().toString().trim();
        if (StringUtils.isEmpty(keyWords)) {
            return null;
        }
        return keyWords;
    }

    public String getSearchProductID(){
        goodsId = etProductId.getText().toString().trim();
        if (StringUtils.isEmpty(goodsId)) {
            return null;
        }
        return goodsId;
    }
    public String getSearchProductModel(){
        goodsModel = etProductModel.getText().toString().trim();
        if (StringUtils.isEmpty(goodsModel)) {
            return null;
        }
        return goodsModel;
    }
}
