/*
 * Lets the user change their first and last name, starting from the "firstname_profile" and
 * "lastname_profile" extras. Save checks that both fields are filled, posts them with the "userId"
 * extra, and on a response code of 1 returns the names as extras with RESULT_OK. It then logs in
 * again with the "userName" and "password" extras and closes only when that login returns user
 * data. Back returns result code 2 unless a save has already succeeded.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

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

public class NameEditActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.edit_firstname)
    EditText editFirstName;
    @BindView(R.id.edit_lastname)
    EditText editLastName;

    private LoginRegisterDataSourceImpl loginRegisterDataSource;
    private UserEditDataSourceImpl userEditDataSource;
    private Intent intent;
    /**
     * Becomes true only on a code-1 save response and is never reset.
     */
    private boolean nameSaved;

    @Override
    protected void init() {
        intent = getIntent();
        ivBack.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        InputUtils.getSoftInput(editFirstName);
        editFirstName.setText(intent.getStringExtra("firstname_profile"));
        // The null check keeps length() from throwing when the extra is absent; otherwise the
        // cursor goes to the end of the prefilled text.
        if (intent.getStringExtra("firstname_profile") != null) {
            editFirstName.setSelection(intent.getStringExtra("firstname_profile").length());
        }
        editLastName.setText(intent.getStringExtra("lastname_profile"));

        // Both data sources are made here and are used only by the save button.
        userEditDataSource = new UserEditDataSourceImpl();
        loginRegisterDataSource = new LoginRegisterDataSourceImpl();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_edit_name;
    }

    @Override
    protected boolean isOpenStatus() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Back returns result code 2 with no data, unless a save has already set the
                // result.
                if (!nameSaved) {
                    setResult(2, null);
                }
                finish();
                break;
            case R.id.tv_save:
                // First name is checked before last name, so at most one toast shows per tap, and
                // no request is sent until both fields are filled.
                if (TextUtils.isEmpty(editFirstName.getText().toString())) {
                    ToastUtils.show("Please enter your first name");
                } else if (TextUtils.isEmpty(editLastName.getText().toString())) {
                    ToastUtils.show("Please enter your last name");
                } else {
                    // A missing "userId" extra is sent as -1.
                    userEditDataSource.postFirstandLastName(intent.getLongExtra("userId", -1),
                            editFirstName.getText().toString(), editLastName.getText().toString(),
                            new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {

                                @Override
                                public BaseResultBean parseResult(String resultData) throws Exception {
                                    // The raw response text is parsed with Gson into
                                    // BaseResultBean.
                                    return GsonUtils.fromJsonStringToJsonObject(resultData, BaseResultBean.class);
                                }
                            }) {
                                @Override
                                public void onUISuccess(BaseResultBean baseResultBean) {
                                    super.onUISuccess(baseResultBean);
                                    // Only code 1 counts as success; any other code leaves the
                                    // screen open with nothing shown.
                                    if (baseResultBean.getCode() == 1) {
                                        // The names go onto the intent that started this screen,
                                        // so the result also carries every extra it came with.
                                        intent.putExtra("firstname", editFirstName.getText().toString());
                                        intent.putExtra("lastname", editLastName.getText().toString());
                                        setResult(RESULT_OK, intent);
                                        nameSaved = true;
                                        // The result is already set here, so if this login gives
                                        // no data or fails, the screen stays open and a later back
                                        // still returns RESULT_OK.
                                        loginRegisterDataSource.login(intent.getStringExtra("userName"), intent.getStringExtra("password"),
                                                new ILoginRegisterDataSource.OnUserLogin() {
                                                    @Override
                                                    public void onDataLoaded(ParseSingleUserInfoBean parseSingleUserInfoBean) {
                                                        if (parseSingleUserInfoBean.getData() != null) {
                                                            Log.d("print","自动登录成功");
                                                            finish();
                                                        } else {
                                                            Log.d("print","登录失败");
                                                        }
                                                    }

                                                    @Override
                                                    public void onNoDataAvailable(Exception error) {
                                                        // Login failures are only logged; the user sees
                                                        // nothing.
                                                        Log.d("print","无数据");
                                                    }
                                                }
                                        );
                                    }
                                }

                                @Override
                                public void onUIFailure(String message, IOException e) {
                                    super.onUIFailure(message, e);
                                    // A failed save request is logged after the base handling;
                                    // nameSaved stays false and no result is set here.
                                    Log.d("print","请求失败");
                                }
                            });

                }
                break;
        }
    }

}
