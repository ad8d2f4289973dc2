package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.twitter.Twitter;

/**
 * Stand-in for ShareSDK's entry point (Mob's SDK is not served here): hands out the platform of a
 * name, one instance per name. The platforms never sign anyone in.
 */
public final class ShareSDK {

    private static final Map<String, Platform> sPlatforms = new HashMap<>();

    private ShareSDK() {
    }

    public static synchronized Platform getPlatform(String name) {
        Platform platform = sPlatforms.get(name);
        if (platform == null) {
            if (Facebook.NAME.equals(name)) {
                platform = new Facebook();
            } else if (Twitter.NAME.equals(name)) {
                platform = new Twitter();
            } else {
                platform = new Platform(name);
            }
            sPlatforms.put(name, platform);
        }
        return platform;
    }
}
