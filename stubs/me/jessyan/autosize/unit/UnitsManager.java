// A small stand-in for AndroidAutoSize, written for this project: keeps which sub-unit layouts use.
package me.jessyan.autosize.unit;

/**
 * The sub-unit setting.
 */
public class UnitsManager {
    private Subunits mSupportSubunits = Subunits.NONE;

    public UnitsManager setSupportSubunits(Subunits supportSubunits) {
        mSupportSubunits = supportSubunits;
        return this;
    }

    public Subunits getSupportSubunits() {
        return mSupportSubunits;
    }
}
