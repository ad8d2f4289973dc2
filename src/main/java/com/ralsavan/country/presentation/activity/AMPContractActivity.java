/*
 * Shows a contract screen where the company and personal buttons follow the checkbox and are
 * enabled only while it is checked. Either button starts AMPApplyPersonActivity, through its
 * company or plain start intent, and finishes this screen; the back image also finishes it. Views
 * and click handlers are wired by ButterKnife.bind in onCreate, which has to come after
 * setContentView.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;

public class AMPContractActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cb_contract)
    CheckBox cbContract;
    @BindView(R.id.btCompany)
    Button btCompany;
    @BindView(R.id.btPersosn)
    Button btPersosn;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    public static Intent newStartIntent(Context context) {
        Intent intent = new Intent(context, AMPContractActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amp_contract);
        ButterKnife.bind(this);
        // Enabled state only changes on a check change, so the buttons keep whatever state the
        // layout gives them until the box is first toggled.
        cbContract.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                btCompany.setEnabled(isChecked);
                btPersosn.setEnabled(isChecked);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);

    }

    /**
     * cb_contract is routed here too, but no case matches it, so a checkbox click does nothing in
     * this method; the change listener set in onCreate does the work.
     */
    @OnClick({R.id.cb_contract, R.id.btCompany, R.id.btPersosn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btCompany:
                startActivity(AMPApplyPersonActivity.newStartIntentCompany(this));
                // finish takes this screen off the back stack, so going back from the application
                // does not return to the contract.
                finish();
                break;
            case R.id.btPersosn:
                startActivity(AMPApplyPersonActivity.newStartIntent(this));
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
