/*
 * Screen for choosing a user's department from three fixed rows, marking the current choice with
 * the row's radio button. init reads the current department and the user's id and credentials from
 * the starting intent. A row tap marks that row, posts its label as the "department" field and,
 * when the server answers code 1, logs in again with the stored name and password. After that
 * login it returns the label to the caller with result code 2 through goBackWithParameter. The
 * starting intent is kept in a field and reused as the result intent.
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

/**
 * 部门信息编辑界面
 */
public class DepartmentEditActivity extends BaseActivity {

    /**
     * Each row pairs a label, whose text is the value sent to the server, with a radio button
     * whose visibility serves as the selection mark.
     */
    @BindView(R.id.tv_ceo)
    AppCompatTextView tvCeo;
    @BindView(R.id.rb_ceo)
    RadioButton rbCeo;
    @BindView(R.id.tv_sales)
    AppCompatTextView tvSales;
    @BindView(R.id.rb_sales)
    RadioButton rbSales;
    @BindView(R.id.tv_purchasing)
    AppCompatTextView tvPurchasing;
    @BindView(R.id.rb_purchasing)
    RadioButton rbPurchasing;
    /**
     * Starting intent, read for "department_profile", "userId", "userName" and "password", and
     * later filled with the chosen department and handed back as the result.
     */
    private Intent intent;
    /**
     * Created in init, so any onClick that reaches the post call relies on init having run first.
     */
    private UserEditDataSourceImpl userEditDataSource;
    private LoginRegisterDataSourceImpl loginRegisterDataSource;

    @Override
    protected boolean isOpenStatus() {
        return false;
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_edit_department;
    }

    @Override
    protected void init() {
        intent = getIntent();
        // The null check is needed because a switch on a null String throws NullPointerException.
        if (intent.getStringExtra("department_profile") != null) {
            String departmentStatus = intent.getStringExtra("department_profile");
            // Only these three exact labels mark a radio; any other text leaves every radio at
            // whatever visibility the layout gives it.
            switch (departmentStatus) {
                case "Director/CEO/General/Manager":
                    rbCeo.setVisibility(View.VISIBLE);
                    break;
                case "Sales":
                    rbSales.setVisibility(View.VISIBLE);
                    break;
                case "Purchasing":
                    rbPurchasing.setVisibility(View.VISIBLE);
            }
        }

        userEditDataSource = new UserEditDataSourceImpl();
        loginRegisterDataSource = new LoginRegisterDataSourceImpl();
    }

