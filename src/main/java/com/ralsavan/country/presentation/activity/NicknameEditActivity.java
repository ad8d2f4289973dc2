/*
 * Edits the user's nickname: init fills the field from the "nickname_profile" extra, and save
 * posts the text as field "nickName" for the "userId" extra. When the post returns code 1, the new
 * nickname is put into the incoming intent and returned with result code 2. The activity then logs
 * in again with the "userName" and "password" extras and closes only if that login returns user
 * data. Back starts an ad request, whose result is only logged, and closes at once. The activity
 * also listens for its own clicks and sends both buttons to one onClick switch.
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
import com.ralsavan.country.data.bean.model.NewAdsWheelPicsFloorsInfoBean;
import com.ralsavan.country.data.bean.model.ParseSingleUserInfoBean;
import com.ralsavan.country.data.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.LoginRegisterDataSourceImpl;
import com.ralsavan.country.data.datasource.remote.remote.impl.NewAdsWheelDatasourceImpl;
import com.ralsavan.country.data.datasource.remote.remote.impl.UserEditDataSourceImpl;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.InputUtils;
import com.ralsavan.country.framework.util.ToastUtils;
import com.ralsavan.country.parser.base.SingleResultParser;
import com.dream.administrator.sweetlibrary.BaseActivity;

import java.io.IOException;

public class NicknameEditActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.edit_nickname)
    EditText editNickName;
    @BindView(R.id.tv_save)
    TextView tvSave;
    private NewAdsWheelDatasourceImpl newAdsWheelDatasource;
    /**
     * The launching intent is reused as the result intent, so the caller gets back its own extras
     * plus "nickname".
     */
    private Intent intent;
    private UserEditDataSourceImpl userEditDataSource;
    private LoginRegisterDataSourceImpl loginRegisterDataSource;


    @Override
    protected int getContentId() {
        return R.layout.activity_edit_nickname;
    }

    @Override
    protected boolean isOpenStatus() {
        return false;
    }

    @Override
    protected void init() {
        intent = getIntent();
        //返回点击事件
        ivBack.setOnClickListener(this);
        //保存点击事件
        tvSave.setOnClickListener(this);
        InputUtils.getSoftInput(editNickName);
        editNickName.setText(intent.getStringExtra("nickname_profile"));
        // The cursor is moved to the end only when the extra exists, because calling length() on a
        // missing value would throw.
        if(intent.getStringExtra("nickname_profile") != null){
            editNickName.setSelection(intent.getStringExtra("nickname_profile").length());
        }
        // Data sources are created after the listeners are attached, which is safe because no
        // click can be handled before init returns.
        userEditDataSource = new UserEditDataSourceImpl();
        loginRegisterDataSource = new LoginRegisterDataSourceImpl();
        newAdsWheelDatasource = new NewAdsWheelDatasourceImpl();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                //广告轮请求
                newAdsWheelDatasource.getAdsWheelPicsFloorsInfo(new RequestCallback<NewAdsWheelPicsFloorsInfoBean>(new SingleResultParser<NewAdsWheelPicsFloorsInfoBean>() {
                    @Override
                    public NewAdsWheelPicsFloorsInfoBean parseResult(String resultData) throws Exception {
                        return GsonUtils.fromJsonStringToJsonObject(resultData, NewAdsWheelPicsFloorsInfoBean.class);
                    }
                }) {
                    @Override
                    public void onUISuccess(NewAdsWheelPicsFloorsInfoBean newAdsWheelPicsFloorsInfoBean) {
                        super.onUISuccess(newAdsWheelPicsFloorsInfoBean);
                        // Success needs both code 1 and a non-null message; code 1 with a null
                        // message is logged as a failure.
                        if ((newAdsWheelPicsFloorsInfoBean.getCode() == 1) && newAdsWheelPicsFloorsInfoBean.getMessage() != null) {
                            Log.d("print","获取广告页的数据成功");
                            Log.d("print","----->"+ newAdsWheelPicsFloorsInfoBean.getDataList());
                        } else {
                            Log.d("print","获取广告失败");
                        }
                    }
                    public void onUIFailure(String message, IOException e) {
                        super.onUIFailure(message, e);
                        Log.d("print", "onUIFailure");
                    }
                });
                // finish runs right after the request is queued, without waiting for its reply.
                finish();
                break;
            case R.id.tv_save:
                // TextUtils.isEmpty checks only for length zero, so a name of spaces, such as "
                // ", is accepted and posted.
                if(TextUtils.isEmpty(editNickName.getText().toString())){
                    ToastUtils.show("Please enter your nick name");
                }else {
                    //更新或者编辑用户信息
                    userEditDataSource.post(intent.getLongExtra("userId", -1), "nickName", editNickName.getText().toString(), new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
                        @Override
                        public BaseResultBean parseResult(String resultData) throws Exception {
                            return GsonUtils.fromJsonStringToJsonObject(resultData, BaseResultBean.class);
                        }
                    }){
                        @Override
                        public void onUISuccess(BaseResultBean baseResultBean) {
                            super.onUISuccess(baseResultBean);
                            // Any other code is only logged; the activity stays open with the
                            // edited text.
                            if(baseResultBean.getCode() == 1){
                                Log.d("print","提交成功");
                                intent.putExtra("nickname", editNickName.getText().toString());
                                // Result 2 is set before the login, so even if the login fails and
                                // the user then presses back, the caller still sees the save.
                                setResult(2, intent);
                                //请求自动登录的接口
                                loginRegisterDataSource.login(intent.getStringExtra("userName"), intent.getStringExtra("password"), new ILoginRegisterDataSource.OnUserLogin() {
                                    @Override
                                    public void onDataLoaded(ParseSingleUserInfoBean parseSingleUserInfoBean) {
                                        // finish happens only when login returns data; a null data
                                        // object leaves the screen open with no message shown.
                                        if (parseSingleUserInfoBean.getData() != null) {
                                            Log.d("print", "自动登录成功");
                                            finish();
                                        } else {
                                            Log.d("print", "登录失败");
                                        }
                                    }

                                    @Override
                                    public void onNoDataAvailable(Exception e) {
                                        // When login fails, a toast tells the user and the
                                        // activity stays open; the nickname is already saved.
                                        Log.e("print", "无数据", e);
                                        ToastUtils.show("Auto login failed");
                                    }
                                });
                            } else {
                                Log.d("print", "提交失败");
                            }
                        }
                        @Override
                        public void onUIFailure(String failureDesc, IOException e) {
                            super.onUIFailure(failureDesc, e);
                            Log.d("print","数据错误");
                        }
                    });

                }
                break;
        }
    }
}
