// A small stand-in for the Tencent map SDK, written for this project: the SDK's privacy switch.
package com.tencent.tencentmap.mapsdk.maps;

/**
 * Keeps whether the user agreed to the privacy terms.
 */
public class TencentMapInitializer {
    private static boolean agreePrivacy;

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public static boolean getAgreePrivacy() {
        return agreePrivacy;
    }
}
