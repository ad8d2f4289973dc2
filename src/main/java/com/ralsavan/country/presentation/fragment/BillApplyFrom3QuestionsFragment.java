/*
 * Collects the third step of a bill application: the logistic fee, a choice between full payment
 * and deposit with a deposit amount and balance note, a payment way and a message. It keeps the
 * shown totals current as the user types. The order total comes from the BillApplyPostDataBean
 * held by the host BillActivity. initView shows that total and wires two text watchers: the fee
 * watcher rewrites the grand total and then runs the deposit watcher so the balance follows, and
 * onHiddenChanged repeats those sums when the step is shown again. The next button runs
 * checkValid, which writes the inputs into the shared bean before the presenter submits it, and
 * updateView opens the success screen on result code 1.
 */
package com.ralsavan.country.presentation.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.BillApplyFrom3QuestionsContract;
import com.ralsavan.country.data.bean.model.BillApplyPostDataBean;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.presentation.activity.BillActivity;
import com.ralsavan.country.presentation.activity.BillApplySuccessActivity;
import com.ralsavan.country.presenter.BillApplyFrom3QuestionsPresenter;
import com.garterex.oa.util.ToastUtil;

public class BillApplyFrom3QuestionsFragment extends BaseFragment<BillApplyFrom3QuestionsPresenter> implements BillApplyFrom3QuestionsContract.View {

    private static final String TAG = "BillApplyFrom3QuestionsFragment";
    @BindView(R.id.img_direct_ca)
    TextView imgDirectCa;
    @BindView(R.id.img_direct_cn)
    EditText imgDirectCn;
    @BindView(R.id.img_direct_emn)
    TextView imgDirectEmn;
    @BindView(R.id.cb_shopcart_sel)
    CheckBox cbShopcartSel;
    @BindView(R.id.cb_shopcart_sel_)
    CheckBox cbShopcartSel_;
    @BindView(R.id.id_tx_star_cn)
    TextView idTxStarCn;
    @BindView(R.id.et_shop_street)
    EditText etShopStreet;
    @BindView(R.id.id_tx_star_cn_bp)
    TextView idTxStarCnBp;
    @BindView(R.id.id_tx_star_bpd)
    TextView idTxStarBpd;
    @BindView(R.id.et_shop_street_message)
    EditText etShopStreetMessage;
    @BindView(R.id.ll_paydeposit)
    LinearLayout llPaydeposit;
    @BindView(R.id.id_tx_star_pay)
    TextView idTxStarPay;
    @BindView(R.id.TotalPrice)
    TextView TotalPrice;
    @BindView(R.id.tx_balance_view)
    TextView tx_balance;
    @BindView(R.id.cb_shopcart_sel_pay)
    CheckBox cbShopcartSelPay;
    @BindView(R.id.cb_shopcart_sel_pay_two)
    CheckBox cbShopcartSelPayTwo;
    @BindView(R.id.et_shop_bill_message)
    EditText etShopBillMessage;
    @BindView(R.id.bt_next)
    Button btNext;

    /**
     * Order total plus logistic fee, set by the fee watcher or onHiddenChanged; the deposit
     * watcher reads the grand total back from the imgDirectEmn text, not from this field.
     */
    double totalAmount;
    /**
     * Grand total minus deposit, shown in tx_balance; for example, a total of 115 and a deposit of
     * 40 give 75.0.
     */
    double balance;

    /**
     * Listens to the logistic fee field and is created in initWatch.
     */
    TextWatcher watcher;

    /**
     * Listens to the deposit field; the fee watcher also calls it directly, so it must exist
     * before any fee text changes.
     */
    TextWatcher watcher2;

