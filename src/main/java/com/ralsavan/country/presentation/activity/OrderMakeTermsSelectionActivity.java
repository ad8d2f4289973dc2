/*
 * Lets the user enter free-text terms for an order. initView fills the editor from the intent, or
 * from saved state after recreation, and then registers the activity as its own TextWatcher so
 * afterTextChanged keeps a remaining-characters counter current. Save, from either the toolbar or
 * the bt_save button, rejects empty text with a toast. Otherwise it posts a MessageOrderMakeTerms
 * carrying the text on the application RxBus and finishes. Back finishes without posting.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.message.MessageOrderMakeTerms;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.base.IBasePresenter;
import com.ralsavan.country.framework.ui.base.BaseToolbarCompatActivity;
import com.ralsavan.country.framework.util.ToastUtils;

public class OrderMakeTermsSelectionActivity extends BaseToolbarCompatActivity implements TextWatcher {

    @BindView(R.id.et_terms)
    EditText etTerms;
    @BindView(R.id.tv_enter_left)
    TextView tvEnterLeft;
    @BindView(R.id.bt_save)
    Button btSave;

    /**
     * This key is used both for the launch intent extra and for the saved-state entry.
     */
    private static final String TAG_TERMS = "TAG_TERMS";
    private String terms;


    /**
     * terms may be null or empty; initView then leaves the editor blank.
     */
    public static Intent newStartIntent(Context context, String terms) {
        Intent intent = new Intent(context, OrderMakeTermsSelectionActivity.class);
        intent.putExtra(TAG_TERMS, terms);
        return intent;
    }


    @Override
    protected void initToolbar(Toolbar toolbar) {

    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        super.initToolbarEvent(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        showTitleCenterView();
        showTitleLeftView();
        showTitleRightView();
        toolbarTitleLeft.setImageResource(R.drawable.navigationbar_icon_back_nor);
        toolbarTitleCenter.setText("Terms");
        toolbarTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
        // The right view is made visible explicitly. Tapping it runs the same save path as the
        // bt_save button.
        toolbarTitleRight.setVisibility(View.VISIBLE);
        toolbarTitleRight.setText("Save");
        toolbarTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderMakeTermsSelectionActivity.this.onClick();
            }
        });
    }

    public void onTitleBack() {
        finish();
    }

    @Override
    public void onBackPressed() {
        onTitleBack();
    }

    @Override
    protected String getLoggerTag() {
        return OrderMakeTermsSelectionActivity.class.getSimpleName();
    }

    @Override
    public void initPresenter(IBasePresenter presenter) {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // After recreation the saved Bundle takes precedence over the intent extra.
        if (savedInstanceState == null) {
            terms = getIntent().getStringExtra(TAG_TERMS);
        } else {
            terms = savedInstanceState.getString(TAG_TERMS);
        }

        if (!TextUtils.isEmpty(terms)) {
            etTerms.setText(terms);
        }
        // The listener is added after the prefill, so setting the initial text does not trigger
        // afterTextChanged; the counter is updated for it explicitly below.
        etTerms.addTextChangedListener(this);
        afterTextChanged(etTerms.getText());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // This saves the terms field, a String under TAG_TERMS, which initView reads back with
        // getString.
        outState.putSerializable(TAG_TERMS, terms);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_order_terms_selection;
    }

    @OnClick(R.id.bt_save)
    public void onClick() {
        // The text is read from the editor when the button is tapped, not from the terms field.
        String terms = etTerms.getText().toString();
        // Only zero-length text is rejected, so text made only of spaces still passes. On
        // rejection the screen stays open.
        if (TextUtils.isEmpty(terms)) {
            ToastUtils.show("Please enter terms.");
            return;
        }
        MessageOrderMakeTerms messageOrderMakeTerms = new MessageOrderMakeTerms();
        messageOrderMakeTerms.terms = terms;
        // The terms reach the caller only through this bus event, so the caller must be subscribed
        // to MessageOrderMakeTerms.
        FrameApplication.getInstance().getAppRxBus().send(messageOrderMakeTerms);
        finish();
    }



    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        // length stays 0 for empty text, which gives the full 255.
        int length = 0;
        if (!TextUtils.isEmpty(text)) {
            length = text.length();
        }
        // For example, ten typed characters give 255 - 10, shown as "245 character(s) left.", and
        // an empty editor shows "255 character(s) left.".
        tvEnterLeft.setText((255 - length) +  " character(s) left.");
    }
}
