/*
 * Supplier-center screen that shows either a login/register panel or the shop's profile, and sends
 * taps on to order lists, messages and order creation. initView binds the views and builds a
 * bottom action sheet once. onResume asks the presenter whether a user is logged in and swaps the
 * two panels. showUserProfileLayout starts the shop-info and ADP requests, whose results come back
 * through updateView, setAdpStatus and getAdpInfoFailed. Most navigation first checks
 * CommonConstants.getUserInfoBean() and opens LoginActivity when it is null, while the fab toggles
 * the sheet whose buttons open BillActivity in spot or pre-order mode.
 */
package com.ralsavan.country.presentation.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.SupplierCenterOrderContract;
import com.ralsavan.country.data.bean.model.OrderCountResultBean;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.ui.view.CircleImageView;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.presentation.activity.BillActivity;
import com.ralsavan.country.presentation.activity.BillManagementActivity;
import com.ralsavan.country.presentation.activity.LoginActivity;
import com.ralsavan.country.presentation.activity.MessageWarnActivity;
import com.ralsavan.country.presentation.activity.OnlineShopProfileActivity;
import com.ralsavan.country.presentation.activity.RegisterActivity;
import com.ralsavan.country.presentation.activity.SupplierCenterActivity;
import com.ralsavan.country.presenter.SupplierCenterOrderPresenter;

public class SupplierCenterOrderFragment extends BaseFragment<SupplierCenterOrderPresenter> implements SupplierCenterOrderContract.View, View.OnClickListener {

    /**
     * Action sheet and its three buttons, built once in initDialog and reused for every fab tap;
     * onClick1 and onClick depend on dialog being non-null, so initView must have run first.
     */
    private Dialog dialog;
    private View inflate;
    private Button createSpotOrder;
    private Button createPreOrder;
    private Button cancel;

    @BindView(R.id.iv_me_logo)
    CircleImageView ivMeLogo;
    @BindView(R.id.tv_me_name)
    AppCompatTextView tvMeName;
    @BindView(R.id.iv_me_adp)
    AppCompatImageView ivMeAdp;
    @BindView(R.id.iv_me_anp)
    AppCompatImageView ivMeAnp;
    @BindView(R.id.rl_user_prifile_container)
    RelativeLayout rlUserPrifileContainer;
    @BindView(R.id.fl_me_login)
    FrameLayout mFlContainerLogin;
    @BindView(R.id.fl_me_profile)
    FrameLayout mFlContainerProfile;

    /**
     * The Bundle is empty, but setting it means getArguments() returns non-null; no argument is
     * read by this fragment.
     */
    public static SupplierCenterOrderFragment newInstance() {
        Bundle bundle = new Bundle();
        SupplierCenterOrderFragment fragment = new SupplierCenterOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Bound fields are null until this call, so it has to come before any code touches them;
        // the dialog is built here so it exists before the fab can be tapped.
        ButterKnife.bind(this, view);
        initDialog();
    }

    private void initDialog() {
        // getActivity() is used as the dialog context, so this only works while the fragment is
        // attached.
        dialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
        // Inflated with a null root, so the layout's own root size is not applied; the width is
        // forced to MATCH_PARENT through the window attributes below.
        inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_suppliercenter_order_dialog_layout, null);
        createSpotOrder = inflate.findViewById(R.id.btn_spot_order);
        createPreOrder = inflate.findViewById(R.id.btn_pre_order);
        cancel = inflate.findViewById(R.id.btn_cancel);

        createSpotOrder.setOnClickListener(this);
        createPreOrder.setOnClickListener(this);
        cancel.setOnClickListener(this);

