/*
 * Collects a transaction password, its confirmation, a phone number with country prefix and a
 * verification code, and hands the work to WalletActivatePresenter, which reaches the inputs
 * through this fragment's getters and reports back through the success and failure callbacks. The
 * mode comes from the factory methods as an int in the arguments, is restored from saved state on
 * recreation, and decides in initData whether asset info is loaded first. The country is picked in
 * CountryActivity and comes back over the application RxBus, which fills
 * mSelectedCountryRegionBean and the prefix views that getFullPhoneNumber and getCountryCode later
 * read.
 */
package com.ralsavan.country.presentation.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.contract.WalletActivateContract;
import com.ralsavan.country.data.bean.model.CountryRegionBean;
import com.ralsavan.country.data.bean.model.CountrySelectedResultBean;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.bean.BaseResultBean;
import com.ralsavan.country.framework.rx.RxBus;
import com.ralsavan.country.framework.ui.base.BaseFragment;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.presentation.activity.CountryActivity;
import com.ralsavan.country.presentation.activity.WalletActivateSuccessActivity;
import com.ralsavan.country.presenter.WalletActivatePresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class WalletActivateFragment extends BaseFragment<WalletActivatePresenter> implements WalletActivateContract.View {

    /**
     * Argument and saved-state key for the mode int that is read into type.
     */
    public static final String TAG_TRANSACTION_TYPE = "TAG_TRANSACTION_TYPE";

    @BindView(R.id.et_transaction_password)
    EditText etTransactionPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.tv_country_code)
    TextView tvCountryCode;
    @BindView(R.id.view_devider)
    View viewDevider;
    @BindView(R.id.tv_number_phone_prefix)
    TextView tvNumberPhonePrefix;
    @BindView(R.id.et_ur_phonenumber)
    EditText etUrPhonenumber;
    @BindView(R.id.relativeLayout1)
    RelativeLayout relativeLayout1;

    @BindView(R.id.et_verfication_code)
    EditText etVerficationCode;
    @BindView(R.id.tv_wallet_activate)
    TextView tvWalletActivate;
    @BindView(R.id.tv_send_verification_code)
    TextView tvSendVerificationCode;

    /**
     * Set only by a mode 1 CountrySelectedResultBean from the bus; while it is null, the phone and
     * country helpers fall back to the text shown in the views.
     */
    private CountryRegionBean mSelectedCountryRegionBean;

    private Toolbar mToolbar;

    /**
     * 0：激活钱包
     * 1：修改交易密码
     *
     */
    private int type;

    /**
     * Leaves TAG_TRANSACTION_TYPE unset, so onCreateCustomView falls back to the default 0, the
     * wallet activation mode.
     */
    public static WalletActivateFragment newInstance() {

        Bundle args = new Bundle();

        WalletActivateFragment fragment = new WalletActivateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Mode 1, edit transaction password; in this mode initData asks the presenter for asset info
     * before the form is used.
     */
    public static WalletActivateFragment newInstanceForEidtTransactionPassword() {

        Bundle args = new Bundle();

        WalletActivateFragment fragment = new WalletActivateFragment();
        args.putInt(TAG_TRANSACTION_TYPE, 1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores mode 2 under TAG_TRANSACTION_TYPE; initData only reacts to 1, so this mode, like 0,
     * starts without an asset info request.
     */
    public static WalletActivateFragment newInstanceForADP() {

        Bundle args = new Bundle();

        WalletActivateFragment fragment = new WalletActivateFragment();
        args.putInt(TAG_TRANSACTION_TYPE, 2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initPresenter(WalletActivatePresenter presenter) {

    }

    @Override
    protected String getLoggerTag() {
        return WalletActivateFragment.class.getSimpleName();
    }

    @Override
    protected boolean isCustomLayoutView() {
        return true;
    }

    @Override
    protected View onCreateCustomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Saved state takes priority over arguments, so the mode written in onSaveInstanceState
        // survives recreation; getArguments() is non-null here because every factory method sets a
        // bundle.
        if(savedInstanceState != null) {
            type = savedInstanceState.getInt(TAG_TRANSACTION_TYPE);
        }
        else {
            type = getArguments().getInt(TAG_TRANSACTION_TYPE, 0);
        }

        // The layout root must be a LinearLayout containing tl_tool_bar, or the cast or the
        // following setTitle call fails.
        LinearLayout inflate = (LinearLayout) inflater.inflate(getMainContentLayoutId(), container, false);
        mToolbar = inflate.findViewById(R.id.tl_tool_bar);
        setHasOptionsMenu(true);
        // The title is the same for every mode, and the navigation icon finishes the whole host
        // activity.
        mToolbar.setTitle("Set Transaction Password");
        mToolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        ((AppCompatActivity)getActivity()).setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        return inflate;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds no menu items; setHasOptionsMenu(true) above only lets the fragment take part in
        // menu creation.
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    protected void initEvent(Bundle savedInstanceState) {
        super.initEvent(savedInstanceState);

        // Listens on the application-wide bus for country selections; only a
        // CountrySelectedResultBean with mode 1 is used, and other events and modes are ignored.
        RxBus appRxBus = FrameApplication.getInstance().getAppRxBus();
        Disposable subscribe = appRxBus.toObserverable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                if(o instanceof CountrySelectedResultBean){
                    CountrySelectedResultBean countrySelectedResultBean = (CountrySelectedResultBean) o;
                    if(countrySelectedResultBean.mode == 1){
                        mSelectedCountryRegionBean = countrySelectedResultBean.countryRegionBean;
                        onSelectCountryInfo(mSelectedCountryRegionBean);
                    }

                }
            }
        });

        // The disposable joins the fragment's shared mSubscriptions set instead of being left
        // untracked.
        mSubscriptions.add(subscribe);

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // mPresenter is assigned here, and onSaveInstanceState, initData and the click handlers
        // all call it, so they rely on initView having run first.
        ButterKnife.bind(this, view);
        mPresenter = new WalletActivatePresenter(getActivity(), this);
        mPresenter.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mPresenter.onSaveInstanceState(outState);
        // Stored under the same key the factories use, so onCreateCustomView reads it back from
        // savedInstanceState.
        outState.putInt(TAG_TRANSACTION_TYPE, this.type);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Only edit mode loads asset info; if that load fails, getAssetInfoFailed closes the
        // screen.
        if(type == 1) {
            mPresenter.getAssetInfo();
        }
    }

    @Override
    public void getAssetInfoSuccess() {

    }

    @Override
    public void getAssetInfoFailed(Exception e) {
        // Shows a fixed message rather than the text of e, then closes the host activity.
        ToastUtils.show("error.");
        getActivity().finish();
    }

    @Override
    public void onActivateWalletSuccess() {
        //激活成功
        startActivity(WalletActivateSuccessActivity.newStartIntent(getActivity()));
        // Finishing after starting the success screen keeps back navigation from returning to the
        // filled-in form.
        getActivity().finish();
    }

    @Override
    public void onActivateWalletFailed(Exception e) {

    }

    @Override
    public void onEditTransactionPasswordSuccess() {
        ToastUtils.show("Edit transaction password successfully.");
        getActivity().finish();
    }

    @Override
    public void onEditTransactionPasswordFailed(Exception e) {
        ToastUtils.show(e.getMessage());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_wallet_activate;
    }

    @Override
    public boolean isInitToolbar() {
        return false;
    }

    @Override
    protected void initNavigator() {

    }

    /**
     * The country code view is listed here but has no case below, so for that view this method
     * does nothing; its work happens in onSelectCountry, which the binding calls on the same tap.
     */
    @OnClick({R.id.tv_country_code, R.id.tv_wallet_activate, R.id.tv_send_verification_code})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_send_verification_code:
                mPresenter.sendVerficationCode();
                break;
            case R.id.tv_wallet_activate:
                mPresenter.toActivateWallet();
                break;
        }
    }

    @Override
    @OnClick(R.id.tv_country_code)
    public void onSelectCountry() {
        // Opens the picker with startActivity, not for a result; the choice comes back only
        // through the bus subscription made in initEvent.
        startActivity(CountryActivity.newStartIntentSelectSingleMode(getActivity()));
    }

    @Override
    public void onSelectCountryInfo(CountryRegionBean countryRegionBean) {
        // A null bean leaves both views unchanged. The prefix is shown with a leading "+", which
        // getFullPhoneNumber removes again when no bean is selected.
        if(countryRegionBean != null){
            tvCountryCode.setText(countryRegionBean.getCountryCode());
            tvNumberPhonePrefix.setText("+" + countryRegionBean.getPhonePrefix());
        }
    }

    /**
     * Builds the prefix, a space, then the typed number, except that prefix 86 yields the bare
     * number; e.g. prefix "44" and input "7700900" give "44 7700900". With no selected bean the
     * prefix is taken from the prefix view's text, and if that text is empty the result is null.
     */
    @Override
    public String getFullPhoneNumber() {

        String fullPhoneNumber = null;

        if(mSelectedCountryRegionBean != null){
            if(mSelectedCountryRegionBean.getPhonePrefix().equals("86")){
                fullPhoneNumber = getUsername();
            }else {
                fullPhoneNumber = mSelectedCountryRegionBean.getPhonePrefix() + " " + getUsername();
            }
        }else {
            // For example "+254 " becomes "254" after trimming and removing every "+".
            String phonePrefix = this.tvNumberPhonePrefix.getText().toString().trim().replace("+", "");
            if(!TextUtils.isEmpty(phonePrefix) && "254".equals(phonePrefix)){
                fullPhoneNumber = "254" + " "  + getUsername();
            }else if(!TextUtils.isEmpty(phonePrefix) && "86".equals(phonePrefix)){
                fullPhoneNumber = getUsername();
            }else if(!TextUtils.isEmpty(phonePrefix)){
                fullPhoneNumber = phonePrefix + " "  + getUsername();
            }
        }
        return fullPhoneNumber;
    }

    @Override
    public String getUsername() {
        // Returns the untrimmed text of the phone number field.
        return etUrPhonenumber.getText().toString();
    }

    @Override
    public String getCountryCode() {
        // Falls back to whatever tvCountryCode shows when no country has arrived over the bus.
        if(mSelectedCountryRegionBean == null){
            return tvCountryCode.getText().toString();
        }
        return mSelectedCountryRegionBean.getCountryCode();
    }

    @Override
    public void sendVerficationCodeSuccess() {
        ToastUtils.show("Send verification code success");
    }

    @Override
    public void sendVerficationCodeFailed(Exception e) {

    }


    @Override
    public void onVerificateCodeSuccessed(BaseResultBean baseResultBean) {

    }

    @Override
    public void onVerificateCodeFailed(Exception e) {

    }

    @Override
    public void hideAllStatePage() {

    }

    @Override
    public void showLoadingPage() {

    }

    @Override
    public void showNoDataPage() {

    }

    @Override
    public void showNetErrorPage() {

    }

    @Override
    public void showServerErrorPage() {

    }

    @Override
    public void showDataPage() {

    }

    @Override
    public void quit() {
        // Closes the host activity, not just this fragment.
        getActivity().finish();
    }

    /**
     * These getters hand the presenter the live input views so it can read or change them itself.
     */
    @Override
    public EditText getEtUrPhonenumber() {
        return etUrPhonenumber;
    }

    @Override
    public EditText getEtConfirmPassword() {
        return etConfirmPassword;
    }

    @Override
    public EditText getEtTransactionPassword() {
        return etTransactionPassword;
    }

    @Override
    public EditText getEtVerficationCode() {
        return etVerficationCode;
    }

    @Override
    public TextView getTvSendVerificationCode() {
        return tvSendVerificationCode;
    }

    /**
     * Mode value 0, 1 or 2, as set by the factory method that was used.
     */
    @Override
    public int getType() {
        return type;
    }

    @Override
    public TextView getTvNumberPhonePrefix() {
        return tvNumberPhonePrefix;
    }
}
