/*
 * Lets the user edit a job position text and save it to the server for the user id passed in the
 * launch Intent. On save, a non-empty text is posted as the job field and the JSON reply is parsed
 * into BaseResultBean. A reply code of 1 starts a login with the credentials from the same Intent.
 * When that login ends, the new text is added to the launch Intent, returned with result code 2,
 * and the screen closes. Back also returns result code 2, but with no data.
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

public class PositionEditActivity extends BaseActivity {

    @BindView(R.id.edit_position)
    EditText editPosition;
    /**
     * The launch Intent is read for userId, userName, password and the starting text, and it is
     * later reused as the result Intent. Every extra it arrived with therefore goes back to the
     * caller along with position.
     */
    private Intent intent;
    private UserEditDataSourceImpl userEditDataSource;
    private LoginRegisterDataSourceImpl loginRegisterDataSource;


    @Override
    protected int getContentId() {
        return R.layout.activity_edit_position;
    }

    @Override
    protected void init() {
        intent = getIntent();
        InputUtils.getSoftInput(editPosition);
        editPosition.setText(intent.getStringExtra("position_profile"));
        // When a starting text is present, the cursor goes after its last character. When the
        // extra is absent, no selection is set, which avoids calling length on null.
        if (intent.getStringExtra("position_profile") != null) {
            editPosition.setSelection(intent.getStringExtra("position_profile").length());
        }
        userEditDataSource = new UserEditDataSourceImpl();
        loginRegisterDataSource = new LoginRegisterDataSourceImpl();
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back returns result code 2 with null data, so the caller gets no position extra.
                setResult(2, null);
                finish();
                break;
            case R.id.tv_save:
                // Only an empty text is refused. A text made only of spaces is not empty for
                // TextUtils.isEmpty and is sent.
                if (TextUtils.isEmpty(editPosition.getText().toString()))
                {
                    ToastUtils.show("Please enter your job position");
                }else {
                    // userId defaults to -1 when the extra is absent, and the text is sent under
                    // the field name job.
                    userEditDataSource.post(intent.getLongExtra("userId", -1), "job", editPosition.getText().toString(), new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
                        @Override
                        public BaseResultBean parseResult(String responseString) throws Exception {
                            // The raw response string is turned into BaseResultBean with Gson
                            // before onUISuccess sees it.
                            return GsonUtils.fromJsonStringToJsonObject(responseString, BaseResultBean.class);
                        }
                    }) {
                        @Override
                        public void onUISuccess(BaseResultBean baseResultBean) {
                            super.onUISuccess(baseResultBean);
                            // Only a code of 1 goes on to the login. Any other code is only
                            // logged, and the screen stays open without a result.
                            if (baseResultBean.getCode() == 1) {
                                Log.d("print", "提交成功");

                                // The login uses userName and password taken from the launch
                                // intent. The screen closes when that login returns user data or ends in an error.
                                loginRegisterDataSource.login(intent.getStringExtra("userName"), intent.getStringExtra("password"), new ILoginRegisterDataSource.OnUserLogin() {
                                    @Override
                                    public void onNoDataAvailable(Exception e) {
                                        Log.d("print", "无数据");
                                        // Both login branches that close the screen add the same
                                        // position extra and result code 2, so the caller reads
                                        // the new text the same way in either case.
                                        intent.putExtra("position",editPosition.getText().toString());
                                        setResult(2,intent);
                                        finish();
                                    }

                                    @Override
                                    public void onDataLoaded(ParseSingleUserInfoBean parseSingleUserInfoBean) {
                                        if (parseSingleUserInfoBean.getData() != null) {
                                            Log.d("print", "自动登录成功");
                                            intent.putExtra("position",editPosition.getText().toString());
                                            setResult(2,intent);
                                            finish();

                                        } else {
                                            // A login reply without user data leaves the screen
                                            // open and sets no result.
                                            Log.d("print", "登录失败");

                                        }
                                    }
                                });


                            } else {
                                Log.d("print", "提交失败");
                            }
                        }

                        // A request failure is only logged. No message is shown and the screen
                        // stays open.
                        @Override
                        public void onUIFailure(String responseString, IOException error) {
                            super.onUIFailure(responseString, error);
                            Log.d("print", "数据错误");

                        }
                    });
                }

                break;
        }
    }

    @Override
    protected boolean isOpenStatus() {
        return false;
    }
}
