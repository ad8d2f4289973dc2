package cn.sharesdk.facebook;

import cn.sharesdk.framework.Platform;

/**
 * Stand-in for ShareSDK's Facebook platform (Mob's SDK is not served here): its name; like every
 * stand-in platform it never signs anyone in.
 */
public class Facebook extends Platform {

    public static final String NAME = "Facebook";

    public Facebook() {
        super(NAME);
    }
}
