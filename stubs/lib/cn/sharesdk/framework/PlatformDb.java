package cn.sharesdk.framework;

/**
 * Stand-in for ShareSDK's per-platform account store (Mob's SDK is not served here). Nobody is
 * ever signed in through the stand-in, so it holds no account: id and name are null.
 */
public class PlatformDb {

    private String mUserId;
    private String mUserName;

    public String getUserId() {
        return mUserId;
    }

    public String getUserName() {
        return mUserName;
    }

    void clear() {
        mUserId = null;
        mUserName = null;
    }
}
