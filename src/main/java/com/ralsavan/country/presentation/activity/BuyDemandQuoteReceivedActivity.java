/*
 * Shows the quotations a buyer received, split into all, valid and invalid lists that share one
 * content area instead of a pager. A popup under the category bar swaps the visible fragment by
 * tag and relabels the bar. Two sort buttons ask the current fragment to reload, sorted by unit
 * price or by minimum order. The fields opt, the two sort codes and the two first-tap flags carry
 * sort state between clicks, and each category switch or indicator update clears it through
 * resetSortMode. The presenter is created in initData, after initView has built the fragments and
 * the popup.
 */
package com.ralsavan.country.presentation.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.BuyDemandQuoteContract;
import com.ralsavan.country.data.bean.model.ParseMultiBuyDemandQuoteBuyerDataBean;
import com.ralsavan.country.framework.ui.base.BaseToolbarFragmentCompatActivity;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.fragment.BaseBuyDemandQuoteReceivedListPageFragment;
import com.ralsavan.country.presentation.fragment.BuyQuoteReceivedAllListPageFragment;
import com.ralsavan.country.presentation.fragment.BuyQuoteReceivedInvalidListPageFragment;
import com.ralsavan.country.presentation.fragment.BuyQuoteReceivedValidListPageFragment;
import com.ralsavan.country.presenter.BuyDemandQuoteReceivedPagePresenter;
import com.ralsavan.country.presenter.QuoteReceivedOptionPopupWindowFactory;

/**
 * Also acts as click listener for the category bar, the sort buttons and the popup rows, all
 * routed through onClick.
 */
public class BuyDemandQuoteReceivedActivity extends BaseToolbarFragmentCompatActivity<BuyDemandQuoteReceivedPagePresenter> implements BuyDemandQuoteContract.View {
    /**
     * These indexes are the fragment keys "0", "1" and "2" in mapFragments, and the tags onClick
     * compares with currentTag.
     */
    public static final int FRAGMENT_QUOTE_LIST_ALL =0;
    public static final int FRAGMENT_QUOTE_LIST_VALID =1;
    public static final int FRAGMENT_QUOTE_LIST_INVALID =2;


    private BuyQuoteReceivedAllListPageFragment allQuoteFragment;
    private BuyQuoteReceivedValidListPageFragment validReceivedQuoteFragment;
    private BuyQuoteReceivedInvalidListPageFragment invalidReceivedQuoteFragment;

    /**
     * Category labels indexed 0 to 2, in the same order as the fragment keys. updateTabText reads
     * them by that index.
     */
    private String[] quoteCategories;

    // top bar settings
    private ImageView iv_back;
    private ImageView iv_search;

    private LinearLayout ll_quoteCategory;
    private TextView tv_quoteCategories;

    private LinearLayout ll_quoteByUnitPrice;
    private LinearLayout ll_quoteByMinOrder;
    private ImageView iv_sortUnitPrice;
    private ImageView iv_sortMinOrder;
    private TextView tv_title_name;

    // selection
    private PopupWindow pw_quoteSelection;

    /**
     * Request code sent with sort calls: 12 for unit price and 13 for minimum order. It is set
     * back to 11 by a category tap or by resetSortMode.
     */
    private int opt = 11;
    private int quoteStatus;
    public static final int STATUS_QUOTE_ALL =0;
    public static final int STATUS_QUOTE_VALID =1;
    public static final int STATUS_QUOTE_INVALID =2;

    /**
     * Unit price toggles between 2001 and 2002, and minimum order between 1001 and 1002. The first
     * tap after a reset always sends 2001 or 1001.
     */
    private int sortUnitPrice = 2001;
    private int sortMinOrder = 1001;
    /**
     * Set to true again for both buttons by resetSortMode, so the next tap on either button starts
     * from its base code.
     */
    private boolean isFirstSortByUnitPrice = true;
    private boolean isFirstSortByMinOrder = true;
    private int currentFragment=0;

    @Override
    protected String getLoggerTag() {
        return null;
    }

