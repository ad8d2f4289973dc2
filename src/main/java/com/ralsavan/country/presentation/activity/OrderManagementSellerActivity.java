/*
 * Shows a seller's orders with a title-bar dropdown that switches between order categories. A
 * FragmentNavigator shows one fragment at a time in the container, and the title bar holds the
 * current category name and an arrow. Tapping the title opens or closes a popup list, and the
 * arrow flips with it. Picking a row marks it as selected, closes the popup and, only when the
 * category type changes, asks the presenter to switch fragments. The presenter gets the adapter,
 * the list view and the navigator through the contract getters. The chosen type, the presenter
 * state and the navigator state all go into the saved-instance bundle so they can be restored.
 */
package com.ralsavan.country.presentation.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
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
import com.ralsavan.country.contract.OrderManagementSellerContract;
import com.ralsavan.country.data.bean.model.OrderBuyerListResultBeanNew;
import com.ralsavan.country.data.bean.model.OrderCategoryPopupItemBean;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.UIUtils;
import com.ralsavan.country.presentation.adapter.OrderCategoryPopupListAdapter;
import com.ralsavan.country.presentation.fragment.adapter.OrderManagmentSellerAdapter;
import com.ralsavan.country.presenter.OrderManagementSellerPresenter;
import com.aspsine.fragmentnavigator.FragmentNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays four roles: it is the contract view for OrderManagementSellerPresenter, the click handler
 * for the title and the popup background, the listener for row picks in the popup, and the popup's
 * dismiss listener.
 */
