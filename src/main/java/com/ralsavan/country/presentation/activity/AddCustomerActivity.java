/*
 * Shows a menu screen whose back button closes it and whose two rows open the two contact-adding
 * screens. ButterKnife binding routes all three clicks to one handler that switches on the view
 * id.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.garterex.oa.BaseActivity;

public class AddCustomerActivity extends BaseActivity {
    private static final String TAG = "AddCustomerActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addcustomerlayout);
        ButterKnife.bind(this);
    }

    /**
     * An overload that takes a Class, so it does not clash with Activity.startActivity(Intent);
     * this screen is not finished, so back returns here.
     */
    private void startActivity(Class<?> classActivity) {
        Intent intent = new Intent(this, classActivity);
        startActivity(intent);
    }

    /**
     * The id list must match the ids wired in the generated binding; an id not handled in the
     * switch is ignored.
     */
    @OnClick({R.id.img_title_back_activity, R.id.rl_two, R.id.rl_three})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回键
            case R.id.img_title_back_activity:
                finish();
                break;
            case R.id.rl_two:
                startActivity(AddRalsavanRimContactActivity.class);
                break;
            case R.id.rl_three:
                startActivity(AddRalsavanEnterContactActivity.class);
                break;
        }
    }
}
