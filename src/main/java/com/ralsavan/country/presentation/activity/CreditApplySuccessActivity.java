/*
 * Confirms a submitted credit application and reports the outcome to the rest of the app when the
 * user leaves. The screen runs in a new or edit mode, taken from saved state on recreation and
 * otherwise from the launching intent. Leaving through the first option or the toolbar back arrow
 * posts a status message on the app's Rx bus, with opt 2 for new mode and 4 for edit mode, and
 * then finishes. The second option is hidden and does nothing.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.message.MessageCreditStatusOptionResult;
import com.ralsavan.country.framework.FrameApplication;

public class CreditApplySuccessActivity extends AppCompatActivity {
    /**
     * Same key is used for the intent extra and the saved-state bundle, so either source can
     * supply the mode.
     */
    private static final String TAG_OPTION_TYPE = "TAG_OPTION_TYPE";
    private static final int TAG_OPTION_TYPE_NEW = 0;
    private static final int TAG_OPTION_TYPE_EDIT = 1;
    @BindView(R.id.tl_tool_bar)
    Toolbar tlToolBar;
    @BindView(R.id.tv_opt_1)
    TextView tvOpt1;
    @BindView(R.id.tv_opt_2)
    TextView tvOpt2;
    @BindView(R.id.tv_message)
    TextView tvMessage;

    /**
     * Defaults to new mode until onCreate reads the real value.
     */
    private int type = 0;

    /**
     * onCreate reads the mode from getIntent().getExtras(), so starting through these factories
     * makes sure the extras bundle exists.
     */
    public static Intent newStartIntentNew(Context context) {
        Intent intent = new Intent(context, CreditApplySuccessActivity.class);
        intent.putExtra(TAG_OPTION_TYPE, TAG_OPTION_TYPE_NEW);
        return intent;
    }

    public static Intent newStartIntentEdit(Context context) {
        Intent intent = new Intent(context, CreditApplySuccessActivity.class);
        intent.putExtra(TAG_OPTION_TYPE, TAG_OPTION_TYPE_EDIT);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_option_success);

        ButterKnife.bind(this);

        tlToolBar.setTitle("Apply for Credit");
        tlToolBar.setNavigationIcon(R.drawable.navigationbar_icon_back_nor);
        tlToolBar.setTitleTextColor(Color.BLACK);
        setSupportActionBar(tlToolBar);
        // The back arrow goes through onOption1, so it posts the same result message as tapping
        // the first option.
        tlToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOption1();
            }
        });

        // Only the first option is offered on this screen.
        tvOpt2.setVisibility(View.GONE);
        tvMessage.setText("Your application is submitted successfully!");

        // Saved state wins over the intent so a recreated activity keeps the mode it already had.
        if(savedInstanceState != null) {
            type = savedInstanceState.getInt(TAG_OPTION_TYPE, TAG_OPTION_TYPE_NEW);
        } else {
            type = getIntent().getExtras().getInt(TAG_OPTION_TYPE, TAG_OPTION_TYPE_NEW);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        outState.putInt(TAG_OPTION_TYPE, type);

        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt(TAG_OPTION_TYPE, type);

        super.onSaveInstanceState(outState);
    }

    public void onOption1() {
        // Only mode 0 gives opt 2; any other value, including 1, takes the edit branch and gives
        // opt 4.
        if(type == TAG_OPTION_TYPE_NEW) {
            //申请入驻成功后
            MessageCreditStatusOptionResult messageCreditStatusOptionResult = new MessageCreditStatusOptionResult();
            messageCreditStatusOptionResult.opt = 2;
            FrameApplication.getInstance().getAppRxBus().send(messageCreditStatusOptionResult);
        } else {
            //编辑入驻成功后
            MessageCreditStatusOptionResult messageCreditStatusOptionResult = new MessageCreditStatusOptionResult();
            messageCreditStatusOptionResult.opt = 4;
            FrameApplication.getInstance().getAppRxBus().send(messageCreditStatusOptionResult);
        }

        // The message is posted before finish(), so subscribers receive it as this screen closes.
        finish();
    }

    /**
     * Left empty; its view is hidden in onCreate.
     */
    public void onOption2() {

    }

    @OnClick({R.id.tv_opt_1, R.id.tv_opt_2})
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.tv_opt_1:
                onOption1();
                break;
            case R.id.tv_opt_2:
                onOption2();
                break;
            default:
                break;
        }
    }
}
