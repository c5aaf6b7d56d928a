package com.renlenix.flmshd.common.model;

/**
 * A tailoring goods item's detail (getGoodsInfo); no caller reads its fields yet.
 */
public class CustomDetailModel {
}
