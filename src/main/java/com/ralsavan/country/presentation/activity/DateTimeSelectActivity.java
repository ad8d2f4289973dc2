/*
 * Lets the user pick a date and a 24-hour time, then broadcasts the choice as a formatted string.
 * onCreate takes a date-time string from the saved state or, on first launch, from the starting
 * intent, and uses it to preset both pickers. If that string is empty or DateUtils cannot parse
 * it, the pickers start at the current time. Pressing OK reads the pickers, adds the current
 * second, sends a MessageDateTimeSelected on the application's Rx bus and closes. Cancel and Back
 * close without sending anything.
 */
package com.ralsavan.country.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.R;
import com.ralsavan.country.data.bean.model.message.MessageDateTimeSelected;
import com.ralsavan.country.framework.FrameApplication;
import com.ralsavan.country.framework.util.DateUtils;
import com.ralsavan.country.framework.util.LoggerUtils;

import java.util.Calendar;
import java.util.Date;

public class DateTimeSelectActivity extends AppCompatActivity implements DatePicker.OnDateChangedListener, TimePicker.OnTimeChangedListener {
  private final static String TAG = DateTimeSelectActivity.class.getSimpleName();

  @BindView(R.id.dp_date_picker)
  DatePicker dpDatePicker;
  @BindView(R.id.tp_time_picker)
  TimePicker tpTimePicker;
  @BindView(R.id.bt_cancel)
  Button btCancel;
  @BindView(R.id.bt_ok)
  Button btOk;

  private static final String TAG_SELECTED_DATE_TIME = "TAG_SELECTED_DATE_TIME";

  /**
   * The string only preselects the pickers and is parsed by DateUtils.getDate, so it must be in a
   * form that method accepts.
   */
  public static Intent newStartIntent(Context context, String selectedDateTime) {
    Intent intent = new Intent(context, DateTimeSelectActivity.class);
    intent.putExtra(TAG_SELECTED_DATE_TIME, selectedDateTime);
    return intent;
  }

  /**
   * currentCalendar and currentDate start as now and are replaced by the parsed preset when it is
   * valid; selectedDateTime holds the preset until OK overwrites it with the picked value.
   */
  private Calendar currentCalendar;
  private Date currentDate;
  private String selectedDateTime;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_date_time_pick);
    ButterKnife.bind(this);

    // Saved state takes priority over the intent, so a recreated screen keeps the string it held
    // before recreation.
    if (savedInstanceState != null) {
      selectedDateTime = savedInstanceState.getString(TAG_SELECTED_DATE_TIME);
    } else {
      selectedDateTime = getIntent().getStringExtra(TAG_SELECTED_DATE_TIME);
    }

    tpTimePicker.setIs24HourView(true);

    if (currentCalendar == null)
      currentCalendar = Calendar.getInstance();
    if (currentDate == null)
      currentDate = new Date();

    if (!TextUtils.isEmpty(selectedDateTime)) {
      Date date = DateUtils.getDate(selectedDateTime);
      // An unparseable string leaves the calendar at the current time instead of failing.
      if (date != null) {
        currentCalendar.setTimeInMillis(date.getTime());
        currentDate = date;
      }
    }

    // DatePicker months are zero-based like Calendar.MONTH, so the value passes through unchanged
    // here and is shifted only when formatting in onOk.
    dpDatePicker.init(currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.MONTH), currentCalendar.get(Calendar.DAY_OF_MONTH), this);
    tpTimePicker.setCurrentHour(currentCalendar.get(Calendar.HOUR_OF_DAY));
    tpTimePicker.setCurrentMinute(currentCalendar.get(Calendar.MINUTE));

    // The date and time callbacks do nothing; the chosen values are read from the pickers only
    // when OK is pressed.
    tpTimePicker.setOnTimeChangedListener(this);

  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString(TAG_SELECTED_DATE_TIME, selectedDateTime);
  }

  @Override
  public void onBackPressed() {
    onCancel();
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  protected void onStop() {
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

  }

  @Override
  public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {

  }

  @OnClick({R.id.bt_cancel, R.id.bt_ok})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.bt_cancel:
        onCancel();
        break;
      case R.id.bt_ok:
        onOk();
        break;
    }
  }

  public void onCancel() {
    finish();
  }

  public void onOk() {
    int year = dpDatePicker.getYear();
    int month = dpDatePicker.getMonth();
    int day = dpDatePicker.getDayOfMonth();

    int hour = tpTimePicker.getCurrentHour();
    int minute = tpTimePicker.getCurrentMinute();

    // The pickers offer no seconds, so the seconds field comes from the clock at the moment OK is
    // pressed.
    Date date = new Date();
    int seconds = date.getSeconds();

    LoggerUtils.d(TAG, year + "-" + month + "-" + day);
    LoggerUtils.d(TAG, hour + ":" + minute + ":" + date.getSeconds());

    // month + 1 converts the picker's zero-based month, so index 0 becomes 01; %02d pads each
    // field to at least two digits, so hour 7 and minute 5 appear as 07:05 while the year keeps
    // all its digits.
    selectedDateTime = String.format("%02d-%02d-%02d %02d:%02d:%02d", year, month + 1, day, hour, minute, seconds);
    LoggerUtils.d(TAG, "format : " + selectedDateTime);

    MessageDateTimeSelected messageDateTimeSelected = new MessageDateTimeSelected();
    messageDateTimeSelected.selectedDateTime = selectedDateTime;
    // The result goes out on the shared bus rather than as an activity result, so any subscriber
    // to MessageDateTimeSelected receives it before this screen finishes.
    FrameApplication.getInstance().getAppRxBus().send(messageDateTimeSelected);

    finish();
  }
}
