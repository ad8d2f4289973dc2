package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

/**
 * Stand-in for OnekeyShare's per-platform content callback (Mob's SDK is not served here): lets
 * the app change the share content for the platform chosen. The stand-in offers no platform, so
 * it is kept but not called.
 */
public interface ShareContentCustomizeCallback {

    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