    protected void initFragmentView() {
        // Each fragment receives its own list index and is stored under that index as a string
        // key.
        allQuoteFragment = new BuyQuoteReceivedAllListPageFragment(FRAGMENT_QUOTE_LIST_ALL);
        mapFragments.put(String.valueOf(FRAGMENT_QUOTE_LIST_ALL), allQuoteFragment);
        validReceivedQuoteFragment = new BuyQuoteReceivedValidListPageFragment(FRAGMENT_QUOTE_LIST_VALID);
        mapFragments.put(String.valueOf(FRAGMENT_QUOTE_LIST_VALID), validReceivedQuoteFragment);
        invalidReceivedQuoteFragment = new BuyQuoteReceivedInvalidListPageFragment(FRAGMENT_QUOTE_LIST_INVALID);
        mapFragments.put(String.valueOf(FRAGMENT_QUOTE_LIST_INVALID), invalidReceivedQuoteFragment);
    }
    protected void initInfo() {
        quoteCategories = getResources().getStringArray(R.array.demand_quoto_received_categories);
    }

    protected void initTitleView() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Base setup runs first. Category labels are then loaded before any click can reach
        // updateTabText.
        super.initView(savedInstanceState);

        initInfo();
        initTitleView();
        initFragmentView();

        ll_quoteCategory = findViewById(R.id.ll_quote_category);
        ll_quoteCategory.setOnClickListener(this);
        tv_quoteCategories = findViewById(R.id.tv_quote_category);
        ll_quoteByUnitPrice = findViewById(R.id.ll_quote_by_unit_price);
        ll_quoteByUnitPrice.setOnClickListener(this);
        ll_quoteByMinOrder = findViewById(R.id.ll_quote_by_min_order);
        ll_quoteByMinOrder.setOnClickListener(this);
        iv_sortUnitPrice = findViewById(R.id.iv_quote_sort_unit_price);
        iv_sortMinOrder = findViewById(R.id.iv_quote_sort_min_order);

