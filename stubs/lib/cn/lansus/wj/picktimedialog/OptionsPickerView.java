package cn.lansus.wj.picktimedialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the picktimedialog library's OptionsPickerView (the library is not served here):
 * a bottom dialog with one wheel over the options given to {@link #setPicker(List)} and a bar with
 * cancel and confirm. Each option shows its {@code getPickerViewText()} when it has one (as the
 * app's option beans do), else its toString(). Confirm reports the picked index as options1 (the
 * second and third columns are not used and report 0). It always shows as a bottom dialog, whether
 * or not isDialog is set.
 */
public class OptionsPickerView {

    /** Told the picked option indexes of the three columns. */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, android.view.View v);
    }

    private final Builder mBuilder;
    private final Dialog mDialog;
    private final NumberPicker mWheel;

    private OptionsPickerView(Builder builder) {
        mBuilder = builder;
        Context context = builder.mContext;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = barText(context.getString(android.R.string.cancel));
        TextView confirm = barText(context.getString(android.R.string.ok));
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        bar.addView(new TextView(context), new LinearLayout.LayoutParams(0, dp(44), 1f));
        bar.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        root.addView(bar);

        mWheel = new NumberPicker(context);
        mWheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        root.addView(mWheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> mDialog.dismiss());
        confirm.setOnClickListener(v -> {
            mDialog.dismiss();
            if (mBuilder.mListener != null && mWheel.getMaxValue() >= 0 && mWheel.getDisplayedValues() != null) {
                mBuilder.mListener.onOptionsSelect(mWheel.getValue(), 0, 0, v);
            }
        });
    }

    /** Sets the options of the wheel; the selection goes back to the first one. */
    public void setPicker(List<?> options) {
        List<String> texts = new ArrayList<>();
        if (options != null) {
            for (Object option : options) {
                texts.add(textOf(option));
            }
        }
        mWheel.setDisplayedValues(null);
        mWheel.setMinValue(0);
        mWheel.setMaxValue(Math.max(0, texts.size() - 1));
        mWheel.setDisplayedValues(texts.isEmpty() ? null : texts.toArray(new String[0]));
        mWheel.setValue(0);
        mWheel.setWrapSelectorWheel(mBuilder.mCyclic1);
    }

    public void show() {
        mDialog.show();
    }

    private static String textOf(Object option) {
        if (option == null) {
            return "";
        }
        try {
            Method method = option.getClass().getMethod("getPickerViewText");
            return String.valueOf(method.invoke(option));
        } catch (ReflectiveOperationException e) {
            return option.toString();
        }
    }

    private TextView barText(String text) {
        TextView view = new TextView(mBuilder.mContext);
        view.setText(text);
        view.setTextColor(Color.BLUE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(12), 0, dp(12), 0);
        return view;
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mBuilder.mContext.getResources().getDisplayMetrics()));
    }

    /** Collects the listener and wheel options; {@link #build()} makes the picker. */
    public static class Builder {

        private final Context mContext;
        private final OnOptionsSelectListener mListener;
        private boolean mCyclic1;

        public Builder(Context context, OnOptionsSelectListener listener) {
            mContext = context;
            mListener = listener;
        }

        /** Kept for the call; this stand-in always shows as a bottom dialog. */
        public Builder isDialog(boolean dialog) {
            return this;
        }

        /** Whether each column's wheel wraps around; only the first column is shown. */
        public Builder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
            mCyclic1 = cyclic1;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
