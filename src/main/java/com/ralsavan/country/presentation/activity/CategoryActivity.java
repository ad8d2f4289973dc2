/*
 * Shows product categories as a vertical list of first-level labels in a scroll view beside a
 * ViewPager that holds one page per category, and keeps the two in step. initData asks the
 * presenter for the categories. updateFirstLevelCategory stores the list, gives the pager a
 * CatagoryFragmentAdapter and inflates one clickable label per entry. A label click selects the
 * page whose index equals the label's view id. A page change recolours the selected label and
 * scrolls the list so that label sits near the middle.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.CategoryContract;
import com.ralsavan.country.data.bean.model.CategoryFirstLevelModel;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.presentation.fragment.adapter.CatagoryFragmentAdapter;
import com.ralsavan.country.presenter.CategoryPresenterImpl;

import java.util.List;

public class CategoryActivity extends BaseToolbarCompatActivity<CategoryPresenterImpl> implements CategoryContract.View {
    /**
     * Categories for the labels and pages; null until updateFirstLevelCategory runs, and
     * initNavigator does nothing while it is null.
     */
    List<CategoryFirstLevelModel.CategoryFirstLevelItemBean> firstLevelDataList;


    private CatagoryFragmentAdapter categoryFragmentAdapter;

    @BindView(R.id.tools)
    LinearLayout tools;
    @BindView(R.id.tools_scrollview)
    ScrollView toolsScrollview;

    @BindView(R.id.goods_pager)
    ViewPager viewpager;



    @BindView(R.id.activity_category2)
    RelativeLayout activityCategory2;

    /**
     * Inflated label views, indexed like firstLevelDataList and the pager pages; toolsTextViews
     * holds their text views in the same order.
     */
    private View[] views;
    ImageView toobarNav;
    /**
     * Both sizes are cached on first read. Because 0 means not yet measured, they are read again
     * until layout gives a non-zero height.
     */
    private int scrollViewHeight = 0, scrollViewMiddle = 0;
    /**
     * Index of the page last handled by onPageSelected; it starts at 0 to match the label that
     * showToolsView highlights first, so selecting page 0 again does no work.
     */
    private int currentItem = 0;
    private TextView searchText;
    private TextView[] toolsTextViews;
    RelativeLayout toolbarSearch;

    public static Intent newIntent(Context context){
        Intent intent = new Intent(context, CategoryActivity.class);
        return intent;
    }

    @Override
    public void onTitleBack() {
        finish();
    }

    @Override
    public void updateFirstLevelCategory(List<CategoryFirstLevelModel.CategoryFirstLevelItemBean> beanList) {
        firstLevelDataList = beanList;

        // The adapter is built from the same list as the labels, so label i and page i name the
        // same category.
        initNavigator(null);
        showToolsView();

    }

    @Override
    protected String getLoggerTag() {
        return CategoryActivity.class.getSimpleName();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {
        if(firstLevelDataList != null) {
            categoryFragmentAdapter = new CatagoryFragmentAdapter(getSupportFragmentManager(), firstLevelDataList);
            viewpager.setAdapter(categoryFragmentAdapter);
            viewpager.addOnPageChangeListener(onPageChangeListener);
        }
    }

    /**
     * 动态创建标签
     */
    private void showToolsView() {


        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.tools);
        toolsTextViews = new TextView[firstLevelDataList.size()];
        views = new View[firstLevelDataList.size()];

        for (int i = 0; i < firstLevelDataList.size(); i++) {
            View mView = getLayoutInflater().inflate(R.layout.item_first_level_nav_layout, null);
            // The view id is set to the list index, 0 to size-1, which is how toolsItemListener
            // maps a tap back to its page.
            mView.setId(i);
            mView.setClickable(true);
            mView.setOnClickListener(toolsItemListener);
            TextView textView = (TextView) mView.findViewById(R.id.text);

            textView.setText(firstLevelDataList.get(i).getCategoryName());

            linearLayout.addView(mView);

            toolsTextViews[i] = textView;
            views[i] = mView;
        }
        // With an empty list no label exists, so the first highlight is skipped rather than
        // indexing an empty array.
        if (toolsTextViews.length > 0) {
            changeTextColor(0);
        }
    }



    /**
     * Resets every label except id to a white background with dark text, then marks id with the
     * window background colour and orange text; id must be a valid label index.
     */
    private void changeTextColor(int id) {
        for (int i = 0; i < toolsTextViews.length; i++) {
            if (i != id) {
                toolsTextViews[i].setBackgroundResource(android.R.color.white);
                toolsTextViews[i].setTextColor(Color.parseColor("#222222"));
            }
        }
        toolsTextViews[id].setBackgroundResource(R.color.window_background);
        toolsTextViews[id].setTextColor(Color.parseColor("#ff430a"));
    }

    /**
     * Scrolls so the label's centre lines up with the scroll view's middle: label top 400, label
     * height 100 and scroll view height 600 give middle 300 and y = 400 - 300 + 50 = 150, which
     * puts the label centre at 450 = 150 + 300; for early labels y is negative and ScrollView
     * keeps the position at the top.
     */
    private void changeTextLocation(int id) {
        int y = views[id].getTop() - getScrollViewMiddle() + getViewheight(views[id]) / 2;
        toolsScrollview.smoothScrollTo(0, y);
    }

    private int getScrollViewMiddle() {
        if (scrollViewMiddle == 0)
            scrollViewMiddle = getScrollViewheight() / 2;
        return scrollViewMiddle;
    }

    private int getScrollViewheight() {
        if (scrollViewHeight == 0)
            scrollViewHeight = toolsScrollview.getBottom() - toolsScrollview.getTop();
        return scrollViewHeight;
    }

    /**
     * Computed from layout bounds, so it is 0 before the view has been laid out.
     */
    private int getViewheight(View view) {
        return view.getBottom() - view.getTop();
    }

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int arg0) {
            // A label tap has already set this page, so setting it again is skipped.
            if (viewpager.getCurrentItem() != arg0)
                viewpager.setCurrentItem(arg0);
            // Recolouring and scrolling happen only when the selection actually changes.
            if (currentItem != arg0) {
                changeTextColor(arg0);
                changeTextLocation(arg0);
            }
            currentItem = arg0;
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    };

    private View.OnClickListener toolsItemListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // setCurrentItem triggers onPageSelected, which does the highlighting and scrolling,
            // so nothing more is needed here.
            viewpager.setCurrentItem(v.getId());
        }
    };


    @Override
    protected void initData(Bundle savedInstanceState) {
        // The category list reaches this screen through updateFirstLevelCategory.
        mPresenter.getFirstLevelCategoryData();
    }

    /**
     * This state callback, like the others below, leaves the screen unchanged.
     */
    @Override
    public void showLoadingPage() {

    }

    @Override
    public void showDataPage() {

    }

    @Override
    public void showNoDataPage() {

    }

    @Override
    public void showServerErrorPage() {

    }

    @Override
    public void showNetErrorPage() {
    }

    @Override
    public void getCategoryFailed() {
        //加载失败的时候调用

    }

    @Override
    public void hideAllStatePage() {

    }

    @Override
    public void initPresenter(CategoryPresenterImpl presenter) {
        // The presenter is built from this activity, passed twice; the parameter is not read.
        mPresenter = new CategoryPresenterImpl(this, this);
    }

    @Override
    public int getMainContentLayoutId()  {
        return R.layout.activity_category2;
    }

    /** The toolbar this screen looks up holds a back arrow and a search box text of its own. */
    @Override
    protected boolean isCustomToolbar() {
        return true;
    }

    @Override
    protected int getCustomLayoutWithToolbar() {
        return R.layout.activity_category_toolbar;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        // Shows the search icon, back arrow and search box, which the toolbar layout holds; the
        // back arrow finishes the activity and tapping the box opens SearchCategoryActivity.
        View slideView = toolbar.findViewById(R.id.iv_supply_search);
        slideView.setVisibility(View.VISIBLE);
        toobarNav = (ImageView)toolbar.findViewById(R.id.iv_search_back);
        toobarNav.setVisibility(View.VISIBLE);
        toolbarSearch = (RelativeLayout) toolbar.findViewById(R.id.rl_search);
        searchText = (TextView) toolbar.findViewById(R.id.et_search_condition_supplier);
        // The box shows the hint string as its text.
        searchText.setText(getResources().getString(R.string.title_search_category_et_hint));
        toolbarSearch.setVisibility(View.VISIBLE);

        toobarNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CategoryActivity.this.onTitleBack();
            }
        });
        toolbarSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CategoryActivity.this.startActivity(new Intent(CategoryActivity.this,SearchCategoryActivity.class));
            }
        });
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Returning false leaves menu item clicks unhandled here.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate; until this line the @BindView fields are null.
        ButterKnife.bind(this) ;
    }
}