    /**
     * The three department rows share one flow and differ only in which radio stays visible and
     * which label is sent and returned. The back icon closes without setting a result, so the
     * caller gets the default cancelled result.
     */
    @OnClick({R.id.rt_ceo, R.id.rt_sales, R.id.rt_purchasing, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            // Hides the other two radios first, so exactly one mark shows while the request runs,
            // even if it then fails.
            case R.id.rt_ceo:
                rbCeo.setVisibility(View.VISIBLE);
                rbPurchasing.setVisibility(View.GONE);
                rbSales.setVisibility(View.GONE);
                // getLongExtra falls back to -1 when the intent has no "userId", and that value is
                // posted unchanged.
                userEditDataSource.post(intent.getLongExtra("userId",-1), "department", tvCeo.getText().toString(), new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
                    @Override
                    public BaseResultBean parseResult(String resultData) throws Exception {
                        // Maps the raw response JSON to BaseResultBean before onUISuccess sees it.
                        return GsonUtils.fromJsonStringToJsonObject(resultData, BaseResultBean.class);
                    }
                }) {
                    @Override
                    public void onUISuccess(BaseResultBean baseResultBean) {
                        super.onUISuccess(baseResultBean);
                        // Only code 1 counts as saved; any other code just logs, leaving the page
                        // open with the new mark showing.
                        if (baseResultBean.getCode() == 1) {
                            Log.d("print", "提交成功");
                            //自动登录
                            loginRegisterDataSource.login(intent.getStringExtra("userName"), intent.getStringExtra("password"), new ILoginRegisterDataSource.OnUserLogin() {
                                @Override
                                public void onDataLoaded(ParseSingleUserInfoBean parseSingleUserInfoBean) {
                                    // A login response with null data logs and leaves the page
                                    // open without setting a result.
                                    if (parseSingleUserInfoBean.getData() != null) {
                                        Log.d("print", "自动登录成功");
                                        // The label is read again when the callback runs, so it
                                        // returns the text shown then, for example the CEO row's
                                        // text under key "department" with result code 2.
                                        goBackWithParameter(intent, "department", tvCeo.getText().toString(), 2);
                                    } else {
                                        Log.d("print", "登录失败");
                                    }
                                }

                                @Override
                                public void onNoDataAvailable(Exception e) {
                                    Log.d("print", "无数据");
                                    goBackWithParameter(intent, "department", tvCeo.getText().toString(), 2);
                                }
                            });
                        } else {
                            Log.d("print", "提交失败");
                        }
                    }

                    // A transport failure only logs after the parent handling, leaving the page
                    // open and the radio mark already moved.
                    @Override
                    public void onUIFailure(String type, IOException e) {
                        super.onUIFailure(type, e);
                        Log.d("print", "数据错误");
                    }
                });
                break;
            // Same flow as the CEO row, sending and returning the Sales label.
            case R.id.rt_sales:
                rbCeo.setVisibility(View.GONE);
                rbPurchasing.setVisibility(View.GONE);
                rbSales.setVisibility(View.VISIBLE);
                userEditDataSource.post(intent.getLongExtra("userId",-1), "department", tvSales.getText().toString(), new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
                    @Override
                    public BaseResultBean parseResult(String resultData) throws Exception {
                        return GsonUtils.fromJsonStringToJsonObject(resultData, BaseResultBean.class);
                    }
                }) {
                    @Override
                    public void onUISuccess(BaseResultBean baseResultBean) {
                        super.onUISuccess(baseResultBean);
                        if (baseResultBean.getCode() == 1) {
                            Log.d("print", "提交成功");
                            //自动登录
                            loginRegisterDataSource.login(intent.getStringExtra("userName"), intent.getStringExtra("password"), new ILoginRegisterDataSource.OnUserLogin() {
                                @Override
                                public void onDataLoaded(ParseSingleUserInfoBean parseSingleUserInfoBean) {
                                    if (parseSingleUserInfoBean.getData() != null) {
                                        Log.d("print", "自动登录成功");
                                        goBackWithParameter(intent, "department", tvSales.getText().toString(), 2);
                                    } else {
                                        Log.d("print", "登录失败");
                                    }
                                }

                                @Override
                                public void onNoDataAvailable(Exception e) {
                                    Log.d("print", "无数据");
                                    goBackWithParameter(intent, "department", tvSales.getText().toString(), 2);
                                }
                            });
                        } else {
                            Log.d("print", "提交失败");
                        }
                    }

                    @Override
                    public void onUIFailure(String type, IOException e) {
                        super.onUIFailure(type, e);
                        Log.d("print", "数据错误");
                    }
                });
                break;
            // Same flow as the CEO row, sending and returning the Purchasing label.
            case R.id.rt_purchasing:
                rbCeo.setVisibility(View.GONE);
                rbPurchasing.setVisibility(View.VISIBLE);
                rbSales.setVisibility(View.GONE);
                userEditDataSource.post(intent.getLongExtra("userId",-1), "department", tvPurchasing.getText().toString(), new RequestCallback<BaseResultBean>(new SingleResultParser<BaseResultBean>() {
                    @Override
                    public BaseResultBean parseResult(String resultData) throws Exception {
                        return GsonUtils.fromJsonStringToJsonObject(resultData, BaseResultBean.class);
                    }
                }) {
                    @Override
                    public void onUISuccess(BaseResultBean baseResultBean) {
                        super.onUISuccess(baseResultBean);
                        if (baseResultBean.getCode() == 1) {
                            Log.d("print", "提交成功");
                            //自动登录
                            loginRegisterDataSource.login(intent.getStringExtra("userName"), intent.getStringExtra("password"), new ILoginRegisterDataSource.OnUserLogin() {
                                @Override
                                public void onDataLoaded(ParseSingleUserInfoBean parseSingleUserInfoBean) {
                                    if (parseSingleUserInfoBean.getData() != null) {
                                        Log.d("print", "自动登录成功");
                                        goBackWithParameter(intent, "department", tvPurchasing.getText().toString(), 2);
                                    } else {
                                        Log.d("print", "登录失败");
                                    }
                                }

                                @Override
                                public void onNoDataAvailable(Exception e) {
                                    Log.d("print", "无数据");
                                    goBackWithParameter(intent, "department", tvPurchasing.getText().toString(), 2);
                                }
                            });
                        } else {
                            Log.d("print", "提交失败");
                        }
                    }

                    @Override
                    public void onUIFailure(String type, IOException e) {
                        super.onUIFailure(type, e);
                        Log.d("print", "数据错误");
                    }
                });
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Writes the value into the given intent, sets it as the result with the given code, and
     * closes the page. Every caller here passes the starting intent, key "department" and code 2.
     * A null intent does nothing, so the page stays open.
     */
    private void goBackWithParameter(Intent bean, String key, String value, int resultCode) {
        if (bean != null) {
            bean.putExtra(key, value);
            setResult(resultCode, bean);
            finish();
        }
    }
}
