package cn.sharesdk.onekeyshare;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.sharesdk.framework.PlatformActionListener;

/**
 * Stand-in for ShareSDK's OnekeyShare share sheet (Mob's SDK is not served here). It keeps the
 * share content it is given and, on {@link #show(Context)}, opens a bottom sheet with the app's
 * own actions added through {@link #setCustomerLogo} (they run as given) and a note that no share
 * platform is available; nothing is sent anywhere. Closing the sheet without one of those actions
 * reports onCancel (with no platform) to the callback.
 */
public class OnekeyShare {

    /** Action id of a share, as reported to the callback. */
    private static final int ACTION_SHARE = 9;

    private String mTitle;
    private String mTitleUrl;
    private String mText;
    private String mUrl;
    private String mComment;
    private String mImageUrl;
    private String mSite;
    private String mSiteUrl;
    private boolean mSsoDisabled;
    private PlatformActionListener mCallback;
    private ShareContentCustomizeCallback mCustomizeCallback;
    private final List<CustomerLogo> mCustomerLogos = new ArrayList<>();

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setTitleUrl(String titleUrl) {
        mTitleUrl = titleUrl;
    }

    public void setText(String text) {
        mText = text;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setComment(String comment) {
        mComment = comment;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public void setSite(String site) {
        mSite = site;
    }

    public void setSiteUrl(String siteUrl) {
        mSiteUrl = siteUrl;
    }

    /** Sign in through the web rather than the platform's app (kept; there is no sign-in). */
    public void disableSSOWhenAuthorize() {
        mSsoDisabled = true;
    }

    public void setCallback(PlatformActionListener callback) {
        mCallback = callback;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        mCustomizeCallback = callback;
    }

    /** Adds an app action to the sheet: an icon and label that run the listener when pressed. */
    public void setCustomerLogo(Bitmap logo, String label, View.OnClickListener listener) {
        mCustomerLogos.add(new CustomerLogo(logo, label, listener));
    }

    /** Opens the share sheet. */
    public void show(Context context) {
        final Dialog dialog = new Dialog(context);
        final boolean[] acted = new boolean[1];
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = dp(context, 16);
        root.setPadding(pad, pad, pad, pad);

        TextView note = new TextView(context);
        note.setText("No share platform is available");
        note.setGravity(Gravity.CENTER);
        root.addView(note, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        for (final CustomerLogo logo : mCustomerLogos) {
            TextView item = new TextView(context);
            item.setText(logo.label);
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            item.setMinHeight(dp(context, 48));
            if (logo.logo != null) {
                BitmapDrawable icon = new BitmapDrawable(context.getResources(), logo.logo);
                icon.setBounds(0, 0, dp(context, 32), dp(context, 32));
                item.setCompoundDrawables(icon, null, null, null);
                item.setCompoundDrawablePadding(dp(context, 12));
            }
            item.setOnClickListener(v -> {
                acted[0] = true;
                dialog.dismiss();
                if (logo.listener != null) {
                    logo.listener.onClick(v);
                }
            });
            root.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        TextView cancel = new TextView(context);
        cancel.setText(context.getString(android.R.string.cancel));
        cancel.setGravity(Gravity.CENTER);
        cancel.setMinHeight(dp(context, 48));
        cancel.setOnClickListener(v -> dialog.dismiss());
        root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> {
            if (!acted[0] && mCallback != null) {
                mCallback.onCancel(null, ACTION_SHARE);
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private static int dp(Context context, int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }

    private static final class CustomerLogo {
        final Bitmap logo;
        final String label;
        final View.OnClickListener listener;

        CustomerLogo(Bitmap logo, String label, View.OnClickListener listener) {
            this.logo = logo;
            this.label = label;
            this.listener = listener;
        }
    }
}
