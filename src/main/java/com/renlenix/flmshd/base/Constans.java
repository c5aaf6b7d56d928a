/*
 * Shared constants: a list count of 10 and a generic key string.
 */
package com.renlenix.flmshd.base;

public interface Constans {

    public static final int LIST_NUM = 10;
    String KEY = "KEY";
}
