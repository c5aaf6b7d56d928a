package com.renlenix.flmshd.common.model;

/**
 * One advert (banner) of the LaundryAdvert list; no caller reads its fields yet.
 */
public class AdvertModel {
}
