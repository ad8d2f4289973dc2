package com.ralsavan.country.presentation.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.framework.util.StringUtils;
import com.ralsavan.country.presentation.fragment.AMPBenefitFragment;

public class BenefitsActivity extends AppCompatActivity {

    @BindView(R.id.toolbar_tl)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private String benefitType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_benefits);
        ButterKnife.bind(this);
        // The title is set only for "1" (benefits) and "0" (points). Any other or missing value
        // keeps the layout's default title, but it is still passed to the fragment unchanged.
        benefitType = getIntent().getStringExtra("benefitType");
        if (StringUtils.isNotEmpty(benefitType)) {
            switch (benefitType) {
                case "1":
                    tvTitle.setText(getString(R.string.benefits_tx));
                    break;
                case "0":
                    tvTitle.setText(getString(R.string.tx_points));
                    break;
            }
        }
        // The fragment is added 500 ms after onCreate, so the content area stays empty until then;
        // one restored with the activity is kept instead of adding a second.
        toolbar.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getSupportFragmentManager().findFragmentByTag("Orders") != null) {
                    return;
                }
                // -1 is sent when no user info is held.
                long userId = -1;
                if(CommonConstants.getUserInfoBean() != null) {
                    userId = CommonConstants.getUserInfoBean().getId();
                }
                AMPBenefitFragment ralsavanOrdersFragment = AMPBenefitFragment.newInstance(userId,benefitType);
                FragmentTransaction transition = getSupportFragmentManager().beginTransaction();
                // The fragment is added under the tag "Orders", so a lookup by tag must use that
                // string.
                transition.add(R.id.fragment_content, ralsavanOrdersFragment, "Orders");
                // The user may have left by now: after the state is saved the add is still made, and
                // once the activity is destroyed it is dropped.
                transition.commitAllowingStateLoss();

            }
        }, 500);
    }


    @OnClick(R.id.toolbar_back)
    public void onClick() {
        finish();
    }
}
