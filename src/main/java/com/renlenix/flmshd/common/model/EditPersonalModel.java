/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.renlenix.flmshd.common.model;

public class EditPersonalModel {
}
