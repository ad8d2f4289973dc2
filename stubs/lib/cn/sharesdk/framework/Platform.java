package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for ShareSDK's Platform (Mob's SDK is not served here): a sign-in and share service
 * (Facebook, Twitter, ...) by name. This build has no such service, so nobody is ever signed in:
 * {@link #showUser(String)} reports an error for {@link #ACTION_USER_INFOR} to the listener (on
 * the main thread), and the account store stays empty.
 */
public class Platform {

    /** Action id of fetching the signed-in user's info. */
    public static final int ACTION_USER_INFOR = 8;

    private final String mName;
    private final PlatformDb mDb = new PlatformDb();
    private PlatformActionListener mListener;
    private boolean mSsoDisabled;

    protected Platform(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public PlatformDb getDb() {
        return mDb;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    /** Whether the platform's own app may not be used to sign in (kept; there is no sign-in). */
    public void SSOSetting(boolean disabled) {
        mSsoDisabled = disabled;
    }

    /**
     * Asks for the signed-in user's info. No account can be authorised here, so the listener gets
     * onError for ACTION_USER_INFOR.
     */
    public void showUser(String account) {
        final PlatformActionListener listener = mListener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(this, ACTION_USER_INFOR,
                new IllegalStateException(mName + " sign-in is not available in this build; not signed in")));
    }

    /** Forgets the platform's account (there is none to forget). */
    public void removeAccount(boolean removeCookie) {
        mDb.clear();
    }

    /** The content of one share; a customize callback may change it per platform. */
    public static class ShareParams {

        private String mText;
        private String mImageUrl;

        public void setText(String text) {
            mText = text;
        }

        public String getText() {
            return mText;
        }

        public void setImageUrl(String imageUrl) {
            mImageUrl = imageUrl;
        }

        public String getImageUrl() {
            return mImageUrl;
        }
    }
}
