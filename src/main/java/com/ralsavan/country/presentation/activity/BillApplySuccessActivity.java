/*
 * Shows a confirmation screen after a bill application is submitted, with a back arrow that closes
 * it and an option that starts a fresh application.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;

public class BillApplySuccessActivity extends AppCompatActivity {

    private static final String TAG_OPTION_TYPE = "TAG_OPTION_TYPE";
    private static final int TAG_OPTION_TYPE_NEW = 0;
    private static final int TAG_OPTION_TYPE_EDIT = 1;
    @BindView(R.id.tl_tool_bar)
    Toolbar tlToolBar;
    @BindView(R.id.tv_message)
    TextView tvMessage;

    @BindView(R.id.tv_opt_1)
    TextView tvOpt1;
    @BindView(R.id.tv_opt_2)
    TextView tvOpt2;
    private int type = TAG_OPTION_TYPE_NEW;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.bill_submit_success);

        ButterKnife.bind(this);

        tlToolBar.setTitle(getResources().getString(R.string.apply_bill));
        tlToolBar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        tlToolBar.setTitleTextColor(Color.BLACK);
        setSupportActionBar(tlToolBar);
        // Attached after setSupportActionBar, so setting up the action bar does not replace this
        // listener.
        tlToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });


        tvMessage.setText("Your application is submitted successfully!");
    }

    @OnClick({R.id.tv_opt_1, R.id.tv_opt_2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_opt_1:
                onOption1();
                break;

        }
    }

    /**
     * start a new bill application
     */
    public void onOption1() {
        // Finishing after starting BillActivity keeps this confirmation off the back stack, so
        // pressing back in the new application does not return here.
        startActivity(new Intent(BillApplySuccessActivity.this, BillActivity.class));
        finish();
    }

}
