/*
 * Runs the list screen for products, shops, brands or group deals: a ViewPager of list pages with
 * tabs, an end-side filter drawer, and a toolbar menu with a cart badge. receiveParameter copies
 * the launch intent's extras into static fields of GoodlistUseCase.RequestValue, which act as
 * request state shared with other code. The option code read there from "GoodlistTag" picks the
 * pager adapter, which drawer sections show and whether the menu appears. Drawer inputs are read
 * back through the getters that GoodListContact.View declares, each returning trimmed text or
 * null. The search button writes the typed name into the intent so that later re-reads of the
 * extras keep it, then asks each GoodlistFragment page to refresh.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.GoodListContact;
import com.ralsavan.country.data.bean.model.BrandsListBean;
import com.ralsavan.country.data.bean.model.EshopListBean;
import com.ralsavan.country.data.bean.model.GroupDealListBean;
import com.ralsavan.country.data.bean.model.ProductsListBeen;
import com.ralsavan.country.data.bean.model.message.MessageCartCount;
import com.ralsavan.country.data.bean.model.message.MessageGoods;
import com.ralsavan.country.domain.usecase.GoodlistUseCase;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.BadgeActionView;
import com.ralsavan.country.framework.ui.view.FlowRadioGroup;
import com.ralsavan.country.framework.util.LoggerUtils;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.fragment.GoodlistFragment;
import com.ralsavan.country.presentation.fragment.adapter.GoodsListV2Adapter;
import com.ralsavan.country.presentation.fragment.adapter.GroupGoodListV2Adapter;
import com.ralsavan.country.presenter.GoodlistPresenter;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Product list
 */
