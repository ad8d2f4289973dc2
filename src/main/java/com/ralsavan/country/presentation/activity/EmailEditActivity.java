/*
 * Screen for editing a user's email. init fills the field from the caller's "email_profile" extra.
 * Save checks the text is non-empty and matches isEmail, posts it as the "email" field for the
 * intent's userId, and on server code 1 logs in again. Back returns result code 2 without data,
 * while a saved change returns the starting intent with an added "email" extra under the same
 * code.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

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
import com.ralsavan.country.framework.util.InputUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.parser.base.SingleResultParser;
import com.dream.administrator.sweetlibrary.BaseActivity;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 邮箱信息编辑界面
 */
public class EmailEditActivity extends BaseActivity {

    @BindView(R.id.edit_email)
    EditText editEmail;

    /**
     * Starting intent, read for the current email, user id and login credentials, and reused as
     * the result intent.
     */
    private Intent intent;
    private UserEditDataSourceImpl userEditDataSource;
    private LoginRegisterDataSourceImpl loginRegisterDataSource;


    @Override
    protected boolean isOpenStatus() {
        return false;
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_edit_email;
    }

    @Override
    protected void init() {
        intent = getIntent();
        InputUtils.getSoftInput(editEmail);
        editEmail.setText(intent.getStringExtra("email_profile"));
        if (intent.getStringExtra("email_profile") != null) {
            // Puts the cursor after the last character; for a 10-character email the selection
            // index is 10. Skipped when the extra is absent, since length() would need a non-null
            // string.
            editEmail.setSelection(intent.getStringExtra("email_profile").length());
        }

        userEditDataSource = new UserEditDataSourceImpl();
        loginRegisterDataSource = new LoginRegisterDataSourceImpl();
    }

    @OnClick({R.id.tv_save, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Passes null data, so the caller sees code 2 with no "email" extra and can tell
                // it apart from a save.
                setResult(2,null);
                finish();
                break;
            case R.id.tv_save:
                // Empty input is caught here with its own message before the format check runs.
                if (TextUtils.isEmpty(editEmail.getText().toString())) {
                    ToastUtils.show("Please enter your email");
                } else if(isEmail(editEmail.getText().toString())){
                    // getLongExtra gives -1 when "userId" is missing, and that value is posted as
                    // is.
                    userEditDataSource.post(intent.getLongExtra("userId", -1), "email", editEmail.getText().toString(), new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
                        @Override
                        public BaseResultBean parseResult(String resultData) throws Exception {
                            return GsonUtils.fromJsonStringToJsonObject(resultData, BaseResultBean.class);
                        }
                    }) {
                        @Override
                        public void onUISuccess(BaseResultBean baseResultBean) {
                            super.onUISuccess(baseResultBean);
                            // Any code other than 1 only logs, leaving the page open with the
                            // typed text.
                            if (baseResultBean.getCode() == 1) {
                                //自动登录
                                Log.d("print", "提交成功");
                                // After a saved change it logs in again with the starting intent's
                                // name and password. The new email is returned when that
                                // login yields user data or ends in an error.
                                loginRegisterDataSource.login(intent.getStringExtra("userName"), intent.getStringExtra("password"), new ILoginRegisterDataSource.OnUserLogin() {
                                    @Override
                                    public void onDataLoaded(ParseSingleUserInfoBean parseSingleUserInfoBean) {
                                        // A login response with null data logs and stays on the
                                        // page without setting a result.
                                        if (parseSingleUserInfoBean.getData() != null) {
                                            Log.d("print", "自动登录成功");
                                            intent.putExtra("email", editEmail.getText().toString());
                                            setResult(2,intent);
                                            finish();
                                        } else {
                                            Log.d("print", "登录失败");
                                        }
                                    }

                                    @Override
                                    public void onNoDataAvailable(Exception e) {
                                        Log.d("print", "无数据");
                                        ToastUtils.show("Email saved, but automatic login failed");
                                        intent.putExtra("email", editEmail.getText().toString());
                                        setResult(2,intent);
                                        finish();
                                    }
                                });
                            } else {
                                Log.d("print", "提交失败");

                            }
                        }

                        // A network failure only logs after the parent handling; the user gets no
                        // message from this method.
                        @Override
                        public void onUIFailure(String type, IOException e) {
                            super.onUIFailure(type, e);
                            Log.d("print", "数据错误");
                        }
                    });
                }else {
                    // Reached when the text is non-empty but isEmail rejects it.
                    ToastUtils.show("Incorrect mailbox format");
                }
                break;
            default:
                break;
        }
    }
    public boolean isEmail(String strEmail) {
        String strPattern = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,}|[0-9]{1,3})(\\]?)$";
        Pattern p = Pattern.compile(strPattern);
        Matcher m = p.matcher(strEmail);
        return m.matches();
    }
}
