/*
 * Edits an online shop's name: init reads the "eshopName" and "id" extras, and loadDatas shows the
 * name with the cursor at the end. save posts an EshopBean with that id and the field's current
 * text under "eshop". On code 1 it returns result 2 with the new name under "ehsopNameBack", then
 * logs in again with the stored user's credentials. It hides the keyboard and closes only when
 * that login returns data.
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

public class OnlineShopNameEditActivity extends BaseActivity {

    @BindView(R.id.edit_shopname)
    EditText editShopname;

    private Intent intent;

    private String eshopName;
    private long id;
    private OnlineShopInfoUsecase onlineShopInfoUsecase;
    private LoginRegisterDataSourceImpl loginRegisterDataSource;

    @Override
    protected int getContentId() {
        return R.layout.activity_onlineshop_name_edit_layout;
    }

    @Override
    protected boolean isOpenStatus() {
        return false;
    }

    @Override
    protected void init() {
        onlineShopInfoUsecase = new OnlineShopInfoUsecase();
        loginRegisterDataSource = new LoginRegisterDataSourceImpl();
        intent = getIntent();
        eshopName = intent.getStringExtra("eshopName");
        // A missing "id" extra yields -1, which save then sends as the shop id.
        id = intent.getLongExtra("id",-1);
    }

    @Override
    protected void loadDatas() {
        InputUtils.getSoftInput(editShopname);
        editShopname.setText(eshopName);
        // Guarded because setSelection needs the text length; with no extra the field stays empty
        // and the cursor is left alone.
        if(eshopName != null){
            editShopname.setSelection(eshopName.length());
        }
    }

    /**
     * Both ids come to this one method through the binder class, so each new clickable view needs
     * its id here and a case below.
     */
    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_save:
                save();
                break;

            case R.id.iv_back:
                ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editShopname.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                finish();
                break;
        }
    }
    public void save(){
        // The text is sent with no empty check, so a blank field posts an empty shop name.
        EshopBean eshopBean = new EshopBean();
        eshopBean.setId(id);
        eshopBean.setEshopName(editShopname.getText().toString());
        onlineShopInfoUsecase.postData("eshop", eshopBean, new RequestCallback<HeaderBean>(new SingleResultParser<HeaderBean>() {
            @Override
            public HeaderBean parseResult(String resultData) throws Exception {
                return GsonUtils.fromJsonStringToJsonObject(resultData, HeaderBean.class);
            }
        }){
            @Override
            public void onUISuccess(HeaderBean headerBean) {
                super.onUISuccess(headerBean);
                // Codes other than 1 are ignored, and with no failure override a network error
                // also leaves the screen unchanged.
                if (headerBean.getCode() == 1) {
                    // Callers must read this exact key, "ehsopNameBack", to get the new name.
                    intent.putExtra("ehsopNameBack", editShopname.getText().toString());
                    setResult(2, intent);
                    // Credentials come from CommonConstants' stored user info, not from the intent
                    // as in the nickname screen.
                    loginRegisterDataSource.login(CommonConstants.getUserInfoBean().getUserName(), CommonConstants.getUserInfoBean().getPassword(), new ILoginRegisterDataSource.OnUserLogin() {
                        @Override
                        public void onDataLoaded(ParseSingleUserInfoBean parseSingleUserInfoBean) {
                            if (parseSingleUserInfoBean.getData() != null) {
                                Log.d("print", "自动登录成功");
                                ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editShopname.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                finish();
                            } else {
                                Log.d("print", "登录失败");
                            }
                        }

                        @Override
                        public void onNoDataAvailable(Exception e) {
                            // A failed login is only logged, so the activity stays open even
                            // though the name was saved and result 2 was set.
                            Log.d("print","无数据");
                        }
                    });
                }
            }
        });

    }
}