public class GoodListV2Activity extends BaseToolbarCompatActivity<GoodlistPresenter>
        implements GoodListContact.View {


    @BindView(R.id.content_viewpager)
    ViewPager contentViewpager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.frg_goods_from)
    FlowRadioGroup frgGoodsFrom;
    @BindView(R.id.et_product_name)
    EditText etProductName;
    @BindView(R.id.et_product_id)
    EditText etProductId;
    @BindView(R.id.tv_search)
    Button tvSearch;
    @BindView(R.id.ll_drawable_left)
    LinearLayout llDrawableRight;
    @BindView(R.id.dl_drawer)
    DrawerLayout dlDrawer;
    @BindView(R.id.et_product_model)
    EditText etProductModel;
    @BindView(R.id.ll_from)
    LinearLayout llFrom;
    @BindView(R.id.ll_product_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_model)
    TextView tvTitleModel;
    @BindView(R.id.et_price_min)
    EditText etPriceMin;
    @BindView(R.id.et_price_max)
    EditText etPriceMax;

    /**
     * Last trimmed text read from the name field; onClick copies it into the intent right after
     * getProductName has refreshed it.
     */
    private String keyWords;
    /**
     * Last trimmed text of the model field, written by both getSearchCategoryName and
     * getSearchProductModel.
     */
    private String modelOrCategory;
    /**
     * Price bounds are kept as the typed text; nothing here parses or compares them.
     */
    private String priceMin;
    private String priceMax;

    /**
     * Sort state that resetSortIcon puts back to 1; sortByPrice's parameter of the same name
     * shadows this field.
     */
    int tag = 1;

    /**
     * Cart badge taken from the menu's action view in onCreateOptionsMenu and later updated by
     * onOrderCartCount.
     */
    private BadgeActionView mBavShopCart;

    /**
     * initView creates only one of these two adapters: the group one for option 10 and the other
     * for every other option.
     */
    private GroupGoodListV2Adapter groupGoodListV2Adapter;
    private GoodsListV2Adapter goodListV2Adapter;

    /**
     * Current page index, saved under TAG_POSITION in onSaveInstanceState and restored in
     * initView; it is 0 on a fresh start.
     */
    private int position;
    private static final String TAG_POSITION = "TAG_POSITION";

    /**
     * Instance copy of the "GoodlistTag" extra, or -1 when it is absent, checked by
     * onCreateOptionsMenu; initView checks the static copy instead.
     */
    private int option;

    /**
     * Being static, it is shared by every instance and stays set from the moment
     * newStartBrandIdSearchIntent builds an intent until the next menu build clears it.
     */
    static boolean brandFlag = false;


    /**
     * The title comes from the keyword extra, but receiveParameter replaces it with the supplier
     * tag name when that extra is non-empty. Menu clicks go to onMenuItemClick.
     */
    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle(getIntent().getStringExtra("GoodlistTagKeyword"));
        toolbar.setTitleTextColor(getResources().getColor(R.color.black));
        toolbar.setNavigationIcon(R.drawable.title_back);
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Drops any items the superclass added so that only toolbar_goods_menu's items remain.
        menu.clear();
        getMenuInflater().inflate(R.menu.toolbar_goods_menu, menu);
        MenuItem menuItemToShoppingCart = menu.findItem(R.id.action_to_shopping_cart);
        MenuItem menuItemToCategory = menu.findItem(R.id.action_to_category);
        mBavShopCart = (BadgeActionView) menuItemToShoppingCart.getActionView();
        // The badge starts from the count stored under "cartCount", or 0 when none is stored,
        // until a MessageCartCount event updates it.
        mBavShopCart.show("" + mPresenter.getSharedPreferences().getInt("cartCount", 0));

        // brandFlag is static and set by newStartBrandIdSearchIntent, so a brand search hides the
        // category entry. It is reset here; later menu builds rely on the intent extra.
        if (brandFlag || getIntent().getBooleanExtra("GoodlistBrandFlag", false)) {
            menuItemToCategory.setVisible(false);
        }
        brandFlag = false;

        //来自SupplierCategoryActivity时隐藏菜单提供的分类选择
        String source = getIntent().getStringExtra("SourceActivity");
        if (!TextUtils.isEmpty(source) && "SupplierCategoryActivity".equals(source)) {
            menuItemToCategory.setVisible(false);
        }


        // Tapping the badge view goes through the same login check as the cart menu item.
        mBavShopCart.setOnClickListener(new BadgeActionView.OnClickListener() {

            @Override
            public void onClick(View view) {
                toShopCartActivity();
            }
        });
        menuItemToCategory.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                toggleDrawer();
                return true;
            }
        });

        if (option == 10) {
            //groupDeal无需有菜单
            menu.clear();
        }


        return true;
    }

    /**
     * Opens SupplierCategoryActivity and passes the static categoryId as its "supplierId" extra.
     */
    private void toCategoryActivity() {
        LoggerUtils.d("wjx", getClass().getSimpleName() + "--toCategoryActivity--categoryId--" + GoodlistUseCase.RequestValue.categoryId);
        Intent intent = new Intent(this, SupplierCategoryActivity.class);
        intent.putExtra("supplierId", GoodlistUseCase.RequestValue.categoryId);
        startActivity(intent);

    }

    public void toSearchActivity() {
        //启动搜索Activity
        Intent intent = new Intent(this, SearchActivity.class);
        startActivity(intent);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        // The back arrow finishes this activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected String getLoggerTag() {
        return GoodListV2Activity.class.getSimpleName();
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_category_v2;
    }

    @Override
    public void resetSortIcon() {
        // Only resets the sort state to its starting value of 1; no view changes here.
        tag = 1;
    }


    @Override
    protected void initNavigator(Bundle savedInstanceState) {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binds the @BindView fields before any of them is used below.
        ButterKnife.bind(this);

        receiveParameter();

        // The static option read here was set moments ago by receiveParameter, so it matches this
        // activity's intent.
        if (GoodlistUseCase.RequestValue.option == 8 || GoodlistUseCase.RequestValue.option == 9) {
            tabLayout.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);

        }

        // A fresh start opens the first page, and a recreated activity returns to the page index
        // it saved.
        if (savedInstanceState == null) {
            position = 0;
        } else {
            position=savedInstanceState.getInt(TAG_POSITION,0);
        }

        if (GoodlistUseCase.RequestValue.option == 10) {
            //groupDeal
            groupGoodListV2Adapter = new GroupGoodListV2Adapter(getSupportFragmentManager());

            contentViewpager.setAdapter(groupGoodListV2Adapter);
        } else {
            //默认界面
            goodListV2Adapter = new GoodsListV2Adapter(getSupportFragmentManager());

            // Keeps up to two pages on each side of the current one alive, so switching tabs does
            // not rebuild them.
            contentViewpager.setOffscreenPageLimit(2);
            contentViewpager.setAdapter(goodListV2Adapter);

        }
        //设置当前页
        contentViewpager.setCurrentItem(position);

        // Tabs are built from the adapter that is already set, so this call has to follow
        // setAdapter.
        tabLayout.setupWithViewPager(contentViewpager);

        if (GoodlistUseCase.RequestValue.option == 8) {
            llPrice.setVisibility(View.GONE);
            // Option 8 keeps the source group but hides its rb_fba button, while option 9 below
            // hides the whole source section.
            View view = frgGoodsFrom.findViewById(R.id.rb_fba);
            view.setVisibility(View.GONE);
            tvTitleModel.setText("Industry");
            tvTitleName.setText("Shop Name");

        } else if (GoodlistUseCase.RequestValue.option == 9) {
            llPrice.setVisibility(View.GONE);
            llFrom.setVisibility(View.GONE);
            tvTitleModel.setText("Industry");
            tvTitleName.setText("Brand Name");
        } else if (GoodlistUseCase.RequestValue.option == 10) {
            //groupDeal无需有tab界面,lock drawer
            tabLayout.setVisibility(View.GONE);
            // Locked closed, the drawer can't be swiped open, and because the menu is cleared for
            // option 10, no menu item can open it either.
            dlDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

        // Maps the checked button to eshopType, giving null for rb_all and 0 for rb_fba; any other
        // id leaves the value unchanged.
        frgGoodsFrom.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_all:
                        eshopType = null;
                        break;
                    case R.id.rb_fba:
                        eshopType = 0;
                        break;
                }
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the page index so that initView can restore it when the activity is recreated.
        outState.putInt(TAG_POSITION,position);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void showRefreshing() {

    }


    @Override
    public void hideRefreshing() {

    }

    @Override
    public void showServerErrorPage() {

    }

    @Override
    public void showNoDataPage() {

    }

    @Override
    public void showDataPage() {

    }

    @Override
    public void initDataPageAfterFailure() {
        showDataPage();
        hideRefreshing();
        showNoMoreRecommendProductData();

    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void loadMore() {

    }

    @Override
    public void setLoadMoreRecommendProductData() {

    }

    @Override
    public void showNoMoreRecommendProductData() {

    }

    @Override
    public void showFailGetRecommendProductData() {

    }

    @Override
    public boolean isHaveData() {
        return false;
    }

    @Override
    public void showLoadingPage() {

    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void disableLoadMore() {

    }

    @Override
    public void resetLoadMore() {

    }


    @Override
    public void showNetErrorPage() {

    }


    @Override
    public void updateViewPage(List<ProductsListBeen.ResultEntity.ProductsEntity> productsEntities) {

    }

    @Override
    public void updateViewPageGroupDeal(List<GroupDealListBean.DataListBean> productsEntities) {

    }

    @Override
    public void updateViewPageEshop(List<EshopListBean.EshopsBean> productsEntities) {

    }

    @Override
    public void updateViewPageBrands(List<BrandsListBean.BrandsBean> productsEntities) {

    }


    @Override
    public void initPresenter(GoodlistPresenter presenter) {
        // Ignores the passed presenter and builds its own, with this activity as both arguments.
        mPresenter = new GoodlistPresenter(this, this);

    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The cart item and the search item are handled here; every id returns true, which marks
        // the click as consumed.
        switch (item.getItemId()) {
            case R.id.action_to_shopping_cart:
                toShopCartActivity();
                break;
            case R.id.action_search:
                toggleDrawer();
                break;
        }
        return true;
    }


    public void toShopCartActivity() {
        // Without user info from CommonConstants, the login screen opens in place of the cart.
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        Intent intent = new Intent(this, ShopCartActivity.class);
        startActivity(intent);
    }

    public void toLoginActivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * Builds a launch intent for a brand search that carries option 3 and the brand id. It also
     * sets the static brandFlag as soon as the intent is built, before the activity starts, and
     * onCreateOptionsMenu then clears it.
     */
    public static Intent newStartBrandIdSearchIntent(Context packageContext, String brandId) {
        Intent intent = new Intent(packageContext, GoodListV2Activity.class);
        intent.putExtra("GoodlistTag", 3);
        intent.putExtra("GoodlistTagBrandId", brandId);
        intent.putExtra("GoodlistBrandFlag", true);
        brandFlag = true;
        return intent;

    }

    /**
     * Called from initView, onResume and the search button, and each call overwrites the shared
     * static request fields from this activity's intent. Absent string extras become null and an
     * absent "GoodlistTag" becomes -1. mToolbar has to exist by then, because the title may be set
     * here.
     */
    @Override
    public void receiveParameter() {

        GoodlistUseCase.RequestValue.option = getIntent().getIntExtra("GoodlistTag", -1);
        option = getIntent().getIntExtra("GoodlistTag", -1);
        GoodlistUseCase.RequestValue.keywords = getIntent().getStringExtra("GoodlistTagKeyword");

        GoodlistUseCase.RequestValue.categoryId = getIntent().getStringExtra("GoodlistTagId");
        GoodlistUseCase.RequestValue.supplierUserId = getIntent().getStringExtra("SupplierIdFlag");
        GoodlistUseCase.RequestValue.supplierTagName = getIntent().getStringExtra("SupplierTagName");
        if (!TextUtils.isEmpty(GoodlistUseCase.RequestValue.supplierTagName)) {
            mToolbar.setTitle(GoodlistUseCase.RequestValue.supplierTagName);
        }

        GoodlistUseCase.RequestValue.brandId_ = getIntent().getStringExtra("GoodlistTagBrandId");
        GoodlistUseCase.RequestValue.industry_id = getIntent().getStringExtra("GoodlistTagIndustryId");

    }

    /**
     * Returns the trimmed model field, or null when that is empty: "  X1 " gives "X1" and "   "
     * gives null. It reads the same field as getSearchProductModel.
     */
    @Override
    public String getSearchCategoryName() {
        modelOrCategory = etProductModel.getText().toString().trim();
        if(StringUtils.isEmpty(modelOrCategory)){
            return null;
        }
        return modelOrCategory;
    }

    /**
     * Applies the same trim-or-null rule to the name field and also stores the result in keyWords,
     * which onClick reads right after.
     */
    @Override
    public String getProductName() {
        keyWords = etProductName.getText().toString().trim();
        if(StringUtils.isEmpty(keyWords)){
            return null;
        }
        return keyWords;
    }

    /**
     * Source filter set by the radio group listener in initView to null or 0, and reset to null by
     * tv_clear.
     */
    private Integer eshopType = null;

    @Override
    public Integer getEshopType() {
        return eshopType;
    }

    @Override
    public void sortByPrice(int tag) {

    }

    @Override
    public String getSearchProductModel() {
        modelOrCategory = etProductModel.getText().toString().trim();
        if(StringUtils.isEmpty(modelOrCategory)){
            return null;
        }
        return modelOrCategory;
    }

    /**
     * Returns the trimmed minimum price text, or null when it is empty; no numeric check happens
     * here.
     */
    @Override
    public String getSearchMinPrice() {
        priceMin = etPriceMin.getText().toString().trim();
        if(StringUtils.isEmpty(priceMin)){
            return null;
        }
        return priceMin;
    }

    /**
     * Same trim-or-null rule for the maximum price field.
     */
    @Override
    public String getSearchMaxPrice() {
        priceMax = etPriceMax.getText().toString().trim();
        if(StringUtils.isEmpty(priceMax)){
            return null;
        }
        return priceMax;
    }

    @OnClick({R.id.tv_search, R.id.tv_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            // Loads the pages again with the drawer's name as the keyword, which the keyword search
            // sends (a blank name keeps the keyword), and closes the drawer.
            case R.id.tv_search:
                // getProductName has to run before keyWords is read, since that call is what fills
                // the field.
                if (getProductName() != null) {
                    // Writing into the intent, rather than only the static field, makes later
                    // receiveParameter calls, such as the one in onResume, keep this keyword.
                    getIntent().putExtra("GoodlistTagKeyword", keyWords);
                    // Re-copies all extras, so the static keyword now matches the typed name.
                    receiveParameter();
                    for (Fragment page : getSupportFragmentManager().getFragments()) {
                        if (page instanceof GoodlistFragment) {
                            ((GoodlistFragment) page).refresh();
                        }
                    }
                }
                toggleDrawer();
                break;
            // Clears every filter input and the source choice.
            case R.id.tv_clear:
                etProductName.setText("");
                etProductId.setText("");
                etProductModel.setText("");
                etPriceMin.setText("");
                etPriceMax.setText("");
                frgGoodsFrom.clearCheck();
                // The radio listener only handles the rb_all and rb_fba ids, so eshopType is reset
                // here directly.
                eshopType = null;
                break;
        }
    }

    /**
     * Opens the end-side drawer when it is closed and closes it when it is open; the search and
     * category menu items and the search button use it.
     */
    public void toggleDrawer()
    {
        if(dlDrawer.isDrawerOpen(Gravity.END))
        {
            dlDrawer.closeDrawer(Gravity.END);

        }
        else
        {
            dlDrawer.openDrawer(Gravity.END);
        }
    }

    /**
     * Opens product details with the id passed in the "goodsId" extra.
     */
    public void toProductDetailActivity(String goodsId) {
        Intent intent = new Intent(this, ProductDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        startActivity(intent);
    }



    /**
     * Receives MessageGoods events on the main thread, and only type 11 acts. Its goodsId has to
     * parse as a long, or Long.parseLong throws NumberFormatException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodsMore(final MessageGoods messageGoods) {

        if (messageGoods.type == 11) {
            startActivity(ProductInfoForCartActivity.newStartInent(this, Long.parseLong(messageGoods.goodsId)));
            return;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores this screen's static request values after another list screen overwrote them.
        receiveParameter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCartCount(MessageCartCount messageOrderCartCount) {
        // Shows the event's count as the badge text.
        mBavShopCart.show("" + messageOrderCartCount.getCourtCount());
    }

    @Override
    public void onCreditCheck() {
        // A missing "isHasAsstesPassword" value counts as 1 and leads to credit applications; any
        // other value shows a toast and opens wallet activation.
        if (mPresenter.getSharedPreferences().getInt("isHasAsstesPassword", 1) == 1) {
            startActivity(CreditApplyListActivity.newStartIntent(this));
        } else {
            ToastUtils.show("Please set transaction password first.");
            startActivity(WalletMainActivity.newStartIntentActivate(this));
        }
    }


}
