/*
 * Shows the marketing-partner home page: a custom toolbar with its own title and back button, the
 * signed-in user's logo and name, and four menu rows. Creating a spot order opens the bill screen
 * and closes this one, while the pre-order row and both billing-record rows open the same message
 * page. Without user info, the header keeps its layout defaults.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.common.CommonConstants;
import com.ralsavan.country.framework.util.GlideUtils;

public class AMPMainActivity extends AppCompatActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_me_amp)
    AppCompatImageView ivMeAmp;
    @BindView(R.id.iv_me_logo)
    AppCompatImageView ivMeLogo;
    @BindView(R.id.tv_me_name)
    AppCompatTextView tvMeName;
    @BindView(R.id.iv_me_adp)
    AppCompatImageView ivMeAdp;

    /**
     * Intent factory for callers; it carries no extras.
     */
    public static Intent newStartIntetn(Context context) {
        return new Intent(context, AMPMainActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amp_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        // The system title is hidden because the toolbar layout draws its own tv_title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // These two fields are looked up in the toolbar before ButterKnife.bind runs below, and
        // bind then sets them again from the whole layout; the back listener stays on the view
        // either way.
        tvTitle = toolbar.findViewById(R.id.tv_title);
        tvTitle.setText("Shopora Marketing Partner");
        ivBack = toolbar.findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Binding comes after setContentView so the annotated views exist, and it also attaches
        // the row click handler.
        ButterKnife.bind(this);

        if(CommonConstants.getUserInfoBean() != null){
            // The update is posted to the view's queue, so it runs after the current setup pass,
            // and the user info is read again when it runs.
            ivMeLogo.post(new Runnable() {
                @Override
                public void run() {
                    GlideUtils.getInstance().setPicture(CommonConstants.getUserInfoBean().getLogoUrl(), ivMeLogo, R.drawable.supplier_head_image);
                    tvMeName.setText(CommonConstants.getUserInfoBean().getUserName());

                }
            });
        }

        // The AMP badge is always shown on this screen.
        ivMeAmp.setVisibility(View.VISIBLE);

    }

    @OnClick({R.id.rl_item_create_pre_order, R.id.rl_item_create_spot_order, R.id.rl_item_billing_record_pre,
            R.id.rl_item_billing_record_spot})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_item_create_pre_order:
                /*
                 * 创建预处理订单
                 * **/
                toMessagePage();

                break;
            case R.id.rl_item_create_spot_order:
                /*
                 * 创建现货订单
                 * **/
                Intent intent = new Intent(this, BillActivity.class);
                startActivity(intent);
                // Only this row finishes the activity, so going back from the bill screen does not
                // return here.
                finish();
                break;
            case R.id.rl_item_billing_record_pre:

                /*
                 * 预处理账单记录
                 * **/
                toMessagePage();
                break;
            case R.id.rl_item_billing_record_spot:
/*
                 * 现货账单记录
                 * **/
                toMessagePage();
                break;
        }
    }

    public void toMessagePage(){
        startActivity(MessageWarnActivity.newStartIntent(AMPMainActivity.this));
    }
}
