/*
 * Screen for editing a user's invitation code: it pre-fills the text box from the "invitorCode"
 * extra and, when the edit button is pressed, posts the typed value for the "userId" extra through
 * UserEditDataSourceImpl. If the response reports success, the new code goes back to the caller in
 * the launching intent with RESULT_OK and the screen closes. Any other outcome shows a toast and
 * keeps the screen open. init sets both the intent and the data source that onClick uses.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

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

public class InvitationCodeEditActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.edit_invitation_code)
    EditText editInvitationCode;

    private Intent intent;
    private UserEditDataSourceImpl userEditDataSourceImpl;
    private String invitationCode;

    @Override
    protected boolean isOpenStatus() {
        return false;
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_edit_invitation_code;
    }

    @Override
    protected void init() {
        // The launching intent is kept because it supplies the user id and is reused as the result
        // intent.
        intent = getIntent();

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        InputUtils.getSoftInput(editInvitationCode);
        editInvitationCode.setText(intent.getStringExtra("invitorCode"));
        // The cursor is moved to the end of the pre-filled code; this is skipped when the extra is
        // absent, since calling length() on null would throw.
        if (intent.getStringExtra("invitorCode") != null) {
            editInvitationCode.setSelection(intent.getStringExtra("invitorCode").length());
        }

        userEditDataSourceImpl = new UserEditDataSourceImpl();
    }


    @OnClick(R.id.iv_edit)
    public void onClick(View view) {
        // Only zero-length text is rejected; a code of only spaces is still sent.
        if (TextUtils.isEmpty(editInvitationCode.getText().toString())) {
            ToastUtils.show("Please enter your invitation code");
        } else {
            // The submitted value is stored so the callback returns exactly what was posted, even
            // if the box is edited before the response arrives.
            invitationCode = editInvitationCode.getText().toString();
            // A missing "userId" extra sends -1 as the user id.
            userEditDataSourceImpl.post(intent.getLongExtra("userId", -1), "invitorCode",
                    invitationCode,
                    new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
                        @Override
                        public BaseResultBean parseResult(String resultData) throws Exception {
                            return GsonUtils.fromJsonStringToJsonObject(resultData,
                                    BaseResultBean.class);
                        }
                    }) {
                        @Override
                        public void onUISuccess(BaseResultBean baseResultBean) {
                            super.onUISuccess(baseResultBean);
                            // Success needs both code 1 and a non-null message; any other response
                            // shows its message as a toast and stays on screen.
                            if (baseResultBean.getCode() == 1 && baseResultBean.getMessage() != null) {
                                intent.putExtra("invitorCode", invitationCode);
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                ToastUtils.show(baseResultBean.getMessage());
                            }
                        }

                        @Override
                        public void onUIFailure(String result, IOException e) {
                            super.onUIFailure(result, e);
                            // Network or parse failures show the result string passed to
                            // onUIFailure.
                            ToastUtils.show(result);
                        }
                    });
        }
    }
}
