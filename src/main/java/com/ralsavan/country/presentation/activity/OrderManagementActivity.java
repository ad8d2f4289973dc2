/*
 * Runs the order-management screen: a toolbar title opens a full-width popup list of order
 * categories, and a container shows the fragment chosen through a FragmentNavigator. Taps on the
 * title container or on the popup background toggle the popup, and the title arrow flips with its
 * open and closed state. Picking a row marks only that row as selected, copies its title into the
 * toolbar and closes the popup. Only a change of category type updates orderStatus and asks the
 * presenter to swap fragments. orderStatus and the navigator's state go into the saved bundle and
 * are read back on recreation, and the presenter reaches the list, adapter, navigator and status
 * through the getters.
 */
package com.ralsavan.country.presentation.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.OrderManagementContract;
import com.ralsavan.country.data.bean.model.OrderBuyerListResultBeanNew;
import com.ralsavan.country.data.bean.model.OrderCategoryPopupItemBean;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.OrderCategoryPopupListAdapter;
import com.ralsavan.country.presentation.fragment.adapter.OrderManagmentAdapter;
import com.ralsavan.country.presenter.OrderManagementPresenter;
import com.aspsine.fragmentnavigator.FragmentNavigator;

import java.util.ArrayList;
import java.util.List;

public class OrderManagementActivity extends BaseToolbarCompatActivity<OrderManagementPresenter>
        implements OrderManagementContract.View, View.OnClickListener, OrderCategoryPopupListAdapter.OnOptionListener, PopupWindow.OnDismissListener {

    private RelativeLayout rlTitleContainer;
    private LinearLayout llTitleContainer;
    private TextView tvTitleText;
    private ImageView ivTitleImage;
    private ImageView ivTitleBack;
    private RecyclerView rvOrderCategory;
    private LinearLayout llPopupRootView;
    private OrderCategoryPopupListAdapter orderCategoryPopupListAdapter;

    /**
     * Carries no extras, so a fresh screen starts with an empty orderStatus.
     */
    public static Intent newStartIntent(Context context) {
        Intent intent = new Intent(context, OrderManagementActivity.class);
        return intent;
    }

    /**
     * Returns false, so no toolbar menu click is reported as consumed.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return false;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        rlTitleContainer = (RelativeLayout) toolbar.findViewById(R.id.rl_title_container);
        llTitleContainer = toolbar.findViewById(R.id.ll_title_container);
        tvTitleText = toolbar.findViewById(R.id.tv_title_text);
        ivTitleImage = toolbar.findViewById(R.id.iv_title_image);

        rlTitleContainer.setVisibility(View.VISIBLE);
        ivTitleBack = (ImageView) toolbar.findViewById(R.id.iv_title_back);

        // The title shows the all-categories string until a row is picked in onItemClicked.
        tvTitleText.setText(R.string.order_category_all);

    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        // The whole title container, not just the text, toggles the popup through onClick.
        llTitleContainer.setOnClickListener(this);
        ivTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
    }

    @Override
    public void onTitleBack() {
        finish();
    }

    @Override
    protected String getLoggerTag() {
        return OrderManagementActivity.class.getSimpleName();
    }

    /**
     * Built in initNavigator and handed to the presenter through getFragmentAdatper.
     */
    private OrderManagmentAdapter fragmentAdatper;
    @Override
    protected void initNavigator(Bundle savedInstanceState) {
        fragmentAdatper = new OrderManagmentAdapter();
        mNavigator = new FragmentNavigator(getSupportFragmentManager(),
                fragmentAdatper, R.id.fl_order_managment_container);
        // onCreate receives the bundle that onSaveInstanceState fills through mNavigator, so a
        // recreated screen can return to its last fragment instead of the default 0.
        mNavigator.setDefaultPosition(0);
        mNavigator.onCreate(savedInstanceState);
    }

    @Override
    protected void initArgument(Bundle savedInstanceState) {
        // Only a recreated activity restores the category. A fresh start keeps orderStatus empty,
        // so the first pick of any non-empty type counts as a change.
        if(savedInstanceState != null) {
            orderStatus = savedInstanceState.getString("tag_type_order_category");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that initArgument reads, and the presenter and navigator add their own
        // state to this bundle.
        outState.putString("tag_type_order_category", orderStatus);
        mPresenter.onSaveInstanceState(outState);
        mNavigator.onSaveInstanceState(outState);
    }

    private Animation animationArrowUp;
    private Animation animationArrowDown;
    private ObjectAnimator animatorArrowUp;
    private ObjectAnimator animatorArrowDown;
    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Later presenter calls, such as the one in initPopupWin, depend on the presenter created
        // here.
        mPresenter = new OrderManagementPresenter(this, this);
        mPresenter.onCreate(savedInstanceState);

        animationArrowUp = AnimationUtils.loadAnimation(this, R.anim.base_arrow_rotate_1);
        animationArrowDown = AnimationUtils.loadAnimation(this, R.anim.base_arrow_rotate_2);

        animationArrowUp.setFillAfter(true);
        animationArrowDown.setFillAfter(true);
        // Rotating about the X axis from 0 to -180 flips the arrow upside down over 300ms when the
        // popup opens, and animatorArrowDown turns it back.
        animatorArrowUp = ObjectAnimator.ofFloat(ivTitleImage,"rotationX",0, -180);
        animatorArrowUp.setDuration(300);

        animatorArrowDown = ObjectAnimator.ofFloat(ivTitleImage,"rotationX",-180, 0);
        animatorArrowDown.setDuration(300);
    }

    private PopupWindow pwOrderCategoryList;
    /**
     * Pixel height of the system status bar, which is also the popup's top offset in
     * showOrderPopupWindow.
     */
    int statusHeight;
    @Override
    public void initPopupWin(Bundle savedInstanceState) {
        View popupWindowView = LayoutInflater.from(this).inflate(R.layout.popup_order_category_list, null, false);
        rvOrderCategory = popupWindowView.findViewById(R.id.rv_order_categories);
        orderCategoryPopupListAdapter = new OrderCategoryPopupListAdapter(this);
        // The adapter starts with the four states; a restored activity marks its state's row here.
        if(savedInstanceState != null) {
            mPresenter.initOrderCategoryListData();
        }
        rvOrderCategory.setLayoutManager(new LinearLayoutManager(this));
        rvOrderCategory.setAdapter(orderCategoryPopupListAdapter);

        int screenHeight = UIUtils.getScreenHeight();
        Resources resources = getResources();
        // Reads the platform's status_bar_height dimension by name to get the status bar height in
        // pixels.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        statusHeight = resources.getDimensionPixelSize(resourceId);

        getSupportActionBar().getHeight();

        // Popup fills the screen below the status bar and the 56dp toolbar
        pwOrderCategoryList = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT,
                screenHeight - statusHeight - UIUtils.dip2px(this, 56));
        pwOrderCategoryList.setTouchable(true);
        // Outside touches and focus let a tap elsewhere or the back key dismiss the popup, and
        // each dismissal runs onDismiss.
        pwOrderCategoryList.setOutsideTouchable(true);
        pwOrderCategoryList.setFocusable(true);
        pwOrderCategoryList.setOnDismissListener(this);

        llPopupRootView = (LinearLayout) popupWindowView.findViewById(R.id.ll_popup_root_view);

        // A tap on the popup's root layout goes to onClick, which closes the popup because it is
        // showing.
        llPopupRootView.setOnClickListener(this);
    }

    @Override
    public void updatePopupWinAdapterData(OrderBuyerListResultBeanNew orderBuyerListResultBean) {
       mPresenter.updatePopupWinAdapterData(orderBuyerListResultBean);
    }

    @Override
    public void onItemClicked(int position, OrderCategoryPopupItemBean orderCategoryPopupItemBean) {
        // Every row is cleared first, so exactly one row ends up selected, and position must be a
        // valid index into dataList or get throws.
        List<OrderCategoryPopupItemBean> listData = orderCategoryPopupListAdapter.dataList;
        for (OrderCategoryPopupItemBean itemBean : listData) {
            itemBean.setSelected(false);
        }
        listData.get(position).setSelected(true);
        orderCategoryPopupListAdapter.notifyDataSetChanged();
        tvTitleText.setText(orderCategoryPopupItemBean.getTitle());
        // The popup is open when a row is clicked, so this call closes it.
        showOrderPopupWindow();

        // Picking the current category again only closes the popup. For example, if orderStatus
        // already equals the row's type, no fragment switch happens.
        if(!orderStatus.equals(orderCategoryPopupItemBean.getType())) {
            orderStatus = orderCategoryPopupItemBean.getType();
            mPresenter.swithToSpecificOrderFragment(position, orderCategoryPopupItemBean);
        }
    }

    @Override
    public OrderManagmentAdapter getFragmentAdatper() {
        return fragmentAdatper;
    }

    @Override
    public FragmentNavigator getFragmentNavigator() {
        return mNavigator;
    }

    @Override
    public void showOrderPopupWindow() {
        // Wraps the same dataList in a new adapter and attaches it again, so the list is redrawn
        // with the current selection each time the popup toggles.
        orderCategoryPopupListAdapter = new OrderCategoryPopupListAdapter(orderCategoryPopupListAdapter.dataList, this);
        rvOrderCategory.setLayoutManager(new LinearLayoutManager(this));
        rvOrderCategory.setAdapter(orderCategoryPopupListAdapter);

        if(pwOrderCategoryList != null && !pwOrderCategoryList.isShowing()) {

            // Anchored at the top at y equal to the status bar height plus the 56dp toolbar. For
            // example, if the status bar is 63px and 56dp converts to 168px, the popup opens at y
            // = 231px, just below the toolbar.
            pwOrderCategoryList.showAtLocation(mRootView, Gravity.TOP, 0, statusHeight + UIUtils.dip2px(this, 56));
            animatorArrowUp.start();
        } else if(pwOrderCategoryList != null && pwOrderCategoryList.isShowing()) {
            pwOrderCategoryList.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        // Runs on every dismissal, including outside taps and the back key, so the arrow turns
        // back even when showOrderPopupWindow did not close the popup.
        animatorArrowDown.start();
    }

    @Override
    public void dimissOrderPopupWindow() {
        if(pwOrderCategoryList != null && pwOrderCategoryList.isShowing()) {
            pwOrderCategoryList.dismiss();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The popup is built with the same bundle, then the navigator's current position is shown,
        // which is 0 or the restored position.
        initPopupWin(savedInstanceState);
        mNavigator.showFragment(mNavigator.getCurrentPosition());
    }

    @Override
    public void onClick(View v) {
        if(v == llTitleContainer) {
            showOrderPopupWindow();
        } else if (v == llPopupRootView){
            showOrderPopupWindow();
        }
    }


    @Override
    public void initPresenter(OrderManagementPresenter orderManagementPresenter) {

    }

    @BindView(R.id.v_top)
    View vTop;
    @BindView(R.id.fl_order_managment_container)
    FrameLayout flOrderManagmentContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Closing the popup before super.onDestroy keeps its window from outliving the activity.
        dimissOrderPopupWindow();
        super.onDestroy();
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_order_management;
    }

    /**
     * Separate from the adapter's dataList, this list is only reached through its getter.
     */
    private List<OrderCategoryPopupItemBean> orderCategoryPopupItemBeanList = new ArrayList<>();
    @Override
    public List<OrderCategoryPopupItemBean> getOrderCategoryPopupItemBeanList() {
        return orderCategoryPopupItemBeanList;
    }

    @Override
    public OrderCategoryPopupListAdapter getOrderCategoryPopupListAdapter() {
        return orderCategoryPopupListAdapter;
    }

    @Override
    public RecyclerView getRvOrderCategory() {
        return rvOrderCategory;
    }

    /**
     * Empty until a category is chosen or restored, and compared with the type of each picked row
     * in onItemClicked.
     */
    private String orderStatus = "";
    @Override
    public String getOrderStatus() {
        return orderStatus;
    }
}
