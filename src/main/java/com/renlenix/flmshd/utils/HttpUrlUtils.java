package com.renlenix.flmshd.utils;

import com.renlenix.flmshd.network.UrlConfig;

/**
 * Turns a server file path into a full address.
 */
public class HttpUrlUtils {

    /**
     * A full address is returned as given; a path is put after UrlConfig.BASE_URL.
     */
    public static String httUrl(String path) {
        if (path.startsWith("http")) {
            return path;
        }
        return UrlConfig.BASE_URL + (path.startsWith("/") ? path.substring(1) : path);
    }
}