public class OrderManagementSellerActivity extends BaseToolbarCompatActivity<OrderManagementSellerPresenter>
        implements OrderManagementSellerContract.View,
        View.OnClickListener,
        OrderCategoryPopupListAdapter.OnOptionListener,
        PopupWindow.OnDismissListener {

    private RelativeLayout rlTitleContainer;
    private ImageView ivTitleImage;
    private LinearLayout llTitleContainer;
    private TextView tvTitleText;
    private ImageView ivTitleBack;

    private PopupWindow pwOrderCategoryList;

    private Animation animationArrowUp;
    private Animation animationArrowDown;

    private OrderCategoryPopupListAdapter orderCategoryPopupListAdapter;
    private OrderManagmentSellerAdapter fragmentAdatper;

    private RecyclerView rvOrderCategory;
    private LinearLayout llPopupRootView;

    private ObjectAnimator animatorArrowUp;
    private ObjectAnimator animatorArrowDown;

    /**
     * Holds the type of the category currently shown and starts as an empty string. onItemClicked
     * compares against it, so picking the same category again does not reload anything.
     */
    private String orderStatus = "";

    /**
     * Starts empty and is handed out through getOrderCategoryPopupItemBeanList; nothing in this
     * class fills it.
     */
    private List<OrderCategoryPopupItemBean> orderCategoryPopupItemBeanList = new ArrayList<>();

    @BindView(R.id.v_top)
    View vTop;

    @BindView(R.id.fl_order_managment_container)
    FrameLayout flOrderManagmentContainer;

    /**
     * Builds an Intent with no extras, so the first category is shown unless saved state says
     * otherwise.
     */
    public static Intent newStartIntent(Context context) {
        Intent intent = new Intent(context, OrderManagementSellerActivity.class);
        return intent;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        // The toolbar has to contain these ids; the fields found here are used later by
        // initToolbarEvent, initView and onItemClicked.
        rlTitleContainer = (RelativeLayout) toolbar.findViewById(R.id.rl_title_container);
        llTitleContainer = (LinearLayout) toolbar.findViewById(R.id.ll_title_container);
        tvTitleText = (TextView) toolbar.findViewById(R.id.tv_title_text);
        ivTitleImage = (ImageView) toolbar.findViewById(R.id.iv_title_image);

        rlTitleContainer.setVisibility(View.VISIBLE);
        ivTitleBack = (ImageView) toolbar.findViewById(R.id.iv_title_back);

        tvTitleText.setText(R.string.order_category_all);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        // The title container toggles the category popup through onClick.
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

    @Override
    protected void initNavigator(Bundle savedInstanceState) {
        fragmentAdatper = new OrderManagmentSellerAdapter();
        // The navigator places the adapter's fragments in the fl_order_managment_container layout,
        // and on a fresh start it opens at position 0.
        mNavigator = new FragmentNavigator(getSupportFragmentManager(), fragmentAdatper, R.id.fl_order_managment_container);
        mNavigator.setDefaultPosition(0);
        mNavigator.onCreate(savedInstanceState);
    }

    @Override
    protected void initArgument(Bundle savedInstanceState) {
        // On a fresh start orderStatus stays empty; on a restore it takes the value that
        // onSaveInstanceState stored under the same key.
        if (savedInstanceState != null) {
            orderStatus = savedInstanceState.getString("tag_type_order_category");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in initArgument. The presenter and the navigator save
        // their own state to the same bundle so that their onCreate calls can restore it.
        outState.putString("tag_type_order_category", orderStatus);
        mPresenter.onSaveInstanceState(outState);
        mNavigator.onSaveInstanceState(outState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        // The presenter is created here, and initPopupWin depends on it when it restores state, so
        // this method has to run before initData.
        mPresenter = new OrderManagementSellerPresenter(this, this);
        mPresenter.onCreate(savedInstanceState);

        animationArrowUp = AnimationUtils.loadAnimation(this, R.anim.base_arrow_rotate_1);
        animationArrowDown = AnimationUtils.loadAnimation(this, R.anim.base_arrow_rotate_2);

        // With fill-after set, the view animation keeps its last frame and does not jump back to
        // the start.
        animationArrowUp.setFillAfter(true);
        animationArrowDown.setFillAfter(true);

        // Flipping the arrow around its X axis from 0 to -180 degrees and back makes it point up
        // while the popup is open and down after it closes, each flip taking 300 ms.
        animatorArrowUp = ObjectAnimator.ofFloat(ivTitleImage, "rotationX", 0F, -180F);
        animatorArrowUp.setDuration(300);

        animatorArrowDown = ObjectAnimator.ofFloat(ivTitleImage, "rotationX", -180F, 0F);
        animatorArrowDown.setDuration(300);

    }

    @Override
    public void initPopupWin(Bundle savedInstanceState) {

        // The popup layout is inflated with no parent because its size comes from the PopupWindow
        // constructor below.
        View popview = LayoutInflater.from(this).inflate(R.layout.popup_order_category_list, null, false);

        rvOrderCategory = popview.findViewById(R.id.rv_order_categories);

        orderCategoryPopupListAdapter = new OrderCategoryPopupListAdapter(this);

        // The adapter starts with the four states; when restoring state the presenter marks the
        // row of the state shown. It runs after the adapter is assigned, so
        // getOrderCategoryPopupListAdapter returns the new one.
        if (savedInstanceState != null) {
            mPresenter.initOrderCategoryListData();
        }

        rvOrderCategory.setLayoutManager(new LinearLayoutManager(this));
        rvOrderCategory.setAdapter(orderCategoryPopupListAdapter);

        // The popup fills the screen below the status bar and a 56 dp bar. For example, with a
        // screen height of 1920, a status bar of 72 and a dip2px result of 168, the popup is 1680
        // tall and is placed 240 from the top.
        int screenHeight = UIUtils.getScreenHeight();
        Resources resources = getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // The system status-bar dimension is looked up by name. If the id comes back as 0,
        // getDimensionPixelSize throws Resources.NotFoundException.
        statusHeight = resources.getDimensionPixelSize(resourceId);
        getSupportActionBar().getHeight();

        pwOrderCategoryList = new PopupWindow(popview,
                ViewGroup.LayoutParams.MATCH_PARENT,
                screenHeight - statusHeight - UIUtils.dip2px(this, 56f));

        // A fully transparent background, together with the outside-touch and focus settings
        // below, lets a tap outside the popup or the back key close it.
        ColorDrawable colorDrawable = new ColorDrawable(0);
        pwOrderCategoryList.setBackgroundDrawable(colorDrawable);

        pwOrderCategoryList.setTouchable(true); // 设置popupwindow可点击
        pwOrderCategoryList.setOutsideTouchable(true); // 设置popupwindow外部可点击
        pwOrderCategoryList.setFocusable(true); // 获取焦点
        pwOrderCategoryList.setOnDismissListener(this);

        // Tapping the empty area of the popup's root view goes through onClick, and because the
        // popup is open, that tap closes it.
        llPopupRootView = popview.findViewById(R.id.ll_popup_root_view);
        llPopupRootView.setOnClickListener(this);

    }

    @Override
    public void updatePopupWinAdapterData(OrderBuyerListResultBeanNew orderBuyerListResultBean) {
        // Passes the list result straight to the presenter, which works out the popup data.
        mPresenter.updatePopupWinAdapterData(orderBuyerListResultBean);
    }

    @Override
    public void onItemClicked(int position, OrderCategoryPopupItemBean galleryPopupItemBean) {
        // Only one row stays selected: all rows are cleared first and then the tapped row is
        // marked.
        List<OrderCategoryPopupItemBean> dataList = orderCategoryPopupListAdapter.dataList;
        for (OrderCategoryPopupItemBean orderCategoryPopupItemBean : dataList) {
            orderCategoryPopupItemBean.setSelected(false);
        }
        dataList.get(position).setSelected(true);
        orderCategoryPopupListAdapter.notifyDataSetChanged();

        // 设置文本
        tvTitleText.setText(galleryPopupItemBean.getTitle());
        // 关闭popupwindow
        showOrderPopupWindow();
        // Switching happens only when the type differs. From the initial empty status any pick
        // switches; picking the same category a second time does nothing.
        if (!orderStatus.equals(galleryPopupItemBean.getType())) {
            orderStatus = galleryPopupItemBean.getType();
            mPresenter.swithToSpecificOrderFragment(position, galleryPopupItemBean);
        }
    }

    @Override
    public OrderManagmentSellerAdapter getFragmentAdatper() {
        return fragmentAdatper;
    }

    @Override
    public FragmentNavigator getFragmentNavigator() {
        return mNavigator;
    }

    /**
     * Set in initPopupWin and used again in showOrderPopupWindow to place the popup just below the
     * status bar and the 56 dp bar.
     */
    int statusHeight;

    @Override
    public void showOrderPopupWindow() {
        // A new adapter is built on the same dataList, so the selection flags survive while the
        // RecyclerView gets a fresh binding.
        orderCategoryPopupListAdapter = new OrderCategoryPopupListAdapter(orderCategoryPopupListAdapter.dataList, this);
        rvOrderCategory.setLayoutManager(new LinearLayoutManager(this));
        rvOrderCategory.setAdapter(orderCategoryPopupListAdapter);

        // This acts as a toggle: if the popup is hidden it is shown at the fixed top offset and
        // the arrow flips up; if it is open it is dismissed.
        if (pwOrderCategoryList != null && !pwOrderCategoryList.isShowing()) {
            pwOrderCategoryList.showAtLocation(mRootView, Gravity.TOP, 0, statusHeight + UIUtils.dip2px(this, 56f));
            animatorArrowUp.start();
        } else {
            if (pwOrderCategoryList != null && pwOrderCategoryList.isShowing()) {
                pwOrderCategoryList.dismiss();
            }
        }
    }

    @Override
    public void onDismiss() {
        // Every dismissal, whether from a pick, an outside tap or the back key, turns the arrow
        // back down.
        animatorArrowDown.start();
    }

    @Override
    public void dimissOrderPopupWindow() {
        // Does nothing when the popup is missing or already closed, so it can be called more than
        // once.
        if (pwOrderCategoryList != null && pwOrderCategoryList.isShowing()) {
            pwOrderCategoryList.dismiss();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The popup is built before the navigator shows the current fragment. After a restore,
        // that position is the one the navigator read back from the saved bundle.
        initPopupWin(savedInstanceState);
        mNavigator.showFragment(mNavigator.getCurrentPosition());
    }

    @Override
    public void onClick(View view) {
        // The title container and the popup root both toggle the popup; any other view that uses
        // this listener is ignored.
        if (view == llTitleContainer) {
            showOrderPopupWindow();
        } else if (view == llPopupRootView) {
            showOrderPopupWindow();
        }
    }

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

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_order_management;
    }

    @Override
    public void initPresenter(OrderManagementSellerPresenter presenter) {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public String getOrderStatus() {
        // Returns the category type currently shown, which is empty until a row is picked or a
        // value is restored.
        return orderStatus;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields once the base onCreate has set up the content.
        ButterKnife.bind(this);
    }
}
