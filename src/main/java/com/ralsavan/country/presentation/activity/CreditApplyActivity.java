/*
 * Screen for filling in and submitting a credit application, either new for a chosen shop or
 * editing an existing application by its id. The presenter owns the item list and the post bean;
 * the activity hands that same list to the RecyclerView adapter, so edits made here or by the
 * presenter show after an adapter refresh. Adapter callbacks open per-type add or edit screens, or
 * remove an item after a confirm dialog. Results of those screens reach the presenter through the
 * app-wide RxBus subscription. Submission goes through the presenter, which reports back through
 * the contract's success and failure callbacks. initView must run before initData, since initData
 * uses the presenter created there.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.CreditApplyContract;
import com.ralsavan.country.data.bean.model.CreditBaseItemBean;
import com.ralsavan.country.data.bean.model.CreditCarInfoItemBean;
import com.ralsavan.country.data.bean.model.CreditHouseInfoItemBean;
import com.ralsavan.country.data.bean.model.CreditIncomeInfoItemBean;
import com.ralsavan.country.data.bean.model.CreditOtherInfoItemBean;
import com.ralsavan.country.data.bean.model.CreditShopInfoItemBean;
import com.ralsavan.country.data.bean.model.CreditShopListResultBean;
import com.ralsavan.country.data.bean.model.message.MessageCreditOperationResultBean;
import com.ralsavan.country.data.bean.model.message.MessageCreditStatusOptionResult;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.BasicAlertDialog;
import com.ralsavan.country.framework.util.GlideUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.adapter.CreditApplyItemAdapter;
import com.ralsavan.country.presenter.CreditApplyPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class CreditApplyActivity extends BaseToolbarCompatActivity<CreditApplyPresenter>
        implements CreditApplyContract.View, CreditApplyItemAdapter.OnCreditOptionListener,
        BasicAlertDialog.OnActionListener, View.OnClickListener {
    /**
     * Used both as the intent extra key and as the saved-state key for the apply mode.
     */
    private static final String TAG_APPLY_TYPE = "TAG_APPLY_TYPE";
    private static final int TYPE_APPLY_NEW = 0;
    private static final int TYPE_APPLY_EDIT = 1;

    /**
     * Either TYPE_APPLY_NEW or TYPE_APPLY_EDIT. It decides whether initData loads remote data and
     * whether submit calls apply or reApply.
     */
    private int typeApply = TYPE_APPLY_NEW;


    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.page_no_data)
    LinearLayout pageNoData;

    @BindView(R.id.rv_credit_apply_items)
    RecyclerView rvCreditApplyItems;

    private CreditApplyItemAdapter adapter;
    private BasicAlertDialog adDeleteOrder;
    /**
     * Filled in by onCreditDataDeleteOpt and read back in onActionYes, because the dialog callback
     * does not carry the item type or its list position.
     */
    private int deleteType;
    private int position;

    @BindView(R.id.ll_credit_apply_container)
    LinearLayout llCreditApplyContainer;

    @BindView(R.id.bt_submit)
    Button btSubmit;

    //店铺数据
    @BindView(R.id.iv_shop_head)
    ImageView ivShopHead;
    @BindView(R.id.tv_shopName)
    TextView tvShopName;

    /**
     * 需要提交的店铺bean
     */
    private CreditShopListResultBean.DataBean.ShopListItemBean shopBean;

    private AlertDialog selectionDialog;

    /**
     * 正在编辑的的creditId
     */
    private String nowCreditId = "";

    /**
     * Held so onDestroy can end the bus subscription.
     */
    private Disposable rxBusDisposable;

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setNavigationContentDescription("Back");
        toolbar.setTitle("Apply for Credit");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
    }

    /**
     * Builds the intent for a new application. The "ShopBean" key must match the one initView
     * reads with getParcelableExtra.
     */
    public static Intent newStartIntent(Context mContext, CreditShopListResultBean.DataBean.ShopListItemBean shopBean) {
        Intent intent = new Intent(mContext, CreditApplyActivity.class);
        intent.putExtra(TAG_APPLY_TYPE, TYPE_APPLY_NEW);
        intent.putExtra("ShopBean", shopBean);
        return intent;
    }

    /**
     * Builds the intent for editing. No shop bean is put in, so the shop header stays unfilled in
     * edit mode.
     */
    public static Intent newStartIntentEdit(Context mContext, String creditId) {
        Intent intent = new Intent(mContext, CreditApplyActivity.class);
        intent.putExtra(TAG_APPLY_TYPE, TYPE_APPLY_EDIT);
        //传递nowCreditId
        intent.putExtra("nowCreditId", creditId);
        return intent;
    }

    @Override
    protected String getLoggerTag() {
        return CreditApplyActivity.class.getSimpleName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initRxBus(Bundle savedInstanceState) {
        super.initRxBus(savedInstanceState);
        // Only MessageCreditOperationResultBean messages go on to the presenter; any other bus
        // object is ignored.
        rxBusDisposable = FrameApplication.getInstance().getAppRxBus()
                .toObserverable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                if (MessageCreditOperationResultBean.isCurrentType(o)) {
                    mPresenter.handleOperationResult(MessageCreditOperationResultBean.transformToCurrentType(o));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so no bus message reaches the presenter once the
        // activity is gone.
        if (rxBusDisposable != null) {
            rxBusDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_credit_apply;
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // The mode is restored from saved state when it exists. The credit id and shop bean below
        // are always read from the intent.
        if (savedInstanceState != null) {
            typeApply = savedInstanceState.getInt(TAG_APPLY_TYPE);
        } else {
            typeApply = getIntent().getIntExtra(TAG_APPLY_TYPE, TYPE_APPLY_NEW);
        }

        // In new mode the intent has no "nowCreditId" extra, so this becomes null and
        // getEditCreditId returns null.
        nowCreditId = getIntent().getStringExtra("nowCreditId");

        shopBean = getIntent().getParcelableExtra("ShopBean");

        //设置店铺数据
        if (shopBean != null) {
            GlideUtils.getInstance().setPicture(CreditApplyActivity.this, shopBean.getEshopLogo(), ivShopHead);
            tvShopName.setText(shopBean.getEshopName());
        }

        // The presenter is created here with this activity as both context and view, and initData
        // depends on it.
        mPresenter = new CreditApplyPresenter(this, this);
        mPresenter.onCreate(savedInstanceState);
    }

    @Override
    public void initPresenter(CreditApplyPresenter presenter) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter saves its own state first, then the mode is added so initView can restore
        // it.
        mPresenter.onSaveInstanceState(outState);
        outState.putInt(TAG_APPLY_TYPE, typeApply);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.initData(savedInstanceState);
        // The adapter wraps the presenter's list itself rather than a copy. Removals in
        // onActionYes are therefore visible after notifyDataSetChanged.
        adapter = new CreditApplyItemAdapter(mPresenter.optionItemList, this);
        rvCreditApplyItems.setLayoutManager(new LinearLayoutManager(this));
        rvCreditApplyItems.setAdapter(adapter);
        // New applications show the empty form at once. Edits show the loading page until the
        // presenter has fetched the existing data.
        if (typeApply == TYPE_APPLY_NEW) {
            showDataPage();
        } else {
            showLoadingPage();
            mPresenter.initEditData();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public void onTitleBack() {
        finish();
    }

    /**
     * Option types 2 to 6 each open the matching add screen with the shared post bean and no
     * existing item. Any other value does nothing.
     */
    @Override
    public void onCreditAddOpt(int optType) {
        switch (optType) {
            case 2:
                startActivity(CreditApplyAddPropertyInfoActivity.newStartIntent(CreditApplyActivity.this, mPresenter.creditApplyPostBean, null));
                break;
            case 3:
                startActivity(CreditApplyAddCarInfoActivity.newStartIntent(CreditApplyActivity.this, mPresenter.creditApplyPostBean, null));
                break;
            case 4:
                startActivity(CreditApplyAddIncomeInfoActivity.newStartIntent(CreditApplyActivity.this, mPresenter.creditApplyPostBean, null));
                break;
            case 5:
                startActivity(CreditApplyAddOtherInfoActivity.newStartIntent(CreditApplyActivity.this, mPresenter.creditApplyPostBean, null));
                break;
            case 6:
                startActivity(CreditApplyAddShopInfoActivity.newStartIntent(CreditApplyActivity.this, mPresenter.creditApplyPostBean, null));
                break;
        }
    }

    /**
     * Types 7 to 11 cast the item at the position to the bean class for that type. The cast fails
     * if the type and the position disagree. The position is stored on the bean before it is
     * handed to the edit screen.
     */
    @Override
    public void onCreditDataEditOpt(int optType, int position) {
        switch (optType) {
            case 7:
                CreditHouseInfoItemBean houseInfoItemBean = (CreditHouseInfoItemBean) mPresenter.optionItemList.get(position);
                houseInfoItemBean.setPosition(position);
                startActivity(CreditApplyAddPropertyInfoActivity.newStartIntentEdit(CreditApplyActivity.this, mPresenter.creditApplyPostBean, houseInfoItemBean));
                break;
            case 8:
                CreditCarInfoItemBean carInfoItemBean = (CreditCarInfoItemBean) mPresenter.optionItemList.get(position);
                carInfoItemBean.setPosition(position);
                startActivity(CreditApplyAddCarInfoActivity.newStartIntentEdit(CreditApplyActivity.this, mPresenter.creditApplyPostBean, carInfoItemBean));
                break;
            case 9:
                CreditIncomeInfoItemBean incomeInfoItemBean = (CreditIncomeInfoItemBean) mPresenter.optionItemList.get(position);
                incomeInfoItemBean.setPosition(position);
                startActivity(CreditApplyAddIncomeInfoActivity.newStartIntentEdit(CreditApplyActivity.this, mPresenter.creditApplyPostBean, incomeInfoItemBean));
                break;
            case 10:
                CreditOtherInfoItemBean otherInfoItemBean = (CreditOtherInfoItemBean) mPresenter.optionItemList.get(position);
                otherInfoItemBean.setPosition(position);
                startActivity(CreditApplyAddOtherInfoActivity.newStartIntentEdit(CreditApplyActivity.this, mPresenter.creditApplyPostBean, otherInfoItemBean));
                break;
            case 11:
                CreditShopInfoItemBean shopInfoItemBean = (CreditShopInfoItemBean) mPresenter.optionItemList.get(position);
                shopInfoItemBean.setPosition(position);
                startActivity(CreditApplyAddShopInfoActivity.newStartIntentEdit(CreditApplyActivity.this, mPresenter.creditApplyPostBean, shopInfoItemBean));
                break;
        }
    }

    @Override
    public void onCreditDataDeleteOpt(int optType, int position) {
        deleteType = optType;
        this.position = position;
        showDeleteDialog();
    }

    @Override
    public void showDeleteDialog() {
        // The dialog is built once and reused for later deletions, and show is skipped while it is
        // already visible.
        if (adDeleteOrder == null) {
            adDeleteOrder = new BasicAlertDialog(this);
            adDeleteOrder.setMessage(getString(R.string.delete_this_item));
            adDeleteOrder.setActionListener(this);
        }
        if (!adDeleteOrder.isShowing()) {
            adDeleteOrder.show();
        }
    }

    /**
     * Only the OK button inside the selection warning dialog registers this listener, so a click
     * just dismisses that dialog.
     */
    @Override
    public void onClick(View v) {
        if (selectionDialog != null && selectionDialog.isShowing()) {
            selectionDialog.dismiss();
        }
    }

    @Override
    public void onActionYes(BasicAlertDialog basicAlertDialog) {
        // Each case checks that the stored position still holds the expected bean class before
        // removing it. On a mismatch it logs and returns without removing or refreshing. An
        // unknown type removes nothing but still refreshes the list.
        switch (deleteType) {
            case 7:
                CreditBaseItemBean baseItemBean = mPresenter.optionItemList.get(position);
                if (!(baseItemBean instanceof CreditHouseInfoItemBean)) {
                    mLog.d("item type is not right.");
                    return;
                }
                // Removal by index shifts later items down. For example, deleting position 2 of
                // five items moves the former item 3 to position 2.
                mPresenter.optionItemList.remove(position);
                break;
            case 8:
                CreditBaseItemBean itemBean = mPresenter.optionItemList.get(position);
                if (!(itemBean instanceof CreditCarInfoItemBean)) {
                    mLog.d("item type is not right.");
                    return;
                }
                mPresenter.optionItemList.remove(position);
                break;
            case 9:
                CreditBaseItemBean itemBean2 = mPresenter.optionItemList.get(position);
                if (!(itemBean2 instanceof CreditIncomeInfoItemBean)) {
                    mLog.d("item type is not right.");
                    return;
                }
                mPresenter.optionItemList.remove(position);
                break;
            case 10:
                CreditBaseItemBean itemBean3 = mPresenter.optionItemList.get(position);
                if (!(itemBean3 instanceof CreditOtherInfoItemBean)) {
                    mLog.d("item type is not right.");
                    return;
                }
                mPresenter.optionItemList.remove(position);
                break;
            case 11:
                CreditBaseItemBean itemBean4 = mPresenter.optionItemList.get(position);
                if (!(itemBean4 instanceof CreditShopInfoItemBean)) {
                    mLog.d("item type is not right.");
                    return;
                }
                mPresenter.optionItemList.remove(position);
                break;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Declining leaves the list and the stored type and position as they are.
     */
    @Override
    public void onActionNo(BasicAlertDialog basicAlertDialog) {

    }

    @Override
    public void onApplySuccess() {
        ToastUtils.show("Credit application is submitted.");
        // The success screen is started before finish so the user lands on it rather than on the
        // previous screen.
        startActivity(CreditApplySuccessActivity.newStartIntentNew(this));
        finish();
    }

    @Override
    public void onApplyFailed() {
        ToastUtils.show("Apply credit failed.");
    }

    @Override
    public void onGetReapplyInfoSuccess() {
        ToastUtils.show("Credit edit is submitted.");
    }

    @Override
    public void onGetReapplyInfoFailed(Exception e) {
        ToastUtils.show("Edit credit application failed.");
    }

    @Override
    public void onReApplySuccess() {
        // Broadcasts a status message with opt set to 4 on the app bus before opening the edit
        // success screen.
        MessageCreditStatusOptionResult messageCreditStatusOptionResult = new MessageCreditStatusOptionResult();
        messageCreditStatusOptionResult.opt = 4;
        FrameApplication.getInstance().getAppRxBus().send(messageCreditStatusOptionResult);
        startActivity(CreditApplySuccessActivity.newStartIntentEdit(this));
        finish();
    }

    @Override
    public void onReApplyFailed() {
        ToastUtils.show("Edit credit application failed.");
    }

    @Override
    public void showSelectionMessageWarning() {
        // Built once from R.layout.message_dialog and kept. Calling this while the dialog is
        // showing dismisses it instead, so the method toggles the dialog.
        if (selectionDialog == null) {
            View view = LayoutInflater.from(CreditApplyActivity.this).inflate(R.layout.message_dialog, null, false);
            AlertDialog.Builder builder = new AlertDialog.Builder(CreditApplyActivity.this);
            builder.setView(view);
            selectionDialog = builder.create();
            View okButton = view.findViewById(R.id.tv_ok);
            okButton.setOnClickListener(this);
        }
        if (!selectionDialog.isShowing()) {
            selectionDialog.show();
        } else {
            selectionDialog.dismiss();
        }
    }

    @Override
    public CreditShopListResultBean.DataBean.ShopListItemBean getSellerShopBean() {
        return shopBean;
    }

    @Override
    public String getEditCreditId() {
        return nowCreditId;
    }

    /**
     * 隐藏所有状态页面
     */
    @Override
    public void hideAllStatePage() {
        // Hides every state page and the form itself. Each show method below calls this first, so
        // exactly one of the five views is visible afterwards.
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageNoData.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        llCreditApplyContainer.setVisibility(View.GONE);
    }

    /**
     * 显示加载页面
     */
    @Override
    public void showLoadingPage() {
        hideAllStatePage();
        pageLoading.setVisibility(View.VISIBLE);
    }

    /**
     * 显示空页面
     */
    @Override
    public void showNoDataPage() {
        hideAllStatePage();
        pageNoData.setVisibility(View.VISIBLE);
    }

    /**
     * 显示网络错误页面
     */
    @Override
    public void showNetErrorPage() {
        hideAllStatePage();
        pageNetErrorRetry.setVisibility(View.VISIBLE);
    }

    /**
     * 显示服务器错误页面
     */
    @Override
    public void showServerErrorPage() {
        hideAllStatePage();
        pageServerErrorRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDataPage() {
        hideAllStatePage();
        llCreditApplyContainer.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.bt_submit, R.id.page_net_error_retry, R.id.page_no_data, R.id.page_server_error_retry})
    public void onClick2(View view) {
        switch (view.getId()) {
            case R.id.page_server_error_retry:
            case R.id.page_no_data:
            case R.id.page_net_error_retry:
                // Retry and empty pages reload only in edit mode. In new mode nothing was loaded,
                // so clicks on them do nothing.
                if (typeApply == TYPE_APPLY_EDIT) {
                    mPresenter.initEditData();
                }
                break;
            case R.id.bt_submit:
                // If buildPostData returns false, nothing is sent.
                if (mPresenter.buildPostData()) {
                    if (typeApply == TYPE_APPLY_NEW) {
                        mPresenter.apply();
                    } else if (typeApply == TYPE_APPLY_EDIT) {
                        mPresenter.reApply();
                    }
                }
                break;
        }
    }

    @Override
    public int getTypeApply() {
        return typeApply;
    }

    @Override
    public RecyclerView getRvCreditApplyItems() {
        return rvCreditApplyItems;
    }

    @Override
    public CreditApplyItemAdapter getAdapter() {
        return adapter;
    }
}
