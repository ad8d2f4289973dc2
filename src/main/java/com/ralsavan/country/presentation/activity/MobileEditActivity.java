/*
 * Edits a user's mobile number as a country prefix plus a local number, saves it to the server,
 * logs in again and returns the new values to the caller. init splits the incoming
 * "mobile_profile" extra into prefix and number. It also subscribes to the app RxBus so that a
 * country selection event can change the prefix. Saving validates the input, posts the combined
 * value through UserEditDataSourceImpl and, on code 1, logs in with the userName and password
 * extras. Only when that login returns data does it set result 2 and finish. onDestroy disposes
 * the RxBus subscription.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.BaseResultBean;
import com.ralsavan.country.data.bean.model.CountrySelectedResultBean;
import com.ralsavan.country.data.bean.model.ParseSingleUserInfoBean;
import com.ralsavan.country.data.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.LoginRegisterDataSourceImpl;
import com.ralsavan.country.data.datasource.remote.remote.impl.UserEditDataSourceImpl;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.InputUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.parser.base.SingleResultParser;
import com.dream.administrator.sweetlibrary.BaseActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class MobileEditActivity extends BaseActivity {
    @BindView(R.id.tv_mobile)
    AppCompatTextView tvMobile;
    @BindView(R.id.rt_mobile)
    RelativeLayout rtMobile;
    @BindView(R.id.edit_mobile)
    EditText editMobile;

    /**
     * Holds the launching intent, which supplies userId, userName and password. The same intent is
     * passed to setResult, so the caller gets back its own extras plus mobile and tvMobile.
     */
    private Intent intent;
    private UserEditDataSourceImpl userEditDataSource;
    private LoginRegisterDataSourceImpl loginRegisterDataSource;
    /**
     * Holds the app-wide RxBus subscription made in init. It is disposed in onDestroy so the
     * consumer stops writing to this activity's views after the activity is gone.
     */
    private Disposable rxBusDisposable;

    @Override
    protected void onDestroy() {
        if (rxBusDisposable != null) {
            rxBusDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected boolean isOpenStatus() {
        return false;
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_edit_mobile;
    }

    @Override
    protected void init() {
        intent = getIntent();
        InputUtils.getSoftInput(editMobile);
        String tvMobileText = intent.getStringExtra("mobile_profile");
        // A missing or empty profile leaves the number blank and shows a grey prompt in place of a
        // prefix. The prompt has no leading +, so saving is refused until a country is chosen.
        if (tvMobileText == null || tvMobileText.equals("")) {
            tvMobile.setText("Please select country");
            tvMobile.setTextColor(Color.GRAY);
        } else {
            // The profile is split on single spaces. "44 12345" shows +44 and 12345, and a value
            // with no space is shown as +86 plus that number. Three or more parts, for example
            // from a doubled space, only show a toast and leave both fields unchanged.
            String[] split = tvMobileText.split(" ");
            switch (split.length) {
                case 2:
                    tvMobile.setText("+" + split[0]);
                    editMobile.setText(split[1]);
                    if (split[1] != null) {
                        editMobile.setSelection(split[1].length());
                    }
                    break;
                case 1:
                    tvMobile.setText("+86");
                    editMobile.setText(split[0]);
                    editMobile.setSelection(split[0].length());
                    break;
                default:
                    ToastUtils.show("No phone");
                    break;
            }
        }
        // Every RxBus event reaches this consumer, but only CountrySelectedResultBean events
        // change anything. They replace the prefix with + followed by the selected region's phone
        // prefix.
        Consumer<Object> consumer = new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                if (CountrySelectedResultBean.isCurrentTypeBean(o)) {
                    CountrySelectedResultBean resultBean = CountrySelectedResultBean.transformObjectToResultBean(o);
                    tvMobile.setText("+" + resultBean.countryRegionBean.getPhonePrefix());
                }
            }
        };
        rxBusDisposable = FrameApplication.getInstance().getAppRxBus().toObserverable().subscribe(consumer);
        userEditDataSource = new UserEditDataSourceImpl();
        loginRegisterDataSource = new LoginRegisterDataSourceImpl();
    }

    @OnClick({R.id.iv_back, R.id.rt_mobile, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rt_mobile:
                // No result is requested here; the prefix changes only through the RxBus consumer
                // set up in init.
                startActivity(CountryActivity.newStartIntentSelectSingleMode(this));
                break;
            case R.id.tv_save:
                Log.d("print", "有log日志吗？");
                // The checks run in order: an empty number, then a prefix without a leading + (the
                // grey prompt), then the +86 pattern.
                String text = editMobile.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.show("Please enter you mobile number");
                } else if (!tvMobile.getText().toString().startsWith("+")) {
                    ToastUtils.show("Please select country");
                } else {
                    // The saved value drops the prefix for +86 and otherwise joins the prefix
                    // digits, a space and the number. So +44 with 12345 saves "44 12345", while
                    // +86 with 13812345678 saves "13812345678". This is the same format that init
                    // splits apart.
                    String s = tvMobile.getText().toString().equals("+86") ? editMobile.getText().toString() : tvMobile.getText().toString().replace("+", "") + " " + editMobile.getText().toString();
                    // Only a +86 number is checked against isMobileNO's mainland pattern.
                    if (!tvMobile.getText().toString().equals("+86") || isMobileNO(editMobile.getText().toString())) {
                        // Posts the "mobile" field with value s. A missing userId extra sends -1.
                        userEditDataSource.post(intent.getLongExtra("userId", -1L), "mobile", s,
                                new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
                                    @Override
                                    public BaseResultBean parseResult(String data) throws Exception {
                                        Log.d("print", "解析成功");
                                        // Parses the raw response body into a BaseResultBean with
                                        // Gson.
                                        return GsonUtils.fromJsonStringToJsonObject(data, BaseResultBean.class);
                                    }
                                }) {
                                    @Override
                                    public void onUISuccess(BaseResultBean baseResultBean) {
                                        super.onUISuccess(baseResultBean);
                                        // Only code 1 counts as saved; any other code is logged
                                        // and reported.
                                        if (baseResultBean.getCode() == 1) {
                                            Log.d("print", "提交成功");
                                            // Logs in again with the userName and password extras.
                                            // If this login returns no data, the number stays
                                            // saved but the screen stays open with a "Login
                                            // failed" toast.
                                            loginRegisterDataSource.login(intent.getStringExtra("userName"), intent.getStringExtra("password"), new ILoginRegisterDataSource.OnUserLogin() {
                                                @Override
                                                public void onDataLoaded(ParseSingleUserInfoBean result) {
                                                    if (result.getData() != null) {
                                                        Log.d("print", "自动登录成功");
                                                        // Returns the local number as mobile and the prefix
                                                        // digits as tvMobile. An empty tvMobile stands for
                                                        // +86, matching the saved value.
                                                        intent.putExtra("mobile",editMobile.getText().toString());
                                                        if(!tvMobile.getText().toString().equals("+86")){
                                                            intent.putExtra("tvMobile",tvMobile.getText().toString().replace("+",""));
                                                        }else{
                                                            intent.putExtra("tvMobile","");
                                                        }
                                                        // The result code is the literal 2 rather than
                                                        // RESULT_OK.
                                                        setResult(2, intent);
                                                        finish();
                                                    } else {
                                                        Log.d("print", "登录失败");
                                                        ToastUtils.show("Login failed");
                                                    }
                                                }

                                                @Override
                                                public void onNoDataAvailable(Exception exception) {
                                                    Log.d("print", "无数据");
                                                    ToastUtils.show("Login failed");
                                                }
                                            });
                                        } else {
                                            Log.d("print", "提交失败");
                                            ToastUtils.show("Save failed");
                                        }
                                    }

                                    @Override
                                    public void onUIFailure(String error, IOException exception) {
                                        // A transport failure shows the same "Save failed" toast
                                        // as a rejected code.
                                        super.onUIFailure(error, exception);
                                        Log.d("print", "数据错误");
                                        ToastUtils.show("Save failed");
                                    }
                                });
                    } else {
                        ToastUtils.show("This is not a valid mobile number");
                    }
                }
                break;
        }
    }

    /**
     * Matches exactly 11 digits: an allowed start followed by eight digits. The allowed starts are
     * 13x, 15x except 154, 18x except 181 and 184, 170 to 178, or 147. So 13812345678 passes,
     * while 15412345678 and anything containing a space or + fail.
     */
    public boolean isMobileNO(String mobiles) throws PatternSyntaxException {
        Pattern p = Pattern
                .compile("^((13[0-9])|(15[0-35-9])|(18[0235-9])|(17[0-8])|(147))\\d{8}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }
}
