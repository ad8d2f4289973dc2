/*
 * Shows a form for adding a contact by phone number, with a country prefix and, for numbers with
 * no account, a first and last name. When the phone field loses focus, the presenter looks up the
 * number, and its reply in updateView sets the `code` field and shows or hides the name rows. The
 * toolbar's Done button validates the form and then does one of three things: it repeats the
 * lookup, opens BillActivity with the collected bean, or asks the presenter to register the number
 * and opens BillActivity when updateViewRegister gets data back. Country choices made in
 * CountryActivity arrive as events on the application RxBus and update the code and prefix labels.
 * The bus subscription is held from initView until onDestroy disposes it.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.AddRalsavanEnterContactContract;
import com.ralsavan.country.data.bean.model.BillCompositeBean;
import com.ralsavan.country.data.bean.model.BillEnterCheckBean;
import com.ralsavan.country.data.bean.model.BillRegisterBean;
import com.ralsavan.country.data.bean.model.CountryRegionBean;
import com.ralsavan.country.data.bean.model.CountrySelectedResultBean;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.rx.RxBus;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.presenter.AddRalsavanEnterContactPresenter;
import com.garterex.oa.util.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class AddRalsavanEnterContactActivity extends BaseToolbarCompatActivity<AddRalsavanEnterContactPresenter> implements AddRalsavanEnterContactContract.View {

    /**
     * Intent extra key under which startActivity hands billCompositeBean to BillActivity.
     */
    public static String ENTER_USERNAME="enter_username";
    private static final String TAG = "AddRalsavanEnterContactActivity";
    @BindView(R.id.tv_search_confirm)
    TextView tvSearchConfirm;
    @BindView(R.id.view_devider)
    View viewDevider;

    @BindView(R.id.tv_number_phone_prefix)
    TextView tvNumberPhonePrefix;
    @BindView(R.id.et_ur_phonenumber)
    EditText etUrPhonenumber;
    @BindView(R.id.relativeLayout1)
    RelativeLayout relativeLayout1;
    @BindView(R.id.et_ur_firstname)
    EditText etUrFirstname;
    @BindView(R.id.relativeLayout2)
    RelativeLayout relativeLayout2;
    @BindView(R.id.et_ur_secondname)
    EditText etUrSecondname;
    @BindView(R.id.relativeLayout32)
    RelativeLayout relativeLayout32;
    @BindView(R.id.tv_ur_forgot)
    TextView tvUrForgot;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    /**
     * Holds the single RxBus subscription made in initView; onDestroy disposes it.
     */
    CompositeDisposable mSubscriptions;

    /**
     * Number last sent to the presenter for lookup or registration; Done compares it with
     * currentMobile() to detect edits made since that lookup.
     */
    private String mobile;
    /**
     * 1 after updateView reports an existing account, -1 otherwise; it picks the Done branch and
     * decides whether checkValid requires names.
     */
    private int code=-1;
    private CountrySelectedResultBean resultBean;
    /**
     * Filled by updateView for an existing account or by updateViewRegister after registration,
     * then passed whole to BillActivity.
     */
    private BillCompositeBean billCompositeBean=new BillCompositeBean();

    @Override
    protected void initToolbar(Toolbar toolbar) {
        //设置监听
        toolbar.setTitle(getString(R.string.add_contact));
        toolbar.setTitleTextColor(getResources().getColor(R.color.black));
        toolbar.setNavigationIcon(R.drawable.title_back);
        // onMenuItemClick returns false, so menu items get no handling here; the Done text view
        // below carries the submit action.
        toolbar.setOnMenuItemClickListener(this);
        toolbar.findViewById(R.id.toolbar_right).setVisibility(View.VISIBLE);
        TextView tv=(TextView)toolbar.findViewById(R.id.toolbar_right);
        tv.setText("Done");
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace: if the account exists and the number was edited since the lookup, only a
                // fresh lookup runs and the user must press Done again after updateView answers;
                // if it exists and is unchanged, BillActivity opens with the bean from the lookup;
                // otherwise the number is registered with the trimmed names and updateViewRegister
                // continues.
                if(checkValid()){
                    String current=currentMobile();
                    if(code==1&&!current.equals(mobile)){
                        mobile=current;
                        mPresenter.getAccountDataByAccount(mobile);
                    }else if(code==1){
                        startActivity();
                    }else{
                        mobile=current;
                        mPresenter.getRegisterAccount(mobile,etUrFirstname.getText().toString().trim(),etUrSecondname.getText().toString().trim());
                    }
                }
            }
        });

    }

    @Override
    public void updateViewRegister(BillRegisterBean billRegisterBean) {
        // A reply without data shows a toast and keeps the user on this screen with the entered
        // values.
        if(billRegisterBean.getData()!=null){
            // The numeric id is turned into a String by concatenation, because the bean stores it
            // as text.
            billCompositeBean.setId(billRegisterBean.getData().getId()+"");
            billCompositeBean.setUserName(billRegisterBean.getData().getUserName());
            billCompositeBean.setMobile(mobile);
            startActivity();
        }else{
            ToastUtil.showToast(this,0," mistake happened!");
        }
    }

    /**
     * Builds the number in the same format as dealEditText so the two can be compared with equals.
     * The '+' is stripped from the prefix label; for 86 the bare number is returned, otherwise
     * prefix, space, number. Example: "+44" and "7700900" give "44 7700900"; "+86" and
     * "13800000000" give "13800000000".
     */
    private String currentMobile() {
        String prefix=tvNumberPhonePrefix.getText().toString().trim().replace("+","");
        String number=etUrPhonenumber.getText().toString().trim();
        return prefix.trim().equals("86") ? number : prefix+" "+number;
    }

    /**
     * Has no parameters, so it does not replace Activity.startActivity(Intent). finish() removes
     * this form from the back stack once BillActivity is launched.
     */
    private void startActivity() {
        Intent intent=new Intent(this,BillActivity.class);
        intent.putExtra(ENTER_USERNAME,billCompositeBean);
        startActivity(intent);
        finish();
    }


    @Override
    public boolean checkValid(){
        // For an existing account the name rows are hidden, so no names are needed; otherwise the
        // first name is checked before the last name, and only the first empty one is reported.
        if (this.code != 1) {
            if (TextUtils.isEmpty(etUrFirstname.getText().toString())) {
                ToastUtil.showToast(this, 0, "input the first name");
                return false;
            } else if (TextUtils.isEmpty(etUrSecondname.getText().toString())) {
                ToastUtil.showToast(this, 0, "input the last name");
                return false;
            }
        }
        return true;
    }

    @Override
    protected String getLoggerTag() {
        return AddRalsavanEnterContactActivity.class.getSimpleName();
    }



    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {



    }

    @Override
    public void initPresenter(AddRalsavanEnterContactPresenter presenter) {
        // The passed-in presenter is not used; a new one is built around this activity.
        mPresenter = new AddRalsavanEnterContactPresenter(this,this);
    }

    /**
     * view_devider is routed here, but the switch has no case for it, so only tv_search_confirm
     * has an effect.
     */
    @OnClick({R.id.tv_search_confirm, R.id.view_devider})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search_confirm:
                onCountryCodeSearch();
                break;
        }
    }
    @Override
    public boolean onMenuItemClick(MenuItem item) {

        return false;
    }
    @Override
    public void updateView(BillEnterCheckBean ralsavanContactBillLoopBean) {
       // A code of 1 means the lookup found an account. The name rows are hidden, the tv_ur_forgot
       // text is shown, and the bean takes the returned user's id and name with the current
       // mobile. Any other code resets `code` to -1 and shows the name rows again, leaving the
       // bean as it was.
       if(ralsavanContactBillLoopBean.getCode()==1){
           code=1;
           relativeLayout2.setVisibility(View.GONE);
           relativeLayout32.setVisibility(View.GONE);
           tvUrForgot.setVisibility(View.VISIBLE);
           billCompositeBean.setId(ralsavanContactBillLoopBean.getUser().getId()+"");
           billCompositeBean.setUserName(ralsavanContactBillLoopBean.getUser().getUserName());
           billCompositeBean.setMobile(mobile);
       }else{
           code=-1;
           relativeLayout2.setVisibility(View.VISIBLE);
           relativeLayout32.setVisibility(View.VISIBLE);
           tvUrForgot.setVisibility(View.GONE);
       }
    }

    /**
     * When the phone field loses focus, the number is formatted as in currentMobile, stored in
     * mobile and sent for lookup, so an unchanged number at Done takes the proceed branch.
     */
    void dealEditText() {
        etUrPhonenumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(!b){
                    if(tvNumberPhonePrefix.getText().toString().trim().replace("+","").trim().equals("86")){
                        mobile=etUrPhonenumber.getText().toString().trim();
                    }else{
                        mobile=tvNumberPhonePrefix.getText().toString().trim().replace("+","")+" "+etUrPhonenumber.getText().toString().trim();
                    }
                    mPresenter.getAccountDataByAccount(mobile);
                }
            }
        });
    }

    /**
     * The chosen country comes back through the RxBus subscription in initView, not through an
     * activity result.
     */
    public void onCountryCodeSearch() {
        startActivity(CountryActivity.newStartIntentSelectSingleMode(
                getApplicationContext()
        ));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
            // Must run before the listeners below are set up, since they read the bound fields.
            ButterKnife.bind(this);
            //观察监听选择国家的返回
            mSubscriptions = new CompositeDisposable();
            // The subscription receives every bus event; only CountrySelectedResultBean events in
            // mode 1 change this screen.
            RxBus bus = FrameApplication.getInstance().getAppRxBus();
            mSubscriptions.add(bus.toObserverable().subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object event) {
                    if(event instanceof CountrySelectedResultBean){
                        resultBean = (CountrySelectedResultBean) event;
                        if(resultBean.mode == 1){
                            mLog.d("selected country : " + resultBean.countryRegionBean.getRegionNameEn());
                            onSelectedCountry(resultBean.countryRegionBean);
                        }


                    }
                }
            }));

            dealEditText();

    }

    /**
     * A null selection only logs. The prefix label gets a leading '+', which currentMobile and
     * dealEditText strip again.
     */
    public void onSelectedCountry(CountryRegionBean selectedBean) {
        if(selectedBean != null){
            tvSearchConfirm.setText(selectedBean.getCountryCode());
            tvNumberPhonePrefix.setText("+"+selectedBean.getPhonePrefix());
        }else{
            mLog.d("no country selected.");
        }
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_enter_mobile_bill;
    }

    @Override
    protected void onDestroy() {
        // Stops bus events from reaching the views of a destroyed activity.
        if(mSubscriptions != null){
            mSubscriptions.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        // The back arrow closes the form without submitting anything.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