        dialog.setContentView(inflate);
        // With BOTTOM gravity the window's y offset is measured up from the bottom edge, so lp.y =
        // 20 lifts the full-width sheet 20 px off the bottom.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.y = 20;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter(SupplierCenterOrderPresenter presenter) {
        // Ignores the passed presenter and builds its own with the host activity and this view.
        mPresenter = new SupplierCenterOrderPresenter(getActivity(),this);
    }

    @Override
    protected void initNavigator() {

    }

    /**
     * Handles the clicks on the fragment layout; the sheet's buttons are not in that layout, so
     * they go through onClick, which initDialog registers on them.
     */
    @OnClick({R.id.iv_back, R.id.rl_supplier_center_spot_orders, R.id.rl_supplier_center_pre_orders, R.id.rl_supplier_center_credit_orders, R.id.rl_supplier_center_order_by_myself, R.id.fab})
    public void onClick1(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Closes the whole host activity, not only this fragment.
                getActivity().finish();
                break;
            case R.id.rl_supplier_center_spot_orders:

                toReceivedSpotOrderPage();

                break;
            case R.id.rl_supplier_center_pre_orders:

                toReceivedPreOrderPage();

                break;
            case R.id.rl_supplier_center_credit_orders:

                // Opens the message page with no login check, unlike the other order entries.
                toMessagePage();

                break;
            case R.id.rl_supplier_center_order_by_myself:

                // Opens the same received-spot-order list as the spot-orders row.
                toReceivedSpotOrderPage();
                break;
            case R.id.fab:
                // The fab toggles the sheet: a tap while it is showing closes it.
                if (dialog.isShowing()){
                    dialog.dismiss();
                } else{
                    dialog.show();
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_spot_order:
                toCreatSpotPage();
                dialog.dismiss();
                break;
            case R.id.btn_pre_order:
                toCreatPreSpotPage();
                dialog.dismiss();
                break;
            case R.id.btn_cancel:
                dialog.dismiss();
                break;

        }
    }

    /**
     * Opens BillActivity with PRE_ORDER_FLAG true; toCreatSpotPage below is the same flow with
     * false. Without a logged-in user both go to LoginActivity instead.
     */
    public void toCreatPreSpotPage() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        Intent intent = new Intent(getActivity(), BillActivity.class);
        intent.putExtra(SupplierCenterActivity.PRE_ORDER_FLAG, true);
        startActivity(intent);
    }

    public void toCreatSpotPage() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        Intent intent = new Intent(getActivity(), BillActivity.class);
        intent.putExtra(SupplierCenterActivity.PRE_ORDER_FLAG, false);
        startActivity(intent);
    }

    @Override
    public void chanageUserLoginStateLayout() {
        // checkUserLogin returns whether a user is logged in now; the Runnable repeats the
        // logged-in branch for the presenter to run later, so the profile panel and order counts
        // refresh on either path.
        if (mPresenter.checkUserLogin(new Runnable() {
            @Override
            public void run() {
                showUserProfileLayout();

                if (mPresenter != null) {
                    mPresenter.updateOrderCount();
                }

            }
        })) {
            showUserProfileLayout();
            if (mPresenter != null) {
                mPresenter.updateOrderCount();
            }
        } else {
            showUserLoginRegisterlayout();
            // Logged out: the login/register panel is shown and the presenter's order counts are
            // reset.
            mPresenter.resetOrderCount();
        }
    }


    @Override
    @OnClick(R.id.tv_me_login)
    public void onLogin() {
        startActivity(LoginActivity.getStartIntent(getActivity()));
    }

    /**
     * 注册
     */
    @Override
    @OnClick(R.id.tv_me_register)
    public void onRegister() {
        startActivity(RegisterActivity.newStartIntent(getActivity()));

    }

    /**
     * 用户头像信息
     */
    @Override
    @OnClick(R.id.rl_user_prifile_container)
    public void onUserProfileInfo() {
        startActivity(OnlineShopProfileActivity.newStartIntent(getActivity()));
    }


    @Override
    public void showUserLoginRegisterlayout() {
        mFlContainerLogin.setVisibility(View.VISIBLE);
        mFlContainerProfile.setVisibility(View.GONE);
    }

    @Override
    public void showUserProfileLayout() {
        // Both badges start hidden; only setAdpStatus, after a successful getADPInfo, shows
        // ivMeAdp again, and nothing in this class shows ivMeAnp.
        mFlContainerLogin.setVisibility(View.GONE);
        mFlContainerProfile.setVisibility(View.VISIBLE);

        ivMeAdp.setVisibility(View.GONE);
        ivMeAnp.setVisibility(View.GONE);


        // The shop info is requested by user id and arrives through updateView; with no user, the
        // default head image and an empty name are shown instead.
        if (CommonConstants.getUserInfoBean() != null) {
            mPresenter.getOnlineShopInfo(CommonConstants.getUserInfoBean().getId());
        } else {
            ivMeLogo.setImageResource(R.drawable.supplier_head_image);
            tvMeName.setText("");
        }


        mPresenter.getADPInfo();
    }

    @Override
    public void updateView(JSONObject jsonObject) {
        parseData(jsonObject);
    }

    private String eshopName,eshopLogo;

    /**
     * Reads the nested "eshop" object; a null response is ignored, and a missing key leaves that
     * part of the profile as it was.
     */
    public void parseData(JSONObject jsonObject){
        if (jsonObject!=null){

            JSONObject eshop = jsonObject.getJSONObject("eshop");

            if (eshop.containsKey("eshopName")){
                eshopName = eshop.getString("eshopName");
                tvMeName.setText(eshopName);
            }

            if (eshop.containsKey("eshopLogo")){
                eshopLogo = eshop.getString("eshopLogo");

                // The logo load waits for the next global layout pass, and the listener removes
                // itself on its first call, so it runs once for each parseData. It reads the
                // eshopLogo field when it fires, so the latest parsed logo is the one used.
                mFlContainerProfile.getViewTreeObserver()
                        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                GlideUtils.getInstance();
                                GlideUtils.setPicture(eshopLogo, ivMeLogo, R.drawable.supplier_head_image);
                                mFlContainerProfile.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            }
                        });
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment comes back, for example after LoginActivity closes, so the
        // panels follow the current login state.
        chanageUserLoginStateLayout();

        if (mPresenter!=null){
            mPresenter.updateOrderCount();
        }
    }

    @Override
    public void setAdpStatus() {
        ivMeAdp.setVisibility(View.VISIBLE);
    }

    @Override
    public void getAdpInfoFailed(Exception e) {
        ivMeAdp.setVisibility(View.GONE);
    }

    public void toReceivedSpotOrderPage() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        // Spot and pre-order lists open the same activity; only the third argument differs, false
        // here and true in toReceivedPreOrderPage.
        startActivity(BillManagementActivity.newStartIntent(getActivity(), true, false));

    }

    public void toLoginActivity() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
    }

    public void toMessagePage() {
        startActivity(MessageWarnActivity.newStartIntent(getActivity()));
    }

    public void toReceivedPreOrderPage() {
        if (CommonConstants.getUserInfoBean() == null) {
            toLoginActivity();
            return;
        }
        startActivity(BillManagementActivity.newStartIntent(getActivity(), true, true));
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_suppliercenter_order_layout;
    }

    @Override
    public boolean isInitToolbar() {
        return false;
    }

    @Override
    protected String getLoggerTag() {
        // No logger tag is supplied for this fragment.
        return null;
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
    public void showLoadingPage() {

    }

    @Override
    public void hideAllStatePage() {

    }

    /**
     * Order-count results are received but not shown by this fragment; the failure callback below
     * also ignores them.
     */
    @Override
    public void getOrderCountSuccess(OrderCountResultBean orderCountResultBean) {

    }

    @Override
    public void getOrderCountFailed(Exception ex) {


    }

}
