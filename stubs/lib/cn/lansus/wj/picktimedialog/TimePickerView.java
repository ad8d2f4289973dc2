package cn.lansus.wj.picktimedialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for the picktimedialog library's TimePickerView (the library is not served here): a
 * dialog at the bottom of the screen with a bar (cancel, title, submit) over one wheel per field
 * of its {@link Type}. The wheels stay inside the range date (1900 to 2100 when none is set) and
 * the day wheel follows the month's length; fields the type does not show keep the values of the
 * start date. Submit reports the picked time to {@link OnTimeSelectListener#onTimeSelect}; cancel
 * (or backing out) reports {@link OnTimeSelectListener#onCaneled()}.
 */
public class TimePickerView {

    /** Which fields the wheels show. */
    public enum Type {
        ALL(0, 1, 2, 3, 4, 5),
        YEAR_MONTH_DAY(0, 1, 2),
        HOURS_MINS(3, 4),
        MONTH_DAY_HOUR_MIN(1, 2, 3, 4),
        YEAR_MONTH(0, 1),
        YEAR_MONTH_DAY_HOUR_MIN(0, 1, 2, 3, 4);

        final int[] fields;

        Type(int... fields) {
            this.fields = fields;
        }

        boolean shows(int field) {
            for (int f : fields) {
                if (f == field) {
                    return true;
                }
            }
            return false;
        }
    }

    /** Told the picked time, or that the picker was closed without a pick. */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);

        void onCaneled();
    }

    /** Calendar fields in wheel order: year, month, day, hour, minute, second. */
    static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Builder mBuilder;
    private final Calendar mCurrent;
    private final Calendar mStart;
    private final Calendar mEnd;
    private final NumberPicker[] mWheels = new NumberPicker[FIELDS.length];
    private final Dialog mDialog;
    private boolean mReported;

    private TimePickerView(Builder builder) {
        mBuilder = builder;
        mStart = builder.mRangeStart != null ? (Calendar) builder.mRangeStart.clone() : yearStart(1900);
        mEnd = builder.mRangeEnd != null ? (Calendar) builder.mRangeEnd.clone() : yearEnd(2100);
        mCurrent = builder.mDate != null ? (Calendar) builder.mDate.clone() : Calendar.getInstance();
        clampAll();

        Context context = builder.mContext;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(builder.mCancelText, Color.BLUE, builder.mContentSize);
        TextView title = barText(builder.mTitleText, builder.mTitleColor, builder.mTitleSize);
        TextView submit = barText(builder.mSubmitText, Color.BLUE, builder.mContentSize);
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        bar.addView(title, new LinearLayout.LayoutParams(0, dp(44), 1f));
        bar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        for (int field : builder.mType.fields) {
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            final int index = field;
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                setField(index, newVal - (index == 1 ? 1 : 0));
                clampAll();
                refreshWheels();
            });
            mWheels[field] = wheel;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            wheels.addView(wheel, lp);
        }
        root.addView(wheels);
        refreshWheels();

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(builder.mOutSideCancelable);
        mDialog.setOnDismissListener(dialog -> {
            if (!mReported && mBuilder.mListener != null) {
                mBuilder.mListener.onCaneled();
            }
        });
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        cancel.setOnClickListener(v -> mDialog.dismiss());
        submit.setOnClickListener(v -> {
            mReported = true;
            mDialog.dismiss();
            if (mBuilder.mListener != null) {
                mBuilder.mListener.onTimeSelect(mCurrent.getTime(), v);
            }
        });
    }

    public void show() {
        mReported = false;
        mDialog.show();
    }

    /** Keeps every field inside its calendar limits and the range, from year down to second. */
    private void clampAll() {
        for (int i = 0; i < FIELDS.length; i++) {
            int value = mCurrent.get(FIELDS[i]);
            int clamped = Math.max(min(i), Math.min(max(i), value));
            if (clamped != value) {
                setField(i, clamped);
            }
        }
    }

    /** Sets field i; a year or month change keeps the day inside the new month. */
    private void setField(int i, int value) {
        if (i <= 1) {
            int day = mCurrent.get(Calendar.DAY_OF_MONTH);
            mCurrent.set(Calendar.DAY_OF_MONTH, 1);
            mCurrent.set(FIELDS[i], value);
            mCurrent.set(Calendar.DAY_OF_MONTH, Math.min(day, mCurrent.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            mCurrent.set(FIELDS[i], value);
        }
    }

    /** Lowest value of field i given the higher fields (the range start applies when they match it). */
    private int min(int i) {
        int min = i == 0 ? mStart.get(Calendar.YEAR) : mCurrent.getActualMinimum(FIELDS[i]);
        if (sameAbove(mStart, i)) {
            min = Math.max(min, mStart.get(FIELDS[i]));
        }
        return min;
    }

    /** Highest value of field i given the higher fields (the range end applies when they match it). */
    private int max(int i) {
        int max;
        if (i == 0) {
            max = mEnd.get(Calendar.YEAR);
        } else if (i == 2) {
            Calendar month = (Calendar) mCurrent.clone();
            month.set(Calendar.DAY_OF_MONTH, 1);
            max = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        } else {
            max = mCurrent.getActualMaximum(FIELDS[i]);
        }
        if (sameAbove(mEnd, i)) {
            max = Math.min(max, mEnd.get(FIELDS[i]));
        }
        return max;
    }

    private boolean sameAbove(Calendar bound, int i) {
        for (int j = 0; j < i; j++) {
            if (mCurrent.get(FIELDS[j]) != bound.get(FIELDS[j])) {
                return false;
            }
        }
        return true;
    }

    private void refreshWheels() {
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = mWheels[i];
            if (wheel == null) {
                continue;
            }
            int shift = i == 1 ? 1 : 0;
            int lo = min(i) + shift;
            int hi = max(i) + shift;
            String label = mBuilder.mLabels[i] == null ? "" : mBuilder.mLabels[i];
            String[] shown = new String[hi - lo + 1];
            for (int v = lo; v <= hi; v++) {
                shown[v - lo] = (i == 0 ? String.valueOf(v) : String.format(java.util.Locale.US, "%02d", v)) + label;
            }
            wheel.setDisplayedValues(null);
            wheel.setMinValue(lo);
            wheel.setMaxValue(hi);
            wheel.setDisplayedValues(shown);
            wheel.setValue(mCurrent.get(FIELDS[i]) + shift);
            wheel.setWrapSelectorWheel(false);
        }
    }

    private TextView barText(String text, int color, int sizeSp) {
        TextView view = new TextView(mBuilder.mContext);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(12), 0, dp(12), 0);
        return view;
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mBuilder.mContext.getResources().getDisplayMetrics()));
    }

    private static Calendar yearStart(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, Calendar.JANUARY, 1, 0, 0, 0);
        return calendar;
    }

    private static Calendar yearEnd(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, Calendar.DECEMBER, 31, 23, 59, 59);
        return calendar;
    }

    /** Collects the picker's type, texts, sizes and range; {@link #build()} makes the picker. */
    public static class Builder {

        private final Context mContext;
        private final OnTimeSelectListener mListener;
        private Type mType = Type.ALL;
        private String mCancelText = "Cancel";
        private String mSubmitText = "OK";
        private String mTitleText = "";
        private int mContentSize = 17;
        private int mTitleSize = 18;
        private int mTitleColor = Color.BLACK;
        private boolean mOutSideCancelable = true;
        private String[] mLabels = new String[6];
        private Calendar mDate;
        private Calendar mRangeStart;
        private Calendar mRangeEnd;

        public Builder(Context context, OnTimeSelectListener listener) {
            mContext = context;
            mListener = listener;
        }

        public Builder setType(Type type) {
            mType = type;
            return this;
        }

        public Builder setCancelText(String text) {
            mCancelText = text;
            return this;
        }

        public Builder setSubmitText(String text) {
            mSubmitText = text;
            return this;
        }

        /** Text size of the bar's buttons, in sp. */
        public Builder setContentSize(int sizeSp) {
            mContentSize = sizeSp;
            return this;
        }

        /** Title text size, in sp. */
        public Builder setTitleSize(int sizeSp) {
            mTitleSize = sizeSp;
            return this;
        }

        public Builder setTitleText(String text) {
            mTitleText = text;
            return this;
        }

        /** Whether a touch outside the picker closes it (as a cancel). */
        public Builder setOutSideCancelable(boolean cancelable) {
            mOutSideCancelable = cancelable;
            return this;
        }

        public Builder setTitleColor(int color) {
            mTitleColor = color;
            return this;
        }

        /** Units written after the year, month, day, hour, minute and second values. */
        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            mLabels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** The time the wheels start at. */
        public Builder setDate(Calendar date) {
            mDate = date;
            return this;
        }

        /** The earliest and latest time that can be picked (either may be null). */
        public Builder setRangDate(Calendar start, Calendar end) {
            mRangeStart = start;
            mRangeEnd = end;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
