/*
 * Lets the user pick one of three gender options, save the choice to the server and return it to
 * the calling screen. init reads the current value from the launching intent and shows the radio
 * mark for it. A tap on a row moves the mark and posts a one-letter code for the user id carried
 * in the intent. Only when the server answers with code 1 does the screen log in again with the
 * user name and password from the same intent. The screen closes through goBackWithParameter,
 * which returns the tapped row's label text with result code 2.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.BaseResultBean;
import com.ralsavan.country.data.bean.model.ParseSingleUserInfoBean;
import com.ralsavan.country.data.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.LoginRegisterDataSourceImpl;
import com.ralsavan.country.data.datasource.remote.remote.impl.UserEditDataSourceImpl;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.parser.base.SingleResultParser;
import com.dream.administrator.sweetlibrary.BaseActivity;

import java.io.IOException;

public class GenderEditActivity extends BaseActivity {
    /**
     * The three radio buttons work as check marks: visibility, not checked state, shows the chosen
     * option, and each onClick row branch leaves exactly one of them visible.
     */
    @BindView(R.id.rb_male)
    RadioButton rbMale;//Male
    @BindView(R.id.rb_secrecy)
    RadioButton rbSecrecy;//Secrecy
    @BindView(R.id.rb_female)
    RadioButton rbFemale;//Female
    /**
     * These labels supply the text returned to the caller, so the result carries the text shown in
     * the layout rather than the code sent to the server.
     */
    @BindView(R.id.tv_male)
    AppCompatTextView tvMale;
    @BindView(R.id.tv_female)
    AppCompatTextView tvFemale;
    @BindView(R.id.tv_secrecy)
    AppCompatTextView tvSecrecy;

    /**
     * The launching intent, read in init. It supplies userId, userName and password, and is also
     * sent back as the result data.
     */
    private Intent intent;
    UserEditDataSourceImpl userEditDataSource;
    LoginRegisterDataSourceImpl loginRegisterDataSource;

    @Override
    protected boolean isOpenStatus() {
        return false;
    }

    @Override
    protected void init() {
        intent = getIntent();
        // Both data sources are created once per activity and shared by all three rows.
        userEditDataSource = new UserEditDataSourceImpl();
        loginRegisterDataSource = new LoginRegisterDataSourceImpl();
        // The expected values are the words Secrecy, Male and Female. null or any other value
        // changes no mark, leaving each one as the layout sets it.
        String gender_profile = intent.getStringExtra("gender_profile");

        Log.d("print", "gender_profile" + gender_profile);
        if (gender_profile != null) {
            switch (gender_profile) {
                case "Secrecy":
                    rbSecrecy.setVisibility(View.VISIBLE);
                    break;
                case "Male":
                    rbMale.setVisibility(View.VISIBLE);
                    break;
                case "Female":
                    rbFemale.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_edit_gender;
    }

    /**
     * All four ids arrive here through the binding's listeners, which already filter out rapid
     * repeat taps.
     */
    @OnClick({R.id.iv_back, R.id.rt_male, R.id.rt_secrecy, R.id.rt_female,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rt_male:
                // The mark moves before the request is sent, so it shows the new choice even if
                // the save later fails.
                rbMale.setVisibility(View.VISIBLE);
                rbFemale.setVisibility(View.GONE);
                rbSecrecy.setVisibility(View.GONE);
                // Sends field gender with value M for the user id from the intent, or -1 when that
                // extra is absent. The parser maps the response JSON to a BaseResultBean before
                // onUISuccess receives it.
                userEditDataSource.post(intent.getLongExtra("userId", -1), "gender", "M", new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
                    @Override
                    public BaseResultBean parseResult(String response) throws Exception {
                        return GsonUtils.fromJsonStringToJsonObject(response, BaseResultBean.class);
                    }
                }) {
                    @Override
                    public void onUISuccess(BaseResultBean data) {
                        super.onUISuccess(data);

                        // Only code 1 counts as a saved change; any other code just logs and
                        // leaves the screen open.
                        if (data.getCode() == 1) {//请求成功
                            Log.d("print", "提交成功");

                            // The login runs only after the save succeeds. The screen closes
                            // when this login returns user data or ends in an error; a login
                            // without user data just logs.
                            loginRegisterDataSource.login(intent.getStringExtra("userName"), intent.getStringExtra("password"),
                                    new ILoginRegisterDataSource.OnUserLogin() {
                                        @Override
                                        public void onDataLoaded(ParseSingleUserInfoBean parseSingleUserInfoBean) {
                                            if (parseSingleUserInfoBean.getData() != null) {
                                                Log.d("print", "自动登录成功");
                                                // Returns tvMale's text. Picking this row sends M to
                                                // the server but gives the caller the label text
                                                // under key gender, with result code 2.
                                                goBackWithParameter(intent, "gender",
                                                        tvMale.getText().toString(), 2);
                                            } else {
                                                Log.d("print", "登录失败");
                                            }
                                        }

                                        @Override
                                        public void onNoDataAvailable(Exception e) {
                                            Log.d("print", "无数据");
                                            // The save has already succeeded at this point, so the
                                            // screen still closes with the new label even though
                                            // this login brought no data.
                                            goBackWithParameter(intent, "gender",
                                                    tvMale.getText().toString(), 2);
                                        }
                                    });

                        } else
                            Log.d("print", "提交失败");
                    }

                    @Override
                    public void onUIFailure(String error, IOException e) {
                        super.onUIFailure(error, e);
                        Log.d("print", "数据错误");
                    }

                });
                break;
            // Same flow as the male row, but it sends code S and returns tvSecrecy's text.
            case R.id.rt_secrecy:
                rbMale.setVisibility(View.GONE);
                rbFemale.setVisibility(View.GONE);
                rbSecrecy.setVisibility(View.VISIBLE);
                userEditDataSource.post(intent.getLongExtra("userId", -1), "gender", "S", new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
                    @Override
                    public BaseResultBean parseResult(String response) throws Exception {
                        return GsonUtils.fromJsonStringToJsonObject(response, BaseResultBean.class);
                    }
                }) {
                    @Override
                    public void onUISuccess(BaseResultBean data) {
                        super.onUISuccess(data);

                        if (data.getCode() == 1) {//请求成功
                            Log.d("print", "提交成功");

                            loginRegisterDataSource.login(intent.getStringExtra("userName"), intent.getStringExtra("password"),
                                    new ILoginRegisterDataSource.OnUserLogin() {
                                        @Override
                                        public void onDataLoaded(ParseSingleUserInfoBean parseSingleUserInfoBean) {
                                            if (parseSingleUserInfoBean.getData() != null) {
                                                Log.d("print", "自动登录成功");
                                                goBackWithParameter(intent, "gender",
                                                        tvSecrecy.getText().toString(), 2);
                                            } else {
                                                Log.d("print", "登录失败");
                                            }
                                        }

                                        @Override
                                        public void onNoDataAvailable(Exception e) {
                                            Log.d("print", "无数据");
                                            goBackWithParameter(intent, "gender",
                                                    tvSecrecy.getText().toString(), 2);
                                        }
                                    });

                        } else
                            Log.d("print", "提交失败");
                    }

                    @Override
                    public void onUIFailure(String error, IOException e) {
                        super.onUIFailure(error, e);
                        Log.d("print", "数据错误");
                    }

                });
                break;
            // Same flow with code F. For example, a code 1 save followed by a login with user data
            // ends with tvFemale's text under gender and result code 2.
            case R.id.rt_female:
                rbMale.setVisibility(View.GONE);
                rbFemale.setVisibility(View.VISIBLE);
                rbSecrecy.setVisibility(View.GONE);
                userEditDataSource.post(intent.getLongExtra("userId", -1), "gender", "F", new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
                    @Override
                    public BaseResultBean parseResult(String response) throws Exception {
                        return GsonUtils.fromJsonStringToJsonObject(response, BaseResultBean.class);
                    }
                }) {
                    @Override
                    public void onUISuccess(BaseResultBean data) {
                        super.onUISuccess(data);

                        if (data.getCode() == 1) {//请求成功
                            Log.d("print", "提交成功");

                            loginRegisterDataSource.login(intent.getStringExtra("userName"), intent.getStringExtra("password"),
                                    new ILoginRegisterDataSource.OnUserLogin() {
                                        @Override
                                        public void onDataLoaded(ParseSingleUserInfoBean parseSingleUserInfoBean) {
                                            if (parseSingleUserInfoBean.getData() != null) {
                                                Log.d("print", "自动登录成功");
                                                goBackWithParameter(intent, "gender",
                                                        tvFemale.getText().toString(), 2);
                                            } else {
                                                Log.d("print", "登录失败");
                                            }
                                        }

                                        @Override
                                        public void onNoDataAvailable(Exception e) {
                                            Log.d("print", "无数据");
                                            goBackWithParameter(intent, "gender",
                                                    tvFemale.getText().toString(), 2);
                                        }
                                    });

                        } else
                            Log.d("print", "提交失败");
                    }

                    @Override
                    public void onUIFailure(String error, IOException e) {
                        super.onUIFailure(error, e);
                        Log.d("print", "数据错误");
                    }

                });
                break;
        }
    }


    /**
     * Reuses the given intent as the result data, so the caller gets back the launch extras plus
     * the new key. With a null intent nothing is set and the activity stays open.
     */
    private void goBackWithParameter(Intent intent, String key, String value, int resultCode) {
        if (intent != null) {
            intent.putExtra(key, value);
            // setResult has to come before finish for the caller to receive this result code and
            // data.
            setResult(resultCode, intent);
            finish();
        }
    }


}
