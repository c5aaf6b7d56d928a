// A small stand-in for AndroidAutoSize, written for this project: the sub-units a layout may use.
package me.jessyan.autosize.unit;

/**
 * No sub-unit, or points.
 */
public enum Subunits {
    NONE,
    PT
}
