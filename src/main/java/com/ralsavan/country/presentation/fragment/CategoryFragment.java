/*
 * Browses categories across three levels. The top level is a RecyclerView inside a
 * SwipeRefreshLayout. Tapping a top item opens a second-level PopupWindow at the right edge, and
 * tapping a second-level item asks for a third level, which opens another popup. A third-level tap
 * launches GoodListV2Activity. The presenter fills each level through updatePopupOneData,
 * updatePopupTwoData and updatePopupThirdData. Popup sizes come from the layout size measured on
 * each pre-draw. A shared GestureDetector, the back key and onBackPressed close the innermost
 * popup first and clear the selection highlight of the level below.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.CategoryContact;
import com.ralsavan.country.data.bean.model.CategoryOtherBean;
import com.ralsavan.country.data.bean.model.DemandCategoryBean;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.activity.GoodListV2Activity;
import com.ralsavan.country.presentation.adapter.CategoryAdapter;
import com.ralsavan.country.presentation.adapter.CategorySecondAdapter;
import com.ralsavan.country.presentation.adapter.ThridCategoryAdapter;
import com.ralsavan.country.presentation.view.DividerItemDecoration;
import com.ralsavan.country.presenter.CategoryPresenter;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CategoryFragment extends BaseFragment<CategoryPresenter> implements CategoryContact.View {

    @BindView(R.id.product_items)
    RecyclerView productItems;
    @BindView(R.id.srl_category_container)
    protected SwipeRefreshLayout mSrlRefresh;
    /**
     * Backing list for the top-level adapter; new data goes in through mAdapter.updateData.
     */
    private List<DemandCategoryBean> mRecyclerList = new ArrayList<>();
    private ListView secondCategory;
    private PopupWindow secondPopWindow;
    private PopupWindow thridPopWindow;
    private View secondView;
    private View thridView;
    /**
     * Shared by the list and content-view touch listeners of both popups, so flings and left-edge
     * taps can close either one.
     */
    private GestureDetector gd;
    private ThridCategoryAdapter thridAdapter;
    private ListView thridCategory;
    CategoryAdapter mAdapter;
    /**
     * Measured size of mSrlRefresh, updated on every pre-draw. Popups take their size from these
     * values when they are created, and the values stay 0 until the first layout pass.
     */
    int layoutHeight;
    int layoutWidth;

    public CategoryFragment() {
    }

    public static CategoryFragment newInstance() {
        Bundle args = new Bundle();
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getLoggerTag() {
        return CategoryFragment.class.getSimpleName();
    }

    @Override
    protected void initToolbar(View mContentView, Bundle savedInstanceState, ActionBar actionBar, Toolbar toolbar) {
        toolbar.setTitle(getString(R.string.category_fragment));
        toolbar.setLogo(null);
        toolbar.setTitleTextColor(getContext().getResources().getColor(R.color.black));
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        // The back arrow finishes the host activity instead of popping the fragment.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }
 
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears the menu and applies the toolbar setup again each time the options menu is
        // created.
        menu.clear();
        initToolbar(mContentView, null, getActionBar(), getToolbar());
    }
  
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
  
    private void initRecyclerView() {
        mAdapter = new CategoryAdapter(getContext(), mRecyclerList);
        productItems.setLayoutManager(new LinearLayoutManager(getContext()));
        productItems.setAdapter(mAdapter);
        productItems.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        productItems.setItemAnimator(new DefaultItemAnimator());
        // The fragment itself handles row taps, through onItemClick(int).
        mAdapter.setOnItemClickLitener(this);
        "abc".replace("b", "d");
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // Views are bound here against mContentView and again in onCreateView, so the fields are
        // set before the refresh setup below uses them.
        ButterKnife.bind(this, mContentView);
        // Offsets the refresh spinner to run from 10 to 200 px from the top, scaling it as it
        // appears.
        mSrlRefresh.setProgressViewOffset(true, 10, 200);
        mSrlRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Thread(){
                    @Override
                    public void run() {
                        // A pull calls mPresenter.start() on a new background thread;
                        // updatePopupOneData then stops the spinner.
                        mPresenter.start();
                    }
                }.start();
            }
        });
        initRecyclerView();
        initGestureDetector();
        // Returns true so drawing goes on. It runs before every draw, so layoutWidth and
        // layoutHeight follow size changes.
        mSrlRefresh.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                measureLayoutSize(mSrlRefresh);
                return true; //是否渲染视图
            }
        });
    }

    public void measureLayoutSize(SwipeRefreshLayout mSrlRefresh) {
        layoutHeight = mSrlRefresh.getMeasuredHeight();
        layoutWidth = mSrlRefresh.getMeasuredWidth();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Starts loading and shows the spinner. The thread below stops the spinner after 3000 ms
        // whether or not data has arrived, and updatePopupOneData stops it sooner if data comes
        // first.
        mPresenter.start();
        mSrlRefresh.setRefreshing(true);
        new Thread(){
            public void run(){
                SystemClock.sleep(3000);
                // Posting moves the view change back onto the UI thread from the sleeping worker
                // thread.
                mSrlRefresh.post(new Runnable() {
                    @Override
                    public void run() {
                        mSrlRefresh.setRefreshing(false);
                    }
                });
            }
        }.start();
    }


    @Override
    public void updatePopupOneData(List<DemandCategoryBean> data) {
        mAdapter.updateData(data);
        mSrlRefresh.setRefreshing(false);
    }

    @Override
    protected void initNavigator() {

    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_category;
    }

    @Override
    public void initPresenter(CategoryPresenter presenter) {
        // The presenter is built here from this fragment; the argument passed in is not used.
        mPresenter = new CategoryPresenter(getContext(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the views against the view returned by super.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onItemClick(int position) {
        // A new second-level popup is built on every tap, so its width tracks the latest measured
        // layout width.
        initSecondCategory();
        showSecondCategory(mAdapter.listData.get(position).getId());
    }


    @Override
    public void onRefresh() {

    }

    private void showSecondCategory(int categoryId) {
        // The popup is made focusable before it is shown, so its list gets the back-key events
        // handled in initSecondCategory. The data request goes out first, and updatePopupTwoData
        // fills the list when the data arrives.
        secondPopWindow.setFocusable(true);
        mPresenter.getCategoryInfoOther(categoryId, 1);
        if (!secondPopWindow.isShowing())
            secondPopWindow.showAtLocation(secondView, (Gravity.RIGHT), 0, 0);
    }


    private void initSecondCategory() {
        // The list starts with an empty adapter and is filled later by updatePopupTwoData.
        // invalidateSecondAdapter and updatePopupTwoData read this adapter back from
        // secondCategory.
        secondView = mLayoutInflater.inflate(R.layout.category_second_list_listview, null);
        secondCategory = (ListView) secondView.findViewById(R.id.lv_category_second);
        CategorySecondAdapter secondCategoryAdapter = new CategorySecondAdapter(getContext(), new ArrayList<>());
        secondCategory.setAdapter(secondCategoryAdapter);
        secondCategory.setOnItemClickListener(new SecondClickListener());
        secondCategory.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gd.onTouchEvent(event);
            }
        });
        secondCategory.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // When the third popup is showing, returning false leaves the back key to that
                // popup's own listener. Otherwise the second popup closes and -1 clears the
                // top-level highlight.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (thridPopWindow != null && thridPopWindow.isShowing()) {
                        return false;
                    } else if (secondPopWindow != null && secondPopWindow.isShowing()) {
                        secondPopWindow.dismiss();
                        invalidateFristAdapter(-1);
                    }
                }
                return false;
            }
        });
        // The width leaves a 40dp strip of the top list visible on the left, the same band in
        // which onDown closes this popup. The height fills the measured layout.
        secondPopWindow = new PopupWindow(secondView, layoutWidth - UIUtils.dip2px(40), layoutHeight);
        secondPopWindow.setAnimationStyle(R.style.second_category_animation);
        secondPopWindow.setOutsideTouchable(true);
        secondPopWindow.update();
        secondPopWindow.setTouchable(true);
        // The touch listener feeds every touch to gd and consumes it, so touches on the popup body
        // never reach the views below.
        secondPopWindow.getContentView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gd.onTouchEvent(event);
                return true;
            }
        });
    }

    /**
     * Highlights the tapped second-level row and asks for its children with level argument 2; the
     * top-level tap uses 1.
     */
    public class SecondClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            CategorySecondAdapter adapter = invalidateSecondAdapter(position);
            int categoryId = adapter.listData.get(position).getId();
            mPresenter.getCategoryInfoOther(categoryId, 2);
        }
    }

    /**
     * A new third-level popup and adapter are built for each result, holding the given list
     * directly.
     */
    private void initThirdCategory(List<CategoryOtherBean> categoryOtherBeen) {
        thridView = mLayoutInflater.inflate(R.layout.category_thrid_list_listview, null);
        thridCategory = (ListView) thridView.findViewById(R.id.lv_category_thrid);
        thridAdapter = new ThridCategoryAdapter(getContext(), categoryOtherBeen);
        thridCategory.setAdapter(thridAdapter);
        thridCategory.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gd.onTouchEvent(event);
            }
        });
        thridCategory.setOnItemClickListener(new ThridItemClickListener());
        thridCategory.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The back key closes the third popup and clears the second-level highlight,
                // leaving the second popup open.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {//监听到back按键
                    if (thridPopWindow != null && thridPopWindow.isShowing()) {
                        thridPopWindow.dismiss();
                        invalidateSecondAdapter(-1);
                    }
                }
                return false;
            }
        });
        // 120dp is subtracted here against 40dp for the second popup, so an 80dp band of the
        // second popup stays visible; onDown treats taps there as closing the third popup.
        thridPopWindow = new PopupWindow(thridView, layoutWidth-UIUtils.dip2px(120), layoutHeight);
        thridPopWindow.setAnimationStyle(R.style.second_category_animation);
        thridPopWindow.setOutsideTouchable(true);
        thridPopWindow.update();
        thridPopWindow.setTouchable(true);
        thridPopWindow.getContentView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gd.onTouchEvent(event);
                return true;
            }
        });
    }

    /**
     * Not a lifecycle override, so the host must forward back presses to it. Each call closes at
     * most one popup, innermost first. When neither popup is showing, the popup references are
     * dropped.
     */
    public void onBackPressed() {
         if (thridPopWindow != null && thridPopWindow.isShowing()) {
            thridPopWindow.dismiss();
            invalidateSecondAdapter(-1);
        } else if (secondPopWindow != null && secondPopWindow.isShowing()) {
            secondPopWindow.dismiss();
            invalidateFristAdapter(-1);
        } else{
             thridPopWindow = null;
             secondPopWindow = null;
         }
    }

    private void showThridCategory() {
        // Focusable before showing, so the third list gets the back key. Calling it again while
        // the popup is open only refreshes focus.
        thridPopWindow.setFocusable(true);
        if (!thridPopWindow.isShowing())
            thridPopWindow.showAtLocation(thridView, (Gravity.RIGHT), 0, 0);
    }

    private void invalidateFristAdapter(int position) {
        // A position of -1 clears the selection highlight.
        mAdapter.setPosition(position);
        mAdapter.notifyDataSetChanged();
    }

    private CategorySecondAdapter invalidateSecondAdapter(int position) {
        // Requires initSecondCategory to have run, because it reads the adapter from
        // secondCategory. notifyDataSetInvalidated makes the list rebuild every row.
        CategorySecondAdapter adapter = ((CategorySecondAdapter) secondCategory.getAdapter());
        adapter.setPosition(position);
        adapter.notifyDataSetInvalidated();
        return adapter;
    }

    @Override
    public void updatePopupThirdData(List<CategoryOtherBean> data) {
        initThirdCategory(data);
        showThridCategory();

    }

    @Override
    public void updatePopupTwoData(List<CategoryOtherBean> data) {
        // A null result leaves the current rows in place. Otherwise the adapter's own list is
        // replaced in place, so the same adapter instance keeps serving the list.
        if (data == null) {
            return;
        }
        CategorySecondAdapter adapter = ((CategorySecondAdapter) secondCategory.getAdapter());
        adapter.listData.clear();
        adapter.listData.addAll(data);
        adapter.notifyDataSetChanged();
    }

    public class ThridItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The goods list gets tag type 1 and the category id as a String. Both popups then
            // close, but the selection highlights stay as they were.
            CategoryOtherBean itemData = (CategoryOtherBean) thridAdapter.listData.get(position);
            Intent intent = new Intent(getActivity(), GoodListV2Activity.class);
            intent.putExtra("GoodlistTag", 1);
            intent.putExtra("GoodlistTagId",""+ itemData.getId());
            startActivity(intent);
            if (thridPopWindow != null && thridPopWindow.isShowing()) {
                thridPopWindow.dismiss();
            }
            if (secondPopWindow != null && secondPopWindow.isShowing()) {
                secondPopWindow.dismiss();
            }
        }
    }

    private void initGestureDetector() {
        gd = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling that moves right by at least 30 raw pixels closes only the innermost
                // open popup and consumes the event. For example, a fling from x 100 to 135 moves
                // 35 and closes it. Every other fling returns false, whichever way it goes.
                if (e2.getRawX() - e1.getRawX() >= 30) {
                    if (thridPopWindow != null && thridPopWindow.isShowing()) {
                        thridPopWindow.dismiss();
                    } else if (secondPopWindow!=null && secondPopWindow.isShowing()) {
                        secondPopWindow.dismiss();
                    }
                    return true;

                }
                if (e2.getRawX() >= e1.getRawX()) {

                    return false;
                } else {

                    return false;
                }

            }

            @Override
            public boolean onDown(MotionEvent e) {
                // Down events are split by raw x. Between 40dp and 120dp one is closing only the
                // third popup. Below 40dp one is closing both popups and clearing the top-level
                // highlight. Either case consumes the event only if a popup was actually closed.
                if (e.getRawX() > UIUtils.dip2px(40) && e.getRawX() < UIUtils.dip2px(120)) {
                    if (thridPopWindow != null && thridPopWindow.isShowing()) {
                        thridPopWindow.setFocusable(false);
                        thridPopWindow.dismiss();
                        invalidateSecondAdapter(-1);
                        return true;
                    }

                } else if (e.getRawX() < UIUtils.dip2px(40)) {
                    if (secondPopWindow != null && secondPopWindow.isShowing()) {
                        secondPopWindow.setFocusable(false);
                        secondPopWindow.dismiss();
                        if (thridPopWindow != null && thridPopWindow.isShowing()) {
                            thridPopWindow.setFocusable(false);
                            thridPopWindow.dismiss();

                        }
                        invalidateFristAdapter(-1);

                        return true;
                    }
                }
                return super.onDown(e);
            }
        });
    }
}
