package com.renlenix.flmshd.common.model;

/**
 * A service type of getAllSearchService; no caller reads it.
 */
public class ServiceModel {
}
