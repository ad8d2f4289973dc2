/*
 * Edits a shop's description text. init reads the current description and shop id from the
 * launching intent, and loadDatas puts the text into the edit box with the cursor at its end. The
 * save button posts an EshopBean carrying that id and the edited text. When the server replies
 * with code 1, the activity sets result 2 with the new text and logs in again with the stored user
 * name and password; it finishes only once that login returns user data. The back button hides the
 * keyboard and finishes without setting a result.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.data.bean.model.EshopBean;
import com.ralsavan.country.data.bean.model.HeaderBean;
import com.ralsavan.country.data.bean.model.ParseSingleUserInfoBean;
import com.ralsavan.country.data.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.data.datasource.remote.remote.impl.LoginRegisterDataSourceImpl;
import com.ralsavan.country.domain.usecase.OnlineShopInfoUsecase;
import com.ralsavan.country.framework.http.listener.RequestCallback;
import com.ralsavan.country.framework.util.GsonUtils;
import com.ralsavan.country.framework.util.InputUtils;
import com.ralsavan.country.parser.base.SingleResultParser;
import com.dream.administrator.sweetlibrary.BaseActivity;

public class CompanyIntroductionEditActivity extends BaseActivity {

    @BindView(R.id.edit_shopname)
    EditText editShopname;

    private Intent intent;
    private long id;
    private String eshopDescription;
    private OnlineShopInfoUsecase onlineShopInfoUsecase;
    private LoginRegisterDataSourceImpl loginRegisterDataSource;

    @Override
    protected void init() {
        onlineShopInfoUsecase = new OnlineShopInfoUsecase();
        loginRegisterDataSource = new LoginRegisterDataSourceImpl();
        intent = getIntent();
        eshopDescription = intent.getStringExtra("eshopDescription");
        // Without an id extra this is -1, and save sends that value unchanged.
        id = intent.getLongExtra("id", -1);
    }

    @Override
    protected void loadDatas() {
        InputUtils.getSoftInput(editShopname);
        editShopname.setText(eshopDescription);
        // setText(null) leaves the box empty, but length() needs a real string, so the cursor is
        // moved only when a description was passed in.
        if (eshopDescription != null) {
            editShopname.setSelection(eshopDescription.length());
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_company_introduction_edit_layout;
    }

    @Override
    protected boolean isOpenStatus() {
        return false;
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Hides the keyboard opened in loadDatas before closing, so it does not remain up
                // over the previous screen.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(editShopname.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                finish();
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    public void save(){
        // Only the id and description are set on the bean; sending and parsing happen through the
        // use case and the callback below.
        EshopBean eshopBean = new EshopBean();
        eshopBean.setId(id);
        eshopBean.setEshopDescription(editShopname.getText().toString());
        onlineShopInfoUsecase.postData("eshop", eshopBean, new RequestCallback<HeaderBean>(
                new SingleResultParser<HeaderBean>() {

                    @Override
                    public HeaderBean parseResult(String resultData) throws Exception {
                        // Turns the raw response into a HeaderBean whose code decides the outcome
                        // in onUISuccess.
                        return GsonUtils.fromJsonStringToJsonObject(resultData, HeaderBean.class);
                    }
                }) {

            @Override
            public void onUISuccess(HeaderBean bean) {
                super.onUISuccess(bean);
                // Any code other than 1 leaves the screen open with no result set and nothing
                // shown.
                if (bean.getCode() == 1) {
                    // The launching intent is reused as the result data, so it still carries the
                    // eshopDescription and id extras it arrived with.
                    intent.putExtra("ehsopCompanyInfoBack", editShopname.getText().toString());
                    setResult(2, intent);

                    // Logs in again with the credentials held by CommonConstants; the activity
                    // closes only from inside this callback.
                    loginRegisterDataSource.login(CommonConstants.getUserInfoBean().getUserName(),
                            CommonConstants.getUserInfoBean().getPassword(), new ILoginRegisterDataSource.OnUserLogin() {
                                @Override
                                public void onDataLoaded(ParseSingleUserInfoBean resultBean) {
                                    // A reply without user data, or a failed load, only logs, and
                                    // the screen stays open even though the save itself succeeded.
                                    if (resultBean.getData() != null) {
                                        Log.d("print", "自动登录成功");
                                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                        inputMethodManager.hideSoftInputFromWindow(editShopname.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                        finish();
                                    } else {
                                        Log.d("print", "登录失败");
                                    }
                                }

                                @Override
                                public void onNoDataAvailable(Exception e) {
                                    Log.d("print", "无数据");
                                }
                            });
                }
            }
        });
    }
}
