package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Stand-in for ShareSDK's action listener (Mob's SDK is not served here): told how a platform
 * action (sign-in user info, share) ended. The stand-in platforms never complete: they report an
 * error (sign-in) or a cancel (share).
 */
public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
