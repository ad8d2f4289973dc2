package com.wevey.selector.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the wevey selector dialog's NormalSelectionDialog (the library is not served
 * here): a dialog at the bottom of the screen with an optional title, one button per item of its
 * list and a cancel button. Pressing an item tells the {@link DialogOnItemClickListener} the
 * button and position and leaves closing to the listener; cancel closes the dialog. Built with
 * {@link Builder}; the items are set with {@link #setDataList(List)}.
 */
public class NormalSelectionDialog {

    private final Builder mBuilder;
    private final Dialog mDialog;
    private final LinearLayout mItems;
    private List<String> mDataList = new ArrayList<>();

    private NormalSelectionDialog(Builder builder) {
        mBuilder = builder;
        Context context = builder.mContext;
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCanceledOnTouchOutside(builder.mCanceledOnTouchOutside);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.TRANSPARENT);

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        root.addView(panel, new LinearLayout.LayoutParams(itemWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));

        if (builder.mTitleVisible) {
            TextView title = new TextView(context);
            title.setText(builder.mTitleText);
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.mTitleTextSize);
            title.setTextColor(color(builder.mTitleTextColor));
            panel.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(builder.mTitleHeight)));
        }
        mItems = new LinearLayout(context);
        mItems.setOrientation(LinearLayout.VERTICAL);
        panel.addView(mItems, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        Button cancel = itemButton(builder.mCancelButtonText);
        cancel.setOnClickListener(v -> dismiss());
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(itemWidth(), dp(builder.mItemHeight));
        cancelParams.topMargin = dp(8);
        cancelParams.bottomMargin = dp(8);
        root.addView(cancel, cancelParams);

        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Sets the items, one button each, in list order (the position the listener gets). */
    public void setDataList(List<String> dataList) {
        mDataList = dataList == null ? new ArrayList<String>() : dataList;
        mItems.removeAllViews();
        for (int i = 0; i < mDataList.size(); i++) {
            final int position = i;
            final Button button = itemButton(mDataList.get(i));
            button.setOnClickListener(v -> {
                if (mBuilder.mOnItemListener != null) {
                    mBuilder.mOnItemListener.onItemClick(button, position);
                }
            });
            mItems.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(mBuilder.mItemHeight)));
        }
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    private Button itemButton(String text) {
        Button button = new Button(mBuilder.mContext);
        button.setText(text);
        button.setAllCaps(false);
        button.setBackgroundColor(Color.WHITE);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, mBuilder.mItemTextSize);
        button.setTextColor(color(mBuilder.mItemTextColor));
        return button;
    }

    private int itemWidth() {
        int screen = mBuilder.mContext.getResources().getDisplayMetrics().widthPixels;
        return Math.round(screen * mBuilder.mItemWidth);
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mBuilder.mContext.getResources().getDisplayMetrics()));
    }

    /** The colour behind a colour resource id (a plain colour value passes as it is). */
    private int color(int colorRes) {
        try {
            return ContextCompat.getColor(mBuilder.mContext, colorRes);
        } catch (Resources.NotFoundException e) {
            return colorRes;
        }
    }

    /** Collects the dialog's look and listener; {@link #build()} makes the dialog. */
    public static class Builder {

        private final Context mContext;
        private boolean mTitleVisible;
        private int mTitleHeight = 65;
        private String mTitleText = "";
        private int mTitleTextSize = 14;
        private int mTitleTextColor = Color.GRAY;
        private int mItemHeight = 40;
        private float mItemWidth = 0.9f;
        private int mItemTextColor = Color.BLUE;
        private int mItemTextSize = 14;
        private String mCancelButtonText = "Cancel";
        private DialogOnItemClickListener mOnItemListener;
        private boolean mCanceledOnTouchOutside = true;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setlTitleVisible(boolean visible) {
            mTitleVisible = visible;
            return this;
        }

        /** Title height in dp. */
        public Builder setTitleHeight(int heightDp) {
            mTitleHeight = heightDp;
            return this;
        }

        public Builder setTitleText(String text) {
            mTitleText = text;
            return this;
        }

        /** Title text size in sp. */
        public Builder setTitleTextSize(int sizeSp) {
            mTitleTextSize = sizeSp;
            return this;
        }

        /** Title colour, as a colour resource id. */
        public Builder setTitleTextColor(int colorRes) {
            mTitleTextColor = colorRes;
            return this;
        }

        /** Item button height in dp. */
        public Builder setItemHeight(int heightDp) {
            mItemHeight = heightDp;
            return this;
        }

        /** Dialog width as a fraction of the screen width. */
        public Builder setItemWidth(float fraction) {
            mItemWidth = fraction;
            return this;
        }

        /** Item text colour, as a colour resource id. */
        public Builder setItemTextColor(int colorRes) {
            mItemTextColor = colorRes;
            return this;
        }

        /** Item text size in sp. */
        public Builder setItemTextSize(int sizeSp) {
            mItemTextSize = sizeSp;
            return this;
        }

        public Builder setCancleButtonText(String text) {
            mCancelButtonText = text;
            return this;
        }

        public Builder setOnItemListener(DialogOnItemClickListener listener) {
            mOnItemListener = listener;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            return this;
        }

        public NormalSelectionDialog build() {
            return new NormalSelectionDialog(this);
        }
    }
}
