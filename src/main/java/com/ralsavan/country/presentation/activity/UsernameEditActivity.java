/*
 * Edits one user name and saves it on the server. init reads the starting intent into a field,
 * fills the box from "username_profile", puts the cursor at the end, opens the soft keyboard and
 * wires back and save. save trims the text, refuses an empty value, and posts it as field
 * "username" for the intent's userId. The reply is parsed into BaseResultBean. Code 1 returns the
 * trimmed name through the same intent with RESULT_OK; any other code, or a failed request, only
 * shows a toast and keeps the screen open.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.BaseResultBean;
import com.ralsavan.country.data.datasource.remote.remote.impl.UserEditDataSourceImpl;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.InputUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.parser.base.SingleResultParser;
import com.dream.administrator.sweetlibrary.BaseActivity;

import java.io.IOException;

/**
 * Edits the user name ("username_profile" extra), saves it for the user given in the intent
 * ("userId"), and returns the saved name under "username" to the caller.
 */
public class UsernameEditActivity extends BaseActivity {

    private EditText editUsername;
    /**
     * The starting intent is reused as the result, so every extra the caller sent comes back along
     * with "username".
     */
    private Intent intent;
    private UserEditDataSourceImpl userEditDataSourceImpl;

    @Override
    protected boolean isOpenStatus() {
        return false;
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_edit_username;
    }

    @Override
    protected void init() {
        intent = getIntent();
        editUsername = findViewById(R.id.edit_username);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        InputUtils.getSoftInput(editUsername);
        String username = intent.getStringExtra("username_profile");
        editUsername.setText(username);
        // Without the extra, the box stays empty and the cursor is not moved. For "anna" the
        // cursor goes to index 4, after the last letter.
        if (username != null) {
            editUsername.setSelection(username.length());
        }
        userEditDataSourceImpl = new UserEditDataSourceImpl();
    }

    private void save() {
        // Trimmed before the check, so " bob " is saved as "bob" and a value of only spaces counts
        // as empty.
        final String username = editUsername.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            ToastUtils.show("Please enter your username");
            return;
        }
        // Without a "userId" extra, -1 is sent as the user id.
        userEditDataSourceImpl.post(intent.getLongExtra("userId", -1), "username", username,
                new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
                    @Override
                    public BaseResultBean parseResult(String resultData) throws Exception {
                        // The raw reply text is turned into a BaseResultBean by Gson. An exception
                        // thrown here comes out of parseResult.
                        return GsonUtils.fromJsonStringToJsonObject(resultData, BaseResultBean.class);
                    }
                }) {
                    @Override
                    public void onUISuccess(BaseResultBean baseResultBean) {
                        super.onUISuccess(baseResultBean);
                        // Only code 1 counts as saved. Any other code shows the server's message
                        // and stays on the screen, so the user can edit and try again.
                        if (baseResultBean.getCode() == 1) {
                            intent.putExtra("username", username);
                            // The name put back is the trimmed one that was sent, not the
                            // untrimmed box text.
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            ToastUtils.show(baseResultBean.getMessage());
                        }
                    }

                    @Override
                    public void onUIFailure(String result, IOException e) {
                        super.onUIFailure(result, e);
                        // Shows the failure text as given; on failure the result is neither set
                        // nor the screen closed.
                        ToastUtils.show(result);
                    }
                });
    }
}
