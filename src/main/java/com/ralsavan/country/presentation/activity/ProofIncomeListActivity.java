/*
 * Shows a list of income-proof entries passed in by intent and lets the user add, edit or delete
 * entries before sending the list back. initView takes the list from the intent or from saved
 * state, creates the presenter and the adapter, and attaches the adapter to the recycler view.
 * Adding and editing open CreditApplyAddIncomeInfoActivity. Deleting first records the item's type
 * and position, then asks for confirmation in a dialog, and onActionYes removes the row. Operation
 * results that arrive on the app RxBus go to the presenter. Pressing save posts the list back over
 * the same bus and closes the screen.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.ProofIncomeListContract;
import com.ralsavan.country.data.bean.model.CreditIncomeInfoItemBean;
import com.ralsavan.country.data.bean.model.message.MessageCreditOperationResultBean;
import com.ralsavan.country.data.bean.model.message.MessageProofIncomeOption;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.ui.view.BasicAlertDialog;
import com.ralsavan.country.presentation.adapter.ProofIncomeListAdapter;
import com.ralsavan.country.presenter.ProofIncomeListPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class ProofIncomeListActivity extends BaseToolbarCompatActivity<ProofIncomeListPresenter> implements ProofIncomeListContract.View, ProofIncomeListAdapter.OnOptionListener, BasicAlertDialog.OnActionListener {
    /**
     * Key for the list in both the start intent and the saved instance state, so initView reads it
     * under one name either way.
     */
    private static final String TAG_PROOF_INCOME_LIST = "TAG_PROOF_INCOME_LIST";

    private ArrayList<CreditIncomeInfoItemBean> proofIncomeList;

    private ProofIncomeListAdapter proofIncomeListAdapter;

    @BindView(R.id.bt_save)
    Button btSave;
    @BindView(R.id.rv_proof_income)
    RecyclerView rvProofIncome;

    /**
     * Builds the intent that opens this screen; the list travels as a parcelable extra under
     * TAG_PROOF_INCOME_LIST.
     */
    public static final Intent newStartIntent(ArrayList<CreditIncomeInfoItemBean> creditIncomeInfoItemBeens, Context context) {
        Intent intent = new Intent(context, ProofIncomeListActivity.class);
        intent.putParcelableArrayListExtra(TAG_PROOF_INCOME_LIST, creditIncomeInfoItemBeens);
        return intent;
    }

    @Override
    protected String getLoggerTag() {
        return null;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_proof_income;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
    }

    /**
     * Hides the default up button in favour of custom title views: the left icon closes the screen
     * and the right '+Add' label opens the add-income screen.
     */
    @Override
    protected void initToolbarEvent(Toolbar mToolbar) {
        super.initToolbarEvent(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        showTitleCenterView();
        showTitleLeftView();
        showTitleRightView();

        toolbarTitleLeft.setImageResource(R.drawable.navigationbar_icon_back_nor);
        toolbarTitleCenter.setText("Proof of Income");

        toolbarTitleRight.setText("+Add");
        toolbarTitleRight.setTextColor(getResources().getColor(R.color.cust_color_text_blue));

        toolbarTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onToAddNewProofIncomeItem();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initRxBus(Bundle savedInstanceState) {
        super.initRxBus(savedInstanceState);
        Disposable subscribe = FrameApplication.getInstance().getAppRxBus().toObserverable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                if (MessageCreditOperationResultBean.isCurrentType(o)) {
                    MessageCreditOperationResultBean messageObj = MessageCreditOperationResultBean.transformToCurrentType(o);
                    mPresenter.handleOperationResult(messageObj);
                }
            }
        });
        mSubscriptions.add(subscribe);
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        if (savedInstanceState == null) {
            proofIncomeList = getIntent().getParcelableArrayListExtra(TAG_PROOF_INCOME_LIST);
        } else {
            proofIncomeList = savedInstanceState.getParcelableArrayList(TAG_PROOF_INCOME_LIST);
        }
        mPresenter = new ProofIncomeListPresenter(this, this);

        if (proofIncomeListAdapter == null) {
            proofIncomeListAdapter = new ProofIncomeListAdapter(proofIncomeList, this);
        }

        rvProofIncome.setLayoutManager(new LinearLayoutManager(this));
        rvProofIncome.setAdapter(proofIncomeListAdapter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList(TAG_PROOF_INCOME_LIST, proofIncomeList);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return false;
    }

    @Override
    public void onToAddNewProofIncomeItem() {
        Intent intent = CreditApplyAddIncomeInfoActivity.newStartIntent(this, null, null);
        startActivity(intent);
    }

    @Override
    public void initPresenter(ProofIncomeListPresenter presenter) {
    }

    @Override
    public void onProofIncomeItemClicked(CreditIncomeInfoItemBean creditIncomeInfoItemBean) {
    }

    @Override
    public void onProofIncomeItemEdit(CreditIncomeInfoItemBean creditIncomeInfoItemBean, int position) {
        // Writes the row index onto the adapter's item at that position before handing the item to
        // the edit screen.
        proofIncomeListAdapter.dataList.get(position).setPosition(position);
        Intent intent = CreditApplyAddIncomeInfoActivity.newStartIntentEdit(this, null, creditIncomeInfoItemBean);
        startActivity(intent);
    }

    @Override
    public void onProofIncomeItemDelete(CreditIncomeInfoItemBean creditIncomeInfoItemBean, int position) {
        // Only remembers which item to delete; the list changes after the user confirms in
        // onActionYes.
        deleteType = creditIncomeInfoItemBean.getType();
        this.position = position;
        showDeleteDialog();
    }

    private BasicAlertDialog adDeleteOrder;

    @Override
    public void showDeleteDialog() {
        // The dialog is built once and reused, and the isShowing check keeps a second tap from
        // showing it twice.
        if (adDeleteOrder == null) {
            adDeleteOrder = new BasicAlertDialog(this);
            adDeleteOrder.setMessage("Are you sure to delete?");
            adDeleteOrder.setActionListener(this);
        }
        if (!adDeleteOrder.isShowing()) {
            adDeleteOrder.show();
        }
    }

    private int deleteType;
    private int position;

    @Override
    public void onActionYes(BasicAlertDialog basicAlertDialog) {
        if (deleteType == 9) {
            if (proofIncomeList.get(position) instanceof CreditIncomeInfoItemBean) {
                proofIncomeList.remove(position);
            } else {
                mLog.d("item type is not right.");
                return;
            }
        }
        proofIncomeListAdapter. notifyDataSetChanged();
    }

    @Override
    public void onActionNo(BasicAlertDialog basicAlertDialog) {

    }

    @OnClick(R.id.bt_save)
    public void onClick() {
        MessageProofIncomeOption message = MessageProofIncomeOption.createProofIncomeMsgAdd(proofIncomeList);
        FrameApplication.getInstance().getAppRxBus().send(message);
        finish();
    }

    /**
     * BEGIN get or set methods
     */
    @Override
    public ArrayList<CreditIncomeInfoItemBean> getProofIncomeList() {
        return proofIncomeList;
    }

    @Override
    public Button getBtSave() {
        return btSave;
    }

    @Override
    public RecyclerView getRvProofIncome() {
        return rvProofIncome;
    }

    @Override
    public ProofIncomeListAdapter getProofIncomeListAdapter() {
        return proofIncomeListAdapter;
    }

    /**
     * END get or set methods
     */

}
