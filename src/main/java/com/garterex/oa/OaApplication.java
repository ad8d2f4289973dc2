package com.garterex.oa;

import android.app.Application;
import android.text.TextUtils;

import com.garterex.config.Constants;
import com.garterex.oa.im.imconnectionservice.RimClient;
import com.garterex.oa.im.imconnectionservice.RosterService;

/**
 * Application base of the program. It keeps the account and password of the signed-in user
 * (mUname, mPwd, set by the login screens) and runs the RIM chat session: startRim connects to the
 * chat server at Constants.SERVER_ADDRESS:SERVER_PORT and signs in with them, exit ends the session
 * on logout.
 */
public class OaApplication extends Application {

    /** Account (user name, phone or e-mail) of the signed-in user, used to sign in to RIM. */
    public static String mUname;

    /** Password of the signed-in user (plain or MD5), used to sign in to RIM. */
    public static String mPwd;

    private static OaApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * The running application; null until onCreate has run.
     */
    public static OaApplication getInstance() {
        return instance;
    }

    /**
     * Starts the RIM chat session for mUname/mPwd in the background. Nothing starts without an
     * account or without a chat server address and port. A session already running for another
     * account is ended first.
     */
    public void startRim() {
        if (TextUtils.isEmpty(mUname)) {
            return;
        }
        if (TextUtils.isEmpty(Constants.SERVER_ADDRESS) || Constants.SERVER_PORT <= 0) {
            return;
        }
        RimClient.getInstance(this).start(Constants.SERVER_ADDRESS, Constants.SERVER_PORT, mUname, mPwd);
    }

    /**
     * True while the RIM session is signed in.
     */
    public boolean isRimOnline() {
        return RimClient.getInstance(this).isOnline();
    }

    /**
     * Logout: ends the RIM session, forgets the signed-in IM identity and the credentials.
     */
    public void exit() {
        RimClient.getInstance(this).stop();
        RosterService.newInstance(this).clearMyInfo();
        mUname = null;
        mPwd = null;
    }
}
