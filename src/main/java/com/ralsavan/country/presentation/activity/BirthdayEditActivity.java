/*
 * Lets the user choose a date on a wheel picker and returns it to the caller. Back closes the
 * screen without setting a result, while save sends back the picked date as a string extra.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.widgets.WheelDatePicker;
import com.ralsavan.country.R;
import com.dream.administrator.sweetlibrary.BaseActivity;

import java.text.SimpleDateFormat;

public class BirthdayEditActivity extends BaseActivity  {
    @BindView(R.id.wheeldatepicker)
    WheelDatePicker wheeldatepicker;
    @Override
    protected boolean isOpenStatus() {
        return false;
    }

    @Override
    protected int getContentId() {
        // The layout must contain wheeldatepicker, iv_back and tv_save, because the binding
        // requires all three ids.
        return R.layout.activity_edit_birthday;
    }

    @OnClick({R.id.iv_back,R.id.tv_save})
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.iv_back:
                // No setResult is called, so the caller receives RESULT_CANCELED.
                finish();
                break;
            case R.id.tv_save:
                Log.d("print","我有log日志啊");
                // The launching intent is reused as the result, so any extras the caller passed
                // come back together with birthday.
                Intent intent=getIntent();
                // For example, 5 March 1990 becomes "1990/03/05".
                SimpleDateFormat format=new SimpleDateFormat("yyyy/MM/dd");
                intent.putExtra("birthday",format.format(wheeldatepicker.getCurrentDate()));
                // The caller must test for result code 2, not RESULT_OK.
                setResult(2,intent);
                finish();
                break;
            default:break;
        }
    }
}
