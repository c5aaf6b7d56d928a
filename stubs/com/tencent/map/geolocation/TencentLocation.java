// A small stand-in for the Tencent location SDK, written for this project: one position fix.
package com.tencent.map.geolocation;

/**
 * A fix as TencentLocationManager reports it: coordinates, accuracy in metres, source and address.
 */
public class TencentLocation {
    public static final int ERROR_OK = 0;

    double latitude;
    double longitude;
    float accuracy;
    String provider;
    String city;
    String address;
    String name;
    String street;
    String streetNo;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public String getProvider() {
        return provider;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNo() {
        return streetNo;
    }
}
