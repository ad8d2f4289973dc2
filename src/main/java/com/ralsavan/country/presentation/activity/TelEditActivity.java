/*
 * Reads the current telephone from the "tel_profile" extra into the country label and two inputs,
 * then listens on the application Rx bus so a country picked elsewhere replaces the label with "+"
 * and its phone prefix. Saving joins the three parts back into one space-separated value, posts it
 * for the "userId" extra, and, only on reply code 1, logs in again with the "userName" and
 * "password" extras before returning. The bus subscription lives from init until onDestroy, which
 * disposes it.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

/**
 * Edits the telephone as three space-separated parts: country code, area code and number. On save
 * it posts the "telephone" field, logs in again, and returns result code 2 with the parts as
 * extras "countryCode", "code" and "number".
 */
public class TelEditActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the starting intent, which is also filled and sent back as the result, so the caller's
     * own extras return together with the new parts.
     */
    private Intent intent;
    TextView tvTelTitle;
    TextView tvMobile;
    EditText editTelCode;
    EditText editTelNumber;
    private LoginRegisterDataSourceImpl loginRegisterDataSource;
    private UserEditDataSourceImpl userEditDataSource;
    /**
     * Kept so onDestroy can end the bus subscription; otherwise the bus would keep calling a
     * consumer that writes into this closed screen's views.
     */
    private Disposable countrySelectedDisposable;


    @Override
    protected void init() {
        intent = getIntent();
        tvTelTitle = findViewById(R.id.tv_fax_title);
        tvMobile = findViewById(R.id.tv_mobile);
        editTelCode = findViewById(R.id.edit_tel_code);
        editTelNumber = findViewById(R.id.edit_tel_number);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
        findViewById(R.id.rt_tel).setOnClickListener(this);
        tvTelTitle.setText("Edit Telephone");
        InputUtils.getSoftInput(editTelCode);
        userEditDataSource = new UserEditDataSourceImpl();
        loginRegisterDataSource = new LoginRegisterDataSourceImpl();
        String tel = intent.getStringExtra("tel_profile");
        // With no telephone extra, the country field shows a gray prompt and both inputs stay empty.
        if (tel == null || tel.equals("")) {
            tvMobile.setText("Please select country");
            tvMobile.setTextColor(Color.GRAY);
        } else {
            // expected format: "<country code> <area code> <number>"
            String[] split = tel.split(" ");
            // Splitting on single spaces: "254 20 123456" gives three parts and fills all fields;
            // any other count, such as a doubled space or a missing part, leaves every field as
            // the layout set it.
            if (split != null && split.length == 3) {
                tvMobile.setText(split[0]);
                editTelCode.setText(split[1]);
                if (split[1] != null) {
                    editTelCode.setSelection(split[1].length());
                }
                editTelNumber.setText(split[2]);
            }
        }
        // Every object posted on the bus reaches this consumer; only country-selection beans
        // change the label, e.g. prefix 254 shows "+254", and save strips the "+" again.
        countrySelectedDisposable = FrameApplication.getInstance().getAppRxBus().toObserverable().subscribe(new Consumer<Object>() {

            @Override
            public void accept(Object bean) {
                if (CountrySelectedResultBean.isCurrentTypeBean(bean)) {
                    CountrySelectedResultBean countrySelectedResultBean = CountrySelectedResultBean.transformObjectToResultBean(bean);
                    tvMobile.setText("+" + countrySelectedResultBean.countryRegionBean.getPhonePrefix());
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops updates as soon as teardown begins; the null
        // check covers a destroy before init ran.
        if (countrySelectedDisposable != null && !countrySelectedDisposable.isDisposed()) {
            countrySelectedDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected int getContentId() {
        // The layout must contain every id that init and onClick look up.
        return R.layout.activity_edit_tel;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // Area code is checked first, then number, then that a country was picked.
                if (TextUtils.isEmpty(editTelCode.getText().toString())) {
                    ToastUtils.show("Please enter your erea code");
                } else if (TextUtils.isEmpty(editTelNumber.getText().toString())) {
                    ToastUtils.show("Please enter your number");
                } else if (tvMobile.getText().toString().equals("Please select country")) {
                    ToastUtils.show("Please select country");
                } else {
                    // The value matches the format init parses: label "+254", area "20", number
                    // "123456" becomes "254 20 123456". A missing "userId" extra sends -1.
                    userEditDataSource.post(intent.getLongExtra("userId", -1), "telephone", tvMobile.getText().toString().replace("+", "") + " " + editTelCode.getText().toString() + " " + editTelNumber.getText().toString(), new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
                        @Override
                        public BaseResultBean parseResult(String resultData) throws Exception {
                            Log.d("print", "解析成功");
                            return GsonUtils.fromJsonStringToJsonObject(resultData, BaseResultBean.class);
                        }
                    }) {
                        @Override
                        public void onUISuccess(BaseResultBean baseResultBean) {
                            super.onUISuccess(baseResultBean);
                            // Only code 1 counts as a saved telephone; any other code is just logged.
                            if (baseResultBean.getCode() == 1) {
                                Log.d("print", "提交成功");
                                // Logs in again with userName and password from the starting
                                // intent. The screen closes after this returns user data or an error.
                                loginRegisterDataSource.login(intent.getStringExtra("userName"), intent.getStringExtra("password"), new ILoginRegisterDataSource.OnUserLogin() {
                                    @Override
                                    public void onDataLoaded(ParseSingleUserInfoBean resultBean) {
                                        if (resultBean.getData() != null) {
                                            Log.d("print", "自动登录成功");
                                            // The same three values as posted, with the "+"
                                            // removed from the country code.
                                            intent.putExtra("countryCode", tvMobile.getText().toString().replace("+", ""));
                                            intent.putExtra("code", editTelCode.getText().toString());
                                            intent.putExtra("number", editTelNumber.getText().toString());
                                            setResult(2, intent);
                                            finish();
                                        } else {
                                            Log.d("print", "登录失败");
                                        }
                                    }

                                    @Override
                                    public void onNoDataAvailable(Exception e) {
                                        // A login without data returns the same result as a
                                        // successful one, since the telephone post had already
                                        // succeeded.
                                        Log.d("print", "无数据");
                                        intent.putExtra("countryCode", tvMobile.getText().toString().replace("+", ""));
                                        intent.putExtra("code", editTelCode.getText().toString());
                                        intent.putExtra("number", editTelNumber.getText().toString());
                                        setResult(2, intent);
                                        finish();
                                    }
                                });
                            } else {
                                Log.d("print", "提交失败");
                            }
                        }

                        @Override
                        public void onUIFailure(String message, IOException e) {
                            // A network failure is only logged; nothing was saved and the screen
                            // stays open.
                            super.onUIFailure(message, e);
                            Log.d("print", "数据错误");
                        }

                    });
                }
                break;
            case R.id.rt_tel:
                // No result is awaited; the label changes only through the bus subscription made
                // in init.
                startActivity(CountryActivity.newStartIntentSelectSingleMode(this));
                break;
        }
    }

    @Override
    protected boolean isOpenStatus() {
        return false;
    }
}
