/*
 * Runs an order list screen whose toolbar title works as a drop-down. Tapping it toggles a
 * full-screen popup of order categories under the toolbar. Picking a category updates the
 * selection and the title and, when the category changes, asks BillManagementPresenter to switch
 * the fragment hosted by a FragmentNavigator. Seller and pre-order flags come from the Intent and
 * go to the fragment adapter, while the chosen category string survives state saves in
 * orderStatus. The presenter reaches back into the activity through the getters at the end.
 */
package com.ralsavan.country.presentation.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.BillManagementContract;
import com.ralsavan.country.data.bean.model.BillBuyerListResultBean;
import com.ralsavan.country.data.bean.model.OrderCategoryPopupItemBean;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.presentation.adapter.BillCategoryPopupListAdapter;
import com.ralsavan.country.presentation.fragment.adapter.BillManagmentAdapter;
import com.ralsavan.country.presenter.BillManagementPresenter;
import com.aspsine.fragmentnavigator.FragmentNavigator;

import java.util.ArrayList;
import java.util.List;

public class BillManagementActivity extends BaseToolbarCompatActivity<BillManagementPresenter> implements BillManagementContract.View,
        View.OnClickListener, BillCategoryPopupListAdapter.OnOptionListener,
        PopupWindow.OnDismissListener {
    /**
     * Defaults used until initArgument overwrites them from the Intent; they match the fallbacks
     * given to getBooleanExtra there.
     */
    private boolean sellStatus = true;
    private boolean preOrderStatus = false;

    private RelativeLayout rlTitleContainer;
    private LinearLayout llTitleContainer;
    private TextView tvTitleText;
    private ImageView ivTitleImage, ivTitleBack;

    /**
     * Type of the selected category, stored trimmed; empty until a pick or a restore brings one
     * in.
     */
    private String orderStatus = "";
    private RecyclerView rvOrderCategory;
    private BillCategoryPopupListAdapter orderCategoryPopupListAdapter;
    private PopupWindow pwOrderCategoryList;
    private List<OrderCategoryPopupItemBean> orderCategoryPopupItemBeanList = new ArrayList<>();
    private LinearLayout llPopupRootView;

    private ObjectAnimator animatorArrowUp, animatorArrowDown;
    private Animation animationArrowUp, animationArrowDown;

    private BillManagmentAdapter fragmentAdatper;

    /**
     * The extra keys are the ones initArgument reads back, so renaming one here without the other
     * silently falls back to seller mode on and pre-order off.
     */
    public static Intent newStartIntent(Context context, boolean isSeller, boolean isPreOrder) {
        Intent intent = new Intent(context, BillManagementActivity.class);
        intent.putExtra("tag_type_sell_status", isSeller);
        intent.putExtra("tag_type_preorder_status", isPreOrder);
        return intent;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        rlTitleContainer = (RelativeLayout) toolbar.findViewById(R.id.rl_title_container);
        llTitleContainer = (LinearLayout) toolbar.findViewById(R.id.ll_title_container);
        tvTitleText = (TextView) toolbar.findViewById(R.id.tv_title_text);
        ivTitleImage = (ImageView) toolbar.findViewById(R.id.iv_title_image);

        rlTitleContainer.setVisibility(View.VISIBLE);

        ivTitleBack = (ImageView) toolbar.findViewById(R.id.iv_title_back);

        // Starts on the all-categories label; onItemClicked replaces it with the chosen row's
        // title.
        tvTitleText.setText(R.string.order_category_all);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        llTitleContainer.setOnClickListener(this);

        ivTitleBack.setOnClickListener((v) -> {
            onTitleBack();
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
     * The adapter takes sellStatus and preOrderStatus as they are now, so the Intent values reach
     * the fragments only if initArgument has run before this. Passing savedInstanceState lets the
     * navigator bring back its own saved state.
     */
    @Override
    protected void initNavigator(Bundle savedInstanceState) {
        fragmentAdatper = new BillManagmentAdapter();
        fragmentAdatper.setSeller(sellStatus);
        fragmentAdatper.setPreOrder(preOrderStatus);
        mNavigator = new FragmentNavigator(getSupportFragmentManager(), fragmentAdatper, R.id.fl_order_managment_container);
        mNavigator.setDefaultPosition(0);
        mNavigator.onCreate(savedInstanceState);
    }

    @Override
    protected void initArgument(Bundle savedInstanceState) {
        // The launch flags are always read from the Intent, even on restore; only the category
        // comes from the saved bundle, defaulting to empty.
        sellStatus = getIntent().getBooleanExtra("tag_type_sell_status", true);
        preOrderStatus = getIntent().getBooleanExtra("tag_type_preorder_status", false);
        if (savedInstanceState != null) {
            orderStatus = savedInstanceState.getString("tag_type_order_category", "");
        }
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_order_management;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The category key matches the one read in initArgument; the presenter and navigator write
        // their own state into the same bundle.
        outState.putString("tag_type_order_category", orderStatus);
        outState.putBoolean("tag_type_sell_status", sellStatus);
        outState.putBoolean("tag_type_preorder_status", preOrderStatus);
        mPresenter.onSaveInstanceState(outState);
        mNavigator.onSaveInstanceState(outState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // The presenter is created here rather than in initPresenter, and before initPopupWin,
        // which calls it when restoring.
        mPresenter = new BillManagementPresenter(this, this);
        mPresenter.onCreate(savedInstanceState);

        initPopupWin(savedInstanceState);

        //animation
        animationArrowUp = AnimationUtils.loadAnimation(this, R.anim.base_arrow_rotate_1);
        animationArrowDown = AnimationUtils.loadAnimation(this, R.anim.base_arrow_rotate_2);
        animationArrowUp.setFillAfter(true);
        animationArrowDown.setFillAfter(true);

        // Flips the title arrow around its horizontal axis over 300 ms. The up animator runs when
        // the popup opens, and the down animator runs from onDismiss however the popup closes.
        animatorArrowUp = ObjectAnimator.ofFloat(ivTitleImage, "rotationX", 0f, -180f);
        animatorArrowUp.setDuration(300);
        animatorArrowDown = ObjectAnimator.ofFloat(ivTitleImage, "rotationX", -180f, 0f);
        animatorArrowDown.setDuration(300);

    }

    @Override
    public void initPresenter(BillManagementPresenter presenter) {

    }

    @Override
    public void initPopupWin(Bundle savedInstanceState) {
        //init popup window
        View popupWindowView = LayoutInflater.from(this).inflate(R.layout.popup_order_category_list, null, false);
        rvOrderCategory = (RecyclerView) popupWindowView.findViewById(R.id.rv_order_categories);
        orderCategoryPopupListAdapter = new BillCategoryPopupListAdapter(this);

        // The adapter starts with the four states, the first selected; when restoring from saved
        // state the presenter marks the row of the state shown.
        if (savedInstanceState != null) {
            mPresenter.initOrderCategoryListData();
        }

        rvOrderCategory.setLayoutManager(new LinearLayoutManager(this));
        rvOrderCategory.setAdapter(orderCategoryPopupListAdapter);
        // Full-screen, focusable and outside-touchable with a transparent background, so a touch
        // outside it or the back key dismisses it and fires onDismiss. Taps on the popup's own
        // root area reach onClick instead.
        pwOrderCategoryList = new PopupWindow(popupWindowView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pwOrderCategoryList.setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        pwOrderCategoryList.setTouchable(true);
        pwOrderCategoryList.setOutsideTouchable(true);
        pwOrderCategoryList.setFocusable(true);
        pwOrderCategoryList.setOnDismissListener(this);

        llPopupRootView = (LinearLayout) popupWindowView.findViewById(R.id.ll_popup_root_view);
        llPopupRootView.setOnClickListener(this);
    }

    @Override
    public void updatePopupWinAdapterData(BillBuyerListResultBean orderBuyerListResultBean) {
        mPresenter.updatePopupWinAdapterData(orderBuyerListResultBean);
    }

    @Override
    public BillManagmentAdapter getFragmentAdatper() {
        return fragmentAdatper;
    }

    @Override
    public FragmentNavigator getFragmentNavigator() {
        return mNavigator;
    }

    @Override
    public void showOrderPopupWindow() {
        // A fresh adapter is built on every toggle around the same dataList. Selection flags set
        // earlier survive, but any reference to the old adapter goes stale, and
        // getBillCategoryPopupListAdapter returns the current one.
        orderCategoryPopupListAdapter = new BillCategoryPopupListAdapter(orderCategoryPopupListAdapter.dataList, this);
        rvOrderCategory.setLayoutManager(new LinearLayoutManager(this));
        rvOrderCategory.setAdapter(orderCategoryPopupListAdapter);

        // Acts as a toggle: it shows the popup below the toolbar when hidden, dismisses it when
        // shown, and does nothing if the popup was never created.
        if (pwOrderCategoryList != null && !pwOrderCategoryList.isShowing()) {
            pwOrderCategoryList.showAsDropDown(getToolbar());
            animatorArrowUp.start();
        } else if (pwOrderCategoryList != null && pwOrderCategoryList.isShowing()) {
            pwOrderCategoryList.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        animatorArrowDown.start();
    }

    @Override
    public void dimissOrderPopupWindow() {
        // Unlike showOrderPopupWindow this only closes, so it does nothing when the popup is
        // already hidden.
        if (pwOrderCategoryList != null && pwOrderCategoryList.isShowing()) {
            pwOrderCategoryList.dismiss();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Shows the navigator's current position, which is the default 0 on a fresh start.
        mNavigator.showFragment(mNavigator.getCurrentPosition());
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // No menu items are handled here; returning false reports the click as unconsumed.
        return false;
    }

    @Override
    public void onClick(View view) {
        // Both the title and the popup's root area go through the toggle. Tapping either while the
        // popup is open closes it, and a title tap opens it when closed.
        if (view == llTitleContainer) {
            showOrderPopupWindow();
        } else if (view == llPopupRootView) {
            showOrderPopupWindow();
        }
    }

    @Override
    public void onItemClicked(int position, OrderCategoryPopupItemBean bean) {
        // The list is shared with every adapter built in showOrderPopupWindow, so exactly one row
        // stays marked selected whichever adapter draws it.
        List<OrderCategoryPopupItemBean> list = orderCategoryPopupListAdapter.dataList;
        for (OrderCategoryPopupItemBean temp : list) {
            temp.setSelected(false);
        }
        list.get(position).setSelected(true);

        orderCategoryPopupListAdapter.notifyDataSetChanged();

        // The popup is open whenever an item is clicked, so the toggle call below closes it.
        tvTitleText.setText(bean.getTitle());

        //hide popup window
        showOrderPopupWindow();

        // The raw type is compared with the trimmed stored one. For example, from the initial
        // empty status any non-empty type is stored and switches fragments, while picking the row
        // already stored returns before the presenter is called.
        if (!orderStatus.equals(bean.getType())) {
            orderStatus = bean.getType().trim();
        } else {
            return;
        }

        // orderStatus already holds the new type when the presenter is asked to switch.
        mPresenter.swithToSpecificOrderFragment(position, bean);
    }

    @Override
    public List<OrderCategoryPopupItemBean> getOrderCategoryPopupItemBeanList() {
        // Created empty and not written anywhere in this class, so its contents depend on whoever
        // holds this reference.
        return orderCategoryPopupItemBeanList;
    }

    @Override
    public BillCategoryPopupListAdapter getBillCategoryPopupListAdapter() {
        // Returns whichever adapter showOrderPopupWindow built last, so callers should fetch it
        // again rather than keep it across toggles.
        return orderCategoryPopupListAdapter;
    }

    @Override
    public RecyclerView getRvOrderCategory() {
        return rvOrderCategory;
    }

    @Override
    public String getOrderStatus() {
        return orderStatus;
    }
}
