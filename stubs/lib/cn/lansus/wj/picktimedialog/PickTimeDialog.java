package cn.lansus.wj.picktimedialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import cn.lansus.wj.picktimedialog.listener.IPickTimeDialogListener;
import cn.lansus.wj.picktimedialog.model.VehicleTraceTime;

/**
 * Stand-in for the picktimedialog library's PickTimeDialog (the library is not served here): a
 * dialog for a time range. Its start and end rows each open a {@link TimePickerView} of the set
 * type, up to the max time. OK reports a {@link VehicleTraceTime} to the listener (start taken to
 * the beginning and end to the close of the finest field the type shows, so the range includes
 * both ends; swapped when the end comes first; a row not picked stays null); Clear reports a range
 * with both ends null; Cancel closes without reporting. {@link #setViable(boolean)} shows or hides
 * it.
 */
public class PickTimeDialog {

    private final Context mContext;
    private Calendar mMaxTime;
    private IPickTimeDialogListener mListener;
    private TimePickerView.Type mType = TimePickerView.Type.YEAR_MONTH_DAY;
    private Dialog mDialog;
    private TextView mStartView;
    private TextView mEndView;
    private Calendar mStart;
    private Calendar mEnd;

    public PickTimeDialog(Context context) {
        mContext = context;
    }

    /** Latest time either end can take. */
    public PickTimeDialog setMaxTime(Calendar maxTime) {
        mMaxTime = maxTime == null ? null : (Calendar) maxTime.clone();
        return this;
    }

    public PickTimeDialog setOnPickTimeDialogListener(IPickTimeDialogListener listener) {
        mListener = listener;
        return this;
    }

    public PickTimeDialog setType(TimePickerView.Type type) {
        mType = type;
        return this;
    }

    /** Builds the dialog (hidden until setViable(true)). */
    public PickTimeDialog create() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(dp(16), dp(8), dp(16), dp(8));

        mStartView = row(root, "Start time", v -> pick(true));
        mEndView = row(root, "End time", v -> pick(false));

        LinearLayout buttons = new LinearLayout(mContext);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button clear = button("Clear");
        Button cancel = button(mContext.getString(android.R.string.cancel));
        Button ok = button(mContext.getString(android.R.string.ok));
        buttons.addView(clear, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);

        clear.setOnClickListener(v -> {
            mStart = null;
            mEnd = null;
            refreshRows();
            mDialog.dismiss();
            if (mListener != null) {
                mListener.onSelected(new VehicleTraceTime(null, null));
            }
        });
        cancel.setOnClickListener(v -> mDialog.dismiss());
        ok.setOnClickListener(v -> {
            mDialog.dismiss();
            Calendar start = mStart == null ? null : bound(mStart, true);
            Calendar end = mEnd == null ? null : bound(mEnd, false);
            if (start != null && end != null && end.before(start)) {
                Calendar earlier = bound(mEnd, true);
                end = bound(mStart, false);
                start = earlier;
            }
            if (mListener != null) {
                mListener.onSelected(new VehicleTraceTime(start, end));
            }
        });

        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        refreshRows();
        return this;
    }

    /** Shows (true) or hides (false) the dialog. */
    public void setViable(boolean visible) {
        if (mDialog == null) {
            create();
        }
        if (visible) {
            mDialog.show();
        } else if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    private void pick(final boolean start) {
        Calendar shown = start ? mStart : mEnd;
        Calendar date = shown != null ? shown : Calendar.getInstance();
        if (mMaxTime != null && date.after(mMaxTime)) {
            date = mMaxTime;
        }
        new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date picked, View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(picked);
                if (start) {
                    mStart = calendar;
                } else {
                    mEnd = calendar;
                }
                refreshRows();
            }

            @Override
            public void onCaneled() {
            }
        }).setType(mType)
                .setDate(date)
                .setRangDate(null, mMaxTime)
                .build()
                .show();
    }

    /** A copy with the fields finer than the type shows set to their lowest (or highest) value. */
    private Calendar bound(Calendar time, boolean lowest) {
        Calendar copy = (Calendar) time.clone();
        int finest = 0;
        for (int field : mType.fields) {
            finest = Math.max(finest, field);
        }
        for (int i = finest + 1; i < TimePickerView.FIELDS.length; i++) {
            int field = TimePickerView.FIELDS[i];
            copy.set(field, lowest ? copy.getActualMinimum(field) : copy.getActualMaximum(field));
        }
        copy.set(Calendar.MILLISECOND, lowest ? 0 : 999);
        return copy;
    }

    private void refreshRows() {
        if (mStartView == null) {
            return;
        }
        mStartView.setText(mStart == null ? "-" : format(mStart));
        mEndView.setText(mEnd == null ? "-" : format(mEnd));
    }

    private String format(Calendar time) {
        StringBuilder pattern = new StringBuilder();
        String[] parts = {"yyyy", "MM", "dd", "HH", "mm", "ss"};
        int previous = -1;
        for (int field : mType.fields) {
            if (previous >= 0) {
                pattern.append(field <= 2 ? "-" : field == 3 ? " " : ":");
            }
            pattern.append(parts[field]);
            previous = field;
        }
        return new SimpleDateFormat(pattern.toString(), Locale.US).format(time.getTime());
    }

    private TextView row(LinearLayout root, String label, View.OnClickListener onClick) {
        LinearLayout row = new LinearLayout(mContext);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setMinimumHeight(dp(48));
        TextView name = new TextView(mContext);
        name.setText(label);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        TextView value = new TextView(mContext);
        value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        value.setGravity(Gravity.END);
        row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(value, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        row.setOnClickListener(onClick);
        root.addView(row);
        return value;
    }

    private Button button(String text) {
        Button button = new Button(mContext);
        button.setText(text);
        button.setAllCaps(false);
        return button;
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mContext.getResources().getDisplayMetrics()));
    }
}
