// A small stand-in for the Tencent location SDK, written for this project: how often to locate.
package com.tencent.map.geolocation;

/**
 * A location request; only the update interval is kept.
 */
public class TencentLocationRequest {
    private long interval;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }
}
