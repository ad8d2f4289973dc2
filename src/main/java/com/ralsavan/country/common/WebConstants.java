package com.ralsavan.country.common;

/**
 * Addresses of the h5 pages the app opens or shares, on the h5 domain
 * (InterfaceConstants.API_MOBILE, read when this class is first used). The %s parts are filled
 * with String.format.
 */
public class WebConstants {

    private static String h5(String path) {
        String root = InterfaceConstants.API_MOBILE;
        if (root == null) {
            root = "";
        }
        if (root.endsWith("/")) {
            root = root.substring(0, root.length() - 1);
        }
        return root + path;
    }

    /** A product page: goods name, goods id. */
    public static final String SHARE_GOODS = h5("/goods/%s/%s");
    /** Red packets of a supplier: supplier id, user id. */
    public static final String RED_PACKET_LIST = h5("/redPacket/list?supplierId=%s&userId=%s");
    /** Red packets to claim: user id. */
    public static final String RED_PACKET = h5("/redPacket?userId=%s");
    /** The user's red packets: user id. */
    public static final String MY_RED_PACKET = h5("/redPacket/mine?userId=%s");
    /** Welfare centre: user id. */
    public static final String WELFARE_CENTER = h5("/welfare?userId=%s");
    public static final String ACTIVITIES_BLACK_FRIDAY = h5("/activities/blackFriday");
    public static final String ACTIVITIES_CHRISTMAS = h5("/activities/christmas");

    /** A shop page: the shop's domain name (read from the current h5 domain). */
    public static String shareEshop() {
        return h5("/shop/%s");
    }
}
