package com.renlenix.flmshd.common.model;

/**
 * An entry of the sms list that SplashView declares; no caller reads its fields.
 */
public class DModle {
}
