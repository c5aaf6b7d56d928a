package com.renlenix.flmshd.common.model;

/**
 * The reply of scanCodeOrder; no caller reads it.
 */
public class ScanCodeOrderModel {
}