        // create popup windows
        pw_quoteSelection = new QuoteReceivedOptionPopupWindowFactory(getLayoutInflater(), this).newPopupWindow();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The presenter is built here, and the all list under key "0" is shown first.
        mPresenter = new BuyDemandQuoteReceivedPagePresenter(this,this);
        switchFragmentView(String.valueOf(FRAGMENT_QUOTE_LIST_ALL));


    }

    private void showPopup() {
        if (pw_quoteSelection != null) {
            // Drops the popup below the category bar, shifted 20 dp to the right after conversion
            // to pixels.
            pw_quoteSelection.showAsDropDown(ll_quoteCategory, UIUtils.dip2px(20), 0);
        }
    }

    private void dimissPopup() {
        // Does nothing unless a popup exists and is showing.
        if (pw_quoteSelection != null && pw_quoteSelection.isShowing()) {
            pw_quoteSelection.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.iv_title_back:
                finish();
                break;

            case R.id.ll_quote_category:
                opt = 11;
                showPopup();
                break;
            case R.id.ll_quote_received_popup_all:
                // Switches only when another list is showing. Position is the tag plus one, so
                // position - 1 selects quoteCategories[0] here. The popup closes either way.
                if (!currentTag.equals("0")) {
                    currentFragmentPosition = 1;
                    switchFragmentView("0");

                    updateTabText(tv_quoteCategories, currentFragmentPosition - 1);
                    resetSortMode();
                }
                dimissPopup();
                break;
            case R.id.ll_quote_received_popup_valid:
                // Valid row: tag "1" and position 2 select label quoteCategories[1]. The sort
                // indicators reset for the newly shown list.
                if (!currentTag.equals("1")) {
                    currentFragmentPosition = 2;
                    switchFragmentView("1");
                    updateTabText(tv_quoteCategories, currentFragmentPosition - 1);
                    resetSortMode();
                }
                dimissPopup();
                break;
            case R.id.ll_quote_received_popup_invalid:
                if (!currentTag.equals("2")) {
                    currentFragmentPosition = 3;
                    switchFragmentView("2");
                    updateTabText(tv_quoteCategories, currentFragmentPosition - 1);

                    resetSortMode();
                }
                dimissPopup();
                break;
            case R.id.ll_quote_by_unit_price:
                opt = 12;
                // Trace: the first tap sends 2001 and clears the flag, the second sends 2002, and
                // the third sends 2001 again. The fragment is queried with opt 12 before the
                // indicator update, which then resets opt to 11.
                if (isFirstSortByUnitPrice) {
                    sortUnitPrice = 2001;

                    isFirstSortByUnitPrice = false;
                } else {
                    if (sortUnitPrice == 2001) {
                        sortUnitPrice = 2002;
                    } else {
                        sortUnitPrice = 2001;
                    }
                }
                ((BaseBuyDemandQuoteReceivedListPageFragment)getFragment(currentTag)).
                        getQuoteDataSortByPrice(opt, sortUnitPrice);
                if(!isFirstSortByUnitPrice) {
                    // updateSortIndicaotrView calls resetSortMode, which sets both first-tap flags
                    // to true. Clearing this flag again afterwards lets the next tap toggle the
                    // code instead of restarting at 2001. The min-order flag stays reset, so
                    // switching buttons starts that one fresh.
                    updateSortIndicaotrView(isFirstSortByUnitPrice, sortUnitPrice, v);
                    isFirstSortByUnitPrice = false;
                }
                break;
            case R.id.ll_quote_by_min_order:
                opt = 13;
                // Same toggle as the unit-price button, using codes 1001 and 1002 with opt 13.
                if (isFirstSortByMinOrder) {
                    sortMinOrder = 1001;
                    isFirstSortByMinOrder = false;
                } else {
                    if (sortMinOrder == 1001) {
                        sortMinOrder = 1002;
                    } else {
                        sortMinOrder = 1001;
                    }
                }

                ((BaseBuyDemandQuoteReceivedListPageFragment)getFragment(currentTag)).
                        getQuoteDataSortByMinOrder(opt, sortMinOrder);
                if(!isFirstSortByMinOrder) {
                    updateSortIndicaotrView(isFirstSortByMinOrder, sortMinOrder, v);
                    isFirstSortByMinOrder = false;
                }
                break;
        }
    }

    private void updateTabText(TextView tv_quogeCategory, int fragment) {


        // fragment is a 0-based index into quoteCategories. Any value outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException.
        tv_quogeCategory.setText(quoteCategories[fragment]);
    }

    private void updateSortIndicaotrView(boolean isFirstSort, int sortMode, View v) {
        // 复原所有排序模式指示器和排序模式
        resetSortMode();
        // Matches the tapped view by identity. Code 2001 or 1001 shows goods_sort_img3 and the
        // other code shows goods_sort_img2, while the untapped button keeps the neutral icon that
        // resetSortMode set.
        if (v == ll_quoteByUnitPrice) {
            if (sortMode == 2001) {
                iv_sortUnitPrice.setImageResource(R.drawable.goods_sort_img3);
            } else {
                iv_sortUnitPrice.setImageResource(R.drawable.goods_sort_img2);
            }
        } else if (v == ll_quoteByMinOrder) {
            if (sortMode == 1001) {
                iv_sortMinOrder.setImageResource(R.drawable.goods_sort_img3);
            } else {
                iv_sortMinOrder.setImageResource(R.drawable.goods_sort_img2);
            }
        }
    }

    private void resetSortMode() {
        // Also puts both icons back to goods_sort_img and marks both buttons as untapped. onClick
        // then clears the flag again for the button just tapped.
        opt = 11;
        isFirstSortByMinOrder = true;
        isFirstSortByUnitPrice = true;
        iv_sortUnitPrice.setImageResource(R.drawable.goods_sort_img);
        iv_sortMinOrder.setImageResource(R.drawable.goods_sort_img);
    }

    @Override
    public void onBackPressed() {
        // Closes an open popup before the default back handling runs.
        dimissPopup();
        super.onBackPressed();
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        // No navigation listener is set here. initToolbarEvent attaches the finish action after
        // its super call.
        toolbar.setTitle("All Quotations You Received");
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.quote_received_activity2;
    }



    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter(BuyDemandQuoteReceivedPagePresenter presenter) {

    }

    /**
     * Has an empty body, so presenter results do not change this activity's views.
     */
    @Override
    public void updateQuoteReceivedView(int opt, ParseMultiBuyDemandQuoteBuyerDataBean resultBean) {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public void onTitleClicked() {

    }

    @Override
    public void onTitleBack() {

    }
}
