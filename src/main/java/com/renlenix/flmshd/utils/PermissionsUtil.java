/*
 * Checks and requests three runtime permission sets: location, storage, and camera with storage.
 * Each check method is true only when every permission in its set is granted, and each request
 * method shows the system prompt and returns at once.
 */
package com.renlenix.flmshd.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.renlenix.flmshd.FlmApplication;

/**
 * Runtime permission checks and requests. Answers come back to the activity's
 * onRequestPermissionsResult with request code 1001 (location), 1002 (storage) or 1003 (camera
 * and storage).
 */
public class PermissionsUtil {
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String[] CAMERA_AND_STORAGE = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Stops at the first permission not granted. It uses the application context, so checks need
     * no Activity.
     */
    private static boolean check(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(FlmApplication.getContext(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean checkLocation() {
        return check(LOCATION);
    }

    public static void requestLocationPermissions(Activity activity) {
        ActivityCompat.requestPermissions(activity, LOCATION, 1001);
    }

    /**
     * The permissions the map and place-search screens need: location.
     */
    public static boolean checkNecessaryPermissions() {
        // Checks the same set as checkLocation, so both answer alike.
        return check(LOCATION);
    }

    public static void requestNecessaryPermissions(Activity activity) {
        // Uses code 1001 like requestLocationPermissions, so the result callback cannot tell the
        // two requests apart.
        ActivityCompat.requestPermissions(activity, LOCATION, 1001);
    }

    public static boolean checkExternalStorage() {
        return check(STORAGE);
    }

    public static void requestExternalStorage(Activity activity) {
        // The answer is not returned here, so check again in onRequestPermissionsResult under code
        // 1002.
        ActivityCompat.requestPermissions(activity, STORAGE, 1002);
    }

    public static boolean checkStorageAndCamera() {
        return check(CAMERA_AND_STORAGE);
    }

    public static void requestCameraAndExPermissions(Activity activity) {
        ActivityCompat.requestPermissions(activity, CAMERA_AND_STORAGE, 1003);
    }
}
