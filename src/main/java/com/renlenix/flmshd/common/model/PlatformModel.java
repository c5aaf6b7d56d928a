package com.renlenix.flmshd.common.model;

/**
 * The reply of the Coupon certificateScan and couponCheck calls; no caller reads it.
 */
public class PlatformModel {
}
