/*
 * Hosts a bill application flow whose fragments sit at positions 0 to 3 of one container, switched
 * by a FragmentNavigator. Through the BillMainContract.View methods the activity also holds the
 * state those fragments share: the goods list, filter strings, pre-order flag and the
 * BillApplyPostDataBean being filled in. initView creates that bean with the current user as
 * supplier and marks the user as dealing with a bill; onDestroy clears the mark. Contact details
 * returned through onNewIntent are copied into the bean, and onBackPressed steps back through the
 * positions, closing the activity only from position 0.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.contract.BillMainContract;
import com.ralsavan.country.data.bean.model.BillApplyPostDataBean;
import com.ralsavan.country.data.bean.model.BillCompositeBean;
import com.ralsavan.country.data.bean.model.BillGoodsWxlBeen;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.presentation.fragment.adapter.BillFragmentAdatper;
import com.ralsavan.country.presenter.BillMainPresenter;
import com.aspsine.fragmentnavigator.FragmentNavigator;

import java.util.ArrayList;
import java.util.List;

public class BillActivity extends BaseToolbarCompatActivity<BillMainPresenter>
        implements BillMainContract.View {

    String[] listInt;
    /**
     * Starts empty rather than null so getListBean has a list to return before setListBean is ever
     * called; setListBean swaps the reference to the caller's list.
     */
    private List<BillGoodsWxlBeen.GoodsListEntity> goodsListActivity = new ArrayList<>();
    /**
     * Tells the fragments whether contact details arrived through onNewIntent; it is set back to
     * false when a new intent brings no contact.
     */
    private boolean isShowContactView = false;
    private boolean isPreOrder;
    private BillFragmentAdatper mAdpAdapter;
    private BillApplyPostDataBean billApplyPostDataBean;

    @Override
    protected void initToolbar(Toolbar toolbar) {
        // The extra is stored in isPreOrder and tested in the same step; when it is absent the
        // flag is false and the normal bill title is shown.
        if (isPreOrder = getIntent().getBooleanExtra(SupplierCenterActivity.PRE_ORDER_FLAG, false)) {
            toolbar.setTitle(R.string.apply_pre_bill);
        } else {
            toolbar.setTitle(R.string.apply_bill);
        }
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void toDefaultFragment() {
        invalidateOptionsMenu();
        mNavigator.showFragment(0);
    }

    @Override
    public void setListBean(List<BillGoodsWxlBeen.GoodsListEntity> listBean) {
        this.goodsListActivity = listBean;
    }

    @Override
    public List<BillGoodsWxlBeen.GoodsListEntity> getListBean() {
        return this.goodsListActivity;
    }

    @Override
    protected String getLoggerTag() {
        return BillActivity.class.getSimpleName();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public boolean getIsShowContactView() {
        return isShowContactView;
    }

    @Override
    public void toSecondMainFragment() {
        mNavigator.showFragment(1);
    }

    @Override
    public void toThirdMainFragment() {
        mNavigator.showFragment(2);

    }

    @Override
    public void toFourthMainFragment() {
        mNavigator.showFragment(3);
    }

    @Override
    public void toOneMainFragment() {
        mNavigator.showFragment(0);
    }


    @Override
    protected void initNavigator(Bundle savedInstanceState) {

        mAdpAdapter = new BillFragmentAdatper();
        // The adapter supplies the fragment for each position and R.id.fl_container is where it is
        // shown; passing the saved state to onCreate lets the navigator bring back the current
        // position after recreation, otherwise position 0 is used.
        mNavigator = new FragmentNavigator(getSupportFragmentManager(), mAdpAdapter, R.id.fl_container);
        mNavigator.setDefaultPosition(0);
        mNavigator.onCreate(savedInstanceState);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Two forms of returned contact are accepted: a BillCompositeBean parcel under
        // ENTER_USERNAME, or plain string extras keyed by contactId; the parcel wins when both are
        // present. Either way billApplyPostDataBean must already have been created in initView.
        Parcelable parcelableExtra = intent.getParcelableExtra(AddRalsavanEnterContactActivity.ENTER_USERNAME);
        if(parcelableExtra != null){
            BillCompositeBean parcelable = intent.getParcelableExtra(AddRalsavanEnterContactActivity.ENTER_USERNAME);

            billApplyPostDataBean.setUserId(parcelable.getId());
            billApplyPostDataBean.setNameContact(parcelable.getUserName());
            billApplyPostDataBean.setMobileContact(parcelable.getMobile());

            isShowContactView =true;
        }else {
            // Without a contactId the contact fields in the bean keep whatever values they had,
            // and only the view flag is cleared.
            String contactId = intent.getStringExtra("contactId");

            if(!TextUtils.isEmpty(contactId)){
                String addContactName = intent.getStringExtra("addContactName");
                String contactMobile = intent.getStringExtra("contactMobile");

                billApplyPostDataBean.setUserId(contactId);
                billApplyPostDataBean.setNameContact(addContactName);
                billApplyPostDataBean.setMobileContact(contactMobile);

                isShowContactView = true;
            }else {
                isShowContactView = false;
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Raises the shared user's deal-bill flag while this screen exists; onDestroy lowers it
        // again.
        CommonConstants.getUserInfoBean().setDealBill(true);
        billApplyPostDataBean = new BillApplyPostDataBean();
        // The numeric user id is stored as text, e.g. an id of 42 becomes "42".
        billApplyPostDataBean.setSupplierUserId(""+ CommonConstants.getUserInfoBean().getId());
    }

    @Override
    public BillApplyPostDataBean getBillApplyPostDataBean() {
        return billApplyPostDataBean;
    }


    @Override
    public boolean isPreOrder() {
        return isPreOrder;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        toDefaultFragment();
    }

    @Override
    public void initPresenter(BillMainPresenter mPresenter) {
        // Builds the presenter with this activity passed as both constructor arguments and keeps
        // it in mPresenter.
        this.mPresenter = new BillMainPresenter(this, this);
    }

    @Override
    public void onBackPressed() {
        // Positions 1 and 2 both go to 3, 3 returns to 0, and only 0 closes the activity; e.g.
        // from position 2 it takes three presses to leave. Any other position does nothing.
        int position = mNavigator.getCurrentPosition();
        switch (position) {
            case 0:
                //关闭页面
                super.onBackPressed();
                break;
            case 1:
                toFourthMainFragment();
                break;
            case 2:
                toFourthMainFragment();
                break;
            case 3:
                toOneMainFragment();

                mLog.d("do onthing in other fragment : position : " + position);
                break;

        }
    }


    /**
     * 筛选数字给fragment 使用
     *
     * @param listInt
     */
    @Override
    public void setFilterListBean(String[] listInt) {
        this.listInt = listInt;
    }

    @Override
    public String[] getFilterListBean() {
        return listInt;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_main_adp;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommonConstants.getUserInfoBean().setDealBill(false);
    }
}