    /**
     * Creates the fragment with an empty argument bundle; its data comes from the host activity's
     * bean instead.
     */
    public static BillApplyFrom3QuestionsFragment newInstance() {

        Bundle args = new Bundle();

        BillApplyFrom3QuestionsFragment fragment = new BillApplyFrom3QuestionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * log调试输出的tag标签
     */
    @Override
    protected String getLoggerTag() {
        return BillApplyFrom3QuestionsFragment.class.getSimpleName();
    }

    /**
     * Builds the deposit watcher, which derives the balance from the grand total text in
     * imgDirectEmn rather than from the totalAmount field.
     */
    private  void initWatch2(){

        watcher2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A deposit cannot be entered before a grand total exists, so the field is cleared
                // and a toast is shown; the clearing fires this watcher again with empty text,
                // which returns without a second toast.
                if (TextUtils.isEmpty(imgDirectEmn.getText().toString())){
                    if (editable.length() > 0){
                        etShopStreet.setText("");
                        ToastUtil.showToast(getActivity(),1,"please fill out logistic fee first.");
                    }
                    return;
                }
                String s = editable.toString().trim();
                if (!TextUtils.isEmpty(s)){
                    String total = imgDirectEmn.getText().toString();
                    // The grand total text starts with the current unit, so only the part after it
                    // is parsed; with unit U and text "U115.0", "115.0" is left.
                    if (imgDirectEmn.getText().toString().contains(getCurrentUnit())){
                        total = imgDirectEmn.getText().toString().substring(imgDirectEmn.getText().toString().indexOf(getCurrentUnit())+getCurrentUnit().length()).trim();
                    }
                    // Both texts must parse as numbers; a total of 115.0 and a deposit of 40 give
                    // a balance of 75.0.
                    balance = Double.parseDouble(total) - Double.parseDouble(s);
                    tx_balance.setText(getCurrentUnit()+balance);
                }else {
                    // With no deposit the balance equals the whole grand total, copied with its
                    // unit.
                    tx_balance.setText(imgDirectEmn.getText().toString());
                }
            }
        };

    }

    /**
     * Builds the fee watcher, which adds the fee to the bean's total price and then refreshes the
     * balance.
     */
    private void initWatch( ) {
        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString().trim();
                if (!TextUtils.isEmpty(s)){
                    // For example, a total price of "100" and a fee of "15" give 115.0, shown as
                    // the unit followed by 115.0.
                    double mTotalPrice = Double.parseDouble(getBillApplyPostDataBean().getTotalPrice());
                    totalAmount = mTotalPrice + Double.parseDouble(s);
                    imgDirectEmn.setText(getCurrentUnit()+totalAmount);
                }else {
                    // An empty fee shows the bean's total price alone as the grand total.
                    imgDirectEmn.setText(getCurrentUnit()+getBillApplyPostDataBean().getTotalPrice());
                }
                // Re-runs the deposit logic on the current deposit text so the balance follows the
                // new grand total.
                watcher2.afterTextChanged(etShopStreet.getText());
            }
        };
    }

    @Override
    protected void initToolbar(View rootView, Bundle savedInstanceState, ActionBar actionBar,  Toolbar centerToolbar) {
        centerToolbar.setTitle(R.string.apply_bill);
        centerToolbar.setTitleTextColor(Color.BLACK);
        centerToolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        centerToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    protected void initNavigator() {

    }


    /**
     * The host must be a BillActivity or the cast throws ClassCastException; the bean lives in the
     * activity, so its values outlast this fragment's views.
     */
    @Override public BillApplyPostDataBean getBillApplyPostDataBean() {
        return ((BillActivity)getActivity()).getBillApplyPostDataBean();
    }

    @Override public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // When the step is shown again the bean's total price may have changed; if the displayed
        // order total still matches it, nothing is recomputed.
        if (!hidden){
            if (imgDirectCa.getText().toString().equals(getCurrentUnit()+getBillApplyPostDataBean().getTotalPrice())){
                return;
            }else {
                imgDirectCa.setText(getCurrentUnit()+ getBillApplyPostDataBean().getTotalPrice());
            }
           // Recomputes the grand total from the new total price and any fee already entered.
           if (!TextUtils.isEmpty(imgDirectCn.getText().toString().trim())){
               totalAmount = Double.parseDouble(getBillApplyPostDataBean().getTotalPrice()) + Double.parseDouble(imgDirectCn.getText().toString());
               imgDirectEmn.setText(getCurrentUnit()+ totalAmount);
           }
            if (!TextUtils.isEmpty(etShopStreet.getText().toString().trim())){
                // Computed from the bean's total rather than from the text views: total 100, fee
                // 15 and deposit 40 give 75.0, and an empty fee counts as 0.
                balance = Double.parseDouble(getBillApplyPostDataBean().getTotalPrice()) + (TextUtils.isEmpty(imgDirectCn.getText().toString().trim()) ? 0 : Double.parseDouble(imgDirectCn.getText().toString().trim()))-Double.parseDouble(etShopStreet.getText().toString().trim());
                tx_balance.setText(getCurrentUnit()+balance);
            }
        }

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Log.v("pz","initData3");
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Fields are bound here, so every view access depends on initView having run.
        ButterKnife.bind(this, rootView);
        imgDirectCa.setText(getCurrentUnit()+ getBillApplyPostDataBean().getTotalPrice());
        // Both watchers are built before either is attached, because the fee watcher calls the
        // deposit watcher.
        initWatch();
        initWatch2();
        imgDirectCn.addTextChangedListener(watcher);
        etShopStreet.addTextChangedListener(watcher2);
    }

    @Override public boolean isInitToolbar() {
        return true;
    }

    @Override public int getMainContentLayoutId() {
        return R.layout.fragment_bill_apply_form_3_shop_info;
    }


    @Override public void initPresenter(BillApplyFrom3QuestionsPresenter presenter) {
        // Builds the presenter from the activity and this view and stores it in mPresenter, which
        // onClick uses to submit the bean.
        mPresenter = new BillApplyFrom3QuestionsPresenter(getActivity(), this);
    }

    @Override
    public boolean checkValid() {
       // Checks run in order and stop at the first failure, each with its own toast: fee, then
       // deposit details when cbShopcartSel_ is chosen, then that one of the two options is
       // chosen, then a payment way.
       if (TextUtils.isEmpty(imgDirectCn.getText().toString())){
           ToastUtil.showToast(getActivity(),0,"please fill out logistic fee first.");
           return false;
       }
       // The deposit amount and balance description are required only when cbShopcartSel_ is
       // checked; with neither option checked, validation fails.
       if (cbShopcartSel_.isChecked()){
           if (TextUtils.isEmpty(etShopStreet.getText().toString().trim())){
               ToastUtil.showToast(getActivity(),0,"please fill out deposit first.");
               return false;
           }
           if (TextUtils.isEmpty(etShopStreetMessage.getText().toString().trim())){
               ToastUtil.showToast(getActivity(),0,"please fill out balance description first.");
               return false;
           }
       }else if (!cbShopcartSel.isChecked()){
           ToastUtil.showToast(getActivity(),0,"please select full or deposite.");
           return false;
       }
        if (cbShopcartSelPay.isChecked()||cbShopcartSelPayTwo.isChecked()){

        }else {
            ToastUtil.showToast(getActivity(),0,"please fill out payment ways first.");
            return false;
        }

        // The bean is written only after every check passes, so a failed check leaves it
        // unchanged.
        getBillApplyPostDataBean().setExpressFee(imgDirectCn.getText().toString());
        getBillApplyPostDataBean().setInitialPaymentAmount(etShopStreet.getText().toString());
        getBillApplyPostDataBean().setFinalPaymentRemark(etShopStreetMessage.getText().toString());
        // The payment type is "2" when cbShopcartSelPay is checked and "0" otherwise.
        getBillApplyPostDataBean().setPaymentType(cbShopcartSelPay.isChecked()?"2":"0");
        getBillApplyPostDataBean().setPostscript(etShopBillMessage.getText().toString());
        getBillApplyPostDataBean().setExpressFee(imgDirectCn.getText().toString());
        return true;
    }

    @Override public void updateView(BaseResultBean baseResultBeans) {

        // Result code 1 opens the success screen and closes the host activity; any other code
        // shows a failure toast and keeps the form open.
        if (baseResultBeans.getCode() == 1){
            startActivity(new Intent(getActivity(), BillApplySuccessActivity.class));
            getActivity().finish();
        }else{
            ToastUtil.showFailToast(getContext());
        }

    }

    @OnClick({R.id.cb_shopcart_sel, R.id.bt_next, R.id.cb_shopcart_sel_pay, R.id.cb_shopcart_sel_pay_two,R.id.cb_shopcart_sel_})
    public void onClick(View view) {
        // The checkboxes act as two exclusive pairs: a click forces the tapped box checked, even
        // if the tap had just unchecked it, and clears its partner.
        switch (view.getId()) {
            case R.id.cb_shopcart_sel:
                cbShopcartSel.setChecked(true);
                cbShopcartSel_.setChecked(false);
                // The full choice is recorded in the bean at once, and the deposit section is
                // hidden.
                getBillApplyPostDataBean().setFullDeposit(true);

                llPaydeposit.setVisibility(View.GONE);
                break;
            case  R.id.cb_shopcart_sel_:
                cbShopcartSel.setChecked(false);
                cbShopcartSel_.setChecked(true);
                getBillApplyPostDataBean().setFullDeposit(false);
                llPaydeposit.setVisibility(View.VISIBLE);
                break;
            case R.id.cb_shopcart_sel_pay:
                cbShopcartSelPay.setChecked(true);
                cbShopcartSelPayTwo.setChecked(false);
                break;
            case R.id.cb_shopcart_sel_pay_two:
                cbShopcartSelPay.setChecked(false);
                cbShopcartSelPayTwo.setChecked(true);
                break;
            case R.id.bt_next:
                // Submission happens only when checkValid passes and has copied the inputs into
                // the bean.
                if (checkValid()){
                    mPresenter.loadData(getBillApplyPostDataBean());
                }
                break;
        }
    }
}
