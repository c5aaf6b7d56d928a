package com.renlenix.flmshd.common.model;

/**
 * The reply to a book take or return by code; no caller reads its fields yet.
 */
public class BookTakeReturnModel {
}
